/*
 * Forge mod entry point, driven by three lifecycle events in order. preInit only loads and
 * re-saves the config file, reading no values from it. init builds the two tool materials before
 * the rasengan and chidori items that take them, creates and registers the block and items, calls
 * the proxy, adds a recipe that turns five iron ingots into fifteen kunai, registers entities and
 * spawns, hands the jutsu manager its starting ID, and registers the key packet. serverStarting
 * then adds the /jutsu command on every server start.
 */
package jp.brilanix.shinobi;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import jp.brilanix.shinobi.block.BlockWaterWeb;
import jp.brilanix.shinobi.entity.EntityBunshin;
import jp.brilanix.shinobi.entity.EntityKunai;
import jp.brilanix.shinobi.entity.EntityNinja;
import jp.brilanix.shinobi.item.ItemChidori;
import jp.brilanix.shinobi.item.ItemKunai;
import jp.brilanix.shinobi.item.ItemRasengan;
import jp.brilanix.shinobi.item.ItemShinobiEye;
import jp.brilanix.shinobi.item.ItemSpawnNinja;
import jp.brilanix.shinobi.jutsu.EntityCT;
import jp.brilanix.shinobi.jutsu.EntityKanoke;
import jp.brilanix.shinobi.jutsu.EntitySusanoo;
import jp.brilanix.shinobi.jutsu.JutsuManager;
import jp.brilanix.shinobi.network.PacketKeyWatcher;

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

@Mod(modid = ShinobiModCore.MODID, name = "Shinobi Mod", version = ShinobiModCore.VERSION)
public class ShinobiModCore
{
    public static final String MODID = "Shinobi";
    public static final String VERSION = "1.7.10.2";

	/**
	 * Forge fills this field before any event handler runs: ClientProxy on the client, CommonProxy
	 * on a dedicated server, so calls through it are no-ops on the server.
	 */
	@SidedProxy(clientSide = "jp.brilanix.shinobi.ClientProxy", serverSide = "jp.brilanix.shinobi.CommonProxy")
	public static CommonProxy proxy;

    /**
     * One channel named after MODID; PacketKeyWatcher is its only message, with discriminator 0.
     */
    public static final SimpleNetworkWrapper NETWORK_WRAPPER = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

    /**
     * Injected by Forge and read by ClientProxy to build the version-check entry.
     */
    @Mod.Metadata(value = MODID)
    public static ModMetadata metadata;

    //ブロック
	public static Block waterweb;

    //アイテム
	public static Item rinnegan;
    public static Item rasengan;
    public static Item chidori;
    public static Item kunai;
    public static Item byakugan;
    public static Item sharingan;
	public static Item spawnninja;

    //ツールマテリアル
    public static Item.ToolMaterial rasenganM;
    public static Item.ToolMaterial chidoriM;

    @Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		/* コンフィグ読み込み */
		Configuration cfg = new Configuration(event.getSuggestedConfigurationFile());

