package de.dravonor.mthread;

import de.dravonor.mlog.MLog;

import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;

/**
 * Collects tasks, then on start() runs them on up to the given number of worker threads without
 * blocking the caller. A failing task is logged and the others go on.
 */
public class MasterThread extends Thread {
    private final Queue<MAction> mTasks = new ConcurrentLinkedQueue<>();
    private final int mThreads;
    private final int mPriority;
    private int mCount;

    public MasterThread(@NotNull String pName, int pThreads) {
        this(pName, pThreads, NORM_PRIORITY, 0);
    }

    /**
     * @param pPriority the priority of the worker threads
     * @param pUnused   callers pass 0; it has no effect here
     */
    public MasterThread(@NotNull String pName, int pThreads, int pPriority, int pUnused) {
        super(pName);
        mThreads = pThreads;
        mPriority = pPriority;
    }

    public MasterThread(@NotNull Collection<MAction> pTasks, @NotNull String pName, int pThreads) {
        this(pName, pThreads);
        pTasks.forEach(this::add);
    }

    public void add(@NotNull Runnable pTask) {
        add(new MAction(pTask));
    }

    public void add(@NotNull MAction pAction) {
        pAction.setName(getName() + " #" + mCount++);
        mTasks.add(pAction);
    }

    @Override
    public void run() {
        final int threads = Math.max(1, Math.min(mThreads, mTasks.size()));
        for (int i = 0; i < threads; i++) {
            final Thread worker = new Thread(this::work, getName() + '-' + i);
            worker.setPriority(mPriority);
            worker.start();
        }
    }

    private void work() {
        MAction action;
        while ((action = mTasks.poll()) != null) {
            try {
                action.run();
            } catch (RuntimeException pE) {
                MLog.log("task \"" + action.getName() + "\" failed", pE);
            }
        }
    }
}
