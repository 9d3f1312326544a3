/*
 * A jutsu that adds R and Y keys to the base V key: holding R builds a dirt wall stage by stage
 * through JutsuLogic.makeBlockWall, and Y spends 3 levels to spawn an iron golem near the caster.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuDirt extends EntityJutsuBase
{
	public EntityJutsuDirt(World world)
	{
		super(world);
	}

	public EntityJutsuDirt(World world, EntityPlayer player)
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

		// counter is both the wall stage and the cooldown. R builds stages 0 to 15, one per tick.
		// Y is accepted only when counter is 0 and then adds 20. With neither key acting, counter
		// falls by one per tick.
		if(this.watcher.getState("R") && this.counter <= 15)
		{
			if(!this.field_70170_p.field_72995_K)
			{
				JutsuLogic.makeBlockWall(this.field_70170_p, this.jutsusha, Blocks.field_150346_d, this.counter);
			}
			this.counter++;
		}
		else if(this.watcher.getState("Y") && this.counter == 0 && super.useExpLevel(3))
		{
			EntityIronGolem golem = new EntityIronGolem(this.field_70170_p);
			golem.func_70849_f(true);
			// The golem spawns at a random x and z offset of -5 to +5 blocks and 1.5 blocks above
			// this entity.
			golem.func_70012_b(this.field_70165_t - 5.0D + this.field_70170_p.field_73012_v.nextInt(11), this.field_70163_u + 1.5D, this.field_70161_v - 5.0D + this.field_70170_p.field_73012_v.nextInt(11), 0.0F, 0.0F);
			if (!this.field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_72838_d(golem);
			}
			this.counter += 20;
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
