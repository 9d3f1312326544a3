/*
 * Starts a Forge mod that offers ready-made structures as items, alongside a set of building tools
 * and three blocks. Static fields hold the creative tabs, the tool items, the blocks and two
 * arrays of structure items. preInit first prepares the on-disk folders and settings through
 * testFunctions, then builds and registers everything, filling array slots at the indices held in
 * id and idAlt. On the client only, init binds each of those items to an inventory model. Forge
 * calls preInit before init, so init depends on every field and array slot having been filled; the
 * counters move only through nextId and nextIdAlt, never inside preInit.
 */
package de.dravonor.ism;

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
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = ISMMain.modid, name = ISMMain.name, version = ISMMain.version)
public class ISMMain {
    public static final String modid = "ism";

    public static final String name = "ExampleMaker\'s Instant Structures Mod";

    public static final String version = "5.0.4";

    /**
     * Public and mutable; no method in this class reads or writes it.
     */
    public static String nextUpdate = "31.01.2015";

    /**
     * Public and mutable; no method in this class reads or writes it, so it stays false unless set
     * from outside.
     */
    public static boolean openUpdateDialog = false;

    /**
     * Forge injects the mod's single instance here by matching the modid string.
     */
    @Mod.Instance(ISMMain.modid)
    public static ISMMain instance;

    /**
     * An instance field, so the handler registered in preInit belongs to the instance Forge
     * created and injected.
     */
    ISMEventHandler handler = new ISMEventHandler();

    /**
     * Each tab calls CreativeTabs.getNextID() in its static initializer, so the tabs take
     * consecutive indices in declaration order; reordering or inserting these fields shifts every
     * later tab's index.
     */
    public static CreativeTabs tabTools = new ISMTab(CreativeTabs.getNextID(), "tabTools", Items.field_151053_p);

    public static CreativeTabs tabInsaneStructures = new ISMTab(CreativeTabs.getNextID(), "tabInsaneStructures", Items.field_151045_i);

    public static CreativeTabs tabGiantStructures = new ISMTab(CreativeTabs.getNextID(), "tabGiantStructures", Items.field_151043_k);

    public static CreativeTabs tabHugeStructures = new ISMTab(CreativeTabs.getNextID(), "tabHugeStructures", Items.field_151042_j);

    public static CreativeTabs tabModernHouses = new ISMTab(CreativeTabs.getNextID(), "tabModernHouses", Items.field_179570_aq);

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
     * The fifteen tool item fields stay null until preInit assigns them, and init reads them to
     * bind models, so init must not run before preInit.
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
     * Assigned and registered in preInit; null before that.
     */
    public static Block blockArea;

    public static Block blockFixPoint;

    public static Block blockTmpBlock;

    /**
     * The length must match the 83 ItemStructure assignments in preInit, because the registration
     * loop and init walk the whole array and call methods on each slot; a slot left null there
     * throws NullPointerException, and adding a structure without enlarging this array overruns
     * it.
     */
    public static ItemStructure[] structures = new ItemStructure[83];

    /**
     * Left null until preInit sizes it from the Storage genre lengths, so init or any reader
     * running before preInit fails on the null array.
     */
    public static ItemStructureAlt[] structuresAlt;

    /**
     * The slot index the next ItemStructure assignment in preInit writes to; it starts at 0 and is
     * changed only by nextId.
     */
    private static int id = 0;

    /**
     * The slot index the next ItemStructureAlt assignment in preInit writes to; it starts at 0 and
     * is changed only by nextIdAlt.
     */
    private static int idAlt = 0;

    /**
     * Builds and registers, in this order: the event handler, the disk setup, the three blocks,
     * the fifteen tools, the 83 structures, and then the structures derived from the Storage genre
     * lists.
     */
    @SuppressWarnings("deprecation")
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        FMLCommonHandler.instance().bus().register(this.handler);
        // Runs before any block or item is created, so the folders, settings file and Storage
        // lists it prepares already exist when Storage.creatorsArray and the genre lengths are
        // used later in this method.
        testFunctions();

