/*
 * Analytics sender that fills each trackable's request with shared environment data and delivers
 * it through one of two analytics clients. The constructor only stores the tracking IDs.
 * initialize builds both clients, captures the screen size and user agent, and hooks the consent
 * setting so queued requests are flushed. Until consent is given, send queues each populated
 * request with its measure instead of sending it. sendQueued later sends those requests
 * synchronously, but only the ones whose measure is enabled at that moment. send therefore relies
 * on initialize having run first.
 */
package de.dravonor.ism.analytics.manager;

import de.dravonor.ism.analytics.trackers.ITrackable;
import de.dravonor.ism.analytics.trackers.TrackResolution;
import de.dravonor.ism.analytics.util.EDimension;
import de.dravonor.ism.analytics.util.EGAType;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.MViewEventStack;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.manalytics.GoogleAnalyticsBuilder;
import de.dravonor.manalytics.internal.GoogleAnalyticsImpl;
import de.dravonor.manalytics.request.GoogleAnalyticsRequest;
import de.dravonor.mcommons.initialization.IInitializable;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.MTuple;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.AbstractQueue;
import java.util.Optional;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;

public class MAnalyticsManager implements IAnalyticsManager, IInitializable {

  /**
   * Read once at class load. The values are not refreshed if the system properties change later.
   */
  @NotNull
  private static final String JAVA_VERSION = System.getProperty("java.version");
  @NotNull
  private static final String LANG = System.getProperty("user.language");
  @NotNull
  private static final String COUNTRY = System.getProperty("user.country");

  @NotNull
  private final String mTrackingID;
  @NotNull
  private final String mTrackingIDView;
  private final boolean mTestDataView;
  /**
   * mViewEventStack and the client, screen and agent fields stay null until initialize.
   */
  private MViewEventStack mViewEventStack;
  private GoogleAnalyticsImpl mGA;
  private GoogleAnalyticsImpl mGAView;
  private String mScreenSize;
  private String mUserAgent;
  /**
   * This is a concurrent queue so send() can add from any thread. sendQueued drains it by polling
   * rather than replacing it.
   */
  private AbstractQueue<MTuple<GoogleAnalyticsRequest, EMeasure>> mQueued;
  private final TrackResolution mTrackResolution;

  public MAnalyticsManager(@NotNull String pTrackingID, @NotNull String pTrackingIDView, boolean pTestDataView) {
    mQueued = new ConcurrentLinkedQueue<>();
    mTrackResolution = new TrackResolution();

    mTrackingID = pTrackingID;
    mTrackingIDView = pTrackingIDView;
    mTestDataView = pTestDataView;
  }

  @NotNull
  public static MAnalyticsManager getStd() {
    // The match is exact and case-sensitive: only the language value "true" selects the test
    // tracking IDs, and "True" does not.
    boolean testEnvironment = MLangManager.get("testEnv").equals("true");

    String trackingId;
    String trackingIdView;
    if (testEnvironment) {
      trackingId = "TRACKING_ID_TEST";
      trackingIdView = "TRACKING_ID_TEST_VIEW";
    }
    else {
      trackingId = "TRACKING_ID";
      trackingIdView = "TRACKING_ID_VIEW";
    }

    // When true, populateRequest adds a data-view-type dimension of "test" to every request.
    boolean testDataView = MLangManager.get("testDataView").equals("true");

    return new MAnalyticsManager(trackingId, trackingIdView, testDataView);
  }

  @NotNull
  private static GoogleAnalyticsImpl getAnalytics(@NotNull String pTrackingId) {
    GoogleAnalyticsBuilder builder = new GoogleAnalyticsBuilder();
    builder.withAppName("ism");
    builder.withAppVersion(ISMContainer.getVersionHolder().getCombinedVersion());
    builder.withTrackingId(pTrackingId);
    // The cast throws ClassCastException if the builder ever returns a different GoogleAnalytics
    // type.
    return (GoogleAnalyticsImpl) builder.build();
  }

