/*
 * Creative tab whose icon is Items.field_151034_e, returned by func_78016_d.
 */
package com.galtemex.mod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class renoCreateTab extends CreativeTabs{

	public renoCreateTab(String lable) {
		super(lable);
	}
	public Item func_78016_d() {
        return Items.field_151034_e;
    }
	  
	
}
