/*
 * Second item for a structure that also belongs to a size class. It copies its fields from
 * ISMMain.structures[node.getSID()], takes that item's genreAlt as its genre, and uses it to
 * choose the tab, icon name and Storage slot 1 to 3. Its use handler works like ItemStructure's:
 * unpack to a hidden temp file, pass direction and position to Reader and SpecialCore, then
 * confirm or place, or fall back to download or error.
 */
package de.dravonor.ism.manager;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.Unpacker;
import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameDownload;
import de.dravonor.ism.gui.frames.FrameInfo;
import de.dravonor.ism.gui.frames.FrameSetStructure;
import de.dravonor.ism.tools.Node;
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

public class ItemStructureAlt extends Item {
	private String fileName;
	private String structure;
	private String creator;
	private String genre;
	private String blocksQuantity;
	private String regName;
	private String downloadUrl;
	private String texture;
	private int maxX;
	private int maxY;
	private int maxZ;
	private int fixPoint;
	private boolean toDownload = false;

	public ItemStructureAlt(Node node) {
		// The source item must already exist at index node.getSID(), and its genreAlt must not be
		// null, because equals is called on it below.
		ItemStructure item = ISMMain.structures[node.getSID()];
		fileName = item.getFileName();
		structure = item.getStructure();
		creator = item.getCreator();
		// Holds the size class, so the confirmation window shows, for example, "Giant Structures"
		// instead of the thematic genre.
		genre = item.getGenreAlt();
		blocksQuantity = item.getBlocksQuantity();
		maxX = item.getMaxX();
		maxY = item.getMaxY();
		maxZ = item.getMaxZ();
		regName = item.getRegName();
		fixPoint = item.getFixPoint();
		func_77655_b(regName);

		// A genreAlt other than these three leaves the tab unset and texture null.
		if (item.getGenreAlt().equals("Insane Structures")) {
			func_77637_a(ISMMain.tabInsaneStructures);
			texture = "diamond";
			// The node records the source item's index node.getSID() rather than ISMMain.getId().
			Storage.setNode(1, fileName, structure, creator, blocksQuantity, node.getSID());
		} else if (item.getGenreAlt().equals("Giant Structures")) {
			func_77637_a(ISMMain.tabGiantStructures);
			texture = "gold_ingot";
			Storage.setNode(2, fileName, structure, creator, blocksQuantity, node.getSID());
		} else if (item.getGenreAlt().equals("Huge Structures")) {
			func_77637_a(ISMMain.tabHugeStructures);
			texture = "iron_ingot";
			Storage.setNode(3, fileName, structure, creator, blocksQuantity, node.getSID());
		}

		// Advances a separate counter from the one ItemStructure's constructor advances.
		ISMMain.nextIdAlt();
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
			float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			WriterUtil.deleteTemp();
			Util.RandomString();
			// Unpacks the same bundled file name as the source item, so both items place the same
			// content.
			new Unpacker("structures/" + fileName + ".ism-structure", Util.getRdmString() + ".ism-structure");
			File file = new File(Util.getPath() + Util.getRdmString() + ".ism-structure");
			try {
				Path hiddenFile = Paths.get(Util.getPath() + Util.getRdmString() + ".ism-structure");
				Files.setAttribute(hiddenFile, "dos:hidden", true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (file.exists()) {
				Reader.setDatas(Util.getDir(player), world, x, y, z);
				SpecialCore.setDatas(Util.getDir(player), fixPoint, maxX, maxY, maxZ, world, x, y, z);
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

	public String getRegName() {
		return regName;
	}

	public String getTexture() {
		return texture;
	}
}
