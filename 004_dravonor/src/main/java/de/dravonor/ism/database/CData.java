/*
 * Separator characters that delimit records and fields in the packed creator data, plus a static
 * file ID.
 */
package de.dravonor.ism.database;

public final class CData {
    public static final char SEP_ELEM = 0xFFFF;
    public static final char SEP = 0xFFFE;
    public static final char SUB_SEP_1 = 0xFFFD;
    public static final char SUB_SEP_2 = 0xFFFC;
    public static int sFileID;

    private CData() {
    }

    static int getFileID() {
        return sFileID;
    }
}
