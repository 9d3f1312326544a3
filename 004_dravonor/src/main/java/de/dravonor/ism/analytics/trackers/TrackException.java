package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.manalytics.request.ExceptionHit;

import org.jetbrains.annotations.NotNull;

/**
 * the tracker for errors and exceptions
 */
public class TrackException extends TrackingBase<ExceptionHit> {
  /**
   * true if the exception is a fatal exception or error which crashes the program
   */
  private final boolean mFatal;

  private TrackException(@NotNull Throwable pThrowable, boolean pFatal) {
    // Fatal throwables are counted under TRACK_ERROR, all others under TRACK_EXCEPTION.
    super(new ExceptionHit(), pFatal? EMeasure.TRACK_ERROR : EMeasure.TRACK_EXCEPTION);
    mFatal = pFatal;
    // Only the top frame is used; an empty stack trace falls back to the class name. A frame of
    // class a.B, method run, line 17 gives the path "a.B.run:17".
    StackTraceElement[] trace = pThrowable.getStackTrace();
    String path = trace.length == 0 ? pThrowable.getClass().getName()
        : trace[0].getClassName() + '.' + trace[0].getMethodName() + ':' + trace[0].getLineNumber();
    // The title is the throwable's toString, its class name plus message.
    String title = pThrowable.toString();
    mRequest.documentPath(path);
    mRequest.documentTitle(title);
    mRequest.exceptionFatal(pFatal);
    gathered();
  }

  private TrackException(@NotNull Throwable pThrowable, @NotNull String pDesc, boolean pFatal) {
    // The description is set after the shared constructor has already marked the hit gathered.
    this(pThrowable, pFatal);
    mRequest.exceptionDescription(pDesc);
  }

  /**
   * tracks an error
   *
   * @param pThrowable the thrown error which is identified
   */
  public static void trackException(@NotNull Throwable pThrowable, boolean pFatal) {
    // Both overloads gate on the measure that matches the fatality before building; isTrackable
    // then checks the same measure.
    if (MAnalyticsSettings.isEnabled(pFatal ? EMeasure.TRACK_ERROR : EMeasure.TRACK_EXCEPTION)) {
      new TrackException(pThrowable, pFatal).send();
    }
  }

  /**
   * tracks an error
   *
   * @param pDescription the description of the exception (which can also be a logging message)
   * @param pFatal       is this exception fatal?
   */
  public static void trackException(
      @NotNull Throwable pThrowable, @NotNull String pDescription, boolean pFatal) {
    if (MAnalyticsSettings.isEnabled(pFatal ? EMeasure.TRACK_ERROR : EMeasure.TRACK_EXCEPTION)) {
      new TrackException(pThrowable, pDescription, pFatal).send();
    }
  }

  @Override
  public boolean isTrackable() {
    // Fatal hits need TRACK_ERROR enabled, non-fatal ones TRACK_EXCEPTION.
    return mFatal && MAnalyticsSettings.isEnabled(EMeasure.TRACK_ERROR) ||
        !mFatal && MAnalyticsSettings.isEnabled(EMeasure.TRACK_EXCEPTION);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackException{");
    sb.append("mFatal=").append(mFatal);
    sb.append(", mRequest=").append(mRequest);
    sb.append('}');
    return sb.toString();
  }
}
