/*
 * Wraps items for the Forge registry and keeps each wrapper in a map so it can be found later by
 * its IItem. Only ITEM_PLACE and ITEM_EXPLORER are wrapped and registered; every other entry of
 * MItems.ITEMS is skipped.
 */
package de.dravonor.ism.loader;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

import org.jetbrains.annotations.NotNull;

public final class ItemManager {

  private static final Map<IItem, Item> ITEM_MAP = new HashMap<>(MItems.ITEMS.size());

  private ItemManager() {
  }

  public static void registerItems(@NotNull RegistryEvent.Register<Item> pEvent) {
    IForgeRegistry<Item> registry = pEvent.getRegistry();
    for (IItem item : MItems.ITEMS) {
      if (item != MItems.ITEM_PLACE && item != MItems.ITEM_EXPLORER) {
        continue;
      }
      Item itemWrapper = new ItemWrapper(item);
      ITEM_MAP.put(item, itemWrapper);
      registry.register(itemWrapper);
    }
  }

  /**
   * Returns empty for skipped items and for any lookup made before registerItems has run.
   */
  public static @NotNull Optional<Item> getItem(@NotNull IItem pItem) {
    return Optional.ofNullable(ITEM_MAP.get(pItem));
  }

}
