/*
 * Records two clicked block positions into renoDatas.XYZ2 and, once both are set, captures every
 * block and its metadata in the box they span into Copydatas2 and Copydatas2m for
 * renoBuildSquare2point to paste. The cnt toggle makes only every other call record a point.
 */
package com.galtemex.mod.items;

import com.galtemex.mod.renoDatas;
import com.galtemex.mod.renoMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class renoCopySquare2point extends Item{
	
	
	private int cnt = 0;
	
	public renoCopySquare2point() {
		this.func_111206_d("reno:copystic2");
		this.func_77637_a(renoMod.renoTab);
		this.func_77655_b("copysquare11111");
		this.cnt = 0;
	}
	public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int X, int Y, int Z, int side, float par8, float par9, float par10) {
		// Holds the renoDatas class lock while the shared corner slots and counter change.
		synchronized (renoDatas.class) {
		if(cnt == 0){
			
			renoDatas.XYZ2[renoDatas.counter2][0] = X;
			renoDatas.XYZ2[renoDatas.counter2][1] = Y;
			renoDatas.XYZ2[renoDatas.counter2][2] = Z;
			renoDatas.counter2 ++;
			// The second point closes the box, resets counter2 for the next pair and triggers the
			// capture.
			if(renoDatas.counter2 == 2){
				renoDatas.counter2 = 0;
				copyDatas(par3World);
				System.out.println("copy over +len is"+renoDatas.Copydatas2.size() + " " + renoDatas.Copydatas2m.size());
			}
			
		}
		cnt ++;
		if( cnt == 2) cnt = 0;
		}
		return false;
		
	}

	/**
	 * Orders each axis into st and ed bounds, then walks y, x, z; corners (5,64,2) and (3,66,2)
	 * give 3 x 3 x 1 = 9 entries.
	 */
	private void copyDatas(World par3World){
		
		
		renoDatas.Y_ed2 = renoDatas.XYZ2[0][1] > renoDatas.XYZ2[1][1] ? renoDatas.XYZ2[0][1] : renoDatas.XYZ2[1][1];
		renoDatas.Y_st2 = renoDatas.XYZ2[0][1] < renoDatas.XYZ2[1][1] ? renoDatas.XYZ2[0][1] : renoDatas.XYZ2[1][1];
		renoDatas.X_ed2 = renoDatas.XYZ2[0][0] > renoDatas.XYZ2[1][0] ? renoDatas.XYZ2[0][0] : renoDatas.XYZ2[1][0];
		renoDatas.X_st2 = renoDatas.XYZ2[0][0] < renoDatas.XYZ2[1][0] ? renoDatas.XYZ2[0][0] : renoDatas.XYZ2[1][0];
		renoDatas.Z_ed2 = renoDatas.XYZ2[0][2] > renoDatas.XYZ2[1][2] ? renoDatas.XYZ2[0][2] : renoDatas.XYZ2[1][2];
		renoDatas.Z_st2 = renoDatas.XYZ2[0][2] < renoDatas.XYZ2[1][2] ? renoDatas.XYZ2[0][2] : renoDatas.XYZ2[1][2];
		renoDatas.Copydatas2.clear();
		renoDatas.Copydatas2m.clear();
		for(int j = renoDatas.Y_st2 ; j <= renoDatas.Y_ed2 ; j++){
			for(int i = renoDatas.X_st2 ; i <= renoDatas.X_ed2 ; i++){
				for(int k = renoDatas.Z_st2 ; k <= renoDatas.Z_ed2 ; k++){
					renoDatas.Copydatas2.add(par3World.func_147439_a(i, j, k));
					renoDatas.Copydatas2m.add(par3World.func_72805_g(i, j, k));
				}
			}
		}
	}

}
