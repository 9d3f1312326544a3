package de.dravonor.mioutil.compr;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * A column of texts, each stored as the bit-packed indices of its chars in the table (the
 * alphabet of the column).
 */
public class CompressedText {
    @NotNull
    private final char[] mTable;
    @NotNull
    private final Compressed[] mTexts;
    private final int mBits;
    /**
     * char -> index in mTable, only needed while the texts are set
     */
    private Map<Character, Integer> mIndices;

    public CompressedText(@NotNull char[] pTable, int pQuantity) {
        mTable = pTable;
        mTexts = new Compressed[pQuantity];
        mBits = CompressedUtil.bitLength(Math.max(0, pTable.length - 1));
        mIndices = new HashMap<>(pTable.length * 2);
        for (int i = 0; i < pTable.length; i++) {
            mIndices.put(pTable[i], i);
        }
    }

    /**
     * @throws IllegalArgumentException if a char of pText is not in the table
     */
    public void set(int pUnit, @NotNull String pText) {
        final Compressed text = new Compressed(pText.length(), mBits);
        for (int i = 0; i < pText.length(); i++) {
            final Integer index = mIndices.get(pText.charAt(i));
            if (index == null) {
                throw new IllegalArgumentException("char " + (int) pText.charAt(i) + " is not in the table");
            }
            text.set(i, index);
        }
        mTexts[pUnit] = text;
    }

    /**
     * @return the text of the unit, "" if it was never set
     */
    @NotNull
    public String get(int pUnit) {
        final Compressed text = mTexts[pUnit];
        if (text == null) {
            return "";
        }
        final char[] chars = new char[text.size()];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = mTable[text.get(i)];
        }
        return new String(chars);
    }

    /**
     * Drops the lookup used by set, once all texts are set.
     */
    public void resetTable() {
        mIndices = null;
    }
}
