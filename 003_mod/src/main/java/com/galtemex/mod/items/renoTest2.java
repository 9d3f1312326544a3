/*
 * Using the item on a block sends the player two chat lines with the metadata and block found one
 * above the clicked position; the cnt toggle lets only every other call report.
 */
package com.galtemex.mod.items;

import com.galtemex.mod.renoMod;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class renoTest2 extends Item{
	
	
	private int cnt = 0;
	
	public renoTest2() {
		this.func_77655_b("renotest2");
		this.func_111206_d("reno:copystic");
		this.func_77637_a(renoMod.renoTab);
		this.cnt = 0;
	}
	public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10) {
		if(cnt == 0){
			// par5+1 reads one block above the clicked one.
			int meta = par3World.func_72805_g(par4, par5+1, par6);
			Block block = par3World.func_147439_a(par4, par5+1, par6);
			

			par2EntityPlayer.func_146105_b(new ChatComponentText("statues "+meta));
			par2EntityPlayer.func_146105_b(new ChatComponentText("block "+block));
		}
		cnt ++;
		// cnt alternates 0 and 1, so a call made with cnt 1 only flips it back.
		if( cnt == 2) cnt = 0;
		return false;
		
	}


}
