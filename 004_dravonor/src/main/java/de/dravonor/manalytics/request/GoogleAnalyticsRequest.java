/*
 * Collects a hit's parameters in insertion order and hands the request to an executor for posting.
 * Every setter goes through parameter(), which returns this cast to the subclass type T, so a
 * chain such as new EventHit().eventAction(a).send() keeps the subclass's setters. An executor
 * must be attached with setExecutor before send or sendAsync does anything. Without one, send
 * returns null and sendAsync returns an already completed future holding null.
 */
package de.dravonor.manalytics.request;

import de.dravonor.manalytics.GoogleAnalyticsExecutor;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * One hit: the fluent setters fill a map of measurement parameters, which the executor posts.
 * A null value removes the parameter.
 */
public class GoogleAnalyticsRequest<T extends GoogleAnalyticsRequest<T>> implements Serializable {

    private final Map<String, String> mParameters = new LinkedHashMap<>();
    /**
     * The executor is transient, so a deserialized request has no executor until setExecutor is
     * called again.
     */
    private transient GoogleAnalyticsExecutor mExecutor;

    /**
     * v and t are put first, so they lead the map's iteration order. A null hit type leaves t
     * unset.
     */
    protected GoogleAnalyticsRequest(String pHitType) {
        parameter("v", "1");
        parameter("t", pHitType);
    }

    @SuppressWarnings("unchecked")
    public T parameter(String pName, String pValue) {
        if (pValue == null) {
            mParameters.remove(pName);
        } else {
            mParameters.put(pName, pValue);
        }
        return (T) this;
    }

    public Map<String, String> getParameters() {
        return mParameters;
    }

    @SuppressWarnings("unchecked")
    public T setExecutor(GoogleAnalyticsExecutor pExecutor) {
        mExecutor = pExecutor;
        return (T) this;
    }

    /**
     * The index is appended to the key, e.g. index 3 gives cd3. No range check is made.
     */
    public T customDimension(int pIndex, String pValue) {
        return parameter("cd" + pIndex, pValue);
    }

    public T customMetric(int pIndex, String pValue) {
        return parameter("cm" + pIndex, pValue);
    }

    public T dataSource(String pValue) {
        return parameter("ds", pValue);
    }

    public T applicationName(String pValue) {
        return parameter("an", pValue);
    }

    public T applicationVersion(String pValue) {
        return parameter("av", pValue);
    }

    public T userLanguage(String pValue) {
        return parameter("ul", pValue);
    }

    public T geoid(String pValue) {
        return parameter("geoid", pValue);
    }

    /**
     * False removes aip instead of storing "0", so the parameter appears only when the value is
     * true.
     */
    public T anonymizeIp(boolean pValue) {
        return parameter("aip", pValue ? "1" : null);
    }

    public T screenResolution(String pValue) {
        return parameter("sr", pValue);
    }

    public T viewportSize(String pValue) {
        return parameter("vp", pValue);
    }

    public T userAgent(String pValue) {
        return parameter("ua", pValue);
    }

    public T documentPath(String pValue) {
        return parameter("dp", pValue);
    }

    public T documentTitle(String pValue) {
        return parameter("dt", pValue);
    }

    public T documentUrl(String pValue) {
        return parameter("dl", pValue);
    }

    /**
     * Does nothing and returns null while no executor is set.
     */
    public GoogleAnalyticsResponse send() {
        return mExecutor == null ? null : mExecutor.post(this);
    }

    public Future<GoogleAnalyticsResponse> sendAsync() {
        return mExecutor == null ? CompletableFuture.completedFuture(null) : mExecutor.postAsync(this);
    }

    @Override
    public String toString() {
        // Prints the simple class name followed by the map, e.g. EventHit{v=1, t=event}.
        return getClass().getSimpleName() + mParameters;
    }
}
