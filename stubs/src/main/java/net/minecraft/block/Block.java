// Stands in for Minecraft's Block (1.7.10 names): the block registry, and the hooks the game calls on a block (here they do nothing).
package net.minecraft.block;

import java.util.List;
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

	public Block(Material material) { field_149764_J = material; }

	// 1.7.10 (the Shinobi parts): the material (rock when none is given), hardness, random ticks, shape
	protected Material field_149764_J; // blockMaterial
	protected float field_149782_v; // blockHardness
	protected boolean field_149789_z; // needsRandomTick
	public Material func_149688_o() { return field_149764_J != null ? field_149764_J : Material.field_151576_e; } // getMaterial
	public Block func_149711_c(float hardness) { field_149782_v = hardness; return this; } // setHardness
	protected Block func_149649_H() { return this; } // disableStats
	protected Block func_149675_a(boolean ticks) { field_149789_z = ticks; return this; } // setTickRandomly
	public boolean func_149653_t() { return field_149789_z; } // getTickRandomly
	public boolean func_149662_c() { return func_149688_o().func_76218_k(); } // isOpaqueCube
	public boolean func_149686_d() { return true; } // renderAsNormalBlock
	public boolean func_149721_r() { return func_149688_o().func_76218_k() && func_149686_d(); } // isNormalCube
	public net.minecraft.util.AxisAlignedBB func_149668_a(World world, int x, int y, int z) { return net.minecraft.util.AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1); } // getCollisionBoundingBoxFromPool

	/** Registers the block and its item form under one id and name. */
	public static Block register(int id, String name, Block block) {
		Item.field_150901_e.add(id, name, new ItemBlock(block));
		return field_149771_c.add(id, name, block);
	}

	public static Block func_149729_e(int id) { Block b = field_149771_c.get(id); return b != null ? b : net.minecraft.init.Blocks.field_150350_a; } // air for an unused id, as the game's registry does

	public Block func_149663_c(String name) { this.name = name; return this; }
	public String func_149739_a() { return "tile." + name; }
	public Block func_149658_d(String texture) { field_149768_d = texture; return this; }
	public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }
	public Block func_149713_g(int lightOpacity) { this.lightOpacity = lightOpacity; return this; }

	// 1.8: the block's states are its 16 metadata values
	private CreativeTabs tab;
	private int lightOpacity;
	private final java.util.Map<Integer, BlockState> states = new java.util.concurrent.ConcurrentHashMap<>();
	public BlockState func_176203_a(int meta) { return states.computeIfAbsent(meta, m -> new BlockState(this, m)); } // getStateFromMeta
	public int func_176201_c(net.minecraft.block.state.IBlockState state) { return state instanceof BlockState s ? s.meta : 0; } // getMetaFromState
	public BlockState func_176223_P() { return func_176203_a(0); } // getDefaultState

	// 1.16: made of Properties, named by its registry name; its states are the metadata values in use
	private String registryName;
	public String stateProperties = ""; // of its default state, as the state's name shows them, e.g. "axis=y"
	public Block(AbstractBlock.Properties properties) { this(properties.material); }
	public Block setRegistryName(String name) { registryName = name; return this; }
	public String getRegistryName() { return registryName; }
	public net.minecraft.state.StateContainer func_176194_O() { return new net.minecraft.state.StateContainer(List.copyOf(states.isEmpty() ? List.of(func_176223_P()) : states.values())); } // getStateContainer
	public String func_149732_F() { return name; } // getLocalizedName
	public float func_176195_g(World world, net.minecraft.util.BlockPos pos) { return field_149782_v; } // getBlockHardness
	public float func_149638_a(Entity exploder) { return 0; } // getExplosionResistance
	public int func_149717_k() { return lightOpacity; } // getLightOpacity
	public CreativeTabs func_149708_J() { return tab; } // getCreativeTabToDisplayOn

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
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) { func_180633_a(world, pos(x, y, z), func_176203_a(world.func_72805_g(x, y, z)), placer, stack); }
	public void func_149714_e(World world, int x, int y, int z, int meta) {}
	// onBlockActivated: true when the click was used
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return func_180639_a(world, pos(x, y, z), func_176203_a(world.func_72805_g(x, y, z)), player, net.minecraft.util.EnumHand.MAIN_HAND, net.minecraft.util.EnumFacing.values()[side], hitX, hitY, hitZ);
	}
	// onBlockHarvested, onBlockDestroyedByPlayer: before and after a player breaks it
	public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {}
	public void func_149664_b(World world, int x, int y, int z, int meta) { func_176206_d(world, pos(x, y, z), (net.minecraft.block.state.IBlockState) func_176203_a(meta)); }
	// updateTick: a scheduled update is due
	public void func_149674_a(World world, int x, int y, int z, Random random) {}
	// onBlockDestroyedByExplosion
	public void func_149723_a(World world, int x, int y, int z, Explosion explosion) { func_180652_a(world, pos(x, y, z), explosion); }

	// 1.12: the same hooks by position and state; the 1.7.10 hooks above call them unless a block overrides those
	private static net.minecraft.util.math.BlockPos pos(int x, int y, int z) { return new net.minecraft.util.math.BlockPos(x, y, z); }
	public void func_180633_a(World world, net.minecraft.util.math.BlockPos pos, net.minecraft.block.state.IBlockState state, EntityLivingBase placer, ItemStack stack) { func_180633_a(world, pos, (BlockState) state, placer instanceof net.minecraft.entity.LivingEntity l ? l : null, stack); } // onBlockPlacedBy
	public boolean func_180639_a(World world, net.minecraft.util.math.BlockPos pos, net.minecraft.block.state.IBlockState state, EntityPlayer player, net.minecraft.util.EnumHand hand, net.minecraft.util.EnumFacing side, float hitX, float hitY, float hitZ) { // onBlockActivated
		return player instanceof net.minecraft.entity.player.PlayerEntity p && func_225533_a_((BlockState) state, world, pos, p, net.minecraft.util.Hand.MAIN_HAND, new net.minecraft.util.math.BlockRayTraceResult()) == net.minecraft.util.ActionResultType.SUCCESS;
	}
	public void func_176206_d(World world, net.minecraft.util.math.BlockPos pos, net.minecraft.block.state.IBlockState state) { func_176206_d((net.minecraft.world.IWorld) world, pos, (BlockState) state); } // onPlayerDestroy
	// 1.16: the same hooks as 1.16 names them, which the 1.12 ones above call (onExplosionDestroy is the 1.12 one)
	public void func_180633_a(World world, net.minecraft.util.math.BlockPos pos, BlockState state, net.minecraft.entity.LivingEntity placer, ItemStack stack) {} // onBlockPlacedBy
	public net.minecraft.util.ActionResultType func_225533_a_(BlockState state, World world, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand, net.minecraft.util.math.BlockRayTraceResult hit) { return net.minecraft.util.ActionResultType.PASS; } // onBlockActivated
	public void func_176206_d(net.minecraft.world.IWorld world, net.minecraft.util.math.BlockPos pos, BlockState state) {} // onPlayerDestroy
	public void func_180652_a(World world, net.minecraft.util.math.BlockPos pos, Explosion explosion) {} // onExplosionDestroy
	public static int func_149682_b(Block block) { return field_149771_c.idOf(block); } // getIdFromBlock
	public int getLightOpacity(net.minecraft.block.state.IBlockState state, IBlockAccess world, net.minecraft.util.math.BlockPos pos) { return lightOpacity; }
	public int getLightValue(net.minecraft.block.state.IBlockState state, IBlockAccess world, net.minecraft.util.math.BlockPos pos) { return 0; }

	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion) {
		world.func_147468_f(x, y, z);
		func_149723_a(world, x, y, z, explosion);
	}

	// 1.7.10 (the Titan part): the step sound, the hardness a block has where it is, whether it gives redstone power
	public static class SoundType {}
	public static final SoundType field_149775_l = new SoundType(); // soundTypeCloth
	public Block func_149672_a(SoundType sound) { return this; } // setStepSound
	public float func_149712_f(World world, int x, int y, int z) { return field_149782_v; } // getBlockHardness
	public boolean func_149744_f() { return false; } // canProvidePower

	// 1.7.10 (the render part): how it is drawn; its icon (from the texture name when the host stitches the textures); its light
	protected String field_149768_d; // textureName
	protected net.minecraft.util.IIcon field_149761_L; // blockIcon
	public int func_149645_b() { return 0; } // getRenderType: 0 is a plain cube
	public net.minecraft.util.IIcon func_149691_a(int side, int meta) { return field_149761_L; } // getIcon
	public void func_149651_a(net.minecraft.client.renderer.texture.IIconRegister register) { field_149761_L = register.func_94245_a(field_149768_d); } // registerBlockIcons
	public int func_149677_c(IBlockAccess world, int x, int y, int z) { return 0xF000F0; } // getMixedBrightnessForBlock: full light here

	// not called by the host: onEntityWalking, onBlockClicked, onBlockEventReceived,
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
