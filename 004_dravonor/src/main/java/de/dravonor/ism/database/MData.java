/*
 * Static read-only facade over the DataProjects and DataCreators tables, keyed by integer project
 * id (PID) and creator id (CID). Packed string records are split on U+FFFC into fields and on
 * U+FFFB into subfields. Numeric per-project values come from the DataProjects.COMPRESSEDS series
 * by index, and index 6 marks collections. URL lookups try a given id first, fall back to a linear
 * scan, and throw StorageException when nothing matches. The only state of its own is the default
 * avatar icon, loaded once in the static initializer.
 */
package de.dravonor.ism.database;

import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.loader.ISMLoader;
import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.mgui.util.ImgUtil;

import javax.swing.ImageIcon;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class MData {

  public static final @NotNull ImageIcon ICON_DEFAULT_AVATAR;

  static {
    // Called before the icon lookup below, so that initialization has run when getAppIcon is first
    // called from this class.
    ISMLoader.INIT_ICON_CONSTANTS.initLazy();
    ICON_DEFAULT_AVATAR = ImgUtil.getAppIcon("default_avatar");
  }

  /**
   * Characters deleted by nameToURL after spaces have become underscores.
   */
  private static final @NotNull String[] TO_URL_REMOVE = new String[]{"/", "[", "]"};

  private MData() {

  }

  /**
   * The implementation depends on the collection flag: a PID whose COMPRESSEDS[6] value is 1 gets
   * a DataCollection, and any other PID gets a DataProject. A new wrapper is built on every call.
   */
  public static @NotNull IProject getProject(final int pPID) {
    return projectIsCollection(pPID) ? getCollection(pPID) : new DataProject(pPID);
  }

  public static @NotNull ICollection getCollection(final int pPID) {
    return new DataCollection(pPID);
  }

  public static @NotNull ICreator getCreator(final int pCID) {
    return new DataCreator(pCID);
  }

  /**
   * Splits the creator's structure string on U+FFFC and parses each piece as an int, so pieces 4,
   * 17 and 9 give {4, 17, 9}. An empty stored string yields one empty piece, on which
   * Integer.parseInt throws NumberFormatException.
   */
  public static @NotNull int[] creatorStructuresArr(final int pCID) {
    final String[] structures = DataCreators.sCreatorStrs.get(pCID).split("\ufffc");
    final int[] strUnits = new int[structures.length];
    for (int i = 0; i < structures.length; i++) {
      strUnits[i] = Integer.parseInt(structures[i]);
    }
    return strUnits;
  }

  /**
   * The creator name is the first U+FFFC field of the creator record.
   */
  public static String creatorName(final int pCID) {
    return DataCreators.sCreators.get(pCID).split("\ufffc")[0];
  }

  public static @NotNull String creatorURL(final int pCID) {
    return nameToURL(creatorName(pCID));
  }

  /**
   * Lower-cases, turns spaces into underscores, deletes the TO_URL_REMOVE characters, then
   * collapses double underscores. For example, "Tower / Castle" becomes "tower_/_castle", then
   * "tower__castle", then "tower_castle". The last replace makes a single left-to-right pass, so
   * three underscores in a row end as two.
   */
  private static @NotNull String nameToURL(@NotNull String pName) {
    String url = pName.toLowerCase().replace(" ", "_");
    for (final String str : TO_URL_REMOVE) {
      url = url.replace(str, "");
    }
    return url.replace("__", "_");
  }

  public static int creatorSubs(final int pCID) {
    return DataCreators.sSubs.get(pCID);
  }

  public static int creatorLevels(final int pCID) {
    return DataCreators.sLevels.get(pCID);
  }

  /**
   * The first U+FFFC field of the content record holds the image URLs, which are themselves
   * separated by U+FFFB.
   */
  @Contract(pure = true)
  public static @NotNull String[] projectImgURLs(final int pPID) {
    return DataProjects.sContent.get(pPID).split("\ufffc")[0].split("\ufffb");
  }

  @Contract(pure = true)
  public static @NotNull String[] projectContentArr(final int pPID) {
    return DataProjects.sContent.get(pPID).split("\ufffc");
  }

  @Contract(pure = true)
  public static @NotNull String projectTitle(final int pPID) {
    return DataProjects.sTitles.get(pPID);
  }

  @Contract(pure = true)
  public static @NotNull String projectURL(final int pPID) {
    return DataProjects.sURL.get(pPID);
  }

  @Contract(pure = true)
  public static @NotNull String structureURL(final int pPID) {
    return DataProjects.sStrUrl.get(pPID);
  }

  @Contract(pure = true)
  public static @NotNull String projectTags(final int pPID) {
    return DataProjects.sTags.get(pPID);
  }

  @Contract(pure = true)
  public static @NotNull String[] projectTagsArr(final int pPID) {
    return DataProjects.sTags.get(pPID).split("\ufffc");
  }

  @Contract(pure = true)
  public static @NotNull String[] projectStructures(final int pPID) {
    return DataProjects.sStrs.get(pPID).split("\ufffc");
  }

  /**
   * Reads the same series as projectIsCollection, which treats the value 1 as a collection.
   */
  @Contract(pure = true)
  public static int projectType(final int pPID) {
    return DataProjects.COMPRESSEDS[6].get(pPID);
  }

  /**
   * The first six characters of the date record are the posted date; a record shorter than six
   * characters makes substring throw.
   */
  @Contract(pure = true)
  public static @NotNull String projectPostedFormatted(final int pPID) {
    return SharedUtil.formatDate(DataProjects.sDates.get(pPID).substring(0, 6));
  }

  /**
   * A record longer than six characters carries the update date from position 6 on. Otherwise the
   * posted date is returned in its place, so a project with no update reports equal posted and
   * updated dates.
   */
  @Contract(pure = true)
  public static @NotNull String projectUpdatedFormatted(final int pPID) {
    String date = DataProjects.sDates.get(pPID);
    if (date.length() > 6) { // full date + update date structure
      return SharedUtil.formatDate(date.substring(6));
    } else { // only full date structure without update date
      return SharedUtil.formatDate(date.substring(0, 6));
    }
  }

  @Contract(pure = true)
  public static @NotNull String projectPostedRaw(final int pPID) {
    return DataProjects.sDates.get(pPID).substring(0, 6);
  }

  /**
   * Same split as projectUpdatedFormatted without formatting: a 12-character record returns
   * characters 6 to 11, and a 6-character record returns all six.
   */
  @Contract(pure = true)
  public static @NotNull String projectUpdatedRaw(final int pPID) {
    String date = DataProjects.sDates.get(pPID);
    if (date.length() > 6) { // full date + update date structure
      return date.substring(6);
    } else { // only full date structure without update date
      return date.substring(0, 6);
    }
  }

  @Contract(pure = true)
  public static int projectDownloads(final int pPID) {
    return DataProjects.COMPRESSEDS[0].get(pPID);
  }

  @Contract(pure = true)
  public static int projectViews(final int pPID) {
    return DataProjects.COMPRESSEDS[1].get(pPID);
  }

  @Contract(pure = true)
  public static int projectFavorites(final int pPID) {
    return DataProjects.COMPRESSEDS[2].get(pPID);
  }

  @Contract(pure = true)
  public static int projectDiamonds(final int pPID) {
    return DataProjects.COMPRESSEDS[3].get(pPID);
  }

  @Contract(pure = true)
  public static int projectComments(final int pPID) {
    return DataProjects.COMPRESSEDS[4].get(pPID);
  }

  @Contract(pure = true)
  public static int creatorUnitByProject(final int pPID) {
    return DataProjects.COMPRESSEDS[5].get(pPID);
  }

  /**
   * Generic accessor for any COMPRESSEDS series; the named accessors above fix the index, so
   * get(0, pid) equals projectDownloads(pid).
   */
  @Contract(pure = true)
  public static int get(final int pCompressed, final int pPID) {
    return DataProjects.COMPRESSEDS[pCompressed].get(pPID);
  }

  @Contract(pure = true)
  public static boolean projectIsCollection(final int pPID) {
    return DataProjects.COMPRESSEDS[6].get(pPID) == 1;
  }

  /**
   * Checks the supplied PID first, so a stored id that still matches its URL costs one lookup.
   * Only on a mismatch does it scan every project through pidByURL(String). If that scan also
   * fails, a MISSING_PROJECT exception is thrown whose message names the given PID and the URL
   * stored for it.
   */
  public static int pidByURL(final String pURL, final int pPID) throws StorageException {
    final String url = projectURL(pPID);
    if (url.equals(pURL)) {
      return pPID;
    } else {
      try {
        return pidByURL(pURL);
      } catch (final StorageException pE) {
        final String message = "missing project for pid: " + pPID + " and url: " + url;
        throw new StorageException(EStorageException.MISSING_PROJECT, message);
      }
    }
  }

  /**
   * Creator counterpart of pidByURL(String, int): the given CID is kept when its derived URL
   * matches. Otherwise all creators are scanned, and a MISSING_CREATOR exception is thrown if none
   * matches.
   */
  public static int cidByURL(final String pURL, final int pCID) throws StorageException {
    final String url = creatorURL(pCID);
    if (url.equals(pURL)) {
      return pCID;
    } else {
      try {
        return cidByURL(pURL);
      } catch (final StorageException pE) {
        final String message = "missing project for pid: " + pCID + " and url: " + url;
        throw new StorageException(EStorageException.MISSING_CREATOR, message);
      }
    }
  }

  /**
   * Linear scan from PID 0 upward; the first project whose stored URL equals pURL wins, so with
   * duplicate URLs the lowest PID is returned.
   */
  public static int pidByURL(final String pURL) throws StorageException {
    for (int i = 0; i < projectQuantity(); i++) {
      if (projectURL(i).equals(pURL)) {
        return i;
      }
    }
    final String message = "missing project for url: " + pURL;
    throw new StorageException(EStorageException.MISSING_PROJECT, message);
  }

  /**
   * Compares against the URL derived by nameToURL rather than a stored one, so two creator names
   * that normalise to the same string resolve to the lower CID.
   */
  public static int cidByURL(final String pURL) throws StorageException {
    for (int i = 0; i < DataCreators.getCreatorQuantity(); i++) {
      if (creatorURL(i).equals(pURL)) {
        return i;
      }
    }
    final String message = "missing creator for url: " + pURL;
    throw new StorageException(EStorageException.MISSING_CREATOR, message);
  }

  /**
   * Rejects an empty argument list, then sums countBlocks for each PID; the sum is an int, so it
   * wraps past Integer.MAX_VALUE.
   */
  public static int totalBlocks(final @NotNull int... pPIDs) {
    if (pPIDs.length == 0) {
      throw new IllegalArgumentException("too few arguments");
    }
    int total = 0;
    for (final int pid : pPIDs) {
      total += countBlocks(pid);
    }
    return total;
  }

  /**
   * Each U+FFFC structure entry starts with a block count before its first U+FFFB, and those
   * counts are summed; entries beginning with 120 and 30 give 150.
   */
  public static int countBlocks(final int pPID) {
    int blocks = 0;
    final String[] structures = DataProjects.sStrs.get(pPID).split("\ufffc");
    for (String structure : structures) {
      blocks += Integer.parseInt(structure.split("\ufffb")[0]);
    }
    return blocks;
  }

  /**
   * Indices 0 to 4 passed to total match the series read by projectDownloads through
   * projectComments.
   */
  public static int totalDownloads(final @NotNull int... pPIDs) {
    return total(0, pPIDs);
  }

  public static int totalViews(final @NotNull int... pPIDs) {
    return total(1, pPIDs);
  }

  public static int totalFavorites(final @NotNull int... pPIDs) {
    return total(2, pPIDs);
  }

  public static int totalDiamonds(final @NotNull int... pPIDs) {
    return total(3, pPIDs);
  }

  public static int totalComments(final @NotNull int... pPIDs) {
    return total(4, pPIDs);
  }

  /**
   * Shared summing loop for the totalX methods. A PID listed twice is counted twice, and an empty
   * array is rejected instead of returning 0.
   */
  public static int total(final int pCompressedIndex,
                          final @NotNull int[] pPIDs) {
    if (pPIDs.length == 0) {
      throw new IllegalArgumentException("too few arguments");
    }
    int res = 0;
    for (final int pid : pPIDs) {
      res += DataProjects.COMPRESSEDS[pCompressedIndex].get(pid);
    }
    return res;
  }

  public static int creatorQuantity() {
    return DataCreators.getCreatorQuantity();
  }

  public static int projectQuantity() {
    return DataProjects.getProjectQuantity();
  }

  public static int getFileID() {
    return CData.getFileID();
  }
}
