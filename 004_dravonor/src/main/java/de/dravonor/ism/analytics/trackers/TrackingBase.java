/*
 * Wraps one Google Analytics request together with the measure it belongs to and a small
 * lifecycle. Subclasses fill the request through the dimension and metric helpers and call
 * gathered() to mark it ready. send() then hands the tracker and its hit type to the analytics
 * manager, moving the state from GATHERED through SENDING to SENT.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.util.EGAType;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EMetric;
import de.dravonor.ism.analytics.util.IDimension;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.manalytics.request.GoogleAnalyticsRequest;
import de.dravonor.mcommons.state_machine.IState;
import de.dravonor.mcommons.state_machine.IStateMachine;

import org.jetbrains.annotations.NotNull;

public class TrackingBase<T extends GoogleAnalyticsRequest<T>> implements ITrackable, IStateMachine<ETrackerState> {

  @NotNull
  protected final T mRequest;

  @NotNull
  private final EMeasure mMeasure;

  /**
   * Starts in GATHERING; send() expects gathered() to have been called first.
   */
  @NotNull
  private ETrackerState mState = ETrackerState.GATHERING;

  @NotNull
  private EGAType mGAType = EGAType.TYPE_NORMAL;

  public TrackingBase(@NotNull final T pRequest, @NotNull final EMeasure pMeasure) {
    mRequest = pRequest;
    mMeasure = pMeasure;
  }

  /**
   * Every dimension and metric value reaches the request as a string, keyed by the UID of the
   * given dimension or metric.
   */
  public void dimension(@NotNull final IDimension pMetric, final int pValue) {
    mRequest.customDimension(pMetric.getUID(), Integer.toString(pValue));
  }

  public void dimension(@NotNull final IDimension pMetric, @NotNull final String pValue) {
    mRequest.customDimension(pMetric.getUID(), pValue);
  }

  /**
   * A boolean becomes "1" for true and "0" for false.
   */
  public void metric(@NotNull final EMetric pMetric, final boolean pValue) {
    mRequest.customMetric(pMetric.getUID(), pValue ? "1" : "0");
  }

  public void metric(@NotNull final EMetric pMetric, final int pValue) {
    mRequest.customMetric(pMetric.getUID(), Integer.toString(pValue));
  }

  public void metric(@NotNull final EMetric pMetric, final long pValue) {
    mRequest.customMetric(pMetric.getUID(), Long.toString(pValue));
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackingBase{");
    sb.append("mRequest=").append(mRequest);
    sb.append(", mMeasure=").append(mMeasure);
    sb.append(", mState=").append(mState);
    sb.append(", mGAType=").append(mGAType);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public void send() {
    // check receives the state expected at each step: GATHERED before sending, and still SENDING
    // once the manager returns, before the state becomes SENT.
    check(ETrackerState.GATHERED);
    mState = ETrackerState.SENDING;
    ISMContainer.getAnalyticsManager().send(this, mGAType);
    check(ETrackerState.SENDING);
    mState = ETrackerState.SENT;
  }

  @Override
  public boolean isTrackable() {
    // Trackability is read from the settings for this measure on each call.
    return MAnalyticsSettings.isEnabled(mMeasure);
  }

  public void setGAType(@NotNull final EGAType pGAType) {
    mGAType = pGAType;
  }

  /**
   * Returns this so the call can be chained.
   */
  @NotNull
  public TrackingBase gathered() {
    mState = ETrackerState.GATHERED;
    return this;
  }

  public void setState(@NotNull final ETrackerState pState) {
    mState = pState;
  }

  @NotNull
  @Override
  public GoogleAnalyticsRequest getRequest() {
    return mRequest;
  }

  @NotNull
  @Override
  public EMeasure getMeasure() {
    return mMeasure;
  }

  @NotNull
  @Override
  public IState getState() {
    return mState;
  }
}
