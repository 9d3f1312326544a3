package de.dravonor.ism.world.info;

import java.io.File;
import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * this interface provides information about the world
 */
public interface IWorldInfo extends Serializable {
  /**
   * Extends Serializable so a world info can be returned by value over RMI from
   * IWorldInfoManagerServer.
   */
  @NotNull File getFolder();

  long getSeed();
}
