package de.dravonor.mthread;

/**
 * A run-once gate. The first enter() returns false and makes its thread the owner; other threads
 * entering meanwhile wait until the owner leaves. After that, and on re-entry by the owner, enter()
 * returns true. leave() by a non-owner, or after the gate is done, does nothing.
 */
public class MLock {
    private Thread mOwner;
    /**
     * enter() calls of the owner not yet left
     */
    private int mDepth;
    private boolean mDone;

    public synchronized boolean enter() {
        final Thread current = Thread.currentThread();
        if (mOwner == null && !mDone) {
            mOwner = current;
            mDepth = 1;
            return false;
        }
        if (mOwner == current) {
            mDepth++;
            return true;
        }
        boolean interrupted = false;
        while (!mDone) {
            try {
                wait();
            } catch (InterruptedException pE) {
                interrupted = true;
            }
        }
        if (interrupted) {
            current.interrupt();
        }
        return true;
    }

    public synchronized void leave() {
        if (mOwner == Thread.currentThread() && --mDepth == 0) {
            mOwner = null;
            mDone = true;
            notifyAll();
        }
    }
}
