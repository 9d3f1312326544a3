/*
 * Adds key-driven earth jutsu to the base tick: holding R builds a wall step by step through
 * JutsuLogic.makeBlockWall, and pressing Y with no cooldown pays 3 levels to spawn an iron golem
 * near the entity; counter tracks both the wall step and the cooldown.
 */
package mods.ShinobiMod.jutsu;

import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuDirt extends EntityJutsuBase
{

	public EntityJutsuDirt(World world) {
		super(world);
	}

	public EntityJutsuDirt(World world, EntityPlayer user){
		super(world, user);
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		// counter is both the wall step passed in and the limit, so R builds steps 0 through 15;
		// once released, counter falls back one per tick.
		if(Keyboard.isKeyDown(Keyboard.KEY_R) && counter <= 15){
			JutsuLogic.makeBlockWall(field_70170_p, jutsusha, Blocks.field_150346_d, counter);
			counter++;
		}else if(Keyboard.isKeyDown(Keyboard.KEY_Y) && counter == 0 && useExpLevel(3)){
			EntityIronGolem golem = new EntityIronGolem(field_70170_p);
			golem.func_70849_f(true);//人間生成
			// nextInt(11) gives 0..10, so the golem lands within 5 blocks of the entity on x and z
			// and 1.5 blocks above it.
			golem.func_70012_b(this.field_70165_t - 5.0D  + field_70170_p.field_73012_v.nextInt(11), this.field_70163_u + 1.5D, this.field_70161_v - 5.0D  + field_70170_p.field_73012_v.nextInt(11), 0, 0);
			if(!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(golem);
			counter+=20;
		}else if(counter > 0){
			counter--;
		}
	}
}
