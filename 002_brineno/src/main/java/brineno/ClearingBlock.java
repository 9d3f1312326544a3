/*
 * Sets up a Forge mod that, on the initialization event, builds eight clearing blocks, registers
 * each under a registry name and a display name, and adds one shaped crafting recipe for each
 * block. The four plain blocks are built first, because the recipes for the four water variants
 * each take one plain block as their centre ingredient. The built blocks are kept in static fields
 * that only load assigns, and the int ID fields are passed into the block constructors as they
 * stand.
 */
package brineno;

import block.BlockClearingBlockDiamond;
import block.BlockClearingBlockIron;
import block.BlockClearingBlockStone;
import block.BlockClearingBlockWaterDiamond;
import block.BlockClearingBlockWaterIron;
import block.BlockClearingBlockWaterStone;
import block.BlockClearingBlockWaterWooden;
import block.BlockClearingBlockWooden;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * modid has to be a compile-time constant to appear in this annotation, which is why it is static
 * final; the same value is the prefix before the colon in every string passed to func_149658_d
 * below.
 */
@Mod(modid = ClearingBlock.modid, name = "ClearingBlock Mod", version = "0.3")
public class ClearingBlock {
    //Declaration of the block IDs and "modid". 
    public int blockClearingBlockWoodenID;
    public int blockClearingBlockStoneID;
    public int blockClearingBlockIronID;
    public int blockClearingBlockDiamondID;
    /**
     * The four Water ID fields feed the water variant constructors in the same order as the four
     * plain ID fields feed the plain ones.
     */
    public int blockClearingBlockWaterWoodenID;
    public int blockClearingBlockWaterStoneID;
    public int blockClearingBlockWaterIronID;
    public int blockClearingBlockWaterDiamondID;
    public static final String modid = "clearingblock";
    
    //Declaration of the Blocks.
    public static Block blockClearingBlockWooden;
    /**
     * Static, so other code can read the blocks through the class without the mod instance; each
     * field stays null until load has run.
     */
    public static Block blockClearingBlockStone;
    public static Block blockClearingBlockIron;
    public static Block blockClearingBlockDiamond;
    public static Block blockClearingBlockWaterWooden;
    public static Block blockClearingBlockWaterStone;
    public static Block blockClearingBlockWaterIron;
    public static Block blockClearingBlockWaterDiamond;
    
