/*
 * Each tick, after the base update, checks R, Y and F in that order and casts at most one jutsu. R
 * drops a rasengan item from jutsusha, Y spawns five EntityBunshin around this entity, and F drops
 * one EntityKanoke onto the ground nearby. Each cast needs counter at 0 and useExpLevel to pass,
 * and then raises counter. On any tick where no branch fires, counter falls by one, so it works as
 * a cooldown counted in ticks.
 */
package mods.ShinobiMod.jutsu;

import mods.ShinobiMod.ShinobiModCore;
import mods.ShinobiMod.entity.EntityBunshin;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuOther extends EntityJutsuBase{

    public EntityJutsuOther(World world)
    {
        super(world);
    }

    public EntityJutsuOther(World world, EntityPlayer entityplayer)
    {
        super(world, entityplayer);
    }

    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();

    	//r押したら螺旋丸
    	if(Keyboard.isKeyDown(Keyboard.KEY_R) && counter == 0 && useExpLevel(4))
		{
    		ItemStack itemstack = new ItemStack(ShinobiModCore.rasengan, 1, 0);
    		// The item is only dropped while field_72995_K is false, but counter is raised on both
    		// sides.
    		if(!field_70170_p.field_72995_K)
			{
    			EntityItem entityitem = jutsusha.func_70099_a(itemstack, 0.5F);
    			entityitem.field_145804_b = 0;
			}
    		counter += 40;
		}
    	//y押したら影分身
    	else if(Keyboard.isKeyDown(Keyboard.KEY_Y) && counter == 0 && useExpLevel(1))
		{
    		// i runs from 0 to 4 inclusive, so five clones are made. nextInt(17) gives 0 to 16, so
    		// each clone lands within -8 to +8 blocks on x and z and one block above this entity.
    		for (int i = 0; i <= 4; i++)
    		{
    			double x = field_70165_t - 8.0D + field_70170_p.field_73012_v.nextInt(17);
    			double y = field_70163_u + 1.0D;
    			double z = field_70161_v - 8.0D + field_70170_p.field_73012_v.nextInt(17);
    			EntityBunshin bunshin = new EntityBunshin(field_70170_p, jutsusha, jutsusha.func_70005_c_());
    			bunshin.func_70080_a(x, y, z, 0, 0);
    			if (!field_70170_p.field_72995_K)
    			{
    				field_70170_p.func_72838_d(bunshin);
    			}
    		}
			counter += 10;
		}
    	//f押したら棺桶
    	else if(Keyboard.isKeyDown(Keyboard.KEY_F) && counter == 0 && useExpLevel(1))
		{
			// The loop runs once, with i going from 0 to 0, so F spawns a single coffin.
			for (int i = 0; i <= 0; i++)
			{
				double x = field_70165_t - 8.0D + field_70170_p.field_73012_v.nextInt(17);
				double y = field_70163_u + 10.0D;
				double z = field_70161_v - 8.0D + field_70170_p.field_73012_v.nextInt(17);
				//地面まで下げる
				while(y > 0 && field_70170_p.func_147439_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)) == Blocks.field_150350_a) y--;
				// The loop above starts 10 blocks up and lowers y until the block is not
				// field_150350_a or y reaches 0. The coffin is placed one above that point.
				EntityKanoke kanoke = new EntityKanoke(field_70170_p, jutsusha, x, y + 1D, z);
				if (!field_70170_p.field_72995_K)
    			{
					field_70170_p.func_72838_d(kanoke);
    			}
			}
			counter += 10;
		}

    	else if (counter > 0)
		{
			// A raise of 40 after R takes 40 idle ticks to count back down to 0.
			counter--;
		}
    }
}
