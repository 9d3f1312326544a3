package mods.ShinobiMod.jutsu;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A living entity with no equipment. Every item query returns null, including the inventory array,
 * and setting a slot is ignored.
 */
public class EntityLivingDummy extends EntityLivingBase
{
    public EntityLivingDummy(World par1World)
    {
        super(par1World);
    }

    /**
     * Returns the item that this EntityLiving is holding, if any.
     */
    public ItemStack func_70694_bm(){
        return null;
    }

    /**
     * Sets the held item, or an armor slot. Slot 0 is held item. Slot 1-4 is armor. Params: Item, slot
     */
    public void func_70062_b(int slot, ItemStack stack){
    }

    /**
     * Returns the inventory of this entity (only used on EntityPlayerMP it seems).
     */
    public ItemStack[] func_70035_c(){
        return null;
    }
    
    public ItemStack func_71124_b(int par1){
        return null;
    }
}