        // Each block is registered under the same string it is named with; blockTmpBlock is the
        // only one not given tabTools, so it is registered but placed in no creative tab.
        blockArea = (new ISMBlock(Material.field_151573_f)).func_149663_c("blockArea").func_149647_a(tabTools);
        GameRegistry.registerBlock(blockArea, "blockArea");
        blockTmpBlock = (new ISMBlock(Material.field_151573_f)).func_149663_c("blockTempBlock");
        GameRegistry.registerBlock(blockTmpBlock, "blockTempBlock");
        blockFixPoint = (new ISMBlock(Material.field_151573_f)).func_149663_c("blockFixPoint").func_149647_a(tabTools);
        GameRegistry.registerBlock(blockFixPoint, "blockFixPoint");
        // The wiki, writer and reader items get their name and tab through chained calls, while
        // each Tools item below gets a name and a texture string in its constructor and no tab
        // call here.
        itemWiki = (new ItemWiki()).func_77655_b("itemWiki").func_77637_a(tabTools);
        GameRegistry.registerItem(itemWiki, "itemWiki");
        itemWriter = (new ItemWriter()).func_77655_b("itemWriter").func_77637_a(tabTools);
        GameRegistry.registerItem(itemWriter, "itemWriter");
        itemReader = (new ItemReader()).func_77655_b("itemReader").func_77637_a(tabTools);
        GameRegistry.registerItem(itemReader, "itemReader");
        // The second constructor argument is a separate string from the model name bound to the
        // same item in init; the two are set independently.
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
        // Every assignment targets structures[id], and preInit never increments id, so distinct
        // slots are filled only if id is advanced through nextId between constructions; a
        // structure's slot is its position in this sequence, which is the index getItem expects.
        structures[id] = new ItemStructure("Hot-Air Balloon (builderAlpha 3)", "Hot-Air Balloon",

                "builderAlpha", "Vehicles", "3847", 35, 104, 35, 0, "itemBuilderAlpha_3");

        structures[id] = new ItemStructure("Asian Tower (builderAlpha 4)", "Asian Tower",

                "builderAlpha", "Asia Buildings", "780", 15, 19, 15, 0, "itemBuilderAlpha_4");

        structures[id] = new ItemStructure("Hot-Air Balloon 1 (builderAlpha 5)", "Hot-Air Balloon 1",

                "builderAlpha", "Vehicles", "391", 12, 17, 12, 0, "itemBuilderAlpha_5");

        structures[id] = new ItemStructure("Hot-Air Balloon 2 (builderAlpha 6)", "Hot-Air Balloon 2",

                "builderAlpha", "Vehicles", "527", 15, 19, 15, 0, "itemBuilderAlpha_6");

        structures[id] = new ItemStructure("Hot-Air Balloon 3 (builderAlpha 7)", "Hot-Air Balloon 3",

                "builderAlpha", "Vehicles", "543", 14, 19, 15, 0, "itemBuilderAlpha_7");

        structures[id] = new ItemStructure("Asian Pavilion (builderAlpha 8)", "Asian Pavilion",

                "builderAlpha", "Asia Buildings", "1977", 29, 13, 28, 1, "itemBuilderAlpha_8");

        structures[id] = new ItemStructure("Modern House (builderBravo 1)", "Modern House",

                "builderBravo", "Modern Houses", "2786", 23, 15, 30, 2, "itemBuilderBravo_1");

        structures[id] = new ItemStructure("Modern House 1 (builderBravo 2)", "Modern House 1",

                "builderBravo", "Modern Houses", "1989", 16, 17, 24, 1, "itemBuilderBravo_2");

        structures[id] = new ItemStructure("Modern House 2 (builderCharlie 1)", "Modern House 2",

                "builderCharlie", "Modern Houses", "12976", 53, 194, 59, 3, "itemBuilderCharlie_1");

        structures[id] = new ItemStructure("Lovers (builderCharlie 2)", "Lovers",

                "builderCharlie", "Pixel-Art", "2448", 91, 52, 2, 0, "itemBuilderCharlie_2");

        structures[id] = new ItemStructure("Nyan Cat (builderCharlie 3)", "Nyan Cat",

                "builderCharlie", "Pixel-Art", "1067", 62, 20, 2, 0, "itemBuilderCharlie_3");

