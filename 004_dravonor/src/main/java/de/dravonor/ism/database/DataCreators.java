/*
 * Loads the creator table from two bundled resources into static compressed columns indexed by
 * creator ID, which DataCreator reads. init must run before any creator is built. The first
 * resource holds a header, a four-part initialization record and one record per creator. The
 * second holds one banner index per creator.
 */
package de.dravonor.ism.database;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mioutil.cbstream.CBInputStream;
import de.dravonor.mioutil.compr.Compressed;
import de.dravonor.mioutil.compr.CompressedText;
import de.dravonor.mioutil.compr.CompressedUtil;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public class DataCreators {
    public static final String ASSETS = "/assets/ism/";
    public static final String ASSETS_LANG = "/assets/ism/lang/";
    /**
     * Entries starting with '_' are suffixes that DataCreator.loadBanner appends to a creator's ID
     * text; the others are used as full relative paths. There are 58 entries, so stored indices
     * run from 0 to 57.
     */
    static final String[] BANNER_CODES = new String[] {
            "_0.gif", "_0.jpg", "_0.png", "_1.gif", "_1.jpg", "_1.png", "_10.jpg", "_10.png",
            "_11.jpg", "_13.jpg", "_13.png", "_14.jpg", "_14.png", "_15.png", "_16.jpg",
            "_16.png", "_18.jpg", "_18.png", "_2.gif", "_2.jpg", "_2.png", "_20.png", "_21.png",
            "_28.gif", "_3.gif", "_3.jpg", "_3.png", "_31.png", "_32.png", "_4.gif", "_4.jpg",
            "_4.png", "_5.gif", "_5.jpg", "_5.png", "_58.jpg", "_6.jpg", "_6.png", "_7.jpg",
            "_7.png", "_70.jpg", "_8.gif", "_8.jpg", "_8.png", "_9.jpg", "_9.png", "defaults/0.jpg",
            "defaults/1.jpg", "defaults/10.jpg", "defaults/11.jpg", "defaults/2.jpg",
            "defaults/3.jpg", "defaults/4.jpg", "defaults/5.jpg", "defaults/6.jpg",
            "defaults/7.jpg", "defaults/8.jpg", "defaults/9.jpg"};
    /**
     * Creator IDs run from 0 to this value minus 1, because each column is filled by loop index.
     */
    private static int sCreatorQuantity;
    static CompressedText sAvatar;
    static Compressed sBanners;
    static CompressedText sCreatorStrs;
    static CompressedText sId;
    static CompressedText sCreators;
    static Compressed sLevels;
    static Compressed sSubs;

    public static void init() {
        InputStream raw = null;
        try {
            String path = ASSETS_LANG + "cres.strexplorer";
            raw = CData.class.getResourceAsStream(path);
            CBInputStream in = new CBInputStream(raw);

            //two leading header chars, skipped
            in.readChar();
            in.readChar();
            // The count and both bit widths are read as single chars, so each one is at most
            // 65535.
            sCreatorQuantity = in.readChar();
            final int levelBits = in.readChar();
            final int subBits = in.readChar();

            // The header must end with SEP; otherwise IllegalArgumentException escapes init,
            // because only IOException is caught.
            if (in.readChar() != CData.SEP) throw new IllegalArgumentException();

            StringBuilder sb = new StringBuilder();
            char ch;

            while ((ch = in.readChar()) != CData.SEP_ELEM) {
                sb.append(ch);
            }

            // The first record, up to SEP_ELEM, must split on SUB_SEP_1 into exactly four parts.
            // These feed the four CompressedText columns in the order avatar, structures, ID,
            // creators.
            String[] parts = sb.toString().split(String.valueOf(CData.SUB_SEP_1));

            if (parts.length != 4) throw new IllegalArgumentException();

            sAvatar = new CompressedText(parts[0].toCharArray(), sCreatorQuantity);
            sCreatorStrs = new CompressedText(parts[1].toCharArray(), sCreatorQuantity);
            sId = new CompressedText(parts[2].toCharArray(), sCreatorQuantity);
            sCreators = new CompressedText(parts[3].toCharArray(), sCreatorQuantity);
            sLevels = new Compressed(sCreatorQuantity, levelBits);
            sSubs = new Compressed(sCreatorQuantity, subBits);

            for (int i = 0; i < sCreatorQuantity; i++) {
                sb = new StringBuilder();

                while ((ch = in.readChar()) != CData.SEP_ELEM) {
                    sb.append(ch);
                }

                initCreator(i, sb.toString());
            }

            // Called only after every creator has been set.
            sAvatar.resetTable();
            sCreatorStrs.resetTable();
            sId.resetTable();
            sCreators.resetTable();

            //banners
            sBanners = new Compressed(sCreatorQuantity, CompressedUtil.bitLength(BANNER_CODES.length));
            path = ASSETS_LANG + "banners.strexplorer";
            // Closes the first stream before reopening raw; the finally block closes the second
            // one.
            if (raw != null) raw.close();
            raw = CData.class.getResourceAsStream(path);
            in = new CBInputStream(raw);

            for (int i = 0; i < sCreatorQuantity; i++) {
                sBanners.set(i, in.readChar());
            }
        } catch (IOException pE) {
            ISMContainer.getLogger().log(pE);
        } finally {
            if (raw != null) {
                try {
                    raw.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static void initCreator(int pCID, @NotNull String pText) {
        // Each record needs six SEP-separated fields. Fields 4 and 5 contribute only their first
        // char, as the raw level and subscriber values. A record with fewer than six fields throws
        // ArrayIndexOutOfBoundsException, which init does not catch.
        final String[] parts = pText.split(String.valueOf(CData.SEP));
        sAvatar.set(pCID, parts[0]);
        sCreatorStrs.set(pCID, parts[1]);
        sId.set(pCID, parts[2]);
        sCreators.set(pCID, parts[3]);
        sLevels.set(pCID, (char) parts[4].charAt(0));
        sSubs.set(pCID, (char) parts[5].charAt(0));
    }

    static int getCreatorQuantity() {
        return sCreatorQuantity;
    }
}
