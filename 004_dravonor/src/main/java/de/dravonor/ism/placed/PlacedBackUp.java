/*
 * Copies the placed structure's corner, name, block count and rotation. It reads the whole backup
 * file into memory and parses the header numbers from those bytes to get the size and palette
 * count. Later reads go through getStream, so this class reads the file from disk only once.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.str.CStrHeader;
import de.dravonor.ism.world.nbt.SchematicUtil;
import de.dravonor.ism.world.remove.IRemovableStructure;
import de.dravonor.ism.world.repos.IReposBackupStructure;
import de.dravonor.ism.world.repos.IReposStructure;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mioutil.cbstream.CBInputStream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.jetbrains.annotations.NotNull;

/**
 * A placed structure's backup, sent to the game's side to restore its area (remove, repos) and to
 * say where the structure stands (repos). It carries the backup's content, read when it is made.
 */
public class PlacedBackUp implements IRemovableStructure, IReposBackupStructure, IReposStructure {
  @NotNull
  private final byte[] mContent;
  @NotNull
  private final File mFile;
  @NotNull
  private final IPos mCorner;
  @NotNull
  private final IDim mDim;
  @NotNull
  private final String mName;
  private final int mBlocks;
  private final int mDifBlocks;
  private final int mRotation;

  public PlacedBackUp(@NotNull final IPlaced pPlaced, @NotNull final File pFile) throws StorageException {
    mFile = pFile;
    mCorner = pPlaced.getCorner();
    mName = pPlaced.getStructureName();
    mBlocks = pPlaced.getBlocks();
    mRotation = pPlaced.getRot();
    final int[] values;
    try {
      // getStream wraps mContent, so the file must be read first. The header is then parsed from
      // memory.
      mContent = Files.readAllBytes(pFile.toPath());
      values = SchematicUtil.headerNumbers(getStream());
    } catch (IOException | NumberFormatException pE) {
      // A missing or unreadable file and a header number that does not parse both become one
      // STRUCTURE_FILE_NOT_FOUND error naming the backup path, with the cause kept.
      throw new StorageException(EStorageException.STRUCTURE_FILE_NOT_FOUND, "backup: " + pFile, pE);
    }
    // values is indexed by the CStrHeader tag constants, the tags SchematicWriter.createHeader
    // writes.
    mDim = new Dim(values[CStrHeader.WIDTH], values[CStrHeader.HEIGHT], values[CStrHeader.LENGTH]);
    mDifBlocks = values[CStrHeader.DIF_BLOCKS];
  }

  @Override
  @NotNull
  public CBInputStream getStream() {
    // Each call returns a new stream at the start of the content, so callers can read it again
    // without sharing a position.
    return new CBInputStream(new ByteArrayInputStream(mContent));
  }

  @Override
  @NotNull
  public IDim getDim() {
    return mDim;
  }

  @Override
  public int getDifBlocks() {
    return mDifBlocks;
  }

  @Override
  public File getFile() {
    return mFile;
  }

  @Override
  @NotNull
  public IPos getCorner() {
    return mCorner;
  }

  @Override
  @NotNull
  public String getName() {
    return mName;
  }

  @Override
  public int getBlocksQuantity() {
    return mBlocks;
  }

  @Override
  public int getRotation() {
    return mRotation;
  }
}
