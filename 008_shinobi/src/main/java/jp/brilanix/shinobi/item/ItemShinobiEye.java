/*
 * An item, stacking to one, that turns into a jutsu entity when used on a block the player passes
 * func_82247_a for. useEye picks the entity from eyeType and charges the player, and func_77648_a
 * then spawns it at the player's position, but only where world.field_72995_K is false.
 */
package jp.brilanix.shinobi.item;

import jp.brilanix.shinobi.jutsu.EntityJutsuBase;
import jp.brilanix.shinobi.jutsu.EntityJutsuByakugan;
import jp.brilanix.shinobi.jutsu.EntityJutsuRinnegan;
import jp.brilanix.shinobi.jutsu.EntityJutsuSharingan;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemShinobiEye extends Item
{
	/**
	 * Read only by useEye: 0, 1 and 2 each select an entity class, and any other value yields
	 * null, so nothing is spawned or charged.
	 */
	private final int eyeType;	//白眼、万華鏡写輪眼、輪廻眼
	
	public ItemShinobiEye(int type)
	{
		this.field_77777_bU = 1;
		this.eyeType = type;
	}
	
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int par4, int par5, int par6,
			int par7, float par8, float par9, float par10)
	{
		if (!player.func_82247_a(par4, par5, par6, par7, stack))
        {
            return false;
        }
		else
		{
			if (!world.field_72995_K)
	        {
				EntityJutsuBase eye = this.useEye(stack, player, world);
				if (eye != null)
				{
					eye.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
	                world.func_72838_d(eye);
				}
	        }
			
			return true;
		}
	}
    
    public EntityJutsuBase useEye(ItemStack script, EntityPlayer player, World world)
    {
    	EntityJutsuBase base = null;
        // Type 0 needs 10 levels and types 1 and 2 need 20, unless field_75098_d is set. For
        // example, type 1 with 15 levels creates nothing and returns null.
        int expCost = this.eyeType == 0 ? 10 : 20;
        
        if(player.field_71068_ca >= expCost || player.field_71075_bZ.field_75098_d)
        {
        	switch(this.eyeType)
            {
            case 0:	//白眼
            	base = new EntityJutsuByakugan(world, player);
            	break;
            	
            case 1:	//写輪眼
            	base = new EntityJutsuSharingan(world, player);
            	break;
            	
            case 2:	//輪廻眼
            	base = new EntityJutsuRinnegan(world, player);
            }
        }
        
        // The charge applies only when an entity was created: ten levels are taken and the stack
        // takes one damage.
        if (base != null && !player.field_71075_bZ.field_75098_d)
        {
        	player.func_82242_a(-10);
            script.func_77972_a(1, player);
        }

        return base;
    }
}
