/*
 * Folds a burst of window resizes into one resolution event. Each call stamps the time of the
 * latest change and starts a background thread only if none is running. That thread keeps reading
 * the frame size until no change has been stamped for 7.5 seconds, then sends one event with the
 * last size it read. Callers and the thread share the running flag and the change time.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.loader.ISMContainer;

import java.awt.Dimension;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public class TrackResolution {

  private final AtomicBoolean IS_THREAD_RUNNING = new AtomicBoolean(false);

  private Dimension mCurDimension;

  private volatile long mLasResChange;

  @NotNull
  public static TrackingEvent std(@NotNull final Dimension pDimension) {
    final TrackingEvent event =
        new TrackingEvent(EMeasure.TRACK_RESOLUTION, "Resolution", "Resize", null);
    // Formats the size as width x height, so a 1280 by 720 frame gives "1280x720".
    event.getRequest().viewportSize(pDimension.width + "x" + pDimension.height);
    event.gathered();
    return event;
  }

  public void trackResolution() {
    if (!MAnalyticsSettings.isEnabled(EMeasure.TRACK_RESOLUTION)) {
      return;
    }
    mLasResChange = System.currentTimeMillis();
    // getAndSet lets only one caller start the thread; later calls just move the stamp forward,
    // which extends the wait.
    if (!IS_THREAD_RUNNING.getAndSet(true)) {
      new Thread(
              () -> {
                try {
                  // Each new resize refreshes the stamp, so the loop runs until 7500 ms have
                  // passed since the most recent one, reading the size about every 2.6 s.
                  while (System.currentTimeMillis() - mLasResChange < 1000 * 7.5) {
                    try {
                      Thread.sleep((long) (1000 * 2.6));
                    } catch (final InterruptedException pE) {
                      ISMContainer.getLogger().logNoAnalytics(pE);
                    }
                    mCurDimension = ISMContainer.getStrExplorer().getFrame().getSize();
                  }
                  std(mCurDimension).send();
                } finally {
                  // The flag is cleared in finally, so a failure while reading or sending still
                  // lets the next resize start a new thread.
                  IS_THREAD_RUNNING.set(false);
                }
              })
          .start();
    }
  }

  @NotNull
  public Optional<Dimension> getCurDimension() {
    return Optional.ofNullable(mCurDimension);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackResolution{");
    sb.append("IS_THREAD_RUNNING=").append(IS_THREAD_RUNNING);
    sb.append(", mCurDimension=").append(mCurDimension);
    sb.append(", mLasResChange=").append(mLasResChange);
    sb.append('}');
    return sb.toString();
  }
}
