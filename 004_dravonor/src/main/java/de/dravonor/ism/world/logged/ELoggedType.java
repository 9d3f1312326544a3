package de.dravonor.ism.world.logged;

/**
 * type for internal observable design pattern
 */
public enum ELoggedType {
  /**
   * The two keys of the observer maps. Each event notifies only the observers registered under its
   * key.
   */
  LOGGED_IN, LOGGED_OUT
  }
