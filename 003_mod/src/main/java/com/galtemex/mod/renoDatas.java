/*
 * Static fields shared by the mod's items and projectile: the copy item writes corners, bounds and
 * captured blocks here, and the build item reads them and fills the deferred lists.
 */
package com.galtemex.mod;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class renoDatas {
	
	public static int [][] Datas = {
		{0,0,0},{0,0,1},{0,0,2},{0,0,3}
	};
	
	public static Block block1 = Blocks.field_150346_d;
	public static int blockMadadata = 0;
	/**
	 * Parallel lists: entry n of each describes one deferred placement; the build item clears all
	 * three at the start of each paste.
	 */
	public static ArrayList<renoPoint> leftPoints = new ArrayList<renoPoint>();
	public static ArrayList<Block> leftID = new ArrayList<Block>();
	public static ArrayList<Integer> leftM = new ArrayList<Integer>();
	
	public static int XXX = 17;
	public static int YYY = 15;
	public static int ZZZ = 14;
	
	
	public static ArrayList<Integer> Copydatas = new ArrayList<Integer>();
	public static int X_st = 0;
	public static int Y_st = 0;
	public static int Z_st = 0;
	public static int X_ed = 0;
	public static int Y_ed = 0;
	public static int Z_ed = 0;
	public static boolean isHit = true;
	public static int copiedBlockID = 0;
	public static int copiedBlockM = 0;
	
	public static int [][] XYZ = {{0,0,0},{0,0,0},{0,0,0}};
	public static int counter = 0;
	
	
	//length width hight
	public static ArrayList<Block> Copydatas2 = new ArrayList<Block>();
	/**
	 * Metadata for the block at the same index in Copydatas2; both are filled in y, x, z order.
	 */
	public static ArrayList<Integer> Copydatas2m = new ArrayList<Integer>();
	public static int X_st2 = 0;
	public static int Y_st2 = 0;
	public static int Z_st2 = 0;
	public static int X_ed2 = 0;
	public static int Y_ed2 = 0;
	public static int Z_ed2 = 0;
	
	/**
	 * Two corner slots for the copy item; counter2 points at the next one to fill, 0 or 1.
	 */
	public static int [][] XYZ2 = {{0,0,0},{0,0,0}};
	public static int counter2 = 0;
	
	
	
}
