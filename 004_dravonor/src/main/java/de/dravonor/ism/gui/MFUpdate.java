/*
 * Builds an update prompt with three equally wide buttons: one runs a tracked update URL action,
 * one opens the update log, and one disposes the frame. The log address is the base URL joined
 * with the static sUrlUpdateLog. setUrlUpdateLog must therefore be called before init; if the
 * field is still null, the concatenation appends the text null. The window store sets its minimum,
 * start and maximum size all to THREE.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.analytics.trackers.TrackControlledPage;
import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFrame;
import de.dravonor.mgui.view.MScroll;
import de.dravonor.mgui.view.util.EWindowSize;
import de.dravonor.mgui.view.util.MWinStore;

import java.awt.event.ActionListener;

import org.jetbrains.annotations.NotNull;

public class MFUpdate extends MFrame {
	@NotNull
	private final static String URL_PATREON = "https://www.patreon.com/";

	private static String sUrlUpdateLog;

	public MFUpdate() {
		super(new MWinStore(4).min(EWindowSize.THREE).start(EWindowSize.THREE).max(EWindowSize.THREE), true);
		title("upt");
	}

	public static void setUrlUpdateLog(String pUrlUpdateLog) {
		sUrlUpdateLog = pUrlUpdateLog;
	}

	@Override
	public void init(@NotNull MFrame pView) {
		MScroll scroll = MScroll.single(pView);
		new MText(MPos.pos(scroll, "[[p,[[p")).title("upt");

		// All three buttons share the width of the widest of their localized labels plus 50
		// pixels, so no label is clipped.
		int width = Util.getWidth(MCon.fontButton(), MLangManager.get("bu.upt", "bu.log", "bu.cancel")) + 50;

		ActionListener action = TrackControlledPage.utmURLAction("", "", EUTMView.VIEW_UPDATE);
		MButton bUpdate = new MButton(MPos.pos(scroll, "[[" + width + ",]]30<30>")).addAction(action).title("upt", new MTip());

		action = MButton.openURL(URL_PATREON + sUrlUpdateLog);
		// The log button is positioned relative to the update button rather than the scroll, so it
		// follows that button's placement.
		new MButton(MPos.pos("V[[" + width + ",][30", bUpdate)).addAction(action).title("log", new MTip());

		MButton button = new MButton(MPos.pos(scroll, "]]" + width + ",]]30<30>")).title("cancel", new MTip());
		button.addAction(pEvent -> dispose());

		scroll.setPreferredSize(EWindowSize.TWO.asDimension());
	}
}
