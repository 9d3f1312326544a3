/*
 * Turns one search into a batch of analytics hits that are sent together. The constructor builds
 * five events in the Search category: tag or direct search, source, block range, area, and sort
 * order. It also builds a page view whose URL carries the mode and the encoded query, with the
 * result count and time as metrics. trackSearch builds the batch only when search tracking is
 * enabled, and send() forwards each stored hit in insertion order.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.util.EDimension;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EMetric;
import de.dravonor.ism.analytics.util.ESearchMode;
import de.dravonor.ism.loader.ISMContainer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TrackSearch implements ISendable {

  /**
   * The constructor's int parameters index into these tables, so pSrc 2 selects "tags" and pSort 0
   * selects "rank". An index outside a table's bounds throws ArrayIndexOutOfBoundsException before
   * anything is sent.
   */
  public static final String[] SEARCH_SRC = {"project", "title", "tags", "url"};
  public static final String[] SEARCH_BLOCKS = {
    "all_blocks", "<1.000", "1.000-10.000", "10.000-100.000", "100.000-1.000.000", ">1.000.000"
  };
  public static final String[] SEARCH_AREA = {"all_areas", "tiny", "small", "medium", "large", "huge"};
  public static final String[] SEARCH_SORT = {
    "rank",
    "blocks",
    "area",
    "downloads",
    "views",
    "favorites",
    "diamonds",
    "comments",
    "updated",
    "posted"
  };

  /**
   * Holds the hits in the order they are sent: type, source, blocks, area, sorting, then the page
   * view.
   */
  @NotNull
  private final List<ISendable> mSendables = new LinkedList<>();

  private TrackSearch(
      @NotNull final String pQuery,
      @NotNull final ESearchMode pType,
      final boolean pTag,
      final int pSrc,
      final int pBlocks,
      final int pArea,
      final int pSort,
      final boolean pDesc,

      final int pResultQuantity,
      final int pTime) {
    final String cat = "Search";
    final TrackingEvent type =
        new TrackingEvent(EMeasure.TRACK_SEARCH, cat, "search type", pTag ? "tag" : "direct search");
    type.gathered();

    final TrackingEvent source = new TrackingEvent(EMeasure.TRACK_SEARCH, cat, "source", SEARCH_SRC[pSrc]);
    source.gathered();

    final TrackingEvent search = new TrackingEvent(EMeasure.TRACK_SEARCH, cat, "blocks", SEARCH_BLOCKS[pBlocks]);
    search.gathered();

    final TrackingEvent area = new TrackingEvent(EMeasure.TRACK_SEARCH, cat, "area", SEARCH_AREA[pArea]);
    area.gathered();

    mSendables.add(type);
    mSendables.add(source);
    mSendables.add(search);
    mSendables.add(area);

    final TrackingEvent eventSort = new TrackingEvent(EMeasure.TRACK_SEARCH, cat, "sorting", SEARCH_SORT[pSort]);
    // The sort direction travels on the sorting event as a free-text dimension.
    eventSort.dimension(EDimension.FREE_TEXT, pDesc ? "descending" : "ascending");
    eventSort.gathered();
    mSendables.add(eventSort);

    try {
      // URLEncoder applies form encoding, so the query red house becomes red+house and the URL
      // reads /<mode name>?q=red+house.
      final String url = '/' + pType.getName() + "?q=" + URLEncoder.encode(pQuery, "UTF-8");
      final TrackPageView view = new TrackPageView(EMeasure.TRACK_SEARCH, url);
      view.metric(EMetric.RESULTS_QUANTITY, pResultQuantity);
      view.metric(EMetric.TIME_ONE, pTime);
      view.gathered();
      mSendables.add(view);
    } catch (final UnsupportedEncodingException pE) {
      ISMContainer.getLogger().logNoAnalytics(pE);
    }
  }

  public static void trackSearch(
      @NotNull final String pQuery,
      @NotNull final ESearchMode pType,
      final boolean pTag,
      final int pSrc,
      final int pBlocks,
      final int pArea,
      final int pSort,
      final boolean pDesc,

      final int pResultQuantity,
      final int pTime) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_SEARCH)) {
      new TrackSearch(pQuery, pType, pTag, pSrc, pBlocks, pArea, pSort, pDesc, pResultQuantity, pTime).send();
    }
  }

  @Override
  public void send() {
    for (final ISendable sendable : mSendables) {
      sendable.send();
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackSearch{");
    sb.append("mSendables=").append(mSendables);
    sb.append('}');
    return sb.toString();
  }
}
