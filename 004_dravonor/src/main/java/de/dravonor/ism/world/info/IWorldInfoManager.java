package de.dravonor.ism.world.info;

import de.dravonor.ism.world.util.IPos;

import org.jetbrains.annotations.NotNull;

/**
 * class that offers fast access to all MC related information
 */
public interface IWorldInfoManager {
  /**
   * @return an IWorldInfo object
   * @throws IllegalStateException if there does not exist an IWorldInfo object at the moment
   */
  @NotNull IWorldInfo getWorldInfo() throws IllegalStateException;

  /**
   * @return an IPos object that holds the position of the player
   * @throws IllegalStateException if there does not exist an IPos object at the moment
   */
  @NotNull IPos getPlayerPos() throws IllegalStateException;

  /**
   * @return 0 for front, 1 for right, 2 for back, 3 for left
   * @throws IllegalStateException if there does not exist a dir value at the moment
   */
  @Deprecated
  int getDir() throws IllegalStateException;

  /**
   * @return 0 for up, 1 for right, 2 for down, 3 for left
   * @throws IllegalStateException if there does not exist a rot value at the moment
   */
  @Deprecated
  int getRot() throws IllegalStateException;

  /**
   * @return true if the player is in game
   */
  boolean isLoggedIn();

  /**
   * @return true if the player is not in game
   */
  boolean isLoggedOut();
}
