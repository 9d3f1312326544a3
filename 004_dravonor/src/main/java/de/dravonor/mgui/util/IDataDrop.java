/*
 * Callback contract that receives the list of files delivered by a drop.
 */
package de.dravonor.mgui.util;

import java.io.File;
import java.util.List;

public interface IDataDrop {
	void drop(List<File> pFiles);
}
