/*
 * Places a structure file into the world, one call at a time. A call takes the only semaphore
 * permit and starts two threads that run together: one reads the structure, picks the compact or
 * extended path and builds the position translator, the other removes a placed bounding box and
 * writes a backup. A latch waits for both threads, and any exception they stored is rethrown as a
 * StorageException. The chosen path then runs the abstract block, light, chunk, entity and reload
 * steps in order. A finally block resets all shared counters and states, lets the subclass clean
 * up, and then frees the permit; captureProgress reads those same fields while a call runs.
 */
package de.dravonor.ism.world.place;

import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.mapper.EDirection;
import de.dravonor.ism.mapper.EMirror;
import de.dravonor.ism.storage.EStorageException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.world.boundingbox.EBoundingBoxState;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.timer.Timer;
import de.dravonor.mcommons.util.MTuple;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractPlaceStructureServer implements IPlaceStructureServer {

    /**
     * One permit, taken with tryAcquire, which does not wait: a second call made while a placement
     * runs fails at once instead of queuing.
     */
    private final Semaphore mSemaphore = new Semaphore(1);

    /**
     * Set by any worker thread that fails; if two threads fail, the later write wins. It is
     * cleared after every call.
     */
    protected Exception mThrownByThread = null;

    /**
     * This class only resets the max and current counters; subclass steps fill them, and
     * captureProgress reports them.
     */
    protected int mMaxBlocksQuantity = 0;
    protected int mMaxLightsQuantity = 0;
    protected int mMaxChunksQuantity = 0;
    protected int mMaxEntitiesQuantity = 0;

    protected int mBlocksQuantity = 0;
    protected int mLightsQuantity = 0;
    protected int mChunksQuantity = 0;
    protected int mEntitiesQuantity = 0;

    /**
     * Worker threads add and remove states while captureProgress reads the set, and several states
     * can be present at once, for example READING_STRUCTURE together with CREATING_BACKUP.
     */
    @NotNull
    private Set<EPlaceStructureState> mStates = new CopyOnWriteArraySet<>();
    /**
     * Holds "." until createBackup returns a file, and goes back to "." after every call.
     */
    @NotNull
    private File mBackupFile = new File(".");
    @NotNull
    private Timer mTimerTotal = new Timer();

    /**
     * Written by the structure thread, and read only after the latch opens.
     */
    @NotNull
    private EPlaceProgressType mPlaceProgressType = EPlaceProgressType.NOT_DETERMINED;

    @NotNull
    @Override
    public final MTuple<ITrackedPlaceStructure, File> placeStructure(@NotNull File pStructureFile, @NotNull IPos pPos, @NotNull EDirection pDirection, @NotNull EMirror pMirror,
                                                                     boolean pPlaceAir) throws StorageException {
        if (!mSemaphore.tryAcquire()) {
            throw new IllegalStateException();
        }
        try {
            mTimerTotal.startTimer();
            // The count of two matches the two threads. Each thread counts down in its finally
            // block, so the await returns even when a thread throws.
            CountDownLatch awaitInitialization = new CountDownLatch(2);
            threadInitializationStructure(awaitInitialization, pStructureFile, pPos, pDirection, pMirror);

            threadInitializationWorld(awaitInitialization);
            // Must finish before mPlaceProgressType is read, because the structure thread sets it.
            awaitInitialization(awaitInitialization);

            // If determinePlaceProgress returned NOT_DETERMINED, neither branch matches and the
            // else branch throws IllegalStateException.
            if (mPlaceProgressType == EPlaceProgressType.PLACE_COMPACT) {
                ITrackedPlaceStructure tracked = processCompact(pPlaceAir);
                // The finally block replaces the state set right after the return, so a poll sees
                // FINISHED only for a short moment.
                mStates.add(EPlaceStructureState.FINISHED);
                return new MTuple<>(tracked, mBackupFile);
            } else if (mPlaceProgressType == EPlaceProgressType.PLACE_EXTENDED) {
                ITrackedPlaceStructure tracked = processExtended(pPlaceAir);
                mStates.add(EPlaceStructureState.FINISHED);
                return new MTuple<>(tracked, mBackupFile);
            } else {
                throw new IllegalStateException();
            }
        } finally {
            // The nested try releases the permit even if cleanup throws; a permit that stays taken
            // would make every later call fail with IllegalStateException.
            try {
                cleanMinecraftIndependent();
                cleanMinecraftDependent();
            } finally {
                mSemaphore.release();
            }
        }
    }

    private void threadInitializationStructure(@NotNull CountDownLatch pAwaitInitialization, @NotNull File pStructureFile, @NotNull IPos pPos, @NotNull EDirection pDirection,
                                               @NotNull EMirror pMirror) {
        // The steps inside run in order: readStructure must run before determinePlaceProgress and
        // createPosTranslator, which uses the dimension that readStructure returns.
        new Thread(() -> {
            try {
                mStates.add(EPlaceStructureState.READING_STRUCTURE);
                IDim structureDim = readStructure(pStructureFile);
                mPlaceProgressType = determinePlaceProgress();
                createPosTranslator(pPos, structureDim, pDirection, pMirror);
                mStates.remove(EPlaceStructureState.READING_STRUCTURE);
            } catch (Exception pE) {
                // After an exception, READING_STRUCTURE stays in the set until cleanup.
                mThrownByThread = pE;
            } finally {
                pAwaitInitialization.countDown();
            }
        }).start();
    }

    private void threadInitializationWorld(@NotNull CountDownLatch pAwaitInitialization) {
        new Thread(() -> {
            try {
                // The bounding box is removed only when its state is PLACED; otherwise this thread
                // goes straight to the backup.
                if (MCContainer.getBoundingBox().getState() == EBoundingBoxState.PLACED) {
                    mStates.add(EPlaceStructureState.REMOVING_BOUNDING_BOX);
                    MCContainer.getBoundingBox().remove();
                    mStates.remove(EPlaceStructureState.REMOVING_BOUNDING_BOX);
                }

                mStates.add(EPlaceStructureState.CREATING_BACKUP);
                mBackupFile = createBackup();
                mStates.remove(EPlaceStructureState.CREATING_BACKUP);
            } catch (Exception pE) {
                mThrownByThread = pE;
            } finally {
                pAwaitInitialization.countDown();
            }
        }).start();
    }

    /**
     * Both a stored thread exception and an interrupt while waiting become a StorageException of
     * kind PROGRAMMING_ERROR.
     */
    private void awaitInitialization(@NotNull CountDownLatch pAwaitInitialization) throws StorageException {
        try {
            pAwaitInitialization.await();
            if (mThrownByThread != null) {
                throw new StorageException(EStorageException.PROGRAMMING_ERROR, "thrown by thread", mThrownByThread);
            }
        } catch (InterruptedException pE) {
            throw new StorageException(EStorageException.PROGRAMMING_ERROR, "awaitingInitialization", pE);
        }
    }

    @NotNull
    protected abstract IDim readStructure(@NotNull File pStructureFile) throws StorageException;

    @NotNull
    protected abstract EPlaceProgressType determinePlaceProgress();

    protected abstract void createPosTranslator(@NotNull IPos pPos, @NotNull IDim pDim, @NotNull EDirection pDirection, @NotNull EMirror pMirror);

    @NotNull
    protected abstract File createBackup();

    /**
     * The compact path has no light or chunk step, so it reports 0 for their times and counts.
     */
    @NotNull
    private ITrackedPlaceStructure processCompact(boolean pPlaceAir) {
        Timer timerBlocks = new Timer().startTimer();
        mStates.add(EPlaceStructureState.PLACING_BLOCKS);
        placeBlocksCompact(pPlaceAir);
        mStates.remove(EPlaceStructureState.PLACING_BLOCKS);
        timerBlocks.stopTimer();
        Timer timerEntities = new Timer().startTimer();
        mStates.add(EPlaceStructureState.ADDING_ENTITIES);
        addEntities();
        mStates.remove(EPlaceStructureState.ADDING_ENTITIES);
        timerEntities.stopTimer();
        reloadWorld();
        // The total timer started before the threads began, so the total time includes
        // initialization and reloadWorld.
        mTimerTotal.stopTimer();
        // The arguments are, in order: the total, block, light, chunk and entity times, then the
        // block, light, chunk and entity counts.
        return new TrackedPlaceStructure(mTimerTotal.getTime(), timerBlocks.getTime(), 0, 0, timerEntities.getTime(), mBlocksQuantity, 0, 0, mEntitiesQuantity);
    }

    @NotNull
    private ITrackedPlaceStructure processExtended(boolean pPlaceAir) throws StorageException {
        Timer timerBlocks = new Timer().startTimer();
        mStates.add(EPlaceStructureState.PLACING_BLOCKS);
        placeBlocksExtended(pPlaceAir);
        mStates.remove(EPlaceStructureState.PLACING_BLOCKS);
        timerBlocks.stopTimer();
        // Lights and chunks update at the same time, and only after every block is placed. The
        // latch of two makes addEntities wait for both.
        CountDownLatch awaitLightsChunks = new CountDownLatch(2);
        // The timers are created outside the threads so that they can be read once the await
        // returns.
        Timer timerLights = new Timer();
        new Thread(() -> {
            try {
                timerLights.startTimer();
                mStates.add(EPlaceStructureState.UPDATING_LIGHTS);
                updateLights();
                mStates.remove(EPlaceStructureState.UPDATING_LIGHTS);
                timerLights.stopTimer();
            } catch (Exception pE) {
                mThrownByThread = pE;
            } finally {
                awaitLightsChunks.countDown();
            }
        }).start();
        Timer timerChunks = new Timer();
        new Thread(() -> {
            try {
                timerChunks.startTimer();
                mStates.add(EPlaceStructureState.UPDATING_CHUNKS);
                updateChunks();
                mStates.remove(EPlaceStructureState.UPDATING_CHUNKS);
                timerChunks.stopTimer();
            } catch (Exception pE) {
                mThrownByThread = pE;
            } finally {
                awaitLightsChunks.countDown();
            }
        }).start();
        try {
            awaitLightsChunks.await();
            if (mThrownByThread != null) {
                throw new StorageException(EStorageException.PROGRAMMING_ERROR, "thrown by thread", mThrownByThread);
            }
        } catch (InterruptedException pE) {
            throw new StorageException(EStorageException.PROGRAMMING_ERROR, "awaitLightsChunks", pE);
        }

        Timer timerEntities = new Timer().startTimer();
        mStates.add(EPlaceStructureState.ADDING_ENTITIES);
        addEntities();
        mStates.remove(EPlaceStructureState.ADDING_ENTITIES);
        timerEntities.stopTimer();
        reloadWorld();
        mTimerTotal.stopTimer();
        return new TrackedPlaceStructure(mTimerTotal.getTime(), timerBlocks.getTime(), timerLights.getTime(), timerChunks.getTime(), timerEntities.getTime(), mBlocksQuantity,
                mLightsQuantity, mChunksQuantity, mEntitiesQuantity);
    }

    /**
     * Abstract steps that each subclass provides. processCompact and processExtended call them in
     * the order blocks, then lights and chunks (extended path only), then entities, then
     * reloadWorld.
     */
    protected abstract void placeBlocksCompact(boolean pPlaceAir);

    protected abstract void placeBlocksExtended(boolean pPlaceAir);

    protected abstract void updateLights();

    protected abstract void updateChunks();

    protected abstract void addEntities();

    protected abstract void reloadWorld();

    /**
     * Resets every field to its starting value, so the next call starts with no error, zero
     * counters and an empty state set.
     */
    private void cleanMinecraftIndependent() {
        mThrownByThread = null;
        mMaxBlocksQuantity = 0;
        mMaxLightsQuantity = 0;
        mMaxChunksQuantity = 0;
        mMaxEntitiesQuantity = 0;
        mBlocksQuantity = 0;
        mLightsQuantity = 0;
        mChunksQuantity = 0;
        mEntitiesQuantity = 0;
        mStates = new CopyOnWriteArraySet<>();
        mBackupFile = new File(".");
        mTimerTotal = new Timer();
        mPlaceProgressType = EPlaceProgressType.NOT_DETERMINED;
    }

    /**
     * Runs after the reset above, still inside the finally block of placeStructure.
     */
    protected abstract void cleanMinecraftDependent();

    @NotNull
    @Override
    public final IPlaceStructureProgress captureProgress() {
        // Between calls this reports an empty state set and zero for every counter, because
        // cleanup resets them.
        return new PlaceStructureProgress(mStates, mMaxBlocksQuantity, mMaxLightsQuantity, mMaxChunksQuantity, mMaxEntitiesQuantity, mBlocksQuantity, mLightsQuantity, mChunksQuantity,
                mEntitiesQuantity);
    }

    @NotNull
    @Override
    public final EPlaceProgressType getPlaceType() {
        // Returns NOT_DETERMINED outside a call, and also during a call until the structure thread
        // sets the type.
        return mPlaceProgressType;
    }
}
