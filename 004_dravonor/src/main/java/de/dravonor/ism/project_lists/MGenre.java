/*
 * Holds a genre with a set of project lists, built either from its parts or from JSON. The JSON
 * constructor reads name, URI and index by short keys, then turns each array element into an
 * MProjectList that receives the genre's URI. Entries that fail with a StorageException are
 * gathered into one compound exception and handled after the loop, so a bad entry does not stop
 * the others from loading. getProjectList returns a fresh list sorted by each list's index, while
 * equals and hashCode include the mutable set.
 */
package de.dravonor.ism.project_lists;

import de.dravonor.ism.storage.StorageCompoundException;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.storage.StorageUtil;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class MGenre implements IGenre {
  /**
   * A set, so a list equal to one already held is not kept twice; its order is unspecified until
   * getProjectList sorts it.
   */
  @SuppressWarnings("ClassHasNoToStringMethod")
  @NotNull
  private final HashSet<IProjectList> mProjectLists;
  @NotNull
  private final String mName;
  @NotNull
  private final String mURI;
  private final int mIndex;

  /**
   * The given set is stored by reference, not copied, so later changes made by the caller or
   * through addProject affect the same set.
   */
  public MGenre(@NotNull final HashSet<IProjectList> pProjectLists, @NotNull final String pName, @NotNull final
      String pURI, final int pIndex) {
    mProjectLists = pProjectLists;
    mName = pName;
    mURI = pURI;
    mIndex = pIndex;
  }

  public MGenre(@NotNull final JSONObject pJSON) {
    mName = ReadableUtil.getString(pJSON, EGenreKeys.NAME);
    mURI = ReadableUtil.getString(pJSON, EGenreKeys.URI);
    mIndex = ReadableUtil.getInt(pJSON, EGenreKeys.INDEX);

    final JSONArray array = ReadableUtil.getArray(pJSON, EGenreKeys.LISTS);
    mProjectLists = new HashSet<>(array.size());

    final StorageCompoundException exception = new StorageCompoundException("project lists");
    for (final Object json : array) {
      try {
        // The cast expects every array element to be a JSON object; any other element type throws
        // ClassCastException, which is not collected with the storage failures.
        final IProjectList projectList = new MProjectList(mURI, (JSONObject) json);
        mProjectLists.add(projectList);
      } catch (final StorageException pE) {
        exception.addException(pE);
      }
    }
    // Reports only when at least one entry failed; the genre still keeps every list that loaded.
    if (exception.hasException()) {
      StorageUtil.handleStorageException(exception);
    }
  }

  @SuppressWarnings("HardcodedLineSeparator")
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("MGenre{");
    sb.append("mProjectLists=").append(mProjectLists);
    sb.append(", mName='").append(mName).append('\'');
    sb.append(", mURI='").append(mURI).append('\'');
    sb.append(", mIndex=").append(mIndex);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public boolean equals(final Object pO) {
    if (this == pO) {
      return true;
    }
    if (pO == null || getClass() != pO.getClass()) {
      return false;
    }
    final MGenre mGenre = (MGenre) pO;
    return mIndex == mGenre.mIndex && mProjectLists.equals(mGenre.mProjectLists) && mName.equals(mGenre.mName) &&
        mURI.equals(mGenre.mURI);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mProjectLists, mName, mURI, mIndex);
  }

  /**
   * Changing the set also changes the results of equals and hashCode.
   */
  public void addProject(@NotNull final IProjectList pProjectList) {
    mProjectLists.add(pProjectList);
  }

  @Override
  @NotNull
  public List<IProjectList> getProjectList() {
    final ArrayList<IProjectList> list = new ArrayList<>(mProjectLists);
    // For example, lists with indices 3, 1, 2 come back as 1, 2, 3; the sort is stable, so lists
    // with equal indices keep the set's unspecified order.
    list.sort(Comparator.comparingInt(IProjectList::getIndex));
    return list;
  }

  @Override
  @NotNull
  public String getURI() {
    return mURI;
  }

  @Override
  @NotNull
  public String getName() {
    return mName;
  }

  @Override
  public int getIndex() {
    return mIndex;
  }

  public enum EGenreKeys implements IUID {
    /**
     * Short JSON key names read by the JSON constructor.
     */
    NAME("nme"),
    URI("uri"),
    INDEX("ind"),
    LISTS("lists");

    @NotNull
    private final String mUID;

    EGenreKeys(@NotNull final String pUID) {
      mUID = pUID;
    }

    @Override
    @NotNull
    public String getUID() {
      return mUID;
    }
  }
}
