/*
 * Callback holding the work that MLazy runs once when initLazy is called.
 */
package de.dravonor.mcommons.initialization;

public interface IInitializable {

	void initialize();

}
