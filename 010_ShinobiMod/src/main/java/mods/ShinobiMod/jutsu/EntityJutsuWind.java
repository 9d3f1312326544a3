/*
 * While R is held and counter is at most 15, calls func_70643_av and func_71045_bC on jutsusha
 * each tick and counts counter up. If jutsusha is not an EntityPlayer, nothing happens and counter
 * stays unchanged.
 */
package mods.ShinobiMod.jutsu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuWind extends EntityJutsuBase{

    public EntityJutsuWind(World world)
    {
        super(world);
    }

    public EntityJutsuWind(World world, EntityPlayer entityplayer)
    {
        super(world, entityplayer);
    }

    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();

    	//r押したら疾風走。
    	if(Keyboard.isKeyDown(Keyboard.KEY_R) && counter <= 15)
		{
    		if(jutsusha instanceof EntityPlayer)
    		{
    			jutsusha.func_70643_av();
    			jutsusha.func_71045_bC();
	    		counter++;
    		}
		}

    	else if (counter > 0)
		{
			counter--;
		}
    }
}
