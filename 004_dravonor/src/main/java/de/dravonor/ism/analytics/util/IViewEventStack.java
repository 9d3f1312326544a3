/*
 * Focus changes start or stop timing, and addView moves on to the next view.
 */
package de.dravonor.ism.analytics.util;

import org.jetbrains.annotations.Nullable;

public interface IViewEventStack {

	void focus(boolean pIsFocused);

	void addView(@Nullable IViewEvent pCurrent);

	long getTimeViewed();
}
