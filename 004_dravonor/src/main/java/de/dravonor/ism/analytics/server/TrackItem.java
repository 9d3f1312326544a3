/*
 * Turns an item or block interaction into an analytics event under the item category. A fixed
 * table picks the measure for each item kind, and the static entry point checks that this measure
 * is enabled in the settings before it builds and sends anything. The item's name becomes the
 * event action and the label's name becomes the event label.
 */
package de.dravonor.ism.analytics.server;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.trackers.TrackingEvent;
import de.dravonor.ism.analytics.util.EMeasure;

import java.util.EnumMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class TrackItem extends TrackingEvent {
  private static final Map<EItemTracker, EMeasure> MAP;

  static {
    MAP = new EnumMap<>(EItemTracker.class);
    // Three item kinds share the scan-structure measure, so switching that one setting off
    // silences all three of them.
    MAP.put(EItemTracker.ITEM_BOUNDING_BOX, EMeasure.TRACK_SCAN_STRUCTURE);
    MAP.put(EItemTracker.BLOCK_GREEN, EMeasure.TRACK_SCAN_STRUCTURE);
    MAP.put(EItemTracker.BLOCK_RED, EMeasure.TRACK_SCAN_STRUCTURE);

    MAP.put(EItemTracker.ITEM_EXPLORER, EMeasure.TRACK_VIEW);
    MAP.put(EItemTracker.ITEM_PLACE, EMeasure.TRACK_PLACE_STR);
    MAP.put(EItemTracker.ITEM_REPOS, EMeasure.TRACK_REPOS_STR);
    MAP.put(EItemTracker.ITEM_REMOVE, EMeasure.TRACK_REMOVE_STR);
    MAP.put(EItemTracker.ITEM_SHAPE, EMeasure.TRACK_SHAPE);
  }

  private TrackItem(@NotNull EItemTracker pItem, @NotNull EItemTrackerLabel pLabel) {
    super(MAP.get(pItem), ECategory.CATEGORY_ITEM, pItem.getName(), pLabel.getName());
    gathered();
  }

  public static void trackItem(@NotNull EItemTracker pItem, @NotNull EItemTrackerLabel pLabel) {
    if (MAnalyticsSettings.isEnabled(MAP.get(pItem))) {
      new TrackItem(pItem, pLabel).send();
    }
  }
}
