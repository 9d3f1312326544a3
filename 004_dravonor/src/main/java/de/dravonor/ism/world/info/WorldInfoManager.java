/*
 * Keeps the current player, world info and login flag, which the login observers push in through
 * the setters, and answers the IWorldInfoManager queries from them. Queries needing the world info
 * or the player throw IllegalStateException while that field is null, as it is before the first
 * setter call or after a logout cleared it.
 */
package de.dravonor.ism.world.info;

import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.Pos;

import java.io.File;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WorldInfoManager implements IWorldInfoManager {
  private @Nullable PlayerEntity mPlayer;
  private @Nullable IWorldInfo   mWorldInfo;
  private           boolean      mIsLoggedIn;

  public WorldInfoManager() {
  }

  /**
   * Moves a dir value one step on with wrap-around: dir 0 gives 1, and dir 3 gives (3+1)%4 = 0.
   */
  private static int toRot(int pDir) {
    return (pDir + 1) % 4;
  }

  @Override
  public @NotNull IWorldInfo getWorldInfo() throws IllegalStateException {
    if (mWorldInfo == null) {
      throw new IllegalStateException();
      }
    return mWorldInfo;
    }

  @Override
  public @NotNull IPos getPlayerPos() throws IllegalStateException {
    if (mPlayer == null) {
      throw new IllegalStateException();
      }
    // Subtracting 0.5 before Math.round gives the floor of the value: 3.7 becomes round(3.2) = 3,
    // and -0.3 becomes round(-0.8) = -1, so negative coordinates round down too.
    int posX = (int) Math.round(mPlayer.func_226277_ct_() - 0.5);
    int posY = (int) Math.round(mPlayer.func_226278_cu_() - 0.5);
    int posZ = (int) Math.round(mPlayer.func_226281_cx_() - 0.5);
    return new Pos(posX, posY, posZ);
    }

  @Override
  public int getDir() throws IllegalStateException {
    if (mPlayer == null) {
      throw new IllegalStateException();
      }
    // Scaling by 4/360 makes each step of 90 move the value by 1, so 90 gives 1.5, and & 3 keeps
    // the low two bits so any result, negative ones included, lands in 0..3.
    double val = mPlayer.field_70177_z * 4. / 360. + 0.5;
    return MathHelper.func_76128_c(val) & 3;
    }

  @Override
  public int getRot() throws IllegalStateException {
    return toRot(getDir());
    }

  @Override
  public boolean isLoggedIn() {
    return mIsLoggedIn;
    }

  @Override
  public boolean isLoggedOut() {
    return !mIsLoggedIn;
    }

  /**
   * The info holds the world's save folder and seed. Passing null makes getWorldInfo throw again.
   */
  public void setWorld(@Nullable World pWorld) {
    if (pWorld == null) {
      mWorldInfo = null;
      }
    else {
      mWorldInfo = new WorldInfo(pWorld.func_72860_G().func_75765_b(), pWorld.func_72905_C());
      }
    }

  public void setPlayer(@Nullable PlayerEntity pPlayer) {
    mPlayer = pPlayer;
    }

  public void setIsLoggedIn(boolean pIsLoggedIn) {
    mIsLoggedIn = pIsLoggedIn;
    }
}
