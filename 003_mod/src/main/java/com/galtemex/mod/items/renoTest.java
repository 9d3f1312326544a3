/*
 * Right-clicking launches the holder along their heading: on the ground with upward motion 1.0 and
 * horizontal 1.5, in the air with 0.3 and 1.0.
 */
package com.galtemex.mod.items;

import com.galtemex.mod.renoMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class renoTest extends Item{
	
	
	private int cnt = 0;
	public renoTest() {
		
		this.func_77655_b("renotest");
		this.func_111206_d("reno:test");
		this.func_77637_a(renoMod.renoTab);
		this.cnt = 0;
	}
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        int head = (int)par3EntityPlayer.field_70759_as % 360;
        // -sin and cos of the heading give the horizontal direction; head 90 yields toX -1 and toZ
        // near 0.
        float toX = (float) -Math.sin(head/180f*Math.PI);
        float toZ = (float)Math.cos(head/180f*Math.PI);
        if(par3EntityPlayer.field_70122_E){
        	par3EntityPlayer.field_70181_x = 1.0;
        	par3EntityPlayer.field_70159_w = 1.5*toX;
        	par3EntityPlayer.field_70179_y = 1.5*toZ;
        }else{
        	par3EntityPlayer.field_70181_x = 0.3;
        	par3EntityPlayer.field_70159_w = 1*toX;
        	par3EntityPlayer.field_70179_y = 1*toZ;
        }
        
        // The stack is returned as is, so nothing is used up.
        return par1ItemStack;
    }
	

}
