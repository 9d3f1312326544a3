package de.dravonor.manalytics.internal;

import de.dravonor.manalytics.GoogleAnalyticsExecutor;
import de.dravonor.manalytics.request.DefaultRequest;
import de.dravonor.manalytics.request.GoogleAnalyticsRequest;
import de.dravonor.manalytics.request.GoogleAnalyticsResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/**
 * Offline stand-in for the remote analytics service. It opens no connection, never throws and
 * logs nothing (the structure mod's logger reports exceptions as hits, which would loop): each
 * posted hit, merged over the default request, is kept in getHits() and answered with status 200.
 */
public class GoogleAnalyticsImpl implements GoogleAnalyticsExecutor {

    private final DefaultRequest mDefaultRequest;
    private final List<Map<String, String>> mHits = new CopyOnWriteArrayList<>();

    public GoogleAnalyticsImpl(DefaultRequest pDefaultRequest) {
        mDefaultRequest = pDefaultRequest;
    }

    @Override
    public GoogleAnalyticsResponse post(GoogleAnalyticsRequest<?> pRequest) {
        Map<String, String> hit = new LinkedHashMap<>(mDefaultRequest.getParameters());
        hit.putAll(pRequest.getParameters());
        mHits.add(hit);
        return new GoogleAnalyticsResponse(200, hit);
    }

    @Override
    public Future<GoogleAnalyticsResponse> postAsync(GoogleAnalyticsRequest<?> pRequest) {
        return CompletableFuture.completedFuture(post(pRequest));
    }

    public List<Map<String, String>> getHits() {
        return mHits;
    }
}
