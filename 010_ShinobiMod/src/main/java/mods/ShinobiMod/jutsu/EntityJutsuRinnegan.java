package mods.ShinobiMod.jutsu;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuRinnegan extends EntityJutsuBase
{
	public EntityJutsuRinnegan(World world)
	{
		super(world);
	}

	public EntityJutsuRinnegan(World world, EntityPlayer entityplayer)
	{
		super(world, entityplayer);
	}

	/**
	 * Links Y to R. R does nothing while this is null, and Y only places a marker while it is
	 * null.
	 */
	public EntityCT entityCT;

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Every branch, including the counter countdown, runs only while field_72995_K is false.
		if(!field_70170_p.field_72995_K)
		{
			//r押したら新たな世界
			if(Keyboard.isKeyDown(Keyboard.KEY_R))
			{
				// This unbraced if guards the whole for loop, so 40 attempts are made per tick
				// only once entityCT exists.
				if(entityCT != null)
				for (int i = 0; i < 40; i++)
				{
					// r is 0 to 39 and angle is 0 to 359 degrees, converted to radians. Sin drives
					// x and cos drives z: r=10, angle=90 gives an x offset of +10 and a z offset
					// of about 0.
					int r = field_70170_p.field_73012_v.nextInt(40);
					int angle = field_70170_p.field_73012_v.nextInt(360);
					int x = MathHelper.func_76128_c(entityCT.field_70165_t + r * Math.sin(((double)angle / 180D)  * Math.PI));
					int y = MathHelper.func_76128_c(entityCT.field_70163_u);
					int z = MathHelper.func_76128_c(entityCT.field_70161_v + r * Math.cos(((double)angle / 180D)  * Math.PI));
					while(y > 0 && field_70170_p.func_147437_c(x, y, z)) y--;
					// The block must fail func_147437_c while the three blocks above it pass, so
					// only blocks with three clear cells overhead are lifted.
					if(field_70170_p.func_147437_c(x, y + 1, z) && field_70170_p.func_147437_c(x, y + 2, z) && field_70170_p.func_147437_c(x, y + 3, z) && !field_70170_p.func_147437_c(x, y, z))
					{
						Block block = field_70170_p.func_147439_a(x, y, z);
						int meta = field_70170_p.func_72805_g(x, y, z);
						// Centred on the block and spawned one block above it, with the block and
						// meta captured at the two lines before.
						EntityFallingBlock entity = new EntityFallingBlock(field_70170_p, (double)x + 0.5D, (double)y + 1.5D, (double)z + 0.5D, block, meta);
						entity.field_70181_x = 1D;
						field_70170_p.func_72838_d(entity);
						// Called after spawning, once block and meta have already been read from
						// this position.
						field_70170_p.func_147468_f(x, y, z);
					}
				}
			}
			//y押したらワープポイント設置
			else if(Keyboard.isKeyDown(Keyboard.KEY_Y) && entityCT == null)
			{
				entityCT = new EntityCT(field_70170_p, jutsusha, field_70165_t, field_70163_u + 1D, field_70161_v);
				field_70170_p.func_72838_d(entityCT);
			}
			//u押したら周囲のエンティティを吹き飛ばす
			else if(Keyboard.isKeyDown(Keyboard.KEY_U) && counter == 0)
			{
				// The ±10 box is trimmed to a radius of 10 by the distance check below.
				List list = field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(field_70165_t - 10D, field_70163_u - 10D, field_70161_v - 10D, field_70165_t + 10D ,field_70163_u + 10D, field_70161_v + 10D));
				for (int index = 0; index < list.size(); index++)
				{
					Entity entity = (Entity)list.get(index);
					// Players are left untouched; all other entities are handled in the else
					// branch.
					if (entity instanceof EntityPlayer)
					{
					}
					else
					{
						double distance = entity.func_70011_f(field_70165_t, field_70163_u, field_70161_v);
						if(distance <= 10D)
						{
							double x = entity.field_70165_t - field_70165_t;
							double y = entity.field_70163_u - field_70163_u;
							double z = entity.field_70161_v - field_70161_v;

							// Adds a unit vector pointing away from this entity, scaled by 5.1,
							// plus 0.4 upward. For example, an entity 5 blocks east at the same
							// height gets +5.1 on field_70159_w and +0.4 on field_70181_x.
							entity.field_70159_w += (5.1D * x / distance);
							entity.field_70181_x += (5.1D * y / distance + 0.4D);
							entity.field_70179_y += (5.1D * z / distance);
						}
					}
				}
				counter += 20;
			}
			//i押したら周囲のエンティティを引き寄せる
			else if(Keyboard.isKeyDown(Keyboard.KEY_I) && counter == 0)
			{
				List list = field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(field_70165_t - 10D, field_70163_u - 10D, field_70161_v - 10D, field_70165_t + 10D ,field_70163_u + 10D, field_70161_v + 10D));
				for (int index = 0; index < list.size(); index++)
				{
					Entity entity = (Entity)list.get(index);
					if (entity instanceof EntityPlayer)
					{
					}
					else
					{
						double distance = entity.func_70011_f(field_70165_t, field_70163_u, field_70161_v);
						if(distance <= 10D)
						{
							// The direction is reversed, so it points from the entity toward this
							// one.
							double x = -entity.field_70165_t + field_70165_t;
							double y = -entity.field_70163_u + field_70163_u;
							double z = -entity.field_70161_v + field_70161_v;

							// The pull is 0.75 per unit of direction plus 0.2 upward, weaker than
							// the 5.1 push.
							entity.field_70159_w += (0.75D * x / distance);
							entity.field_70181_x += (0.75D * y / distance + 0.2D);
							entity.field_70179_y += (0.75D * z / distance);
						}
					}
				}
				counter += 20;
			}
			else if (counter > 0)
			{
				counter--;
			}
		}
	}
}
