package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jp.brilanix.ngtlib.math.NGTMath;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuRinnegan extends EntityJutsuBase
{
	/**
	 * Y sets this once and no shown code clears it. R stays inert until it is set, and after that
	 * Y never spawns a second one.
	 */
	private EntityCT entityCT;

	public EntityJutsuRinnegan(World world)
	{
		super(world);
	}

	public EntityJutsuRinnegan(World world, EntityPlayer entity)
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

		if (!this.field_70170_p.field_72995_K)
		{
			// No cooldown applies here, so pullBlocks runs on every tick that R is held.
			if (this.watcher.getState("R") && this.entityCT != null)
			{
				this.pullBlocks();
			}
			else if (this.watcher.getState("Y") && this.entityCT == null)
			{
				this.entityCT = new EntityCT(this.field_70170_p, this.jutsusha, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v);
				this.field_70170_p.func_72838_d(this.entityCT);
			}
			else if (this.watcher.getState("U") && this.counter == 0)
			{
				// A positive strength pushes entities away and a negative one pulls them in. Both
				// calls add the same 0.4 of upward lift.
				this.moveEntities(5.0D, 0.4D, 12.0D);
				this.counter += 20;
			}
			else if (this.watcher.getState("I") && this.counter == 0)
			{
				// The box here is wider than U's 12, but moveEntities keeps only entities within
				// distance 10. Both calls therefore reach the same radius.
				this.moveEntities(-0.9D, 0.4D, 16.0D);
				this.counter += 20;
			}
			else if (this.counter > 0)
			{
				this.counter--;
			}
		}
	}

	@Override
	public void func_70106_y()
	{
		super.func_70106_y();
		if (this.entityCT != null)
		{
			// A null check is needed because the EntityCT exists only after Y has been pressed.
			this.entityCT.func_70106_y();
		}
	}

	/**
	 * ブロックを集める
	 */
	private void pullBlocks()
	{
		// range >> 1 makes 20 samples per call. Each sample picks a radius from 0 to 39 and an
		// angle in whole degrees.
		int range = 40;
		for (int i = 0; i < range >> 1; i++)
		{
			int r = this.field_70170_p.field_73012_v.nextInt(range);
			float rad = NGTMath.toRadians(this.field_70170_p.field_73012_v.nextInt(360));
			// x takes the sine and z the cosine. For example, r = 10 at 90 degrees gives an x
			// offset of 10 and a z offset of 0.
			int x = MathHelper.func_76128_c(this.entityCT.field_70165_t + r * MathHelper.func_76126_a(rad));
			int y = MathHelper.func_76128_c(this.entityCT.field_70163_u);
			int z = MathHelper.func_76128_c(this.entityCT.field_70161_v + r * MathHelper.func_76134_b(rad));
			// The sample drops one block at a time while func_147437_c holds, and stops at y = 1
			// at the lowest.
			while (this.field_70170_p.func_147437_c(x, y, z))
			{
				if (y > 1)
					y--;
				else
					break;
			}

			// A block is lifted only when func_72937_j holds for the position directly above it.
			if (this.field_70170_p.func_72937_j(x, y + 1, z))
			{
				Block block = this.field_70170_p.func_147439_a(x, y, z);
				// field_150357_h blocks are never lifted.
				if (block != Blocks.field_150357_h)
				{
					int meta = this.field_70170_p.func_72805_g(x, y, z);
					// The entity is centred on the block column and placed 1.5 above the block's
					// base, then given an upward motion of 1.0.
					EntityFallingBlock entity = new EntityFallingBlock(this.field_70170_p, x + 0.5D, y + 1.5D, z + 0.5D, block, meta);
					entity.field_70181_x = 1.0D;
					entity.field_145812_b = 2;
					entity.func_145806_a(true);
					this.field_70170_p.func_72838_d(entity);
					this.field_70170_p.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
				}
			}
		}
	}

	/**
	 * strength scales the push along the unit direction from this entity, and lift is added
	 * straight to vertical motion. range sets the half-width of the search cube.
	 */
	private void moveEntities(double strength, double lift, double range)
	{
		List<Entity> list = this.field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(this.field_70165_t - range, this.field_70163_u - range,
				this.field_70161_v - range, this.field_70165_t + range, this.field_70163_u + range, this.field_70161_v + range));

		for (int i = 0; i < list.size(); ++i)
		{
			Entity entity = list.get(i);

			// Players are skipped, including jutsusha if jutsusha is a player.
			if (!(entity instanceof EntityPlayer))
			{
				double dist = entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				// The cube's corners reach past its half-width, so this distance check trims the
				// affected area to a sphere of radius 10.
				if (dist <= 10.0D)
				{
					double dx = entity.field_70165_t - this.field_70165_t;
					double dy = entity.field_70163_u - this.field_70163_u;
					double dz = entity.field_70161_v - this.field_70161_v;

					// Dividing by dist turns the offset into a unit direction scaled by strength.
					// For example, an entity 4 east and 3 north (dist 5) with strength 5 gains 4
					// and 3.
					entity.field_70159_w += dx * strength / dist;
					entity.field_70181_x += dy * strength / dist + lift;
					entity.field_70179_y += dz * strength / dist;
					entity.field_70133_I = true;
				}
			}
		}
	}
}
