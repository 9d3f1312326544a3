/*
 * Forge mod entry point that wires the shared MC-side services when the mod is constructed. The
 * constructor stores the version holder in MCContainer, subscribes this instance to the Forge
 * event bus, installs an MCLoaderImpl, runs its initialize, and then caches the logged manager and
 * block state mapper read back from MCContainer. The static subscribers on the mod event bus pass
 * the registry events on to BlockManager and ItemManager. The cached services are reached through
 * the static getters.
 */
package de.dravonor.ism;

import de.dravonor.ism.loader.BlockManager;
import de.dravonor.ism.loader.ItemManager;
import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.loader.MCLoaderImpl;
import de.dravonor.ism.manager.VersionHolder;
import de.dravonor.ism.mapper.BlockStateMapper;
import de.dravonor.ism.world.logged.ILoggedManagerMC;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod(ISMMain.MOD_ID)
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ISMMain {



  public static final String MOD_ID = "ism";

  public static final String MINECRAFT_VERSION = "1.16.1";

  public static final String ISM_VERSION = "2.7.5";



  private static ILoggedManagerMC sLoggedManagerMC;

  private static BlockStateMapper sBlockStateMapper;

  public ISMMain() {
    // The version holder is set first so the loader's initialize can already read the versions
    // from MCContainer.
    MCContainer.setVersionHolder(new VersionHolder(MINECRAFT_VERSION, ISM_VERSION));

    MinecraftForge.EVENT_BUS.register(this);

    MCContainer.setMCLoader(new MCLoaderImpl());
    MCContainer.getMCLoader().initialize();

    // These are read only after initialize has run; the casts throw ClassCastException if the
    // container holds other types.
    sLoggedManagerMC = (ILoggedManagerMC) MCContainer.getLoggedManagerMC();
    sBlockStateMapper = (BlockStateMapper) MCContainer.getBlockStateMapper();
  }

  @SubscribeEvent
  public static void registerBlocks(@NotNull RegistryEvent.Register<Block> pEvent) {
    BlockManager.registerBlocks(pEvent);
  }

  @SubscribeEvent
  public static void registerItemBlocks(@NotNull RegistryEvent.Register<Item> pEvent) {
    // Plain items are registered before the item forms of blocks, within the same Item registry
    // event.
    ItemManager.registerItems(pEvent);
    BlockManager.registerItemBlocks(pEvent);
  }

  @NotNull
  public static ILoggedManagerMC getLoggedManagerMC() {
    return sLoggedManagerMC;
  }

  @NotNull
  public static BlockStateMapper getBlockStateMapper() {
    return sBlockStateMapper;
  }
}
