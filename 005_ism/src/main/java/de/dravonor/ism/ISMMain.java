/*
 * Sets up the mod at Forge pre-initialisation. preInit first registers the event handler and runs
 * testFunctions, which prepares the working folders, the settings and the colour values on disk.
 * It then builds and registers three blocks, fifteen tool items, a fixed table of 115 structure
 * items, and a second set of structure items built from the three Storage genre lists. All content
 * is kept in public static fields, so other classes reach it through the class rather than through
 * the instance. preInit writes each new structure into the slot named by the static counter id or
 * idAlt but never advances either counter itself, so filling successive slots depends on nextId
 * and nextIdAlt being called once per created structure.
 */
package de.dravonor.ism;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.manager.ItemReader;
import de.dravonor.ism.manager.ItemStructure;
import de.dravonor.ism.manager.ItemStructureAlt;
import de.dravonor.ism.manager.ItemWriter;
import de.dravonor.ism.manager.WriterUtil;
import de.dravonor.ism.tools.ISMBlock;
import de.dravonor.ism.tools.ISMEventHandler;
import de.dravonor.ism.tools.ISMTab;
import de.dravonor.ism.tools.ItemWiki;
import de.dravonor.ism.tools.Storage;
import de.dravonor.ism.tools.Tools;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * The annotation reads the three constants below, so the id, display name and version are declared
 * in one place.
 */
@Mod(modid = ISMMain.modid, name = ISMMain.name, version = ISMMain.version)
public class ISMMain
{
	public static final String modid = "ISM";
	public static final String name = "ExampleCrafter's Instant Structures Mod";
	public static final String version = "5.0.0";
	
	public static String nextUpdate = "16.01.2015";
	public static boolean openUpdateDialog = false;
	
	/**
	 * Forge injects the loaded mod object whose modid matches ISMMain.modid into this field.
	 */
	@Mod.Instance(ISMMain.modid)
	public static ISMMain instance;

	/**
	 * Created together with the mod object and subscribed to the FML bus at the start of preInit,
	 * so it receives no events before that call.
	 */
	ISMEventHandler handler = new ISMEventHandler();
	
	/**
	 * The tabs are built during class initialisation, before preInit runs, and each takes the next
	 * free index from CreativeTabs.getNextID(), so the fourteen tabs are numbered in declaration
	 * order. The third argument is the vanilla item handed to ISMTab.
	 */
	public static CreativeTabs tabTools = new ISMTab(CreativeTabs.getNextID(), "tabTools", Items.field_151053_p);
	public static CreativeTabs tabInsaneStructures = new ISMTab(CreativeTabs.getNextID(), "tabInsaneStructures", Items.field_151045_i);
	public static CreativeTabs tabGiantStructures = new ISMTab(CreativeTabs.getNextID(), "tabGiantStructures", Items.field_151043_k);
	public static CreativeTabs tabHugeStructures = new ISMTab(CreativeTabs.getNextID(), "tabHugeStructures", Items.field_151042_j);
	public static CreativeTabs tabModernHouses = new ISMTab(CreativeTabs.getNextID(), "tabModernHouses", Items.field_151135_aq);
	public static CreativeTabs tabModernStructures = new ISMTab(CreativeTabs.getNextID(), "tabModernStructures", Items.field_151118_aC);
	public static CreativeTabs tabMedievalBuildings = new ISMTab(CreativeTabs.getNextID(), "tabMedievalBuildings", Items.field_151020_U);
	public static CreativeTabs tabAsiaBuildings = new ISMTab(CreativeTabs.getNextID(), "tabAsiaBuildings", Items.field_151120_aE);
	public static CreativeTabs tabOrientalBuildings = new ISMTab(CreativeTabs.getNextID(), "tabOrientalBuildings", Items.field_151121_aF);
	public static CreativeTabs tabShips = new ISMTab(CreativeTabs.getNextID(), "tabShips", Items.field_151124_az);
	public static CreativeTabs tabVehicles = new ISMTab(CreativeTabs.getNextID(), "tabVehicles", Items.field_151143_au);
	public static CreativeTabs tabSciFi = new ISMTab(CreativeTabs.getNextID(), "tabSciFi", Items.field_151079_bi);
	public static CreativeTabs tab3DArt = new ISMTab(CreativeTabs.getNextID(), "tab3DArt", Items.field_151144_bL);
	public static CreativeTabs tabPixelArt = new ISMTab(CreativeTabs.getNextID(), "tabPixelArt", Items.field_151159_an);

	/**
	 * These fields stay null until preInit assigns and registers them, so code that reads them
	 * earlier gets null.
	 */
	public static Item itemWiki;
	public static Item itemWriter;
	public static Item itemReader;
	public static Item itemBlockInfo;
	public static Item itemRow;
	public static Item itemColumn;
	public static Item itemReplacer;
	public static Item itemSquare;
	public static Item itemSetter;
	public static Item itemExpand;
	public static Item itemCircle;
	public static Item itemCone;
	public static Item itemGlobe;
	public static Item itemPyramid;
	public static Item itemRemove;
	
	/**
	 * These are also assigned in preInit. Unlike the other two, blockTmpBlock is given no creative
	 * tab in its chain.
	 */
	public static Block blockArea;
	public static Block blockFixPoint;
	public static Block blockTmpBlock;
	
