package de.dravonor.ism.placed;

import de.dravonor.mgui.schemes.MCon;

import java.io.File;
import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

/**
 * Provides a comparator that orders placed records by placement time in milliseconds, ascending,
 * and finds the saves folder two levels above the app folder.
 */
public final class PlacedUtil {

	@NotNull
	public final static Comparator<IPlaced> SORT_DATE = Comparator.comparingLong(pO -> pO.getDatePlaced().getTime());

	private PlacedUtil() {}

	@NotNull
	public static File savesFolder() {
		return new File(MCon.appFolder().getParentFile().getParentFile(), "saves/");
	}

}
