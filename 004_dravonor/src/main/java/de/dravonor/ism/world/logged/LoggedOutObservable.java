/*
 * Forge subscriber that wraps each player logout event in an ILoggedEvent and passes it to the
 * observers of ISMMain.getLoggedManagerMC() as LOGGED_OUT.
 */
package de.dravonor.ism.world.logged;

import de.dravonor.ism.ISMMain;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.jetbrains.annotations.NotNull;

public class LoggedOutObservable {
  public LoggedOutObservable() {
  }

  @SubscribeEvent
  public void eventISM(@NotNull PlayerEvent.PlayerLoggedOutEvent pEvent) {
    ILoggedEvent event = new ILoggedEvent() {
      @Override
      public @NotNull PlayerEntity getPlayer() {
        return pEvent.getPlayer();
      }

      @Override
      public @NotNull World getWorld() {
        // The world is read from the event's player at call time, so observers see whatever world
        // the player holds then.
        return pEvent.getPlayer().field_70170_p;
      }
    };
    ISMMain.getLoggedManagerMC().notifyObservers(ELoggedType.LOGGED_OUT, event);
  }
}
