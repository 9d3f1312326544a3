/*
 * Item for one bundled structure. The constructor stores its details, formats the block count with
 * commas and registers it under regName. It then picks a creative tab, icon name and Storage slot
 * by genre, assigns a size class to large structures and advances ISMMain's id counter. Using it
 * on a block unpacks the bundled .ism-structure into a hidden temp file with a fresh random name,
 * hands direction and position to Reader and SpecialCore, then either opens the confirmation
 * window or reads at once. If the temp file is missing, it offers a download when one was set,
 * otherwise an error window.
 */
package de.dravonor.ism.manager;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.Unpacker;
import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameDownload;
import de.dravonor.ism.gui.frames.FrameInfo;
import de.dravonor.ism.gui.frames.FrameSetStructure;
import de.dravonor.ism.tools.Storage;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemStructure extends Item {
	private String fileName;
	private String structure;
	private String creator;
	private String genre;
	private String blocksQuantity;
	private String regName;
	private String downloadUrl;
	private String genreAlt;
	private String texture;
	private int maxX;
	private int maxY;
	private int maxZ;
	private int fixPoint;
	private boolean toDownload = false;

	public ItemStructure(String tmpFileName, String tmpStructure, String tmpCreator, String tmpGenre,
			String tmpBlocksQuantity, int tmpMaxX, int tmpMaxY, int tmpMaxZ, int tmpFixPoint, String tmpRegName) {
		fileName = tmpFileName;
		structure = tmpStructure;
		creator = tmpCreator;
		genre = tmpGenre;
		// Stored comma-grouped for display ("52341" becomes "52,341"); the raw tmpBlocksQuantity
		// is kept for the size thresholds below.
		blocksQuantity = Util.addDecimalMark(tmpBlocksQuantity);
		maxX = tmpMaxX;
		maxY = tmpMaxY;
		maxZ = tmpMaxZ;
		regName = tmpRegName;
		fixPoint = tmpFixPoint;
		func_77655_b(regName);
		// Slot 0 receives every structure. A genre slot from 4 to 13 is added below, and all of
		// them use ISMMain.getId() before nextId advances it at the end.
		Storage.setNode(0, fileName, structure, creator, blocksQuantity, ISMMain.getId());

		if ("Modern Houses".equals(genre)) {
			func_77637_a(ISMMain.tabModernHouses);
			texture = "oak_door";
			Storage.setNode(4, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		} else if ("Modern Structures".equals(genre)) {
			func_77637_a(ISMMain.tabModernStructures);
			texture = "brick";
			Storage.setNode(5, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		} else if ("Medieval Buildings".equals(genre)) {
			func_77637_a(ISMMain.tabMedievalBuildings);
			texture = "chainmail_helmet";
			Storage.setNode(6, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		} else if ("Asia Buildings".equals(genre)) {
			func_77637_a(ISMMain.tabAsiaBuildings);
			texture = "reeds";
			Storage.setNode(7, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		} else if ("Oriental Buildings".equals(genre)) {
			func_77637_a(ISMMain.tabOrientalBuildings);
			texture = "paper";
			Storage.setNode(8, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		} else if ("Ships".equals(genre)) {
			func_77637_a(ISMMain.tabShips);
			texture = "boat";
			Storage.setNode(9, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		} else if ("Vehicles".equals(genre)) {
			func_77637_a(ISMMain.tabVehicles);
			texture = "minecart";
			Storage.setNode(10, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		} else if ("Sci-Fi".equals(genre)) {
			func_77637_a(ISMMain.tabSciFi);
			texture = "ender_pearl";
			Storage.setNode(11, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		} else if ("3D Art".equals(genre)) {
			func_77637_a(ISMMain.tab3DArt);
			texture = "skull_skeleton";
			Storage.setNode(12, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		} else if ("Pixel-Art".equals(genre)) {
			func_77637_a(ISMMain.tabPixelArt);
			texture = "painting";
			Storage.setNode(13, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		} else {
			// Any other genre, including null, lands in the tools tab and adds no genre node.
			func_77637_a(ISMMain.tabTools);
			texture = "wood_axe";
		}

		// Checked from largest down, so a count gets at most one size class: over 500000 is Insane
		// (0), over 125000 Giant (1), over 50000 Huge (2). For example, 200000 gives Giant, and
		// 50000 or less leaves genreAlt null. tmpBlocksQuantity must be a plain integer string
		// without commas, or parseInt throws.
		if (Integer.parseInt(tmpBlocksQuantity) > 500000) {
			Storage.setBlocksGenre(0);
			genreAlt = "Insane Structures";
		} else if (Integer.parseInt(tmpBlocksQuantity) > 125000) {
			Storage.setBlocksGenre(1);
			genreAlt = "Giant Structures";
		} else if (Integer.parseInt(tmpBlocksQuantity) > 50000) {
			Storage.setBlocksGenre(2);
			genreAlt = "Huge Structures";
		}

		// Runs last so that every Storage.setNode call above used this item's id.
		ISMMain.nextId();
		Storage.addCreator(creator);
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
			float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Old temp files are cleared first. A new random name is then drawn, and the later
			// steps and the cancel button find the unpacked copy through Util.getRdmString().
			WriterUtil.deleteTemp();
			Util.RandomString();
			new Unpacker("structures/" + fileName + ".ism-structure", Util.getRdmString() + ".ism-structure");
			File file = new File(Util.getPath() + Util.getRdmString() + ".ism-structure");
			try {
				// Setting the DOS hidden attribute throws where the file system lacks DOS
				// attributes or the file is absent; the exception is only printed and the method
				// goes on.
				Path hiddenFile = Paths.get(Util.getPath() + Util.getRdmString() + ".ism-structure");
				Files.setAttribute(hiddenFile, "dos:hidden", true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// An unpack that produced no file goes to the download or error branch instead of
			// placing.
			if (file.exists()) {
				Reader.setDatas(Util.getDir(player), world, x, y, z);
				SpecialCore.setDatas(Util.getDir(player), fixPoint, maxX, maxY, maxZ, world, x, y, z);
				// With the placing window on, the test area is shown and the window's buttons
				// continue. Otherwise the flattenArea setting is applied and reading starts at
				// once.
				if (WriterUtil.getSettings("showPlacingGui")) {
					SpecialCore.testArea();
					new FrameSetStructure(fileName, structure, creator, genre, blocksQuantity, maxX, maxY, maxZ);
				} else {
					Reader.setCanFlatten(WriterUtil.getSettings("flattenArea"));
					Reader.read(false);
				}
			} else {
				if (toDownload) {
					new FrameDownload(downloadUrl);
				} else {
					new FrameInfo("Error", "an error occured");
				}
			}
		}
		return true;
	}

	/**
	 * Only after this call does a missing temp file open FrameDownload instead of the error
	 * window.
	 */
	public void setDownload(String tmpDownloadUrl) {
		toDownload = true;
		downloadUrl = tmpDownloadUrl;
	}

	public String getFileName() {
		return fileName;
	}

	public String getStructure() {
		return structure;
	}

	public String getCreator() {
		return creator;
	}

	public String getGenre() {
		return genre;
	}

	public String getBlocksQuantity() {
		return blocksQuantity;
	}

	public int getMaxX() {
		return maxX;
	}

	public int getMaxY() {
		return maxY;
	}

	public int getMaxZ() {
		return maxZ;
	}

	public String getRegName() {
		return regName;
	}

	public int getFixPoint() {
		return fixPoint;
	}

	public String getGenreAlt() {
		return genreAlt;
	}

	public String getTexture() {
		return texture;
	}
}
