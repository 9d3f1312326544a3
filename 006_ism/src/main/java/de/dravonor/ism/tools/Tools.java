/*
 * Reads or rewrites blocks around a clicked position, using one item class whose constructor name
 * picks the action. func_180614_a stores the world, position, coordinates and the player's
 * direction from Util.getDir in static fields, then dispatches on that name to one private
 * routine. Every routine reads those statics, so they hold meaning only during that call and are
 * shared by all instances. Most routines measure extents by counting consecutive ISMMain.blockArea
 * blocks from the clicked block in a direction set by dir (0 toward -x, 1 toward -z, 2 toward +x,
 * 3 toward +z), and take the block to place from directly above the clicked one.
 */
package de.dravonor.ism.tools;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameInfo;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Each instance differs only in its tool string; all working state is static, so two instances
 * used in turn overwrite each other's fields.
 */
public class Tools extends Item {

	
	/**
	 * Compared by exact string in func_180614_a; a name matching no branch makes the item do
	 * nothing.
	 */
	private String tool = "";
	
	
	/**
	 * Refilled at the start of every use and read by the helper routines instead of being passed
	 * as arguments, so a helper called from outside a use sees whatever the last use left.
	 */
	private static World world;
	private static IBlockState blockState;
	private static BlockPos pos;
	private static int x, y, z;
	private static int dir;
	
