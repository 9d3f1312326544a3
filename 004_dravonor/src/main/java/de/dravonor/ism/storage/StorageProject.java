/*
 * Represents a stored project that holds exactly one structure, and converts its downloaded
 * schematic into that structure. `downloadConvert` takes one of two paths. For a single schematic
 * it downloads the file and converts it here. For a ".z" archive it goes through the base class's
 * `convertZIP`, which calls back into `initStrs`. Both paths end in `addStructure`, which fills
 * `mStructure` once. A project built from an `IProject` has no structure until one of these
 * downloads runs, while one read from JSON gets its structure straight from the "strs" entry.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.analytics.trackers.IDownloadTracker;
import de.dravonor.ism.database.ICollection;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.IStructure;
import de.dravonor.ism.gui.MViewStatus;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.manager.IISM;
import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.ism.world.nbt.SchematicUtil;
import de.dravonor.mcommons.util.MTuple;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public class StorageProject extends StorageProjectBase implements IStorageProject {

  /**
   * The single structure; null until `addStructure` runs or the JSON constructor sets it, and
   * `addStructure` refuses to replace it once set.
   */
  private IStorageStructure mStructure;

  public StorageProject(@NotNull IStorageCreator pCreator, @NotNull IProject pProject) {
    super(pCreator, pProject);
    // Rejects any project flagged as a collection, typed as `ICollection`, or holding zero or
    // several structures, so this class only ever deals with one structure.
    List<IStructure> structures = pProject.getStructures();
    if (pProject.isCollection() || pProject instanceof ICollection || structures.size() != 1) {
      throw new IllegalArgumentException("must not be a collection");
    }
  }

  public StorageProject(@NotNull IStorageCreator pCreator, @NotNull JSONObject pJSON)
      throws StorageException {
    super(pCreator, pJSON);
    // Reads the nested object written by `toJSON` under the same `STRUCTURES` key and links the
    // structure back to this project.
    this.mStructure = new StorageStructure(
        (JSONObject) ReadableUtil.getObject(pJSON, EStorageProjectBase.STRUCTURES), this);
  }

  @Override
  public boolean equals(Object pO) {
    if (this == pO) {
      return true;
    }
    if (pO == null || getClass() != pO.getClass()) {
      return false;
    }
    if (!super.equals(pO)) {
      return false;
    }
    StorageProject that = (StorageProject) pO;
    // Compares the base fields first, then the single structure, which may be null on both sides.
    return Objects.equals(this.mStructure, that.mStructure);
  }

  @Override
  public String toString() {
    return "StorageProject{" + "mStructure=" + this.mStructure + "} " + super.toString();
  }

  @Override
  public void downloadConvert(@NotNull IDownloadTracker pTracker,
      @NotNull Set<String> pStructureNames) throws StorageException {
    // The URL suffix picks the path. For example, a remote path ending "foo.z" goes to the archive
    // download, while "foo" is fetched as "foo.schematic".
    MTuple<String, String> urlFileName = urlFileName();
    String url = urlFileName.getA();
    String fileName = urlFileName.getB();
    if (url.endsWith(".z")) {
      convertZIP(pTracker, url, fileName, pStructureNames);
    } else {
      // Uses the first name in the set's iteration order; a single-schematic project has only one
      // structure to name.
      String name = new LinkedList<>(pStructureNames).get(0);
      convertSingle(pTracker, url, fileName, name);
    }
  }

  private void convertSingle(@NotNull IDownloadTracker pTracker, @NotNull String pURL,
      @NotNull String pFileName, @NotNull String pName) throws StorageException {
    try {
      // Saves the download as `<fileName>.schematic` in the app's structures folder before
      // converting it.
      File folder = new File(MCon.appFolder(), IISM.PATH_STRS);
      File schematicFile = new File(folder, pFileName + ".schematic");
      URL url = StorageUtil.getURL(
          SharedUtil.REMOTE + "s3.amazonaws.com/static.planetminecraft.com/files/resource_media/schematic/"
              + pURL + ".schematic");
      StorageUtil.downloadFile(pTracker, schematicFile, url);
      convertSingle(pTracker, schematicFile, pName);
    } finally {
      // Runs even when the download or conversion throws, so the status view is told of every
      // attempt.
      MViewStatus.downloadAdded();
    }
  }

  private void convertSingle(@NotNull IDownloadTracker pTracker, @NotNull File pSchematicFile,
      @NotNull String pName) throws StorageException {
    // Times only the conversion; the download time was already recorded by
    // `StorageUtil.downloadFile`.
    long timeConvert = System.currentTimeMillis();
    IReadableStructure strReadable = SchematicUtil.toReadableStructure(pSchematicFile);
    pTracker.setCountedBlocks(strReadable.getBlocks());
    // The structure constructor throws if the schematic file is missing, and `addStructure` throws
    // if a structure is already set.
    addStructure(new StorageStructure(this, strReadable, pSchematicFile, pName));
    pTracker.setStructuresConverted(1);
    pTracker.setTimeConvert(System.currentTimeMillis() - timeConvert);
  }

  @Override
  protected void initStrs(@NotNull IDownloadTracker pTracker, @NotNull Set<String> pMap,
      @NotNull File pFolder, @NotNull Set<String> pNames) throws StorageException {
    long timeConvert = System.currentTimeMillis();
    int converted = 0;
    // Of the names extracted from the archive, only the first one is converted, since this project
    // holds one structure.
    String name = new LinkedList<>(pMap).get(0);
    try {
      processStr(pTracker, pFolder, name);
      converted++;
    } finally {
      MViewStatus.downloadAdded();
    }
    // Reached only when `processStr` returned normally; on failure the exception leaves before the
    // tracker is updated.
    pTracker.setStructuresConverted(converted);
    pTracker.setTimeConvert(System.currentTimeMillis() - timeConvert);
  }

  @Override
  public void addStructure(@NotNull IStorageStructure pStructure) throws StorageException {
    if (this.mStructure == null) {
      this.mStructure = pStructure;
    } else {
      String message = "project uid: " + getPID() + ", structure name: " + pStructure.getName();
      throw new StorageException(EStorageException.STRUCTURE_ADDED_TWICE, message);
    }
  }

  @Override
  public boolean areStructuresAdded() {
    // Also needs the schematic file to still exist on disk, so deleting the file makes the project
    // count as not added.
    return this.mStructure != null && this.mStructure.existsFile();
  }

  @Override
  @NotNull
  public JSONObject toJSON() {
    JSONObject json = super.toJSON();
    // Nests the structure's own JSON under `STRUCTURES`, matching what the JSON constructor reads.
    StorableUtil.put(json, EStorageProjectBase.STRUCTURES, this.mStructure.toJSON());
    return json;
  }

  @Override
  @NotNull
  public IStorageStructure getStructure() {
    return this.mStructure;
  }

}
