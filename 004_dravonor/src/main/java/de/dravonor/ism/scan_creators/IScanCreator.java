/*
 * A named scan creator with a URL that can be stored as JSON.
 */
package de.dravonor.ism.scan_creators;

import de.dravonor.mioutil.json.IStorable;

import org.jetbrains.annotations.NotNull;

public interface IScanCreator extends IStorable {
	@NotNull
	String getName();

	@NotNull
	String getURL();
}
