/*
 * Holds the fields shared by all stored projects and the common download and convert steps. Data
 * comes in either from a live `IProject` or from saved JSON, and goes out through `toJSON` using
 * the short keys of `EStorageProjectBase`. `convertZIP` downloads an archive, unpacks it into a
 * folder, deletes the archive, and hands the extracted names to the subclass's `initStrs`. The
 * subclass then usually calls `processStr` for each name, which turns a schematic into a structure
 * and passes it to the subclass's `addStructure`.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.analytics.trackers.IDownloadTracker;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.manager.IISM;
import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.ism.world.nbt.SchematicUtil;
import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mcommons.util.MTuple;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mioutil.json.IStorable;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public abstract class StorageProjectBase implements IStorageProjectBase, IStorable {

  /**
   * Short JSON key names; renaming a UID breaks reading of JSON saved under the old key.
   */
  public enum EStorageProjectBase implements IUID {
    DATE_ADDED("dat"), TAGS("tags"), URL("url"), TITLE("tit"), PID("pid"), STRUCTURES("strs");

    @NotNull
    private final String mUID;

    EStorageProjectBase(@NotNull String pUID) {
      this.mUID = pUID;
    }

    @Override
    @NotNull
    public String getUID() {
      return this.mUID;
    }
  }

  protected StorageProjectBase(@NotNull IStorageCreator pCreator, @NotNull IProject pProject) {
    // A fresh project is stamped with the current time, while the JSON constructor restores the
    // stored date.
    this.mDateAdded = new Date();
    this.mCreator = pCreator;
    this.mTags = pProject.getTags();
    this.mURL = pProject.getURL();
    this.mTitle = pProject.getTitle();
    this.mPID = pProject.getPID();
  }

  protected StorageProjectBase(@NotNull IStorageCreator pCreator, @NotNull JSONObject pJSON)
      throws StorageException {
    this.mCreator = pCreator;
    this.mDateAdded = ReadableUtil.getDate(pJSON, EStorageProjectBase.DATE_ADDED);
    this.mTags = ReadableUtil.getStringArray(pJSON, EStorageProjectBase.TAGS);
    this.mURL = ReadableUtil.getString(pJSON, EStorageProjectBase.URL);
    this.mTitle = ReadableUtil.getString(pJSON, EStorageProjectBase.TITLE);
    // The stored numeric id is combined with the URL through `MData.pidByURL` rather than used as
    // it stands.
    this.mPID = MData.pidByURL(this.mURL, ReadableUtil.getInt(pJSON, EStorageProjectBase.PID));
  }

  @Override
  public boolean equals(Object pO) {
    if (this == pO) {
      return true;
    }
    if (pO == null || getClass() != pO.getClass()) {
      return false;
    }
    StorageProjectBase that = (StorageProjectBase) pO;
    // Identity is PID, tags, URL and title; the creator and the date added are not compared, and
    // `hashCode` uses the same four fields.
    return this.mPID == that.mPID && Arrays.equals(this.mTags, that.mTags)
        && this.mURL.equals(that.mURL) && this.mTitle.equals(that.mTitle);
  }

  @Override
  public int hashCode() {
    int result = Objects.hash(this.mURL, this.mTitle, this.mPID);
    result = 31 * result + Arrays.hashCode(this.mTags);
    return result;
  }

  @Override
  public String toString() {
    return "StorageProjectBase{" + "mCreator=" + this.mCreator.getName() + ", mTags="
        + Arrays.toString(this.mTags) + ", mURL='" + this.mURL + "'" + ", mTitle='"
        + this.mTitle + "'" + ", mPID=" + this.mPID + "}";
  }

  @NotNull
  private final IStorageCreator mCreator;

  @NotNull
  private final String[] mTags;

  @NotNull
  private final Date mDateAdded;

  @NotNull
  private final String mURL;

  @NotNull
  private final String mTitle;

  private final int mPID;

  public MTuple<String, String> urlFileName() {
    // The file name is the last path segment after '/', passed through `validateURL`. For example,
    // ".../files/foo.z" gives a file name from "foo.z".
    String url = MData.structureURL(this.mPID);
    String fileName = MFilter.validateURL(url.substring(url.lastIndexOf('/') + 1));
    return new MTuple<>(url, fileName);
  }

  protected void convertZIP(@NotNull IDownloadTracker pTracker, @NotNull String pURL,
      @NotNull String pFileName, @NotNull Set<String> pStructureNames) throws StorageException {
    File folderDownload = new File(MCon.appFolder(), IISM.PATH_STRS);
    // Drops the last two characters, so callers must pass a URL ending in ".z". For example,
    // "abc.z" becomes "abc", which is downloaded as "abc.zip".
    pURL = pURL.substring(0, pURL.length() - 2);
    File downloadedZIP = new File(folderDownload, MFilter.validateFilename(pURL) + ".zip");
    URL url = StorageUtil.getURL(
        SharedUtil.REMOTE + "s3.amazonaws.com/static.planetminecraft.com/files/resource_media/schematic/"
            + pURL + ".zip");
    StorageUtil.downloadFile(pTracker, downloadedZIP, url);
    // Strips the same ".z" suffix from the file name so that the unpack folder is named without
    // it.
    if (pFileName.endsWith(".z")) {
      pFileName = pFileName.substring(0, pFileName.length() - 2);
    }
    // Unpacks into a folder named after the file name and returns the names of the extracted
    // entries, which feed `initStrs`.
    Set<String> map = Converter.decompress(new File(folderDownload, pFileName), downloadedZIP);
    try {
      // The archive is removed once unpacked; a failed delete is only logged, so conversion still
      // goes ahead.
      Files.deleteIfExists(downloadedZIP.toPath());
    } catch (IOException pE) {
      ISMContainer.getLogger().log(pE);
    }
    initStrs(pTracker, map, new File(folderDownload, pFileName), pStructureNames);
  }

  protected abstract void initStrs(@NotNull IDownloadTracker pTracker, @NotNull Set<String> pMap,
      @NotNull File pFolder, @NotNull Set<String> pNames) throws StorageException;

  protected void processStr(@NotNull IDownloadTracker pTracker, @NotNull File pFolder,
      @NotNull String pName) throws StorageException {
    // Expects `<name>.schematic` directly inside the unpack folder; the `StorageStructure`
    // constructor throws if it is absent.
    File schematic = new File(pFolder, pName + ".schematic");
    IReadableStructure strReadable = SchematicUtil.toReadableStructure(schematic);
    pTracker.setCountedBlocks(strReadable.getBlocks());
    addStructure(new StorageStructure(this, strReadable, schematic, pName));
  }

  @Override
  @NotNull
  public String[] getTags() {
    return this.mTags;
  }

  @Override
  @NotNull
  public Date getDateAdded() {
    return this.mDateAdded;
  }

  @Override
  @NotNull
  public String getURL() {
    return this.mURL;
  }

  @Override
  @NotNull
  public String getTitle() {
    return this.mTitle;
  }

  @Override
  @NotNull
  public IProject toProject() {
    // Looks the project up by PID each time instead of keeping the original `IProject`.
    return MData.getProject(this.mPID);
  }

  @Override
  @NotNull
  public IStorageCreator getCreator() {
    return this.mCreator;
  }

  @Override
  public int getPID() {
    return this.mPID;
  }

  @Override
  @NotNull
  public JSONObject toJSON() {
    JSONObject json = new JSONObject();
    // Writes every field the JSON constructor reads; the creator is not stored and must be
    // supplied again on load.
    StorableUtil.put(json, EStorageProjectBase.TAGS, this.mTags);
    StorableUtil.put(json, EStorageProjectBase.DATE_ADDED, this.mDateAdded);
    StorableUtil.put(json, EStorageProjectBase.URL, this.mURL);
    StorableUtil.put(json, EStorageProjectBase.TITLE, this.mTitle);
    StorableUtil.put(json, EStorageProjectBase.PID, this.mPID);
    return json;
  }

}
