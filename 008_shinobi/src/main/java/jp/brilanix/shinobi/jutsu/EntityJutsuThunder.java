/*
 * Handles two key jutsu that share a counter cooldown, decremented on idle ticks. R strikes six
 * lightning bolts at random points within 10 blocks of jutsusha horizontally, at jutsusha's
 * height. Y drops a chidori item stack from jutsusha. useExpLevel is checked only after the key
 * and a zero counter, because && short-circuits.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jp.brilanix.shinobi.ShinobiModCore;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuThunder extends EntityJutsuBase
{
	public EntityJutsuThunder(World world)
	{
		super(world);
	}

	public EntityJutsuThunder(World world, EntityPlayer entity)
	{
		super(world, entity);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void initKeyWatcher()
	{
		super.initKeyWatcher();
		this.watcher.add("R", Keyboard.KEY_R);
		this.watcher.add("Y", Keyboard.KEY_Y);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.watcher.getState("R") && this.counter == 0 && this.useExpLevel(2))
		{
			/* サンダーストリーム(雷遁・塵陶師の術) */
			for (int i = 0; i <= 5; i++)
			{
				double posX = this.jutsusha.field_70165_t - 10D + this.field_70170_p.field_73012_v.nextInt(21);
				double posY = this.jutsusha.field_70163_u;
				double posZ = this.jutsusha.field_70161_v - 10D + this.field_70170_p.field_73012_v.nextInt(21);
				EntityLightningBolt entity = new EntityLightningBolt(this.field_70170_p, posX, posY, posZ);
				// Unlike the item drop, func_72942_c is called without checking field_72995_K.
				this.field_70170_p.func_72942_c(entity);
			}
			// R cools down for 20 ticks and Y for 30, counted only on ticks when neither fires.
			this.counter += 20;
		}
		else if (this.watcher.getState("Y") && this.counter == 0 && this.useExpLevel(4))
		{
			// 千鳥
			ItemStack itemstack = new ItemStack(ShinobiModCore.chidori, 1, 0);
			if (!this.field_70170_p.field_72995_K)
			{
				EntityItem entityitem = this.jutsusha.func_70099_a(itemstack, 1.0F);
				entityitem.field_145804_b = 0;
			}
			this.counter += 30;
		}
		else if (this.counter > 0)
		{
			this.counter--;
		}
	}
}
