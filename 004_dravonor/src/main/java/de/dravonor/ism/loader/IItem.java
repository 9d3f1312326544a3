/*
 * Game item with a UID and two actions, one for the left click and one for the right click, each
 * taking an IPos.
 */
package de.dravonor.ism.loader;

import de.dravonor.ism.world.util.IPos;
import de.dravonor.mioutil.json.IUID;

import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public interface IItem extends IUID {
  @NotNull
  Consumer<IPos> getOnLeftClick();

  @NotNull
  Consumer<IPos> getOnRightClick();
}
