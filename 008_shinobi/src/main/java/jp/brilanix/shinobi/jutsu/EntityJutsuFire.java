/*
 * A jutsu that adds R and Y keys, which fire projectiles along the caster's look vector, all on
 * the server side. R costs one level per large fireball, and Y fires small fireballs at no cost.
 * Both keys share counter as a cooldown, which counts down only on ticks when neither fires.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuFire extends EntityJutsuBase
{
	public EntityJutsuFire(World world)
	{
		super(world);
	}

	public EntityJutsuFire(World world, EntityPlayer player)
	{
		super(world, player);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void initKeyWatcher()
	{
		super.initKeyWatcher();
		this.watcher.add("Y", Keyboard.KEY_Y);	//Yキー、21
		this.watcher.add("R", Keyboard.KEY_R);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if(!this.field_70170_p.field_72995_K)
		{
			boolean flag = true;
			if(this.watcher.getState("R") && this.counter == 0 && super.useExpLevel(1))
			{
				flag = false;
				// The normalised look vector, scaled by 5, is passed to the fireball constructor.
				// The fireball's y is then set to the caster's y plus func_70047_e minus 0.4.
				Vec3 vec3 = this.jutsusha.func_70676_i(1.0F).func_72432_b();
				double d1 = 5.0D * vec3.field_72450_a;
				double d2 = 5.0D * vec3.field_72448_b;
				double d3 = 5.0D * vec3.field_72449_c;
				EntityLargeFireball entitylargefireball = new EntityLargeFireball(this.field_70170_p, this.jutsusha, d1, d2, d3);
				entitylargefireball.field_70163_u = this.jutsusha.field_70163_u + (double)(this.jutsusha.func_70047_e()) - 0.4D;
				this.field_70170_p.func_72838_d(entitylargefireball);
				// Both branches require counter to be 0, so a large fireball blocks R and Y alike
				// for the next 10 ticks.
				this.counter += 10;
			}
			else if(this.watcher.getState("Y") && this.counter == 0)
			{
				Vec3 vec3 = this.jutsusha.func_70676_i(1.0F).func_72432_b();
				double d1 = 7.0D * vec3.field_72450_a;
				double d2 = 7.0D * vec3.field_72448_b;
				double d3 = 7.0D * vec3.field_72449_c;
				EntitySmallFireball entitysmallfireball = new EntitySmallFireball(this.field_70170_p, this.jutsusha, d1, d2, d3);
				entitysmallfireball.field_70163_u = this.jutsusha.field_70163_u + this.jutsusha.func_70047_e() - 0.4D;
				this.field_70170_p.func_72956_a(this, "random.bow", 0.5F, 0.3F);
				this.field_70170_p.func_72838_d(entitysmallfireball);

				// Y fires one small fireball per tick while held. counter1 counts the shots, and
				// after 21 of them a 20-tick cooldown starts, so one burst is 21 fireballs.
				this.counter1++;

				if(this.counter1 > 20)
				{
					this.counter += 20;
					this.counter1 = 0;
				}
			}
			else
			{
				if(this.counter > 0)
				{
					this.counter--;
				}
			}
		}
	}
}
