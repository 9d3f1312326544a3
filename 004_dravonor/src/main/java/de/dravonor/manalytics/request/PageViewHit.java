/*
 * Builds a pageview hit. The second constructor also sets the URL and the title, and a null leaves
 * either one unset.
 */
package de.dravonor.manalytics.request;

public class PageViewHit extends GoogleAnalyticsRequest<PageViewHit> {

    public PageViewHit() {
        super("pageview");
    }

    public PageViewHit(String pUrl, String pTitle) {
        this();
        documentUrl(pUrl);
        documentTitle(pTitle);
    }
}
