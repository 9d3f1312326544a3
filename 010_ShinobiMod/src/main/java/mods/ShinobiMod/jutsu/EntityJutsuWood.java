package mods.ShinobiMod.jutsu;

import net.minecraft.block.BlockSapling;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuWood extends EntityJutsuBase{

	public EntityJutsuWood(World world)
    {
        super(world);
    }

	public EntityJutsuWood(World world, EntityPlayer entityplayer)
    {
        super(world, entityplayer);
    }

    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();

    	//r押したら木遁：黒トード。
    	if(Keyboard.isKeyDown(Keyboard.KEY_R) && counter <= 15)
		{
    		JutsuLogic.makeBlockWall(field_70170_p, jutsusha, Blocks.field_150364_r, counter);
    		counter++;
    		windingActive = false;
		}
    	//y押したら木遁：忍法隠れ穴の術。
    	else if (Keyboard.isKeyDown(Keyboard.KEY_Y) && counter == 0)
		{
			for (int i = 0; i <= 5; i++)
			{
				// nextInt(30) gives 0 to 29, so the x and z offsets range from -15 to +14.
				// nextInt(4) gives a y offset from -2 to +1.
				int x = MathHelper.func_76128_c(jutsusha.field_70165_t) - 15 + field_70170_p.field_73012_v.nextInt(30);
				int y = MathHelper.func_76128_c(jutsusha.field_70163_u) - 2 + field_70170_p.field_73012_v.nextInt(4);
				int z = MathHelper.func_76128_c(jutsusha.field_70161_v) - 15 + field_70170_p.field_73012_v.nextInt(30);
				// A spot is used only if func_147445_c holds for it and func_147437_c holds for
				// the block above.
				if(field_70170_p.func_147445_c(x, y, z, false) && field_70170_p.func_147437_c(x, y + 1, z))
				{
					if(!field_70170_p.field_72995_K)
					{
						field_70170_p.func_147465_d(x, y, z, Blocks.field_150346_d, 0, 2);
						field_70170_p.func_147465_d(x, y + 1, z, Blocks.field_150345_g, 0, 2);

						// Up to 11 grow attempts, stopping as soon as the sapling block at that
						// spot has changed.
						for(int i2 = 0; i2 <= 10 && field_70170_p.func_147439_a(x, y + 1, z) == Blocks.field_150345_g; i2++)
						{
							((BlockSapling)Blocks.field_150345_g).func_149878_d(field_70170_p, x, y + 1, z, field_70170_p.field_73012_v);
						}
					}
					// Incremented on both sides and kept across ticks, so Y keeps firing every
					// tick until 16 spots have been counted.
					counter1++;
				}
			}

			// After the 16th counted spot, a 10-tick cooldown starts and the tally resets.
			if(counter1 > 15)
			{
				counter += 10;
				windingActive = false;
				counter1 = 0;
			}
		}
    	//u押したら木遁：黒アリの術。
    	else if (Keyboard.isKeyDown(Keyboard.KEY_U) && counter == 0)
		{
    		// One spot per tick, with the same ranges as Y.
    		int x = MathHelper.func_76128_c(jutsusha.field_70165_t) - 15 + field_70170_p.field_73012_v.nextInt(30);
    		int y = MathHelper.func_76128_c(jutsusha.field_70163_u) - 2 + field_70170_p.field_73012_v.nextInt(4);
			int z = MathHelper.func_76128_c(jutsusha.field_70161_v) - 15 + field_70170_p.field_73012_v.nextInt(30);
			// All four cells of the 2×2 square must pass the same ground-and-air test as Y.
			if(field_70170_p.func_147445_c(x, y, z, false) && field_70170_p.func_147437_c(x, y + 1, z) &&
			field_70170_p.func_147445_c(x + 1, y, z, false) && field_70170_p.func_147437_c(x + 1, y + 1, z) &&
			field_70170_p.func_147445_c(x, y, z + 1, false) && field_70170_p.func_147437_c(x, y + 1, z + 1) &&
			field_70170_p.func_147445_c(x + 1, y, z + 1, false) && field_70170_p.func_147437_c(x + 1, y + 1, z + 1))
			{
				if(!field_70170_p.field_72995_K)
				{
					field_70170_p.func_147465_d(x, y, z, Blocks.field_150346_d, 0, 4);
					field_70170_p.func_147465_d(x + 1, y, z, Blocks.field_150346_d, 0, 4);
					field_70170_p.func_147465_d(x, y, z + 1, Blocks.field_150346_d, 0, 4);
					field_70170_p.func_147465_d(x + 1, y, z + 1, Blocks.field_150346_d, 0, 4);

					//dark oak
					field_70170_p.func_147465_d(x, y + 1, z, Blocks.field_150345_g, 5, 4);
					field_70170_p.func_147465_d(x + 1, y + 1, z, Blocks.field_150345_g, 5, 4);
					field_70170_p.func_147465_d(x, y + 1, z + 1, Blocks.field_150345_g, 5, 4);
					field_70170_p.func_147465_d(x + 1, y + 1, z + 1, Blocks.field_150345_g, 5, 4);

					// Grow attempts target only the (x, z) corner sapling.
					for(int i2 = 0; i2 <= 10 && field_70170_p.func_147439_a(x, y + 1, z) == Blocks.field_150345_g; i2++)
					{
						((BlockSapling)Blocks.field_150345_g).func_149878_d(field_70170_p, x, y + 1, z, field_70170_p.field_73012_v);
					}
				}
				counter1++;
			}
			// Takes 21 counted squares before the 15-tick cooldown starts.
			if(counter1 > 20)
			{
				counter += 15;
				windingActive = false;
				counter1 = 0;
			}
		}
    	//i押したらうねる木を伸ばす。
    	else if (Keyboard.isKeyDown(Keyboard.KEY_I) && counter <= 300)
		{
    		// A count of 0 reseeds all tips. It is passed when windingActive is false or counter
    		// is 0; otherwise the tips step once each.
    		makeWindingWood(field_70170_p, jutsusha, windingActive ? counter : 0);
    		windingActive = true;
    		counter++;
		}

    	else if (counter > 0)
		{
			counter--;
		}
    }

    //伸びていく木の先端座標
    public int[][] blockPos = new int[40][3];
    /** True while the tips in blockPos belong to the current run of the I jutsu. */
    private boolean windingActive;
    /**
     * Does nothing while field_72995_K is true. Otherwise each of the 40 tips is seeded or stepped
     * and then lays a 2×2 patch of field_150364_r at x..x+1 and z..z+1. About one tick in seven
     * per tip, it also scatters field_150362_t leaves around that tip.
     */
    public void makeWindingWood(World world, EntityLivingBase entity, int count)
	{
		if(!world.field_72995_K)
		{
		    for(int i = 0; i < 40; i++)
			{
				if(count == 0)
				{
			    	int x = MathHelper.func_76128_c(entity.field_70165_t);
			  		int y = MathHelper.func_76128_c(entity.field_70163_u);
			  		int z = MathHelper.func_76128_c(entity.field_70161_v);
			  		while(y > 0 && world.func_147437_c(x, y, z)) y--;
			  		// Tips start within -40 to +39 blocks of the entity horizontally. Their height
			  		// is the first non-air block at or below the entity, or 0 if there is none.
			  		blockPos[i][0] = x - 40 + world.field_73012_v.nextInt(80);
			  		blockPos[i][1] = y;
			  		blockPos[i][2] = z - 40 + world.field_73012_v.nextInt(80);
				}
				else
				{
					int x = blockPos[i][0];
			  		int y = blockPos[i][1];
			  		int z = blockPos[i][2];
					// Of the 13 outcomes, 2 go down, 2 go each way on x and on z, and 3 go up. The
					// average y drift is therefore +1/13 per step, about one block up every 13
					// steps.
					switch (world.field_73012_v.nextInt(13))
			  		{
			  			case 0: y--; break;
			  			case 1: y--; break;
			  			case 2: x++; break;
			  			case 3: x++; break;
			  			case 4: x--; break;
			  			case 5: x--; break;
			  			case 6: z++; break;
			  			case 7: z++; break;
			  			case 8: z--; break;
			  			case 9: z--; break;
			  			case 10: y++; break;
			  			case 11: y++; break;
			  			case 12: y++; break;
			  		}
			  		blockPos[i][0] = x;
			  		blockPos[i][1] = y;
			  		blockPos[i][2] = z;
				}

				// Placed without checking what is already there, so existing blocks in the patch
				// are overwritten.
				world.func_147465_d(blockPos[i][0], blockPos[i][1], blockPos[i][2], Blocks.field_150364_r, 0, 2);
				world.func_147465_d(blockPos[i][0] + 1, blockPos[i][1], blockPos[i][2], Blocks.field_150364_r, 0, 2);
				world.func_147465_d(blockPos[i][0], blockPos[i][1], blockPos[i][2] + 1, Blocks.field_150364_r, 0, 2);
				world.func_147465_d(blockPos[i][0] + 1, blockPos[i][1], blockPos[i][2] + 1, Blocks.field_150364_r, 0, 2);
			  	// The leaf burst has a 1-in-7 chance per tip per call.
			  	if(world.field_73012_v.nextInt(7) == 0)
				{
					for(int i2 = 0; i2 < 6; i2++)
					{
						for(int i3 = 0; i3 < 6; i3++)
					  	{
							for(int i4 = 0; i4 < 6; i4++)
							{
						  		// Each cell in the 6×6×6 cube, from -2 to +3 around the tip, gets
						  		// a leaf with 50% chance, and only where func_147437_c holds.
						  		if(world.field_73012_v.nextBoolean() && world.func_147437_c(blockPos[i][0] - 2 + i2, blockPos[i][1] - 2 + i3, blockPos[i][2] - 2 + i4))
						  		{
						  			world.func_147465_d(blockPos[i][0] - 2 + i2, blockPos[i][1] - 2 + i3, blockPos[i][2] - 2 + i4, Blocks.field_150362_t, 0, 2);
						  		}
							}
					  	}
					}
				}
		  	}
		}
	}
}