	/**
	 * The length 115 equals the number of constructor calls in preInit, and the registration loop
	 * visits every slot. Adding a structure therefore needs this length raised too, and an
	 * unfilled slot would reach getRegName as null.
	 */
	public static ItemStructure[] structures = new ItemStructure[115];
	/**
	 * Sized in preInit from the lengths of genre lists 0, 1 and 2, after Storage has built those
	 * lists.
	 */
	public static ItemStructureAlt[] structuresAlt;
	
	/**
	 * Index of the next free slot in structures. It starts at 0, changes only through nextId, and
	 * is never reset.
	 */
	private static int id = 0;
	/**
	 * Same role for structuresAlt. It starts at 0 and changes only through nextIdAlt.
	 */
	private static int idAlt = 0;
	
	/**
	 * Does all setup in one pass, and the order matters. testFunctions must finish first because
	 * it builds the Storage lists read near the end. Every structure item must be in the array
	 * before the registration loop walks it.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Subscribing comes first, so the handler is listening before any block or item below is
		// created.
		FMLCommonHandler.instance().bus().register(handler);
		
		// Creates folders and files on disk and calls Storage.createLists. The structuresAlt step
		// at the end depends on those lists.
		ISMMain.testFunctions();
		
		// The chain must return the block itself, which the assignment to a Block field requires,
		// so it can be stored in the static field before registerBlock registers it under
		// "blockArea".
		blockArea = new ISMBlock(Material.field_151573_f).func_149658_d("ISM:area").func_149663_c("blockArea").func_149647_a(ISMMain.tabTools);
		GameRegistry.registerBlock(ISMMain.blockArea, "blockArea");
		
		// Passes the same "ISM:fix_point" string as blockFixPoint but is registered under its own
		// name and is not placed in any tab.
		ISMMain.blockTmpBlock = new ISMBlock(Material.field_151573_f).func_149658_d("ISM:fix_point").func_149663_c("blockTempBlock");
		GameRegistry.registerBlock(ISMMain.blockTmpBlock, "blockTempBlock");
		
		// Is built the same way as blockArea and placed in tabTools. Its registry name matches the
		// second chained string.
		ISMMain.blockFixPoint = new ISMBlock(Material.field_151573_f).func_149658_d("ISM:fix_point").func_149663_c("blockFixPoint").func_149647_a(ISMMain.tabTools);
		GameRegistry.registerBlock(ISMMain.blockFixPoint, "blockFixPoint");
		
		// Items follow the same pattern as the blocks: build, chain the calls (each returns the
		// Item, as the assignment needs), then register under the same string passed first in the
		// chain.
		itemWiki = new ItemWiki().func_77655_b("itemWiki").func_77637_a(tabTools).func_111206_d("book_written");
		GameRegistry.registerItem(itemWiki, "itemWiki");
		
		itemWriter = new ItemWriter().func_77655_b("itemWriter").func_77637_a(tabTools).func_111206_d("chicken_raw");
		GameRegistry.registerItem(itemWriter, "itemWriter");
		
		itemReader = new ItemReader().func_77655_b("itemReader").func_77637_a(tabTools).func_111206_d("chicken_cooked");
		GameRegistry.registerItem(itemReader, "itemReader");
		
		// Tool items take both strings in the Tools constructor instead of a chain. The registry
		// name repeats the first argument, which keeps the two names in step.
		itemBlockInfo = new Tools("itemBlockInfo", "feather");
		GameRegistry.registerItem(itemBlockInfo, "itemBlockInfo");
		
		itemRow = new Tools("itemRow", "bone");
		GameRegistry.registerItem(itemRow, "itemRow");
		
		itemColumn = new Tools("itemColumn", "stick");
		GameRegistry.registerItem(itemColumn, "itemColumn");
		
		itemSetter = new Tools("itemSetter", "bread");
		GameRegistry.registerItem(itemSetter, "itemSetter");
		
		itemReplacer = new Tools("itemReplacer", "seeds_wheat");
		GameRegistry.registerItem(itemReplacer, "itemReplacer");
		
		itemSquare = new Tools("itemSquare", "wheat");
		GameRegistry.registerItem(itemSquare, "itemSquare");
		
		itemCircle = new Tools("itemCircle", "ender_pearl");
		GameRegistry.registerItem(itemCircle, "itemCircle");
		
		itemGlobe = new Tools("itemGlobe", "snowball");
		GameRegistry.registerItem(itemGlobe, "itemGlobe");

		itemCone = new Tools("itemCone", "gunpowder");
		GameRegistry.registerItem(itemCone, "itemCone");

		itemPyramid = new Tools("itemPyramid", "glowstone_dust");
		GameRegistry.registerItem(itemPyramid, "itemPyramid");
		
		itemRemove = new Tools("itemRemove", "shears");
		GameRegistry.registerItem(itemRemove, "itemRemove");

		itemExpand = new Tools("itemExpand", "flint");
		GameRegistry.registerItem(itemExpand, "itemExpand");
		
		// id is advanced through nextId() as each structure is created
		structures[id] = new ItemStructure("Hot-Air Balloon (stonemason 3)", "Hot-Air Balloon", "stonemason", "Vehicles", "3847", 35, 104, 35, 0, "itemStonemason_3");
		// Java evaluates the array and the value of id before running the constructor. Each
		// assignment therefore stores into the slot id held before construction, and any increment
		// made during construction only affects the next line.
		structures[id] = new ItemStructure("Asian Tower (stonemason 4)", "Asian Tower", "stonemason", "Asia Buildings", "780", 15, 19, 15, 0, "itemStonemason_4");
		structures[id] = new ItemStructure("Hot-Air Balloon 1 (stonemason 5)", "Hot-Air Balloon 1", "stonemason", "Vehicles", "391", 12, 17, 12, 0, "itemStonemason_5");
		structures[id] = new ItemStructure("Hot-Air Balloon 2 (stonemason 6)", "Hot-Air Balloon 2", "stonemason", "Vehicles", "527", 15, 19, 15, 0, "itemStonemason_6");
		structures[id] = new ItemStructure("Hot-Air Balloon 3 (stonemason 7)", "Hot-Air Balloon 3", "stonemason", "Vehicles", "543", 14, 19, 15, 0, "itemStonemason_7");
		structures[id] = new ItemStructure("Asian Pavilion (stonemason 8)", "Asian Pavilion", "stonemason", "Asia Buildings", "1977", 29, 13, 28, 1, "itemStonemason_8");
		
		structures[id] = new ItemStructure("Modern House (brickwright 1)", "Modern House", "brickwright", "Modern Houses", "2786", 23, 15, 30, 2, "itemBrickwright_1");
		structures[id] = new ItemStructure("Modern House 1 (brickwright 2)", "Modern House 1", "brickwright", "Modern Houses", "1989", 16, 17, 24, 1, "itemBrickwright_2");
		
		structures[id] = new ItemStructure("Modern House 2 (pixelsmith 1)", "Modern House 2", "pixelsmith", "Modern Houses", "12976", 53, 194, 59, 3, "itemPixelsmith_1");
		structures[id] = new ItemStructure("Lovers (pixelsmith 2)", "Lovers", "pixelsmith", "Pixel-Art", "2448", 91, 52, 2, 0, "itemPixelsmith_2");
		structures[id] = new ItemStructure("Nyan Cat (pixelsmith 3)", "Nyan Cat", "pixelsmith", "Pixel-Art", "1067", 62, 20, 2, 0, "itemPixelsmith_3");
		structures[id] = new ItemStructure("Apartment House (pixelsmith 4)", "Apartment House", "pixelsmith", "Modern Houses", "16431", 75, 23, 42, 2, "itemPixelsmith_4");
		structures[id] = new ItemStructure("Modern Villa (pixelsmith 5)", "Modern Villa", "pixelsmith", "Modern Houses", "6715", 36, 253, 53, 2, "itemPixelsmith_5");
		structures[id] = new ItemStructure("Modern Villa 1 (pixelsmith 6)", "Modern Villa 1", "pixelsmith", "Modern Houses", "4184", 29, 14, 35, 2, "itemPixelsmith_6");
		structures[id] = new ItemStructure("Modern Hotel (pixelsmith 7)", "Modern Hotel", "pixelsmith", "Modern Houses", "56237", 42, 97, 44, 0, "itemPixelsmith_7");
		
		structures[id] = new ItemStructure("Giant Train (railbuilder 2)", "Giant Train", "railbuilder", "3D Art", "191184", 37, 87, 439, 2, "itemRailbuilder_2");
		
		structures[id] = new ItemStructure("Small House (cottager 1)", "Small House", "cottager", "Modern Houses", "1062", 24, 11, 20, 1, "itemCottager_1");
		structures[id] = new ItemStructure("Small House 2 (cottager 2)", "Small House 2", "cottager", "Modern Houses", "2382", 28, 11, 28, 2, "itemCottager_2");
		structures[id] = new ItemStructure("Small House 3 (cottager 3)", "Small House 3", "cottager", "Modern Houses", "975", 19, 7, 19, 2, "itemCottager_3");
		structures[id] = new ItemStructure("Small House 4 (cottager 4)", "Small House 4", "cottager", "Modern Houses", "1390", 20, 11, 20, 2, "itemCottager_4");
		
		structures[id] = new ItemStructure("Asian Temple (templewright 1)", "Asian Temple", "templewright", "Asia Buildings", "7564", 44, 33, 44, 1, "itemTemplewright_1");
		
		structures[id] = new ItemStructure("Steampunk Airship (shipwright 1)", "Steampunk Airship", "shipwright", "Vehicles", "2755", 17, 32, 56, 0, "itemShipwright_1");
		structures[id] = new ItemStructure("Ship 1 (shipwright 2)", "Ship 1", "shipwright", "Ships", "43676", 41, 200, 98, 8, "itemShipwright_2");
		structures[id] = new ItemStructure("Gozanti-class Cruiser, load, Star Wars (shipwright 3)", "Gozanti-class Cruiser, Star Wars", "shipwright", "Sci-Fi", "5117", 66, 23, 33, 0, "itemShipwright_3");
		structures[id] = new ItemStructure("Gozanti-class Cruiser, flying, Star Wars (shipwright 4)", "Gozanti-class Cruiser, flying, Star Wars", "shipwright", "Sci-Fi", "4355", 66, 15, 33, 0, "itemShipwright_4");
		structures[id] = new ItemStructure("Gozanti-class Cruiser, landed, Star Wars (shipwright 5)", "Gozanti-class Cruiser, landed, Star Wars", "shipwright", "Sci-Fi", "4383", 66, 16, 33, 0, "itemShipwright_5");
		structures[id] = new ItemStructure("La Sombra Blance, Ship (shipwright 6)", "Ship 2", "shipwright", "Ships", "25065", 29, 79, 83, 7, "itemShipwright_6");
		structures[id] = new ItemStructure("The Emerald Queen, Ship (shipwright 7)", "The Emerald Queen, Ship", "shipwright", "Ships", "100165", 55, 146, 150, 9, "itemShipwright_7");
		structures[id] = new ItemStructure("Bloodhound, Ship (shipwright 8)", "Bloodhound, Ship", "shipwright", "Ships", "16957", 31, 72, 75, 5, "itemShipwright_8");
		structures[id] = new ItemStructure("Ship 2 (shipwright 9)", "Ship 2", "shipwright", "Ships", "50274", 32, 108, 114, 10, "itemShipwright_9");
		structures[id] = new ItemStructure("The Almandin King, Ship (shipwright 10)", "The Almandin King, Ship", "shipwright", "Ships", "33158", 28, 109, 98, 8, "itemShipwright_10");
		structures[id] = new ItemStructure("Thousand Sunny, One Piece, Ship (shipwright 11)", "Thousand Sunny, One Piece, Ship", "shipwright", "Ships", "24735", 34, 66, 71, 7, "itemShipwright_11");
		
		structures[id] = new ItemStructure("Mountain Villa (villamaker 1)", "Mountain Villa", "villamaker", "Modern Houses", "14424", 67, 36, 80, 0, "itemVillamaker_1");
		structures[id] = new ItemStructure("Modern House 3 (villamaker 2)", "Modern House 3", "villamaker", "Modern Houses", "2086", 24, 15, 20, 1, "itemVillamaker_2");
		structures[id] = new ItemStructure("Modern House 4 (villamaker 3)", "Modern House 4", "villamaker", "Modern Houses", "1182", 14, 9, 23, 1, "itemVillamaker_3");
		structures[id] = new ItemStructure("Modern House 5 (villamaker 4)", "Modern House 5", "villamaker", "Modern Houses", "1195", 20, 10, 21, 1, "itemVillamaker_4");
		structures[id] = new ItemStructure("House with Basement (villamaker 5)", "House with Basement", "villamaker", "Modern Houses", "2826", 23, 12, 26, 6, "itemVillamaker_5");
		structures[id] = new ItemStructure("Modern House 6 (villamaker 6)", "Modern House 6", "villamaker", "Modern Houses", "2005", 22, 9, 32, 1, "itemVillamaker_6");
		structures[id] = new ItemStructure("Bungalow (villamaker 7)", "Bungalow", "villamaker", "Modern Houses", "913", 20, 7, 15, 1, "itemVillamaker_7");
		structures[id] = new ItemStructure("Villa with Pool (villamaker 8)", "Villa with Pool", "villamaker", "Modern Houses", "5868", 36, 11, 38, 5, "itemVillamaker_8");
		structures[id] = new ItemStructure("Tiny House (villamaker 9)", "Tiny House", "villamaker", "Modern Houses", "310", 7, 12, 6, 5, "itemVillamaker_9");
		structures[id] = new ItemStructure("Large Villa (villamaker 10)", "Large Villa", "villamaker", "Modern Houses", "64826", 131, 25, 111, 12, "itemVillamaker_10");
		
		structures[id] = new ItemStructure("Blind Guardin (GreenTortoise 1)", "Blind Guardin", "GreenTortoise", "3D Art", "47709", 132, 120, 256, 0, "itemGreenTortoise_1");
		
		structures[id] = new ItemStructure("DeadMau5 (Sculptor 1)", "DeadMau5", "sculptor", "3D Art", "11714", 50, 108, 59, 0, "itemSculptor_1");
		structures[id] = new ItemStructure("Tank (Sculptor 2)", "Tank", "sculptor", "Vehicles", "502", 12, 7, 20, 0, "itemSculptor_2");
		structures[id] = new ItemStructure("Humvee (Sculptor 3)", "Humvee", "sculptor", "Vehicles", "93", 7, 4, 10, 0, "itemSculptor_3");
		structures[id] = new ItemStructure("Tank 2 (Sculptor 4)", "Tank 2", "sculptor", "Vehicles", "310", 10, 8, 14, 0, "itemSculptor_4");
		structures[id] = new ItemStructure("Tank 3 (Sculptor 5)", "Tank 3", "sculptor", "Vehicles", "143", 7, 6, 11, 0, "itemSculptor_5");
		structures[id] = new ItemStructure("Tank 4 (Sculptor 6)", "Tank 4", "sculptor", "Vehicles", "239", 8, 7, 14, 0, "itemSculptor_6");
		structures[id] = new ItemStructure("Heavy Vehicle Factory (Sculptor 7)", "Heavy Vehicle Factory", "sculptor", "Modern Structures", "172890", 225, 39, 223, 4, "itemSculptor_7");
		structures[id] = new ItemStructure("John-117, Halo, tall (Sculptor 8)", "John-117, Halo, tall", "sculptor", "3D Art", "49109", 67, 186, 93, 0, "itemSculptor_8");
		structures[id] = new ItemStructure("John-117, Halo, small (Sculptor 9)", "John-117, Halo, small", "sculptor", "3D Art", "12976", 34, 117, 61, 0, "itemSculptor_9");
		structures[id] = new ItemStructure("Miku Hatsune (Sculptor 10)", "Miku Hatsune", "sculptor", "3D Art", "43554", 181, 118, 127, 0, "itemSculptor_10");
		structures[id] = new ItemStructure("Lord of Terror, Diablo (Sculptor 11)", "Lord of Terror, Diablo", "sculptor", "3D Art", "116980", 201, 251, 309, 0, "itemSculptor_11");
		structures[id] = new ItemStructure("Viking House (Sculptor 15)", "Viking House", "sculptor", "Medieval Buildings", "1985", 21, 21, 26, 0, "itemSculptor_15");
		structures[id] = new ItemStructure("Viking House 2 (Sculptor 16)", "Viking House 2", "sculptor", "Medieval Buildings", "682", 18, 10, 17, 0, "itemSculptor_16");
		structures[id] = new ItemStructure("Viking House 3 (Sculptor 17)", "Viking House 3", "sculptor", "Medieval Buildings", "2490", 37, 20, 25, 0, "itemSculptor_17");
		structures[id] = new ItemStructure("Signal Tower (Sculptor 18)", "Signal Tower", "sculptor", "Medieval Buildings", "83", 5, 12, 4, 0, "itemSculptor_18");
		structures[id] = new ItemStructure("Large Viking House (Sculptor 19)", "Large Viking House", "sculptor", "Medieval Buildings", "10308", 62, 27, 49, 0, "itemSculptor_19");
		structures[id] = new ItemStructure("Viking House 5 (Sculptor 21)", "Viking House 5", "sculptor", "Medieval Buildings", "4017", 31, 227, 32, 1, "itemSculptor_21");
		structures[id] = new ItemStructure("Tower (Sculptor 22)", "Tower", "sculptor", "Medieval Buildings", "543", 10, 16, 9, 0, "itemSculptor_22");
		structures[id] = new ItemStructure("Viking House 6 (Sculptor 23)", "Viking House 6", "sculptor", "Medieval Buildings", "2091", 18, 19, 29, 1, "itemSculptor_23");
		structures[id] = new ItemStructure("Viking House 7 (Sculptor 24)", "Viking House 7", "sculptor", "Medieval Buildings", "2131", 28, 12, 24, 1, "itemSculptor_24");
		structures[id] = new ItemStructure("Catapult (Sculptor 25)", "Catapult", "sculptor", "Medieval Buildings", "848", 27, 39, 22, 0, "itemSculptor_25");
		structures[id] = new ItemStructure("Quartz Statue (Sculptor 26)", "Quartz Statue", "sculptor", "3D Art", "312", 16, 14, 8, 0, "itemSculptor_26");
		structures[id] = new ItemStructure("Quartz Statue 2 (Sculptor 27)", "Quartz Statue 2", "sculptor", "3D Art", "124", 8, 16, 6, 0, "itemSculptor_27");
		structures[id] = new ItemStructure("Quartz House (Sculptor 28)", "Quartz House", "sculptor", "Medieval Buildings", "1608", 14, 22, 24, 1, "itemSculptor_28");
		structures[id] = new ItemStructure("Quartz Tower (Sculptor 29)", "Quartz Tower", "sculptor", "Medieval Buildings", "1863", 17, 34, 17, 0, "itemSculptor_29");
		structures[id] = new ItemStructure("GAT-X105 Strike Gundam, Seed (Sculptor 30)", "GAT-X105 Strike Gundam, Seed", "sculptor", "3D Art", "117620", 151, 251, 76, 0, "itemSculptor_30");
		structures[id] = new ItemStructure("GAT-X105 Strike Gundam 2, Seed (Sculptor 31)", "GAT-X105 Strike Gundam 2, Seed", "sculptor", "3D Art", "173119", 347, 251, 242, 0, "itemSculptor_31");
		structures[id] = new ItemStructure("Beast, BRS (Sculptor 32)", "Beast, BRS", "sculptor", "3D Art", "72086", 141, 254, 98, 0, "itemSculptor_32");
		structures[id] = new ItemStructure("Fullmetal Alchemist (Sculptor 33)", "Fullmetal Alchemist", "sculptor", "3D Art", "98944", 215, 252, 213, 1, "itemSculptor_33");
		structures[id] = new ItemStructure("EVA, Neon Genesis Evangelion (Sculptor 34)", "EVA, Neon Genesis Evangelion", "sculptor", "3D Art", "65068", 208, 253, 192, 0, "itemSculptor_34");
		structures[id] = new ItemStructure("Dead Master, BRS (Sculptor 35)", "Dead Master, BRS", "sculptor", "3D Art", "69471", 160, 254, 256, 0, "itemSculptor_35");
		structures[id] = new ItemStructure("Black Gold Saw, BRS (Sculptor 36)", "Dead Master, Black Gold Saw, BRS", "sculptor", "3D Art", "62488", 66, 254, 138, 0, "itemSculptor_36");
		structures[id] = new ItemStructure("Argonath, LOTR (Sculptor 37)", "Argonath, LOTR", "sculptor", "3D Art", "137332", 196, 153, 111, 0, "itemSculptor_37");
		
		structures[id] = new ItemStructure("A Greater Foundation (stonemason 1)", "A Greater Foundation", "stonemason", "Medieval Buildings", "3001528", 779, 250, 776, 0, "itemStonemason_1");
		structures[id] = new ItemStructure("Minas Tirith, LOTR (Sculptor 13)", "Minas Tirith, LOTR", "sculptor", "Medieval Buildings", "2099817", 645, 251, 793, 1, "itemSculptor_13");
		structures[id] = new ItemStructure("Edoras, LOTR (Sculptor 14)", "Edoras, LOTR", "sculptor", "Medieval Buildings", "475570", 472, 75, 325, 1, "itemSculptor_14");
		structures[id] = new ItemStructure("Hungarian Parliament (railbuilder 1)", "Hungarian Parliament", "pixelsmith", "Medieval Buildings", "421232", 164, 136, 459, 2, "itemRailbuilder_1");
		structures[id] = new ItemStructure("Samurai Temple (stonemason 2)", "Samurai Temple", "stonemason", "Asia Buildings", "366573", 262, 261, 70, 8, "itemStonemason_2");
		structures[id] = new ItemStructure("Black Rock Shooter Statues (Sculptor 38)", "Black Rock Shooter Statues", "sculptor", "3D Art", "302242", 480, 254, 320, 0, "itemSculptor_38");
		structures[id] = new ItemStructure("Hospital (Sculptor 12)", "Hospital", "sculptor", "Modern Structures", "272347", 93, 165, 98, 0, "itemSculptor_12");
		
		// From here on, the fourth argument carries a second comma-separated token after the
		// category. This file passes it through unchanged.
		structures[id] = new ItemStructure("AAC-1 speeder tank, Star Wars (StarForge 1)", "AAC-1 speeder tank, Star Wars", "starforge", "Sci-Fi, rep_tank", "73", 7, 5, 12, 0, "itemStarForge_1");
		structures[id] = new ItemStructure("Aggressive ReConnaissance-170 starfighter, flying, Star Wars (StarForge 2)", "Aggressive ReConnaissance-170 starfighter, flying, Star Wars", "starforge", "Sci-Fi, rep_star", "287", 27, 5, 16, 0, "itemStarForge_2");
		structures[id] = new ItemStructure("Aggressive ReConnaissance-170 starfighter, landed, Star Wars (StarForge 3)", "Aggressive ReConnaissance-170 starfighter, landed, Star Wars", "starforge", "Sci-Fi, rep_star", "265", 17, 5, 26, 0, "itemStarForge_3");
		structures[id] = new ItemStructure("Armored Assault Tank, Star Wars (StarForge 4)", "Armored Assault Tank, Star Wars", "starforge", "Sci-Fi, sep_tank", "128", 10, 7, 12, 0, "itemStarForge_4");
		structures[id] = new ItemStructure("Arquitens-class light cruiser, Star Wars (StarForge 5)", "Arquitens-class light cruiser, Star Wars", "starforge", "Sci-Fi, rep_corv", "47376", 194, 32, 88, 0, "itemStarForge_5");
		structures[id] = new ItemStructure("AT AP - All Terrain Attack Pod (StarForge 7)", "AT AP - All Terrain Attack Pod", "starforge", "Sci-Fi, rep_walk", "277", 11, 13, 19, 0, "itemStarForge_7");
		structures[id] = new ItemStructure("AT AT - All Terrain Armored Transport, Star Wars (StarForge 8)", "AT AT - All Terrain Armored Transport", "starforge", "Sci-Fi, imp_walk", "1536", 13, 29, 30, 0, "itemStarForge_8");
		structures[id] = new ItemStructure("AT OP - All Terrain Open Transport, Star Wars (StarForge 9)", "AT OP - All Terrain Open Transport, Star Wars", "starforge", "Sci-Fi, rep_walk", "564", 14, 9, 25, 0, "itemStarForge_9");
		structures[id] = new ItemStructure("AT PT - All Terrain Personal Transport, Star Wars (StarForge 10)", "AT PT - All Terrain Personal Transport, Star Wars", "starforge", "Sci-Fi, rep_walk", "75", 5, 8, 9, 0, "itemStarForge_10");
		structures[id] = new ItemStructure("AT RT - All Terrain Recon Transport, Star Wars (StarForge 11)", "AT RT - All Terrain Recon Transport, Star Wars", "starforge", "Sci-Fi, rep_walk", "25", 4, 6, 7, 0, "itemStarForge_11");
		structures[id] = new ItemStructure("AT ST - All Terrain Scout Transport, Star Wars (StarForge 12)", "AT ST - All Terrain Scout Transport, Star Wars", "starforge", "Sci-Fi, imp_walk", "105", 7, 13, 9, 0, "itemStarForge_12");
		structures[id] = new ItemStructure("AT TE - All Terrain Tactical Enforcer (StarForge 13)", "AT TE - All Terrain Tactical Enforcer", "starforge", "Sci-Fi, rep_walk", "562", 29, 10, 14, 0, "itemStarForge_13");
		structures[id] = new ItemStructure("Attack Droid Tank, Star Wars (StarForge 14)", "Attack Droid Tank, Star Wars", "starforge", "Sci-Fi, sep_tank", "159", 9, 6, 12, 0, "itemStarForge_14");
		structures[id] = new ItemStructure("AV-7 Antivehicle Cannon, Star Wars (StarForge 15)", "AV-7 Antivehicle Cannon, Star Wars", "starforge", "Sci-Fi, rep_othg", "162", 12, 12, 19, 0, "itemStarForge_15");
		structures[id] = new ItemStructure("Civil Spaceship 2, Star Wars (StarForge 16)", "Civil Spaceship 2", "starforge", "Sci-Fi", "53", 9, 6, 6, 0, "itemStarForge_16");
		structures[id] = new ItemStructure("Civil Spaceship 3, Star Wars (StarForge 17)", "Civil Spaceship 3", "starforge", "Sci-Fi", "216", 20, 5, 8, 0, "itemStarForge_17");
		structures[id] = new ItemStructure("Civil Spaceship, Star Wars (StarForge 18)", "Civil Spaceship", "starforge", "Sci-Fi", "152", 16, 5, 6, 0, "itemStarForge_18");
		structures[id] = new ItemStructure("Consular-class cruiser, red, Star Wars (StarForge 19)", "Consular-class cruiser, red, Star Wars", "starforge", "Sci-Fi, rep_corv", "18986", 118, 34, 73, 0, "itemStarForge_19");
		structures[id] = new ItemStructure("Consular-class cruiser, white, Star Wars (StarForge 20)", "Consular-class cruiser, white, Star Wars", "starforge", "Sci-Fi, rep_corv", "19245", 73, 26, 118, 0, "itemStarForge_20");
		structures[id] = new ItemStructure("CR-20 troop carrier, flying, Star Wars (StarForge 21)", "CR-20 troop carrier, flying, Star Wars", "starforge", "Sci-Fi, rep_corv", "5107", 62, 24, 34, 0, "itemStarForge_21");
		structures[id] = new ItemStructure("CR-20 troop carrier, landed, Star Wars (StarForge 22)", "CR-20 troop carrier, landed", "starforge", "Sci-Fi, rep_corv", "5178", 33, 27, 66, 0, "itemStarForge_22");
		structures[id] = new ItemStructure("Defender-class light corvette, flying, Star Wars (StarForge 23)", "Defender-class light corvette, flying, Star Wars", "starforge", "Sci-Fi, rep_corv", "28520", 96, 31, 73, 0, "itemStarForge_23");
		structures[id] = new ItemStructure("Defender-class light corvette, landed, Star Wars (StarForge 24)", "Defender-class light corvette, landed, Star Wars", "starforge", "Sci-Fi, rep_corv", "28641", 95, 29, 73, 0, "itemStarForge_24");
		structures[id] = new ItemStructure("Droch-class boarding ship, Star Wars (StarForge 25)", "Droch-class boarding ship, Star Wars", "starforge", "Sci-Fi, sep_oths", "271", 20, 9, 11, 0, "itemStarForge_25");
		structures[id] = new ItemStructure("Droid starfighter, Star Wars (StarForge 26)", "Droid starfighter, Star Wars", "starforge", "Sci-Fi, sep_star", "33", 7, 2, 7, 0, "itemStarForge_26");
		structures[id] = new ItemStructure("Droid Tank, Star Wars (StarForge 27)", "Droid Tank, Star Wars", "starforge", "Sci-Fi, sep_tank", "202", 10, 8, 15, 0, "itemStarForge_27");
		structures[id] = new ItemStructure("E-wing escort starfighter, landed, Star Wars (StarForge 31)", "E-wing escort starfighter, landed, Star Wars", "starforge", "Sci-Fi, rep_star", "96", 12, 6, 14, 0, "itemStarForge_31");
		structures[id] = new ItemStructure("Ebon Hawk Dynamic-class freighter, flying, Star Wars (StarForge 28)", "Ebon Hawk Dynamic-class freighter, flying, Star Wars", "starforge", "Sci-Fi, zan_corv", "3750", 41, 10, 41, 0, "itemStarForge_28");
		structures[id] = new ItemStructure("Ebon Hawk Dynamic-class freighter, landed, Star Wars (StarForge 29)", "Ebon Hawk Dynamic-class freighter, landed, Star Wars", "starforge", "Sci-Fi, zan_corv", "3784", 41, 11, 41, 0, "itemStarForge_29");
		structures[id] = new ItemStructure("Emperors Royal Guard TIEIn starfighter, Star Wars (StarForge 30)", "Emperors Royal Guard TIEIn starfighter, Star Wars", "starforge", "Sci-Fi, imp_star", "158", 12, 7, 10, 0, "itemStarForge_30");
		structures[id] = new ItemStructure("Fury-class Imperial interceptor, fyling, Star Wars (StarForge 32)", "Fury-class Imperial interceptor, fyling, Star Wars", "starforge", "Sci-Fi, sit_corv", "24268", 103, 47, 86, 0, "itemStarForge_32");
		structures[id] = new ItemStructure("Fury-class Imperial interceptor, landed, Star Wars (StarForge 33)", "Fury-class Imperial interceptor, landed, Star Wars", "starforge", "Sci-Fi, sit_corv", "25063", 103, 24, 86, 0, "itemStarForge_33");
		
		// Runs over all 115 indices, so every slot must hold a structure by now. getRegName is
		// called on each entry.
		for (int i = 0;i < structures.length;i++)
		{
			// Each structure is registered under the name its own getRegName returns, so those
			// names must be distinct across the table.
			GameRegistry.registerItem(structures[i], structures[i].getRegName());
		}
		
		// Called only after every table structure has been created and registered.
		Storage.creatorsArray();
		
		// For example, if the three genre lists held 4, 0 and 6 nodes, the array gets length 10,
		// and the three walks below together must fill indices 0 to 9.
		structuresAlt = new ItemStructureAlt[Storage.getBlocksGenreLength(0) + Storage.getBlocksGenreLength(1) + Storage.getBlocksGenreLength(2)];
		
		// Walks genres 0, 1 and 2, the same three genres counted in the array size.
		for (int i = 0;i < 3;i++)
		{
			// Rewinds the list cursor, so each walk starts at the first node no matter where
			// earlier code left the cursor.
			Storage.getBlocksGenre(i).toFirst();
			
			// Runs once per node of genre i, as reported by getBlocksGenreLength.
			for (int j = 0;j < Storage.getBlocksGenreLength(i);j++)
			{
				// Writes to structuresAlt[idAlt], and this loop never changes idAlt. Successive
				// nodes land in successive slots only if nextIdAlt is called once per created
				// ItemStructureAlt. As above, the index is read before the constructor runs.
				structuresAlt[idAlt] = new ItemStructureAlt(Storage.getBlocksGenre(i).getNode());
				// Moves the cursor on after the current node has been used. Without this step,
				// every item of the genre would be built from the same node.
				Storage.getBlocksGenre(i).next();
			}
		}
		
		// Runs only after all three genres have been read, so every slot from 0 to length minus
		// one is expected to hold an item.
		for (int i = 0;i < structuresAlt.length;i++)
		{
			// The registry name is getRegName() with "x" appended. For example, a name "abc" is
			// registered as "abcx".
			GameRegistry.registerItem(structuresAlt[i], structuresAlt[i].getRegName().concat("x"));
		}
	}
	
	/**
	 * Does nothing at the init stage, because all content is set up in preInit.
	 */
	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
	}
	
	/**
	 * Also does nothing; no work is done after the other mods have initialised.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		
	}
	
	/**
	 * Prepares files on disk and loads settings, where each step relies on the one before: the
	 * base path first, then the folders, then the settings file before its colours are read, then
	 * the lists and the creators file, and finally deleteTemp. It is called from the start of
	 * preInit.
	 */
	public static void testFunctions()
	{
		// Must run first, because every later path is built by appending a string to
		// Util.getPath().
		Util.createPath();
		
		// The name is lower-cased so the prefix test below ignores case. For example, "Mac OS X"
		// becomes "mac os x".
		final String osName = System.getProperty("os.name").toLowerCase();
		
		final boolean isMacOs = osName.startsWith("mac os x");
		
		// Only a name starting with "mac os x" selects "mac". Every other system, Linux included,
		// is recorded as "windows": "linux" fails the prefix test and falls to the else branch.
		if (isMacOs)
		{
			Util.setOs("mac");
		}
		else
		{
			Util.setOs("windows");
		}
		
		// The order matters because mkdir creates a single level. The empty entry makes the base
		// folder itself, and "textures/" must come before "textures/gui/" and the two structures
		// folders inside it.
		String[] checkFolders = {"", "textures/", "textures/gui/", "textures/structures/", "textures/structures_large/", "myStructures/"};
		
		// Each folder name is appended straight to Util.getPath(), so the entries are relative to
		// whatever that path is.
		for (int i = 0;i < checkFolders.length;i++)
		{
			File f = new File(Util.getPath() + checkFolders[i]);
			
			// Folders that already exist are left as they are.
			if (!f.exists())
			{
				f.mkdir();
			}
		}
		
		// Runs before the existence check below, so that check sees the settings file as it stands
		// after this call.
		WriterUtil.checkSettingsVersion();
		
		File file = new File(Util.getPath() + "ism-settings.txt");
		
		// A missing settings file is written from GuiUtil.getSettings(), so the colour reads below
		// find a file. An existing file is not overwritten here.
		if (!file.exists())
		{
			WriterUtil.writeString(GuiUtil.getSettings(), file);
		}
		
		// The three colours are read only after the settings file has been ensured above, each
		// looked up by its key.
		GuiUtil.setColorDark(WriterUtil.getColorSettings("colorDark"));
		GuiUtil.setColorMedium(WriterUtil.getColorSettings("colorMedium"));
		GuiUtil.setColorBright(WriterUtil.getColorSettings("colorBright"));
		
		// Builds the Storage lists. preInit later reads the genre lists to size and fill
		// structuresAlt, so this must run before that step.
		Storage.createLists();
		
		// The same File variable is reused for the second file, again relative to Util.getPath().
		file = new File(Util.getPath() + "creators.txt");
		
		// A missing creators file is created with a single default name. An existing file is kept
		// unchanged.
		if (!file.exists())
		{
			WriterUtil.writeString("ExampleCrafter", file);
		}
		
		// This is the final step, run after every folder and file above has been checked.
		WriterUtil.deleteTemp();
	}
	
	/**
	 * Returns the structure in slot sID without a range check. An index below 0 or above 114
	 * throws ArrayIndexOutOfBoundsException, and before preInit fills the table the result is
	 * null.
	 */
	public static Item getItem(int sID)
	{
		return structures[sID];
	}
	
	/**
	 * Moves the structures slot counter up by one. It is never decreased or reset.
	 */
	public static void nextId()
	{
		id++;
	}
	
	/**
	 * Returns the slot index that the next structures assignment in preInit will read. For
	 * example, it returns 0 before any structure exists.
	 */
	public static int getId()
	{
		return id;
	}
	
	/**
	 * Moves the structuresAlt counter up by one. The genre loop in preInit only writes to a new
	 * slot after this has been called.
	 */
	public static void nextIdAlt()
	{
		idAlt++;
	}
	
	/**
	 * Returns the current structuresAlt slot index, which starts from 0.
	 */
	public static int getIdAlt()
	{
		return idAlt;
	}
}
