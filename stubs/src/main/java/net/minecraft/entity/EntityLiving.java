// Stands in for Minecraft 1.7.10's EntityLiving: a mob with AI tasks, an attack target, a path, equipment and drops.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks(), field_70715_bh = new EntityAITasks(); // tasks, targetTasks
	public int field_70728_aV; // experienceValue
	private EntityLivingBase attackTarget;
	private final ItemStack[] equipment = new ItemStack[5]; // the held item, then armour
	private final PathNavigate navigator = new PathNavigate(this);

	public EntityLiving(World world) { super(world); }

	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16);
	}

	public EntityLivingBase func_70638_az() { return attackTarget; } // getAttackTarget
	public void func_70624_b(EntityLivingBase target) { attackTarget = target; } // setAttackTarget
	public PathNavigate func_70661_as() { return navigator; } // getNavigator
	protected Item func_146068_u() { return null; } // getDropItem
	protected boolean func_70692_ba() { return true; } // canDespawn
	protected boolean func_70085_c(EntityPlayer player) { return false; } // interact

	public ItemStack func_70694_bm() { return equipment[0]; }
	public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }
	public ItemStack[] func_70035_c() { return equipment; }
	public ItemStack func_71124_b(int slot) { return equipment[slot]; }

	// dropFewItems: up to 2 of the drop item
	protected void func_70628_a(boolean byPlayer, int looting) {
		Item item = func_146068_u();
		if (item != null) func_145779_a(item, field_70146_Z.nextInt(3));
	}

	// updateAITasks: the target tasks, the tasks, then a step along the path
	protected void func_70619_bc() {
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		navigator.func_75501_e();
	}
}
