/*
 * Each instance describes one packaged structure file. The constructor stores its metadata, picks
 * a creative tab and icon by genre, and registers it with Storage under list 0, a genre list and,
 * for large block counts, a size class. Using the item on a block unpacks the structure to a
 * freshly named hidden temp file. Depending on the showPlacingGui setting, it then either opens
 * the placement frame or hands direction and coordinates straight to Reader and SpecialCore. When
 * no unpacked file appears, a download frame or an error frame opens instead. ItemStructureAlt
 * copies these values through the getters.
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
import net.minecraft.world.World;

public class ItemStructure extends Item {
	
	private String fileName;
	private String structure;
	private String creator;
	private String genre;
	private String blocksQuantity;
	private String regName;
	private String downloadUrl;
	/**
	 * Assigned only for counts above 50000 and stays null otherwise; ItemStructureAlt reads it to
	 * choose a size tab.
	 */
	private String genreAlt;
	private int maxX;
	private int maxY;
	private int maxZ;
	private int fixPoint;
	/**
	 * Only decides which frame opens when the unpacked file is missing.
	 */
	private boolean toDownload = false;

	public ItemStructure(String tmpFileName, String tmpStructure, String tmpCreator, String tmpGenre, String tmpBlocksQuantity, int tmpMaxX, int tmpMaxY, int tmpMaxZ, int tmpFixPoint, String tmpRegName) {
		
		fileName = tmpFileName;
		structure = tmpStructure;
		creator = tmpCreator;
		genre = tmpGenre;
		// The decimal-marked copy is for display; the raw tmpBlocksQuantity is parsed again below
		// for the size thresholds, so it must be a plain integer string or parseInt throws.
		blocksQuantity = Util.addDecimalMark(tmpBlocksQuantity);
		maxX = tmpMaxX;
		maxY = tmpMaxY;
		maxZ = tmpMaxZ;
		regName = tmpRegName;
		fixPoint = tmpFixPoint;
		
		this.func_77655_b(regName);
		// Every structure gets an entry in Storage list 0 under the current ISMMain id; the
		// matching genre branch below adds a second entry in one of lists 4 to 13.
		Storage.setNode(0, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		
		if("Modern Houses".equals(genre)) {
			this.func_77637_a(ISMMain.tabModernHouses);
			this.func_111206_d("door_wood");
			
			Storage.setNode(4, fileName, structure, creator, blocksQuantity, ISMMain.getId());
		}
		else if("Modern Structures".equals(genre)) {
			this.func_77637_a(ISMMain.tabModernStructures);
			this.func_111206_d("brick");
			
			Storage.setNode(5, fileName, structure, creator, blocksQuantity, ISMMain.getId());
			}
			else if("Medieval Buildings".equals(genre)) {
				this.func_77637_a(ISMMain.tabMedievalBuildings);
				this.func_111206_d("chainmail_helmet");
				
				Storage.setNode(6, fileName, structure, creator, blocksQuantity, ISMMain.getId());
			}
			else if("Asia Buildings".equals(genre)) {
				this.func_77637_a(ISMMain.tabAsiaBuildings);
				this.func_111206_d("reeds");
				
				Storage.setNode(7, fileName, structure, creator, blocksQuantity, ISMMain.getId());
			}
			else if("Oriental Buildings".equals(genre)) {
				this.func_77637_a(ISMMain.tabOrientalBuildings);
				this.func_111206_d("paper");
				
				Storage.setNode(8, fileName, structure, creator, blocksQuantity, ISMMain.getId());
			}
				else if("Ships".equals(genre)) {
					this.func_77637_a(ISMMain.tabShips);
					this.func_111206_d("boat");
					
					Storage.setNode(9, fileName, structure, creator, blocksQuantity, ISMMain.getId());
				}
				else if("Vehicles".equals(genre)) {
					this.func_77637_a(ISMMain.tabVehicles);
					this.func_111206_d("minecart_normal");
					
					Storage.setNode(10, fileName, structure, creator, blocksQuantity, ISMMain.getId());
				}
				else if(genre.startsWith("Sci-Fi")) {
					this.func_77637_a(ISMMain.tabSciFi);
					
					// A genre such as "Sci-Fi, laser" splits into two parts, and substring(1)
					// drops the space after the comma, giving icon "ism:laser"; any other number
					// of parts falls back to ender_pearl.
					String[] parts = genre.split(",");
					if(parts.length == 2) this.func_111206_d("ism:" + parts[1].substring(1));
					else this.func_111206_d("ender_pearl");
					
					Storage.setNode(11, fileName, structure, creator, blocksQuantity, ISMMain.getId());
				}
				else if("3D Art".equals(genre)) {
					this.func_77637_a(ISMMain.tab3DArt);
					this.func_111206_d("skull_skeleton");
					
					Storage.setNode(12, fileName, structure, creator, blocksQuantity, ISMMain.getId());
				}
					else if("Pixel-Art".equals(genre)) {
						this.func_77637_a(ISMMain.tabPixelArt);
						this.func_111206_d("painting");
						
						Storage.setNode(13, fileName, structure, creator, blocksQuantity, ISMMain.getId());
					}
					else {
						this.func_77637_a(ISMMain.tabTools);
						this.func_111206_d("wood_axe");
					}
		
		//special creative tabs for insane, giant and huge structures
		if(Integer.parseInt(tmpBlocksQuantity) > 500000) {
			Storage.setBlocksGenre(0);
			genreAlt = "Insane Structures";
		}
			else if(Integer.parseInt(tmpBlocksQuantity) > 125000) {
				Storage.setBlocksGenre(1);
				genreAlt = "Giant Structures";
			}
			else if(Integer.parseInt(tmpBlocksQuantity) > 50000) {
				Storage.setBlocksGenre(2);
				genreAlt = "Huge Structures";
			}
		
		// Advanced only after both setNode calls, so all Storage entries made for this item share
		// one id.
		ISMMain.nextId();
		Storage.addCreator(creator);
	}
	
	@Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
	
		if(!world.field_72995_K) {
			WriterUtil.deleteTemp(); //deletes all temp files to ensure that every used scheme is based on the original file
			
			Util.RandomString(); //new random name for the unpacked temp file
			new Unpacker("structures/" + fileName + ".ism-structure", Util.getRdmString() + ".ism-structure");
			// The existence check below decides whether placement, download or the error frame
			// follows.
			File file = new File(Util.getPath() + Util.getRdmString() + ".ism-structure");
			
			try {
				// Uses the DOS attribute view; where the file system lacks it or the file is
				// missing, the exception is printed and the method carries on.
				Path hiddenFile = Paths.get(Util.getPath() + Util.getRdmString() + ".ism-structure");
				Files.setAttribute(hiddenFile, "dos:hidden", true);
			}
			catch(Exception ex) {
				ex.printStackTrace();
			}
			
			if(file.exists()) {
				// With the placing GUI on, SpecialCore tests the area and FrameSetStructure takes
				// over. Otherwise flattening follows the flattenArea setting and
				// Reader.read(false) runs at once. In both paths Reader and SpecialCore get their
				// data before anything else is called.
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
		// Reports the use as handled on every path, unlike ItemReader, which returns false.
		return true;
    }
	
	/**
	 * Makes a missing unpacked file open FrameDownload with this URL instead of the error frame.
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
	
	/**
	 * Null unless the block count exceeded 50000.
	 */
	public String getGenreAlt() {
		return genreAlt;
	}
}