        structures[id] = new ItemStructure("Apartment House (builderCharlie 4)", "Apartment House",

                "builderCharlie", "Modern Houses", "16431", 75, 23, 42, 2, "itemBuilderCharlie_4");

        structures[id] = new ItemStructure("Modern Villa (builderCharlie 5)", "Modern Villa",

                "builderCharlie", "Modern Houses", "6715", 36, 253, 53, 2, "itemBuilderCharlie_5");

        structures[id] = new ItemStructure("Modern Villa 1 (builderCharlie 6)", "Modern Villa 1",

                "builderCharlie", "Modern Houses", "4184", 29, 14, 35, 2, "itemBuilderCharlie_6");

        structures[id] = new ItemStructure("Modern Hotel (builderCharlie 7)", "Modern Hotel",

                "builderCharlie", "Modern Houses", "56237", 42, 97, 44, 0, "itemBuilderCharlie_7");

        structures[id] = new ItemStructure("Giant Train (builderDelta 2)", "Giant Train",

                "builderDelta", "3D Art", "191184", 37, 87, 439, 2, "itemBuilderDelta_2");

        structures[id] = new ItemStructure("Small House (builderEcho 1)", "Small House",

                "builderEcho", "Modern Houses", "1062", 24, 11, 20, 1, "itemBuilderEcho_1");

        structures[id] = new ItemStructure("Small House 2 (builderEcho 2)", "Small House 2",

                "builderEcho", "Modern Houses", "2382", 28, 11, 28, 2, "itemBuilderEcho_2");

        structures[id] = new ItemStructure("Small House 3 (builderEcho 3)", "Small House 3",

                "builderEcho", "Modern Houses", "975", 19, 7, 19, 2, "itemBuilderEcho_3");

        structures[id] = new ItemStructure("Small House 4 (builderEcho 4)", "Small House 4",

                "builderEcho", "Modern Houses", "1390", 20, 11, 20, 2, "itemBuilderEcho_4");

        structures[id] = new ItemStructure("Asian Temple (builderFoxtrot 1)", "Asian Temple",

                "builderFoxtrot", "Asia Buildings", "7564", 44, 33, 44, 1, "itemBuilderFoxtrot_1");

        structures[id] = new ItemStructure("Steampunk Airship (builderGolf 1)", "Steampunk Airship",

                "builderGolf", "Vehicles", "2755", 17, 32, 56, 0, "itemBuilderGolf_1");

        structures[id] = new ItemStructure("Ship 1 (builderGolf 2)", "Ship 1",

                "builderGolf", "Ships", "43676", 41, 200, 98, 8, "itemBuilderGolf_2");

        // Three entries share this builder and genre and differ only in names, the third and
        // fourth int arguments and the model string, so each still needs its own unique final
        // argument.
        structures[id] = new ItemStructure("Gozanti-class Cruiser, load, Star Wars (builderGolf 3)", "Gozanti-class Cruiser, Star Wars",

                "builderGolf", "Sci-Fi", "5117", 66, 23, 33, 0, "itemBuilderGolf_3");

        structures[id] = new ItemStructure("Gozanti-class Cruiser, flying, Star Wars (builderGolf 4)", "Gozanti-class Cruiser, flying, Star Wars",

                "builderGolf", "Sci-Fi", "4355", 66, 15, 33, 0, "itemBuilderGolf_4");

        structures[id] = new ItemStructure("Gozanti-class Cruiser, landed, Star Wars (builderGolf 5)", "Gozanti-class Cruiser, landed, Star Wars",

                "builderGolf", "Sci-Fi", "4383", 66, 16, 33, 0, "itemBuilderGolf_5");

        structures[id] = new ItemStructure("La Sombra Blance, Ship (builderGolf 6)", "Ship 2",

                "builderGolf", "Ships", "25065", 29, 79, 83, 7, "itemBuilderGolf_6");

        structures[id] = new ItemStructure("The Emerald Queen, Ship (builderGolf 7)", "The Emerald Queen, Ship",

                "builderGolf", "Ships", "100165", 55, 146, 150, 9, "itemBuilderGolf_7");

