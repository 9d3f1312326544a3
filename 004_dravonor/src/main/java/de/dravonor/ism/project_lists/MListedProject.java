/*
 * Identifies a listed project by its PID, which is either given directly or resolved from JSON.
 * The JSON constructor reads a project URL and a fallback PID, and MData.pidByURL turns them into
 * the stored PID; that lookup may throw a StorageException. Equality and hash depend only on the
 * PID.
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

public class MListedProject implements IListedProject {
  private final int mPID;

  public MListedProject(final int pPID) {
    mPID = pPID;
  }

  public MListedProject(@NotNull final JSONObject pJSON) throws StorageException {
    final String projectURL = ReadableUtil.getString(pJSON, EListedProjectKeys.PROJECT_URL);
    final int pidFallback = ReadableUtil.getInt(pJSON, EListedProjectKeys.PID);
    // The URL is the main lookup key, and the PID from the JSON is passed to pidByURL as the
    // fallback.
    mPID = MData.pidByURL(projectURL, pidFallback);
  }

  @Override
  public String toString() {
    return "MListedProject{" +
        "mPID=" + mPID +
        '}';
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
    final MListedProject that = (MListedProject) pObject;
    return mPID == that.mPID;
  }

  @Override
  public int hashCode() {
    return Objects.hash(mPID);
  }

  @Override
  public int getPID() {
    return mPID;
  }

  public enum EListedProjectKeys implements IUID {
    /**
     * The "purl" key holds the project URL and the "pid" key holds the fallback number.
     */
    PROJECT_URL("purl"),
    PID("pid");

    @NotNull
    private final String mUID;

    EListedProjectKeys(@NotNull final String pUID) {
      mUID = pUID;
    }

    @Override
    @NotNull
    public String getUID() {
      return mUID;
    }
  }
}
