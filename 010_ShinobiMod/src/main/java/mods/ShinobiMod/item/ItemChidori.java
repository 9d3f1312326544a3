/*
 * Builds a sword-type item from the Item.ToolMaterial passed in: the constructor copies two of
 * that material's values into the item, the client-only methods return true from func_77662_d and
 * register the "ShinobiMod:Chidori" icon, and func_77659_a gives back the stack it received.
 */
package mods.ShinobiMod.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemChidori extends ItemSword
{
	private final Item.ToolMaterial chidoriM;
	private float weaponDamage;

	public ItemChidori(Item.ToolMaterial material)
	{
		super(material);
		this.chidoriM = material;
		// weaponDamage takes the material's func_78000_c value, and func_77656_e gets the
		// material's func_77997_a value, so both follow whichever material the caller supplies.
		this.weaponDamage = this.chidoriM.func_78000_c();
		func_77656_e(this.chidoriM.func_77997_a());
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77662_d()
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister par1IconRegister)
	{
		this.field_77791_bV = par1IconRegister.func_94245_a("ShinobiMod:Chidori");
	}

	/**
	 * Returns the same stack object untouched, so this call changes neither its count nor its
	 * damage.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}
}