        structures[id] = new ItemStructure("Bloodhound, Ship (builderGolf 8)", "Bloodhound, Ship",

                "builderGolf", "Ships", "16957", 31, 72, 75, 5, "itemBuilderGolf_8");

        structures[id] = new ItemStructure("Ship 2 (builderGolf 9)", "Ship 2",

                "builderGolf", "Ships", "50274", 32, 108, 114, 10, "itemBuilderGolf_9");

        structures[id] = new ItemStructure("The Almandin King, Ship (builderGolf 10)", "The Almandin King, Ship",

                "builderGolf", "Ships", "33158", 28, 109, 98, 8, "itemBuilderGolf_10");

        structures[id] = new ItemStructure("Thousand Sunny, One Piece, Ship (builderGolf 11)", "Thousand Sunny, One Piece, Ship",

                "builderGolf", "Ships", "24735", 34, 66, 71, 7, "itemBuilderGolf_11");

        structures[id] = new ItemStructure("Mountain Villa (builderHotel 1)", "Mountain Villa",

                "builderHotel", "Modern Houses", "14424", 67, 36, 80, 0, "itemBuilderHotel_1");

        structures[id] = new ItemStructure("Modern House 3 (builderHotel 2)", "Modern House 3",

                "builderHotel", "Modern Houses", "2086", 24, 15, 20, 1, "itemBuilderHotel_2");

        structures[id] = new ItemStructure("Modern House 4 (builderHotel 3)", "Modern House 4",

                "builderHotel", "Modern Houses", "1182", 14, 9, 23, 1, "itemBuilderHotel_3");

        structures[id] = new ItemStructure("Modern House 5 (builderHotel 4)", "Modern House 5",

                "builderHotel", "Modern Houses", "1195", 20, 10, 21, 1, "itemBuilderHotel_4");

        structures[id] = new ItemStructure("House with Basement (builderHotel 5)", "House with Basement",

                "builderHotel", "Modern Houses", "2826", 23, 12, 26, 6, "itemBuilderHotel_5");

        structures[id] = new ItemStructure("Modern House 6 (builderHotel 6)", "Modern House 6",

                "builderHotel", "Modern Houses", "2005", 22, 9, 32, 1, "itemBuilderHotel_6");

        structures[id] = new ItemStructure("Bungalow (builderHotel 7)", "Bungalow",

                "builderHotel", "Modern Houses", "913", 20, 7, 15, 1, "itemBuilderHotel_7");

        structures[id] = new ItemStructure("Villa with Pool (builderHotel 8)", "Villa with Pool",

                "builderHotel", "Modern Houses", "5868", 36, 11, 38, 5, "itemBuilderHotel_8");

        structures[id] = new ItemStructure("Tiny House (builderHotel 9)", "Tiny House",

                "builderHotel", "Modern Houses", "310", 7, 12, 6, 5, "itemBuilderHotel_9");

        structures[id] = new ItemStructure("Large Villa (builderHotel 10)", "Large Villa",

                "builderHotel", "Modern Houses", "64826", 131, 25, 111, 12, "itemBuilderHotel_10");

        structures[id] = new ItemStructure("Blind Guardin (BuilderIndia 1)", "Blind Guardin",

                "BuilderIndia", "3D Art", "47709", 132, 120, 256, 0, "itemBuilderIndia_1");

        structures[id] = new ItemStructure("DeadMau5 (BuilderJuliet 1)", "DeadMau5",

                "BuilderJuliet", "3D Art", "11714", 50, 108, 59, 0, "itemBuilderJuliet_1");

        structures[id] = new ItemStructure("Tank (BuilderJuliet 2)", "Tank",

                "BuilderJuliet", "Vehicles", "502", 12, 7, 20, 0, "itemBuilderJuliet_2");

        structures[id] = new ItemStructure("Humvee (BuilderJuliet 3)", "Humvee",

                "BuilderJuliet", "Vehicles", "93", 7, 4, 10, 0, "itemBuilderJuliet_3");

        structures[id] = new ItemStructure("Tank 2 (BuilderJuliet 4)", "Tank 2",

                "BuilderJuliet", "Vehicles", "310", 10, 8, 14, 0, "itemBuilderJuliet_4");

