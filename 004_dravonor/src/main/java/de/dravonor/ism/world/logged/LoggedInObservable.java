/*
 * Forge subscriber that wraps each player login event in an ILoggedEvent and passes it to the
 * observers of ISMMain.getLoggedManagerMC() as LOGGED_IN.
 */
package de.dravonor.ism.world.logged;

import de.dravonor.ism.ISMMain;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.jetbrains.annotations.NotNull;

/**
 * class to observe {@link PlayerEvent.PlayerLoggedInEvent}
 */
public class LoggedInObservable {
  public LoggedInObservable() {
  }

  @SubscribeEvent
  public void loggedIn(@NotNull PlayerEvent.PlayerLoggedInEvent pEvent) {
    ILoggedEvent event = new ILoggedEvent() {
      @Override
      public @NotNull PlayerEntity getPlayer() {
        return pEvent.getPlayer();
      }

      @Override
      public @NotNull World getWorld() {
        // The world is read from the player on each call rather than captured when the event
        // arrives.
        return getPlayer().func_130014_f_();
      }
    };
    ISMMain.getLoggedManagerMC().notifyObservers(ELoggedType.LOGGED_IN, event);
  }
}
