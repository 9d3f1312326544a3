/*
 * Forge mod entry point that, during initialization, creates the four items and registers each
 * under its unlocalized name minus the first five characters, so "item.renotest" becomes
 * "renotest".
 */
package com.galtemex.mod;

import com.galtemex.mod.items.renoBuildSquare2point;
import com.galtemex.mod.items.renoCopySquare2point;
import com.galtemex.mod.items.renoTest;
import com.galtemex.mod.items.renoTest2;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

@Mod(modid = renoMod.MODID, version = renoMod.VERSION)
public class renoMod
{
    public static final String MODID = "reno";
    public static final String VERSION = "1.0";
        
    /**
     * Built when the class loads, before init runs, so item constructors can already pass it to
     * func_77637_a.
     */
    public static renoCreateTab renoTab = new renoCreateTab("renoTab");
    
    public Item parse;
	public Item copy;
	public Item test;
	public Item test2;
	
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		parse = new renoBuildSquare2point();
		GameRegistry.registerItem(parse, parse.func_77658_a().substring(5));
		copy = new renoCopySquare2point();
		GameRegistry.registerItem(copy, copy.func_77658_a().substring(5));
		test = new renoTest();
		GameRegistry.registerItem(test ,test.func_77658_a().substring(5));
		test2 = new renoTest2();
		GameRegistry.registerItem(test2, test2.func_77658_a().substring(5));
		
	}
}
