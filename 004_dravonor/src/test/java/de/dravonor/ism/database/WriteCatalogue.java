package de.dravonor.ism.database;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.TreeSet;

/**
 * Writes the small bundled catalogue (strs, cres and banners .strexplorer) in the layout DataProjects and DataCreators
 * read. Run: java WriteCatalogue src/main/resources/assets/ism/lang
 */
public final class WriteCatalogue {
	private static final String B = "\ufffb", C = "\ufffc";

	// title, url, strUrl, tags, dates, creator, downloads, views, comments, diamonds, favorites, structures
	private static final Object[][] PROJECTS = Arrays.copyOf(new Object[][] {
		{"Small Oak House", "small-oak-house", "sample/small_oak_house", "house" + C + "oak" + C + "medieval", "190412", 0, 1520, 8800, 12, 30, 41, str(412, 9, 7, 8, null)},
		{"Stone Watchtower", "stone-watchtower", "sample/stone_watchtower", "tower" + C + "stone", "180920", 1, 640, 3100, 4, 9, 15, str(1650, 7, 24, 7, null)},
		{"Village Pack", "village-pack", "sample/village_pack.z", "village" + C + "farm" + C + "pack", "200105200611", 0, 2300, 12000, 25, 60, 88,
			str(40, 3, 4, 3, "Well") + C + str(120, 9, 2, 7, "Farm") + C + str(85, 5, 4, 4, "Market Stall")},
		{"Harbor Pier", "harbor-pier", "sample/harbor_pier", "harbor" + C + "pier" + C + "water", "191130", 2, 300, 1900, 2, 5, 7, str(980, 5, 4, 30, null)},
		{"Castle Collection", "castle-collection", "sample/castle_collection.z", "castle" + C + "medieval" + C + "stone", "170703", 1, 5100, 40000, 61, 120, 230,
			str(5200, 15, 20, 15, "Keep") + C + str(2300, 11, 12, 9, "Gatehouse")},
		{"Desert Pyramid", "desert-pyramid", "sample/desert_pyramid", "desert" + C + "pyramid" + C + "sand", "160214190801", 2, 870, 5600, 9, 14, 22, str(3400, 21, 11, 21, null)},
	}, 26);

	static {
		// plain entries, so that all projects fill two pages of the smallest page size (25)
		for (int i = 6; i < PROJECTS.length; i++) {
			PROJECTS[i] = new Object[] {"Plain Build " + i, "plain-build-" + i, "sample/small_oak_house", "plain", "210101", 2, 10, 50, 0, 0, 0, str(412, 9, 7, 8, null)};
		}
	}

	// name, id, avatar suffix ("." for none), level, subscribers, banner code index
	private static final Object[][] CREATORS = {{"Oakwright", "oakwright", ".png", 12, 40, 2}, {"Stonemason Sam", "stonemason_sam", ".", 7, 9, 46},
		{"Harbor Builds", "harborbuilds", ".jpg", 20, 150, 1}};

	private WriteCatalogue() {
	}

	private static String str(int pBlocks, int pX, int pY, int pZ, String pName) {
		return pBlocks + B + (char) pX + (char) pY + (char) pZ + (pName == null ? "" : B + pName);
	}

	private static String alphabet(String... pTexts) {
		TreeSet<Character> set = new TreeSet<>();
		for (String text : pTexts) {
			text.chars().forEach(c -> set.add((char) c));
		}
		StringBuilder sb = new StringBuilder();
		set.forEach(sb::append);
		return sb.toString();
	}

	private static String[] column(Object[][] pRows, int pIndex) {
		String[] texts = new String[pRows.length];
		for (int i = 0; i < pRows.length; i++) {
			texts[i] = String.valueOf(pRows[i][pIndex]);
		}
		return texts;
	}

	private static int bits(Object[][] pRows, int pIndex) {
		int max = 1;
		for (Object[] row : pRows) {
			max = Math.max(max, (Integer) row[pIndex]);
		}
		return 32 - Integer.numberOfLeadingZeros(max);
	}

	public static void main(String[] pArgs) throws IOException {
		// the columns in the order DataProjects reads them: content, dates, strs, strUrl, tags, titles, url
		String[][] cols = new String[7][PROJECTS.length];
		for (int i = 0; i < PROJECTS.length; i++) {
			Object[] p = PROJECTS[i];
			String img = p[1] + ".jpg";
			cols[0][i] = img + B + p[0] + C + p[1] + "_2.jpg";
			String[] others = {(String) p[4], (String) p[11], (String) p[2], (String) p[3], (String) p[0], (String) p[1]};
			for (int k = 1; k < 7; k++) {
				cols[k][i] = others[k - 1];
			}
		}
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(pArgs[0] + "/strs.strexplorer"))) {
			out.writeChars("\u0000\u0001" + (char) PROJECTS.length);
			// bit widths: comments, creator, diamonds, downloads, favorites, views
			for (int index : new int[] {8, 5, 9, 6, 10, 7}) {
				out.writeChar(bits(PROJECTS, index));
			}
			StringBuilder sb = new StringBuilder("\ufffe");
			for (int k = 0; k < 7; k++) {
				sb.append(k == 0 ? "" : "\ufffd").append(alphabet(cols[k]));
			}
			sb.append('\uffff');
			for (int i = 0; i < PROJECTS.length; i++) {
				Object[] p = PROJECTS[i];
				for (int k = 0; k < 7; k++) {
					sb.append(cols[k][i]).append('\ufffe');
				}
				sb.append((char) (int) (Integer) p[5]).append('\ufffe').append(p[6]).append('\ufffe').append(p[7]).append('\ufffe');
				sb.append((char) (int) (Integer) p[8]).append((char) (int) (Integer) p[9]).append((char) (int) (Integer) p[10]).append('\uffff');
			}
			out.writeChars(sb.toString());
		}
		String[] strs = new String[CREATORS.length];
		for (int c = 0; c < CREATORS.length; c++) {
			StringBuilder pids = new StringBuilder();
			for (int i = 0; i < PROJECTS.length; i++) {
				if ((Integer) PROJECTS[i][5] == c) {
					pids.append(pids.length() == 0 ? "" : C).append(i);
				}
			}
			strs[c] = pids.toString();
		}
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(pArgs[0] + "/cres.strexplorer"))) {
			out.writeChars("\u0000\u0000" + (char) CREATORS.length + (char) bits(CREATORS, 3) + (char) bits(CREATORS, 4) + '\ufffe');
			StringBuilder sb = new StringBuilder(alphabet(column(CREATORS, 2))).append('\ufffd').append(alphabet(strs)).append('\ufffd')
				.append(alphabet(column(CREATORS, 1))).append('\ufffd').append(alphabet(column(CREATORS, 0))).append('\uffff');
			for (int c = 0; c < CREATORS.length; c++) {
				Object[] r = CREATORS[c];
				sb.append(r[2]).append('\ufffe').append(strs[c]).append('\ufffe').append(r[1]).append('\ufffe').append(r[0]).append('\ufffe')
					.append((char) (int) (Integer) r[3]).append('\ufffe').append((char) (int) (Integer) r[4]).append('\uffff');
			}
			out.writeChars(sb.toString());
		}
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(pArgs[0] + "/banners.strexplorer"))) {
			for (Object[] r : CREATORS) {
				out.writeChar((Integer) r[5]);
			}
		}
	}
}
