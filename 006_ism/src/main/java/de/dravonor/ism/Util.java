/*
 * Holds shared static state for the mod and a few world helpers. The helpers are block get and set
 * by integer coordinates, the mod folder path, a random six-letter temp name, and the player's
 * facing quadrant. It also holds the current structure details: file, structure, creator and
 * genre. Every field is static, so all callers share one copy. createPath must run before getPath,
 * and RandomString before getRdmString, or those getters return null.
 */
package de.dravonor.ism;

import java.io.File;
import java.net.URISyntaxException;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Util {
	private static String password = "PASSWORD_PLACEHOLDER";
	private static String os;
	private static String path;
	private static String rdmString;
	private static EntityPlayer player;
	/**
	 * Indexes 0 to 3 hold the defaults for fileName, structureName, creatorName and genre, and
	 * setDefaultInfos copies all four back.
	 */
	private static String[] defaultInfos = new String[] { "file name", "structure name", "creator name", "empty genre" };
	private static String fileName = defaultInfos[0];
	private static String structureName = defaultInfos[1];
	/**
	 * Starts as "add new creator", not defaultInfos[2], so the first value differs from what
	 * setDefaultInfos later restores.
	 */
	private static String creatorName = "add new creator";
	private static String genre = defaultInfos[3];

	public static Block getBlock(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * A BlockPos is built once inside getBlock and again here for the state handed to the block's
	 * method.
	 */
	public static int getMeta(World world, int x, int y, int z) {
		return getBlock(world, x, y, z)
				.func_176201_c(world.func_180495_p(new BlockPos(x, y, z)));
	}

	public static void setBlock(World world, int x, int y, int z, Block block) {
		world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	public static void setBlock(World world, int x, int y, int z, Block block, int meta) {
		world.func_175656_a(new BlockPos(x, y, z), block.func_176203_a(meta));
	}

	public static String getPassword() {
		return password;
	}

	public static void setOs(String tmp) {
		os = tmp;
	}

	public static String getOs() {
		return os;
	}

	// derives the "ism/" folder from the location of the mod's code source
	public static void createPath() {
		String tmpPath;
		// If the location is not a valid URI, the catch falls back to the raw path and only turns
		// %20 back into spaces.
		try {
			tmpPath = new File(Util.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
		} catch (URISyntaxException | IllegalArgumentException e) {
			tmpPath = new File(Util.class.getProtectionDomain().getCodeSource().getLocation().getPath())
					.toString().replace("%20", " ");
		}
		// The folder "ism/" beside the mod's jar; the location is decoded through its URI.
		path = new File(tmpPath).getParent() + "/ism/";
	}

	public static String getPath() {
		return path;
	}

	/**
	 * Replaces rdmString with six lowercase letters: Math.random() * 26 truncates to 0..25, and
	 * adding 97 shifts that into 'a'..'z'. Each call overwrites the one shared name.
	 */
	public static void RandomString() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			sb.append((char) ((int) (Math.random() * 26) + 97));
		}
		rdmString = sb.toString();
	}

	public static String getRdmString() {
		return rdmString;
	}

	/**
	 * Groups digits in threes from the right. For "1234567", length 7 gives more = 1, l = 3 and xL
	 * = 1; the loop fills numb[2] = "567" and numb[1] = "234", then numb[0] = "1", giving
	 * "1,234,567". For "123456", more = 0 and the result is "123,456". An empty string returns an
	 * empty string.
	 */
	public static String addDecimalMark(String number) {
		int more = number.length() - number.length() / 3 * 3;
		int xL = 0;
		int l = number.length() / 3;
		if (number.length() - number.length() / 3 * 3 != 0) {
			l += 1;
			xL = 1;
		}
		String[] numb = new String[l];
		for (int i = 0; i < l - xL; i++) {
			numb[numb.length - i - 1] = number.substring(number.length() - 3 * (i + 1), number.length() - 3 * i);
		}
		if (more != 0) {
			numb[0] = number.substring(0, more);
		}
		number = "";
		for (int i = 0; i < numb.length; i++) {
			number = number.concat(numb[i]);
			if (numb.length - 1 != i) {
				number = number.concat(",");
			}
		}
		return number;
	}

	/**
	 * Scales the player's field_70177_z angle by 4/360 and adds 0.5 before
	 * MathHelper.func_76128_c. The & 3 mask then keeps the int in 0..3, even when the value is
	 * negative.
	 */
	public static int getDir(EntityPlayer player) {
		return MathHelper.func_76128_c(player.field_70177_z * 4.0 / 360.0 + 0.5) & 3;
	}

	public static void setPlayer(EntityPlayer tmpPlayer) {
		player = tmpPlayer;
	}

	public static EntityPlayer getPlayer() {
		return player;
	}

	public static void setFileName(String tmp) {
		fileName = tmp;
	}

	public static void setStructureName(String tmp) {
		structureName = tmp;
	}

	public static void setCreatorName(String tmp) {
		creatorName = tmp;
	}

	public static void setGenre(String tmp) {
		genre = tmp;
	}

	public static void setDefaultInfos() {
		fileName = defaultInfos[0];
		structureName = defaultInfos[1];
		creatorName = defaultInfos[2];
		genre = defaultInfos[3];
	}

	public static String getFileName() {
		return fileName;
	}

	public static String getStructureName() {
		return structureName;
	}

	public static String getCreatorName() {
		return creatorName;
	}

	public static String getGenre() {
		return genre;
	}
}
