package world;

import world2.WorldUtil;
import world2.PlacedBlock;
import world2.BlockTable;

import schematic.SchematicHeader;
import de.dravonor.ism.str.CStrHeader;
import de.dravonor.ism.str.StrUtil;

import org.jetbrains.annotations.NotNull;

import de.dravonor.mioutil.cbstream.CBInputStream;

import de.dravonor.mlog.MLog;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import de.dravonor.ism.world.nbt.CompressedStreamTools;
import de.dravonor.ism.world.nbt.MTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.GuiOldSaveLoadConfirm;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.StartupQuery;

/**
 * Utility for loading schematic files
 * <p>
 * Contains methods for reading and parsing schematic header and block data
 */
public final class SchematicLoader {

	private SchematicLoader() {
	}

	/**
	 * Sets blocks in the created array to their representation in the Minecraft environment
	 *
	 * @param blocks  the array of blocks to be placed
	 * @param xOffset The x block coordinate at which to place the schematic
	 * @param yOffset The y block coordinate at which to place the schematic
	 * @param zOffset The z block coordinate at which to place the schematic
	 */
	public static void placeBlocks(@NotNull PlacedBlock[][][] blocks, int xOffset, int yOffset, int zOffset) {
		World world = WorldUtil.getWorld();

		// The array is indexed [y][x][z]. Sizes come from blocks[0] and blocks[0][0], so every row
		// must match those lengths. Null cells are left untouched.
		for (int y = 0; y < blocks.length; y++) {
			for (int x = 0; x < blocks[0].length; x++) {
				for (int z = 0; z < blocks[0][0].length; z++)
					if (blocks[y][x][z] != null)
						world.func_180501_a(new BlockPos(x + xOffset, y + yOffset, z + zOffset), blocks[y][x][z].getState(), 3);
			}
		}
	}

	/**
	 * Loads the metadata from the first section of the schematic, and fills out the header accordingly
	 *
	 * @param header the schematic loaded in the level
	 */
	public static void loadSchematic(SchematicHeader header) {
		CBInputStream str = null;

		try {
			str = header.openStream();
			String[] tokens = StrUtil.split(str);

			for (String s : tokens) {
				// The first char of each token selects the header field. Tokens with an unknown
				// first char are ignored.
				char first = s.charAt(0);

				if (first == CStrHeader.DIR)
					header.setRotation(Integer.parseInt(s.substring(1)));
				else if (first == CStrHeader.DIF_BLOCKS)
					header.setPaletteSize(Integer.parseInt(s.substring(1)));
				else if (first == CStrHeader.WIDTH)
					header.setWidth(Integer.parseInt(s.substring(1)));
				else if (first == CStrHeader.HEIGHT)
					header.setHeight(Integer.parseInt(s.substring(1)));
				else if (first == CStrHeader.LENGTH)
					header.setLength(Integer.parseInt(s.substring(1)));
				else if (first == 233)
					header.setOffsetX(Integer.parseInt(s.substring(1)));
				else if (first == 234)
					header.setOffsetY(Integer.parseInt(s.substring(1)));
				else if (first == 235)
					header.setOffsetZ(Integer.parseInt(s.substring(1)));
			}
		} catch (IOException e) {
			MLog.log(e);
		} finally {
			try {
				if (str != null) str.close();
			} catch (IOException e) {
				MLog.log(e);
			}
		}
	}

	/**
	 * Parses the second section of the schematic, where individual block positions are designated, according to
	 * a scheme based on run-length encoding
	 *
	 * @param header the schematic header (already filled out)
	 * @param str    the character stream from which to read the blocks
	 * @return a three-dimensional array of blocks representing the structure
	 */
	public static PlacedBlock[][][] readBlocks(SchematicHeader header, CBInputStream str) {
		final int xSize = header.getWidth();
		final int ySize = header.getHeight();
		final int zSize = header.getDepth();
		try {
			// Indices 0 and 1 are reserved: 0 is an empty cell and 1 starts a run. The palette is
			// therefore read into slots 2 and up.
			PlacedBlock[] palette = new PlacedBlock[header.getPaletteSize() + 2];
			PlacedBlock[][][] blocks = new PlacedBlock[ySize][xSize][zSize];
			char last = 0;

			// Everything up to and including the 255 followed by 254 pair is skipped. The block
			// data starts right after it.
			while (true) {
				char current = str.readChar();

				if (current == 254 && last == 255)
					break;

				last = current;
			}

			for (int i = 2; i < palette.length; i++)
				palette[i] = BlockTable.entries[str.readChar()];

			for (int y = 0; y < ySize; y++) {
				for (int x = 0; x < xSize; x++) {
					for (int z = 0; z < zSize; z++) {
						char c = str.readChar();

						// After a 1 come a flag and a count. Flag 0 skips val1 cells. Flag 1
						// repeats an explicit id and meta val1 times. Any other flag repeats
						// palette[val1] flag times, so 1, 5, 3 writes palette[3] into 5 cells.
						if (c == 1) {
							char flag = str.readChar();
							char val1 = str.readChar();

							if (flag == 0)
								z += val1 - 1;
							else if (flag == 1) {
								char id = str.readChar();
								PlacedBlock block = new PlacedBlock(id, Block.func_149729_e(id), str.readChar());

								for (int i = 0; i < val1; i++)
									blocks[y][x][z++] = block;

								// This undoes the z step the for loop is about to add. A run
								// longer than the rest of its row throws and is caught below.
								--z;
							} else {
								for (int i = 0; i < flag; i++)
									blocks[y][x][z++] = palette[val1];

								--z;
							}
						} else if (c != 0)
							blocks[y][x][z] = palette[c];
					}
				}
			}

			PlacedBlock[][][] finalBlockArr = null;
			finalBlockArr = blocks;
			return finalBlockArr;
		} catch (@NotNull ArrayIndexOutOfBoundsException | NegativeArraySizeException | IOException e) {
			MLog.log(e);
		} finally {
			try {
				str.close();
			} catch (IOException e) {
				MLog.log(e);
			}
		}

		return null;
	}

