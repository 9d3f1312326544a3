/*
 * Holds one immutable status code, given to the constructor and returned by getStatusCode.
 */
package de.dravonor.manalytics.httpclient;

public class HttpResponse {

    private final int mStatusCode;

    public HttpResponse(int pStatusCode) {
        mStatusCode = pStatusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
