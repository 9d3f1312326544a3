/*
 * Is the base for jutsu effect entities bound to one player, jutsusha. Each server tick it follows
 * that player and renews three potion effects, and it removes itself after 9600 ticks, when
 * jutsusha is null, or while the V key is down. Subclasses call this tick first, then use counter
 * and counter1 as their own cooldowns and pay level costs through useExpLevel.
 */
package mods.ShinobiMod.jutsu;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public abstract class EntityJutsuBase extends Entity
{
	public EntityPlayer jutsusha;//術者
	public int time;
	/**
	 * Subclasses use counter as a tick cooldown, and EntityJutsuFire uses counter1 as a shot
	 * count.
	 */
	public int counter = 0;
	public int counter1 = 0;

	public EntityJutsuBase(World world) {
		super(world);
	}

	public EntityJutsuBase(World world, EntityPlayer user){
		this(world);
		this.jutsusha = user;
	}

	protected void func_70088_a() {}
	protected void func_70014_b(NBTTagCompound nbttagcompound) {}
	protected void func_70037_a(NBTTagCompound nbttagcompound) {}

	public boolean func_70067_L() {
		return false;
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		// LWJGL polls the keyboard of whichever machine runs this tick; removal still happens only
		// when field_72995_K is false.
		if(Keyboard.isKeyDown(Keyboard.KEY_V))
			if(!this.field_70170_p.field_72995_K)
				this.func_70106_y();

		if(!this.field_70170_p.field_72995_K){
			if(jutsusha == null){
				this.func_70106_y();
			}else if(time >= 9600){
				time = 0;
				this.func_70106_y();
			}else{
				time++;

				this.field_70165_t = this.jutsusha.field_70165_t;
				this.field_70163_u = this.jutsusha.field_70163_u;
				this.field_70161_v = this.jutsusha.field_70161_v;

				// The duration of 80 is renewed every tick, so the effects never run out while the
				// entity lives; the amplifiers are 5, 4 and 3.
				this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 80, 5));
				this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 80, 4));
				this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 80, 3));
			}
		}
	}

	/**
	 * Always returns false when field_72995_K is true. Under field_75098_d it returns true at no
	 * cost. Otherwise it deducts par1 levels only if the player has enough: with 5 levels and par1
	 * 3 it leaves 2 and returns true.
	 */
	public boolean useExpLevel(int par1){
		if(!field_70170_p.field_72995_K && jutsusha instanceof EntityPlayer){
			if (jutsusha.field_71075_bZ.field_75098_d){
				return true;
			}
			else if (jutsusha.field_71068_ca >= par1){
				jutsusha.func_82242_a(-par1);
				return true;
			}
		}
		return false;
	}
}
