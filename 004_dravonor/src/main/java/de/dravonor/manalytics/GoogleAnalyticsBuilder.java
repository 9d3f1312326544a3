package de.dravonor.manalytics;

import de.dravonor.manalytics.internal.GoogleAnalyticsImpl;
import de.dravonor.manalytics.request.DefaultRequest;

/**
 * Offline stand-in for the remote analytics service: builds the offline executor, whose default
 * request carries the app name, app version and tracking ID.
 */
public class GoogleAnalyticsBuilder {

    private final DefaultRequest mDefaultRequest = new DefaultRequest();

    public GoogleAnalyticsBuilder withAppName(String pValue) {
        mDefaultRequest.applicationName(pValue);
        return this;
    }

    public GoogleAnalyticsBuilder withAppVersion(String pValue) {
        mDefaultRequest.applicationVersion(pValue);
        return this;
    }

    public GoogleAnalyticsBuilder withTrackingId(String pValue) {
        mDefaultRequest.parameter("tid", pValue);
        return this;
    }

    public GoogleAnalyticsExecutor build() {
        return new GoogleAnalyticsImpl(mDefaultRequest);
    }
}
