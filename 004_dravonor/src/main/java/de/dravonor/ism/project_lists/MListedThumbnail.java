/*
 * Pairs a thumbnail image URL with a project PID, created either directly or from JSON. From JSON
 * it first reads the image URL, then the project URL and a fallback PID, which MData.pidByURL
 * resolves into the stored PID; that lookup can throw a StorageException. Two thumbnails are equal
 * only when both the image URL and the PID match, and the hash uses the same two fields, so the
 * two stay consistent.
 */
package de.dravonor.ism.project_lists;

import de.dravonor.ism.database.MData;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.simple.JSONObject;

public class MListedThumbnail implements IListedThumbnail {
  @NotNull
  private final String mImgURL;
  private final int mPID;

  public MListedThumbnail(@NotNull final String pImgURL, final int pPID) {
    mImgURL = pImgURL;
    mPID = pPID;
  }

  public MListedThumbnail(@NotNull final JSONObject pJSON) throws StorageException {
    mImgURL = ReadableUtil.getString(pJSON, MListedThumbnailKeys.IMAGE_URL);
    final String strURL = ReadableUtil.getString(pJSON, MListedThumbnailKeys.PROJECT_URL);
    final int pidFallback = ReadableUtil.getInt(pJSON, MListedThumbnailKeys.PID);
    // The project URL is tried first, and the PID from the JSON is passed to pidByURL as the
    // fallback.
    mPID = MData.pidByURL(strURL, pidFallback);
  }

  @SuppressWarnings("HardcodedLineSeparator")
  @NotNull
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("MListedThumbnail{");
    sb.append("mImgURL='").append(mImgURL).append('\'');
    // The label reads "PID" rather than the field name mPID.
    sb.append(", PID=").append(mPID);
    sb.append('}');
    return sb.toString();
  }

  @SuppressWarnings("RefusedBequest")
  @Override
  public boolean equals(@Nullable final Object pObject) {
    if (this == pObject) {
      return true;
    }
    if (pObject == null || getClass() != pObject.getClass()) {
      return false;
    }
    final MListedThumbnail mListedThumbnail = (MListedThumbnail) pObject;
    return mPID == mListedThumbnail.mPID && mImgURL.equals(mListedThumbnail.mImgURL);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mImgURL, mPID);
  }

  @Override
  @NotNull
  public String getImgURL() {
    return mImgURL;
  }

  @Override
  public int getPID() {
    return mPID;
  }

  public enum MListedThumbnailKeys implements IUID {
    /**
     * PROJECT_URL and PID use the same "purl" and "pid" keys as the listed-project JSON, with
     * "img" added for the image URL.
     */
    PROJECT_URL("purl"),
    IMAGE_URL("img"),
    PID("pid");

    @NotNull
    private final String mUID;

    MListedThumbnailKeys(@NotNull final String pUID) {
      mUID = pUID;
    }

    @Override
    @NotNull
    public String getUID() {
      return mUID;
    }
  }
}
