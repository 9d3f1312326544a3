package de.dravonor.manalytics;

/**
 * Offline stand-in for the remote analytics service: the settings of its executor, which has
 * none to set. It is only what RequestParameterDiscoverer is handed.
 */
public class GoogleAnalyticsConfig {
}
