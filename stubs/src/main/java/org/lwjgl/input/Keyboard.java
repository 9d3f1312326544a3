// Stands in for LWJGL 2's keyboard: key state that the host's `key` line sets (the real one needs a display).
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_NONE = 0, KEY_R = 19, KEY_Y = 21, KEY_U = 22, KEY_I = 23, KEY_F = 33, KEY_X = 45, KEY_V = 47;
	private static final String[] ROWS = {"QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};
	private static final int[] ROW_START = {16, 30, 44};
	private static final boolean[] down = new boolean[256];

	public static boolean isKeyDown(int key) {
		return down[key];
	}

	/** The code of a letter key by its name, or KEY_NONE. */
	public static int getKeyIndex(String name) {
		for (int i = 0; i < ROWS.length; i++) {
			int j = name.length() == 1 ? ROWS[i].indexOf(name.toUpperCase()) : -1;
			if (j >= 0) {
				return ROW_START[i] + j;
			}
		}
		return KEY_NONE;
	}

	/** Set by the host. */
	public static void setKeyDown(int key, boolean state) {
		down[key] = state;
	}
}
