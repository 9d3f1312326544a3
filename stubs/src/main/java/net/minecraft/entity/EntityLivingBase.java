// Stands in for Minecraft's EntityLivingBase (1.7.10 names): an entity with a head that faces somewhere, health and attributes, potion
// effects, whom it fought, and a tick that runs its AI (on the server) and moves it.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public float field_70759_as; // head yaw in degrees: 0 faces +z, 90 faces -x

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		health = func_110138_aP();
	}

	// 1.7.10 (the Shinobi parts)
	public float field_70761_aq; // renderYawOffset
	private final java.util.Map<IAttribute, IAttributeInstance> attributes = new java.util.HashMap<>();
	private final java.util.Map<Integer, PotionEffect> effects = new java.util.LinkedHashMap<>();
	private float health;
	private EntityLivingBase revengeTarget, lastAttacked;

	protected void func_110147_ax() { func_110148_a(SharedMonsterAttributes.field_111267_a); } // applyEntityAttributes
	public IAttributeInstance func_110148_a(IAttribute a) { return attributes.computeIfAbsent(a, IAttributeInstance::new); } // getEntityAttribute
	public float func_110143_aJ() { return health; } // getHealth
	public void func_70606_j(float h) { health = Math.max(0, Math.min(h, func_110138_aP())); } // setHealth
	public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); } // getMaxHealth
	public void func_70691_i(float amount) { if (health > 0) func_70606_j(health + amount); } // heal
	public void func_70690_d(PotionEffect e) { effects.put(e.func_76456_a(), e); } // addPotionEffect
	public boolean func_82165_m(int id) { return effects.containsKey(id); } // isPotionActive
	public PotionEffect func_70660_b(Potion p) { return effects.get(p.field_76415_H); } // getActivePotionEffect
	public java.util.Collection<PotionEffect> func_70651_bq() { return effects.values(); } // getActivePotionEffects
	protected boolean func_70650_aV() { return false; } // isAIEnabled
	public EntityLivingBase func_70643_av() { return revengeTarget; } // getAITarget
	public void func_70604_c(EntityLivingBase e) { revengeTarget = e; } // setRevengeTarget
	public EntityLivingBase func_110144_aD() { return lastAttacked; } // getLastAttacker: whom it hit last
	public java.util.Random func_70681_au() { return field_70146_Z; } // getRNG
	public boolean func_70652_k(Entity target) { return false; } // attackEntityAsMob
	public boolean func_70617_f_() { return false; } // isOnLadder
	public boolean func_70067_L() { return !field_70128_L; } // canBeCollidedWith: a click can hit it while it lives

	// the equipment: none here; EntityLiving and the player have some
	public ItemStack func_70694_bm() { return null; }
	public void func_70062_b(int slot, ItemStack stack) {}
	public ItemStack[] func_70035_c() { return null; }
	public ItemStack func_71124_b(int slot) { return null; }

	// attackEntityFrom: resistance takes a fifth per level; who dealt it is remembered; at no health the entity dies
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_85032_ar() || field_70170_p.field_72995_K || health <= 0 || field_70178_ae && source == DamageSource.field_76372_a) return false;
		PotionEffect r = effects.get(Potion.field_76429_m.field_76415_H);
		if (r != null) amount = amount * Math.max(0, 4 - r.func_76458_c()) / 5;
		if (source.func_76346_g() instanceof EntityLivingBase a) {
			func_70604_c(a);
			a.lastAttacked = this;
		}
		func_70606_j(health - amount);
		if (health <= 0) func_70645_a(source);
		return true;
	}

	// onDeath: the server drops its items; it goes
	public void func_70645_a(DamageSource source) {
		if (!field_70170_p.field_72995_K) func_70628_a(source.func_76346_g() instanceof net.minecraft.entity.player.EntityPlayer, 0);
		func_70106_y();
	}

	protected void func_70628_a(boolean byPlayer, int looting) {} // dropFewItems

	public void func_70071_h_() {
		super.func_70071_h_();
		effects.values().removeIf(e -> --e.duration <= 0);
		func_70636_d();
	}

	// onLivingUpdate: the server runs the AI (or the plain update), then it moves
	public void func_70636_d() {
		if (!field_70170_p.field_72995_K)
			if (func_70650_aV()) func_70619_bc();
			else func_70626_be();
		func_70612_e(0, 0);
	}

	protected void func_70619_bc() {} // updateAITasks
	protected void func_70626_be() {} // updateEntityActionState

	// moveEntityWithHeading: in a web it moves by its motion as moveEntity moves it there; it falls and slows down; the blocks it
	// stands in act on it (a web holds its next move)
	public void func_70612_e(float strafe, float forward) {
		if (field_70134_J) func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		fallAndDrag();
		func_145775_I();
	}

	// the health is saved
	public void func_70014_b(NBTTagCompound nbt) { nbt.func_74776_a("HealF", health); }
	public void func_70037_a(NBTTagCompound nbt) { if (nbt.func_74764_b("HealF")) func_70606_j(nbt.func_74760_g("HealF")); }
}
