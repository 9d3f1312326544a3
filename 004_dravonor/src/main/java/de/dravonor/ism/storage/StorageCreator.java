/*
 * Keeps one creator's stored projects and collections in a concurrent map keyed by project URL,
 * together with the creator's URL, name, CID, subscriber count and level count. It is built either
 * from a live ICreator, starting with no projects, or from JSON written by toJSON, where each
 * project entry becomes a StorageCollection or a StorageProject depending on its PID. addProject
 * and remove change the map and then notify the storage manager's observers. Once the map is
 * empty, after a removal or after a load in which some entry failed, the creator drops itself from
 * the storage manager. toJSON writes the same keys that the JSON constructor reads back.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.database.ICollection;
import de.dravonor.ism.database.ICreator;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mioutil.json.IStorable;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class StorageCreator implements IStorageCreator, IStorable {

  /**
   * Keyed by each project's URL, so a second project with the same URL replaces the first instead
   * of being added beside it.
   */
  @NotNull
  private final ConcurrentMap<String, IStorageProjectBase> mProjects;

  @NotNull
  private final String mURL;
  @NotNull
  private final String mName;
  private final int mCID;
  private final int mSubscribers;
  private final int mLevels;

  /**
   * Copies the creator's identity and counts once; the map starts empty and is filled later
   * through addProject.
   */
  public StorageCreator(@NotNull final ICreator pCreator) {
    mProjects = new ConcurrentHashMap<>();
    mCID = pCreator.getCID();
    mName = pCreator.getName();
    mURL = pCreator.getURL();

    mSubscribers = pCreator.getSubs();
    mLevels = pCreator.getLevels();
  }

  public StorageCreator(@NotNull final JSONObject pJSON) throws StorageException {
    // Each array entry is cast to JSONObject; an entry whose project constructor throws
    // StorageException is logged and skipped, while the remaining entries still load.
    final JSONArray array = ReadableUtil.getArray(pJSON, EStorageCreators.PROJECTS);
    mProjects = new ConcurrentHashMap<>(array.size());
    boolean exception = false;
    for (final Object object : array) {
      final JSONObject json = (JSONObject) object;
      try {
        final int pid = ReadableUtil.getInt(json, StorageProjectBase.EStorageProjectBase.PID);
        final IStorageProjectBase project;
        // The PID alone decides the stored type, so the same JSON layout serves both projects and
        // collections.
        if (MData.projectIsCollection(pid)) {
          project = new StorageCollection(this, json);
        }
        else {
          project = new StorageProject(this, json);
        }
        // Stored under the URL the constructed project reports, the same key that getProject and
        // remove use later.
        mProjects.put(project.getURL(), project);
      }
      catch (final StorageException pE) {
        ISMContainer.getLogger().log(pE);
        exception = true;
      }
    }
    mURL = ReadableUtil.getString(pJSON, EStorageCreators.URL);
    // The stored CID is not used directly but passed through MData.cidByURL together with the
    // creator URL.
    mCID = MData.cidByURL(mURL, ReadableUtil.getInt(pJSON, EStorageCreators.CID));
    mName = ReadableUtil.getString(pJSON, EStorageCreators.NAME);
    mSubscribers = ReadableUtil.getInt(pJSON, EStorageCreators.SUBSCRIBERS);
    mLevels = ReadableUtil.getInt(pJSON, EStorageCreators.LEVELS);

    // Only checked after a failure, and after mURL is read, since clear removes by URL.
    if (exception) {
      clear();
    }
  }

  @Override
  public boolean equals(final Object pO) {
    if (this == pO) {
      return true;
    }
    if (pO == null || getClass() != pO.getClass()) {
      return false;
    }
    final StorageCreator creator = (StorageCreator) pO;
    // Equality includes the project map, so two creators with equal fields but different stored
    // projects are not equal.
    return mCID == creator.mCID && mSubscribers == creator.mSubscribers && mLevels == creator.mLevels
        && mProjects.equals(creator.mProjects)
        && mURL.equals(creator.mURL)
        && mName.equals(creator.mName);
  }

  @Override
  public int hashCode() {
    // The hash leaves out mProjects, which keeps it stable while projects are added or removed and
    // stays consistent with equals, since equal creators share every hashed field.
    return Objects.hash(mURL, mName, mCID, mSubscribers, mLevels);
  }

  @Override
  public String toString() {
    return "StorageCreator{"
        + "mProjects=" + mProjects
        + ", mURL='" + mURL + '\''
        + ", mName='" + mName + '\''
        + ", mCID=" + mCID
        + ", mSubscribers=" + mSubscribers
        + ", mLevels=" + mLevels
        + '}';
  }

  @Override
  @NotNull
  public Optional<IStorageProjectBase> remove(@NotNull final IProject pProject) {
    // Looks up by the project's URL; if nothing is stored there, the result is empty and no
    // observer is notified.
    final IStorageProjectBase storageProject = mProjects.remove(pProject.getURL());
    if (storageProject == null) {
      return Optional.empty();
    }
    // Runs before the notifications, so when this was the last project, the manager drops this
    // creator and raises its own event before the project-removal events fire.
    clear();

    // The generic event fires for every removal, followed by exactly one of the
    // collection-specific or project-specific events.
    ISMContainer.getStorageManager().notifyObservers(EStorageObserverType.PROJECT_COLLECTION_REMOVED, storageProject);
    if (storageProject.isCollection()) {
      ISMContainer.getStorageManager().notifyObservers(EStorageObserverType.COLLECTION_REMOVED, storageProject);
    }
    else {
      ISMContainer.getStorageManager().notifyObservers(EStorageObserverType.PROJECT_REMOVED, storageProject);
    }

    return Optional.of(storageProject);
  }

  /**
   * Leaves the map untouched; it only drops this creator from the storage manager, and only once
   * no project is left.
   */
  private void clear() {
    if (mProjects.isEmpty()) {
      ISMContainer.getStorageManager().removeCreator(this);
    }
  }

  @Override
  @NotNull
  public IStorageProjectBase addProject(@NotNull final IProject pProject) {
    // Returns the existing entry unchanged and sends no notifications, so calling this twice with
    // the same project adds it once.
    final Optional<IStorageProjectBase> optional = getProject(pProject);
    if (optional.isPresent()) {
      return optional.get();
    }
    final IStorageProjectBase project;
    // The instanceof check on the incoming project picks the stored type, mirroring the PID check
    // used when loading from JSON.
    if (pProject instanceof ICollection) {
      project = new StorageCollection(this, (ICollection) pProject);
    }
    else {
      project = new StorageProject(this, pProject);
    }
    mProjects.put(project.getURL(), project);

    ISMContainer.getStorageManager().notifyObservers(EStorageObserverType.PROJECT_COLLECTION_ADDED, project);
    if (project.isCollection()) {
      ISMContainer.getStorageManager().notifyObservers(EStorageObserverType.COLLECTION_ADDED, project);
    }
    else {
      ISMContainer.getStorageManager().notifyObservers(EStorageObserverType.PROJECT_ADDED, project);
    }

    return project;
  }

  @Override
  @NotNull
  public Optional<IStorageProjectBase> getProject(@NotNull final IProject pProject) {
    return Optional.ofNullable(mProjects.get(pProject.getURL()));
  }


  @Override
  @NotNull
  public Collection<IStorageProjectBase> getProjects() {
    // Returns the map's live values view rather than a copy, so later additions and removals show
    // up in it.
    return mProjects.values();
  }

  @Override
  @NotNull
  public ICreator toCreator() {
    // Fetches the creator from MData by CID instead of rebuilding one from the stored name and
    // URL.
    return MData.getCreator(mCID);
  }

  @NotNull
  @Override
  public String getName() {
    return mName;
  }

  @Override
  @NotNull
  public String getURL() {
    return mURL;
  }

  @Override
  public int getCID() {
    return mCID;
  }

  public int getSubscribers() {
    return mSubscribers;
  }

  public int getLevels() {
    return mLevels;
  }

  @Override
  @NotNull
  public JSONObject toJSON() {
    final JSONObject json = new JSONObject();

    StorableUtil.put(json, EStorageCreators.PROJECTS, mProjects.values());
    StorableUtil.put(json, EStorageCreators.URL, mURL);
    StorableUtil.put(json, EStorageCreators.NAME, mName);
    StorableUtil.put(json, EStorageCreators.CID, mCID);
    StorableUtil.put(json, EStorageCreators.SUBSCRIBERS, mSubscribers);
    StorableUtil.put(json, EStorageCreators.LEVELS, mLevels);


    return json;
  }

  /**
   * These strings are the JSON keys; the JSON constructor finds only values written under the same
   * strings by toJSON.
   */
  public enum EStorageCreators implements IUID {
    PROJECTS("projects"),
    URL("url"),
    NAME("nme"),
    CID("cid"),
    SUBSCRIBERS("subs"),
    LEVELS("lvl");

    @NotNull
    private final String mUID;

    EStorageCreators(@NotNull final String pUID) {
      mUID = pUID;
    }

    @NotNull
    @Override
    public String getUID() {
      return mUID;
    }
  }
}
