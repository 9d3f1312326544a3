package de.dravonor.mgui.comp;

/**
 * Receives a click on an MCoord, relative to its axes.
 */
public interface ICoordEvent {
	void click(float pRelX, float pRelY);
}
