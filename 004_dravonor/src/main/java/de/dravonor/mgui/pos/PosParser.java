/*
 * Reads the number fields of a position string for MPos.init; both methods first skip the char at
 * pCur and return, as element 0, the index after the run of digits and '-'.
 */
package de.dravonor.mgui.pos;

public final class PosParser {
	private PosParser() {
	}

	/**
	 * Splits the run at '-' into two numbers: from 'p' in "p50-300" it gives {index, 50, 300},
	 * "p50" gives {index, 50}, and a bare "p" gives {index}.
	 */
	public static int[] read(char[] pPos, int pCur) {
		pCur++;
		int oldCur = pCur;
		int quantity = 0;
		String[] parts = {"", ""};
		while (pCur < pPos.length && (pPos[pCur] >= '0' && pPos[pCur] <= '9' || pPos[pCur] == '-')) {
			if (pPos[pCur] == '-') {
				quantity++;
			} else {
				parts[quantity] = parts[quantity] + pPos[pCur];
			}
			pCur++;
		}
		if (pCur == oldCur) {
			return new int[]{pCur};
		}
		return quantity == 1 ? new int[]{pCur, Integer.parseInt(parts[0]), Integer.parseInt(parts[1])} :
				new int[]{pCur, Integer.parseInt(parts[0])};
	}

	/**
	 * Parses the whole run as one int, so a leading '-' gives a negative gap; an empty run throws
	 * NumberFormatException.
	 */
	public static int[] readNumber(char[] pPos, int pCur) {
		pCur++;
		StringBuilder num = new StringBuilder();
		while (pCur < pPos.length && (pPos[pCur] >= '0' && pPos[pCur] <= '9' || pPos[pCur] == '-')) {
			num.append(pPos[pCur]);
			pCur++;
		}
		return new int[]{pCur, Integer.parseInt(num.toString())};
	}
}
