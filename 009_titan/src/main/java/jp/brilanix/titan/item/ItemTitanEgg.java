package jp.brilanix.titan.item;

import jp.brilanix.titan.entity.EntityTitan;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Used on a block, spawns a titan standing on it and uses up one egg. TitanSpawnHandler gives the
 * titan its core when it joins the world.
 */
public class ItemTitanEgg extends Item
{
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (!world.field_72995_K)
        {
            EntityTitan entity = new EntityTitan(world);
            entity.func_70012_b(x + 0.5D, y + 1.0D, z + 0.5D, 0.0F, 0.0F);
            world.func_72838_d(entity);
            --stack.field_77994_a;
        }

        return true;
    }
}
