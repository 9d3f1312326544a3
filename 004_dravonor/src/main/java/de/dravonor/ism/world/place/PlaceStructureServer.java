package de.dravonor.ism.world.place;

import de.dravonor.ism.mapper.CreateTranslators;
import de.dravonor.ism.mapper.EDirection;
import de.dravonor.ism.mapper.EMirror;
import de.dravonor.ism.mapper.IPosTranslator;
import de.dravonor.ism.mapper.StateTranslators;
import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.WorldStateUtil;

import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.world.scan.IBackupScanner;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.Pos;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipException;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import world.LightingUpdater;
import world.SchematicLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Reads a schematic (or a structure file the scan wrote) and writes its blocks through a position
 * translator: compactly, or for large structures without neighbour updates followed by the light
 * and chunk steps.
 */
public class PlaceStructureServer extends AbstractPlaceStructureServer {
    /**
     * Structures larger than one chunk section are placed the extended way.
     */
    public static final int EXTENDED_VOLUME = 16 * 16 * 16;
    private IStructure mStructure;
    private IPosTranslator mPosTranslator;
    /**
     * Counted down once the structure is read (or failed to be): the backup, made at the same
     * time, needs its place and size.
     */
    @NotNull
    private CountDownLatch mRead = new CountDownLatch(1);

    @Override
    @NotNull
    protected IDim readStructure(@NotNull final File pFile) throws StorageException {
        try {
            try {
                mStructure = new Schematic(pFile, StateTranslators.IDENTITY);
            } catch (final ZipException pE) {
                // no gzip'd NBT: a structure file the scan wrote
                mStructure = new ScannedStructure(pFile);
            }
            return mStructure.getDim();
        } catch (final IOException pE) {
            throw new StorageException(EStorageException.COMPOUND, "", pE);
        } finally {
            if (mStructure == null) {
                mRead.countDown();
            }
        }
    }

    @NotNull
    @Override
    protected EPlaceProgressType determinePlaceProgress() {
        return mStructure.getDim().getVolume() > EXTENDED_VOLUME ? EPlaceProgressType.PLACE_EXTENDED : EPlaceProgressType.PLACE_COMPACT;
    }

    @Override
    protected void createPosTranslator(@NotNull final IPos pPos, @NotNull final IDim pDim, @NotNull final EDirection pDirection, @NotNull final EMirror pMirror) {
        mPosTranslator = CreateTranslators.createTranslator(pPos, pDim, pDirection, pMirror);
        mRead.countDown();
    }

    /**
     * The world positions of the structure's lowest and highest corner, as the translator lays it
     * out.
     */
    @NotNull
    private BlockPos[] box() {
        final IDim dim = mStructure.getDim();
        final BlockPos a = mPosTranslator.translate(0, 0, 0);
        final BlockPos b = mPosTranslator.translate(dim.getX() - 1, dim.getY() - 1, dim.getZ() - 1);
        return new BlockPos[] {new BlockPos(Math.min(a.func_177958_n(), b.func_177958_n()), Math.min(a.func_177956_o(), b.func_177956_o()),
                Math.min(a.func_177952_p(), b.func_177952_p())), new BlockPos(Math.max(a.func_177958_n(), b.func_177958_n()),
                Math.max(a.func_177956_o(), b.func_177956_o()), Math.max(a.func_177952_p(), b.func_177952_p()))};
    }

    /**
     * Backs up the area the structure will cover into the world's backups folder; the window's
     * side moves it to the placed structure's record.
     */
    @NotNull
    @Override
    protected File createBackup() {
        try {
            mRead.await();
        } catch (final InterruptedException pE) {
            throw new IllegalStateException(pE);
        }
        if (mPosTranslator == null) {
            throw new IllegalStateException("the structure could not be read");
        }
        final BlockPos[] box = box();
        final File file = new File(MCContainer.getWorldInfoManager().getWorldInfo().getFolder(), "backups/placing.schematic");
        backup(file, new Pos(box[0].func_177958_n(), box[0].func_177956_o(), box[0].func_177952_p()),
                new Dim(box[1].func_177958_n() - box[0].func_177958_n() + 1, box[1].func_177956_o() - box[0].func_177956_o() + 1,
                        box[1].func_177952_p() - box[0].func_177952_p() + 1));
        return file;
    }