	/**
	 * The name is stored as the tool key and also passed to func_77655_b; the item is placed in
	 * ISMMain.tabTools.
	 */
	public Tools(String name, String texture)
	  {
		tool = name;
	    func_77655_b(tool);
	    func_77637_a(ISMMain.tabTools);
	 	
	  }
	
	
	/**
	 * Fills the shared statics, then runs the matching routine. It returns false on every path,
	 * including the early exit.
	 */
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World tmpWorld, BlockPos tmpPos, EnumFacing side, float hitX, float hitY,
			float hitZ) {
		
		world = tmpWorld;
		// Nothing runs, and no static is updated, while world.field_72995_K is true.
		if(world.field_72995_K) return false;
		pos = tmpPos;
		blockState = world.func_180495_p(pos);
		x = pos.func_177958_n();
		y = pos.func_177956_o();
		z = pos.func_177952_p();
		// dir drives every directional branch below; any value other than 0 to 3 makes those
		// routines skip their work.
		dir = Util.getDir(player);
		
		// Exactly one routine runs per use, chosen by the first branch whose string matches tool.
		if(tool.equals("itemBlockInfo")) blockInfo(player);
		else if(tool.equals("itemRow")) row();
		else if(tool.equals("itemColumn")) column();
		else if(tool.equals("itemSetter")) setter();
		else if(tool.equals("itemReplacer")) replacer();
		else if(tool.equals("itemSquare")) square();
		else if(tool.equals("itemCircle")) circle();
		else if(tool.equals("itemGlobe")) globe();
		else if(tool.equals("itemCone")) cone();
		else if(tool.equals("itemPyramid")) pyramid();
		else if(tool.equals("itemRemove")) remove();
		else if(tool.equals("itemExpand")) expand();
		
		return false;
	}
	
	
	
	/**
	 * Builds a six-line text about the clicked block from its Block methods and opens it in a
	 * FrameInfo window titled with the fixed string.
	 */
	private static void blockInfo(EntityPlayer player) {
		// substring(5) drops the first five characters of func_149739_a's result and throws if
		// that string is shorter than five.
		String name = Util.getBlock(world, x, y, z).func_149739_a().substring(5);
		String meta = "" + Util.getMeta(world, x, y, z);
		String localizedName = Util.getBlock(world, x, y, z).func_149732_F();
		String hardness = "" + Util.getBlock(world, x, y, z).func_176195_g(world, pos);
		// Passes the player to func_149638_a and shows the returned value as resistance.
		String resistance = "" + Util.getBlock(world, x, y, z).func_149638_a(player);
		String opacity = "" + Util.getBlock(world, x, y, z).func_149717_k();
		
		new FrameInfo("block infortmation","Block Name: " + name
				                            + "\nBlock Meta: " + meta
				                            + "\nLocalized Name: " + localizedName
				                            + "\nHardness: " + hardness
				                            + "\nResistance: " + resistance
				                            + "\nOpacity: " + opacity);
	}
	
	
	/**
	 * Copies the clicked block one cell at a time along the facing axis (dir 0 +z, 1 -x, 2 -z, 3
	 * +x), stopping at a cell that already holds the same block or after 100 placements.
	 */
	private static void row() {

		int i = 0;
		Block block = Util.getBlock(world, x, y, z);
		// The meta comes from func_176201_c on the stored block state, not from Util.getMeta.
		int meta = Util.getBlock(world, x, y, z).func_176201_c(blockState);
		
		// The stop test compares the Block only, so a same block with another meta still ends the
		// row. For example, with the same block at z+5 and dir 0, blocks go to z+1 through z+4.
		if(dir == 0) while(Util.getBlock(world, x, y, z + i + 1) != block && i < 100) {
			Util.setBlock(world, x, y, z + i + 1, block, meta);
		i++;
	}
	else 
	if(dir == 1) while(Util.getBlock(world, x - i - 1, y, z) != block && i < 100) {
		Util.setBlock(world, x - i - 1, y, z, block, meta);
		
	i++;
	}
	else
	if(dir == 2) while(Util.getBlock(world, x, y, z - i - 1) != block && i < 100) {
			Util.setBlock(world, x, y, z - i - 1, block, meta);
			
		i++;
	}
	else 
	if(dir == 3) while(Util.getBlock(world, x + i + 1, y, z) != block && i < 100) {
			Util.setBlock(world, x + i + 1, y, z, block, meta);
		
		i++;
	}
		
	}
	
	/**
	 * Scratch values shared by the shape routines: radius or side length, layer count, and the
	 * block and meta to place. Each routine resets the ones it reads before measuring.
	 */
	private static int tmpSize, tmpHeight;
	private static Block tmpBlock;
	private static int tmpMeta;
	
	/**
	 * Builds a filled cylinder centred on the clicked block. The radius is the count of area
	 * blocks along the facing axis, and the height is the count of area blocks stacked at the far
	 * end of that line.
	 */
	private static void circle() {
	
		tmpSize = 0;
		tmpHeight = 0;
		// The block to place is the one above the clicked block, not the clicked area block.
		tmpBlock = Util.getBlock(world, x, y + 1, z);
		tmpMeta = Util.getMeta(world, x, y + 1, z);
		
		if(dir == 0) {
			// The clicked block is tested first, so it counts as one; if it is not an area block
			// the radius stays 0 and nothing is placed.
			while(Util.getBlock(world, x - tmpSize, y, z) == ISMMain.blockArea)
				tmpSize++;
			// x - tmpSize + 1 is the last area block of the row, so the height counts up from that
			// end, including its own layer.
			while(Util.getBlock(world, x - tmpSize + 1, y + tmpHeight, z) == ISMMain.blockArea)
				tmpHeight++;
			// dir only picks the axis used for measuring; the cylinder itself is always centred on
			// x, y, z.
			circleCircle();
		} else
		if(dir == 1) {
			while(Util.getBlock(world, x, y, z - tmpSize) == ISMMain.blockArea)
				tmpSize++;
			while(Util.getBlock(world, x, y + tmpHeight, z - tmpSize + 1) == ISMMain.blockArea)
				tmpHeight++;
			circleCircle();
		} else
		if(dir == 2) {
			while(Util.getBlock(world, x + tmpSize, y, z) == ISMMain.blockArea)
				tmpSize++;
			while(Util.getBlock(world, x + tmpSize - 1, y + tmpHeight, z) == ISMMain.blockArea)
				tmpHeight++;
			circleCircle();
		} else
		if(dir == 3) {
			while(Util.getBlock(world, x, y, z + tmpSize) == ISMMain.blockArea)
				tmpSize++;
			while(Util.getBlock(world, x, y + tmpHeight, z + tmpSize - 1) == ISMMain.blockArea)
				tmpHeight++;
			circleCircle();
		}
	}

	/**
	 * Builds a stepped cone whose base radius is the area count along the facing axis and which
	 * shrinks by one every tmpGap layers.
	 */
	private static void cone() {

		tmpSize = 0;
		tmpHeight = 0;
		// gapCount and tmpGap must be reset here because coneCircle changes gapCount and both
		// fields outlive each call.
		tmpGap = 1;
		gapCount = 0;
		tmpBlock = Util.getBlock(world, x, y + 1, z);
		tmpMeta = Util.getMeta(world, x, y + 1, z);
		
		if(dir == 0) {
			while(Util.getBlock(world, x - tmpSize, y, z) == ISMMain.blockArea) tmpSize++;
			while(Util.getBlock(world, x - tmpSize + 1, y + tmpGap, z) == ISMMain.blockArea) tmpGap++;
			
			// Total layers are enough to shrink the radius to zero: for example, radius 4 and gap
			// 2 give 8 layers.
			tmpHeight = tmpSize * tmpGap;
			coneCircle();
		} else
		if(dir == 1) {
			while(Util.getBlock(world, x, y, z - tmpSize) == ISMMain.blockArea) tmpSize++;
			while(Util.getBlock(world, x, y + tmpGap, z - tmpSize + 1) == ISMMain.blockArea) tmpGap++;

			tmpHeight = tmpSize * tmpGap;
			coneCircle();
		} else
		if(dir == 2) {
			while(Util.getBlock(world, x + tmpSize, y, z) == ISMMain.blockArea) tmpSize++;
			while(Util.getBlock(world, x + tmpSize - 1, y + tmpGap, z) == ISMMain.blockArea) tmpGap++;

			tmpHeight = tmpSize * tmpGap;
			coneCircle();
		} else
		if(dir == 3) {
			while(Util.getBlock(world, x, y, z + tmpSize) == ISMMain.blockArea) tmpSize++;
			while(Util.getBlock(world, x, y + tmpGap, z + tmpSize - 1) == ISMMain.blockArea) tmpGap++;

			tmpHeight = tmpSize * tmpGap;
			coneCircle();
		}
	}

	/**
	 * Extrudes the bottom layer of the marked box upward: each column inside the two marker lines
	 * takes the block at y and copies it to sizeY layers.
	 */
	private static void expand() {
	
		size(world, x, y, z, dir);
		
		// For dir 0 the footprint is x down to x - sizeX + 2 and z + 1 to z + sizeZ - 1, which
		// leaves out the marker row along x and the marker column at the far end; the other
		// directions mirror this.
		if(dir == 0)
		for(int tmpX = 0; tmpX < sizeX - 1; tmpX++)
			for(int tmpZ = 1; tmpZ < sizeZ; tmpZ++) {
				tmpBlock = Util.getBlock(world, x - tmpX, y, z + tmpZ);
				tmpMeta = Util.getMeta(world, x - tmpX, y, z + tmpZ);
				// tmpY starts at 0, so the source cell is rewritten with its own block and meta
				// before the copies above it.
				for(int tmpY = 0; tmpY < sizeY; tmpY++)
					Util.setBlock(world, x - tmpX, y + tmpY, z + tmpZ, tmpBlock, tmpMeta);
			}
		else
		if(dir == 1)
		for(int tmpX = 1; tmpX < sizeX; tmpX++)
			for(int tmpZ = 0; tmpZ < sizeZ - 1; tmpZ++) {
				tmpBlock = Util.getBlock(world, x - tmpX, y, z - tmpZ);
				tmpMeta = Util.getMeta(world, x - tmpX, y, z - tmpZ);
				for(int tmpY = 0; tmpY < sizeY; tmpY++)
					Util.setBlock(world, x - tmpX, y + tmpY, z - tmpZ, tmpBlock, tmpMeta);
			}
		else
		if(dir == 2)
		for(int tmpX = 0; tmpX < sizeX - 1; tmpX++)
			for(int tmpZ = 1; tmpZ < sizeZ; tmpZ++) {
				tmpBlock = Util.getBlock(world, x + tmpX, y, z - tmpZ);
				tmpMeta = Util.getMeta(world, x + tmpX, y, z - tmpZ);
				for(int tmpY = 0; tmpY < sizeY; tmpY++)
					Util.setBlock(world, x + tmpX, y + tmpY, z - tmpZ, tmpBlock, tmpMeta);
			}
		else
		if(dir == 3)
		for(int tmpX = 1; tmpX < sizeX; tmpX++)
			for(int tmpZ = 0; tmpZ < sizeZ - 1; tmpZ++) {
				tmpBlock = Util.getBlock(world, x + tmpX, y, z + tmpZ);
				tmpMeta = Util.getMeta(world, x + tmpX, y, z + tmpZ);
				for(int tmpY = 0; tmpY < sizeY; tmpY++)
					Util.setBlock(world, x + tmpX, y + tmpY, z + tmpZ, tmpBlock, tmpMeta);
			}
	}

	/**
	 * Builds a sphere centred on the clicked block, with radius equal to the area count along the
	 * facing axis; globeCircle does the drawing.
	 */
	private static void globe() {
	
		tmpSize = 0;
		tmpBlock = Util.getBlock(world, x, y + 1, z);
		tmpMeta = Util.getMeta(world, x, y + 1, z);
		
		if(dir == 0) {
			while(Util.getBlock(world, x - tmpSize, y, z) == ISMMain.blockArea)
				tmpSize++;
			globeCircle();
		} else
		if(dir == 1) {
			while(Util.getBlock(world, x, y, z - tmpSize) == ISMMain.blockArea)
				tmpSize++;
			globeCircle();
		}else
		if(dir == 2) {
			while(Util.getBlock(world, x + tmpSize, y, z) == ISMMain.blockArea)
				tmpSize++;
			globeCircle();
		}else
		if(dir == 3) {
			while(Util.getBlock(world, x, y, z + tmpSize) == ISMMain.blockArea)
				tmpSize++;
			globeCircle();
		}
	}

	
	/**
	 * Hollows out the marked box, keeping a one-block shell. Because size measures from the
	 * clicked corner in direction-dependent ways, x and z are first shifted so the four passes can
	 * walk only positive offsets.
	 */
	private static void remove() {
		size(world, x, y, z, dir);
		
		// Moves x and z to the box's minimum corner: dir 0 extends toward -x and +z, dir 1 toward
		// -x and -z, dir 2 toward +x and -z, and dir 3 already starts at the minimum.
		if(dir == 0) {
			x = x - sizeX + 1;
		}else
		if(dir == 1) {
			x = x - sizeX + 1;
			z = z - sizeZ + 1;
		}else
		if(dir == 2) {
			z = z - sizeZ + 1;
		}
		
		// The order matters. Each pass places ISMMain.blockTmpBlock marks, and the blacklist
		// checks accept marked cells as neighbours, so earlier marks let later cells qualify; only
		// removeRemoveBlocks turns marks into Blocks.field_150350_a.
		removeSetSingleBlock(world, x, y, z); 
		removeSand(world, x, y, z);
		removeGetRemoveBlocks(world, x, y, z);
		removeRemoveBlocks(world, x, y, z);		
	}


	/**
	 * Set by replacer only: the block and meta to look for and the block and meta to put in their
	 * place.
	 */
	private static Block oldBlock, newBlock;
	private static int oldMeta, newMeta;
	
	/**
	 * Swaps every exact match of the block below the clicked one, block and meta both, for the
	 * block above it, throughout the full sizeX by sizeY by sizeZ box, marker lines included.
	 */
	private static void replacer() {
	
		size(world, x, y, z, dir);
		// The source samples sit at y - 1 and y + 1, outside the box, which starts at layer y.
		oldBlock = Util.getBlock(world, x, y - 1, z);
		oldMeta = Util.getMeta(world, x, y - 1, z);
		newBlock = Util.getBlock(world, x, y + 1, z);
		newMeta = Util.getMeta(world, x, y + 1, z);
		
		if(dir == 0) {
		// Cells whose Block matches but whose meta differs are left untouched.
		for(int tmpX = 0; tmpX < sizeX; tmpX++)
			for(int tmpY = 0; tmpY < sizeY; tmpY++)
				for(int tmpZ = 0; tmpZ < sizeZ; tmpZ++)
					if(Util.getBlock(world, x - tmpX, y + tmpY, z + tmpZ) == oldBlock && Util.getMeta(world, x - tmpX, y + tmpY, z + tmpZ) == oldMeta)
						Util.setBlock(world, x - tmpX, y + tmpY, z + tmpZ, newBlock, newMeta);
		} else
		if(dir == 1) {
		for(int tmpX = 0; tmpX < sizeX; tmpX++)
			for(int tmpY = 0; tmpY < sizeY; tmpY++)
				for(int tmpZ = 0; tmpZ < sizeZ; tmpZ++)
					if(Util.getBlock(world, x - tmpX, y + tmpY, z - tmpZ) == oldBlock && Util.getMeta(world, x - tmpX, y + tmpY, z - tmpZ) == oldMeta)
						Util.setBlock(world, x - tmpX, y + tmpY, z - tmpZ, newBlock, newMeta);
		} else
		if(dir == 2) {
		for(int tmpX = 0; tmpX < sizeX; tmpX++)
			for(int tmpY = 0; tmpY < sizeY; tmpY++)
				for(int tmpZ = 0; tmpZ < sizeZ; tmpZ++)
					if(Util.getBlock(world, x + tmpX, y + tmpY, z - tmpZ) == oldBlock && Util.getMeta(world, x + tmpX, y + tmpY, z - tmpZ) == oldMeta)
						Util.setBlock(world, x + tmpX, y + tmpY, z - tmpZ, newBlock, newMeta);
		} else
		if(dir == 3) {
		for(int tmpX = 0; tmpX < sizeX; tmpX++)
			for(int tmpY = 0; tmpY < sizeY; tmpY++)
				for(int tmpZ = 0; tmpZ < sizeZ; tmpZ++)
					if(Util.getBlock(world, x + tmpX, y + tmpY, z + tmpZ) == oldBlock && Util.getMeta(world, x + tmpX, y + tmpY, z + tmpZ) == oldMeta)
						Util.setBlock(world, x + tmpX, y + tmpY, z + tmpZ, newBlock, newMeta);
		}
	}

	/**
	 * Fills from the clicked block straight up with its own block and meta; the first placement
	 * rewrites the clicked cell, and the last is at y = 254.
	 */
	private static void column() {
	
		Block block = Util.getBlock(world, x, y, z);
		int meta = Util.getMeta(world, x, y, z);
		int i = 0;
		while(y + i < 255) {
			Util.setBlock(world, x, y + i, z, block, meta);
			i++;
		}
	}

	/**
	 * Chooses between the two branches of pyramidSetBlocks; reset on every pyramid use.
	 */
	private static boolean isStair;
	
	/**
	 * Builds a hollow stepped pyramid centred on the clicked block, using the block above it and a
	 * half-width equal to the area count along the facing axis.
	 */
	private static void pyramid() {
	
		tmpSize = 0;
		tmpHeight = 0;
		isStair = false;
		
		// If the sampled block is one of the twelve listed here, the pyramid uses fixed metas per
		// side instead of tmpMeta.
		tmpBlock = Util.getBlock(world, x, y + 1, z);
		// stair blocks
		if(tmpBlock == Blocks.field_150476_ad
			|| tmpBlock == Blocks.field_150446_ar
			|| tmpBlock == Blocks.field_150389_bf
			|| tmpBlock == Blocks.field_150390_bg
			|| tmpBlock == Blocks.field_150387_bl
			|| tmpBlock == Blocks.field_150372_bz
			|| tmpBlock == Blocks.field_150485_bF
			|| tmpBlock == Blocks.field_150487_bG
			|| tmpBlock == Blocks.field_150481_bH
			|| tmpBlock == Blocks.field_150370_cb
			|| tmpBlock == Blocks.field_150400_ck
			|| tmpBlock == Blocks.field_150401_cl)
		{isStair = true;}
		tmpMeta = Util.getMeta(world, x, y + 1, z);
		
		if(dir == 0) {
			while(Util.getBlock(world, x - tmpSize, y, z) == ISMMain.blockArea) tmpSize++;
			pyramidSetBlocks();
		} else
		if(dir == 1) {
			while(Util.getBlock(world, x, y, z - tmpSize) == ISMMain.blockArea) tmpSize++;
			pyramidSetBlocks();
		} else
		if(dir == 2) {
			while(Util.getBlock(world, x + tmpSize, y, z) == ISMMain.blockArea) tmpSize++;
			pyramidSetBlocks();
		} else
		if(dir == 3) {
			while(Util.getBlock(world, x, y, z + tmpSize) == ISMMain.blockArea) tmpSize++;
			pyramidSetBlocks();
		}
	}

	/**
	 * Fills the marked box with the block above the clicked one, over the same footprint as
	 * expand: inside the two marker lines and sizeY layers tall from y.
	 */
	private static void setter() {

		size(world, x, y, z, dir);
		tmpBlock = Util.getBlock(world, x, y + 1, z);
		tmpMeta = Util.getMeta(world, x, y + 1, z);
		
		
		// The marker lines are left out of the footprint (tmpX stops at sizeX - 2 and tmpZ starts
		// at 1), but the layer y they sit on is filled.
		if(dir == 0)
		for(int tmpX = 0; tmpX < sizeX - 1; tmpX++)
			for(int tmpZ = 1; tmpZ < sizeZ; tmpZ++)
				for(int tmpY = 0; tmpY < sizeY; tmpY++)
					Util.setBlock(world, x - tmpX, y + tmpY, z + tmpZ, tmpBlock, tmpMeta);
		else
		if(dir == 1)
		for(int tmpX = 1; tmpX < sizeX; tmpX++)
			for(int tmpZ = 0; tmpZ < sizeZ - 1; tmpZ++)
				for(int tmpY = 0; tmpY < sizeY; tmpY++)
					Util.setBlock(world, x - tmpX, y + tmpY, z - tmpZ, tmpBlock, tmpMeta);
		else
		if(dir == 2)
		for(int tmpX = 0; tmpX < sizeX - 1; tmpX++)
			for(int tmpZ = 1; tmpZ < sizeZ; tmpZ++)
				for(int tmpY = 0; tmpY < sizeY; tmpY++)
					Util.setBlock(world, x + tmpX, y + tmpY, z - tmpZ, tmpBlock, tmpMeta);
		else
		if(dir == 3)
		for(int tmpX = 1; tmpX < sizeX; tmpX++)
			for(int tmpZ = 0; tmpZ < sizeZ - 1; tmpZ++)
				for(int tmpY = 0; tmpY < sizeY; tmpY++)
					Util.setBlock(world, x + tmpX, y + tmpY, z + tmpZ, tmpBlock, tmpMeta);
	}

	/**
	 * Fills a flat tmpSize by tmpSize square on the clicked layer, starting at the clicked block
	 * and extending along the counted axis and its perpendicular.
	 */
	private static void square() {
	
		tmpSize = 0;
		tmpBlock = Util.getBlock(world, x, y + 1, z);
		tmpMeta = Util.getMeta(world, x, y + 1, z);
		
		if(dir == 0) {
			while(Util.getBlock(world, x - tmpSize, y, z) == ISMMain.blockArea) tmpSize++;
			// The marker row itself is overwritten. For example, 3 area blocks give 9 placements.
			for(int tmpX = 0; tmpX < tmpSize; tmpX++)
				for(int tmpZ = 0; tmpZ < tmpSize; tmpZ++)
					Util.setBlock(world, x - tmpX, y, z + tmpZ, tmpBlock, tmpMeta);
		} else
		if(dir == 1) {
			while(Util.getBlock(world, x, y, z - tmpSize) == ISMMain.blockArea) tmpSize++;
			for(int tmpX = 0; tmpX < tmpSize; tmpX++)
				for(int tmpZ = 0; tmpZ < tmpSize; tmpZ++)
					Util.setBlock(world, x - tmpX, y, z - tmpZ, tmpBlock, tmpMeta);
		} else
		if(dir == 2) {
			while(Util.getBlock(world, x + tmpSize, y, z) == ISMMain.blockArea) tmpSize++;
			for(int tmpX = 0; tmpX < tmpSize; tmpX++)
				for(int tmpZ = 0; tmpZ < tmpSize; tmpZ++)
					Util.setBlock(world, x + tmpX, y, z - tmpZ, tmpBlock, tmpMeta);
		} else
		if(dir == 3) {
			while(Util.getBlock(world, x, y, z + tmpSize) == ISMMain.blockArea) tmpSize++;
			for(int tmpX = 0; tmpX < tmpSize; tmpX++)
				for(int tmpZ = 0; tmpZ < tmpSize; tmpZ++)
					Util.setBlock(world, x + tmpX, y, z + tmpZ, tmpBlock, tmpMeta);
		}
	}
	
	/**
	 * Box extents and fix-point depth written by size(). They are public and static, so the remove
	 * passes read whatever the last size() call left.
	 */
	public static int sizeX, sizeY, sizeZ, fixPoint;
	
	/**
	 * Measures a box marked with ISMMain.blockArea: first the edge along the facing axis, then the
	 * perpendicular edge from that edge's far end, then the height from the resulting corner.
	 */
	public static void size(World world, int x, int y, int z, int dir){

		sizeX = 0;
		sizeY = 0;
		sizeZ = 0;
		fixPoint = 0;
		
		// fixPoint counts how many ISMMain.blockFixPoint blocks are stacked below the clicked
		// block; it stays 0 when the block directly below is not one.
		if(Util.getBlock(world, x, y - 1, z) == ISMMain.blockFixPoint) {
			while(Util.getBlock(world, x, y - 1 - fixPoint, z) == ISMMain.blockFixPoint) {
				fixPoint++;
			}
		}
		
		// For example, with dir 0: 5 area blocks toward -x, then 3 toward +z from x - 4, then 4
		// upward from that corner give sizeX 5, sizeZ 3, sizeY 4. If the clicked block is not an
		// area block, sizeX stays 0.
		if(dir == 0) {
			while(Util.getBlock(world, x - sizeX, y, z) == ISMMain.blockArea) sizeX++;
			while(Util.getBlock(world, x - sizeX + 1, y, z + sizeZ) == ISMMain.blockArea) sizeZ++;
			while(Util.getBlock(world, x - sizeX + 1, y + sizeY, z + sizeZ - 1) == ISMMain.blockArea) sizeY++;
		} else
		if(dir == 1) {
			while(Util.getBlock(world, x, y, z - sizeZ) == ISMMain.blockArea) sizeZ++;
			while(Util.getBlock(world, x - sizeX, y, z - sizeZ + 1) == ISMMain.blockArea) sizeX++;
			while(Util.getBlock(world, x - sizeX + 1, y + sizeY, z - sizeZ + 1) == ISMMain.blockArea) sizeY++;
		} else
		if(dir == 2) {
			while(Util.getBlock(world, x + sizeX, y, z) == ISMMain.blockArea) sizeX++;
			while(Util.getBlock(world, x + sizeX - 1, y, z - sizeZ) == ISMMain.blockArea) sizeZ++;
			while(Util.getBlock(world, x + sizeX - 1, y + sizeY, z - sizeZ + 1) == ISMMain.blockArea) sizeY++;
		} else
		if(dir == 3) {
			while(Util.getBlock(world, x, y, z + sizeZ) == ISMMain.blockArea) sizeZ++;
			while(Util.getBlock(world, x + sizeX, y, z + sizeZ - 1) == ISMMain.blockArea) sizeX++;
			while(Util.getBlock(world, x + sizeX - 1, y + sizeY, z + sizeZ - 1) == ISMMain.blockArea) sizeY++;
		}
	}
	
	/**
	 * For each of tmpHeight layers, draws a filled disc of radius tmpSize around x, z.
	 */
	private static void circleCircle() {
	
		for(int j = 0; j < tmpHeight; j++)
		for(int tmpX = -tmpSize; tmpX < tmpSize; tmpX++) {
			// Half the chord length at offset tmpX, rounded. For example, with radius 3: tmpX -2
			// gives sqrt(5) ≈ 2.24, so 2, and tmpX -3 gives 0, so no blocks.
			int tmpZ = (int) Math.round(Math.sqrt(tmpSize * tmpSize - tmpX * tmpX));
			for(int i = -tmpZ; i < tmpZ; i++) {
				
				
				// The loops are half-open, so each call covers one rotation of the span; writing
				// all four quarter-turns fills the cells a single pass would miss on the positive
				// edges.
				Util.setBlock(world, x - i, y + j, z + tmpX, tmpBlock, tmpMeta);
				Util.setBlock(world, x - tmpX, y + j, z - i, tmpBlock, tmpMeta);
				Util.setBlock(world, x + i, y + j, z - tmpX, tmpBlock, tmpMeta);
				Util.setBlock(world, x + tmpX, y + j, z + i, tmpBlock, tmpMeta);	
			}
		}
	}

	/**
	 * Layer counter and layer spacing for coneCircle; set by cone() before each use.
	 */
	private static int gapCount, tmpGap = 1;
	
	/**
	 * Draws discs layer by layer, shrinking tmpSize in place, so tmpSize is used up after the
	 * call.
	 */
	private static void coneCircle() {
	
		for(int j = 0; j < tmpHeight; j++) {
			// The radius drops when gapCount reaches tmpGap - 1. With tmpGap 1 it drops before the
			// first layer. With radius 4 and gap 2 the layers get radii 4, 3, 3, 2, 2, 1, 1, 0.
			if(gapCount == tmpGap - 1) {
				gapCount = 0;
				tmpSize--;
			} else gapCount++;
			for(int tmpX = -tmpSize; tmpX < tmpSize; tmpX++) {
				int tmpZ = (int) Math.round(Math.sqrt(tmpSize * tmpSize - tmpX * tmpX));
				for(int i = -tmpZ; i < tmpZ; i++) {
					
					Util.setBlock(world, x - i, y + j, z + tmpX, tmpBlock, tmpMeta);
					Util.setBlock(world, x - tmpX, y + j, z - i, tmpBlock, tmpMeta);
					Util.setBlock(world, x + i, y + j, z - tmpX, tmpBlock, tmpMeta);
					Util.setBlock(world, x + tmpX, y + j, z + i, tmpBlock, tmpMeta);	
				}
			}
		}
	}

	/**
	 * rowSize holds each layer's measured radius in globeCircle and is reset to 0 after every
	 * layer.
	 */
	private static int tmpRow, rowSize;
	
	/**
	 * Draws a vertical disc in the x-y plane at z, then turns it into a sphere by drawing, for
	 * each layer, a horizontal disc as wide as the vertical disc is on that layer.
	 */
	public static void globeCircle() {
	
		// The same four-way trick as circleCircle, but with y in place of z, so the disc stands
		// upright through the clicked block.
		for(int tmpX = -tmpSize; tmpX < tmpSize; tmpX++) {
			int tmpZ = (int) Math.round(Math.sqrt(tmpSize * tmpSize - tmpX * tmpX));
			for(int i = -tmpZ; i < tmpZ; i++) {

				Util.setBlock(world, x - i, y + tmpX, z, tmpBlock, tmpMeta);
				Util.setBlock(world, x - tmpX, y - i, z, tmpBlock, tmpMeta);
				Util.setBlock(world, x + i, y - tmpX, z, tmpBlock, tmpMeta);
				Util.setBlock(world, x + tmpX, y + i, z, tmpBlock, tmpMeta);	
			}
		}

		// Covers 2 * tmpSize + 1 layers, starting at y - tmpSize + 1.
		int dimensionSize = tmpSize * 2 + 1;
		for(int j = 0; j < dimensionSize; j++) {
			// The layer radius is the run of cells matching tmpBlock and tmpMeta going toward +x
			// from x. It depends on what is already in the world, so matching blocks beyond the
			// disc widen that layer.
			while(Util.getBlock(world, x + rowSize, y - tmpSize + j + 1, z) == tmpBlock && Util.getMeta(world, x + rowSize, y - tmpSize + j + 1, z) == tmpMeta)
				rowSize++;

			for(int tmpX = -rowSize; tmpX < rowSize; tmpX++) {
				int tmpZ = (int) Math.round(Math.sqrt(rowSize * rowSize - tmpX * tmpX));
				for(int i = -tmpZ; i < tmpZ; i++) {

					Util.setBlock(world, x - i, y - tmpSize + 1 + j, z + tmpX, tmpBlock, tmpMeta);
					Util.setBlock(world, x - tmpX, y - tmpSize + 1 + j, z - i, tmpBlock, tmpMeta);
					Util.setBlock(world, x + i, y - tmpSize + 1 + j, z - tmpX, tmpBlock, tmpMeta);
					Util.setBlock(world, x + tmpX, y - tmpSize + 1 + j, z + i, tmpBlock, tmpMeta);	
				}
			}
			// Needed because the measuring loop adds to rowSize instead of starting from zero.
			rowSize = 0;
		}
	}

	
	
	/**
	 * Number of cells cleared by the last removeRemoveBlocks run.
	 */
	private static int countBlock;
	/**
	 * Runs the four hollowing passes at the given corner without calling size(), so sizeX, sizeY
	 * and sizeZ must already describe the box, with x, y, z as its minimum corner.
	 */
	public static void remove(World world, int x, int y, int z) {
		countBlock = 0;
		removeSetSingleBlock(world, x, y, z);
		removeSand(world, x, y, z);
		
		removeGetRemoveBlocks(world, x, y, z);
		removeRemoveBlocks(world, x, y, z);
	}
	
	/**
	 * Marks interior cells that hold Blocks.field_150350_a and are enclosed on all six sides by
	 * cells that are not that block and pass removeBlackList; the outermost layer of the box is
	 * never tested.
	 */
	private static void removeSetSingleBlock(World world, int x, int y, int z) {
		for(int Y = 1; Y < sizeY - 1; Y++)
			for(int X = 1; X < sizeX - 1; X++)
				for(int Z = 1; Z < sizeZ - 1; Z++) {
					  if(Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150350_a
						&& Util.getBlock(world, x + X + 1, y + Y, z + Z) != Blocks.field_150350_a && removeBlackList(world, x + X + 1, y + Y, z + Z)
						&& Util.getBlock(world, x + X , y + Y + 1, z + Z) != Blocks.field_150350_a && removeBlackList(world, x + X, y + Y + 1, z + Z)
						&& Util.getBlock(world, x + X , y + Y, z + Z + 1) != Blocks.field_150350_a && removeBlackList(world, x + X, y + Y, z + Z + 1)
						&& Util.getBlock(world, x + X - 1, y + Y, z + Z) != Blocks.field_150350_a && removeBlackList(world, x + X - 1, y + Y, z + Z)
						&& Util.getBlock(world, x + X , y + Y - 1, z + Z) != Blocks.field_150350_a && removeBlackList(world, x + X, y + Y - 1, z + Z)
						&& Util.getBlock(world, x + X , y + Y, z + Z - 1) != Blocks.field_150350_a && removeBlackList(world, x + X, y + Y, z + Z - 1)){
							
						    Util.setBlock(world, x + X, y + Y, z + Z, ISMMain.blockTmpBlock);
						    
						}
				}
		}

	/**
	 * Marks interior cells that pass removeBlackList themselves and have six such neighbours.
	 * Marks placed earlier in the same sweep count as valid neighbours, so the sweep order affects
	 * which cells qualify.
	 */
	private static void removeGetRemoveBlocks(World world, int x, int y, int z){
		for(int Y = 1; Y < sizeY - 1; Y++)
			for(int X = 1; X < sizeX - 1; X++)
				for(int Z = 1; Z < sizeZ - 1; Z++) {
					
					  if(Util.getBlock(world, x + X, y + Y, z + Z) != Blocks.field_150350_a && removeBlackList(world, x + X, y + Y, z + Z) 
						&& Util.getBlock(world, x + X + 1, y + Y, z + Z) != Blocks.field_150350_a && removeBlackList(world, x + X + 1, y + Y, z + Z)
						&& Util.getBlock(world, x + X , y + Y + 1, z + Z) != Blocks.field_150350_a && removeBlackList(world, x + X, y + Y + 1, z + Z)
						&& Util.getBlock(world, x + X , y + Y, z + Z + 1) != Blocks.field_150350_a && removeBlackList(world, x + X, y + Y, z + Z + 1)
						&& Util.getBlock(world, x + X - 1, y + Y, z + Z) != Blocks.field_150350_a && removeBlackList(world, x + X - 1, y + Y, z + Z)
						&& Util.getBlock(world, x + X , y + Y - 1, z + Z) != Blocks.field_150350_a && removeBlackList(world, x + X, y + Y - 1, z + Z)
						&& Util.getBlock(world, x + X , y + Y, z + Z - 1) != Blocks.field_150350_a && removeBlackList(world, x + X, y + Y, z + Z - 1)){
							
						    Util.setBlock(world, x + X, y + Y, z + Z, ISMMain.blockTmpBlock);
						    
						}
				}
	}
	
	/**
	 * Turns every ISMMain.blockTmpBlock inside the whole box, shell included, into
	 * Blocks.field_150350_a and counts them.
	 */
	private static void removeRemoveBlocks(World world, int x, int y, int z) {
		countBlock = 0;
		for(int Y = 0; Y < sizeY; Y++)
			for(int X = 0; X < sizeX; X++)
				for(int Z = 0; Z < sizeZ; Z++) {
					if(Util.getBlock(world, x + X, y + Y, z + Z) == ISMMain.blockTmpBlock) {
						Util.setBlock(world, x + X, y + Y, z + Z, Blocks.field_150350_a);
						
						countBlock++;
					}
				}
	}
	
	/**
	 * Returns false for blocks whose func_149708_J() is not CreativeTabs.field_78030_b, for each
	 * listed block, and for ISMMain.blockArea. ISMMain.blockTmpBlock skips the tab test, so marked
	 * cells can pass.
	 */
	private static boolean removeBlackList(World world, int x, int y, int z) {
		boolean canRemove = true;
		
		// The tab test runs first, so the later lists only matter for blocks in that tab or for
		// the mark block.
		if(Util.getBlock(world, x, y, z).func_149708_J() != CreativeTabs.field_78030_b && Util.getBlock(world, x, y, z) != ISMMain.blockTmpBlock) canRemove = false;
		else
		if(Util.getBlock(world, x, y, z) == Blocks.field_150376_bx
		|| Util.getBlock(world, x, y, z) == Blocks.field_150333_U
		|| Util.getBlock(world, x, y, z) == Blocks.field_150386_bk)
		{canRemove = false;}else
		if(Util.getBlock(world, x, y, z) == Blocks.field_150446_ar //stairs
		|| Util.getBlock(world, x, y, z) == Blocks.field_150389_bf
		|| Util.getBlock(world, x, y, z) == Blocks.field_150390_bg
	    || Util.getBlock(world, x, y, z) == Blocks.field_150387_bl
	    || Util.getBlock(world, x, y, z) == Blocks.field_150372_bz
	    || Util.getBlock(world, x, y, z) == Blocks.field_150370_cb)
		{canRemove = false;}else
		if(Util.getBlock(world, x, y, z) == Blocks.field_150476_ad
		|| Util.getBlock(world, x, y, z) == Blocks.field_150485_bF
		|| Util.getBlock(world, x, y, z) == Blocks.field_150487_bG
		|| Util.getBlock(world, x, y, z) == Blocks.field_150481_bH
		|| Util.getBlock(world, x, y, z) == Blocks.field_150400_ck
		|| Util.getBlock(world, x, y, z) == Blocks.field_150401_cl)
		{canRemove = false;}else
		if(Util.getBlock(world, x, y, z) == Blocks.field_150359_w
		|| Util.getBlock(world, x, y, z) == Blocks.field_150399_cn
		|| Util.getBlock(world, x, y, z) == Blocks.field_150354_m
		|| Util.getBlock(world, x, y, z) == Blocks.field_150351_n
		|| Util.getBlock(world, x, y, z) == Blocks.field_150355_j
		|| Util.getBlock(world, x, y, z) == Blocks.field_150353_l
		|| Util.getBlock(world, x, y, z) == Blocks.field_150463_bK
		|| Util.getBlock(world, x, y, z) == Blocks.field_150358_i
		|| Util.getBlock(world, x, y, z) == Blocks.field_150356_k)
		{canRemove = false;}else
		if(Util.getBlock(world, x, y, z) == ISMMain.blockArea) canRemove = false;
		
		return canRemove;
	}

	/**
	 * Same rules as removeBlackList, except that Blocks.field_150354_m and Blocks.field_150351_n
	 * are left out, so removeSand can accept them.
	 */
	private static boolean removeSmallBlackList(World world, int x, int y, int z) {
		boolean canRemove = true;
		
		if(Util.getBlock(world, x, y, z).func_149708_J() != CreativeTabs.field_78030_b && Util.getBlock(world, x, y, z) != ISMMain.blockTmpBlock) canRemove = false;
		else
		if(Util.getBlock(world, x, y, z) == Blocks.field_150376_bx
		|| Util.getBlock(world, x, y, z) == Blocks.field_150333_U
		|| Util.getBlock(world, x, y, z) == Blocks.field_150386_bk)
		{canRemove = false;}else
		if(Util.getBlock(world, x, y, z) == Blocks.field_150446_ar //stairs
		|| Util.getBlock(world, x, y, z) == Blocks.field_150389_bf
		|| Util.getBlock(world, x, y, z) == Blocks.field_150390_bg
	    || Util.getBlock(world, x, y, z) == Blocks.field_150387_bl
	    || Util.getBlock(world, x, y, z) == Blocks.field_150372_bz
	    || Util.getBlock(world, x, y, z) == Blocks.field_150370_cb)
		{canRemove = false;}else
		if(Util.getBlock(world, x, y, z) == Blocks.field_150476_ad
		|| Util.getBlock(world, x, y, z) == Blocks.field_150485_bF
		|| Util.getBlock(world, x, y, z) == Blocks.field_150487_bG
		|| Util.getBlock(world, x, y, z) == Blocks.field_150481_bH
		|| Util.getBlock(world, x, y, z) == Blocks.field_150400_ck
		|| Util.getBlock(world, x, y, z) == Blocks.field_150401_cl)
		{canRemove = false;}else
		if(Util.getBlock(world, x, y, z) == Blocks.field_150359_w
		|| Util.getBlock(world, x, y, z) == Blocks.field_150399_cn
		|| Util.getBlock(world, x, y, z) == Blocks.field_150355_j
		|| Util.getBlock(world, x, y, z) == Blocks.field_150353_l
		|| Util.getBlock(world, x, y, z) == Blocks.field_150463_bK
		|| Util.getBlock(world, x, y, z) == Blocks.field_150358_i
		|| Util.getBlock(world, x, y, z) == Blocks.field_150356_k)
		{canRemove = false;}else
		
		if(Util.getBlock(world, x, y, z) == ISMMain.blockArea) canRemove = false;
		
		return canRemove;
	}

	
	/**
	 * Scans the whole box, shell included, for cells holding Blocks.field_150354_m or
	 * Blocks.field_150351_n that pass removeSmallBlackList, or holding Blocks.field_150322_A, with
	 * six neighbours that pass the same check.
	 */
	private static void removeSand(World world, int x, int y, int z) {
		for(int Y = 0; Y < sizeY; Y++)
			for(int X = 0; X < sizeX; X++)
				for(int Z = 0; Z < sizeZ; Z++) {
					// Blocks.field_150322_A is accepted without the blacklist test because it sits
					// outside the inner parentheses.
					if(
						(removeSmallBlackList(world, x + X, y + Y, z + Z) && (Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150354_m || Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150351_n)
						|| Util.getBlock(world, x + X, y + Y, z + Z) == Blocks.field_150322_A)
					    && Util.getBlock(world, x + X + 1, y + Y, z + Z) != Blocks.field_150350_a && removeSmallBlackList(world, x + X + 1, y + Y, z + Z)
						&& Util.getBlock(world, x + X , y + Y + 1, z + Z) != Blocks.field_150350_a && removeSmallBlackList(world, x + X, y + Y + 1, z + Z)
						&& Util.getBlock(world, x + X , y + Y, z + Z + 1) != Blocks.field_150350_a && removeSmallBlackList(world, x + X, y + Y, z + Z + 1)
						&& Util.getBlock(world, x + X - 1, y + Y, z + Z) != Blocks.field_150350_a && removeSmallBlackList(world, x + X - 1, y + Y, z + Z)
						&& Util.getBlock(world, x + X , y + Y - 1, z + Z) != Blocks.field_150350_a && removeSmallBlackList(world, x + X, y + Y - 1, z + Z)
						&& Util.getBlock(world, x + X , y + Y, z + Z - 1) != Blocks.field_150350_a && removeSmallBlackList(world, x + X, y + Y, z + Z - 1)){
							// When the cell two above is Blocks.field_150350_a, the cell becomes
							// Blocks.field_150322_A and stays; otherwise it is marked for
							// clearing.
							if(Util.getBlock(world, x + X , y + Y + 2, z + Z) == Blocks.field_150350_a) {
							  Util.setBlock(world, x + X, y + Y, z + Z, Blocks.field_150322_A);
							} else Util.setBlock(world, x + X, y + Y, z + Z, ISMMain.blockTmpBlock); 
						}
					  }
		}
	
	/**
	 * Draws tmpSize rings, each one cell narrower and one layer higher, then caps the top. For
	 * example, half-width 3 gives 7x7, 5x5 and 3x3 rings and a cap at y + 3.
	 */
	private static void pyramidSetBlocks() {
		
		if(isStair) {
			tmpHeight = tmpSize;
			for(int j = 0; j < tmpHeight; j++) {
				// Each side spans 2 * tmpSize + 1 cells, so the corners are written twice; only
				// the perimeter is set, leaving the pyramid hollow.
				for(int i = 0; i <= tmpSize * 2; i++) {

					Util.setBlock(world, x - tmpSize + i, y + j, z - tmpSize, tmpBlock, 2);
					Util.setBlock(world, x + tmpSize, y + j, z + tmpSize - i, tmpBlock, 1);
					Util.setBlock(world, x + tmpSize - i, y + j, z + tmpSize, tmpBlock, 3);
					Util.setBlock(world, x - tmpSize, y + j, z - tmpSize + i, tmpBlock);
				}
				tmpSize--;
			}
			// In stair mode the sides get the fixed metas 2, 1 and 3 and the meta-less overload,
			// and the cap is always Blocks.field_150333_U with meta 1, whatever block was sampled.
			Util.setBlock(world, x, y + tmpHeight, z, Blocks.field_150333_U, 1);
		} else {
			tmpHeight = tmpSize;
			for(int j = 0; j < tmpHeight; j++) {
				for(int i = 0; i <= tmpSize * 2; i++) {

					Util.setBlock(world, x - tmpSize + i, y + j, z - tmpSize, tmpBlock, tmpMeta);
					Util.setBlock(world, x + tmpSize - i, y + j, z + tmpSize, tmpBlock, tmpMeta);
					Util.setBlock(world, x - tmpSize, y + j, z - tmpSize + i, tmpBlock, tmpMeta);
					Util.setBlock(world, x + tmpSize, y + j, z + tmpSize - i, tmpBlock, tmpMeta);
				}
				tmpSize--;
			}
			// tmpHeight keeps the starting half-width while tmpSize has counted down to 0, so the
			// cap lands right above the last ring.
			Util.setBlock(world, x, y + tmpHeight, z, tmpBlock, tmpMeta);
		}
	}
}
