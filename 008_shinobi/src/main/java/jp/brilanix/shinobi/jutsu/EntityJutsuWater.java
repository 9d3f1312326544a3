/*
 * R fills a 5×5×5 cube with waterweb around a point 10 blocks along jutsusha's look vector, on
 * every tick the key is held, with no cooldown. Y builds a waterweb wall through
 * JutsuLogic.makeBlockWall, passing counter as the step. U applies a potion effect to jutsusha. Y
 * and U raise counter by one per tick up to their limits, and counter falls by one on idle ticks.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jp.brilanix.shinobi.ShinobiModCore;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuWater extends EntityJutsuBase
{
	public EntityJutsuWater(World world)
	{
		super(world);
	}

	public EntityJutsuWater(World world, EntityPlayer entity)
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
		this.watcher.add("U", Keyboard.KEY_U);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.watcher.getState("R"))
		{
			// 水牢の術
			if (!this.field_70170_p.field_72995_K)
			{
				Vec3 vec3 = this.jutsusha.func_70676_i(1.0F);
				// Subtracting 2 centres the cube on the target point. For example, look vector
				// (0,0,1) at (0.5, 64, 0.5) gives i = -2, j = 62, k = 8, so the cube spans x -2 to
				// 2, y 62 to 66 and z 8 to 12.
				int i = MathHelper.func_76128_c(vec3.field_72450_a * 10D + this.jutsusha.field_70165_t) - 2;
				int j = MathHelper.func_76128_c(vec3.field_72448_b * 10D + this.jutsusha.field_70163_u) - 2;
				int k = MathHelper.func_76128_c(vec3.field_72449_c * 10D + this.jutsusha.field_70161_v) - 2;
				for (int x = 0; x <= 4; x++)
				{
					for (int y = 0; y <= 4; y++)
					{
						for (int z = 0; z <= 4; z++)
						{
							this.field_70170_p.func_147465_d(i + x, j + y, k + z, ShinobiModCore.waterweb, 0, 2);
						}
					}
				}
			}
		}
		else if (this.watcher.getState("Y") && this.counter <= 15)
		{
			// 水壁の術
			if (!this.field_70170_p.field_72995_K)
			{
				JutsuLogic.makeBlockWall(this.field_70170_p, this.jutsusha, ShinobiModCore.waterweb, this.counter);
			}
			this.counter++;
		}
		else if (this.watcher.getState("U") && this.counter <= 20 && this.jutsusha != null)
		{
			for (int i = 0; i < 30; i++)
			{
				double motionX = this.field_70146_Z.nextGaussian() * 0.02D;
				double motionY = this.field_70146_Z.nextGaussian() * 0.02D;
				double motionZ = this.field_70146_Z.nextGaussian() * 0.02D;
				// Particles are drawn only when field_72995_K is true, but only the server's copy
				// has the caster that this branch needs, so none show.
				if (this.field_70170_p.field_72995_K)
				{
					this.field_70170_p.func_72869_a("explode", this.jutsusha.field_70165_t + this.field_70146_Z.nextFloat() * this.jutsusha.field_70130_N * 2.0F - this.jutsusha.field_70130_N,
							this.jutsusha.field_70163_u + this.field_70146_Z.nextFloat() * this.jutsusha.field_70131_O,
							this.jutsusha.field_70161_v + this.field_70146_Z.nextFloat() * this.jutsusha.field_70130_N * 2.0F - this.jutsusha.field_70130_N, motionX, motionY,
							motionZ);
				}
			}

			// The effect lasts 2400 ticks at amplifier 1 and is reapplied on every tick the branch
			// runs, for at most 21 ticks in a row from zero.
			this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 2400, 1));
			this.counter++;
		}
		else if (this.counter > 0)
		{
			this.counter--;
		}
	}
}
