/*
 * Prepares and builds a structure in a world around an anchor point turned to one of four
 * directions. setDatas stores the anchor, direction, size and minimum depth in static fields that
 * testArea, removeTestArea, flatten and setFundament then read, so it must run first, and each
 * later call uses the most recent values. testArea records the blocks it overwrites so
 * removeTestArea can put them back. flatten clears the footprint above and just below the anchor,
 * and setFundament fills beneath that with a block read from FrameSetFundament. The remaining
 * helpers place single or paired blocks at a local offset, rotated by dir the same way.
 */
package de.dravonor.ism.manager;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameSetFundament;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class SpecialCore {
	
	/**
	 * Blocks saved by testArea, index-aligned with arrayMeta and arrayX/Y/Z. They are allocated
	 * only in testArea, so removeTestArea must not run before it.
	 */
	private static Block[] blocks;
	private static int[] arrayMeta, arrayX, arrayY, arrayZ;
	private static World world;
	/**
	 * Holds the last block read by setFundament.
	 */
	private static Block block;
	/**
	 * dir selects one of four rotations, 0 to 3, and any other value makes the direction-dependent
	 * methods place nothing. depth is set by setFundament and the rest by setDatas.
	 */
	private static int dir, depth, minDepth, maxX, maxY, maxZ, x, y, z;
	
	public static void testArea() {
		// One slot per marker block, since the three edges hold maxX, maxZ and maxY blocks. For
		// example, maxX=3, maxY=4 and maxZ=2 give 9 slots, and the loops below write indices 0 to
		// 8.
		int i = maxX + maxY + maxZ;
		blocks = new Block[i];
		arrayMeta = new int[i];
		arrayX = new int[i];
		arrayY = new int[i];
		arrayZ = new int[i];
		i = 0;
		
		// For dir 3 with anchor (10,y,20), maxX=3, maxZ=2 and maxY=4, the markers go to x 10..12
		// at z 20, then z 20..21 at x 13, then y..y+3 at (13,22): an L along the ground ending in
		// a vertical post. The other directions rotate the same shape, and an unmatched dir places
		// nothing and leaves the slots unfilled.
		if (dir == 0) {
			for (int tempX = 0; tempX < maxX; tempX++) {
				// The old block is saved before it is overwritten; swapping these two steps would
				// record the marker instead of the original.
				fillArrays(i, x, y, z + tempX);
				i++;
				Util.setBlock(world, x, y, z + tempX, ISMMain.blockArea);
			}
			for (int tempZ = 0; tempZ < maxZ; tempZ++) {
				fillArrays(i, x - tempZ, y, z + maxX);
				i++;
				Util.setBlock(world, x - tempZ, y, z + maxX, ISMMain.blockArea);
			}
			for (int tempY = 0; tempY < maxY; tempY++) {
				fillArrays(i, x - maxZ, y + tempY, z + maxX);
				i++;
				Util.setBlock(world, x - maxZ, y + tempY, z + maxX, ISMMain.blockArea);
			}
		} else if (dir == 1) {
			for (int tempX = 0; tempX < maxX; tempX++) {
				fillArrays(i, x - tempX, y, z);
				i++;
				Util.setBlock(world, x - tempX, y, z, ISMMain.blockArea);
			}
			for (int tempZ = 0; tempZ < maxZ; tempZ++) {
				fillArrays(i, x - maxX, y, z - tempZ);
				i++;
				Util.setBlock(world, x - maxX, y, z - tempZ, ISMMain.blockArea);
			}
			for (int tempY = 0; tempY < maxY; tempY++) {
				fillArrays(i, x - maxX, y + tempY, z - maxZ);
				i++;
				Util.setBlock(world, x - maxX, y + tempY, z - maxZ, ISMMain.blockArea);
			}
		} else if (dir == 2) {
			for (int tempX = 0; tempX < maxX; tempX++) {
				fillArrays(i, x, y, z - tempX);
				i++;
				Util.setBlock(world, x, y, z - tempX, ISMMain.blockArea);
			}
			for (int tempZ = 0; tempZ < maxZ; tempZ++) {
				fillArrays(i, x + tempZ, y, z - maxX);
				i++;
				Util.setBlock(world, x + tempZ, y, z - maxX, ISMMain.blockArea);
			}
			for (int tempY = 0; tempY < maxY; tempY++) {
				fillArrays(i, x + maxZ, y + tempY, z - maxX);
				i++;
				Util.setBlock(world, x + maxZ, y + tempY, z - maxX, ISMMain.blockArea);
			}
		} else if (dir == 3) {
			for (int tempX = 0; tempX < maxX; tempX++) {
				fillArrays(i, x + tempX, y, z);
				i++;
				Util.setBlock(world, x + tempX, y, z, ISMMain.blockArea);
			}
			for (int tempZ = 0; tempZ < maxZ; tempZ++) {
				fillArrays(i, x + maxX, y, z + tempZ);
				i++;
				Util.setBlock(world, x + maxX, y, z + tempZ, ISMMain.blockArea);
			}
			for (int tempY = 0; tempY < maxY; tempY++) {
				fillArrays(i, x + maxX, y + tempY, z + maxZ);
				i++;
				Util.setBlock(world, x + maxX, y + tempY, z + maxZ, ISMMain.blockArea);
			}
		}
	}
	
	/**
	 * Copies the current block and meta at a position, plus the position itself, into slot i. i
	 * must be below the size testArea allocated, or an ArrayIndexOutOfBoundsException follows.
	 */
	public static void fillArrays(int i, int tmpX, int tmpY, int tmpZ) {
		blocks[i] = Util.getBlock(world, tmpX, tmpY, tmpZ);
		arrayMeta[i] = Util.getMeta(world, tmpX, tmpY, tmpZ);
		arrayX[i] = tmpX;
		arrayY[i] = tmpY;
		arrayZ[i] = tmpZ;
	}
	
	/**
	 * Writes every saved block and meta back at its saved position, undoing testArea. It uses the
	 * positions stored by the last testArea call, so they stay right even if setDatas changed the
	 * anchor since.
	 */
	public static void removeTestArea() {
		for (int i = 0; i < blocks.length; i++) {
			Util.setBlock(world, arrayX[i], arrayY[i], arrayZ[i], blocks[i], arrayMeta[i]);
		}
	}
	
	/**
	 * Sets Blocks.field_150350_a throughout the maxX by maxZ footprint, from y+1 up to y+maxY and
	 * from y down to y-minDepth+1. For example, minDepth=2 and maxY=3 reach y-1 through y+3 in
	 * each column, while minDepth=0 leaves y and below untouched.
	 */
	public static void flatten() {
		if (dir == 0) {
			for (int tempX = 0; tempX < maxX; tempX++) {
				for (int tempZ = 0; tempZ < maxZ; tempZ++) {
					for (int tempY = 0; tempY < maxY; tempY++) {
						// Column offsets follow the same rotation as noMeta, so for dir 0 local
						// (tempX, tempZ) becomes world (x-tempZ, z+tempX).
						Util.setBlock(world, x - tempZ, y + tempY + 1, z + tempX, Blocks.field_150350_a);
					}
					for (int tmpY = 0; tmpY < minDepth; tmpY++) {
						Util.setBlock(world, x - tempZ, y - tmpY, z + tempX, Blocks.field_150350_a);
					}
				}
			}
		} else if (dir == 1) {
			for (int tempX = 0; tempX < maxX; tempX++) {
				for (int tempZ = 0; tempZ < maxZ; tempZ++) {
					for (int tempY = 0; tempY < maxY; tempY++) {
						Util.setBlock(world, x - tempX, y + tempY + 1, z - tempZ, Blocks.field_150350_a);
					}
					for (int tmpY = 0; tmpY < minDepth; tmpY++) {
						Util.setBlock(world, x - tempX, y - tmpY, z - tempZ, Blocks.field_150350_a);
					}
				}
			}
		} else if (dir == 2) {
			for (int tempX = 0; tempX < maxX; tempX++) {
				for (int tempZ = 0; tempZ < maxZ; tempZ++) {
					for (int tempY = 0; tempY < maxY; tempY++) {
						Util.setBlock(world, x + tempZ, y + tempY + 1, z - tempX, Blocks.field_150350_a);
					}
					for (int tmpY = 0; tmpY < minDepth; tmpY++) {
						Util.setBlock(world, x + tempZ, y - tmpY, z - tempX, Blocks.field_150350_a);
					}
				}
			}
		} else if (dir == 3) {
			for (int tempX = 0; tempX < maxX; tempX++) {
				for (int tempZ = 0; tempZ < maxZ; tempZ++) {
					for (int tempY = 0; tempY < maxY; tempY++) {
						Util.setBlock(world, x + tempX, y + tempY + 1, z + tempZ, Blocks.field_150350_a);
					}
					for (int tmpY = 0; tmpY < minDepth; tmpY++) {
						Util.setBlock(world, x + tempX, y - tmpY, z + tempZ, Blocks.field_150350_a);
					}
				}
			}
		}
	}
	
	/**
	 * Reads depth and block from FrameSetFundament on each call, then fills depth layers starting
	 * at y-minDepth, the first layer below what flatten cleared. For example, minDepth=2 and
	 * depth=3 fill y-2, y-3 and y-4, and depth 0 places nothing.
	 */
	public static void setFundament() {
		depth = FrameSetFundament.getDepth();
		block = FrameSetFundament.getBlock();
		if (dir == 0) {
			// This footprint is one row and one column smaller than flatten's. For dir 0, tempX
			// stops at maxX-2 and tempZ starts at 1; for the other directions, tempX starts at 1
			// and tempZ stops at maxZ-2.
			for (int tempX = 0; tempX < maxX - 1; tempX++) {
				for (int tempZ = 1; tempZ < maxZ; tempZ++) {
					for (int tempY = 0; tempY < depth; tempY++) {
						Util.setBlock(world, x - tempZ, y - tempY - minDepth, z + tempX, block);
					}
				}
			}
		} else if (dir == 1) {
			for (int tempX = 1; tempX < maxX; tempX++) {
				for (int tempZ = 0; tempZ < maxZ - 1; tempZ++) {
					for (int tempY = 0; tempY < depth; tempY++) {
						Util.setBlock(world, x - tempX, y - tempY - minDepth, z - tempZ, block);
					}
				}
			}
		} else if (dir == 2) {
			for (int tempX = 1; tempX < maxX; tempX++) {
				for (int tempZ = 0; tempZ < maxZ - 1; tempZ++) {
					for (int tempY = 0; tempY < depth; tempY++) {
						Util.setBlock(world, x + tempZ, y - tempY - minDepth, z - tempX, block);
					}
				}
			}
		} else if (dir == 3) {
			for (int tempX = 1; tempX < maxX; tempX++) {
				for (int tempZ = 0; tempZ < maxZ - 1; tempZ++) {
					for (int tempY = 0; tempY < depth; tempY++) {
						Util.setBlock(world, x + tempX, y - tempY - minDepth, z + tempZ, block);
					}
				}
			}
		}
	}
	
	/**
	 * Only stores values and places nothing. It must precede testArea, flatten and setFundament,
	 * which read these fields.
	 */
	public static void setDatas(int tmpDir, int tmpMinDepth, int tmpMaxX, int tmpMaxY, int tmpMaxZ, World tmpWorld,
			int tmpX, int tmpY, int tmpZ) {
		dir = tmpDir;
		minDepth = tmpMinDepth;
		maxX = tmpMaxX;
		maxY = tmpMaxY;
		maxZ = tmpMaxZ;
		world = tmpWorld;
		x = tmpX;
		y = tmpY;
		z = tmpZ;
	}
	
	/**
	 * Places block at local offset (posX, posY, posZ) from (x, y, z), rotated by dir: dir 0 maps
	 * to (x-posZ, z+posX), dir 1 to (x-posX, z-posZ), dir 2 to (x+posZ, z-posX) and dir 3 to
	 * (x+posX, z+posZ), while posY always adds to y. For example, dir 2 with offset (2,0,1) from
	 * (10,64,20) gives (11,64,18).
	 */
	public static void noMeta(Block block, int dir, int posX, int posY, int posZ, World world,
			int x, int y, int z) {
		if (dir == 0) {
			Util.setBlock(world, x - posZ, y + posY, z + posX, block);
		} else if (dir == 1) {
			Util.setBlock(world, x - posX, y + posY, z - posZ, block);
		} else if (dir == 2) {
			Util.setBlock(world, x + posZ, y + posY, z - posX, block);
		} else if (dir == 3) {
			Util.setBlock(world, x + posX, y + posY, z + posZ, block);
		}
	}
	
	/**
	 * Uses the same rotation as noMeta, with one meta value for every direction; the meta is not
	 * turned with dir.
	 */
	public static void simpleMeta(Block block, int meta, int dir, int posX, int posY, int posZ,
			World world, int x, int y, int z) {
		if (dir == 0) {
			Util.setBlock(world, x - posZ, y + posY, z + posX, block, meta);
		} else if (dir == 1) {
			Util.setBlock(world, x - posX, y + posY, z - posZ, block, meta);
		} else if (dir == 2) {
			Util.setBlock(world, x + posZ, y + posY, z - posX, block, meta);
		} else if (dir == 3) {
			Util.setBlock(world, x + posX, y + posY, z + posZ, block, meta);
		}
	}
	
	/**
	 * Uses the same rotation as noMeta, but the meta is picked by dir: south for 0, west for 1,
	 * north for 2 and east for 3. A caller therefore passes the value each facing needs.
	 */
	public static void complexMeta(Block block, int south, int west, int north, int east, int dir,
			int posX, int posY, int posZ, World world, int x, int y, int z) {
		if (dir == 0) {
			Util.setBlock(world, x - posZ, y + posY, z + posX, block, south);
		} else if (dir == 1) {
			Util.setBlock(world, x - posX, y + posY, z - posZ, block, west);
		} else if (dir == 2) {
			Util.setBlock(world, x + posZ, y + posY, z - posX, block, north);
		} else if (dir == 3) {
			Util.setBlock(world, x + posX, y + posY, z + posZ, block, east);
		}
	}
	
	/**
	 * Places two field_150324_C blocks, the first at the rotated offset and the second one step
	 * further along a direction that turns with dir. The second's meta is 8 above the first's, or
	 * 8 itself where the first uses the setBlock without meta. For dir 0, offset (0,0,0) from
	 * (10,64,20) gives (10,64,20) with meta 1 and (9,64,20) with meta 9.
	 */
	public static void bed0(int dir, int posX, int posY, int posZ, World world,
			int x, int y, int z) {
		if (dir == 0) {
			Util.setBlock(world, x - posZ, y + posY, z + posX, Blocks.field_150324_C, 1);
			Util.setBlock(world, x - posZ - 1, y + posY, z + posX, Blocks.field_150324_C, 9);
		} else if (dir == 1) {
			Util.setBlock(world, x - posX, y + posY, z - posZ, Blocks.field_150324_C, 2);
			Util.setBlock(world, x - posX, y + posY, z - posZ - 1, Blocks.field_150324_C, 10);
		} else if (dir == 2) {
			Util.setBlock(world, x + posZ, y + posY, z - posX, Blocks.field_150324_C, 3);
			Util.setBlock(world, x + posZ + 1, y + posY, z - posX, Blocks.field_150324_C, 11);
		} else if (dir == 3) {
			Util.setBlock(world, x + posX, y + posY, z + posZ, Blocks.field_150324_C);
			Util.setBlock(world, x + posX, y + posY, z + posZ + 1, Blocks.field_150324_C, 8);
		}
	}
	
	/**
	 * bed1 with dir d matches bed0 with dir d+1 (mod 4), both in its metas and in the side the
	 * second block goes. bed2 and bed3 shift by two and three in the same way.
	 */
	public static void bed1(int dir, int posX, int posY, int posZ, World world,
			int x, int y, int z) {
		if (dir == 0) {
			Util.setBlock(world, x - posZ, y + posY, z + posX, Blocks.field_150324_C, 2);
			Util.setBlock(world, x - posZ, y + posY, z + posX - 1, Blocks.field_150324_C, 10);
		} else if (dir == 1) {
			Util.setBlock(world, x - posX, y + posY, z - posZ, Blocks.field_150324_C, 3);
			Util.setBlock(world, x - posX + 1, y + posY, z - posZ, Blocks.field_150324_C, 11);
		} else if (dir == 2) {
			Util.setBlock(world, x + posZ, y + posY, z - posX, Blocks.field_150324_C);
			Util.setBlock(world, x + posZ, y + posY, z - posX + 1, Blocks.field_150324_C, 8);
		} else if (dir == 3) {
			Util.setBlock(world, x + posX, y + posY, z + posZ, Blocks.field_150324_C, 1);
			Util.setBlock(world, x + posX - 1, y + posY, z + posZ, Blocks.field_150324_C, 9);
		}
	}
	
	public static void bed2(int dir, int posX, int posY, int posZ, World world,
			int x, int y, int z) {
		if (dir == 0) {
			Util.setBlock(world, x - posZ, y + posY, z + posX, Blocks.field_150324_C, 3);
			Util.setBlock(world, x - posZ + 1, y + posY, z + posX, Blocks.field_150324_C, 11);
		} else if (dir == 1) {
			Util.setBlock(world, x - posX, y + posY, z - posZ, Blocks.field_150324_C);
			Util.setBlock(world, x - posX, y + posY, z - posZ + 1, Blocks.field_150324_C, 8);
		} else if (dir == 2) {
			Util.setBlock(world, x + posZ, y + posY, z - posX, Blocks.field_150324_C, 1);
			Util.setBlock(world, x + posZ - 1, y + posY, z - posX, Blocks.field_150324_C, 9);
		} else if (dir == 3) {
			Util.setBlock(world, x + posX, y + posY, z + posZ, Blocks.field_150324_C, 2);
			Util.setBlock(world, x + posX, y + posY, z + posZ - 1, Blocks.field_150324_C, 10);
		}
	}
	
	public static void bed3(int dir, int posX, int posY, int posZ, World world,
			int x, int y, int z) {
		if (dir == 0) {
			Util.setBlock(world, x - posZ, y + posY, z + posX, Blocks.field_150324_C);
			Util.setBlock(world, x - posZ, y + posY, z + posX + 1, Blocks.field_150324_C, 8);
		} else if (dir == 1) {
			Util.setBlock(world, x - posX, y + posY, z - posZ, Blocks.field_150324_C, 1);
			Util.setBlock(world, x - posX - 1, y + posY, z - posZ, Blocks.field_150324_C, 9);
		} else if (dir == 2) {
			Util.setBlock(world, x + posZ, y + posY, z - posX, Blocks.field_150324_C, 2);
			Util.setBlock(world, x + posZ, y + posY, z - posX - 1, Blocks.field_150324_C, 10);
		} else if (dir == 3) {
			Util.setBlock(world, x + posX, y + posY, z + posZ, Blocks.field_150324_C, 3);
			Util.setBlock(world, x + posX + 1, y + posY, z + posZ, Blocks.field_150324_C, 11);
		}
	}
	
	/**
	 * The lower block takes the dir-selected meta as in complexMeta, and the block directly above
	 * always gets meta 8 whatever dir is.
	 */
	public static void door(Block block, int south, int west, int north, int east, int dir, int posX,
			int posY, int posZ, World world, int x, int y, int z) {
		if (dir == 0) {
			Util.setBlock(world, x - posZ, y + posY, z + posX, block, south);
			Util.setBlock(world, x - posZ, y + posY + 1, z + posX, block, 8);
		} else if (dir == 1) {
			Util.setBlock(world, x - posX, y + posY, z - posZ, block, west);
			Util.setBlock(world, x - posX, y + posY + 1, z - posZ, block, 8);
		} else if (dir == 2) {
			Util.setBlock(world, x + posZ, y + posY, z - posX, block, north);
			Util.setBlock(world, x + posZ, y + posY + 1, z - posX, block, 8);
		} else if (dir == 3) {
			Util.setBlock(world, x + posX, y + posY, z + posZ, block, east);
			Util.setBlock(world, x + posX, y + posY + 1, z + posZ, block, 8);
		}
	}
	
	/**
	 * meta comes after dir here, unlike in simpleMeta. The lower block gets meta and the one above
	 * always gets 9.
	 */
	public static void double_plant(int dir, int meta, int posX, int posY, int posZ, World world,
			int x, int y, int z) {
		if (dir == 0) {
			Util.setBlock(world, x - posZ, y + posY, z + posX, Blocks.field_150398_cm, meta);
			Util.setBlock(world, x - posZ, y + posY + 1, z + posX, Blocks.field_150398_cm, 9);
		} else if (dir == 1) {
			Util.setBlock(world, x - posX, y + posY, z - posZ, Blocks.field_150398_cm, meta);
			Util.setBlock(world, x - posX, y + posY + 1, z - posZ, Blocks.field_150398_cm, 9);
		} else if (dir == 2) {
			Util.setBlock(world, x + posZ, y + posY, z - posX, Blocks.field_150398_cm, meta);
			Util.setBlock(world, x + posZ, y + posY + 1, z - posX, Blocks.field_150398_cm, 9);
		} else if (dir == 3) {
			Util.setBlock(world, x + posX, y + posY, z + posZ, Blocks.field_150398_cm, meta);
			Util.setBlock(world, x + posX, y + posY + 1, z + posZ, Blocks.field_150398_cm, 9);
		}
	}
	
}