  @Override
  public void initialize() {
    mGA = getAnalytics(mTrackingID);
    mGAView = getAnalytics(mTrackingIDView);
    mViewEventStack = new MViewEventStack();
    // Whenever the consent setting notifies its observers, the queue is drained.
    MAnalyticsSettings.SETTING_CONSENT_GIVEN.registerObserver(pSetting -> sendQueued());

    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // For example, a 1920 by 1080 screen gives "1920x1080".
    mScreenSize = screen.width + "x" + screen.height;
    mUserAgent = MAnalyticsUtil.userAgent();
  }

  @Override
  public void send(@NotNull ITrackable pTrackable, @NotNull EGAType pGAType) {
    // Defaults to asynchronous delivery.
    send(pTrackable, pGAType, true);
  }

  @Override
  public void send(@NotNull ITrackable pTrackable, @NotNull EGAType pGAType, boolean pAsynchronously) {
    GoogleAnalyticsRequest request = pTrackable.getRequest();

    // The request is populated before the consent check, so queued requests are already complete
    // when sendQueued sends them.
    populateRequest(request, pGAType);

    if (MAnalyticsSettings.SETTING_CONSENT_GIVEN.getValue()) {
      if (pAsynchronously) {
        request.sendAsync();
      }
      else {
        request.send();
      }
    }
    else {
      // The measure is stored alongside the request so sendQueued can check whether that measure
      // is enabled.
      mQueued.add(new MTuple<>(request, pTrackable.getMeasure()));
    }
  }

  private void populateRequest(@NotNull GoogleAnalyticsRequest pRequest, @NotNull EGAType pGAType) {
    // TYPE_NORMAL goes to the main client; every other type goes to the view client.
    pRequest.setExecutor(pGAType == EGAType.TYPE_NORMAL ? mGA : mGAView);
    pRequest.dataSource("mod");
    pRequest.applicationName("ism");
    pRequest.applicationVersion(ISMContainer.getVersionHolder().getISMVersion());
    pRequest.userLanguage(LANG);
    pRequest.geoid(COUNTRY);
    pRequest.anonymizeIp(true);
    pRequest.screenResolution(mScreenSize);
    Optional<Dimension> dim = mTrackResolution.getCurDimension();
    // The viewport is only set when TrackResolution currently reports a dimension; otherwise the
    // field is left out.
    dim.ifPresent(pDimension -> pRequest.viewportSize(pDimension.width + "x" + pDimension.height));
    pRequest.userAgent(mUserAgent);
    pRequest.customDimension(EDimension.JAVA_VERSION.getUID(), JAVA_VERSION);
    pRequest.customDimension(EDimension.MINECRAFT_VERSION.getUID(), ISMContainer.getVersionHolder().getMinecraftVersion());
    if (mTestDataView) {
      pRequest.customDimension(EDimension.DATA_VIEW_TYPE.getUID(), "test");
    }
  }

  private void sendQueued() {
    if (mQueued.isEmpty()) {
      return;
    }

    MTuple<GoogleAnalyticsRequest, EMeasure> request;
    // Polling removes each entry, so entries for disabled measures are discarded rather than kept.
    // Items added concurrently during the loop are picked up too.
    while ((request = mQueued.poll()) != null) {
      if (MAnalyticsSettings.isEnabled(request.getB())) {
        request.getA().send();
      }
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("MAnalyticsManager{");
    sb.append("mTrackingID='").append(mTrackingID).append('\'');
    sb.append(", mTrackingIDView='").append(mTrackingIDView).append('\'');
    sb.append(", mTestDataView=").append(mTestDataView);
    sb.append(", mViewEventStack=").append(mViewEventStack);
    sb.append(", mGA=").append(mGA);
    sb.append(", mGAView=").append(mGAView);
    sb.append(", mScreenSize='").append(mScreenSize).append('\'');
    sb.append(", mUserAgent='").append(mUserAgent).append('\'');
    sb.append(", mQueued=").append(mQueued);
    sb.append(", mTrackResolution=").append(mTrackResolution);
    sb.append('}');
    return sb.toString();
  }

  @NotNull
  public String getScreenSize() {
    return mScreenSize;
  }

  @NotNull
  public String getUserAgent() {
    return mUserAgent;
  }

  @Override
  @NotNull
  public MViewEventStack getViewEventStack() {
    return mViewEventStack;
  }
}