        structures[id] = new ItemStructure("Tank 3 (BuilderJuliet 5)", "Tank 3",

                "BuilderJuliet", "Vehicles", "143", 7, 6, 11, 0, "itemBuilderJuliet_5");

        structures[id] = new ItemStructure("Tank 4 (BuilderJuliet 6)", "Tank 4",

                "BuilderJuliet", "Vehicles", "239", 8, 7, 14, 0, "itemBuilderJuliet_6");

        structures[id] = new ItemStructure("Heavy Vehicle Factory (BuilderJuliet 7)", "Heavy Vehicle Factory",

                "BuilderJuliet", "Modern Structures", "172890", 225, 39, 223, 4, "itemBuilderJuliet_7");

        structures[id] = new ItemStructure("John-117, Halo, tall (BuilderJuliet 8)", "John-117, Halo, tall",

                "BuilderJuliet", "3D Art", "49109", 67, 186, 93, 0, "itemBuilderJuliet_8");

        structures[id] = new ItemStructure("John-117, Halo, small (BuilderJuliet 9)", "John-117, Halo, small",

                "BuilderJuliet", "3D Art", "12976", 34, 117, 61, 0, "itemBuilderJuliet_9");

        structures[id] = new ItemStructure("Miku Hatsune (BuilderJuliet 10)", "Miku Hatsune",

                "BuilderJuliet", "3D Art", "43554", 181, 118, 127, 0, "itemBuilderJuliet_10");

        structures[id] = new ItemStructure("Lord of Terror, Diablo (BuilderJuliet 11)", "Lord of Terror, Diablo",

                "BuilderJuliet", "3D Art", "116980", 201, 251, 309, 0, "itemBuilderJuliet_11");

        structures[id] = new ItemStructure("Viking House (BuilderJuliet 15)", "Viking House",

                "BuilderJuliet", "Medieval Buildings", "1985", 21, 21, 26, 0, "itemBuilderJuliet_15");

        structures[id] = new ItemStructure("Viking House 2 (BuilderJuliet 16)", "Viking House 2",

                "BuilderJuliet", "Medieval Buildings", "682", 18, 10, 17, 0, "itemBuilderJuliet_16");

        structures[id] = new ItemStructure("Viking House 3 (BuilderJuliet 17)", "Viking House 3",

                "BuilderJuliet", "Medieval Buildings", "2490", 37, 20, 25, 0, "itemBuilderJuliet_17");

        structures[id] = new ItemStructure("Signal Tower (BuilderJuliet 18)", "Signal Tower",

                "BuilderJuliet", "Medieval Buildings", "83", 5, 12, 4, 0, "itemBuilderJuliet_18");

        structures[id] = new ItemStructure("Large Viking House (BuilderJuliet 19)", "Large Viking House",

                "BuilderJuliet", "Medieval Buildings", "10308", 62, 27, 49, 0, "itemBuilderJuliet_19");

        structures[id] = new ItemStructure("Viking House 5 (BuilderJuliet 21)", "Viking House 5",

                "BuilderJuliet", "Medieval Buildings", "4017", 31, 227, 32, 1, "itemBuilderJuliet_21");

        structures[id] = new ItemStructure("Tower (BuilderJuliet 22)", "Tower",

                "BuilderJuliet", "Medieval Buildings", "543", 10, 16, 9, 0, "itemBuilderJuliet_22");

        structures[id] = new ItemStructure("Viking House 6 (BuilderJuliet 23)", "Viking House 6",

                "BuilderJuliet", "Medieval Buildings", "2091", 18, 19, 29, 1, "itemBuilderJuliet_23");

        structures[id] = new ItemStructure("Viking House 7 (BuilderJuliet 24)", "Viking House 7",

                "BuilderJuliet", "Medieval Buildings", "2131", 28, 12, 24, 1, "itemBuilderJuliet_24");

        structures[id] = new ItemStructure("Catapult (BuilderJuliet 25)", "Catapult",

                "BuilderJuliet", "Medieval Buildings", "848", 27, 39, 22, 0, "itemBuilderJuliet_25");

        structures[id] = new ItemStructure("Quartz Statue (BuilderJuliet 26)", "Quartz Statue",

                "BuilderJuliet", "3D Art", "312", 16, 14, 8, 0, "itemBuilderJuliet_26");

