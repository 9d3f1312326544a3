/*
 * Records an application start, plus a version change if one happened since the last start. The
 * constructor reads the stored start count and the last seen versions, builds the events, and
 * writes the updated values back before anything is sent. send() then emits the version-change
 * event first, if there is one, followed by the start event.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.util.EDimension;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EMetric;
import de.dravonor.ism.loader.ISMContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TrackStart implements ISendable {

  @NotNull
  private final TrackingEvent mISMStarted;

  @Nullable
  private TrackingEvent mVersionChanged;

  private TrackStart(final boolean pIsLegal) {
    int started = MAnalyticsSettings.SETTING_STARTED.getValue();
    final String lastISMVersion = MAnalyticsSettings.SETTING_LAST_ISM_VERSION.getValue();
    final String lastMCVersion = MAnalyticsSettings.SETTING_LAST_MC_VERSION.getValue();
    // A new ISM version or a new Minecraft version each count as a change. The event's label is
    // the current ISM version, and its dimensions hold the previous ones.
    if (!lastISMVersion.equals(ISMContainer.getVersionHolder().getISMVersion())
        || !lastMCVersion.equals(ISMContainer.getVersionHolder().getMinecraftVersion())) {
      mVersionChanged =
          new TrackingEvent(EMeasure.TRACK_START, "Version Changed", null, ISMContainer.getVersionHolder().getISMVersion());
      mVersionChanged.dimension(EDimension.LAST_ISM_VERSION, lastISMVersion);
      mVersionChanged.dimension(EDimension.FREE_TEXT, lastMCVersion);
      mVersionChanged.gathered();
      MAnalyticsSettings.SETTING_LAST_ISM_VERSION.setValue(ISMContainer.getVersionHolder().getISMVersion());
      MAnalyticsSettings.SETTING_LAST_MC_VERSION.setValue(ISMContainer.getVersionHolder().getMinecraftVersion());
    }
    // The label is the count before this start, so a stored value of 4 gives the label "4" and
    // then 5 is saved.
    mISMStarted = new TrackingEvent(EMeasure.TRACK_START, "ISM Start", null, Integer.toString(started));
    mISMStarted.metric(EMetric.START_ISM, 1);
    // The boolean is stored as metric value 1 or 0.
    mISMStarted.metric(EMetric.RESULTS_QUANTITY, pIsLegal);
    mISMStarted.gathered();

    MAnalyticsSettings.SETTING_STARTED.setValue(++started);
  }

  public static void trackStart(final boolean pIsLegal) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_START)) {
      new TrackStart(pIsLegal).send();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackStart{");
    sb.append("mISMStarted=").append(mISMStarted);
    sb.append(", mVersionChanged=").append(mVersionChanged);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public void send() {
    if (mVersionChanged != null) {
      mVersionChanged.send();
    }
    mISMStarted.send();
  }
}
