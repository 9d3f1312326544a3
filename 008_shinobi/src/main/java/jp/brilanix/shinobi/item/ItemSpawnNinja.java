package jp.brilanix.shinobi.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jp.brilanix.shinobi.entity.EntityNinja;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Spawn scroll with damage-value subtypes 0-2. Each use places one EntityNinja on the clicked
 * block.
 */
public class ItemSpawnNinja extends Item
{
	@SideOnly(Side.CLIENT)
	private IIcon[] iconArray;

	public ItemSpawnNinja()
	{
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	@SideOnly(Side.CLIENT)

	/**
	 * Gets an icon index based on an item's damage value
	 */
	public IIcon func_77617_a(int meta)
	{
		int i = MathHelper.func_76125_a(meta, 0, this.iconArray.length - 1);
		return this.iconArray[i];
	}

	public String func_77667_c(ItemStack stack)
	{
		int meta = MathHelper.func_76125_a(stack.func_77960_j(), 0, 3);
		return super.func_77658_a() + "." + meta;
	}

	/**
	 * Callback for item usage. If the item does something special on right clicking, they will have one of those. Return True if something happen and false if it don't. This is for ITEMS, not BLOCKS
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int par4, int par5, int par6,
			int par7, float par8, float par9, float par10)
	{
		int i = 0;
		// Meta 0 picks a random ninja type from 0-3, meta 1 gives type 4 and meta 2 gives type 5.
		// Any other meta keeps type 0.
		switch(stack.func_77960_j())
        {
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
		
		if (!world.field_72995_K)
        {
			EntityNinja ninja = new EntityNinja(world, i);
			// Placed in the block beside the clicked face, centred horizontally, with a random facing.
			int x = par4 + (par7 == 4 ? -1 : (par7 == 5 ? 1 : 0));
			int y = par5 + (par7 == 0 ? -1 : (par7 == 1 ? 1 : 0));
			int z = par6 + (par7 == 2 ? -1 : (par7 == 3 ? 1 : 0));
			ninja.func_70012_b(x + 0.5D, (double)y, z + 0.5D, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
			// Head and body copy the spawn yaw so all three rotations agree from the start.
			ninja.field_70759_as = ninja.field_70177_z;
			ninja.field_70761_aq = ninja.field_70177_z;
			ninja.initCreature();
			world.func_72838_d(ninja);
        }
		
		// The item is consumed on both sides, outside creative.
		if (!player.field_71075_bZ.field_75098_d)
        {
            --stack.field_77994_a;
        }
		
		return true;
    }

	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// Three creative entries, metas 0-2, matching the three icons registered below.
		for (int meta = 0; meta < 3; ++meta)
		{
			list.add(new ItemStack(item, 1, meta));
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		// All three subtypes share one texture.
		this.iconArray = new IIcon[3];
		this.iconArray[0] = iconRegister.func_94245_a("shinobimod:makimono");
		this.iconArray[1] = iconRegister.func_94245_a("shinobimod:makimono");
		this.iconArray[2] = iconRegister.func_94245_a("shinobimod:makimono");
	}
}