	/**
	 * Fetch a list of chunks at an area within the MC dimension
	 *
	 * @param xStart The starting x coordinate
	 * @param zStart The starting z coordinate
	 * @param xSize  The size of the area along the x dimension
	 * @param zSize  The size of the area along the z dimension
	 * @return the list of chunks which are in the given area
	 */
	@NotNull
	public static ArrayList<Chunk> getChunksInArea(int xStart, int zStart, int xSize, int zSize) {
		// One extra chunk per axis covers an area that does not start on a chunk boundary. A 40 by
		// 20 area gives ceil(3.5) * ceil(2.25) = 4 * 3 = 12, the same count the loops below add.
		int cnt = (int) (Math.ceil(xSize / 16f + 1) * Math.ceil(zSize / 16f + 1));
		ArrayList<Chunk> buffer = new ArrayList<>(cnt);

		for (int x = 0; x < xSize + 16; x += 16) {
			for (int z = 0; z < zSize + 16; z += 16)
				buffer.add(WorldUtil.getChunk(xStart + x, zStart + z));
		}

		return buffer;
	}

	/**
	 * Leaves the current world and loads the same save again on the client thread
	 */
	public static void reloadWorld() {
		final Minecraft client = Minecraft.func_71410_x();

		// The world is captured before leaving so its names can still be read afterwards. The
		// screen passed on is whatever returnToMainMenu left open.
		client.func_152344_a(() -> {
			World world = WorldUtil.getWorld();
			returnToMainMenu(client);
			loadSave(client, world.func_72860_G().func_75765_b().getName(), world.func_72912_H().func_76065_j(), client.field_71462_r);
		});
	}

	private static void returnToMainMenu(Minecraft client) {
		if (client.field_71439_g != null) {
			// Whether this is singleplayer is read before func_71403_a(null) runs. When
			// field_71439_g is null, nothing is changed.
			boolean singleplayer = client.func_71387_A();
			client.field_71441_e.func_72882_A();
			client.func_71403_a(null);

			if (singleplayer) client.func_147108_a(new GuiMainMenu());
		}
	}

	private static void loadSave(Minecraft client, @NotNull String worldName, @NotNull String folderName, GuiScreen screen) {
		if (client.func_71359_d().func_90033_f(worldName)) {
			FMLClientHandler instance = FMLClientHandler.instance();
			File spDir = new File(instance.getSavesDir(), worldName);
			MTagCompound fmlData;

			try {
				// If level.dat cannot be read, level.dat_old is tried. If both fail, the save is
				// not loaded.
				fmlData = CompressedStreamTools.read(new DataInputStream(new GZIPInputStream(new FileInputStream(new File(spDir, "level.dat")))));
			} catch (Exception e) {
				MLog.log(e);

				try {
					fmlData = CompressedStreamTools.read(new DataInputStream(new GZIPInputStream(new FileInputStream(new File(spDir, "level.dat_old")))));
				} catch (Exception e1) {
					FMLLog.getLogger().warn("There appears to be a problem loading the save {}, both level files are unreadable.", worldName);
					MLog.log(e1);
					return;
				}
			}

			fmlData = fmlData.getCompound("FML");
			// Saves with ModItemData in their FML data go through a confirmation screen instead of
			// loading directly.
			if (fmlData.hasKey("ModItemData")) {
				instance.showGuiScreen(new GuiOldSaveLoadConfirm(worldName, folderName, screen));
			} else
				try {
					client.func_71371_a(worldName, folderName, null);
				} catch (StartupQuery.AbortedException e) {
					MLog.log(e);
				}
		}

	}
}
