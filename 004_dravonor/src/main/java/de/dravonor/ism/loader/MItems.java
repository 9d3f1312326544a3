/*
 * Defines the fixed set of items and collects them in ITEMS in the order of the static block. Each
 * active click handler checks that the side state is RUNNING before it opens or positions a view
 * and tracks the click with the analytics manager. In any other state it posts the localized
 * "cha.featureDisabled" chat message instead. The bounding-box and test items do nothing on either
 * click. All items share one set of private helpers, and each handler passes in its view, tracker
 * and click label.
 */
package de.dravonor.ism.loader;

import de.dravonor.ism.analytics.server.EItemTracker;
import de.dravonor.ism.analytics.server.EItemTrackerLabel;
import de.dravonor.ism.app_state.EAppState;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.world.boundingbox.EBoundingBoxState;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.lang.MLangManager;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MItems {

    /**
     * Both clicks open the explorer window and differ only in the label sent to analytics.
     */
    public static final IItem ITEM_EXPLORER = new MItem("explorer", pPos -> itemExplorerAction(EItemTrackerLabel.CLICK_LEFT),
            pPos -> itemExplorerAction(EItemTrackerLabel.CLICK_RIGHT));
    public static final IItem ITEM_BOUNDING_BOX = new MItem("bounding_box", pPos -> {}, pPos -> {});
    /**
     * Left click passes pPos.add(0, 1, 0) to the place view, while right click passes the clicked
     * position unchanged.
     */
    public static final IItem ITEM_PLACE = new MItem("place", pPos -> itemPlaceAction(pPos.add(0, 1, 0), EItemTrackerLabel.CLICK_LEFT),
            pPos -> itemPlaceAction(pPos, EItemTrackerLabel.CLICK_RIGHT));
    /**
     * Repos and remove open their views the same way for either click; only the tracked label
     * differs.
     */
    public static final IItem ITEM_REPOS = new MItem("repos", pPos -> displayViewAction(EView.VIEW_REPOS_STRUCTURE, EItemTracker.ITEM_REPOS,
            EItemTrackerLabel.CLICK_LEFT), pPos -> displayViewAction(EView.VIEW_REPOS_STRUCTURE, EItemTracker.ITEM_REPOS,
            EItemTrackerLabel.CLICK_RIGHT));
    public static final IItem ITEM_REMOVE = new MItem("remove", pPos -> displayViewAction(EView.VIEW_REMOVE_STRUCTURE, EItemTracker.ITEM_REMOVE,
            EItemTrackerLabel.CLICK_LEFT), pPos -> displayViewAction(EView.VIEW_REMOVE_STRUCTURE, EItemTracker.ITEM_REMOVE,
            EItemTrackerLabel.CLICK_RIGHT));
    /**
     * The view is positioned only when RUNNING, but displayViewAction runs in every state, so
     * outside RUNNING the user gets the disabled message rather than the view.
     */
    public static final IItem ITEM_SHAPE = new MItem("shape", pPos -> {
        if (MCContainer.getISMSideState().getState() == EAppState.RUNNING) {
            MCContainer.getViewManager().setPos(EView.VIEW_PLACE_SHAPE, pPos, MCContainer.getWorldInfoManager().getDir());
        }
        MItems.displayViewAction(EView.VIEW_PLACE_SHAPE, EItemTracker.ITEM_SHAPE, EItemTrackerLabel.CLICK_LEFT);
    }, pPos -> {
        if (MCContainer.getISMSideState().getState() == EAppState.RUNNING) {
            MCContainer.getViewManager().setPos(EView.VIEW_PLACE_SHAPE, pPos, MCContainer.getWorldInfoManager().getDir());
        }
        MItems.displayViewAction(EView.VIEW_PLACE_SHAPE, EItemTracker.ITEM_SHAPE, EItemTrackerLabel.CLICK_RIGHT);
    });
    public static final IItem ITEM_TEST = new MItem("test", pPos -> {}, pPos -> {});

    /**
     * A mutable list, filled once when the class loads.
     */
    public static final List<IItem> ITEMS = new LinkedList<>();

    static {
        ITEMS.add(ITEM_EXPLORER);
        ITEMS.add(ITEM_BOUNDING_BOX);
        ITEMS.add(ITEM_PLACE);
        ITEMS.add(ITEM_REPOS);
        ITEMS.add(ITEM_REMOVE);
        ITEMS.add(ITEM_SHAPE);
        ITEMS.add(ITEM_TEST);
    }

    private MItems () {
    }

    private static void itemExplorerAction (@NotNull EItemTrackerLabel pItemClick) {
        if (MCContainer.getISMSideState().getState() == EAppState.RUNNING) {
            MCContainer.getViewManager().openWindowLazy();
            MCContainer.getAnalyticsManager().trackItem(EItemTracker.ITEM_EXPLORER, pItemClick);
        } else {
            displayErrorMessage();
        }
    }

    /**
     * Sets the place view's position and the current world direction before displaying it. A
     * bounding box is removed only when its state is PLACED.
     */
    private static void itemPlaceAction (@NotNull IPos pPos, @NotNull EItemTrackerLabel pItemClick) {
        if (MCContainer.getISMSideState().getState() == EAppState.RUNNING) {
            MCContainer.getViewManager().setPos(EView.VIEW_PLACE_STRUCTURE, pPos, MCContainer.getWorldInfoManager().getDir());
            MCContainer.getViewManager().displayFrame(EView.VIEW_PLACE_STRUCTURE);
            if (MCContainer.getBoundingBox().getState() == EBoundingBoxState.PLACED) {
                MCContainer.getBoundingBox().remove();
            }
            MCContainer.getAnalyticsManager().trackItem(EItemTracker.ITEM_PLACE, pItemClick);
        } else {
            displayErrorMessage();
        }
    }

    /**
     * Shared by the repos, remove and shape items; the view is shown before the click is tracked.
     */
    private static void displayViewAction (@NotNull EView pView, @NotNull EItemTracker pItemTracker, @NotNull EItemTrackerLabel pItemClick) {
        if (MCContainer.getISMSideState().getState() == EAppState.RUNNING) {
            MCContainer.getViewManager().displayFrame(pView);
            MCContainer.getAnalyticsManager().trackItem(pItemTracker, pItemClick);
        } else {
            displayErrorMessage();
        }
    }

    private static void displayErrorMessage () {
        MCContainer.getMinecraftUtil().chat(MLangManager.get("cha.featureDisabled"));
    }
}
