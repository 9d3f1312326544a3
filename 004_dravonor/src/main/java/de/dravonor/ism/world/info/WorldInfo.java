/*
 * Holds a world folder and seed, set once in the constructor and read back only through the final
 * getters.
 */
package de.dravonor.ism.world.info;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class WorldInfo implements IWorldInfo {
  private final @NotNull File mFolder;
  private final long         mSeed;

  public WorldInfo(@NotNull File pFolder, long pSeed) {
    mFolder = pFolder;
    mSeed = pSeed;
  }

  @Override
  public final @NotNull File getFolder() {
    return mFolder;
  }

  @Override
  public final long getSeed() {
    return mSeed;
  }
}
