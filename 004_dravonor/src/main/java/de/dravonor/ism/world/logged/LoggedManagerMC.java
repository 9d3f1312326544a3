/*
 * Turns Forge login and logout events into ISM state. initialize registers the two Forge
 * subscribers, which publish ILoggedEvents back into this observable, and attaches observers that
 * fill or clear the world info manager, the MinecraftUtil, WorldStateUtil and WorldUtil
 * references, the area and bounding box, and hand out the explorer item. initialize must run
 * before events arrive; a second call would add new Forge subscribers, so each event would be
 * published twice.
 */
package de.dravonor.ism.world.logged;

import de.dravonor.ism.app_state.EAppState;
import de.dravonor.ism.loader.ItemManager;
import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.loader.MItems;
import de.dravonor.ism.world.boundingbox.EBoundingBoxState;
import de.dravonor.ism.world.info.WorldInfoManager;
import de.dravonor.ism.world.util.MinecraftUtil;
import de.dravonor.ism.world.util.WorldStateUtil;
import de.dravonor.mcommons.event.IObserver;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import org.jetbrains.annotations.NotNull;

import world2.WorldUtil;

/**
 * class that observes when player logs in or out and sets the appropriate
 * ism values i.e. {@link PlayerEntity} player of {@link WorldInfoManager} to null
 */
public class LoggedManagerMC implements ILoggedManagerMC {
  /**
   * Observers keyed by ELoggedType; getObservers exposes this map to the inherited observable
   * methods.
   */
  private final Map<ELoggedType, Collection<IObserver<ILoggedEvent>>>
      mObservers = new EnumMap<>(ELoggedType.class);

  @Override
  public void initialize() {
    MinecraftForge.EVENT_BUS.register(new LoggedInObservable());
    MinecraftForge.EVENT_BUS.register(new LoggedOutObservable());
    registerLoadWorld();
    registerUnloadWorld();
    registerISMEvents();
    registerItemDrop();
  }

  private void registerISMEvents() {
    registerObserver(ELoggedType.LOGGED_IN, pEvent -> {
      // The cast is needed because the setters exist only on WorldInfoManager; any other
      // IWorldInfoManager in MCContainer fails here with ClassCastException.
      WorldInfoManager worldInfoManager = (WorldInfoManager) MCContainer.getWorldInfoManager();
      worldInfoManager.setWorld(pEvent.getWorld());
      worldInfoManager.setPlayer(pEvent.getPlayer());
      worldInfoManager.setIsLoggedIn(true);
      // The ISM side is told only while the app state is RUNNING; the local world info is updated
      // either way.
      if (MCContainer.getISMSideState().getState() == EAppState.RUNNING) {
        MCContainer.getLoggedManager().loggedIn();
      }
    });
    registerObserver(ELoggedType.LOGGED_OUT, pEvent -> {
      WorldInfoManager worldInfoManager = (WorldInfoManager) MCContainer.getWorldInfoManager();
      worldInfoManager.setIsLoggedIn(false);
      if (MCContainer.getISMSideState().getState() == EAppState.RUNNING) {
        MCContainer.getLoggedManager().loggedOut();
      }
      // World and player are cleared after loggedOut(), so getWorldInfo and getPlayerPos still
      // answer during that call while isLoggedIn already reports false.
      worldInfoManager.setWorld(null);
      worldInfoManager.setPlayer(null);
    });
  }

  private void registerItemDrop() {
    registerObserver(ELoggedType.LOGGED_IN, pEvent -> {
      Optional<Item> itemExplorer = ItemManager.getItem(MItems.ITEM_EXPLORER);
      if (itemExplorer.isPresent() && MCContainer.getISMSideState().getState() == EAppState.RUNNING) {
        // Only the modes anyGM and creative can lead to a drop; creative also needs the player
        // check to be true, and any other string drops nothing.
        String dropExplorer = MCContainer.getSettings().dropExplorerMode();
        if (dropExplorer.equals("anyGM")
            || ((dropExplorer.equals("creative")) && pEvent.getPlayer().func_184812_l_())) {
          boolean excludeWiki = true;
          String explorerName = itemExplorer.get().func_77658_a();
          PlayerInventory inventory = pEvent.getPlayer().field_71071_by;
          // The scan stops at the first slot whose item name equals the explorer's, so an explorer
          // already in the inventory prevents a second drop; a match in slot 5 ends the loop and
          // nothing is dropped.
          for (int i = 0; i < inventory.func_70302_i_() && excludeWiki; i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (stack.func_77973_b().func_77658_a().equals(explorerName)) {
              excludeWiki = false;
              }
            }
          if (excludeWiki) {
            MinecraftUtil.dropItem(itemExplorer.get());
            }
          }
        }
    });
  }

  private void registerLoadWorld() {
    registerObserver(ELoggedType.LOGGED_IN, pEvent -> {
      MinecraftUtil.setPlayer(pEvent.getPlayer());
      WorldStateUtil.setWorld(pEvent.getWorld());
      // The scan's marker blocks and exporter (001) work on WorldUtil's world and player.
      WorldUtil.setWorld(pEvent.getWorld());
      WorldUtil.setPlayer(pEvent.getPlayer());
    });
  }

  private void registerUnloadWorld() {
    registerObserver(ELoggedType.LOGGED_OUT, pEvent -> {
      MCContainer.getArea().removeBox();
      MCContainer.getArea().removeBlocks();
      // The bounding box is removed only when it is in the PLACED state.
      if (MCContainer.getBoundingBox().getState() == EBoundingBoxState.PLACED) {
        MCContainer.getBoundingBox().remove();
        }
      MinecraftUtil.setPlayer(null);
      WorldStateUtil.setWorld(null);
      WorldUtil.setPlayer(null);
    });
  }

  @Override
  public @NotNull Map<ELoggedType, Collection<IObserver<ILoggedEvent>>> getObservers() {
    return mObservers;
    }
}
