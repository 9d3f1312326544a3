package progress;

/**
 * Receives the size of a long task, e.g. the number of blocks a conversion handles.
 */
public interface ProgressMonitor {

    void setMax(int max);
}
