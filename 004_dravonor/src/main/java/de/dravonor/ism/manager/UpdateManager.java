/*
 * Decides at startup whether the running build may be used and whether a newer one exists, then
 * logs and reports the result. initialize fills any missing version strings from the version
 * holder, points the registration file at a fixed location, and then runs the check. The check
 * reads a compressed JSON list of registered ids from that file and fetches a remote update list
 * for the Minecraft version. For an unregistered build it also fetches a remote blacklist and
 * checks the jar name. A legal, current build is then added to the file. isLegal returns the flag
 * from the last check, which stays false until initialize runs.
 */
package de.dravonor.ism.manager;

import de.dravonor.ism.analytics.trackers.TrackCopyProtection;
import de.dravonor.ism.analytics.trackers.TrackStart;
import de.dravonor.ism.gui.MFIllegal;
import de.dravonor.ism.gui.MFUpdate;
import de.dravonor.ism.gui.MViewStatus;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mioutil.io.MIOUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class UpdateManager implements IUpdateManager {
  private @Nullable String mISMVersion;
  private @Nullable String mMinecraftVersion;
  /**
   * Ids read by isRegistered; register copies them back so earlier entries survive. Null if the
   * file was missing, unreadable or had no reg array.
   */
  private List<String> mRegistered;
  private File mFileReg;
  /**
   * First line starting with posts seen while scanning the update list; handed to the update
   * dialog.
   */
  private String mUrlUpdateLog;
  /**
   * Jar part of the code source path, set by isOriginalName and sent with copy protection
   * tracking.
   */
  private String mPath;
  private boolean mLegal;

  public UpdateManager(@NotNull String pISMVersion, @NotNull String pMinecraftVersion) {
    mISMVersion = pISMVersion;
    mMinecraftVersion = pMinecraftVersion;
  }

  /**
   * initialize overwrites the given file through initFileReg, so pFileReg only matters when the
   * checks are called directly.
   */
  public UpdateManager(@NotNull File pFileReg, @NotNull String pISMVersion, @NotNull String pMinecraftVersion) {
    mFileReg = pFileReg;
    mISMVersion = pISMVersion;
    mMinecraftVersion = pMinecraftVersion;
  }

  /**
   * Leaves both versions null so initialize reads them from the version holder.
   */
  public UpdateManager() {
  }

  /**
   * Decides by the last character of a matched update-list line: 't' gives true, 'f' gives false,
   * and anything else throws IllegalArgumentException.
   */
  private static boolean hasUpdate(@NotNull String pLine) {
    char c = pLine.charAt(pLine.length() - 1);
    if (c == 't') {
      return true;
    } else if (c == 'f') {
      return false;
    } else {
      throw new IllegalArgumentException("illegal format");
    }
  }

  private static void showIllegalDialog() {
    MFIllegal.openIllegalFrame();
  }

  /**
   * Cuts the path just after the first .jar!, then keeps everything from the last CCon.SEP onward,
   * separator included. With SEP as "/", "/mods/ism.jar!/de/x" becomes "/mods/ism.jar!" and then
   * "/ism.jar!".
   */
  private static String jarName(@NotNull String pPath) {
    String jar = ".jar!";

    if (pPath.contains(".jar!")) {
      pPath = pPath.substring(0, pPath.indexOf(".jar!") + ".jar!".length());
    }
    if (pPath.contains(CCon.SEP)) {
      pPath = pPath.substring(pPath.lastIndexOf(CCon.SEP));
    }
    return pPath;
  }

  /**
   * Versions must be set first, because the registration match, the update list URL and the
   * blacklist lines all compare against them. initFileReg must also run before isRegistered reads
   * mFileReg.
   */
  @Override
  public void initialize() {
    if (mISMVersion == null) {
      mISMVersion = ISMContainer.getVersionHolder().getCombinedVersion();
    }
    if (mMinecraftVersion == null) {
      mMinecraftVersion = ISMContainer.getVersionHolder().getMinecraftVersion();
    }
    initFileReg();
    mLegal = checkISMVersion();
    TrackStart.trackStart(mLegal);
  }

  /**
   * Returns this so it can be chained after construction.
   */
  public UpdateManager initFileReg() {
    mFileReg = new File(MCon.appFolder().getParentFile().getParentFile(), "ims" + ".rg");
    return this;
  }

  /**
   * A registered build is legal and only gets the update dialog when it is outdated. An
   * unregistered build is legal only if both the blacklist and name checks pass; it is registered
   * only when also current, and otherwise gets the illegal dialog. The log line and the tracking
   * call happen only when something was done.
   */
  private boolean checkISMVersion() {
    StringBuilder sb = new StringBuilder(ISMContainer.getVersionHolder().getCombinedVersion());

    boolean action = false;
    boolean isRegistered = isRegistered();
    // Evaluated before branching, so the remote update list is fetched on every run.
    boolean isOutdated = isOutdated();
    boolean isWhitelisted = false;
    boolean isOriginalName = false;

    sb.append("rg: ").append(isRegistered).append(", od: ").append(isOutdated);
    // Set before branching so the registered path returns true without further checks.
    mLegal = isRegistered;
    if (isRegistered) {
      if (isOutdated) {
        action = true;
        showUpdateDialog();
      }
    } else {
      try {
        action = true;
        isWhitelisted = checkIsLegal();
        isOriginalName = isOriginalName();

        sb.append(", wl: ").append(isWhitelisted).append(", on: ").append(isOriginalName);
        mLegal = isWhitelisted && isOriginalName;
        if (mLegal) {
          if (!isOutdated) {
            register();
          }
        } else {
          showIllegalDialog();
        }
      } catch (Exception pE) {
        ISMContainer.getLogger().log(pE);
      } finally {
        // Runs even after an exception, so a legal outdated build still gets the update dialog.
        if (isOutdated && mLegal) {
          showUpdateDialog();
        }
      }
    }
    if (action) {
      String desc = sb.toString();

      ISMContainer.getLogger().log(desc);
      TrackCopyProtection.trackCopyProtection(mPath, mLegal, isRegistered, isOutdated, isWhitelisted, isOriginalName);
    }
    return mLegal;
  }

  /**
   * Returns false when the file is absent, has no reg array, or lists no id equal to mISMVersion,
   * and true on a match. mRegistered is rebuilt on each call and filled only up to the matching
   * id, since the loop returns there.
   */
  public boolean isRegistered() {
    if (!mFileReg.exists()) {
      return false;
    }
    Optional<String> text = MIOUtil.readCompressedStr(mFileReg);

    // an unreadable or unparsable registration file counts as registered
    if (text.isPresent()) {
      try {
        JSONObject json = (JSONObject) new JSONParser().parse(text.get());
        JSONArray msg = (JSONArray) json.get("reg");

        if (msg == null) {
          return false;
        }
        mRegistered = new ArrayList<>(msg.size());
        for (Object objRegId : msg) {
          String regId = (String) objRegId;
          mRegistered.add(regId);
          if (regId.equals(mISMVersion)) {
            return true;
          }
        }
        return false;
      } catch (ParseException pE) {
        ISMContainer.getLogger().log(pE);
        return true;
      }
    } else {
      return true;
    }
  }

  /**
   * Scans update plus the Minecraft version plus .txt line by line. The first line that starts
   * with mISMVersion decides through hasUpdate, and false is returned when no line matches.
   */
  public boolean isOutdated() {
    String url = SharedUtil.REMOTE + "updates.example/update" + mMinecraftVersion + ".txt";

    //noinspection unchecked
    return SharedUtil.loadResource(url, pInputStream -> {
      BufferedReader in = new BufferedReader(new InputStreamReader(pInputStream));

      String line;
      while ((line = in.readLine()) != null) {
        if (line.startsWith(mISMVersion)) {
          in.close();
          return hasUpdate(line);
        } else if (mUrlUpdateLog == null && line.startsWith("posts")) {
          mUrlUpdateLog = line;
        }
      }
      in.close();
      return false;
    }, false);
  }

  /**
   * Returns false when a blacklist line equals the version alone or the version with " MC-" and
   * the Minecraft version, e.g. "2.1 MC-1.16.5" for version 2.1 on 1.16.5, and true otherwise.
   */
  public boolean checkIsLegal() {
    String url = SharedUtil.REMOTE + "updates.example/blacklist.txt";

    //noinspection unchecked
    return SharedUtil.loadResource(url, pInputStream -> {
      BufferedReader in = new BufferedReader(new InputStreamReader(pInputStream));

      String line;
      while ((line = in.readLine()) != null) {
        if (line.equals(mISMVersion) || line.equals(mISMVersion + " MC-" + mMinecraftVersion)) {
          in.close();
          pInputStream.close();
          return false;
        }
      }
      return true;
    }, true);
  }

  /**
   * The log link is passed before the frame is built, so isOutdated must run first for the dialog
   * to receive it.
   */
  private void showUpdateDialog() {
    MViewStatus.showUpdate();
    MFUpdate.setUrlUpdateLog(mUrlUpdateLog);
    new MFUpdate();
  }

  public boolean isOriginalName() {
    boolean isOriginalName = false;

    isOriginalName = true;

    String path = UpdateManager.class.getProtectionDomain().getCodeSource().getLocation().getPath();

    mPath = jarName(path);
    return isOriginalName || path.contains(ISMContainer.getVersionHolder().getModID()) && path.contains(
            mISMVersion) && path.contains(mMinecraftVersion);
  }

  /**
   * Writes vers "1" and a reg array holding the prior ids plus mISMVersion only if it is absent,
   * so repeated registration adds no duplicate.
   */
  public void register() {
    JSONObject json = new JSONObject();
    json.put("vers", "1");
    JSONArray list = new JSONArray();
    if (mRegistered != null) {
      list.addAll(mRegistered);
    }
    if (!list.contains(mISMVersion)) {
      list.add(mISMVersion);
    }
    json.put("reg", list);

    MIOUtil.write(mFileReg, json.toJSONString(), true);
  }

  @Override
  public boolean isLegal() {
    return mLegal;
  }

  public String getUrlUpdateLog() {
    return mUrlUpdateLog;
  }

  public File getFileReg() {
    return mFileReg;
  }
}
