/*
 * Runs a rising entity tied to a shooter: while canFly it climbs and drifts along the shooter's
 * yaw until it is dis - 10 blocks above the shooter, then it hovers. While hovering it pulls every
 * non-player entity within dis toward itself each tick, removes EntityFallingBlock entities that
 * come close, and counts them in size. It also places Blocks.field_150346_d at random points on a
 * sphere whose radius grows with size. Only lifetime is kept in NBT.
 */
package mods.ShinobiMod.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityCT extends Entity
{
	private int lifetime;
	private int size = 1;
	/**
	 * Sets the search half-width, the pull range and the climb height, which stops at dis - 10, so
	 * 70 by default.
	 */
	public int dis = 80;
	private EntityLivingBase jutsusha;
	private boolean canFly;

	public EntityCT(World world)
	{
		super(world);
	}

	public EntityCT(World world, EntityLivingBase shooter, double x, double y, double z)
	{
		super(world);
		this.jutsusha = shooter;
		this.lifetime = 0;
		this.canFly = true;
		this.func_70105_a(0.5F, 0.5F);
		this.func_70107_b(x, y, z);
		// field_70129_M gets half of field_70131_O as set by func_70105_a, 0.25 for the 0.5 size.
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
	}

	@SideOnly(Side.CLIENT)
	public void func_70016_h(double par1, double par3, double par5)
	{
		this.field_70159_w = par1;
		this.field_70181_x = par3;
		this.field_70179_y = par5;
	}

	protected void func_70088_a()
	{

	}

	protected void func_70037_a(NBTTagCompound par1NBTTagCompound)
	{
		this.lifetime = par1NBTTagCompound.func_74762_e("LifeTime");
	}

	protected void func_70014_b(NBTTagCompound par1NBTTagCompound)
	{
		par1NBTTagCompound.func_74768_a("LifeTime", this.lifetime);
	}

	protected boolean func_70041_e_()
	{
		return false;
	}

	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	public boolean func_70104_M()
	{
		return true;
	}

	public void func_70071_h_()
	{
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K && this.jutsusha == null)
		{
			this.func_70106_y();
		}

		if (this.canFly)
		{
			// Motion is added to, never reset, while climbing, so speed builds up each tick: 0.013
			// upward plus 0.003 horizontally along the shooter's current yaw.
			this.field_70159_w += 0.003D * Math.sin(-this.jutsusha.field_70177_z / 180.0D * Math.PI);
			this.field_70181_x += 0.013D;
			this.field_70179_y += 0.003D * Math.cos(-this.jutsusha.field_70177_z / 180.0D * Math.PI);
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			// Climbing stops once the height above the shooter reaches dis - 10; with dis 80 that
			// is 70 blocks up.
			if(!(this.field_70163_u - jutsusha.field_70163_u < dis - 10)){
				this.canFly = false;
			}
		}else{
			// Motion is zeroed every tick while hovering, which keeps the entity in place.
			this.field_70159_w = 0D;
			this.field_70181_x = 0D;
			this.field_70179_y = 0D;

			// Collects entities in a cube of half-width dis around this one; the distance check
			// below trims that cube to a sphere.
			List list = this.field_70170_p.func_72839_b(this,
					AxisAlignedBB.func_72330_a(this.field_70165_t - dis, this.field_70163_u - dis, this.field_70161_v - dis,
							this.field_70165_t + dis, this.field_70163_u + dis, this.field_70161_v + dis));

			for (int i = 0; i < list.size(); i++)
			{
				Entity entity1 = (Entity)list.get(i);

				if (!(entity1 instanceof EntityPlayer))
				{
					double dis0 = entity1.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v);

					if (dis0 <= dis)
					{
						double dX = this.field_70165_t - entity1.field_70165_t;
						double dY = this.field_70163_u - entity1.field_70163_u;
						double dZ = this.field_70161_v - entity1.field_70161_v;
						// Adds a vector of length 0.175 pointing at this entity: one 10 blocks
						// straight below gets dY = 10, dis0 = 10, and so 0.175 upward.
						entity1.field_70159_w += 0.175D * dX / dis0;
						entity1.field_70181_x += 0.175D * dY / dis0;
						entity1.field_70179_y += 0.175D * dZ / dis0;
					}
					// Capture radius is cbrt(size) * 2.3, so 2.3 at size 1 and 4.6 at size 8; it
					// grows as blocks are taken in.
					double vec = Math.cbrt(size);
					if(entity1.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v) <= vec * 2.3 && entity1 instanceof EntityFallingBlock){
						if(!this.field_70170_p.field_72995_K){
							entity1.func_70106_y();
						}
						// size rises on both sides, while the removal itself happens only when
						// field_72995_K is false.
						size++;
					}
				}
			}

			if(size > 0){
				// Radius is cbrt(size) * 0.7 and floor(radius) + 1 blocks are placed each tick:
				// size 27 gives 2.1, so three blocks per tick.
				double vec = Math.cbrt(size)*0.7;
				for(int i=0;i<=MathHelper.func_76128_c(vec);i++){
					int ran0 = this.field_70170_p.field_73012_v.nextInt(360);
					int ran1 = this.field_70170_p.field_73012_v.nextInt(360);
					// ran0 acts as the polar angle and ran1 as the azimuth, both in whole degrees,
					// so points fall on the sphere surface before flooring to block coordinates.
					int mX = MathHelper.func_76128_c(this.field_70165_t +vec*Math.sin(ran0/180.0D * Math.PI)*Math.sin(ran1/180.0D * Math.PI));
					int mY = MathHelper.func_76128_c(this.field_70163_u + vec*Math.cos(ran0/180.0D * Math.PI));
					int mZ = MathHelper.func_76128_c(this.field_70161_v +vec*Math.sin(ran0/180.0D * Math.PI)*Math.cos(ran1/180.0D * Math.PI));
					if (!this.field_70170_p.field_72995_K){
						this.field_70170_p.func_147465_d(mX, mY, mZ, Blocks.field_150346_d, 0, 2);
					}
				}
			}

		}

		if (this.field_70170_p.field_72995_K)
		{
		}
		
	}
}
