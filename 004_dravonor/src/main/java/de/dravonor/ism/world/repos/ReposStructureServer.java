package de.dravonor.ism.world.repos;

import de.dravonor.ism.analytics.server.ETimer;
import de.dravonor.ism.analytics.server.IActionTracking;
import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.boundingbox.EBoundingBoxState;
import de.dravonor.ism.world.place.PlaceStructureServer;
import de.dravonor.ism.world.remove.RemoveStructureServer;
import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IFilterInput;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.WorldStateUtil;

import java.io.File;
import java.rmi.RemoteException;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

/**
 * Remote-side repositioning implementation. Its registry name comes from the default getName in
 * IReposStructureServer. The structure is taken as it stands in the world, its old area gets its
 * backup back, the new area is backed up, and the structure is set there, turned and mirrored.
 */
public class ReposStructureServer implements IReposStructureServer {
    @Override
    @NotNull
    public File reposition(@NotNull final IActionTracking pTracking, @NotNull final IReposBackupStructure pBackup, @NotNull final IReposStructure pRepos, @NotNull final IFilterInput pFilterInput, @NotNull final IPos pCorner, final int pDimX, final int pDimZ, final boolean pFlatten) throws StorageException, RemoteException {
        pTracking.startTimer(ETimer.TOTAL);
        // a box marking the new area is taken away first, as placing does, so that neither the
        // backup nor the moved structure holds its blocks
        if (MCContainer.getBoundingBox().getState() == EBoundingBoxState.PLACED) {
            MCContainer.getBoundingBox().remove();
        }
        final World world = WorldStateUtil.getWorld();
        final IPos old = pRepos.getCorner();
        final IDim dim = pRepos.getDim();
        final BlockState[][][] standing = new BlockState[dim.getX()][dim.getY()][dim.getZ()];
        for (int x = 0; x < dim.getX(); x++) {
            for (int y = 0; y < dim.getY(); y++) {
                for (int z = 0; z < dim.getZ(); z++) {
                    standing[x][y][z] = world.func_180495_p(new BlockPos(old.getX() + x, old.getY() + y, old.getZ() + z));
                }
            }
        }
        RemoveStructureServer.restore(pBackup, pBackup.getCorner());

        final File backup = new File(MCContainer.getWorldInfoManager().getWorldInfo().getFolder(), "backups/placing.schematic");
        PlaceStructureServer.backup(backup, pCorner, new Dim(pDimX, dim.getY(), pDimZ));

        // quarter turns since it was placed; each maps (x, z) to (depth - 1 - z, x)
        final int turns = Math.floorMod(pFilterInput.getRotation() - pRepos.getRotation(), 4);
        final BlockState air = Blocks.field_150350_a.func_176223_P();
        pTracking.startTimer(ETimer.BLOCKS);
        int blocks = 0;
        for (int x = 0; x < dim.getX(); x++) {
            for (int y = 0; y < dim.getY(); y++) {
                for (int z = 0; z < dim.getZ(); z++) {
                    int nx = x;
                    int nz = z;
                    int sizeX = dim.getX();
                    int sizeZ = dim.getZ();
                    for (int i = 0; i < turns; i++) {
                        final int turned = sizeZ - 1 - nz;
                        nz = nx;
                        nx = turned;
                        final int size = sizeX;
                        sizeX = sizeZ;
                        sizeZ = size;
                    }
                    nx = pFilterInput.isMirrorX() ? sizeX - 1 - nx : nx;
                    final int ny = pFilterInput.isMirrorY() ? dim.getY() - 1 - y : y;
                    nz = pFilterInput.isMirrorZ() ? sizeZ - 1 - nz : nz;
                    if (pFlatten || standing[x][y][z] != air) {
                        world.func_175656_a(new BlockPos(pCorner.getX() + nx, pCorner.getY() + ny, pCorner.getZ() + nz), standing[x][y][z]);
                        blocks++;
                    }
                }
            }
        }
        pTracking.stopTimer(ETimer.BLOCKS);
        pTracking.stopTimer(ETimer.TOTAL);
        MCContainer.getAnalyticsManager().trackReposStructure(pTracking, blocks, 0, 0);
        return backup;
    }
}
