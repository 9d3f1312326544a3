/*
 * Lightning and chidori jutsu sharing counter as a cooldown. R strikes six lightning bolts at
 * random spots around jutsusha. Y drops a chidori item.
 */
package mods.ShinobiMod.jutsu;

import mods.ShinobiMod.ShinobiModCore;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class EntityJutsuThunder extends EntityJutsuBase{

    public EntityJutsuThunder(World world)
    {
        super(world);
    }

    public EntityJutsuThunder(World world, EntityPlayer entityplayer)
    {
        super(world, entityplayer);
    }

    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();

    	//r押したら千鳥親方
    	if(Keyboard.isKeyDown(Keyboard.KEY_R) && counter == 0 && useExpLevel(2))
		{
			// i runs from 0 to 5, giving six bolts. nextInt(21) gives 0 to 20, so each bolt lands
			// within -10 to +10 blocks on x and z, at jutsusha's height.
			for (int i = 0; i <= 5; i++)
			{
				double x = jutsusha.field_70165_t - 10.0D + field_70170_p.field_73012_v.nextInt(21);
				double y = jutsusha.field_70163_u;
				double z = jutsusha.field_70161_v - 10.0D + field_70170_p.field_73012_v.nextInt(21);
				EntityLightningBolt entity = new EntityLightningBolt(field_70170_p, x, y, z);
				field_70170_p.func_72942_c(entity);
			}
			counter += 20;
		}
    	//y押したら千鳥
    	if(Keyboard.isKeyDown(Keyboard.KEY_Y) && counter == 0 && useExpLevel(4))
		{
			ItemStack itemstack = new ItemStack(ShinobiModCore.chidori, 1, 0);
			if(!field_70170_p.field_72995_K)
			{
				EntityItem entityitem = jutsusha.func_70099_a(itemstack, 1.0F);
				entityitem.field_145804_b = 0;
			}
			counter += 30;
		}

    	else if (counter > 0)
		{
			// Reached whenever the Y test fails, even if R fired this tick. For example, after R
			// sets counter to 20 it becomes 19 here in the same tick.
			counter--;
		}
    }
}
