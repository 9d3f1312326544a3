// Stands in for Minecraft's Block (1.7.10 names): the block registry, and the hooks the game calls on a block (here they do nothing).
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<>();
	private String name;

	public Block(Material material) {}

	/** Registers the block and its item form under one id and name. */
	public static Block register(int id, String name, Block block) {
		Item.field_150901_e.add(id, name, new ItemBlock(block));
		return field_149771_c.add(id, name, block);
	}

	public static Block func_149729_e(int id) { return field_149771_c.get(id); }

	public Block func_149663_c(String name) { this.name = name; return this; }
	public String func_149739_a() { return "tile." + name; }
	public Block func_149658_d(String texture) { return this; }
	public Block func_149647_a(CreativeTabs tab) { return this; }
	public Block func_149713_g(int lightOpacity) { return this; }

	public String toString() {
		String n = field_149771_c.nameOf(this);
		return n != null ? n : super.toString();
	}

	// onBlockAdded: the world calls it when the block is set where another was
	public void func_149726_b(World world, int x, int y, int z) {}
	// onNeighborBlockChange: a neighbour was set (flag 1)
	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {}
	// onBlockPlaced: returns the metadata to place with
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) { return meta; }
	// onBlockPlacedBy, onPostBlockPlaced
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
	public void func_149714_e(World world, int x, int y, int z, int meta) {}
	// onBlockActivated: true when the click was used
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
	// onBlockHarvested, onBlockDestroyedByPlayer: before and after a player breaks it
	public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {}
	public void func_149664_b(World world, int x, int y, int z, int meta) {}
	// updateTick: a scheduled update is due
	public void func_149674_a(World world, int x, int y, int z, Random random) {}
	// onBlockDestroyedByExplosion
	public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {}

	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion) {
		world.func_147468_f(x, y, z);
		func_149723_a(world, x, y, z, explosion);
	}

	// not called by the host: onEntityWalking, onBlockClicked, onEntityCollidedWithBlock, onBlockEventReceived,
	// onFallenUpon, onBlockPreDestroy, and Forge's onPlantGrow and onNeighborChange
	public void func_149724_b(World world, int x, int y, int z, Entity entity) {}
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {}
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {}
	public boolean func_149696_a(World world, int x, int y, int z, int id, int param) { return false; }
	public void func_149746_a(World world, int x, int y, int z, Entity entity, float distance) {}
	public void func_149725_f(World world, int x, int y, int z, int meta) {}
	public void onPlantGrow(World world, int x, int y, int z, int sourceX, int sourceY, int sourceZ) {}
	public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ) {}
}
