/*
 * Block of material field_151580_n shown in the mod's creative tab, built with 0 passed to
 * func_149713_g; activation defers entirely to Block.
 */
package com.galtemex.mod.blocks;

import com.galtemex.mod.renoMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class renoLight extends Block{
	/**
	 * One Block object serves every placed copy of this type, so these fields are shared by all of
	 * them, not held per position.
	 */
	private int cnt = 0;
	private boolean isLight = false;
	public renoLight(int par1) {
		super(Material.field_151580_n);
		this.func_149647_a(renoMod.renoTab);
		this.func_149713_g(0);

		this.isLight = false;
		this.cnt = 0;
		
	}
	public boolean func_149727_a(World p_149727_1_, int p_149727_2_, int p_149727_3_, int p_149727_4_,
			EntityPlayer p_149727_5_, int p_149727_6_, float p_149727_7_, float p_149727_8_, float p_149727_9_) {
		return super.func_149727_a(p_149727_1_, p_149727_2_, p_149727_3_, p_149727_4_, p_149727_5_, p_149727_6_, p_149727_7_, p_149727_8_, p_149727_9_);
	}

	
	
	
}
