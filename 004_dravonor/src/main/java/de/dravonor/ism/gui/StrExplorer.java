package de.dravonor.ism.gui;

import de.dravonor.mgui.view.MFrame;

import org.jetbrains.annotations.NotNull;

public class StrExplorer implements IStrExplorer {
    /**
     * This is null until initialize() runs, and every other method here dereferences it.
     */
    private StrExplorerWindow mWindow;

    @Override
    public void initialize() {
        mWindow = new StrExplorerWindow();
    }

    @Override
    public void openLazy() {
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
        return mWindow.isDisplayed();
    }
}
