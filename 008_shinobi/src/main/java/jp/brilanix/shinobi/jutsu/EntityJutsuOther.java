/*
 * Runs three key-driven jutsu on each tick of func_70071_h_, checked in the order R, Y, F, so at
 * most one fires per tick. R drops a rasengan item stack from jutsusha, Y spawns five
 * EntityBunshin around this entity, and F spawns an EntityKanoke above the first
 * non-field_150350_a block found under a random point. The branches share one counter as a
 * cooldown. Each branch needs counter at zero and adds to it, and the final branch takes one off
 * per tick when nothing fires.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jp.brilanix.shinobi.ShinobiModCore;
import jp.brilanix.shinobi.entity.EntityBunshin;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuOther extends EntityJutsuBase
{
	public EntityJutsuOther(World world)
	{
		super(world);
	}

	public EntityJutsuOther(World world, EntityPlayer entity)
	{
		super(world, entity);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void initKeyWatcher()
	{
		super.initKeyWatcher();
		// These names must match the strings later passed to watcher.getState in func_70071_h_.
		this.watcher.add("R", Keyboard.KEY_R);
		this.watcher.add("Y", Keyboard.KEY_Y);
		this.watcher.add("F", Keyboard.KEY_F);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Because && short-circuits, useExpLevel is reached only when R is down and counter is
		// zero.
		if (this.watcher.getState("R") && this.counter == 0 && this.useExpLevel(4))
		{
			ItemStack itemstack = new ItemStack(ShinobiModCore.rasengan, 1, 0);
			if (!this.field_70170_p.field_72995_K)
			{
				EntityItem entityitem = this.jutsusha.func_70099_a(itemstack, 0.5F);
				entityitem.field_145804_b = 0;
			}
			// No branch can fire while counter is above zero, so only the decrement branch runs
			// for the next 40 ticks.
			this.counter += 40;
		}
		else if (this.watcher.getState("Y") && this.counter == 0 && this.useExpLevel(1))
		{
			// 多重影分身の術(影分身)
			for (int i = 0; i <= 4; i++)
			{
				// nextInt(17) yields 0 to 16, so each clone lands between 8 blocks below and 8
				// blocks above this entity's x. For example, 0 gives -8 and 16 gives +8; z uses
				// the same rule.
				double posX = this.field_70165_t - 8D + this.field_70170_p.field_73012_v.nextInt(17);
				double posY = this.field_70163_u + 1D;
				double posZ = this.field_70161_v - 8D + this.field_70170_p.field_73012_v.nextInt(17);
				// The clone is built whenever the branch runs, but func_72838_d adds it only when
				// field_72995_K is false.
				EntityBunshin bunshin = new EntityBunshin(this.field_70170_p, this.jutsusha, this.jutsusha.func_70005_c_());
				bunshin.func_70080_a(posX, posY, posZ, 0.0F, 0.0F);
				if (!this.field_70170_p.field_72995_K)
				{
					this.field_70170_p.func_72838_d(bunshin);
				}
			}
			// This is a shorter cooldown than R's 40, so Y can fire again after 10 idle ticks.
			this.counter += 10;
		}
		else if (this.watcher.getState("F") && this.counter == 0 && this.useExpLevel(1))
		{
			// 火遁・加薬の術
			double posX = this.field_70165_t - 8D + this.field_70170_p.field_73012_v.nextInt(17);
			// The same -8 to +8 spread as the clones applies to x and z.
			double posY = this.field_70163_u + 10D;
			double posZ = this.field_70161_v - 8D + this.field_70170_p.field_73012_v.nextInt(17);

			// The search starts 10 blocks up and steps down until it finds a block other than
			// field_150350_a or reaches height zero. The spawn at posY + 1 then sits on top of it.
			while (posY > 0D && this.field_70170_p.func_147439_a(MathHelper.func_76128_c(posX), MathHelper.func_76128_c(posY), MathHelper.func_76128_c(posZ)) == Blocks.field_150350_a)
			{
				posY--;
			}
			// posY + 1 puts the spawn one block above the block the search stopped on.
			EntityKanoke prominence = new EntityKanoke(this.field_70170_p, this.jutsusha, posX, posY + 1D, posZ);
			if (!this.field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_72838_d(prominence);
			}
			// The cooldown matches Y's 10 ticks.
			this.counter += 10;
		}
		else if (this.counter > 0)
		{
			this.counter--;
		}
	}
}
