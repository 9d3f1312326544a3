package de.dravonor.ism.analytics.trackers;

import java.io.Serializable;

/**
 * Implemented by objects which have to be send by a ga tracker
 */
public interface ISendable extends Serializable {
  /**
   * Transmits the data; TrackClose's event checks that it is gathered first.
   */
  void send();
}
