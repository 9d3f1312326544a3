/*
 * While R is held, no susanoo has been made yet, and useExpLevel passes, creates an EntitySusanoo
 * for jutsusha six blocks above this entity, turned to jutsusha's field_70177_z. It is added to
 * the world only while field_72995_K is false.
 */
package mods.ShinobiMod.jutsu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuSharingan extends EntityJutsuBase
{
	public EntitySusanoo susanoo;

	public EntityJutsuSharingan(World world)
	{
		super(world);
	}

	public EntityJutsuSharingan(World world, EntityPlayer entityplayer)
	{
		super(world, entityplayer);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// useExpLevel is only called while susanoo is still null.
		if(Keyboard.isKeyDown(Keyboard.KEY_R) && susanoo == null && useExpLevel(10))
		{
			susanoo = new EntitySusanoo(field_70170_p, jutsusha);
			susanoo.func_70080_a(field_70165_t, field_70163_u + 6D, field_70161_v, jutsusha.field_70177_z, 0);

			if (!field_70170_p.field_72995_K)
			{
				field_70170_p.func_72838_d(susanoo);
			}
		}
	}
}
