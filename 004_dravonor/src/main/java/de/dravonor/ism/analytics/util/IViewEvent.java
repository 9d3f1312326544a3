/*
 * Describes a viewed page by its URL and a time in milliseconds.
 */
package de.dravonor.ism.analytics.util;

import org.jetbrains.annotations.NotNull;

public interface IViewEvent {

	@NotNull String getURL();

	long getTimeInit();
}