        structures[id] = new ItemStructure("Quartz Statue 2 (BuilderJuliet 27)", "Quartz Statue 2",

                "BuilderJuliet", "3D Art", "124", 8, 16, 6, 0, "itemBuilderJuliet_27");

        structures[id] = new ItemStructure("Quartz House (BuilderJuliet 28)", "Quartz House",

                "BuilderJuliet", "Medieval Buildings", "1608", 14, 22, 24, 1, "itemBuilderJuliet_28");

        structures[id] = new ItemStructure("Quartz Tower (BuilderJuliet 29)", "Quartz Tower",

                "BuilderJuliet", "Medieval Buildings", "1863", 17, 34, 17, 0, "itemBuilderJuliet_29");

        structures[id] = new ItemStructure("GAT-X105 Strike Gundam, Seed (BuilderJuliet 30)", "GAT-X105 Strike Gundam, Seed",

                "BuilderJuliet", "3D Art", "117620", 151, 251, 76, 0, "itemBuilderJuliet_30");

        structures[id] = new ItemStructure("GAT-X105 Strike Gundam 2, Seed (BuilderJuliet 31)", "GAT-X105 Strike Gundam 2, Seed",

                "BuilderJuliet", "3D Art", "173119", 347, 251, 242, 0, "itemBuilderJuliet_31");

        structures[id] = new ItemStructure("Beast, BRS (BuilderJuliet 32)", "Beast, BRS",

                "BuilderJuliet", "3D Art", "72086", 141, 254, 98, 0, "itemBuilderJuliet_32");

        structures[id] = new ItemStructure("Fullmetal Alchemist (BuilderJuliet 33)", "Fullmetal Alchemist",

                "BuilderJuliet", "3D Art", "98944", 215, 252, 213, 1, "itemBuilderJuliet_33");

        structures[id] = new ItemStructure("EVA, Neon Genesis Evangelion (BuilderJuliet 34)", "EVA, Neon Genesis Evangelion",

                "BuilderJuliet", "3D Art", "65068", 208, 253, 192, 0, "itemBuilderJuliet_34");

        structures[id] = new ItemStructure("Dead Master, BRS (BuilderJuliet 35)", "Dead Master, BRS",

                "BuilderJuliet", "3D Art", "69471", 160, 254, 256, 0, "itemBuilderJuliet_35");

        structures[id] = new ItemStructure("Black Gold Saw, BRS (BuilderJuliet 36)", "Dead Master, Black Gold Saw, BRS",

                "BuilderJuliet", "3D Art", "62488", 66, 254, 138, 0, "itemBuilderJuliet_36");

        structures[id] = new ItemStructure("Argonath, LOTR (BuilderJuliet 37)", "Argonath, LOTR",

                "BuilderJuliet", "3D Art", "137332", 196, 153, 111, 0, "itemBuilderJuliet_37");

        // The size of this array and of the Storage-derived one is unaffected by large argument
        // values; only the count of assignments matters for the 83-slot limit.
        structures[id] = new ItemStructure("A Greater Foundation (builderAlpha 1)", "A Greater Foundation",

                "builderAlpha", "Medieval Buildings", "3001528", 779, 250, 776, 0, "itemBuilderAlpha_1");

        structures[id] = new ItemStructure("Minas Tirith, LOTR (BuilderJuliet 13)", "Minas Tirith, LOTR",

                "BuilderJuliet", "Medieval Buildings", "2099817", 645, 251, 793, 1, "itemBuilderJuliet_13");

        structures[id] = new ItemStructure("Edoras, LOTR (BuilderJuliet 14)", "Edoras, LOTR",

                "BuilderJuliet", "Medieval Buildings", "475570", 472, 75, 325, 1, "itemBuilderJuliet_14");

        structures[id] = new ItemStructure("Hungarian Parliament (builderDelta 1)", "Hungarian Parliament",

                "builderCharlie", "Medieval Buildings", "421232", 164, 136, 459, 2, "itemBuilderDelta_1");

