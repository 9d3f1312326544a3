package de.dravonor.mthread;

import org.jetbrains.annotations.NotNull;

/**
 * Runs pRun for every index 0 to pCount - 1 on up to pThreads workers, without blocking the caller.
 */
public class AssemblyThread extends MasterThread {

    public AssemblyThread(@NotNull IRun pRun, int pCount, @NotNull String pName, int pThreads) {
        super(pName, pThreads);
        for (int i = 0; i < pCount; i++) {
            final int index = i;
            add(() -> pRun.run(index));
        }
    }
}
