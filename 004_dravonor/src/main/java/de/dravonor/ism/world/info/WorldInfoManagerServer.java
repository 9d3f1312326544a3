/*
 * Serves the world info queries to remote callers: every method forwards to the IWorldInfoManager
 * held by MCContainer and returns its answer unchanged, so an IllegalStateException for a missing
 * world or player passes straight back. The methods declare no RemoteException, which Java allows
 * when narrowing the interface's throws clause.
 */
package de.dravonor.ism.world.info;

import de.dravonor.ism.loader.MCContainer;
import de.dravonor.ism.world.util.IPos;

import org.jetbrains.annotations.NotNull;

public class WorldInfoManagerServer implements IWorldInfoManagerServer {
  public WorldInfoManagerServer() {
    }

  @Override
  public @NotNull IWorldInfo getWorldInfo() throws IllegalStateException {
    return MCContainer.getWorldInfoManager().getWorldInfo();
    }

  @Override
  public @NotNull IPos getPlayerPos() throws IllegalStateException {
    return MCContainer.getWorldInfoManager().getPlayerPos();
    }

  @Override
  @Deprecated
  public int getDir() throws IllegalStateException {
    return MCContainer.getWorldInfoManager().getDir();
    }

  @Override
  @Deprecated
  public int getRot() throws IllegalStateException {
    return MCContainer.getWorldInfoManager().getRot();
    }

  @Override
  public boolean isLoggedIn() {
    return MCContainer.getWorldInfoManager().isLoggedIn();
    }

  @Override
  public boolean isLoggedOut() {
    return MCContainer.getWorldInfoManager().isLoggedOut();
    }
}
