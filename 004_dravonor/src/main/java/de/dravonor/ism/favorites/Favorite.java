/*
 * Immutable pair of a project URL and its PID that marks one favorited project and round-trips
 * through JSON. The JSON constructor re-resolves the PID from the URL through MData, so the stored
 * URL decides and the stored PID only shortens the lookup.
 */
package de.dravonor.ism.favorites;

import de.dravonor.ism.database.MData;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;
import de.dravonor.mioutil.json.StorableUtil;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

@NotNull
public class Favorite implements IFavorite {

  private final @NotNull String mURL;
  private final int mPID;

  public Favorite(final @NotNull String pURL, final int pPID) {
    mURL = pURL;
    mPID = pPID;
  }

  /**
   * Throws StorageException when no project has the stored URL; the PID read from JSON is kept
   * only if that project's URL still matches it.
   */
  public Favorite(final @NotNull JSONObject pJSON) throws StorageException {
    mURL = ReadableUtil.getString(pJSON, EFavoriteKeys.PROJECT_URL);
    mPID = MData.pidByURL(mURL, ReadableUtil.getInt(pJSON, EFavoriteKeys.PID));
  }

  @Override
  public String toString() {
    return "Favorite{" +
            "mURL='" + mURL + '\'' +
            ", mPID=" + mPID +
            '}';
  }

  @Override
  public boolean equals(final Object pO) {
    if (this == pO) {
      return true;
    }
    if (pO == null || getClass() != pO.getClass()) {
      return false;
    }
    final Favorite favorite = (Favorite) pO;
    // Both fields take part, so the same URL with a different PID is a different favorite;
    // hashCode uses the same two fields.
    return mPID == favorite.mPID && mURL.equals(favorite.mURL);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mURL, mPID);
  }

  @Override
  public @NotNull String getURL() {
    return mURL;
  }

  @Override
  public int getPID() {
    return mPID;
  }

  /**
   * Writes the same two keys that the JSON constructor reads.
   */
  @Override
  public @NotNull JSONObject toJSON() {
    final JSONObject json = new JSONObject();
    StorableUtil.put(json, EFavoriteKeys.PID, mPID);
    StorableUtil.put(json, EFavoriteKeys.PROJECT_URL, mURL);
    return json;
  }

  public enum EFavoriteKeys implements IUID {
    /**
     * The UID strings are the JSON keys written for each favorite.
     */
    PROJECT_URL("purl"), PID("pid");

    private final @NotNull String mUID;

    EFavoriteKeys(final @NotNull String pUID) {
      mUID = pUID;
    }

    @Override
    public @NotNull String getUID() {
      return mUID;
    }
  }
}
