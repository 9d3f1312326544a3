package de.dravonor.manalytics;

/**
 * Offline stand-in for the remote analytics service: the settings of its executor. The offline
 * executor has none to set; the type is what RequestParameterDiscoverer is handed.
 */
public class GoogleAnalyticsConfig {
}
