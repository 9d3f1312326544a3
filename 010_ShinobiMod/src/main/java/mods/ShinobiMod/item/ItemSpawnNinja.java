/*
 * Turns a damage-valued scroll item into an EntityNinja spawner: func_77648_a maps the stack's
 * damage value to a ninja type, places the ninja beside the clicked face on the server and uses up
 * one item, while the client-only methods list damage values 0 to 2 and give all three the same
 * "makimono" icon. The name suffix and the icon lookup both clamp the damage value.
 */
package mods.ShinobiMod.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import mods.ShinobiMod.entity.EntityNinja;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemSpawnNinja extends Item
{
	@SideOnly(Side.CLIENT)
	private IIcon[] iconArray;

	public ItemSpawnNinja()
	{
		func_77627_a(true);
		func_77656_e(0);
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int par1)
	{
		// Clamps to the array bounds, so any damage value maps to a registered icon; 7 gives index
		// 2.
		int j = MathHelper.func_76125_a(par1, 0, this.iconArray.length - 1);
		return this.iconArray[j];
	}

	public String func_77667_c(ItemStack stack)
	{
		// The name suffix clamps to 0..3, so damage 7 yields "<name>.3" even though only 0..2 are
		// listed.
		int i = MathHelper.func_76125_a(stack.func_77960_j(), 0, 3);
		return super.func_77658_a() + "." + i;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float par8, float par9, float par10)
	{
		{
			int i = 0;
			// Damage 0 picks a random type 0..3, 1 gives type 4, 2 gives type 5, and any other
			// value keeps i at 0.
			switch(stack.func_77960_j()){
			case 0:
				i = world.field_73012_v.nextInt(4);
				break;
			case 1:
				i = 4;
				break;
			case 2:
				i = 5;
				break;
			}
			
			EntityNinja ninja = new EntityNinja(world, i);
			if (!world.field_72995_K)
			{
				// In the block beside the clicked face, centred horizontally.
				x += side == 4 ? -1 : (side == 5 ? 1 : 0);
				y += side == 0 ? -1 : (side == 1 ? 1 : 0);
				z += side == 2 ? -1 : (side == 3 ? 1 : 0);
				ninja.func_70012_b((double)x + 0.5D, (double)y, (double)z + 0.5D, 
						MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
				// Both fields copy the random field_70177_z, so the spawned ninja starts with all
				// three matching.
				ninja.field_70759_as = ninja.field_70177_z;
				ninja.field_70761_aq = ninja.field_70177_z;
				ninja.initCreature();
				world.func_72838_d(ninja);
			}

			// One item is used up on both sides on every call, whether or not a ninja was spawned,
			// unless field_75098_d is set.
			if (!player.field_71075_bZ.field_75098_d)
			{
				--stack.field_77994_a;
			}

			return true;
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// Only damage values 0, 1 and 2 are listed, which matches the three icon slots.
		for (int meta = 0; meta < 3; ++meta)
		{
			list.add(new ItemStack(item, 1, meta));
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister par1IconRegister)
	{
		this.iconArray = new IIcon[3];
		this.iconArray[0] = par1IconRegister.func_94245_a("shinobimod:makimono");
		this.iconArray[1] = par1IconRegister.func_94245_a("shinobimod:makimono");
		this.iconArray[2] = par1IconRegister.func_94245_a("shinobimod:makimono");
	}
}