        structures[id] = new ItemStructure("Samurai Temple (builderAlpha 2)", "Samurai Temple",

                "builderAlpha", "Asia Buildings", "366573", 262, 261, 70, 8, "itemBuilderAlpha_2");

        structures[id] = new ItemStructure("Black Rock Shooter Statues (BuilderJuliet 38)", "Black Rock Shooter Statues",

                "BuilderJuliet", "3D Art", "302242", 480, 254, 320, 0, "itemBuilderJuliet_38");

        // The 83rd and final assignment; with id starting at 0 and advanced once per entry, it
        // fills slot 82, the last valid index.
        structures[id] = new ItemStructure("Hospital (BuilderJuliet 12)", "Hospital",

                "BuilderJuliet", "Modern Structures", "272347", 93, 165, 98, 0, "itemBuilderJuliet_12");

        // Registers each structure under its own getRegName(); this relies on all 83 slots being
        // non-null, so a skipped slot fails here with NullPointerException.
        for (int i = 0; i < structures.length; i++) {
            GameRegistry.registerItem(structures[i], structures[i].getRegName());
        }
        // Called only after the 83 structures are registered and before the derived array is
        // sized.
        Storage.creatorsArray();

        // Sized as the sum of the lengths of genres 0, 1 and 2 only; for example, lengths 4, 0 and
        // 7 give 11 slots, and a genre of length 0 contributes no slots.
        structuresAlt = new ItemStructureAlt[Storage.getBlocksGenreLength(0) + Storage.getBlocksGenreLength(1) + Storage.getBlocksGenreLength(2)];
        for (int i = 0; i < 3; i++) {
            // Resets the genre list's cursor to its first node, so the walk below starts at the
            // beginning regardless of where earlier code left the cursor.
            Storage.getBlocksGenre(i).toFirst();
            // The loop count comes from getBlocksGenreLength rather than from reaching the end of
            // the list, so the length and the node count must agree.
            for (int j = 0; j < Storage.getBlocksGenreLength(i); j++) {
                // Like the main structures, this writes at idAlt, which the loop itself never
                // advances; distinct slots depend on nextIdAlt being called between constructions.
                structuresAlt[idAlt] = new ItemStructureAlt(Storage.getBlocksGenre(i).getNode());
                // Moves the cursor so the next iteration wraps the following node of the same
                // genre.
                Storage.getBlocksGenre(i).next();
            }
        }
        // Registers each derived structure under its getRegName() with "x" appended, so a name
        // "abc" is registered as "abcx"; every slot must be filled or getRegName throws
        // NullPointerException.
        for (int i = 0; i < structuresAlt.length; i++) {
            GameRegistry.registerItem(structuresAlt[i], structuresAlt[i].getRegName().concat("x"));
        }
    }

    /**
     * Reads every item field and both arrays that preInit filled; Forge calls preInit first, so
     * these are populated by the time this runs.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Model binding needs the client's Minecraft instance and item renderer, which the server
        // side lacks, so the whole method does nothing there.
        if (event.getSide() == Side.CLIENT) {
            // Fetches the client's item renderer once and reuses it for every binding below.
            RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();

            // Binds each tool at metadata 0 to a model location with the "inventory" variant, so
            // only the base damage value of each tool gets a model from this method.
            renderItem.func_175037_a().func_178086_a(itemWiki, 0, new ModelResourceLocation("book", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemWriter, 0, new ModelResourceLocation("chicken", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemReader, 0, new ModelResourceLocation("cooked_chicken", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemBlockInfo, 0, new ModelResourceLocation("feather", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemRow, 0, new ModelResourceLocation("bone", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemColumn, 0, new ModelResourceLocation("stick", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemSetter, 0, new ModelResourceLocation("bread", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemReplacer, 0, new ModelResourceLocation("wheat_seeds", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemSquare, 0, new ModelResourceLocation("wheat", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemCircle, 0, new ModelResourceLocation("ender_pearl", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemGlobe, 0, new ModelResourceLocation("snowball", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemCone, 0, new ModelResourceLocation("gunpowder", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemPyramid, 0, new ModelResourceLocation("glowstone_dust", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemRemove, 0, new ModelResourceLocation("shears", "inventory"));
            renderItem.func_175037_a().func_178086_a(itemExpand, 0, new ModelResourceLocation("flint", "inventory"));
            // Each structure's model name is taken from its own getTexture(), so adding a
            // structure in preInit needs no extra line here.
            for (int i = 0; i < structures.length; i++) {
                renderItem.func_175037_a().func_178086_a(structures[i], 0, new ModelResourceLocation(structures[i].getTexture(), "inventory"));
            }
            // structuresAlt must already be non-null, which holds only after preInit has sized and
            // filled it.
            for (int i = 0; i < structuresAlt.length; i++) {
                renderItem.func_175037_a().func_178086_a(structuresAlt[i], 0, new ModelResourceLocation(structuresAlt[i].getTexture(), "inventory"));
            }
        }
    }

    /**
     * Forge calls this after init; the body is empty, so nothing happens at this stage.
     */
    @SuppressWarnings("unused")
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {}

    /**
     * Prepares the mod's data directory in a fixed order: base path, OS flag, folder tree,
     * settings file and colors, Storage lists, creators file, then temp cleanup.
     */
    public static void testFunctions() {
        // Must run first, because every later file and folder path here is built from
        // Util.getPath().
        Util.createPath();
        String osName = System.getProperty("os.name").toLowerCase();
        // The name is lower-cased first, so "Mac OS X" matches; every other operating system name,
        // Linux included, selects "windows".
        boolean isMacOs = osName.startsWith("mac os x");
        if (isMacOs) {
            Util.setOs("mac");
        } else {
            Util.setOs("windows");
        }
        // The empty string makes the loop create the base directory itself; parents come before
        // their children because File.mkdir creates only the last path level, so "textures/gui/"
        // can be made only after "textures/" exists.
        String[] checkFolders = {
                "",
                "textures/",
                "textures/gui/",
                "textures/structures/",
                "textures/structures_large/",
                "myStructures/" };
        for (int i = 0; i < checkFolders.length; i++) {
            File folder = new File(Util.getPath() + checkFolders[i]);
            // Existing folders are left untouched, so repeated launches create nothing new.
            if (!folder.exists()) {
                folder.mkdir();
            }
        }
        // Runs before the existence check below, so its handling of the settings version happens
        // before any default file is written.
        WriterUtil.checkSettingsVersion();
        File settings = new File(Util.getPath() + "ism-settings.txt");
        // A missing settings file is written from GuiUtil.getSettings(), so the three color reads
        // below always have a file to read from.
        if (!settings.exists()) {
            WriterUtil.writeString(GuiUtil.getSettings(), settings);
        }
        // Colors are read only after the settings file is guaranteed to exist.
        GuiUtil.setColorDark(WriterUtil.getColorSettings("colorDark"));
        GuiUtil.setColorMedium(WriterUtil.getColorSettings("colorMedium"));
        GuiUtil.setColorBright(WriterUtil.getColorSettings("colorBright"));
        // Builds Storage's lists before preInit reads the genre lists and their lengths to size
        // and fill structuresAlt.
        Storage.createLists();
        File creators = new File(Util.getPath() + "creators.txt");
        // The default creators file is written only when absent; an existing file is never
        // overwritten.
        if (!creators.exists()) {
            WriterUtil.writeString("ExampleMaker", creators);
        }
        // Runs last, after all folders and files above exist.
        WriterUtil.deleteTemp();
    }

    /**
     * Returns the structure at position sID of preInit's construction order; valid indices are 0
     * to 82, anything else throws ArrayIndexOutOfBoundsException, and a slot not yet filled
     * returns null.
     */
    public static Item getItem(int sID) {
        return structures[sID];
    }

    /**
     * Moves preInit's next structure write one slot forward; nothing in this class resets it, so
     * it only grows.
     */
    public static void nextId() {
        id++;
    }

    /**
     * The index the next ItemStructure assignment in preInit writes to.
     */
    public static int getId() {
        return id;
    }

    /**
     * Moves the next ItemStructureAlt write one slot forward; nothing in this class resets it.
     */
    public static void nextIdAlt() {
        idAlt++;
    }

    /**
     * The index the next ItemStructureAlt assignment in preInit writes to.
     */
    public static int getIdAlt() {
        return idAlt;
    }
}
