/*
 * Util keeps static state for the whole mod and a few helpers. It stores the OS string, the path
 * to an "ism/" folder derived from where this class was loaded, a random six-letter word, the
 * current player, and the structure details (file, structure, creator, genre). Setters fill those
 * details and setDefaultInfos resets them.
 */
package de.dravonor.ism;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

public class Util {
	private static String password = "PASSWORD_PLACEHOLDER";
	private static String os, path, rdmString;
	private static EntityPlayer player;
	private static String[] defaultInfos = {"file name", "structure name", "creator name", "empty genre"};
	private static String fileName = defaultInfos[0];
	private static String structureName = defaultInfos[1];
	/**
	 * This starts as "add new creator", not defaultInfos[2], so it differs from what
	 * setDefaultInfos later restores.
	 */
	private static String creatorName = "add new creator";
	private static String genre = defaultInfos[3];
	
	//return stored password
	public static String getPassword(){return password;}
	
	//store players OS in a String
	public static void setOs(String tmp){os = tmp;}
	public static String getOs(){return os;}
	
	//store path to the "ism/" folder next to the .jar file in a String
	public static void createPath(){
		String tmpPath = new File(Util.class.getProtectionDomain().getCodeSource().getLocation().getPath()).toString();

		// This drops the first 6 characters and the last 43, appends "ism/" and turns "%20" back
		// into spaces. It throws if the location string is shorter than 49 characters.
		path = (tmpPath.substring(6).substring(0, tmpPath.length() - 49) + "ism/").replace("%20", " ");
	}
	
	public static String getPath(){return path;}
	
	//generates a random 6 letter word
	public static void RandomString(){
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < 6; i++){
			// Math.random() * 26 truncates to 0-25, and adding 97 maps that onto 'a'-'z'.
			sb.append((char)((int)(Math.random() * 26) + 97));
		}
		rdmString = sb.toString();		
	}
	public static String getRdmString(){return rdmString;}
	
	//add a decimal mark to a number
	public static String addDecimalMark(String number){
		// "1234567" gives more=1, l=3 and xL=1. The loop fills "567" and "234", numb[0]="1",
		// giving "1,234,567". An empty string returns "".
		int more = number.length() - (number.length() / 3) * 3;
		int xL = 0;
		int l = number.length() / 3;
		if(number.length() - (number.length() / 3) * 3 != 0){
			l = l + 1;
			xL = 1;	
		}
		
		String[] numb = new String[l];
		
		for(int i = 0; i < l - xL; i++){
			numb[numb.length - i - 1] = number.substring(number.length() - (3 * (i + 1)), number.length() - (3 * i));
		}
		if(more != 0){
			numb[0] = number.substring(0, more);
		}
		number = "";
		for(int i = 0; i < numb.length; i++){
			number = number.concat(numb[i]);
			if(numb.length - 1 != i){number = number.concat(",");}
		}
		return number;
	}
	
	//returns the direction the player faces (0-3)
	public static int getDir(EntityPlayer player){
		// The & 3 folds any integer, negative ones included, into 0-3.
		return MathHelper.func_76128_c(player.field_70177_z * 4.0D / 360.0D + 0.5D) & 3;
	}
	
	//store current player
	public static void setPlayer(EntityPlayer tmpPlayer){
		player = tmpPlayer;
	}
	public static EntityPlayer getPlayer(){
		return player;
	}
	
	//store current user structure information and return them
	public static void setFileName(String tmp){fileName = tmp;}
	public static void setStructureName(String tmp){structureName = tmp;}
	public static void setCreatorName(String tmp){creatorName = tmp;}
	public static void setGenre(String tmp){genre = tmp;}
	
	public static void setDefaultInfos(){
		fileName = defaultInfos[0];
		structureName = defaultInfos[1];
		creatorName = defaultInfos[2];
		genre = defaultInfos[3];
	}
	
	public static String getFileName(){return fileName;}
	public static String getStructureName(){return structureName;}
	public static String getCreatorName(){return creatorName;}
	public static String getGenre(){return genre;}
}
