// Stands in for Minecraft's Item (1.7.10 names): the item registry, and the hooks the game calls when the player uses an item.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item implements net.minecraft.util.IItemProvider {
	public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<>();
	private String name;

	// 1.16: made of Properties, named by its registry name
	public static class Properties {
		public Properties func_200916_a(ItemGroup group) { return this; } // group
	}
	private String registryName;
	public Item() {}
	public Item(Properties properties) {}
	public Item setRegistryName(String name) { registryName = name; return this; }
	public String getRegistryName() { return registryName; }
	public Item func_199767_j() { return this; } // asItem

	public static Item func_150899_d(int id) { return field_150901_e.get(id); }
	/** The item form of a block: it has the block's id. */
	public static Item func_150898_a(Block block) { return field_150901_e.get(Block.field_149771_c.idOf(block)); }

	public Item func_77655_b(String name) { this.name = name; return this; }
	public String func_77658_a() { return "item." + (name != null ? name : String.valueOf(field_150901_e.nameOf(this)).replace(':', '.')); }
	public Item func_111206_d(String texture) { return this; }
	public Item func_77637_a(CreativeTabs tab) { return this; }

	public String toString() {
		String n = field_150901_e.nameOf(this);
		return n != null ? n : super.toString();
	}

	// onItemUse: right-click on a block; true when used
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return func_180614_a(stack, player, world, new net.minecraft.util.BlockPos(x, y, z), net.minecraft.util.EnumFacing.values()[side], hitX, hitY, hitZ);
	}
	// onItemUse of 1.8, with a position and a side: the 1.7.10 one above calls it
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, net.minecraft.util.BlockPos pos, net.minecraft.util.EnumFacing side, float hitX, float hitY, float hitZ) { return false; }
	// onItemRightClick: right-click in the air; returns the stack held afterwards
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (player instanceof net.minecraft.entity.player.PlayerEntity p) func_77659_a(world, p, net.minecraft.util.Hand.MAIN_HAND);
		return stack;
	}
	// onItemRightClick of 1.16, with the hand: the 1.7.10 one above calls it
	public net.minecraft.util.ActionResult<ItemStack> func_77659_a(World world, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) {
		return new net.minecraft.util.ActionResult<>(net.minecraft.util.ActionResultType.PASS, player.func_184586_b(hand));
	}
	// Forge's onEntitySwing (1.16): a left click
	public boolean onEntitySwing(ItemStack stack, net.minecraft.entity.LivingEntity entity) { return false; }
	// hitEntity: the player hit the target with it; true when the item took part
	public boolean func_77644_a(ItemStack stack, net.minecraft.entity.EntityLivingBase target, net.minecraft.entity.EntityLivingBase attacker) { return false; }

	// 1.7.10 (the Shinobi parts): stack size, durability, subtypes, use action, icons, names by stack, the creative list
	protected int field_77777_bU = 64; // maxStackSize
	protected net.minecraft.util.IIcon field_77791_bV; // itemIcon
	protected static java.util.Random field_77697_d = new java.util.Random(); // itemRand
	private int maxDamage;
	private boolean hasSubtypes;
	public Item func_77656_e(int damage) { maxDamage = damage; return this; } // setMaxDamage
	public Item func_77627_a(boolean subtypes) { hasSubtypes = subtypes; return this; } // setHasSubtypes
	public int func_77639_j() { return field_77777_bU; } // getItemStackLimit
	public int func_77612_l() { return maxDamage; } // getMaxDamage
	public boolean func_77614_k() { return hasSubtypes; } // getHasSubtypes
	public boolean func_77645_m() { return maxDamage > 0 && !hasSubtypes; } // isDamageable
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; } // getItemUseAction
	public boolean func_77662_d() { return false; } // isFull3D
	public void func_94581_a(net.minecraft.client.renderer.texture.IIconRegister register) {} // registerIcons
	public net.minecraft.util.IIcon func_77617_a(int meta) { return field_77791_bV; } // getIconFromDamage
	public String func_77667_c(ItemStack stack) { return func_77658_a(); } // getUnlocalizedName(stack)
	public void func_150895_a(Item item, CreativeTabs tab, java.util.List list) { list.add(new ItemStack(item, 1, 0)); } // getSubItems

	// 1.7.10 tool materials: a final class, not an enum, so Forge's EnumHelper can add more
	public static final class ToolMaterial {
		public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2, 0, 15), STONE = new ToolMaterial("STONE", 1, 131, 4, 1, 5),
			IRON = new ToolMaterial("IRON", 2, 250, 6, 2, 14), EMERALD = new ToolMaterial("EMERALD", 3, 1561, 8, 3, 10), GOLD = new ToolMaterial("GOLD", 0, 32, 12, 0, 22);
		public final String name;
		private final int harvestLevel, maxUses, enchantability;
		private final float efficiency, damage;
		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
			this.name = name;
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.damage = damage;
			this.enchantability = enchantability;
		}
		public int func_77997_a() { return maxUses; }
		public float func_78000_c() { return damage; }
	}
}
