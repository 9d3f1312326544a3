/*
 * Drives a structure placement through a remote call and shows its progress meanwhile. initialize
 * must run first: it looks up the remote placement service, and if that lookup failed,
 * placeStructure returns null at once. placeStructure raises a volatile running flag and starts a
 * polling thread that refreshes a progress dialog from the service's snapshots every 500 ms. It
 * then blocks in the remote placement, and clearing the flag ends the polling loop. On success it
 * reports the tracked timings with a text of the position, rotation and mirror, and returns the
 * backup file the service made.
 */
package de.dravonor.ism.world.place;

import de.dravonor.ism.analytics.server.TrackAction;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.mapper.EDirection;
import de.dravonor.ism.mapper.EMirror;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.util.MTuple;

import java.io.File;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlaceStructureWrapper implements IPlaceStructureWrapper {
    /**
     * Stays null when initialize was not called or its lookup failed.
     */
    private IPlaceStructureServer mPlaceStructure;

    /**
     * Written by the calling thread and read by the polling thread, hence volatile; the polling
     * loop keeps going only while it is true.
     */
    private volatile boolean mRunning = false;
    private boolean mErrorOccurred = false;

    /**
     * Builds the tracking text. For example, position (10, 64, -3) with placeAir gives "x: 10, y:
     * 64, z: -3, rot: ", then the direction UID, ", ", the mirror UID and ", placeAir".
     */
    private static String createFreeText(@NotNull final IPos pPos, @NotNull final EDirection pDirection, @NotNull final EMirror pMirror, final boolean pPlaceAir) {
        final StringBuilder dim = new StringBuilder();
        dim.append("x: ").append(pPos.getX());
        dim.append(", y: ").append(pPos.getY());
        dim.append(", z: ").append(pPos.getZ());
        dim.append(", rot: ").append(pDirection.getUID());
        dim.append(", ").append(pMirror.getUID());
        if (pPlaceAir) {
            dim.append(", placeAir");
        }
        return dim.toString();
    }

    @Override
    public void initialize() {
        try {
            ISMContainer.getMCLoaderServer().requiredPlaceStructureServer();
            mPlaceStructure = (IPlaceStructureServer) ISMContainer.getRegistry().lookup("placeStructure");
        } catch (final RemoteException | NotBoundException pE) {
            ISMContainer.getLogger().log(pE);
        }
    }

    @Override
    @Nullable
    public File placeStructure(@NotNull final File pStructureFile, @NotNull final IPos pPos, @NotNull final EDirection pDirection, @NotNull final EMirror pMirror, final boolean pPlaceAir, @NotNull final String pURL) throws StorageException {
        if (mPlaceStructure == null) {
            return null;
        }
        // Both flags are set before the polling thread starts, so its first loop test sees a
        // running placement and no error left over from an earlier call.
        mRunning = true;
        mErrorOccurred = false;

        process();

        try {
            final MTuple<ITrackedPlaceStructure, File> tuple = mPlaceStructure.placeStructure(pStructureFile, pPos, pDirection, pMirror, pPlaceAir);

            System.out.println("backup file: " + tuple.getB());

            // Cleared before tracking so the dialog loop can wind down while the tracking call
            // runs.
            mRunning = false;
            TrackAction.trackPlaceStructure(tuple.getA(), pURL, createFreeText(pPos, pDirection, pMirror, pPlaceAir));
            // the backup of the area, for the placed structure's record
            return tuple.getB();
        } catch (final StorageException | RemoteException pE) {
            mErrorOccurred = true;
            mRunning = false;

            ISMContainer.getLogger().log(pE);
            return null;
        } finally {
            // Also runs when an exception other than the two caught ones escapes, so the polling
            // thread still stops.
            mRunning = false;
        }
    }

    private void process() {
        new Thread(() -> {
            final PlaceProgressDialog progressDialog = new PlaceProgressDialog();
            try {
                // The first snapshot is taken before the loop, so a service that cannot be reached
                // ends the thread before the dialog is ever iterated.
                IPlaceStructureProgress progress = captureProgress();

                while (mRunning) {
                    progressDialog.iterate(progress);

                    try {
                        Thread.sleep(500);
                    } catch (final InterruptedException pE) {
                        pE.printStackTrace();
                    }
                    progress = captureProgress();
                }

                // mErrorOccurred is set either by a failed placement or by a failed progress
                // capture.
                if (mErrorOccurred) {
                    System.out.println("error occurred!");
                } else {
                    System.out.println("placed structure successfully!");
                }
            } finally {
                progressDialog.dispose();
            }
        }).start();
    }

    @NotNull
    private IPlaceStructureProgress captureProgress() {
        try {
            return mPlaceStructure.captureProgress();
        } catch (final RemoteException pE) {
            ISMContainer.getLogger().log(pE);
            mErrorOccurred = true;
            mRunning = false;
            // Marks the run as failed and stopped before throwing; the exception ends the polling
            // thread, whose finally block still disposes the dialog.
            throw new IllegalArgumentException();
        }
    }
}
