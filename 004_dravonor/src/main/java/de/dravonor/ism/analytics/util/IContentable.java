/*
 * Gives access to a non-null content text, as EUTMView and EUTMExternal supply.
 */
package de.dravonor.ism.analytics.util;

import org.jetbrains.annotations.NotNull;

public interface IContentable {

	@NotNull String getContent();
}
