/*
 * Reports how the application's close was handled, as a start-measure event whose start counter
 * metric is 1. The static entry point checks that the start measure is enabled, then builds a
 * wrapper whose inner event is gathered at once. Sending the wrapper just forwards to that inner
 * event, which overrides send to choose synchronous or asynchronous delivery from the close type.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.util.EGAType;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EMetric;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mioutil.json.IUID;

import org.jetbrains.annotations.NotNull;

public class TrackClose implements ISendable {
  @NotNull
  private final TrackingEvent mISMStarted;

  @NotNull
  private final ECloseType mCloseType;

  private TrackClose(@NotNull ECloseType pCloseType) {
    mCloseType = pCloseType;
    // The close type's identifier becomes the event label, and the category argument is null.
    mISMStarted = new TrackingEvent(EMeasure.TRACK_START, "ISM Close", null, pCloseType.getUID()) {

      @Override
      public void send() {
        // The event must be gathered before it is sent and must still be in the sending state
        // after the manager call.
        check(ETrackerState.GATHERED);
        setState(ETrackerState.SENDING);
        // Only the three outcomes in which the program stays open are sent asynchronously; every
        // other close type is sent synchronously.
        boolean sendAsynchronously = mCloseType == ECloseType.ISM_KEPT_OPEN_AUTOMATICALLY ||
            mCloseType == ECloseType.ISM_KEPT_OPEN_MANUALLY || mCloseType == ECloseType.ABORT_CLOSING_ISM;
        ISMContainer.getAnalyticsManager().send(this, EGAType.TYPE_NORMAL, sendAsynchronously);
        check(ETrackerState.SENDING);
        setState(ETrackerState.SENT);
      }
    };
    mISMStarted.metric(EMetric.START_ISM, 1);
    mISMStarted.gathered();
  }

  public static void trackCloseEvent(@NotNull ECloseType pCloseType) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_START)) {
      new TrackClose(pCloseType).send();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackStart{");
    sb.append("mISMStarted=").append(mISMStarted);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public void send() {
    mISMStarted.send();
  }

  public enum ECloseType implements IUID {
    /**
     * the ism has been closed automatically
     */
    ISM_CLOSED_AUTOMATICALLY("ismClosedAutomatically"),
    ISM_CLOSED_MANUALLY("ismClosedManually"),
    ISM_KEPT_OPEN_AUTOMATICALLY("ismKeptOpenAutomatically"),
    ISM_KEPT_OPEN_MANUALLY("ismKeptOpenManually"),
    CLOSE_ISM_KEEP_MC("closeISMKeepMC"),
    /**
     * when the user cancels closing the ism
     */
    ABORT_CLOSING_ISM("abortClosingISM");

    @NotNull
    private final String mUID;

    ECloseType(@NotNull String pUID) {
      mUID = pUID;
    }

    @Override
    @NotNull
    public String getUID() {
      return mUID;
    }
  }
}
