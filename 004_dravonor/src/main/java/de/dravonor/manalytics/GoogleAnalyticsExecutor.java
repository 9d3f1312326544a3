/*
 * Posts an analytics request either directly, returning its response, or asynchronously, returning
 * a Future that completes with that response.
 */
package de.dravonor.manalytics;

import de.dravonor.manalytics.request.GoogleAnalyticsRequest;
import de.dravonor.manalytics.request.GoogleAnalyticsResponse;

import java.util.concurrent.Future;

public interface GoogleAnalyticsExecutor {

    GoogleAnalyticsResponse post(GoogleAnalyticsRequest<?> pRequest);

    Future<GoogleAnalyticsResponse> postAsync(GoogleAnalyticsRequest<?> pRequest);

}
