/*
 * Keeps an ordered list of scan creators that is stored as creators.json in the application
 * folder, together with a list of Runnable change actions. initialize must run before any other
 * call: it sets the file, loads the list through read() when the file exists or starts an empty
 * list otherwise, and then creates the action list. Each of addCreator, editCreator and remove
 * changes the list, runs every registered action in the order it was added, and then stores the
 * whole list. Index arguments follow list order, and comboNames shifts them by one because it puts
 * a localized prompt first.
 */
package de.dravonor.ism.scan_creators;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mioutil.json.IReadableManager;
import de.dravonor.mioutil.json.IStorableManager;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ScanCreatorManager implements IStorableManager<IScanCreator>, IScanCreatorsManager, IReadableManager {
	@NotNull
	protected static final String FILE_JSON = "creators.json";
	/**
	 * storeHeader writes this value and readHeader requires an exact match.
	 */
	private static final String VERSION = "1";
	protected List<IScanCreator> mCreators;
	protected List<Runnable> mActions;
	protected File mFile;

	@Override
	public void initialize() {
		mFile = new File(MCon.appFolder(), FILE_JSON);
		if (mFile.exists()) {
			read();
		}
		else {
			mCreators = new ArrayList<>(2);
		}
		mActions = new LinkedList<>();
	}

	@Override
	public void readEntities(@NotNull JSONArray pJSONArray) {
		// Replaces any existing list; the capacity leaves room for two more entries. Each array
		// element is cast to JSONObject, so a non-object element throws ClassCastException.
		mCreators = new ArrayList<>(pJSONArray.size() + 2);
		for (Object object : pJSONArray) {
			IScanCreator creator = new ScanCreator((JSONObject) object);
			mCreators.add(creator);
		}
	}

	@Override
	public void storeHeader(@NotNull JSONObject pJSON) {
		StorableUtil.put(pJSON, EKeysScanCreators.VERSION, VERSION);
	}

	@Override
	public void readHeader(@NotNull JSONObject pJSON) {
		final String version = ReadableUtil.getString(pJSON, EKeysScanCreators.VERSION);
		// For example, a file stored with version "2" is rejected with IllegalArgumentException.
		if (!version.equals(VERSION)) {
			throw new IllegalArgumentException("version \"" + version + "\" not support");
		}
	}

	/**
	 * Adds the creator without checking for duplicates; contains(name) can be used to check
	 * beforehand.
	 */
	@Override
	public void addCreator(@NotNull IScanCreator pCreator) {
		mCreators.add(pCreator);
		for (Runnable action : mActions) {
			action.run();
		}
		store();
	}

	@Override
	public void editCreator(int pIndex, @NotNull String pName, @NotNull String pURL) {
		// The entry is replaced at the same index by a new ScanCreator. Registered actions are run
		// before the list is stored.
		mCreators.set(pIndex, new ScanCreator(pName, pURL));
		for (Runnable action : mActions) {
			action.run();
		}
		store();
	}

	@Override
	public void remove(int pIndex) {
		// An invalid index throws from the List before any action runs or anything is stored; the
		// same applies to set in editCreator.
		mCreators.remove(pIndex);
		for (Runnable action : mActions) {
			action.run();
		}
		store();
	}

	@NotNull
	@Override
	public String[] comboNames() {
		// With creators A and B the result is [prompt, A, B], so combo index i corresponds to
		// creator i-1.
		String[] names = new String[mCreators.size() + 1];
		names[0] = MLangManager.get("choCre");
		int i = 1;
		for (IScanCreator creator : mCreators) {
			names[i] = creator.getName();
			i++;
		}
		return names;
	}

	@NotNull
	@Override
	public String[] getNames() {
		String[] names = new String[mCreators.size()];
		int i = 0;
		for (IScanCreator creator : mCreators) {
			names[i] = creator.getName();
			i++;
		}
		return names;
	}

	@Override
	public void addAction(@NotNull Runnable pAction) {
		mActions.add(pAction);
	}

	@Override
	public void removeAction(@NotNull Runnable pAction) {
		// List.remove drops the first element that is equal to the argument; a Runnable without
		// its own equals only matches the same instance.
		mActions.remove(pAction);
	}

	@Override
	public void clearActions() {
		// Replaces the list instead of clearing it, so a caller that still holds the old list
		// keeps its entries.
		mActions = new LinkedList<>();
	}

	@NotNull
	@Override
	public IScanCreator get(int pIndex) {
		return mCreators.get(pIndex);
	}

	@Override
	public int size() {
		return mCreators.size();
	}

	@Override
	public boolean contains(@NotNull String pCreatorName) {
		for (IScanCreator creator : mCreators) {
			// Names are compared exactly and case-sensitively.
			if (creator.getName().equals(pCreatorName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the live list: changes made through it bypass the actions and are not stored.
	 */
	public List<IScanCreator> getCreators() {
		return mCreators;
	}

	@NotNull
	@Override
	public Collection<IScanCreator> getStorables() {
		return mCreators;
	}

	@NotNull
	@Override
	public File getFile() {
		return mFile;
	}

	public enum EKeysScanCreators implements IUID {
		VERSION("vers");

		@NotNull
		private final String mUID;

		EKeysScanCreators(@NotNull String pUID) {
			mUID = pUID;
		}

		@Override
		@NotNull
		public String getUID() {
			return mUID;
		}
	}
}
