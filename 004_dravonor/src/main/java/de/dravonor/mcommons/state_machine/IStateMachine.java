/*
 * Exposes the current state and lets callers assert that it is a required one before acting.
 * States are compared by identity, which suits enum constants such as ETimerStates.
 */
package de.dravonor.mcommons.state_machine;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface IStateMachine< E extends IState > extends Serializable {
  @NotNull IState getState();

  @SuppressWarnings("unchecked")
  default void check( @NotNull E pRequired ) {
    if (getState() != pRequired) {
      throw new IllegalStateException("required state \"" +pRequired.getUID() + "\", but \"" + getState().getUID() + "\" is the current state");
    }
  }

  /**
   * Passes when any given state is the current one. Otherwise the message lists them all, for
   * example: required state "running" or "paused", but "stopped" is the current state. An empty
   * array always throws.
   */
  default void check( @NotNull E... pRequired ) {
    boolean valid = false;
    for (E required : pRequired) {
      if (required == getState()) {
        valid = true;
        break;
      }
    }
    if (!valid) {
      final StringBuilder sb = new StringBuilder("required state ");
      for (int i = 0; i < pRequired.length; i++) {
        if (i > 0) {
          sb.append(" or ");
        }
        sb.append('"').append(pRequired[i].getUID()).append('"');
      }
      sb.append(", but \"").append(getState().getUID()).append("\" is the current state");
      throw new IllegalStateException(sb.toString());
    }
  }
}
