/*
 * Mod entry point. During pre-initialization it reads two options from the config file and builds
 * and registers the blocks, item, biome, world generator and three entities. It then runs the
 * sided proxy and adds natural spawning and two crafting recipes. During initialization it
 * registers the handler that gives each joining titan its core. The static fields hold these
 * objects and settings for the rest of the mod, so they are filled only after preInit runs, and
 * EntityTitan reads breakBlock each time it touches a block.
 */
package jp.brilanix.titan;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import jp.brilanix.titan.block.BlockBigTreeSapling;
import jp.brilanix.titan.block.BlockRottenFlesh;
import jp.brilanix.titan.block.BlockTitanSpawner;
import jp.brilanix.titan.entity.Entity60mTitan;
import jp.brilanix.titan.entity.EntityTitan;
import jp.brilanix.titan.entity.EntityTitanCore;
import jp.brilanix.titan.generator.TheTitanGenerator;
import jp.brilanix.titan.item.ItemTitanEgg;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import org.apache.logging.log4j.Level;

@Mod(modid = TheTitanCore.MODID, name = "The Titan", version = TheTitanCore.VERSION)
public class TheTitanCore
{
    public static final String MODID = "Titan";
    public static final String VERSION = "1.7.10.3";

    /**
     * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server, so
     * proxy.preInit does the renderer setup only where rendering exists.
     */
    @SidedProxy(clientSide = "jp.brilanix.titan.ClientProxy", serverSide = "jp.brilanix.titan.CommonProxy")
    public static CommonProxy proxy;

    @Mod.Metadata(MODID)
    public static ModMetadata metadata;

    public static Block rottenFleshBlock;
    public static Block titanspawner;
    public static Block bigTreeSapling;

    public static Item titanEgg;

    public static BiomeGenBase biomeGenBigTreeForest;

    /**
     * Spawn weight passed to EntityRegistry.addSpawn; it defaults to 5 and is used as read,
     * without clamping to the range named in its config comment.
     */
    public static int rateSpawnTitan;
    /**
     * When false, titans never break blocks and only collide with them.
     */
    public static boolean breakBlock;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        Configuration cfg = new Configuration(event.getSuggestedConfigurationFile());
        try
        {
            cfg.load();
            // If anything here throws, the fields not yet assigned keep their Java defaults of 0
            // and false rather than the config defaults 5 and true.
            Property otherPro1 = cfg.get("Titan", "SpawnTitan", 5);
            otherPro1.comment = "Titan spawn rate (0 ~ 100)";
            Property otherPro2 = cfg.get("Titan", "BreakBlock", true);
            rateSpawnTitan = otherPro1.getInt();
            breakBlock = otherPro2.getBoolean(true);
        }
        catch (Exception e)
        {
            FMLLog.log(Level.ERROR, e, "Error Message");
        }
        finally
        {
            // Saving in finally writes out any entries that get created with their defaults, even
            // when loading threw.
            cfg.save();
        }

        // The chained setters each return the block, so construction, naming, creative tab and
        // hardness fit in one expression; the first name string matches the one later passed to
        // registerBlock.
        rottenFleshBlock = new BlockRottenFlesh().func_149663_c("titan:rottenFlesh").func_149658_d("thetitan:rottenFlesh").func_149647_a(CreativeTabs.field_78030_b).func_149672_a(
                Block.field_149775_l).func_149711_c(0.5F);
        titanspawner = new BlockTitanSpawner().func_149663_c("titan:titanSpawner").func_149658_d("thetitan:titanSpawner").func_149647_a(CreativeTabs.field_78030_b).func_149711_c(5.0F);
        bigTreeSapling = new BlockBigTreeSapling().func_149663_c("titan:bigTreeSapling").func_149658_d("sapling_jungle").func_149647_a(CreativeTabs.field_78031_c);

        titanEgg = new ItemTitanEgg().func_77655_b("titan:titanEgg").func_111206_d("thetitan:egg_titan").func_77637_a(CreativeTabs.field_78026_f);

        // 40 is passed to the base constructor as the biome ID; the rest of the chain sets colour,
        // name, height range and temperature/rainfall before the biome is registered below.
        biomeGenBigTreeForest = new BiomeGenBigTreeForest(40).func_76739_b(6316126).func_76735_a("BigTreeForest").func_150570_a(new BiomeGenBase.Height(0.1F, 0.3F)).func_76732_a(0.2F,
                0.3F);

        GameRegistry.registerBlock(rottenFleshBlock, "titan:rottenFlesh");
        GameRegistry.registerBlock(titanspawner, "titan:titanSpawner");
        GameRegistry.registerBlock(bigTreeSapling, "titan:bigTreeSapling");
        GameRegistry.registerItem(titanEgg, "titan:titanEgg");

        GameRegistry.registerWorldGenerator(new TheTitanGenerator(), 5);

        BiomeDictionary.registerBiomeType(biomeGenBigTreeForest, BiomeDictionary.Type.FOREST);
        BiomeManager.addSpawnBiome(biomeGenBigTreeForest);

        // Mod-local IDs 1 to 3 must stay distinct. Each entity is tracked within 160 blocks with
        // updates every 3 ticks, and only the core is registered without velocity updates.
        EntityRegistry.registerModEntity(EntityTitan.class, "Titan", 1, this, 160, 3, true);
        EntityRegistry.registerModEntity(EntityTitanCore.class, "TitanCore", 2, this, 160, 3, false);
        EntityRegistry.registerModEntity(Entity60mTitan.class, "60mTitan", 3, this, 160, 3, true);

        proxy.preInit();

        BiomeGenBase[] biomes = new BiomeGenBase[] { BiomeGenBase.field_76767_f, BiomeGenBase.field_76772_c, biomeGenBigTreeForest };
        // Titans spawn as monsters in groups of 3 to 5, in two vanilla biomes and the new one,
        // weighted by the configured rate. Entity60mTitan and the core get no natural spawns.
        EntityRegistry.addSpawn(EntityTitan.class, rateSpawnTitan, 3, 5, EnumCreatureType.monster, biomes);

        // Nine rotten flesh filling the 3x3 grid craft one rotten flesh block.
        GameRegistry.addRecipe(new ItemStack(rottenFleshBlock, 1), new Object[] { "XXX", "XXX", "XXX", 'X', Items.field_151078_bh });
        // Eight metadata-0 saplings ringing one centre item craft a single big-tree sapling.
        GameRegistry.addRecipe(new ItemStack(bigTreeSapling, 1), new Object[] { "SSS", "SNS", "SSS", 'S', new ItemStack(Blocks.field_150345_g, 1, 0), 'N', Items.field_151156_bN });
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        MinecraftForge.EVENT_BUS.register(new TitanSpawnHandler());
    }
}
