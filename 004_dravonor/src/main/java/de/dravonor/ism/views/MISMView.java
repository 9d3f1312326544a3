/*
 * Shared base for the app's views that adds analytics tracking. eventInit creates the view event
 * once; afterDisplay refreshes the view, scrolls the shared scroll pane to its top-left corner and
 * then reports the event as loaded. eventInit has to run before eventLoaded, because mViewEvent
 * starts out null.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.MViewEvent;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.mgui.view.MView;

import org.jetbrains.annotations.NotNull;

public abstract class MISMView<S> extends MView<S> implements IISMView {
    private MViewEvent mViewEvent;

    @Override
    public void eventInit() {
        if (mViewEvent == null) {
            mViewEvent = new MViewEvent(this);
        }
    }

    @Override
    public void eventLoaded() {
        mViewEvent.loaded();
    }

    protected void afterDisplay() {
        update();

        ViewManager.getScroll().scrollToTop();
        ViewManager.getScroll().scrollToLeft();

        eventLoaded();
    }

    @Override
    public MViewEvent getViewEvent() {
        return mViewEvent;
    }

    /**
     * Every view reports the basic feature unless a subclass overrides this.
     */
    @NotNull
    public EFeature getFeature() {
        return EFeature.BASIC_FEATURE;
    }
}
