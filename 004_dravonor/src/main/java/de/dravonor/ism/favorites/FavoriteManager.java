/*
 * Keeps the user's favorited projects in memory, keyed by project URL, and backs them with a
 * favorites.json file in the app folder or a given directory. initialize must run first: it reads
 * the file when present or starts empty, and until then the map is null, so favor, isFavorite and
 * the getters fail. Each favor call toggles one entry, notifies observers with the matching
 * operation and then calls store(). Reading accepts only header version "1" and skips entries
 * whose project cannot be found.
 */
package de.dravonor.ism.favorites;

import de.dravonor.ism.database.IProject;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.mcommons.event.IObserver;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mioutil.json.IReadableManager;
import de.dravonor.mioutil.json.IStorableManager;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class FavoriteManager implements IFavoritesManager, IStorableManager<IFavorite>,
                                        IReadableManager {

  public static final @NotNull String FAVORITE_FILE = "favorites.json";

  private static final @NotNull String FAVORITE_VERSION = "1";
  /**
   * Starts empty and is returned as-is by getObservers, so observers are held in this map by
   * operation.
   */
  private final @NotNull Map<EFavoriteObservedOperation, Collection<IObserver<IFavorite>>> mObservers =
          new EnumMap<>(EFavoriteObservedOperation.class);
  private final @NotNull File mFile;
  /**
   * Null until initialize runs; keyed by project URL, so there is at most one favorite per URL.
   */
  private Map<String, IFavorite> mFavorites; // project URL -> favorite

  public FavoriteManager() {
    mFile = new File(MCon.appFolder(), FAVORITE_FILE);
  }

  public FavoriteManager(final @NotNull String pPath) {
    mFile = new File(pPath, FAVORITE_FILE);
  }

  @Override
  public void initialize() {
    if (mFile.exists()) {
      read();
    } else {
      mFavorites = new HashMap<>();
    }
  }

  @Override
  public void favor(final @NotNull IProject pProject) {
    final boolean favor = !isFavorite(pProject);
    if (favor) {
      final IFavorite favorite = new Favorite(pProject.getURL(), pProject.getPID());
      mFavorites.put(pProject.getURL(), favorite);
      notifyObservers(EFavoriteObservedOperation.FAVORITE_ADDED, favorite);
    } else {
      final IFavorite favorite = mFavorites.remove(pProject.getURL());
      if (favorite != null) {
        notifyObservers(EFavoriteObservedOperation.FAVORITE_REMOVED, favorite);
      }
    }
    store();
  }

  @Override
  public boolean isFavorite(final @NotNull IProject pProject) {
    // Membership is by URL only, so a project with the same URL but another PID still counts as a
    // favorite.
    return mFavorites.get(pProject.getURL()) != null;
  }

  @Override
  public void storeHeader(final @NotNull JSONObject pJSON) {
    StorableUtil.put(pJSON, EManagerKey.VERSION, FAVORITE_VERSION);
  }

  @Override
  public void readHeader(final @NotNull JSONObject pJSON) {
    // Any version other than "1" throws IllegalArgumentException.
    final String version = ReadableUtil.getString(pJSON, EManagerKey.VERSION);
    switch (version) {
      case FAVORITE_VERSION:
        break;
      default:
        throw new IllegalArgumentException("version \"" + version + "\" not support");
    }
  }

  @Override
  public void readEntities(final @NotNull JSONArray pJSONArray) {
    // Replaces any previous map, sized from the entry count. An element that is not a JSONObject
    // throws ClassCastException, which is not caught here.
    mFavorites = new HashMap<>(pJSONArray.size() + 2);
    for (final Object object : pJSONArray) {
      try {
        final IFavorite favorite = new Favorite((JSONObject) object);
        mFavorites.put(favorite.getURL(), favorite);
      } catch (final StorageException pE) {
        ISMContainer.getLogger().log(pE);
      }
    }
  }

  @Override
  public @NotNull Map<EFavoriteObservedOperation, Collection<IObserver<IFavorite>>>
  getObservers() {
    return mObservers;
  }

  /**
   * Returns the same live view of the map values as getFavorites, so later changes to the map show
   * through.
   */
  @Override
  public @NotNull Collection<IFavorite> getStorables() {
    return mFavorites.values();
  }

  @Override
  public @NotNull Collection<IFavorite> getFavorites() {
    return mFavorites.values();
  }

  @Override
  public @NotNull File getFile() {
    return mFile;
  }

  public enum EManagerKey implements IUID {
    VERSION("vers");

    private final @NotNull String mUID;

    EManagerKey(final @NotNull String pUID) {
      mUID = pUID;
    }

    @Override
    public @NotNull String getUID() {
      return mUID;
    }
  }
}
