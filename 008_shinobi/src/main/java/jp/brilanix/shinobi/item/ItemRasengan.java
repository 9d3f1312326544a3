/*
 * A sword item that stores its tool material: the constructor reads two values from that material,
 * keeping one in weaponDamage and passing the other to func_77656_e. On the client it returns true
 * from func_77662_d and registers the ShinobiMod:Rasengan icon.
 */
package jp.brilanix.shinobi.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemRasengan extends ItemSword
{
    /** Float damage. */
    private float weaponDamage;
    private final Item.ToolMaterial rasenganM;

    public ItemRasengan(Item.ToolMaterial par1EnumToolMaterial)
    {
        super(par1EnumToolMaterial);
        this.rasenganM = par1EnumToolMaterial;
        this.weaponDamage = this.rasenganM.func_78000_c();
        this.func_77656_e(this.rasenganM.func_77997_a());
    }

    /**
     * Returns True is the item is renderer in full 3D when hold.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister par1IconRegister)
    {
        this.field_77791_bV = par1IconRegister.func_94245_a("ShinobiMod:Rasengan");
    }

    /**
     * Replaces the sword's right-click handling, so using the item has no effect and hands back
     * the same stack unchanged.
     */
    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        return item;
    }
}
