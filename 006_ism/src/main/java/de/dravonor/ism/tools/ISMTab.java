package de.dravonor.ism.tools;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * Creative tab showing the given item as its icon.
 */
public class ISMTab extends CreativeTabs {
	private Item icon;

	public ISMTab(int id, String label, Item tmpIcon) {
		super(id, label);
		icon = tmpIcon;
	}

	@Override
	public Item func_78016_d() {
		return icon;
	}
}
