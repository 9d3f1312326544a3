/*
 * On R, creates one EntitySusanoo for jutsusha, provided none is held and useExpLevel(10) passes.
 * It is placed 6 blocks above this entity, with jutsusha's field_70177_z as its first angle. The
 * new entity is always stored, but it is added to the world only when field_72995_K is false.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuSharingan extends EntityJutsuBase
{
	/**
	 * This field is public and stays set once assigned in the shown code, so R works at most once
	 * for each instance. No counter cooldown is used.
	 */
	public EntitySusanoo susanoo;

	public EntityJutsuSharingan(World world)
	{
		super(world);
	}

	public EntityJutsuSharingan(World world, EntityPlayer entity)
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

		if (this.watcher.getState("R") && this.susanoo == null && this.useExpLevel(10))
		{
			this.susanoo = new EntitySusanoo(this.field_70170_p, this.jutsusha);
			this.susanoo.func_70080_a(this.field_70165_t, this.field_70163_u + 6D, this.field_70161_v, this.jutsusha.field_70177_z, 0.0F);
			if (!this.field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_72838_d(this.susanoo);
			}
		}
	}
}
