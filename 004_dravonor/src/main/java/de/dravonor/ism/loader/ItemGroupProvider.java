/*
 * Declares the creative tab "ism". Its overridden method returns a stack of the explorer item once
 * ItemManager has registered it, and otherwise a stack of a fixed item from Items.
 */
package de.dravonor.ism.loader;

import java.util.Optional;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public final class ItemGroupProvider {

  public static final ItemGroup TAB = new ItemGroup(ItemGroup.getGroupCountSafe(), "ism") {
    @OnlyIn(Dist.CLIENT)
    @Override
    public ItemStack func_78016_d() {
      Optional<Item> item = ItemManager.getItem(MItems.ITEM_EXPLORER);
      return new ItemStack(item.orElse(Items.field_151034_e));
    }
  };

  private ItemGroupProvider() {
  }

}
