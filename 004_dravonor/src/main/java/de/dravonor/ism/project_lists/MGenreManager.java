/*
 * Parses the top-level JSON into a list of genres and an update date. The date comes from the key
 * in EGenreManagerKeys. The genres come from the "entities" array, which is read by a literal key,
 * and each element becomes an MGenre in array order. getGenres returns the internal list itself,
 * so callers share it and can change it.
 */
package de.dravonor.ism.project_lists;

import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class MGenreManager implements IGenreManager {
  @NotNull
  private List<IGenre> mGenres;
  @NotNull
  private Date mUpdated;

  @SuppressWarnings("AssignmentOrReturnOfFieldWithMutableType")
  public MGenreManager(@NotNull final JSONObject pJSON) {
    mUpdated = ReadableUtil.getDate(pJSON, EGenreManagerKeys.UPDATED);

    // If the "entities" key is missing, get returns null and the following size call throws a
    // NullPointerException.
    final JSONArray jsonArray = (JSONArray) pJSON.get("entities");
    mGenres = new ArrayList<>(jsonArray.size());
    for (final Object object : jsonArray) {
      mGenres.add(new MGenre((JSONObject) object));
    }
  }

  @SuppressWarnings("HardcodedLineSeparator")
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("MGenreManager{");
    sb.append("mGenres=").append(mGenres);
    sb.append(", mUpdated=").append(mUpdated);
    sb.append('}');
    return sb.toString();
  }

  @Override
  @NotNull
  public List<IGenre> getGenres() {
    return mGenres;
  }

  @Override
  @NotNull
  public Date getDate() {
    return mUpdated;
  }

  public enum EGenreManagerKeys implements IUID {
    UPDATED("upt");

    @NotNull
    private final String mUID;

    EGenreManagerKeys(@NotNull final String pUID) {
      mUID = pUID;
    }

    @Override
    @NotNull
    public String getUID() {
      return mUID;
    }
  }
}
