/*
 * Records one view together with a time: first its start timestamp, then, once loaded runs, how
 * long it took to load.
 */
package de.dravonor.ism.analytics.util;

import de.dravonor.mgui.view.util.IView;

import org.jetbrains.annotations.NotNull;

public class MViewEvent implements IViewEvent {

	private final @NotNull IView mView;
	private String mURL;
	private long mTimeInit;

	public MViewEvent(@NotNull IView pView) {
		mView = pView;
		mTimeInit = System.currentTimeMillis();
	}

	/**
	 * Turns the stored start into elapsed milliseconds: a view started at 1000 and loaded at 1250
	 * gives 250. Before this call, getTimeInit returns the raw start timestamp.
	 */
	public void loaded() {
		mTimeInit = System.currentTimeMillis() - mTimeInit;
	}

	public @NotNull IView getView() {
		return mView;
	}

	@Override
	public @NotNull String getURL() {
		return mURL;
	}

	public void setURL(String pURL) {
		mURL = pURL;
	}

	@Override
	public long getTimeInit() {
		return mTimeInit;
	}
}
