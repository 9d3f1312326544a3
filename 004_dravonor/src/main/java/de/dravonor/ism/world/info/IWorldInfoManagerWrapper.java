package de.dravonor.ism.world.info;

import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IInitializable;

import org.jetbrains.annotations.NotNull;

/**
 * offers fast access to the {@link IWorldInfo} object
 */
public interface IWorldInfoManagerWrapper extends IInitializable {
  /**
   * @return an {@link IWorldInfo} object
   * @throws IllegalStateException if there does not exist an {@link IWorldInfo} object at the moment
   */
  @NotNull IWorldInfo getWorldInfo() throws IllegalStateException;

  /**
   * @return an {@link IPos} object that holds the position of the player
   * @throws IllegalStateException if there does not exist an {@link IPos} object at the moment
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
