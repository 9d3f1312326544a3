package de.dravonor.manalytics.request;

/**
 * Parameters an executor adds to every hit it posts, unless the hit sets them itself.
 */
public class DefaultRequest extends GoogleAnalyticsRequest<DefaultRequest> {

    public DefaultRequest() {
        super(null);
    }
}
