/*
 * Describes one stored structure: its schematic file, name, size, offset, block count and how
 * often it has been placed. It can be built from a freshly read schematic, from known values
 * including a placement count, or from saved JSON. `toJSON` and `toRelativePath` save the file as
 * a path relative to the structures folder, and `toAbsoluteFile` resolves it again on load.
 * Loading throws when the file no longer exists. Apart from `countPlaced`, every field is fixed at
 * construction.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;
import de.dravonor.ism.world.util.Offset;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mioutil.json.IStorable;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public class StorageStructure implements IStorageStructure, IStorable {

  public enum EStorageStructureKeys implements IUID {

    /**
     * Short JSON key names; changing a UID makes saved structures unreadable under the old key.
     */
    NAME("nme"), PATH("pth"), PLACED("pqu"), BLOCKS("blk"), DIF_BLOCKS(
        "dbl"), DIM("dim"), OFFSET("off");

    EStorageStructureKeys(@NotNull String pUID) {
      this.mUID = pUID;
    }

    @Override
    @NotNull
    public String getUID() {
      return this.mUID;
    }

    @NotNull private final String mUID;
  }

  public StorageStructure(@NotNull IStorageProjectBase pProject, @NotNull File pFile,
      @NotNull String pName, @NotNull IReadableStructure pStructure, int pPlaced) {
    this.mProject = pProject;
    this.mFile = pFile;
    this.mName = pName;
    this.mBlocks = pStructure.getBlocks();
    this.mDim = pStructure.getDim();
    this.mOffset = pStructure.getOffset();
    // Used when the placement count is already known; the other non-JSON constructor starts it at
    // zero.
    this.mPlaced = pPlaced;
  }

  public StorageStructure(@NotNull IStorageProjectBase pProject,
      @NotNull IReadableStructure pStructure, @NotNull File pFile, @NotNull String pName)
      throws StorageException {
    // Refuses to describe a schematic that is not on disk, so every structure built this way
    // starts with an existing file.
    if (!pFile.exists()) {
      throw new StorageException(EStorageException.STRUCTURE_FILE_NOT_FOUND,
          "file: " + pFile.getAbsolutePath());
    }
    this.mFile = pFile;
    // A structure outside a collection takes the project title as its name, and the passed name is
    // ignored.
    this.mName = pProject.isCollection() ? pName : pProject.getTitle();
    this.mProject = pProject;
    this.mBlocks = pStructure.getBlocks();
    this.mDim = pStructure.getDim();
    this.mOffset = pStructure.getOffset();
  }

  public StorageStructure(@NotNull JSONObject pJSON, @NotNull IStorageProjectBase pProject)
      throws StorageException {
    this.mProject = pProject;
    // Throws `STRUCTURE_FILE_NOT_FOUND` when the saved relative path no longer resolves to an
    // existing file.
    this.mFile = toAbsoluteFile(ReadableUtil.getString(pJSON, EStorageStructureKeys.PATH));
    this.mName = ReadableUtil.getString(pJSON, EStorageStructureKeys.NAME);
    this.mPlaced = ReadableUtil.getInt(pJSON, EStorageStructureKeys.PLACED);
    this.mBlocks = ReadableUtil.getInt(pJSON, EStorageStructureKeys.BLOCKS);
    this.mDim = new Dim(ReadableUtil.getJSON(pJSON, EStorageStructureKeys.DIM));
    this.mOffset = new Offset(ReadableUtil.getJSON(pJSON, EStorageStructureKeys.OFFSET));
  }

  @NotNull
  public static String toRelativePath(@NotNull File pFile) {
    // Keeps at most one parent folder level. For example, ".../structures/foo.schematic" gives
    // "foo.schematic", while ".../structures/pack/a.schematic" gives "pack" + SEP + "a.schematic".
    // The file must have a parent.
    String fileName = pFile.getName();
    String parentName = pFile.getParentFile().getName();
    if (parentName.equals("structures")) {
      return fileName;
    } else {
      return parentName + CCon.SEP + fileName;
    }
  }

  @NotNull
  public static File toAbsoluteFile(@NotNull String pRelativePath) throws StorageException {
    // Resolves against the fixed structures folder from `StorageUtil`, reversing `toRelativePath`
    // for files saved there or one level below.
    File file = new File(StorageUtil.structuresFolder(), pRelativePath);
    if (file.exists()) {
      return file;
    } else {
      throw new StorageException(EStorageException.STRUCTURE_FILE_NOT_FOUND,
          "file: " + file.getAbsolutePath());
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("StorageStructure{");
    sb.append("mFile=").append(this.mFile);
    sb.append(", mName='").append(this.mName).append('\'');
    sb.append(", mDim=").append(this.mDim);
    sb.append(", mOffset=").append(this.mOffset);
    sb.append(", mBlocks=").append(this.mBlocks);
    sb.append(", mPlaced=").append(this.mPlaced);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public boolean equals(Object pO) {
    if (this == pO) {
      return true;
    }
    if (pO == null || getClass() != pO.getClass()) {
      return false;
    }
    StorageStructure that = (StorageStructure) pO;
    // The project and the placement count are left out, so placing a structure does not change its
    // equality or hash.
    return this.mBlocks == that.mBlocks && this.mFile.equals(that.mFile)
        && this.mName.equals(that.mName) && this.mDim.equals(that.mDim)
        && this.mOffset.equals(that.mOffset);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.mFile, this.mName, this.mDim, this.mOffset, this.mBlocks);
  }

  @Override
  @NotNull
  public JSONObject toJSON() {
    JSONObject json = new JSONObject();
    // Stores the path in relative form so that saved data is resolved against the app folder when
    // loaded.
    StorableUtil.put(json, EStorageStructureKeys.PATH, toRelativePath(this.mFile));
    StorableUtil.put(json, EStorageStructureKeys.NAME, this.mName);
    StorableUtil.put(json, EStorageStructureKeys.PLACED, this.mPlaced);
    StorableUtil.put(json, EStorageStructureKeys.BLOCKS, this.mBlocks);
    StorableUtil.put(json, EStorageStructureKeys.DIM, this.mDim.toJSON());
    StorableUtil.put(json, EStorageStructureKeys.OFFSET, this.mOffset.toJSON());
    return json;
  }

  @Override
  public boolean existsFile() {
    return this.mFile.exists();
  }

  @Override
  @NotNull
  public File getFile() {
    return this.mFile;
  }

  @Override
  @NotNull
  public IDim getDim() {
    return this.mDim;
  }

  @Override
  @NotNull
  public IOffset getOffset() {
    return this.mOffset;
  }

  @Override
  @NotNull
  public IStorageProjectBase getProject() {
    return this.mProject;
  }

  @Override
  @NotNull
  public String getName() {
    return this.mName;
  }

  @Override
  public int getPlaced() {
    return this.mPlaced;
  }

  @Override
  public void countPlaced() {
    // The only mutable field; the new count is kept only once `toJSON` is written out again.
    this.mPlaced++;
  }

  @Override
  public int getBlocks() {
    return this.mBlocks;
  }

  @NotNull private final IStorageProjectBase mProject;
  @NotNull private final File mFile;
  @NotNull private final String mName;
  @NotNull private final IDim mDim;
  @NotNull private final IOffset mOffset;
  private final int mBlocks;
  private int mPlaced;

}
