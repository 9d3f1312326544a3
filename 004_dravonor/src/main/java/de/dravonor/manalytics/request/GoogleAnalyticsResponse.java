/*
 * Carries a status code together with the map of parameters that were posted. Both are fixed at
 * construction, and the map is kept as passed, not copied.
 */
package de.dravonor.manalytics.request;

import java.util.Map;

/**
 * The status code and the parameters that were posted.
 */
public class GoogleAnalyticsResponse {

    private final int mStatusCode;
    private final Map<String, String> mPostedParameters;

    public GoogleAnalyticsResponse(int pStatusCode, Map<String, String> pPostedParameters) {
        mStatusCode = pStatusCode;
        mPostedParameters = pPostedParameters;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public Map<String, String> getPostedParameters() {
        return mPostedParameters;
    }
}
