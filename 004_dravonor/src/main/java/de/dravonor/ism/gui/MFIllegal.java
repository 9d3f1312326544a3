/*
 * Keeps at most one notice frame open. openIllegalFrame either creates the frame or brings the
 * existing one to the front, and the static sIllegal tracks which case applies. init fills the
 * frame with a scrollable editor showing localized text with a tracking URL inserted, registers
 * page tracking on the editor, and adds a button that runs a tracked URL action.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.analytics.manager.MAnalyticsUtil;
import de.dravonor.ism.analytics.trackers.TrackControlledPage;
import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.view.MFrame;
import de.dravonor.mgui.view.MScroll;
import de.dravonor.mgui.view.util.EWindowSize;
import de.dravonor.mgui.view.util.MWinStore;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MFIllegal extends MFrame {
	@Nullable
	private static MFIllegal sIllegal;

	private MFIllegal() {
		super(new MWinStore(4).min(EWindowSize.FOUR).start(640, 370), true);
		title("illegal");
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Clearing the reference makes the next openIllegalFrame build a new frame instead
				// of fronting a closed one.
				sIllegal = null;
			}
		});
	}

	public static void openIllegalFrame() {
		// The check-and-create runs on the Swing event thread, so every read and write of sIllegal
		// happens there, since windowClosing is delivered on that same thread.
		SwingUtilities.invokeLater(() -> {
			if (sIllegal == null) {
				sIllegal = new MFIllegal();
			} else {
				sIllegal.toFront();
			}
		});
	}

	@Override
	public void init(@NotNull MFrame pView) {
		MScroll scroll = MScroll.single(pView);
		scroll.setPreferred(602, 310);
		String title = MLangManager.rep("ed.illegal", MAnalyticsUtil.getUTMUrl("", EUTMView.VIEW_ILLEGAL));
		MEditor pane = new MEditor(MPos.pos(scroll, "[[m,[[m")).text(title);
		TrackControlledPage.addTracker(pane, "Frame Illegal");

		new MButton(MPos.pos(pView, "[[p,]]s")).addAction(TrackControlledPage.utmURLAction("", "", EUTMView.VIEW_ILLEGAL)).title("illegal", new MTip());
	}

}
