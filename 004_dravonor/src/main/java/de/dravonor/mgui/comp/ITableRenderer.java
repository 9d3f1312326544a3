package de.dravonor.mgui.comp;

/**
 * A cell renderer of an MTable that measures the cell it renders.
 */
public interface ITableRenderer {
	int width(int pRow, int pCol);

	int height(int pRow, int pCol);
}
