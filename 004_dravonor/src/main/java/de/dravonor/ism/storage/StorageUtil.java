/*
 * Static helpers shared by the storage classes. They resolve the structures folder under the app
 * folder and turn malformed URLs into `StorageException`. They also time downloads into the
 * tracker and delete leftover schematic files. Failures are reported by logging them and showing a
 * note dialog with localized text.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.analytics.trackers.IDownloadTracker;
import de.dravonor.ism.gui.MTrackableDialogs;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.manager.IISM;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.view.util.EWindowSize;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class StorageUtil {
  private StorageUtil() {}

  private static File sStructuresFolder;

  public static File structuresFolder() {
    // Computed on first use and then reused, so later changes to the app folder are not picked up.
    if (sStructuresFolder == null) {
      sStructuresFolder = new File(MCon.appFolder(), IISM.PATH_STRS);
    }
    return sStructuresFolder;
  }

  @NotNull
  public static URL getURL(@NotNull String pURL) throws StorageException {
    try {
      return new URL(pURL);
    } catch (MalformedURLException pE) {
      // Wraps the cause with the failing URL so that callers only deal with `StorageException`.
      throw new StorageException(EStorageException.URL_EXCEPTION, "url: " + pURL, pE);
    }
  }

  public static void downloadFile(@NotNull IDownloadTracker pTracker, @NotNull File pDownloadFile,
      @NotNull URL pURL) throws StorageException {
    long timeDownload = System.currentTimeMillis();
    // The download time is recorded only when the download returns; if it throws, the tracker is
    // not updated.
    Converter.downloadFile(pDownloadFile, pURL);
    pTracker.setTimeDownload(System.currentTimeMillis() - timeDownload);
  }

  public static void deleteRemaining(@NotNull Collection<String> pNames, @NotNull File pFolder) {
    // Each name maps to `<name>.schematic` in the folder; a missing file is skipped and a failed
    // delete is logged while the loop goes on.
    for (String name : pNames) {
      File schematic = new File(pFolder, name + ".schematic");
      try {
        Files.deleteIfExists(schematic.toPath());
      } catch (IOException pE) {
        ISMContainer.getLogger().log(pE);
      }
    }
  }

  public static void handleStorageException(@NotNull StorageException pException) {
    ISMContainer.getLogger().log(pException);
    String text = text(pException);
    MTrackableDialogs.makeNote(ISMContainer.getStrExplorer().getFrame(),
        EWindowSize.FOUR, text, "storage-exception/");
  }

  public static void handleStorageException(@NotNull StorageCompoundException pException) {
    ISMContainer.getLogger().log(pException);
    StringBuilder sb = new StringBuilder();
    // Each wrapped exception becomes its own line in a single dialog instead of one dialog per
    // failure.
    for (final StorageException exception : pException.getExceptions()) {
      sb.append(text(exception)).append(CCon.LINE_SEP);
    }
    String uri = "storage-compound-exception/";
    MTrackableDialogs.makeNote(ISMContainer.getStrExplorer().getFrame(),
        EWindowSize.FOUR, sb.toString(), uri);
  }

  @NotNull
  private static String text(@NotNull StorageException pE) {
    // Fills the "te.strExp" template with the exception type, the localized cause text and the
    // message.
    return MLangManager.rep("te.strExp", pE.getType(), MLangManager.get(pE.getCauseText()), pE.getMessage());
  }

}
