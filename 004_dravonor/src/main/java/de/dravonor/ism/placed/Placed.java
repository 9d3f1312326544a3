/*
 * Keeps the record of one structure placed in a world: its corner and center, size, footprint,
 * rotation, block count, source, date, and the schematic file backing up the area. record builds
 * such a record after a placing and moves the backup file into the world's backups folder. The
 * JSON constructor and toJSON restore and save a record through the EKeys. reposition and remove
 * hand the backup to the game's side on a background thread, then drop the old backup file. The
 * backup path is the one mutable field, and each clearing of it stores the owning IPlacedWorld.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.analytics.server.ActionTracking;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.local.ILocal;
import de.dravonor.ism.storage.IStorageStructure;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.storage.StorageUtil;
import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.ism.str.ReadableStructure;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IFilterInput;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.Offset;
import de.dravonor.ism.world.util.Pos;
import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mioutil.json.IStorable;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.Optional;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public class Placed implements IPlaced, IStorable {

  /**
   * Backup path that stands for no backup: fileBackUp returns empty for it, and deleteBackUp sets
   * it.
   */
  @NotNull
  private static final String EMPTY = "";
  /**
   * Backups subfolder of the world folder; the trailing separator lets fileBackUp join it directly
   * to the file name.
   */
  @NotNull
  private static final String FOLDER_BACK_UP = "backups" + CCon.SEP;

  @NotNull
  private final IPos mCorner;
  /**
   * Derived and never stored: computed from the corner and a Dim of the footprint with the
   * structure's height.
   */
  @NotNull
  private final IPos mCenter;
  @NotNull
  private final EPlacedType mType;
  @NotNull
  private final Date mDatePlaced;
  @NotNull
  private final IPlacedWorld mPlacedWorld;
  @NotNull
  protected final EPlacedSourceType mSource;
  @NotNull
  protected final String mStructureName;
  /**
   * The structure's own size; mDimX and mDimZ are its footprint in the world, where record swaps
   * the structure's z and x.
   */
  @NotNull
  protected final IDim mDim;
  protected final int mDimX;
  protected final int mDimZ;
  private final int mRot;
  private final int mBlocks;
  /**
   * The only field that changes: a name without folder or extension, set by createBackUpPath and
   * cleared to EMPTY by deleteBackUp.
   */
  protected String mPathBackUp;

  /**
   * Used by moved to pass an explicit date; the other constructor stamps the current time instead.
   */
  protected Placed(@NotNull final IPlacedWorld pPlacedWorld, @NotNull final EPlacedType pType, @NotNull final EPlacedSourceType pSource,
                   @NotNull final String pStructureName, @NotNull final IReadableStructure pStr, @NotNull final IPos pCorner,
                   final int pRot, final int pDimX, final int pDimZ, @NotNull final Date pDate) {
    mPlacedWorld = pPlacedWorld;
    mType = pType;
    mSource = pSource;
    mStructureName = pStructureName;
    mBlocks = pStr.getBlocks();
    mDim = pStr.getDim();
    mCorner = pCorner;
    mRot = pRot;
    mDimX = pDimX;
    mDimZ = pDimZ;
    mCenter = mCorner.center(new Dim(pDimX, pStr.getDim().getY(), pDimZ));
    // Must follow the assignments of mPlacedWorld and mStructureName, because createBackUpPath
    // reads both.
    mPathBackUp = createBackUpPath();
    mDatePlaced = pDate;
  }

  protected Placed(@NotNull final IPlacedWorld pPlacedWorld, @NotNull final EPlacedType pType, @NotNull final EPlacedSourceType pSource,
                   @NotNull final String pStructureName, @NotNull final IReadableStructure pStr, @NotNull final IPos pCorner,
                   final int pRot, final int pDimX, final int pDimZ) {
    mPlacedWorld = pPlacedWorld;
    mType = pType;
    mSource = pSource;
    mStructureName = pStructureName;
    mBlocks = pStr.getBlocks();
    mDim = pStr.getDim();
    mCorner = pCorner;
    mRot = pRot;
    mDimX = pDimX;
    mDimZ = pDimZ;
    mCenter = mCorner.center(new Dim(pDimX, pStr.getDim().getY(), pDimZ));
    mPathBackUp = createBackUpPath();
    mDatePlaced = new Date();
  }

  /**
   * Reads back what toJSON wrote, key for key; an unknown source or type UID throws
   * IllegalArgumentException.
   */
  protected Placed(@NotNull final IPlacedWorld pPlacedWorld, @NotNull final JSONObject pJSON) { // read
    mPlacedWorld = pPlacedWorld;
    mCorner = new Pos(ReadableUtil.getLong(pJSON, EKeys.CORNER));
    mDatePlaced = ReadableUtil.getDate(pJSON, EKeys.DATE_PLACED);
    // Comes back as EMPTY if the backup was deleted before the world was stored, which leaves the
    // record unchangeable.
    mPathBackUp = ReadableUtil.getString(pJSON, EKeys.PATH_BACK_UP);
    mStructureName = ReadableUtil.getString(pJSON, EKeys.STRUCTURE_NAME);
    mRot = ReadableUtil.getInt(pJSON, EKeys.ROT);
    mBlocks = ReadableUtil.getInt(pJSON, EKeys.BLOCKS);
    mDimX = ReadableUtil.getInt(pJSON, EKeys.DIM_X);
    mDimZ = ReadableUtil.getInt(pJSON, EKeys.DIM_Z);
    mDim = new Dim(ReadableUtil.getJSON(pJSON, EKeys.DIM));
    mSource = EPlacedSourceType.getType(ReadableUtil.getInt(pJSON, EKeys.SOURCE));
    mType = EPlacedType.getType(ReadableUtil.getInt(pJSON, EKeys.TYPE));
    // The center is rebuilt here instead of being read, from the footprint and mDim's height.
    mCenter = mCorner.center(new Dim(mDimX, mDim.getY(), mDimZ));
  }

  @Override
  public @NotNull JSONObject toJSON() {
    final JSONObject json = new JSONObject();
    StorableUtil.put(json, EKeys.PATH_BACK_UP, mPathBackUp);
    StorableUtil.put(json, EKeys.STRUCTURE_NAME, mStructureName);
    StorableUtil.put(json, EKeys.CORNER, mCorner.toLong());
    StorableUtil.put(json, EKeys.DATE_PLACED, mDatePlaced);
    StorableUtil.put(json, EKeys.ROT, mRot);
    StorableUtil.put(json, EKeys.BLOCKS, mBlocks);
    StorableUtil.put(json, EKeys.DIM_X, mDimX);
    StorableUtil.put(json, EKeys.DIM_Z, mDimZ);
    StorableUtil.put(json, EKeys.DIM, mDim.toJSON());
    StorableUtil.put(json, EKeys.SOURCE, mSource.getUID());
    StorableUtil.put(json, EKeys.TYPE, mType.getUID());
    return json;
  }

  @NotNull
  private String createBackUpPath() {
    String pathBackUp;
    int i = 0;
    final String path = new File(mPlacedWorld.getWorldFolder().getAbsolutePath(), FOLDER_BACK_UP).getAbsolutePath();
    do {
      pathBackUp = MFilter.validateFilename(mStructureName + (i == 0 ? EMPTY : "_" + i));
      i++;
    } while (new File(path, pathBackUp + ".schematic").exists());
    return pathBackUp;
  }

  /**
   * Empty only for an EMPTY path; otherwise the file in the world's backups folder, which need not
   * exist on disk.
   */
  protected Optional<File> fileBackUp() {
    if (mPathBackUp.equals(EMPTY)) {
      return Optional.empty();
    }
    final File file = new File(mPlacedWorld.getWorldFolder(), FOLDER_BACK_UP + mPathBackUp + ".schematic");
    return Optional.of(file);
  }

  /**
   * Records a structure just placed at pCorner, with the backup of its area. PlaceStructureServer
   * lays a structure out with its x along the world's z, ending at the corner, and its z along the
   * world's x, so the record's corner is the area's lowest one and its footprint is z by x.
   */
  public static void record(@NotNull final IReadableStructure pStr, @NotNull final IPos pCorner, @NotNull final File pBackUp) {
    // The record goes into the IPlacedWorld matching the world info the world info manager
    // currently reports.
    final IPlacedWorld world = ISMContainer.getPlacedManager().getPlacedWorld(ISMContainer.getWorldInfoManager().getWorldInfo());
    final IDim dim = pStr.getDim();
    // With pCorner (10, 64, 20) and a structure x size of 5, the record's corner z is 16, so the
    // area spans z 16 to 20.
    final IPos corner = new Pos(pCorner.getX(), pCorner.getY(), pCorner.getZ() - dim.getX() + 1);
    // Rotation is 0, and a structure of size (5, 8, 3) gets footprint x 3 and z 5. Anything that
    // is not an IStorageStructure is cast to ILocal, so a type that is neither throws
    // ClassCastException.
    final Placed placed = pStr instanceof IStorageStructure ? new PlacedIntern(world, EPlacedType.PLACED, (IStorageStructure) pStr, corner, 0,
        dim.getZ(), dim.getX()) : new PlacedLocal(world, EPlacedType.PLACED, (ILocal) pStr, 0, corner, dim.getZ(), dim.getX());
    // Runs before addPlaced, so the record is added only after its backup has been moved into
    // place or the failure logged.
    placed.takeBackUp(pBackUp);
    world.addPlaced(placed);
    // the structure counts its placings, stored in its list
    if (pStr instanceof IStorageStructure) {
      ((IStorageStructure) pStr).countPlaced();
      ISMContainer.getStorageManager().store();
    } else {
      ((ILocal) pStr).countPlaced();
      ISMContainer.getLocalManager().store();
    }
  }

  /**
   * Moves the file to this record's backup path.
   */
  protected void takeBackUp(@NotNull final File pBackUp) {
    // Needs a non-empty backup path; with EMPTY, get() throws NoSuchElementException.
    final File file = fileBackUp().get();
    try {
      // Creates the backups folder on first use. An IOException here or in the move is only
      // logged, which leaves the record without a backup file and therefore not changeable.
      Files.createDirectories(file.getParentFile().toPath());
      Files.move(pBackUp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (final IOException pE) {
      ISMContainer.getLogger().log(pE);
    }
  }

  /**
   * The record of this structure moved to another place, in the same world.
   */
  @NotNull
  protected Placed moved(@NotNull final IPos pCorner, final int pRot, final int pDimX, final int pDimZ) {
    // The new record is a PlacedLocal of type REPOSED whatever this record's source, built from
    // readable() and stamped now; its constructor picks its own backup name.
    return new PlacedLocal(mPlacedWorld, EPlacedType.REPOSED, mStructureName, readable(), pRot, pCorner, pDimX, pDimZ, new Date());
  }

  /**
   * The size and blocks of the structure, as the record keeps them.
   */
  @NotNull
  protected IReadableStructure readable() {
    // Built only from what the record stores: the structure name as a file path, the stored size,
    // a zero offset and the block count.
    return new ReadableStructure(new File(mStructureName), mDim, new Offset(0, 0, 0), mBlocks);
  }

  /**
   * The game's side moves the structure; then this record gives way to one of the new place, with
   * the backup of the new area.
   */
  @Override
  public void reposition(@NotNull final String pDim, @NotNull final IFilterInput pInput, @NotNull final IPos pCorner, final int pRot,
                         final int pDimX, final int pDimZ, final boolean pFlatten) {
    // Runs off the calling thread; only the view update is handed back to Swing with invokeLater.
    new Thread(() -> {
      try {
        // Needs a backup path; with EMPTY, get() throws NoSuchElementException.
        final PlacedBackUp backUp = new PlacedBackUp(this, fileBackUp().get());
        final File newBackUp = ISMContainer.getReposStructure().reposition(new ActionTracking(mStructureName, pDim), backUp, backUp, pInput,
            pCorner, pDimX, pDimZ, pFlatten);
        // Built while the old backup file still exists, so createBackUpPath gives the new record a
        // different name, for example Tower_1 next to Tower.
        final Placed moved = moved(pCorner, pRot, pDimX, pDimZ);
        moved.takeBackUp(newBackUp);
        // Deletes the old backup, clears this record's path and stores the world, so this record
        // becomes unchangeable before the moved one is added.
        deleteBackUp();
        mPlacedWorld.addPlaced(moved);
        // a list of placed structures on show gets the moved record
        SwingUtilities.invokeLater(ViewManager::updateView);
      } catch (final StorageException pE) {
        StorageUtil.handleStorageException(pE);
      }
    }).start();
  }

  /**
   * The game's side puts the backup of the area back; the record stays, no longer changeable.
   */
  @Override
  public void remove() {
    new Thread(() -> {
      try {
        // The game's side gets this record's corner and backup; the backup is deleted only after
        // that call returns without a StorageException.
        ISMContainer.getRemoveStructure().remove(new ActionTracking(mStructureName, ""), new PlacedBackUp(this, fileBackUp().get()), mCorner);
        deleteBackUp();
      } catch (final StorageException pE) {
        StorageUtil.handleStorageException(pE);
      }
    }).start();
  }

  @Override
  public void deleteBackUp() {
    final Optional<File> optFile = fileBackUp();
    if (optFile.isPresent()) {
      try {
        Files.deleteIfExists(optFile.get().toPath());
      } catch (final IOException pE) {
        ISMContainer.getLogger().log(pE);
      }
    }
    if (!mPathBackUp.equals(EMPTY)) {
      mPathBackUp = EMPTY;
      mPlacedWorld.store();
    }
  }

  public @NotNull IPlacedWorld getPlacedWorld() {
    return mPlacedWorld;
  }

  @Override
  public boolean isChangeable() {
    final Optional<File> optFile = fileBackUp();
    return optFile.isPresent() && optFile.get().exists();
  }

  @Override
  public @NotNull String getWorldName() {
    // Taken from the world folder's name.
    return mPlacedWorld.getWorldFolder().getName();
  }

  @Override
  public @NotNull EPlacedType getType() {
    return mType;
  }

  @Override
  public @NotNull Date getDatePlaced() {
    return mDatePlaced;
  }

  @Override
  public @NotNull EPlacedSourceType getSource() {
    return mSource;
  }

  @Override
  public @NotNull String getStructureName() {
    return mStructureName;
  }

  @Override
  public @NotNull IPos getCorner() {
    return mCorner;
  }

  @Override
  public @NotNull IPos getCenter() {
    return mCenter;
  }

  @Override
  public int getBlocks() {
    return mBlocks;
  }

  @Override
  public int getRot() {
    return mRot;
  }

  @Override
  public int getDimX() {
    return mDimX;
  }

  @Override
  public int getDimZ() {
    return mDimZ;
  }

  @Override
  public @NotNull IDim getDim() {
    return mDim;
  }

  /**
   * Short JSON keys of a stored record; if one is renamed, records stored under the old key are no
   * longer found by it.
   */
  public enum EKeys implements IUID {

    PATH_BACK_UP("pth"),
    STRUCTURE_NAME("nme"),
    CORNER("pos"),
    DATE_PLACED("tim"),
    ROT("rot"),
    BLOCKS("blk"),
    DIM_X("dix"),
    DIM_Z("diz"),
    DIM("dim"),
    SOURCE("src"),
    TYPE("typ"),
    VERSION("ver"),

    ;

    private final String mUID;

    EKeys(@NotNull final String pUID) {
      mUID = pUID;
    }

    @Override
    public String getUID() {
      return mUID;
    }
  }

}
