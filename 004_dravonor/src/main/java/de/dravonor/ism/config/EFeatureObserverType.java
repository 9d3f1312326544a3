/*
 * The two events that EFeature sends when its enabled state flips.
 */
package de.dravonor.ism.config;

public enum EFeatureObserverType {
	FEATURE_ENABLED, FEATURE_DISABLED
}
