/*
 * Adds fire jutsu to the base tick on the server while jutsusha is set: R fires one large fireball
 * for one level and a 10-tick cooldown, and holding Y fires a small fireball every tick at no
 * level cost until a burst limit starts a 20-tick cooldown. counter is the shared cooldown that
 * both keys wait on.
 */
package mods.ShinobiMod.jutsu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuFire extends EntityJutsuBase
{
	public EntityJutsuFire(World world) {
		super(world);
	}

	public EntityJutsuFire(World world, EntityPlayer user){
		super(world, user);
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		if(!this.field_70170_p.field_72995_K && this.jutsusha != null){
			boolean countZero = true;
			if(Keyboard.isKeyDown(Keyboard.KEY_R) && counter == 0 && useExpLevel(1))
			{
				countZero = false;
				// The normalized look vector scaled by 5 becomes the fireball's heading arguments.
				Vec3 look = this.jutsusha.func_70676_i(1.0F).func_72432_b();
				double x = look.field_72450_a*5;
				double y = look.field_72448_b*5;
				double z = look.field_72449_c*5;
				EntityLargeFireball entityFB = new EntityLargeFireball(this.field_70170_p, this.jutsusha, x, y, z);
				// Moves the fireball to 0.4 below the shooter's eye height so it leaves from the
				// face.
				entityFB.field_70163_u = this.jutsusha.field_70163_u + jutsusha.func_70047_e() - 0.4D;
				this.field_70170_p.func_72838_d(entityFB);
				counter+=10;
			}else if(Keyboard.isKeyDown(Keyboard.KEY_Y) && counter == 0)
			{
				Vec3 look = this.jutsusha.func_70676_i(1.0F).func_72432_b();
				double x = look.field_72450_a*7;
				double y = look.field_72448_b*7;
				double z = look.field_72449_c*7;
				EntitySmallFireball entityFB = new EntitySmallFireball(this.field_70170_p, this.jutsusha, x, y, z);
				entityFB.field_70163_u = this.jutsusha.field_70163_u + jutsusha.func_70047_e() - 0.4D;
				this.field_70170_p.func_72956_a(this, "random.bow", 0.5F, 0.3F);
				this.field_70170_p.func_72838_d(entityFB);
				// counter1 counts small fireballs: on the 21st shot it passes 20, so counter gets
				// 20 ticks and the count restarts at 0.
				counter1++;
				if(counter1 > 20){
					counter+=20;
					counter1 = 0;
				}
			}else if(counter > 0){
				counter--;
			}
		}
	}
}