    /**
     * Writes the backup of the area and waits until it is written.
     */
    public static void backup(@NotNull final File pFile, @NotNull final IPos pCorner, @NotNull final IDim pDim) {
        pFile.delete();
        ((IBackupScanner) MCContainer.getScanStructureServer()).backup(pFile, pFile.getName(), pCorner, pDim, pDim.getVolume());
    }

    @Override
    protected void placeBlocksCompact(final boolean pPlaceAir) {
        final IDim dim = mStructure.getDim();
        // The maximum is the full volume, and skipped air is counted too, so mBlocksQuantity
        // reaches this value when the loops finish.
        mMaxBlocksQuantity = dim.getVolume();

        final int dimX = dim.getX();
        final int dimY = dim.getY();
        final int dimZ = dim.getZ();

        final BlockState airState = Blocks.field_150350_a.func_176223_P();
        // readState hands out states one after another, so this y, x, z nesting decides which
        // position each state lands on; reordering the loops scrambles the structure.
        for (int y = 0; y < dimY; y++) {
            for (int x = 0; x < dimX; x++) {
                for (int z = 0; z < dimZ; z++) {
                    final BlockState state = mStructure.readState();
                    // Air is detected by reference comparison with airState and skipped unless
                    // pPlaceAir is set.
                    if (pPlaceAir || state != airState) {
                        WorldStateUtil.getWorld().func_175656_a(mPosTranslator.translate(x, y, z), state);
                    }
                    mBlocksQuantity++;
                }
            }
        }
    }

    /**
     * As the compact way, but without telling the neighbours: the light and chunk steps follow.
     */
    @Override
    protected void placeBlocksExtended(final boolean pPlaceAir) {
        final IDim dim = mStructure.getDim();
        mMaxBlocksQuantity = dim.getVolume();
        final World world = WorldStateUtil.getWorld();
        final BlockState airState = Blocks.field_150350_a.func_176223_P();
        for (int y = 0; y < dim.getY(); y++) {
            for (int x = 0; x < dim.getX(); x++) {
                for (int z = 0; z < dim.getZ(); z++) {
                    final BlockState state = mStructure.readState();
                    if (pPlaceAir || state != airState) {
                        world.func_180501_a(mPosTranslator.translate(x, y, z), state, 2);
                    }
                    mBlocksQuantity++;
                }
            }
        }
    }

    /**
     * The sky light of every column of the area, from its top down.
     */
    @Override
    protected void updateLights() {
        final BlockPos[] box = box();
        mMaxLightsQuantity = (box[1].func_177958_n() - box[0].func_177958_n() + 1) * (box[1].func_177952_p() - box[0].func_177952_p() + 1);
        LightingUpdater.setWorld(WorldStateUtil.getWorld());
        for (int x = box[0].func_177958_n(); x <= box[1].func_177958_n(); x++) {
            for (int z = box[0].func_177952_p(); z <= box[1].func_177952_p(); z++) {
                LightingUpdater.updateLight(EnumSkyBlock.SKY, new BlockPos(x, box[1].func_177956_o(), z));
                mLightsQuantity++;
            }
        }
    }

    /**
     * The chunks of the area get their sky light map again and are marked to be saved.
     */
    @Override
    protected void updateChunks() {
        final BlockPos[] box = box();
        final List<Chunk> chunks = SchematicLoader.getChunksInArea(box[0].func_177958_n(), box[0].func_177952_p(),
                box[1].func_177958_n() - box[0].func_177958_n() + 1, box[1].func_177952_p() - box[0].func_177952_p() + 1);
        mMaxChunksQuantity = chunks.size();
        for (final Chunk chunk : chunks) {
            chunk.func_76603_b();
            chunk.func_76630_e();
            mChunksQuantity++;
        }
    }

    @Override
    protected void addEntities() {
        // the structure files read here hold blocks only
    }

    @Override
    protected void reloadWorld() {

    }

    @Override
    protected void cleanMinecraftDependent() {
        // Drops both references; readStructure and createPosTranslator must run again before the
        // next compact placement.
        mStructure = null;
        mPosTranslator = null;
        mRead = new CountDownLatch(1);
    }
}
