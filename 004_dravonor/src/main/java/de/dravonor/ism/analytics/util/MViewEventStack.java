/*
 * Measures how long the current view stays focused and sends that view's URL to TrackView when
 * another view replaces it.
 */
package de.dravonor.ism.analytics.util;

import de.dravonor.ism.analytics.trackers.TrackView;

import org.jetbrains.annotations.Nullable;

public class MViewEventStack implements IViewEventStack {

	private @Nullable IViewEvent mCurrent;
	private long mTimeTMP;
	private long mTimeViewed;

	@Override
	public synchronized void focus(boolean pIsFocused) {
		if (pIsFocused) {
			mTimeTMP = System.currentTimeMillis();
		} else {
			// A zero start marks no running interval, so repeated unfocus calls add the elapsed
			// time only once.
			if (mTimeTMP != 0) {
				mTimeViewed += System.currentTimeMillis() - mTimeTMP;
				mTimeTMP = 0;
			}
		}
	}

	@Override
	public void addView(@Nullable IViewEvent pCurrent) {
		if (mCurrent != null) {
			focus(false);
			TrackView.trackView(mCurrent.getURL());
		}
		// The new view starts timing at once, as if it arrived focused, and its total resets to
		// zero.
		mTimeTMP = System.currentTimeMillis();
		mTimeViewed = 0;
		mCurrent = pCurrent;
	}

	@Override
	public long getTimeViewed() {
		return mTimeViewed;
	}
}
