package de.dravonor.mthread;

/**
 * like a {@link Runnable}, but receives an index as method parameter
 */
public interface IRun {
    /**
     * @param pIndex the index
     */
    void run(int pIndex);
}