    /**
     * FML calls this handler with the initialization event; every block field must be assigned
     * before the recipe calls run, because those calls put the fields into ItemStacks and
     * ingredient arrays.
     */
    @Mod.EventHandler
    public void load(FMLInitializationEvent e)
    {
    	//Setup of the Blocks: unlocalized name and texture of each one.
        blockClearingBlockWooden = new BlockClearingBlockWooden(blockClearingBlockWoodenID, Material.field_151575_d).func_149663_c("clearingblockwood")
        		.func_149658_d("clearingblock:clearingblockwood");
        // Same chain as the wooden block: the chained calls return a Block, so the result can be
        // stored in the field, and all eight blocks share one Material value, differing only in
        // class, ID and name strings.
        blockClearingBlockStone = new BlockClearingBlockStone(blockClearingBlockStoneID, Material.field_151575_d).func_149663_c("clearingblockstone")
        		.func_149658_d("clearingblock:clearingblockstone");
        blockClearingBlockIron = new BlockClearingBlockIron(blockClearingBlockIronID, Material.field_151575_d).func_149663_c("clearingblockiron")
        		.func_149658_d("clearingblock:clearingblockiron");
        blockClearingBlockDiamond = new BlockClearingBlockDiamond(blockClearingBlockDiamondID, Material.field_151575_d).func_149663_c("clearingblockdiamond")
        		.func_149658_d("clearingblock:clearingblockdiamond");
        // Water variants are built after all four plain blocks, although only their recipes, not
        // their constructors, depend on the plain ones.
        blockClearingBlockWaterWooden = new BlockClearingBlockWaterWooden(blockClearingBlockWaterWoodenID, Material.field_151575_d).func_149663_c("clearingblockwaterwooden")
        		.func_149658_d("clearingblock:clearingblockwaterwooden");
        blockClearingBlockWaterStone = new BlockClearingBlockWaterStone(blockClearingBlockWaterStoneID, Material.field_151575_d).func_149663_c("clearingblockwaterstone")
        		.func_149658_d("clearingblock:clearingblockwaterstone");
        blockClearingBlockWaterIron = new BlockClearingBlockWaterIron(blockClearingBlockWaterIronID, Material.field_151575_d).func_149663_c("clearingblockwateriron")
        		.func_149658_d("clearingblock:clearingblockwateriron");
        blockClearingBlockWaterDiamond = new BlockClearingBlockWaterDiamond(blockClearingBlockWaterDiamondID, Material.field_151575_d).func_149663_c("clearingblockwaterdiamond")
        		.func_149658_d("clearingblock:clearingblockwaterdiamond");
        // The registry name is whatever func_149739_a returns for the block just built, and the
        // third argument becomes the display name.
        registerBlock(blockClearingBlockWooden, blockClearingBlockWooden.func_149739_a(), "Wooden Clearing Block");
        registerBlock(blockClearingBlockStone, blockClearingBlockStone.func_149739_a(), "Stone Clearing Block");
        registerBlock(blockClearingBlockIron, blockClearingBlockIron.func_149739_a(), "Iron Clearing Block");
        registerBlock(blockClearingBlockDiamond, blockClearingBlockDiamond.func_149739_a(), "Diamond Clearing Block");
        // The water variants are shown as Water Replacing Blocks rather than Clearing Blocks.
        registerBlock(blockClearingBlockWaterWooden, blockClearingBlockWaterWooden.func_149739_a(), "Wooden Water Replacing Block");
        registerBlock(blockClearingBlockWaterStone, blockClearingBlockWaterStone.func_149739_a(), "Stone Water Replacing Block");
        registerBlock(blockClearingBlockWaterIron, blockClearingBlockWaterIron.func_149739_a(), "Iron Water Replacing Block");
        registerBlock(blockClearingBlockWaterDiamond, blockClearingBlockWaterDiamond.func_149739_a(), "Diamond Water Replacing Block");
        
        //Crafting recipes (Wooden -> Diamond tools). All of them are shaped.
        GameRegistry.addRecipe(new ItemStack(blockClearingBlockWooden, 1),
        		new Object[]{" X ", "Y Z", 'X', Item.func_150899_d(270), 'Y', Item.func_150899_d(271), 'Z', Item.func_150899_d(269)});
        // Each of the four tool recipes uses a two-row shape: X in the top middle, Y bottom-left,
        // Z bottom-right, with the other three cells empty, and yields one block.
        GameRegistry.addRecipe(new ItemStack(blockClearingBlockStone, 1),
        		new Object[]{" X ", "Y Z", 'X', Item.func_150899_d(274), 'Y', Item.func_150899_d(275), 'Z', Item.func_150899_d(273)});
        GameRegistry.addRecipe(new ItemStack(blockClearingBlockIron, 1),
        		new Object[]{" X ", "Y Z", 'X', Item.func_150899_d(257), 'Y', Item.func_150899_d(258), 'Z', Item.func_150899_d(256)});
        GameRegistry.addRecipe(new ItemStack(blockClearingBlockDiamond, 1),
        		new Object[]{" X ", "Y Z", 'X', Item.func_150899_d(278), 'Y', Item.func_150899_d(279), 'Z', Item.func_150899_d(277)});
        
        //Recipes for the "Replacing Blocks" (ClearingBlockWater): the matching clearing block
        //surrounded by block 3, with item 325 below it.
        GameRegistry.addRecipe(new ItemStack(blockClearingBlockWaterWooden, 1),
        		new Object[]{"XXX", "XCX", "XBX", 'X', Block.func_149729_e(3), 'C', blockClearingBlockWooden, 'B', Item.func_150899_d(325)});
        // Seven X cells (3 + 2 + 2) fill the grid except the centre, which holds C, and the bottom
        // middle, which holds B; here C is the stone clearing block, so it must already be built.
        GameRegistry.addRecipe(new ItemStack(blockClearingBlockWaterStone, 1),
        		new Object[]{"XXX", "XCX", "XBX", 'X', Block.func_149729_e(3), 'C', blockClearingBlockStone, 'B', Item.func_150899_d(325)});
        GameRegistry.addRecipe(new ItemStack(blockClearingBlockWaterIron, 1),
        		new Object[]{"XXX", "XCX", "XBX", 'X', Block.func_149729_e(3), 'C', blockClearingBlockIron, 'B', Item.func_150899_d(325)});
        GameRegistry.addRecipe(new ItemStack(blockClearingBlockWaterDiamond, 1),
        		new Object[]{"XXX", "XCX", "XBX", 'X', Block.func_149729_e(3), 'C', blockClearingBlockDiamond, 'B', Item.func_150899_d(325)});
    }
    
    /**
     * Pairs both registrations for one block: GameRegistry receives the registry name and
     * LanguageRegistry the readable name.
     */
    public void registerBlock(Block block, String registryName, String name)
    {
    	GameRegistry.registerBlock(block, registryName);
    	LanguageRegistry.addName(block, name);
    }
    
    /**
     * Item counterpart of registerBlock, following the same two-step pattern with GameRegistry
     * first and LanguageRegistry second.
     */
    public void registerItem(Item item, String registryName, String name)
    {
    	GameRegistry.registerItem(item, registryName);
        LanguageRegistry.addName(item, name);
    }
}
