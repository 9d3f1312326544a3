/*
 * Water jutsu keyed on R, Y and U. R fills a 5×5×5 cube of waterweb ten blocks along
 * jutsusha.func_70676_i. Y builds a waterweb wall through JutsuLogic.makeBlockWall. U makes smoke
 * and applies a potion effect. For Y and U, counter counts upward while the key is held, and R
 * ignores it. With no key held, counter falls back by one per tick.
 */
package mods.ShinobiMod.jutsu;

import mods.ShinobiMod.ShinobiModCore;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuWater extends EntityJutsuBase{

    public EntityJutsuWater(World world)
    {
        super(world);
    }

    public EntityJutsuWater(World world, EntityPlayer entityplayer)
    {
        super(world, entityplayer);
    }

    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();

    	//r押したら水牢の術
    	if(Keyboard.isKeyDown(Keyboard.KEY_R))
		{
    		// R has no counter check, so the cube is rebuilt on every tick the key is held.
    		if(!field_70170_p.field_72995_K)
    		{
    			Vec3 vec3 = jutsusha.func_70676_i(1.0F);
    			// The point is 10 times the vector, added to jutsusha's position. Subtracting 2
    			// makes the loops below cover -2 to +2 around that point, so the cube is centred
    			// on it.
    			int x = MathHelper.func_76128_c(vec3.field_72450_a * 10D + jutsusha.field_70165_t) - 2;
    			int y = MathHelper.func_76128_c(vec3.field_72448_b * 10D + jutsusha.field_70163_u) - 2;
    			int z = MathHelper.func_76128_c(vec3.field_72449_c * 10D + jutsusha.field_70161_v) - 2;
    			for(int i = 0; i <= 4; i++)
    			{
    				for(int i1 = 0; i1 <= 4; i1++)
    				{
    					for(int i2 = 0; i2 <= 4; i2++)
    					{
    						field_70170_p.func_147465_d(x + i, y + i1, z + i2, ShinobiModCore.waterweb, 0, 2);
    					}
    				}
    			}
    		}
		}
    	//y押したら水の壁。
    	else if (Keyboard.isKeyDown(Keyboard.KEY_Y) && counter <= 15)
		{
    		// counter doubles as the step index passed to makeBlockWall. From 0, holding Y calls
    		// it with 0, 1, … 15.
    		JutsuLogic.makeBlockWall(field_70170_p, jutsusha, ShinobiModCore.waterweb, counter);
    		counter++;
		}
    	//u押したら煙を出して透明化。
    	else if (Keyboard.isKeyDown(Keyboard.KEY_U) && counter <= 20)
		{
			// The gaussian draws happen 30 times on both sides, but particles are only spawned
			// while field_72995_K is true.
			for (int i = 0; i < 30; i++)
			{
				double d = field_70146_Z.nextGaussian() * 0.02D;
	            double d1 = field_70146_Z.nextGaussian() * 0.02D;
	            double d2 = field_70146_Z.nextGaussian() * 0.02D;

	            if (field_70170_p.field_72995_K)
	            {
	                // Positions spread over jutsusha's field_70130_N on each side horizontally and
	                // over field_70131_O vertically.
	                field_70170_p.func_72869_a("explode", jutsusha.field_70165_t + (field_70146_Z.nextFloat() * jutsusha.field_70130_N * 2.0F) - jutsusha.field_70130_N, jutsusha.field_70163_u + (field_70146_Z.nextFloat() * jutsusha.field_70131_O), jutsusha.field_70161_v + (field_70146_Z.nextFloat() * jutsusha.field_70130_N * 2.0F) - jutsusha.field_70130_N, d, d1, d2);
	            }
			}
			// Reapplied, with duration 2400 and amplifier 1, on every tick this branch runs.
			jutsusha.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 2400, 1));
			counter++;
		}

    	else if (counter > 0)
		{
			counter--;
		}
    }
}
