/*
 * Pairs a target URL with a list of requests; both are stored as given, and getRequests returns
 * that same list.
 */
package de.dravonor.manalytics.httpclient;

import java.util.List;

public class HttpBatchRequest {

    private final String mUrl;
    private final List<HttpRequest> mRequests;

    public HttpBatchRequest(String pUrl, List<HttpRequest> pRequests) {
        mUrl = pUrl;
        mRequests = pRequests;
    }

    public String getUrl() {
        return mUrl;
    }

    public List<HttpRequest> getRequests() {
        return mRequests;
    }
}
