package jp.brilanix.shinobi.item;

import jp.brilanix.shinobi.entity.EntityKunai;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

/**
 * Stackable throwing item. Each right-click spends one kunai, except when field_75098_d is set,
 * and launches an EntityKunai.
 */
public class ItemKunai extends ItemSword
{
	public ItemKunai()
	{
		super(Item.ToolMaterial.IRON);
		this.field_77777_bU = 64;
        this.func_77656_e(-1);
	}
	
    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        if (!player.field_71075_bZ.field_75098_d)
        {
            --item.field_77994_a;
        }

        // The pitch is randomised: 0.4 divided by a value from 0.8 to 1.2 gives roughly 0.33 to
        // 0.5.
        world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        
        double motion = 2.0D;
        EntityKunai kunai = new EntityKunai(world, player, (float)motion);

        // The entity is built on both sides but added to the world only when field_72995_K is
        // false, so each throw yields one kunai.
        if (!world.field_72995_K)
        {
            world.func_72838_d(kunai);
        }
        
        return item;
    }
	
	/**
     * returns the action that specifies what animation to play when the items is being used
     */
	public EnumAction func_77661_b(ItemStack par1ItemStack)
    {
        return EnumAction.block;
    }
}
