/*
 * Single-method contract for objects that persist their state on demand.
 */
package de.dravonor.ism.storage;

public interface IStore {

	void store();
}
