/*
 * Records page views of links opened from the application, sent only when the opened-links measure
 * is enabled. A link can be tracked in two ways. A hyperlink listener can be attached to an
 * editor, or an action can build a tracking-tagged address, open it and then record it. Each view
 * is gathered in its constructor and sent at once.
 */
package de.dravonor.ism.analytics.trackers;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.manager.MAnalyticsUtil;
import de.dravonor.ism.analytics.util.EMeasure;
import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.util.Util;

import java.awt.event.ActionListener;

import javax.swing.event.HyperlinkEvent;

import org.jetbrains.annotations.NotNull;

public class TrackControlledPage extends TrackPageView {
  private TrackControlledPage(@NotNull String pURL, @NotNull String pTitle) {
    super(EMeasure.TRACK_OPENED_LINKS, pURL, pTitle);
    gathered();
  }

  public static void trackControlledPage(@NotNull String pURL, @NotNull String pTitle) {
    if (MAnalyticsSettings.isEnabled(EMeasure.TRACK_OPENED_LINKS)) {
      new TrackControlledPage(pURL, pTitle).send();
    }
  }

  public static void addTracker(@NotNull MEditor pEditor, @NotNull String pTitle) {
    pEditor.addHyperlinkListener(pEvent -> {
      // Only activated links count; entering or leaving a link with the pointer is ignored.
      if (pEvent.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
        String desc = pEvent.getDescription();
        if (desc.startsWith("https://") || desc.startsWith("http://") || desc.startsWith("www.")) {
          trackControlledPage(desc, pTitle);
        }
      }
    });
  }

  /**
   * creates an actionListener which opens a controlled page
   *
   * @param pSubUrl       sub url
   * @param pTitle        title of the url
   * @param pTrackingCode tracking code
   * @return an actionListener which opens a controlled page
   */
  @NotNull
  public static ActionListener utmURLAction(
      @NotNull String pSubUrl, @NotNull String pTitle, @NotNull EUTMView pTrackingCode) {
    return event -> {
      String utmURL = MAnalyticsUtil.getUTMUrl(pSubUrl, pTrackingCode);
      Util.openURL(utmURL);
      // The tagged address is what gets recorded, not the sub address that was passed in.
      TrackControlledPage.trackControlledPage(utmURL, pTitle);
    };
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("TrackControlledPage{");
    sb.append("mRequest=").append(mRequest);
    sb.append('}');
    return sb.toString();
  }
}
