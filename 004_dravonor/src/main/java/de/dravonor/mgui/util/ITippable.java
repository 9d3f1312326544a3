/*
 * Contract for components that carry a tooltip. tip and title each return an ITippable, so calls
 * can be chained, and the size and vertical position getters let tooltip placement be computed
 * from the component's geometry.
 */
package de.dravonor.mgui.util;

import java.awt.Point;
import java.awt.event.MouseEvent;

import org.jetbrains.annotations.NotNull;

public interface ITippable {
	void setToolTipText(String pText);

	@NotNull
	ITippable tip(@NotNull MTip pTip);

	@NotNull
	ITippable title(@NotNull String pTitle, @NotNull MTip pTip);

	String getToolTipText();

	@NotNull
	Point getToolTipLocation(MouseEvent pEvent);

	MTip getTip();

	int getY();

	int getWidth();

	int getHeight();
}
