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

import java.io.File;
import java.io.IOException;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

import org.jetbrains.annotations.NotNull;

/**
 * Reads a schematic and writes its blocks through a position translator; only compact placement
 * does work here.
 */
public class PlaceStructureServer extends AbstractPlaceStructureServer {
    private IStructure mStructure;
    private IPosTranslator mPosTranslator;

    @Override
    @NotNull
    protected IDim readStructure(@NotNull final File pFile) throws StorageException {
        try {
            mStructure = new Schematic(pFile, StateTranslators.IDENTITY);
            return mStructure.getDim();
        } catch (final IOException pE) {
            throw new StorageException(EStorageException.COMPOUND, "", pE);
        }
    }

    @NotNull
    @Override
    protected EPlaceProgressType determinePlaceProgress() {
        return EPlaceProgressType.PLACE_COMPACT;
    }

    @Override
    protected void createPosTranslator(@NotNull final IPos pPos, @NotNull final IDim pDim, @NotNull final EDirection pDirection, @NotNull final EMirror pMirror) {
        mPosTranslator = CreateTranslators.createTranslator(pPos, pDim, pDirection, pMirror);
    }

    @NotNull
    @Override
    protected File createBackup() {
        return new File(".");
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

    @Override
    protected void placeBlocksExtended(final boolean pPlaceAir) {

    }

    @Override
    protected void updateLights() {

    }

    @Override
    protected void updateChunks() {

    }

    @Override
    protected void addEntities() {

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
    }
}
