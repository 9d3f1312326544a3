package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockSapling;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuWood extends EntityJutsuBase
{
	/**
	 * There is one row per head: x, y and z. Rows are seeded when makeWindingWood gets count 0 and
	 * moved on each later call.
	 */
	public int[][] blockPos = new int[40][3];

	/** True while the heads in blockPos belong to the current run of the I jutsu. */
	private boolean windingActive;

	public EntityJutsuWood(World world)
	{
		super(world);
	}

	public EntityJutsuWood(World world, EntityPlayer entity)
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
		this.watcher.add("I", Keyboard.KEY_I);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// The wall runs steps 0 to 15, then stops until counter decays.
		if (this.watcher.getState("R") && this.counter <= 15)
		{
			// 木遁の術
			if (!this.field_70170_p.field_72995_K)
			{
				JutsuLogic.makeBlockWall(this.field_70170_p, this.jutsusha, Blocks.field_150364_r, this.counter);
			}
			this.counter++;
			this.windingActive = false;
		}
		else if (this.watcher.getState("Y") && this.counter == 0 && this.jutsusha != null)
		{
			// 木影分身の術
			for (int i = 0; i <= 5; i++)
			{
				int x = MathHelper.func_76128_c(this.jutsusha.field_70165_t) - 15 + this.field_70170_p.field_73012_v.nextInt(30);
				int y = MathHelper.func_76128_c(this.jutsusha.field_70163_u) - 2 + this.field_70170_p.field_73012_v.nextInt(4);
				int z = MathHelper.func_76128_c(this.jutsusha.field_70161_v) - 15 + this.field_70170_p.field_73012_v.nextInt(30);
				// A spot is used only if func_147445_c holds there and func_147437_c holds one
				// block above it.
				if (this.field_70170_p.func_147445_c(x, y, z, false) && this.field_70170_p.func_147437_c(x, y + 1, z))
				{
					if (!this.field_70170_p.field_72995_K)
					{
						this.field_70170_p.func_147465_d(x, y, z, Blocks.field_150346_d, 0, 2);
						this.field_70170_p.func_147465_d(x, y + 1, z, Blocks.field_150345_g, 0, 2);
						// The grow call repeats up to 11 times and stops as soon as the sapling
						// has been replaced.
						for (int j = 0; j <= 10 && this.field_70170_p.func_147439_a(x, y + 1, z) == Blocks.field_150345_g; j++)
						{
							((BlockSapling) Blocks.field_150345_g).func_149878_d(this.field_70170_p, x, y + 1, z, this.field_70170_p.field_73012_v);//natural生成
						}
					}
					// Successes build up across ticks, and the count is raised even when
					// field_72995_K is true.
					this.counter1++;
				}
			}
			// Sixteen successes are needed. At six a tick at most, that means at least three ticks
			// before the 10-tick cooldown starts and counter1 resets.
			if (this.counter1 > 15)
			{
				this.counter += 10;
				this.windingActive = false;
				this.counter1 = 0;
			}
		}
		else if (this.watcher.getState("U") && this.counter == 0 && this.jutsusha != null)
		{
			// 樹界降誕の術
			int x = MathHelper.func_76128_c(this.jutsusha.field_70165_t) - 15 + this.field_70170_p.field_73012_v.nextInt(30);
			int y = MathHelper.func_76128_c(this.jutsusha.field_70163_u) - 2 + this.field_70170_p.field_73012_v.nextInt(4);
			int z = MathHelper.func_76128_c(this.jutsusha.field_70161_v) - 15 + this.field_70170_p.field_73012_v.nextInt(30);
			// All four columns of the 2×2 must pass the same ground and space tests used by Y.
			if (this.field_70170_p.func_147445_c(x, y, z, false) && this.field_70170_p.func_147437_c(x, y + 1, z)
					&& this.field_70170_p.func_147445_c(x + 1, y, z, false) && this.field_70170_p.func_147437_c(x + 1, y + 1, z)
					&& this.field_70170_p.func_147445_c(x, y, z + 1, false) && this.field_70170_p.func_147437_c(x, y + 1, z + 1)
					&& this.field_70170_p.func_147445_c(x + 1, y, z + 1, false) && this.field_70170_p.func_147437_c(x + 1, y + 1, z + 1))
			{
				if (!this.field_70170_p.field_72995_K)
				{
					this.field_70170_p.func_147465_d(x, y, z, Blocks.field_150346_d, 0, 4);//平面化
					this.field_70170_p.func_147465_d(x + 1, y, z, Blocks.field_150346_d, 0, 4);
					this.field_70170_p.func_147465_d(x, y, z + 1, Blocks.field_150346_d, 0, 4);
					this.field_70170_p.func_147465_d(x + 1, y, z + 1, Blocks.field_150346_d, 0, 4);
					//木の種
					this.field_70170_p.func_147465_d(x, y + 1, z, Blocks.field_150345_g, 3, 4);
					this.field_70170_p.func_147465_d(x + 1, y + 1, z, Blocks.field_150345_g, 3, 4);
					this.field_70170_p.func_147465_d(x, y + 1, z + 1, Blocks.field_150345_g, 3, 4);
					this.field_70170_p.func_147465_d(x + 1, y + 1, z + 1, Blocks.field_150345_g, 3, 4);
					// func_149878_d is called up to 11 times, until the tree stands, only on the
					// x, z corner of the four saplings.
					for (int j = 0; j <= 10 && this.field_70170_p.func_147439_a(x, y + 1, z) == Blocks.field_150345_g; j++)
					{
						((BlockSapling) Blocks.field_150345_g).func_149878_d(this.field_70170_p, x, y + 1, z, this.field_70170_p.field_73012_v);
					}
				}
				this.counter1++;
			}
			// Each tick can add at most one success, so 21 ticks with successful placement are
			// needed before the 15-tick cooldown.
			if (this.counter1 > 20)
			{
				this.counter += 15;
				this.windingActive = false;
				this.counter1 = 0;
			}
		}
		else if (this.watcher.getState("I") && this.counter <= 300)
		{
			// 螺旋樹界降誕の術
			this.makeWindingWood(this.field_70170_p, this.jutsusha, this.windingActive ? this.counter : 0);
			this.windingActive = true;
			this.counter++;
		}
		else if (this.counter > 0)
		{
			this.counter--;
		}
	}

	/** 40本の原木をランダムに伸ばし、ときどき周囲に葉を付ける */
	private void makeWindingWood(World world, EntityLivingBase entity, int count)
	{
		if (!world.field_72995_K)
		{
			for (int i = 0; i < 40; i++)
			{
				if (count == 0)
				{
					int x = MathHelper.func_76128_c(entity.field_70165_t);
					int y = MathHelper.func_76128_c(entity.field_70163_u);
					int z = MathHelper.func_76128_c(entity.field_70161_v);
					// The search finds the first non-func_147437_c block at or below jutsusha,
					// stopping at y = 0.
					while (y > 0 && world.func_147437_c(x, y, z))
					{
						y--;
					}
					// Heads are scattered from -40 to +39 on x and z around jutsusha, all at the
					// ground level found above.
					this.blockPos[i][0] = x - 40 + world.field_73012_v.nextInt(80);
					this.blockPos[i][1] = y;
					this.blockPos[i][2] = z - 40 + world.field_73012_v.nextInt(80);
				}
				else
				{
					int x = this.blockPos[i][0];
					int y = this.blockPos[i][1];
					int z = this.blockPos[i][2];
					// Of the 13 outcomes, up takes 3 and each other direction takes 2, so heads
					// drift upward: 3/13 up against 2/13 down.
					switch (world.field_73012_v.nextInt(13))
					{
					case 0:
						y--;
						break;
					case 1:
						y--;
						break;
					case 2:
						x++;
						break;
					case 3:
						x++;
						break;
					case 4:
						x--;
						break;
					case 5:
						x--;
						break;
					case 6:
						z++;
						break;
					case 7:
						z++;
						break;
					case 8:
						z--;
						break;
					case 9:
						z--;
						break;
					case 10:
						y++;
						break;
					case 11:
						y++;
						break;
					case 12:
						y++;
						break;
					}
					this.blockPos[i][0] = x;
					this.blockPos[i][1] = y;
					this.blockPos[i][2] = z;
				}
				// Each head places a 2×2 of field_150364_r reaching toward +x and +z from the
				// head.
				world.func_147465_d(this.blockPos[i][0], this.blockPos[i][1], this.blockPos[i][2], Blocks.field_150364_r, 0, 2);
				world.func_147465_d(this.blockPos[i][0] + 1, this.blockPos[i][1], this.blockPos[i][2], Blocks.field_150364_r, 0, 2);
				world.func_147465_d(this.blockPos[i][0], this.blockPos[i][1], this.blockPos[i][2] + 1, Blocks.field_150364_r, 0, 2);
				world.func_147465_d(this.blockPos[i][0] + 1, this.blockPos[i][1], this.blockPos[i][2] + 1, Blocks.field_150364_r, 0, 2);
				// 葉
				if (world.field_73012_v.nextInt(7) == 0)
				{
					for (int x = 0; x < 6; x++)
					{
						for (int y = 0; y < 6; y++)
						{
							for (int z = 0; z < 6; z++)
							{
								if (world.field_73012_v.nextBoolean() && world.func_147437_c(this.blockPos[i][0] - 2 + x, this.blockPos[i][1] - 2 + y, this.blockPos[i][2] - 2 + z))
									world.func_147465_d(this.blockPos[i][0] - 2 + x, this.blockPos[i][1] - 2 + y, this.blockPos[i][2] - 2 + z, Blocks.field_150362_t, 0, 2);
							}
						}
					}
				}
			}
		}
	}
}
