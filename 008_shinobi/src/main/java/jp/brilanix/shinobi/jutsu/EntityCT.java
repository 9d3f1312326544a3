/*
 * An entity launched by a caster that rises while drifting along the caster's yaw, and stops once
 * it is DISTANCE minus 10 blocks above the caster. From then on, on each server tick it pulls
 * every non-player entity within DISTANCE toward itself. It absorbs falling-block entities that
 * come close and places dirt at random points on a sphere that widens as it absorbs more. The size
 * field is the state shared by pullEntities and setBlocks, and none of it is written to NBT.
 */
package jp.brilanix.shinobi.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import jp.brilanix.ngtlib.math.NGTMath;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

//仮法遁・夜叉車輪
public class EntityCT extends Entity
{
	/**
	 * Radius of both the pull box and the spherical distance check; the same value less 10 sets
	 * the height at which flight stops.
	 */
	private static int DISTANCE = 80;	//引き寄せる範囲(半径)
	
	private EntityLivingBase jutsusha;
	/**
	 * Starts at 1 and grows by one for each absorbed falling block. Its cube root scales both the
	 * capture radius and the sphere of placed blocks.
	 */
	private int size;

	public EntityCT(World world)
	{
		super(world);
	}

	//コンストラクタ
	public EntityCT(World world, EntityLivingBase entity, double x, double y, double z)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.func_70107_b(x, y, z);
		this.field_70129_M = this.field_70131_O / 2.0F;

		this.jutsusha = entity;
		this.size = 1;

		this.canFly = true;
	}

	@SideOnly(Side.CLIENT)

	/**
	 * Sets the velocity to the args. Args: x, y, z
	 */
	public void func_70016_h(double par1, double par3, double par5)
	{
		this.field_70159_w = par1;
		this.field_70181_x = par3;
		this.field_70179_y = par5;
	}

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override
	public boolean func_70104_M()
	{
		return true;
	}
	
	@Override
	protected void func_70088_a() {}

	@Override
	protected void func_70037_a(NBTTagCompound nbttagcompound) {}

	@Override
	protected void func_70014_b(NBTTagCompound nbttagcompound) {}
	
	
	
	
	/**
	 * True during the rising phase. Nothing sets it true again after it is cleared, so the entity
	 * stays parked from then on.
	 */
	private boolean canFly;
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if(!this.field_70170_p.field_72995_K)
		{
			if(this.jutsusha == null)
			{
				this.func_70106_y();
			}
		}

		if(this.canFly)
		{
			// Each tick adds 0.003 along the caster's yaw and 0.013 upward, and velocity is never
			// cleared in this phase, so the climb speeds up.
			this.field_70159_w += 0.003D * Math.sin(-this.jutsusha.field_70177_z / 180.0D * Math.PI);
			this.field_70181_x += 0.013D;
			this.field_70179_y += 0.003D * Math.cos(-this.jutsusha.field_70177_z / 180.0D * Math.PI);
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

			// With DISTANCE at 80, the rise ends once the entity is 70 blocks above the caster's
			// current y.
			if(this.field_70163_u - this.jutsusha.field_70163_u >= DISTANCE - 10.0D)
			{
				this.canFly = false;
			}
		}
		else
		{
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;

			if(!this.field_70170_p.field_72995_K)
			{
				this.pullEntities();
				
				if(this.size > 0)
				{
					this.setBlocks();
				}
			}
		}
	}

	//エンティティを引き付ける
	private void pullEntities()
	{
		List list = this.field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(
				this.field_70165_t - DISTANCE, this.field_70163_u - DISTANCE, this.field_70161_v - DISTANCE,
				this.field_70165_t + DISTANCE, this.field_70163_u + DISTANCE, this.field_70161_v + DISTANCE));

		for(int i = 0; i < list.size(); i++)
		{
			Entity entity = (Entity)list.get(i);

			if(!(entity instanceof EntityPlayer))
			{
				double d0 = entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v);

				// The query box is a cube, so this check trims it to a sphere. Dividing each
				// offset by d0 makes the added velocity exactly 0.175 long toward the centre,
				// whatever the distance.
				if(d0 <= DISTANCE)
                {
					double d1 = this.field_70165_t - entity.field_70165_t;
					double d2 = this.field_70163_u - entity.field_70163_u;
					double d3 = this.field_70161_v - entity.field_70161_v;

					double f = 0.175D;

					entity.field_70159_w += d1 * f / d0;
					entity.field_70181_x += d2 * f / d0;
					entity.field_70179_y += d3 * f / d0;
					entity.field_70133_I = true;
                }

				// The capture radius is 2.3 times the cube root of size: size 1 gives 2.3 blocks
				// and size 8 gives 4.6.
				double r = Math.cbrt((double)this.size);

				if(entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v) <= r * 2.3D)
				{
					if(entity instanceof EntityFallingBlock)
					{
						entity.func_70106_y();
						this.size++;
					}
				}
			}
		}
	}

	//ブロックを設置
	private void setBlocks()
	{
		Random rand = this.field_70170_p.field_73012_v;
		final double factor = 0.7D;
		// The loop places num+1 blocks per tick at radius r. Size 1 gives r 0.7 and one block;
		// size 8 gives r 1.4, num 1 and two blocks.
		double r = Math.cbrt((double)this.size) * factor;
		int num = MathHelper.func_76128_c(r);

		for(int i = 0; i <= num; i++)
		{
			float ang0 = NGTMath.toRadians(rand.nextInt(360));
			float ang1 = NGTMath.toRadians(rand.nextInt(360));

			// ang0 is the angle from vertical and ang1 the angle around it, so each x, y, z lies
			// on a sphere of radius r around the entity before flooring.
			int x = MathHelper.func_76128_c(this.field_70165_t + (r * MathHelper.func_76126_a(ang0) * MathHelper.func_76126_a(ang1)));
			int y = MathHelper.func_76128_c(this.field_70163_u + (r * MathHelper.func_76134_b(ang0)));
			int z = MathHelper.func_76128_c(this.field_70161_v + (r * MathHelper.func_76126_a(ang0) * MathHelper.func_76134_b(ang1)));

			this.field_70170_p.func_147465_d(x, y, z, Blocks.field_150346_d, 0, 2);
		}
	}
}
