package de.dravonor.manalytics.discovery;

import de.dravonor.manalytics.GoogleAnalyticsConfig;
import de.dravonor.manalytics.request.DefaultRequest;

/**
 * Implementations fill in request parameters that can be determined from the config or
 * environment.
 */
public interface RequestParameterDiscoverer {

    /**
     * Sets the parameters that can be discovered on the given request.
     *
     * @param pConfig                        The config instance
     * @param pOngoingRequest                The request that is going to be posted
     * @return The request after the discoverable parameters have been set
     */
    DefaultRequest discoverParameters(GoogleAnalyticsConfig pConfig, DefaultRequest pOngoingRequest);
}
