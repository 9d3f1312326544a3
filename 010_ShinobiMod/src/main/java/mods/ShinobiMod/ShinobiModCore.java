/*
 * Mod entry point that FML drives through three events: preInit loads and saves the config file,
 * init builds and registers the tool materials, block, items, recipe and entities and has the
 * sided proxy register renderers, and serverStarting adds the /jutsu command. Game objects live in
 * static fields so other classes can reach them after init.
 */
package mods.ShinobiMod;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import mods.ShinobiMod.block.BlockWaterWeb;
import mods.ShinobiMod.entity.EntityBunshin;
import mods.ShinobiMod.entity.EntityKunai;
import mods.ShinobiMod.entity.EntityNinja;
import mods.ShinobiMod.item.ItemByakugan;
import mods.ShinobiMod.item.ItemChidori;
import mods.ShinobiMod.item.ItemKunai;
import mods.ShinobiMod.item.ItemRasengan;
import mods.ShinobiMod.item.ItemRinnegan;
import mods.ShinobiMod.item.ItemSharingan;
import mods.ShinobiMod.item.ItemSpawnNinja;
import mods.ShinobiMod.jutsu.EntityCT;
import mods.ShinobiMod.jutsu.EntityKanoke;
import mods.ShinobiMod.jutsu.EntitySusanoo;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;

import org.apache.logging.log4j.Level;

@Mod(modid = "Shinobi", name = "Shinobi Mod", version = "1.7.10.1")
public class ShinobiModCore
{
    /**
     * FML fills this with a ClientProxy on the client and a CommonProxy on a dedicated server, so
     * client-only work runs only where it can.
     */
    @SidedProxy(clientSide = "mods.ShinobiMod.ClientProxy", serverSide = "mods.ShinobiMod.CommonProxy")
    public static CommonProxy proxy;
    public static Block waterweb;
    public static Item rinnegan;
    public static Item rasengan;
    public static Item chidori;
    public static Item kunai;
    public static Item byakugan;
    public static Item sharingan;
    public static Item spawnninja;
    public static Item.ToolMaterial rasenganM;
    public static Item.ToolMaterial chidoriM;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        Configuration cfg = new Configuration(event.getSuggestedConfigurationFile());

