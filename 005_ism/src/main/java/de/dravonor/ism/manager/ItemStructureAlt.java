/*
 * Builds a second item for a structure that already exists as an ItemStructure, found in
 * ISMMain.structures by the node's SID, so that large structures also appear in a size-based
 * creative tab. It copies the original's metadata and uses the original's genreAlt as its own
 * genre. It registers in Storage lists 1 to 3 under the separate alternate id counter. Using it
 * runs the same unpack-then-place sequence as ItemStructure.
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
import net.minecraft.world.World;

public class ItemStructureAlt extends Item {
	
	private String fileName;
	private String structure;
	private String creator;
	private String genre;
	private String blocksQuantity;
	private String regName;
	private String downloadUrl;
	private int maxX;
	private int maxY;
	private int maxZ;
	private int fixPoint;
	private boolean toDownload = false;

	public ItemStructureAlt(Node node) {
		
		// The node's SID must index an entry already built in ISMMain.structures.
		ItemStructure hlp = ISMMain.structures[node.getSID()];
		
		fileName = hlp.getFileName();
		structure = hlp.getStructure();
		creator = hlp.getCreator();
		// Holds the size class, so FrameSetStructure is shown a label such as "Giant Structures"
		// rather than the original genre.
		genre = hlp.getGenreAlt();
		blocksQuantity = hlp.getBlocksQuantity();
		maxX = hlp.getMaxX();
		maxY = hlp.getMaxY();
		maxZ = hlp.getMaxZ();
		regName = hlp.getRegName();
		fixPoint = hlp.getFixPoint();
		
		this.func_77655_b(regName);
		
		//special creative tabs for insane, giant and huge structures
		if(hlp.getGenreAlt().equals("Insane Structures")) {
			this.func_77637_a(ISMMain.tabInsaneStructures);
			this.func_111206_d("diamond");
			
			Storage.setNode(1, fileName, structure, creator, blocksQuantity, ISMMain.getIdAlt());
			}
			else if(hlp.getGenreAlt().equals("Giant Structures")) {
				this.func_77637_a(ISMMain.tabGiantStructures);
				this.func_111206_d("gold_ingot");
				
				Storage.setNode(2, fileName, structure, creator, blocksQuantity, ISMMain.getIdAlt());
			}
			else if(hlp.getGenreAlt().equals("Huge Structures")) {
				this.func_77637_a(ISMMain.tabHugeStructures);
				this.func_111206_d("iron_ingot");
				
				Storage.setNode(3, fileName, structure, creator, blocksQuantity, ISMMain.getIdAlt());
			}
					
		ISMMain.nextIdAlt();
	}
	
	@Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
	
		if(!world.field_72995_K) {
			WriterUtil.deleteTemp(); //deletes all temp files to ensure that every used scheme is based on the original file
			
			Util.RandomString(); //new random name for the unpacked temp file
			new Unpacker("structures/" + fileName + ".ism-structure", Util.getRdmString() + ".ism-structure");
			// As in ItemStructure, the temp file is looked up under the new random name, and its
			// existence picks placement, download or the error frame.
			File file = new File(Util.getPath() + Util.getRdmString() + ".ism-structure");
			
			try {
				Path hiddenFile = Paths.get(Util.getPath() + Util.getRdmString() + ".ism-structure");
				Files.setAttribute(hiddenFile, "dos:hidden", true);
			}
			catch(Exception ex) {
				ex.printStackTrace();
			}
			
			if(file.exists()) {
				// The same settings drive both items, so placement behaves identically whichever
				// tab the item came from.
				if(WriterUtil.getSettings("showPlacingGui") == true) {
					Reader.setDatas(Util.getDir(player), world, x, y, z);
					SpecialCore.setDatas(Util.getDir(player), fixPoint, maxX, maxY, maxZ, world, x, y, z);
					SpecialCore.testArea();
					new FrameSetStructure(fileName, structure, creator, genre, blocksQuantity, maxX, maxY, maxZ);
				}
				else {
					Reader.setDatas(Util.getDir(player), world, x, y, z);
					SpecialCore.setDatas(Util.getDir(player), fixPoint, maxX, maxY, maxZ, world, x, y, z);
					Reader.setCanFlatten(WriterUtil.getSettings("flattenArea"));
					Reader.read(false);
				}
			}
			else if(toDownload == true) new FrameDownload(downloadUrl);
				else new FrameInfo("Error", "an error occured");
		}
		// Reports the use as handled on every path.
		return true;
    }
	
	/**
	 * This flag is separate from the one on the original ItemStructure, so a download URL has to
	 * be set on this item as well.
	 */
	public void setDownload(String tmpDownloadUrl) {
		toDownload = true;
		downloadUrl = tmpDownloadUrl;
	}
	
	public String getRegName() {
		return regName;
	}
}
