/*
 * Pairs a URL with a list of body parameters. The list is stored as passed and not copied, so
 * later changes by the caller show through getBodyParams.
 */
package de.dravonor.manalytics.httpclient;

import java.util.List;

public class HttpRequest {

    private final String mUrl;
    private final List<NameValuePair> mBodyParams;

    public HttpRequest(String pUrl, List<NameValuePair> pBodyParams) {
        mUrl = pUrl;
        mBodyParams = pBodyParams;
    }

    public String getUrl() {
        return mUrl;
    }

    public List<NameValuePair> getBodyParams() {
        return mBodyParams;
    }
}
