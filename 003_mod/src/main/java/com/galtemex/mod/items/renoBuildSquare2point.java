/*
 * Pastes, on the server, the region last captured by renoCopySquare2point when used on a block,
 * turned in quarter steps to match the player's heading. It reads captured blocks and metadata
 * from renoDatas in the same y, x, z order they were stored, maps each offset through getXYZ to a
 * spot above the clicked block, and turns direction metadata with the change helpers. Blocks of
 * the deferred types are queued in renoDatas' left lists and placed after everything else.
 */
package com.galtemex.mod.items;

import com.galtemex.mod.renoDatas;
import com.galtemex.mod.renoMod;
import com.galtemex.mod.renoPoint;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class renoBuildSquare2point extends Item{
	/**
	 * Output of getXYZ, read right after each call; as fields of the single item instance they are
	 * shared by all uses.
	 */
	private int tempX ;
	private int tempY ;
	private int tempZ ;
	private int flag = 0;
	private int cnt = 0;
	
	public renoBuildSquare2point() {
		
		this.func_77655_b("renobuild121222222");
		this.func_111206_d("reno:build2");
		this.func_77637_a(renoMod.renoTab);
		this.cnt = 0;
		this.flag = 0;
	}
	/**
	 * Turns offset (i, j, k) by flag quarter turns about the clicked block and lifts it one up;
	 * flag 1 with i=2, j=0, k=1 gives (par4-1, par5+1, par6+2). For a flag outside 0..3 the temp
	 * fields keep their old values.
	 */
	public void getXYZ(int par4, int par5, int par6,int i,int j,int k,int head){
		switch(flag){
			case 0: {
				this.tempX = par4+i;
				this.tempY = par5+j+1;
				this.tempZ = par6+k;
				break;
			}
			case 1: {
				
				this.tempX = par4-k;
				this.tempY = par5+j+1;
				this.tempZ = par6+i;
				
				break;
			}
			case 2: {
				this.tempX = par4-i;
				this.tempY = par5+j+1;
				this.tempZ = par6-k;
				
				
				
				break;
			}
			case 3: {
				
				this.tempX = par4+k;
				this.tempY = par5+j+1;
				this.tempZ = par6-i;
				
				break;
			}
		}
	}
	/**
	 * Steps the low two bits through 0, 1, 2, 3 and back while keeping the group of four, so 5
	 * becomes 6 and 7 becomes 4; values above 15 come back unchanged.
	 */
	public int zhongjichange(int value){
		switch(value){
		
			case 0: return 1;
			case 1: return 2;
			case 2: return 3;
			case 3: return 0;
			
			case 4: return 5;
			case 5: return 6;
			case 6: return 7;
			case 7: return 4;
			
			case 8: return 9;
			case 9: return 10;
			case 10: return 11;
			case 11: return 8;
			
			case 12: return 13;
			case 13: return 14;
			case 14: return 15;
			case 15: return 12;
			
		}
		return value;
		
	}
	/**
	 * Cycles 1 to 3 to 2 to 4 and back to 1; any other value, such as 0 or 5, is kept.
	 */
	public int torchchange(int value){
		switch(value){
		
			case 1: return 3;
			case 2: return 4;
			case 3: return 2;
			case 4: return 1;
			
		}
		return value;
		
	}
	/**
	 * Moves a single set bit one place left, 8 wrapping to 1; values with several bits set, such
	 * as 3, come back unchanged.
	 */
	public int tengchange(int value){
		switch(value){
		
			case 1: return 2;
			case 2: return 4;
			case 4: return 8;
			case 8: return 1;
		}
		return value;
	}
	/**
	 * Cycles 2 to 5 to 3 to 4 and back to 2; other values are kept, and contanerchange uses the
	 * same table.
	 */
	public int tichange(int value){
		switch(value){
			case 2: return 5;
			case 3: return 4;
			case 4: return 2;
			case 5: return 3;
		}
		return value;
	}
	public int contanerchange(int value){
		switch(value){
			case 2: return 5;
			case 3: return 4;
			case 4: return 2;
			case 5: return 3;
		}
		return value;
	}
	/**
	 * Cycles 0, 2, 1, 3 and 4, 6, 5, 7, keeping bit 4; every helper table here returns to its
	 * start after four steps, matching flag's range of 0 to 3.
	 */
	public int stepchange(int value){
		switch(value){
			case 0: return 2;
			case 1: return 3;
			case 2: return 1;
			case 3: return 0;
			case 4: return 6;
			case 5: return 7;
			case 6: return 5;
			case 7: return 4;
			
		}
		return value;
	}
	public boolean func_77648_a(ItemStack par1ItemStack,
			EntityPlayer par2EntityPlayer, World par3World, int par4,
			int par5, int par6, int par7, float par8, float par9, float par10) {
		
				// Only the server places blocks; the client returns true at once.
				if(par3World.field_72995_K) return true;
				if(cnt == 0){
					int count = 0;
					// Yaw is cut to an int and folded into 0..359; for example -100 becomes 260,
					// which selects flag 0.
					int head = (int)par2EntityPlayer.field_70759_as % 360;
					if(head < 0) head += 360;
					head = Math.abs(head);
					renoDatas.leftID.clear();
					renoDatas.leftM.clear();
					renoDatas.leftPoints.clear();
					// flag stays 1 for headings above 315 or at most 45.
					flag = 1;
					
					if(head > 225 && head <= 315) flag = 0;
					if(head > 135 && head <= 225) flag = 3;
					if(head > 45 && head <= 135) flag = 2;
					// The j, i, k order must match the order copyDatas stored entries, since count
					// indexes Copydatas2 and Copydatas2m directly; get throws if those lists hold
					// fewer entries than the box.
					for(int j = 0 ; j <= renoDatas.Y_ed2 - renoDatas.Y_st2 ; j++){
						for(int i = 0 ; i <= renoDatas.X_ed2 - renoDatas.X_st2 ; i++){
							for(int k = 0 ; k <= renoDatas.Z_ed2 - renoDatas.Z_st2 ; k++){
								
								if(renoDatas.Copydatas2.size() > 0){
									
									Block ID = renoDatas.Copydatas2.get(count);
									int M = renoDatas.Copydatas2m.get(count);
									getXYZ(par4,par5,par6,i,j,k,head);
									// Null and Blocks.field_150350_a entries are skipped but still
									// advance count.
									if(ID != Blocks.field_150350_a && ID != null){
										// attached blocks are placed after everything else
										if(ID == Blocks.field_150478_aa || ID == Blocks.field_150437_az || ID == Blocks.field_150429_aA || ID == Blocks.field_150395_bd || ID == Blocks.field_150468_ap){
											renoDatas.leftID.add(ID);
											renoDatas.leftM.add(M);
											renoDatas.leftPoints.add(new renoPoint(tempX,tempY,tempZ));
										}else{
											if(ID == Blocks.field_150476_ad || ID == Blocks.field_150446_ar ||ID == Blocks.field_150389_bf || 
													ID == Blocks.field_150390_bg|| ID == Blocks.field_150387_bl
													|| ID == Blocks.field_150372_bz|| ID == Blocks.field_150485_bF|| ID == Blocks.field_150370_cb
													|| ID == Blocks.field_150400_ck|| ID == Blocks.field_150401_cl|| ID == Blocks.field_150487_bG
													|| ID == Blocks.field_150481_bH){
												// One stepchange per quarter turn.
												for(int turn = 0 ;turn < flag;turn++){
													M = stepchange(M);
												}
											}
											if(ID == Blocks.field_150413_aR || ID == Blocks.field_150416_aS){
												for(int turn = 0 ;turn < flag;turn++){
													M = zhongjichange(M);
												}
											}
											
											// Update mode 2 is used for every placement, including
											// the deferred ones.
											par3World.func_147465_d(tempX,tempY,tempZ, ID, M, 2);
										}
									}
									
									count++;
								}
							}
						}
					}
					int lefNum = renoDatas.leftID.size();
					int lefpNum = renoDatas.leftPoints.size();
					int lefIDNum = renoDatas.leftID.size();
					if(lefNum != lefIDNum) return true;
					// Deferred placement is skipped unless the block and position lists have equal
					// length.
					if(lefNum != lefpNum) return true;
					if(lefpNum != lefIDNum) return true;
					
					for(int i = 0 ;i < lefNum ;i++){
						renoPoint leftp = renoDatas.leftPoints.get(i);
						int leftM = renoDatas.leftM.get(i);
						Block leftID = renoDatas.leftID.get(i);
						// Deferred metadata turns only when flag is above 0; at flag 0 values are
						// placed as copied.
						if(flag > 0){
							if(leftID == Blocks.field_150478_aa || leftID == Blocks.field_150437_az ||leftID == Blocks.field_150429_aA){
								for(int turn = 0 ;turn < flag ;turn++){
									leftM = torchchange(leftM);
								}
							}
							if(leftID == Blocks.field_150395_bd){
								for(int turn = 0 ;turn < flag ;turn++){
									leftM = tengchange(leftM);
								}
							}
							if(leftID == Blocks.field_150468_ap){
								for(int turn = 0 ;turn < flag ;turn++){
									leftM = tichange(leftM);
								}
							}
						}
						par3World.func_147465_d(leftp.x,leftp.y,leftp.z, leftID, leftM, 2);
					}
					
					
					
					return true;
				}
				
				
				cnt ++;
				if(cnt == 2) cnt = 0;
				return false;
	}

}