        // No settings are read from cfg; the load and save only make sure the file is written out.
        try
        {
            cfg.load();
        }
        catch (Exception e) 
        {
            FMLLog.log(Level.ERROR, e, "Error Message", new Object[0]);
            // Returns after logging, but the finally block still saves the config first.
            return;
        }
        finally
        {
            cfg.save();
        }
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {    	    
    	// Arguments are name, harvest level 2, max uses 1, efficiency 6.0, damage 46 (21 for
    	// chidoriM) and enchantability 0; both must exist before ItemRasengan and ItemChidori are
    	// built from them below.
    	rasenganM = EnumHelper.addToolMaterial("rasenganM", 2, 1, 6.0F, 46F, 0);
    	chidoriM = EnumHelper.addToolMaterial("chidoriM", 2, 1, 6.0F, 21F, 0);
        // Each setter in the chain returns the object, so the assigned value is the block with
        // name, texture and creative tab already set.
        waterweb = new BlockWaterWeb().func_149663_c("shinobi:water").func_149658_d("water").func_149647_a(CreativeTabs.field_78030_b);
        // Unlocalized name, texture path under the shinobimod domain, then creative tab; the other
        // items follow the same chain.
        rinnegan = new ItemRinnegan().func_77655_b("shinobi:rinnegan").func_111206_d("shinobimod:Rinnegan").func_77637_a(CreativeTabs.field_78026_f);
        sharingan = new ItemSharingan().func_77655_b("shinobi:sharingan").func_111206_d("shinobimod:Sharingan").func_77637_a(CreativeTabs.field_78026_f);
        byakugan = new ItemByakugan().func_77655_b("shinobi:byakugan").func_111206_d("shinobimod:Byakugan").func_77637_a(CreativeTabs.field_78026_f);
        rasengan = new ItemRasengan(rasenganM).func_77655_b("shinobi:rasengan").func_111206_d("shinobimod:Rasengan").func_77637_a(CreativeTabs.field_78037_j);
        chidori = new ItemChidori(chidoriM).func_77655_b("shinobi:chidori").func_111206_d("shinobimod:Chidori").func_77637_a(CreativeTabs.field_78037_j);
        kunai = new ItemKunai().func_77655_b("shinobi:kunai").func_111206_d("shinobimod:Kunai").func_77637_a(CreativeTabs.field_78037_j);
        spawnninja = new ItemSpawnNinja().func_77655_b("shinobi:spawnNinja").func_111206_d("shinobimod:makimono").func_77637_a(CreativeTabs.field_78026_f);
        GameRegistry.registerBlock(waterweb, "shinobi:water");
        GameRegistry.registerItem(rinnegan, "shinobi:rinnegan");
        GameRegistry.registerItem(sharingan, "shinobi:sharingan");
        GameRegistry.registerItem(byakugan, "shinobi:byakugan");
        GameRegistry.registerItem(rasengan, "shinobi:rasengan");
        GameRegistry.registerItem(chidori, "shinobi:chidori");
        GameRegistry.registerItem(kunai,"shinobi:kunai");
        GameRegistry.registerItem(spawnninja,"shinobi:spawnNinja");
        // On the client this binds entity renderers; on a server the call does nothing.
        proxy.registerRenderInformation();
        // Five 'I' cells in this shape, filled with the given item, craft a stack of 15 kunai.
        GameRegistry.addRecipe(new ItemStack(kunai, 15), new Object[] {" II", " II", "I  ", Character.valueOf('I'), Items.field_151042_j});
        // After the name: mod-local ID 1, this mod, tracking range 160, update interval 4 ticks
        // and velocity updates on; the other entities differ only in ID, interval and the velocity
        // flag.
        EntityRegistry.registerModEntity(EntityNinja.class, "Ninja", 1, this, 160, 4, true);
        // Global ID 290 with two egg colours gives Ninja a spawn egg; the other global IDs are
        // passed without colours.
        EntityRegistry.registerGlobalEntityID(EntityNinja.class, "Ninja", 290, 1, 9);
        // Spawn weight 5 in groups of 3 to 7, as a monster, in one biome only.
        EntityRegistry.addSpawn(EntityNinja.class, 5, 3, 7, EnumCreatureType.monster, new BiomeGenBase[] {BiomeGenBase.field_76767_f});
        EntityRegistry.registerModEntity(EntityCT.class, "CT", 3, this, 160, 3, true);
        EntityRegistry.registerGlobalEntityID(EntityCT.class, "CT", 292);
        EntityRegistry.registerModEntity(EntityKunai.class, "EKunai", 4, this, 160, 4, true);
        EntityRegistry.registerGlobalEntityID(EntityKunai.class, "EKunai", 293);
        // Kanoke is the only entity registered without velocity updates.
        EntityRegistry.registerModEntity(EntityKanoke.class, "Kanoke", 5, this, 160, 3, false);
        EntityRegistry.registerGlobalEntityID(EntityKanoke.class, "Kanoke", 294);
        EntityRegistry.registerModEntity(EntityBunshin.class, "Bunshin", 6, this, 160, 4, true);
        EntityRegistry.registerGlobalEntityID(EntityBunshin.class, "Bunshin", 295);
        // Susanoo updates every tick, the shortest interval here.
        EntityRegistry.registerModEntity(EntitySusanoo.class, "Susanoo", 7, this, 160, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySusanoo.class, "Susanoo", 296);
        // ClientProxy does not override this, so it is empty on both sides.
        proxy.registerTextures();
    }
    
    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event)
    {
        // A new command object is made each time a server starts, so its per-player jutsu map
        // begins empty then.
        event.registerServerCommand(new CommandJutsu());
    }
}
