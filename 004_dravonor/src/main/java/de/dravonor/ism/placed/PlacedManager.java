/*
 * Keeps one PlacedWorld per world folder that holds a placed.json. initialize scans the subfolders
 * of the given folder, or of the saves folder when none was given, and loads each world that
 * qualifies. getPlacedWorld and allPlaced first drop any world whose file has vanished. After that
 * they either find or create the matching world, or merge every world's records sorted by date.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.world.info.IWorldInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlacedManager implements IPlacedManager {

	private List<IPlacedWorld> mWorlds;
	private File               mFolder;

	public PlacedManager(@NotNull File pFolder) {
		mWorlds = new LinkedList<>();
		mFolder = pFolder;
	}

	/**
	 * mFolder stays null until initialize, which then falls back to the saves folder.
	 */
	public PlacedManager() {
		mWorlds = new LinkedList<>();
	}

	public static boolean canInit(@NotNull File pWorldFolder) {
		return new File(pWorldFolder, PlacedWorld.FILE_JSON).exists();
	}

	@Override
	public void initialize() {
		if (mFolder == null) {
			mFolder = PlacedUtil.savesFolder();
		}
		// listFiles returns null when the folder is missing or cannot be listed, and then the list
		// is left as it was.
		File[] worldFolders = mFolder.listFiles(File::isDirectory);

		if (worldFolders != null) {
			// Replaces any earlier list; the extra 3 slots leave room for worlds created later.
			mWorlds = new ArrayList<>(worldFolders.length + 3);
			for (File worldFolder : worldFolders) {
				if (canInit(worldFolder)) {
					try {
						mWorlds.add(new PlacedWorld(worldFolder));
					} catch (FileNotFoundException pE) {
						ISMContainer.getLogger().log(pE);
					}
				}
			}
		}
	}

	private void recheckWorlds() {
		for (int i = 0; i < mWorlds.size(); i++) {
			if (!new File(mWorlds.get(i).getWorldFolder(), PlacedWorld.FILE_JSON).exists()) {
				mWorlds.remove(mWorlds.get(i));
				// Steps back so the element that shifted into slot i is checked too.
				i--;
			}
		}
	}

	@Override
	@NotNull
	public IPlacedWorld getPlacedWorld(@NotNull IWorldInfo pWorld) {
		recheckWorlds();
		for (IPlacedWorld world : mWorlds) {
			if (world.isSameWorld(pWorld)) {
				return world;
			}
		}
		// The package constructor writes placed.json at once, so this world passes canInit on the
		// next initialize.
		IPlacedWorld world = new PlacedWorld(pWorld.getFolder(), pWorld.getSeed());
		mWorlds.add(world);
		return world;
	}

	@Override
	@NotNull
	public List<IPlaced> allPlaced() {
		recheckWorlds();
		int size = 0;
		for (IPlacedWorld world : mWorlds) {
			size += world.getPlaceds().size();
		}
		ArrayList<IPlaced> placeds = new ArrayList<>(size);
		for (IPlacedWorld world : mWorlds) {
			placeds.addAll(world.getPlaceds());
		}
		// Records from all worlds are ordered oldest first by placement time.
		placeds.sort(PlacedUtil.SORT_DATE);
		return placeds;
	}

	public List<IPlacedWorld> getWorlds() {
		return mWorlds;
	}

}
