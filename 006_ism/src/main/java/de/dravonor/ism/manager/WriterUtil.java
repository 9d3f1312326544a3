package de.dravonor.ism.manager;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.Util;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.tools.Tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WriterUtil {

	private static World world;
	private static int x = 0;
	private static int y = 0;
	private static int z = 0;
	private static int blocksQuantity = 0;
	private static int blocksQuan = 0;
	private static int oldY = 1000000;
	private static int oldX = 1000000;
	private static String oldBlock = "";

	/**
	 * Returns Integer as String.
	 *
	 * @param i Integer
	 * @return String with the value of i
	 */
	public static String getString(int i){
		Integer integer = new Integer(i);
		return integer.toString();
	}
	
	public static void deleteTemp(){
		for(int j = 0; j < 2; j++){
			String path = "";
			if(j == 0){
				path = Util.getPath() + "myStructures/";
			}else{
				path = Util.getPath();
			}

			File file = new File(path);
			File[] fileArray = file.listFiles();
			for (int i = 0; i < fileArray.length; i++){
				if(fileArray[i].getPath().endsWith(".ism-temp")){
					try{
						Path hiddenFile = Paths.get(fileArray[i].getPath());
						Files.setAttribute(hiddenFile, "dos:hidden", false);
					}catch(Exception e){
						e.printStackTrace();
					}
					new File(fileArray[i].getPath()).delete();
				}
			}

		}
	}

	/**
	 * Writes the block name and metadata, or only the metadata if the block name did not change.
	 * 
	 * @param block $block name
	 * @param metaPack Pattern is {0/1}${damage}$${relative position Y0-Y-N}$...
	 */
	public static void writeP(String block, String metaPack) {
		try {
			FileWriter writer = new FileWriter(Util.getPath() + "myStructures/" + Util.getFileName() + ".ism-temp", true);
			if(!oldBlock.equals(block)){
				writer.write(block+";"+metaPack);
			}else{
				writer.write("p;"+metaPack);
			}
			writer.write(System.getProperty("line.separator"));
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		oldBlock = block;
	}

	/**
	 * Write a line in Structure
	 * 
	 * @param block line to append
	 */
	public static void writeBlock(String block) {
		try {
			FileWriter writer = new FileWriter(Util.getPath() + "myStructures/" + Util.getFileName() + ".ism-temp", true);
			writer.write(block);
			writer.write(System.getProperty("line.separator"));
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Appends the one String to the given File.
	 * 
	 * @param tmp String
	 * @param file File
	 */
	public static void writeString(String tmp, File file) {
		try {
			FileWriter writer = new FileWriter(file, true);
			writer.write(tmp);
			writer.write(System.getProperty("line.separator"));
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void writeString(String[] tmp, File file) {
		try {
			FileWriter writer = new FileWriter(file);
			for(int i = 0; i < tmp.length; i++){
				writer.write(tmp[i]);
				writer.write(System.getProperty("line.separator"));
			}
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes all informations in the Structure.
	 */
	public static void writeInfo() {
		try {
			FileWriter writer = new FileWriter(Util.getPath() + "myStructures/" + Util.getFileName() + ".ism-temp");
			try{
				Path hiddenFile = Paths.get(Util.getPath() + "myStructures/" + Util.getFileName() + ".ism-temp");
				Files.setAttribute(hiddenFile, "dos:hidden", true);
			}catch(Exception e){
				e.printStackTrace();
			}
			writer.write("i;date;"+(new SimpleDateFormat("dd.MM.yyyy").format(new Date())));
			writer.write(System.getProperty("line.separator"));
			writer.write("i;str;"+Util.getStructureName());
			writer.write(System.getProperty("line.separator"));
			writer.write("i;cr;"+Util.getCreatorName());
			writer.write(System.getProperty("line.separator"));
			writer.write("i;gen;"+Util.getGenre());
			writer.write(System.getProperty("line.separator"));
			writer.write("i;quan;"+blocksQuantity);
			blocksQuan = blocksQuantity;
			writer.write(System.getProperty("line.separator"));
			writer.write("i;depth;"+Tools.fixPoint);
			writer.write(System.getProperty("line.separator"));
			writer.write("i;xX;"+Tools.sizeX);
			writer.write(System.getProperty("line.separator"));
			writer.write("i;xY;"+Tools.sizeY);
			writer.write(System.getProperty("line.separator"));
			writer.write("i;xZ;"+Tools.sizeZ);
			writer.write(System.getProperty("line.separator"));

			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Appends the item registration line and the language entry for the structure to structures.txt.
	 */
	public static void createItem(){
		String itemName = "";
		if(Util.getFileName().contains("(") && Util.getFileName().contains(")")){
			int openIndex = Util.getFileName().indexOf("(");
			int closeIndex = Util.getFileName().indexOf(")");
			itemName = "item".concat(Util.getFileName().substring(openIndex + 1, openIndex + 2).toUpperCase().concat(Util.getFileName().substring(openIndex + 2, closeIndex)).replace(" ", "_"));
		}		

		String line1 = "structures[id] = new ItemStructure(\""+Util.getFileName()+"\", \""+Util.getStructureName()+"\", \""+Util.getCreatorName()+"\", \""+Util.getGenre()+"\", \""+blocksQuan+"\", "+
				Tools.sizeX+", "+Tools.sizeY+", "+Tools.sizeZ+", "+ Tools.fixPoint+", \""+itemName+"\");";
		String line2 = "item."+itemName+".name="+Util.getStructureName()+" ("+Util.addDecimalMark(getString(blocksQuan))+")";

		writeString(line1, new File(Util.getPath() + "structures.txt"));
		writeString(line2, new File(Util.getPath() + "structures.txt"));
	}
	
	public static void encryptFile() throws Exception{
		String encryptedFile = Util.getPath() + "myStructures/" + Util.getFileName() + ".ism-structure";
		String decryptedFile = Util.getPath() + "myStructures/" + Util.getFileName() + ".ism-temp";
		Cipher cipher = Cipher.getInstance("DES");
		SecretKey key = new SecretKeySpec(Util.getPassword().getBytes(), 0, 8, "DES");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		InputStream in = new FileInputStream(decryptedFile);
		CipherOutputStream out = new CipherOutputStream(new FileOutputStream(encryptedFile), cipher);
		byte[] byteBuffer = new byte[1024];
		int n;
		while((n = in.read(byteBuffer)) != -1){
			out.write(byteBuffer, 0, n);
		}
		in.close();
		out.close();
	}

	public static void decryptFile(String name, boolean delete) throws Exception{
		String encryptedFile = Util.getPath() + name + ".ism-structure";
		String decryptedFile = Util.getPath() + name + ".ism-temp";
		Cipher cipher = Cipher.getInstance("DES");
		SecretKey key = new SecretKeySpec(Util.getPassword().getBytes(), 0, 8, "DES");
		cipher.init(Cipher.DECRYPT_MODE, key);
		CipherInputStream in = new CipherInputStream(new FileInputStream(encryptedFile), cipher);
		OutputStream out = new FileOutputStream(decryptedFile);
		byte[] byteBuffer = new byte[1024];
		int n;
		while((n = in.read(byteBuffer)) != -1){
			out.write(byteBuffer, 0, n);
		}
		in.close();
		out.close();
		if(delete){
			new File(Util.getPath() + name + ".ism-structure").delete();
		}

		try{
			Path hiddenFile = Paths.get(Util.getPath() + name + ".ism-temp");
			Files.setAttribute(hiddenFile, "dos:hidden", true);
		}catch(Exception e){
			e.printStackTrace();
		}

	}


	public static void deleteFile(String name){
		try{
			Path hiddenFile = Paths.get(Util.getPath() + name);
			Files.setAttribute(hiddenFile, "dos:hidden", false);
		}catch(Exception e){
			e.printStackTrace();
		}

		new File(Util.getPath() + name).delete();
	}	

	/**
	 * Adds the block in the structure if the block == the block with the coordinates x, y and z.
	 * 
	 * @param block $block name
	 * @param tmpBlock $block
	 */
	public static void readBlocks(String block, Block tmpBlock){
		writeBlock("nM;"+block);
		for(int Y = 0; Y < Tools.sizeY; Y++){
			for (int X = 0; X < Tools.sizeX; X++){
				for (int Z = 0; Z < Tools.sizeZ; Z++){
					if (Util.getBlock(world, x+X, y+Y, z+Z) == tmpBlock){
						if(oldY == Y+1-Tools.fixPoint){
							if(oldX == X){
								writeBlock(getString(Z));
							}else{
								writeBlock(getString(X) +";"+getString(Z));
							}
							oldX = X;
						}else{
							writeBlock(getString(X) +";"+getString(Y+1-Tools.fixPoint)+";"+getString(Z));
						}
						oldY = Y+1-Tools.fixPoint;
					}
				}
			}
		}
	}

	/**
	 * Adds the block in the positions in range for the structure if the block == the block with the coordinates x, y and z and the metadata == the metadata.
	 * 
	 * @param block $block name
	 * @param tmpBlock $block
	 * @param tmpMeta metadata for add position in range for the structure (first position)
	 */
	public static void readBlocks(String block, Block tmpBlock, int tmpMeta){
		writeP("sM;"+block, getString(tmpMeta));
		checkPos(tmpBlock, tmpMeta);
	}

	/**
	 * Adds the block in the positions in range for the structure if the block == the block with the coordinates x, y and z and the metadata == the metadata.
	 * 
	 * @param block $block name
	 * @param tmpBlock $block
	 * @param tmpMeta metadata for add position in range for the structure (for change)
	 * @param metaPack Pattern is {0/1}${damage}$${relative position Y0-Y-N}$...
	 */
	public static void readBlocks(String block, Block tmpBlock, int tmpMeta, String metaPack){
		writeP("cM;"+block, metaPack);
		checkPos(tmpBlock, tmpMeta);
	}

	public static void specialBlocks(String block, Block tmpBlock, int tmpMeta, String metaPack) {
		writeBlock("sB;"+block + ";" +metaPack);
		checkPos(tmpBlock, tmpMeta);
	}

	/**
	 * Adds position in range for the structure if the block == the block with the coordinates x, y and z and the metadata == the metadata.
	 * 
	 * @param tmpBlock $block
	 * @param tmpMeta metadata for add position in range for the structure
	 */
	public static void checkPos(Block tmpBlock, int tmpMeta){
		for(int Y = 0; Y < Tools.sizeY; Y++){
			for (int X = 0; X < Tools.sizeX; X++){
				for (int Z = 0; Z < Tools.sizeZ; Z++){
					if (Util.getBlock(world, x+X, y+Y, z+Z) == tmpBlock && Util.getMeta(world, x+X, y+Y, z+Z) == tmpMeta){
						if(oldY == Y+1-Tools.fixPoint){
							if(oldX == X){
								writeBlock(getString(Z));
							}else{
								writeBlock(getString(X) +";"+getString(Z));
							}
							oldX = X;
						}else{
							writeBlock(getString(X) +";"+getString(Y+1-Tools.fixPoint)+";"+getString(Z));
						}
						oldY = Y+1-Tools.fixPoint;
					}
				}
			}
		}
	}

	/**
	 * Counts the blocks that are neither air nor area blocks.
	 */
	public static void count(World world, int x, int y, int z){
		blocksQuantity = 0;
		for (int X = 0; X < Tools.sizeX; X++){
			for(int Y = 0; Y < Tools.sizeY; Y++){
				for (int Z = 0; Z < Tools.sizeZ; Z++){
					if (Util.getBlock(world, x+X, y+Y, z+Z) != Blocks.field_150350_a && Util.getBlock(world, x+X, y+Y, z+Z) != ISMMain.blockArea){
						blocksQuantity += 1;
					}
				}
			}
		}
	}

	/**
	 * Sets the neccessary data.
	 * 
	 * @param tmpWorld World
	 * @param tmpX int
	 * @param tmpY int
	 * @param tmpZ int
	 */
	public static void setDatas(World tmpWorld, int tmpX, int tmpY, int tmpZ){
		blocksQuantity = 0;
		oldY = 1000000;
		oldX = 1000000;
		oldBlock = "";
		world = tmpWorld;
		x = tmpX;
		y = tmpY;
		z = tmpZ;
	}

	public static void checkSettingsVersion() {
		BufferedReader br = null;
		File settings = new File(Util.getPath() + "ism-settings.txt");
		boolean read = false;
		boolean delete = false;
		try{

			br = new BufferedReader(new FileReader(settings));

			String line = null;
			while ((line = br.readLine()) != null){
				String[] parts = line.split("=");
				if(parts[0].equals("settingsVersion")){
					if(!parts[1].equals(GuiUtil.getSettingsVersion())){
						delete = true;
					}
					read = true;
				}
			}
			if(!read){
				delete = true;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(br != null){
				try{
					br.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
		if(delete){
			new File(Util.getPath() +  "ism-settings.txt").delete();
		}
	}

	public static boolean getSettings(String setting) {
		BufferedReader br = null;
		boolean set = true;
		try{

			br = new BufferedReader(new FileReader(new File(Util.getPath() +  "ism-settings.txt")));

			String line = null;
			while ((line = br.readLine()) != null){
				String[] parts = line.split("=");
				if(parts[0].equals(setting)){
					if(parts[1].equals("true")){
						set = true;
					}else if(parts[1].equals("false")){
						set = false;
					}else{
						set = true;
					}
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(br != null){
				try{
					br.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
		return set;
	}

	public static String getColorSettings(String setting) {
		BufferedReader br = null;
		String color = "";
		try{

			br = new BufferedReader(new FileReader(new File(Util.getPath() +  "ism-settings.txt")));

			String line = null;
			while ((line = br.readLine()) != null){
				String[] parts = line.split("=");
				if(parts[0].equals(setting)){
					color = parts[1];

				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(br != null){
				try{
					br.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
		return color;
	}
}