		// A failed load is only logged; the finally block still saves, writing out whatever the
		// Configuration object holds even after an error.
		try
		{
			cfg.load();
		}
		catch (Exception e)
		{
			FMLLog.log(Level.ERROR, e, "Error Message", new Object[0]);
		}
		finally
		{
			cfg.save();
		}
    }

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
    {
        //ツールマテリアルの登録
        rasenganM = EnumHelper.addToolMaterial("rasenganM", 2, 1, 6.0F, 46.0F, 0);//螺旋丸
        chidoriM = EnumHelper.addToolMaterial("chidoriM", 2, 1, 6.0F, 21.0F, 0);

		/* 水ブロック生成 */
		waterweb = (new BlockWaterWeb()).func_149663_c("shinobi:water").func_149658_d("water").func_149647_a(CreativeTabs.field_78030_b);

        /* 瞳術アイテム生成 */
		rinnegan = new ItemShinobiEye(2).func_77655_b("shinobi:rinnegan").func_111206_d("shinobimod:Rinnegan").func_77637_a(CreativeTabs.field_78026_f);
		sharingan = new ItemShinobiEye(1).func_77655_b("shinobi:sharingan").func_111206_d("shinobimod:Sharingan").func_77637_a(CreativeTabs.field_78026_f);
        byakugan = new ItemShinobiEye(0).func_77655_b("shinobi:byakugan").func_111206_d("shinobimod:Byakugan").func_77637_a(CreativeTabs.field_78026_f);

		/* 螺旋丸、千鳥、クナイ生成 */
        rasengan = new ItemRasengan(rasenganM).func_77655_b("shinobi:rasengan").func_111206_d("shinobimod:Rasengan").func_77637_a(CreativeTabs.field_78037_j);
        chidori = new  ItemChidori(chidoriM).func_77655_b("shinobi:chidori").func_111206_d("shinobimod:Chidori").func_77637_a(CreativeTabs.field_78037_j);
        kunai = (new ItemKunai()).func_77655_b("shinobi:kunai").func_111206_d("shinobimod:Kunai").func_77637_a(CreativeTabs.field_78037_j);

		/* スポーン巻物生成 */
        spawnninja = (new ItemSpawnNinja()).func_77655_b("shinobi:spawnNinja").func_111206_d("shinobimod:makimono").func_77637_a(CreativeTabs.field_78026_f);

        /* ブロック、アイテム登録 */
		GameRegistry.registerBlock(waterweb, "shinobi:water");
		// Each registry name matches the unlocalized name set above, and registration must follow
		// creation because the static fields are null until then.
		GameRegistry.registerItem(rinnegan, "shinobi:rinnegan");
        GameRegistry.registerItem(sharingan, "shinobi:sharingan");
        GameRegistry.registerItem(byakugan, "shinobi:byakugan");
		GameRegistry.registerItem(rasengan, "shinobi:rasengan");
        GameRegistry.registerItem(chidori, "shinobi:chidori");
        GameRegistry.registerItem(kunai, "shinobi:kunai");
		GameRegistry.registerItem(spawnninja, "shinobi:spawnNinja");

        /* 描画クラスの登録 */
        proxy.registerRenderInformation();

        /* レシピ登録 */
        GameRegistry.addRecipe(new ItemStack(kunai, 15), new Object[] {" II", " II", "I  ", Character.valueOf('I'), Items.field_151042_j});

		/*エンティティ, MOBスポーンジェネレーター登録 */
        EntityRegistry.registerModEntity(EntityNinja.class, "Ninja", 1, this, 160, 4, true);
		// Spawn weight 5, packs of 3 to 7, as monsters in one biome.
		EntityRegistry.addSpawn(EntityNinja.class, 5, 3, 7, EnumCreatureType.monster, new BiomeGenBase[] {BiomeGenBase.field_76767_f});//スポーンバイオーム: 森

        EntityRegistry.registerModEntity(EntityCT.class, "CT", 3, this, 160, 3, true);
        EntityRegistry.registerModEntity(EntityKunai.class, "EKunai", 4, this, 160, 4, true);//クナイ

        // Kanoke is the only entity here registered without velocity updates.
        EntityRegistry.registerModEntity(EntityKanoke.class, "Kanoke", 5, this, 160, 3, false);
        EntityRegistry.registerModEntity(EntityBunshin.class, "Bunshin", 6, this, 160, 4, true);//影分身
        // Update frequency 1 sends Susanoo position updates every tick, more often than the other
        // entities.
        EntityRegistry.registerModEntity(EntitySusanoo.class, "Susanoo", 7, this, 160, 1, true);//須佐能乎

        /* 術の登録 */
        JutsuManager.INSTANCE.init(8, this);

		// Neither proxy shown gives this method a body, so this call currently has no effect.
		proxy.registerTextures();

        // Side.SERVER makes the server the receiving side, so clients send this packet and the
        // server handles it.
        NETWORK_WRAPPER.registerMessage(PacketKeyWatcher.class, PacketKeyWatcher.class, 0, Side.SERVER);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event)
    {
        // A new command object is registered on each server start, so reopening a world repeats
        // registration.
        event.registerServerCommand(new CommandJutsu());// /jutsu
    }
}
