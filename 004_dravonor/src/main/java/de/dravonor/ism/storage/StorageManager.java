/*
 * Holds every stored creator in a map keyed by creator URL and persists the whole set as JSON, by
 * default to storage.json in the application folder. initialize must run before anything else: it
 * settles the file, creates its folder, and either reads the file or starts an empty map; until
 * then mCreators is null. Project and structure requests go through ensureCreator, which creates a
 * creator on demand, and are then delegated to that creator. addProject also downloads and
 * converts structures and writes the file. Creator, project and collection events, some raised
 * from StorageCreator, go to observers kept per EStorageObserverType, and the ID getters pack IDs
 * into Compressed bit arrays.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.analytics.trackers.TrackAddProject;
import de.dravonor.ism.database.ICollection;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.MViewStatus;
import de.dravonor.mcommons.event.IObserver;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mioutil.compr.Compressed;
import de.dravonor.mioutil.io.MIOUtil;
import de.dravonor.mioutil.json.IReadableManager;
import de.dravonor.mioutil.json.IStorable;
import de.dravonor.mioutil.json.IStorableManager;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class StorageManager implements IStorageManager, IStorableManager<IStorageCreator>, IReadableManager {
  /**
   * storeHeader writes this value, and readHeader rejects a file carrying any other string.
   */
  public static final String VERSION = "1";
  public static final String FILE_STORAGE = "storage.json";

  @NotNull
  private final Map<EStorageObserverType, Collection<IObserver<IStorable>>> mObservers = new EnumMap<>(EStorageObserverType.class);

  /**
   * Null until initialize runs, unless the path constructor already set it; mCreators is always
   * assigned by initialize, either directly or while reading.
   */
  private File mFileJSON;
  private ConcurrentMap<String, IStorageCreator> mCreators;

  public StorageManager() {
    //empty
  }

  public StorageManager(@NotNull final String pJSONPath) {
    mFileJSON = new File(pJSONPath);
  }

  @NotNull
  private static Compressed getUnits(@NotNull final Collection<Integer> pUnits) {
    // The bit width per ID is the length of the binary form of the project count; for example,
    // with 1000 projects "1111101000" has 10 characters, so each ID takes 10 bits.
    final int unitRange = Integer.toBinaryString(MData.projectQuantity()).length();
    final Compressed compressed = new Compressed(pUnits.size(), unitRange);
    int i = 0;
    // IDs are packed in the iteration order of the given collection.
    for (final int unit : pUnits) {
      compressed.set(i, unit);
      i++;
    }
    return compressed;
  }

  @NotNull
  @Override
  public IStorageStructure ensureStructure(@NotNull final IProject pProject) throws StorageException {
    // Collections are rejected here because their structure has to be chosen by name through the
    // other overload.
    if (pProject.isCollection()) {
      throw new IllegalArgumentException("only for projects");
    }
    final IStorageCreator creator = ensureCreator(pProject);
    final Optional<IStorageProjectBase> optionalProject = creator.getProject(pProject);
    final IStorageProject project;
    if (optionalProject.isPresent()) {
      project = (IStorageProject) optionalProject.get();
    }
    else {
      // When the project is not stored yet, this downloads and converts it first, so the call can
      // block for a long time.
      project = (IStorageProject) addProject(pProject);
    }
    final IStorageStructure structure = project.getStructure();
    // A zero-volume structure counts as a failed conversion and is reported instead of returned.
    if (structure.getDim().getVolume() == 0) {
      throw new StorageException(EStorageException.CONVERT_DEFAULT, "empty structure");
    }
    return structure;
  }

  @NotNull
  @Override
  public IStorageStructure ensureStructure(@NotNull final ICollection pCollection, @NotNull final String pStructure) throws StorageException {
    final IStorageCreator creator = ensureCreator(pCollection);
    final Optional<IStorageProjectBase> optionalProject = creator.getProject(pCollection);
    final IStorageCollection project;
    if (optionalProject.isPresent()) {
      project = (IStorageCollection) optionalProject.get();
    }
    else {
      project = (IStorageCollection) addProject(pCollection);
    }
    // The structure is looked up by name in the collection; an unknown name ends in
    // NO_MATCHING_STRUCTURE, with the PID and name in the message.
    final Optional<IStorageStructure> optStructure = project.getStructure(pStructure);
    if (optStructure.isPresent()) {
      final IStorageStructure structure = optStructure.get();
      if (structure.getDim().getVolume() == 0) {
        throw new StorageException(EStorageException.CONVERT_DEFAULT, "empty structure");
      }
      return structure;
    }
    final String message = "project uid: " + pCollection.getPID() + ", structure name: " + pStructure;
    throw new StorageException(EStorageException.NO_MATCHING_STRUCTURE, message);
  }

  @NotNull
  @Override
  public IStorageProjectBase addProject(@NotNull final IProject pProject) throws StorageException {
    // Timing starts before the creator lookup, so the total sent with the tracker covers creation,
    // download and conversion.
    long timeTotal = System.currentTimeMillis();
    final IStorageCreator creator = ensureCreator(pProject);
    // Unlike StorageCreator.addProject, which returns an existing entry, this treats a duplicate
    // add as a caller error.
    if (creator.getProject(pProject).isPresent()) {
      throw new IllegalArgumentException("project \"" + pProject.getPID() + "\"already added");
    }
    // The creator inserts the project and notifies observers here, before any download, so
    // observers see the project before its structures exist.
    final IStorageProjectBase project = creator.addProject(pProject);

    final TrackAddProject tracker = new TrackAddProject(pProject.getURL(), pProject.getPID());
    MViewStatus.downloadAdding(pProject.getStructureNames().size());

    // When structures are already present, the file is only written and no tracker data is sent.
    if (project.areStructuresAdded()) {
      store();
    }
    else {
      try {
        project.downloadConvert(tracker, pProject.getStructureNames());
        tracker.addTimeTotal(System.currentTimeMillis() - timeTotal);
        tracker.send();
      }
      catch (final Exception pE) {
        // On failure the project is taken out again, which can also drop a creator left empty, and
        // the exception is passed on; the finally block then writes the file in both the success
        // and failure cases.
        creator.remove(pProject);
        throw pE;
      }
      finally {
        store();
      }

    }


    return project;
  }

  @NotNull
  @Override
  public Optional<IStorageProjectBase> removeProject(@NotNull final IProject pProject) {
    // Throws when the project is not stored; the file is not written here, so callers store
    // afterwards.
    final IStorageCreator creator = ensureCreator(pProject);
    if (!creator.getProject(pProject).isPresent()) {
      throw new IllegalArgumentException("project \"" + pProject.getPID() + "\"is not added");
    }
    return creator.remove(pProject);
  }

  @Override
  public void initialize() {
    if (mFileJSON == null) {
      mFileJSON = new File(MCon.appFolder(), FILE_STORAGE);
    }
    final File folder = mFileJSON.getParentFile();
    // The mkdirs result is ignored; a folder that could not be created only shows up later, when
    // the file is read or written.
    if (!folder.exists()) {
      //noinspection ResultOfMethodCallIgnored
      folder.mkdirs();
    }
    if (mFileJSON.exists()) {
      read();
    }
    else {
      mCreators = new ConcurrentHashMap<>(5);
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
    final StorageManager manager = (StorageManager) pO;
    return mObservers.equals(manager.mObservers)
        && mFileJSON.equals(manager.mFileJSON)
        && Objects.equals(mCreators, manager.mCreators);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mFileJSON);
  }

  @Override
  public void storeHeader(@NotNull final JSONObject pJSON) {
    StorableUtil.put(pJSON, EStorageManagerKeys.VERSION, VERSION);
  }

  @Override
  public void readHeader(@NotNull final JSONObject pJSON) {
    final String version = ReadableUtil.getString(pJSON, EStorageManagerKeys.VERSION);
    if (!version.equals(VERSION)) {
      throw new IllegalArgumentException("version \"" + version + "\" not support");
    }
  }

  @Override
  public void readEntities(@NotNull final JSONArray pJSONArray) {
    // Creators that fail to load are gathered into one compound exception and handled once after
    // the loop, while the ones that loaded stay in the map.
    mCreators = new ConcurrentHashMap<>(pJSONArray.size() + 5);
    final StorageCompoundException exception = new StorageCompoundException("missing creator");
    for (final Object object : pJSONArray) {
      final JSONObject json = (JSONObject) object;
      try {
        final IStorageCreator creator = new StorageCreator(json);
        mCreators.put(creator.getURL(), creator);
      }
      catch (final StorageException pE) {
        exception.addException(pE);
      }
    }
    if (exception.hasException()) {
      StorageUtil.handleStorageException(exception);
    }
  }

  @NotNull
  @Override
  public Collection<IStorageCreator> getStorables() {
    return mCreators.values();
  }

  @NotNull
  @Override
  public File getFile() {
    return mFileJSON;
  }

  @Override
  public synchronized void store() {
    MIOUtil.write(mFileJSON, toJSON().toJSONString());
  }

  @Override
  @NotNull
  public Optional<IStorageCreator> removeCreator(@NotNull final IStorageCreator pCreator) {
    // Removed by URL; the notification carries the passed creator, while the returned value is the
    // instance that was stored in the map.
    final IStorageCreator creator = mCreators.remove(pCreator.getURL());
    if (creator == null) {
      return Optional.empty();
    }

    notifyObservers(EStorageObserverType.CREATOR_REMOVED, pCreator);

    return Optional.of(creator);
  }

  @NotNull
  @Override
  public Optional<IStorageProjectBase> getProject(@NotNull final IProject pProject) {
    final Optional<IStorageCreator> creator = getCreator(pProject);
    if (creator.isPresent()) {
      return creator.get().getProject(pProject);
    }
    return Optional.empty();
  }

  @NotNull
  public synchronized IStorageCreator ensureCreator(@NotNull final IProject pProject) {
    final Optional<IStorageCreator> creator = getCreator(pProject);
    if (creator.isPresent()) {
      return creator.get();
    }
    final IStorageCreator storageCreator = new StorageCreator(pProject.getCreator());
    mCreators.put(storageCreator.getURL(), storageCreator);
    notifyObservers(EStorageObserverType.CREATOR_ADDED, storageCreator);
    return storageCreator;
  }

  public Optional<IStorageCreator> getCreator(@NotNull final IProject pProject) {
    // Keyed by the project's creator URL, which has to match the URL the creator reports when it
    // is stored.
    return Optional.ofNullable(mCreators.get(pProject.getCreatorURL()));
  }

  @Override
  public boolean isProjectAdded(@NotNull final IProject pProject) {
    final IStorageCreator creator = mCreators.get(pProject.getCreatorURL());
    if (creator == null) {
      return false;
    }
    return creator.getProject(pProject).isPresent();
  }

  @NotNull
  @Override
  public Compressed getCIDs() {
    // The CID order follows the map's iteration order, which the Compressed array keeps.
    final ArrayList<Integer> cids = new ArrayList<>(mCreators.size());
    for (final IStorageCreator value : mCreators.values()) {
      cids.add(value.getCID());
    }
    return getUnits(cids);
  }

  @NotNull
  @Override
  public Compressed getProjectIDs() {
    final LinkedList<Integer> pids = new LinkedList<>();
    for (final IStorageCreator creator : mCreators.values()) {
      for (final IStorageProjectBase project : creator.getProjects()) {
        // Only plain projects are counted here; getCollectionIDs takes the complementary set.
        if (!project.isCollection()) {
          pids.add(project.getPID());
        }
      }
    }
    return getUnits(pids);
  }

  @NotNull
  @Override
  public Compressed getCollectionIDs() {
    final LinkedList<Integer> pids = new LinkedList<>();
    for (final IStorageCreator creator : mCreators.values()) {
      for (final IStorageProjectBase project : creator.getProjects()) {
        if (project.isCollection()) {
          pids.add(project.getPID());
        }
      }
    }
    return getUnits(pids);
  }

  @NotNull
  @Override
  public Map<EStorageObserverType, Collection<IObserver<IStorable>>> getObservers() {
    return mObservers;
  }

  public enum EStorageManagerKeys implements IUID {
    VERSION("vers");

    @NotNull
    private final String mUID;

    EStorageManagerKeys(@NotNull final String pUID) {
      mUID = pUID;
    }

    @NotNull
    @Override
    public String getUID() {
      return mUID;
    }
  }

}
