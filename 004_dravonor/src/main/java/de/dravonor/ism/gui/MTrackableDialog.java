/*
 * Base dialog that reports its URI to view tracking once when it closes. The constructor registers
 * window listeners. Both windowClosing and windowClosed call push, which uses a compare-and-set
 * flag so only the first close is reported. beforeInit stores a start timestamp, and afterDisplay,
 * called by subclasses, turns it into elapsed milliseconds and brings the dialog to the front. The
 * focus listener stores the time focus was gained and clears it on loss. Subclasses supply the URI
 * through getURI.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.analytics.trackers.TrackView;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.EWindowSize;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public abstract class MTrackableDialog extends MDialog {

  @NotNull
  private final AtomicBoolean mClosed = new AtomicBoolean(false);

  private long mTimeInit;
  private long mTimeTMP;

  public MTrackableDialog(@NotNull Frame pOwner, @NotNull EWindowSize pWindowSize) {
    super(pOwner, pWindowSize);
    listeners();
  }

  @Override
  protected void beforeInit() {
    mTimeInit = System.currentTimeMillis();
  }

  @Override
  public void afterInit() {
  }

  protected void afterDisplay() {
    // From here on mTimeInit holds a duration rather than a timestamp. This is only meaningful if
    // beforeInit ran first and afterDisplay runs once.
    mTimeInit = System.currentTimeMillis() - mTimeInit;
    toFront();
  }

  @NotNull
  protected abstract String getURI();

  private void listeners() {
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent pEvent) {
        push();
      }

      @Override
      public void windowClosed(WindowEvent pEvent) {
        push();
      }
    });

    addWindowFocusListener(new WindowFocusListener() {
      @Override
      public void windowGainedFocus(WindowEvent pEvent) {
        focus(true);
      }

      @Override
      public void windowLostFocus(WindowEvent pEvent) {
        focus(false);
      }
    });
  }

  /**
   * Synchronized because it is reached both from the focus listener and from push.
   */
  private synchronized void focus(boolean pIsFocused) {
    if (pIsFocused) {
      mTimeTMP = System.currentTimeMillis();
    } else {
      if (mTimeTMP != 0) {
        mTimeTMP = 0;
      }
    }
  }

  private void push() {
    // track the view only once, on the first close event
    if (!mClosed.compareAndSet(false, true)) {
      return;
    }

    // Clears the focus timestamp before the view is reported.
    focus(false);
    TrackView.trackView(getURI());
  }
}
