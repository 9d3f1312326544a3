/*
 * While R is held and counter is at most 15, calls func_70643_av and func_71045_bC on jutsusha
 * each tick and raises counter. From zero this runs for at most 16 consecutive ticks, and counter
 * then decays by one per idle tick.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuWind extends EntityJutsuBase
{
	public EntityJutsuWind(World world)
	{
		super(world);
	}

	public EntityJutsuWind(World world, EntityPlayer entity)
	{
		super(world, entity);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void initKeyWatcher()
	{
		super.initKeyWatcher();
		this.watcher.add("R", Keyboard.KEY_R);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.watcher.getState("R") && this.counter <= 15)
		{
			// If jutsusha is not an EntityPlayer, R does nothing but still blocks the decrement
			// branch, so counter stays frozen while R is held.
			if (this.jutsusha instanceof EntityPlayer)
			{
				this.jutsusha.func_70643_av();
				this.jutsusha.func_71045_bC();
				this.counter++;
			}
		}
		else if (this.counter > 0)
		{
			this.counter--;
		}
	}
}
