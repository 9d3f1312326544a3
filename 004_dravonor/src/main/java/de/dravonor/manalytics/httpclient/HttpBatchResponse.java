/*
 * Holds a single immutable status code, set once by the constructor and read through
 * getStatusCode.
 */
package de.dravonor.manalytics.httpclient;

public class HttpBatchResponse {

    private final int mStatusCode;

    public HttpBatchResponse(int pStatusCode) {
        mStatusCode = pStatusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
