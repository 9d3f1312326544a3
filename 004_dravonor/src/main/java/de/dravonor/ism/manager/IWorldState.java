/*
 * Callbacks for a player logging into or out of a world.
 */
package de.dravonor.ism.manager;

public interface IWorldState {

	void loggedOut();

	void loggedIn();
}
