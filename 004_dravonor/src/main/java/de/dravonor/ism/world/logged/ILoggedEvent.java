package de.dravonor.ism.world.logged;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

/**
 * internal observable design pattern, equal of {@link PlayerEvent}
 */
public interface ILoggedEvent {
  /**
   * Built by LoggedInObservable and LoggedOutObservable, which read both values from the Forge
   * event's player.
   */
  @NotNull PlayerEntity getPlayer();

  @NotNull World getWorld();
}
