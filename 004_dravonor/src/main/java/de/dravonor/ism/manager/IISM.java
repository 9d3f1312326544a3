/*
 * Marked deprecated; it holds fixed strings for paths, a download URL prefix and zip suffixes.
 */
package de.dravonor.ism.manager;

import de.dravonor.mcommons.util.CCon;

import java.io.File;

@Deprecated
public final class IISM {
    public static final String FILE_SEP = File.separator;

    /**
     * Developer test paths; the MC and ISM paths are built on this one.
     */
    public static final String TEST_PATH_USER = "/Users/devuser/";
    public static final String TEST_PATH_MC = TEST_PATH_USER + "Library/Application Support/Minecraft/";
    public static final String TEST_PATH_ISM = TEST_PATH_USER + "ISM/";

    public static final String URL_STR = "https://s3.amazonaws.com/static.planetminecraft.com/files/resource_media/schematic/";
    public static final String SUFFIX_ZIP = ".zip";
    public static final String ZIP_ABBR = ".z";
    /**
     * CCon.SEP is placed at the end so that file names can be joined straight onto this path.
     */
    public static final String PATH_STRS = "structures" + CCon.SEP;

    private IISM() {
    }
}
