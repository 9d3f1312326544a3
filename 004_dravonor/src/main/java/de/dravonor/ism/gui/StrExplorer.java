package de.dravonor.ism.gui;

import de.dravonor.mgui.view.MFrame;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class StrExplorer implements IStrExplorer {
    /**
     * This is null until initialize() runs, and every other method here dereferences it.
     */
    private StrExplorerWindow mWindow;

    @Override
    public void initialize() {
        // Swing is built on the event thread: built on the start thread, the frame's first layout raced the event
        // thread's and sometimes failed (FlowView.viewBuffer null), leaving no window.
        if (SwingUtilities.isEventDispatchThread()) {
            mWindow = new StrExplorerWindow();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(() -> mWindow = new StrExplorerWindow());
        } catch (InterruptedException pE) {
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException pE) {
            throw new IllegalStateException(pE.getCause());
        }
    }

    @Override
    public synchronized void openLazy() {
        // created on first use when the window was not opened at start
        if (mWindow == null) {
            initialize();
        }
        mWindow.openLazy();
    }

    @Override
    public @NotNull MFrame getFrame() {
        return mWindow;
    }

    @Override
    public @NotNull MLeftMenu getMainMenu() {
        return mWindow.getLeftMenu();
    }

    @Override
    public boolean isDisplayed() {
        return mWindow != null && mWindow.isDisplayed();
    }
}
