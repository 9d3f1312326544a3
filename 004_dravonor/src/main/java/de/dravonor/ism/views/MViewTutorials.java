/*
 * Shows the tutorials view in one of two modes. Tutorials mode lists titles, each with a button
 * that opens a localized, tracked tutorial URL and an editor holding its description. Crafting
 * mode lists a framed title, a cut-to-fit picture and a text for each crafting entry. The header
 * buttons request mode 0 or 1 through ViewManager.displayLeftMenu. mMode also selects the header
 * button and the URIS entry used by getURI.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.trackers.TrackControlledPage;
import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.MMenuHorizontal;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MPictureMode;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFlowPanel;

import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/**
 * view providing tutorials
 */
public class MViewTutorials extends MISMView<Integer> {
	/**
	 * These keys serve as tutorial titles, as description keys and as suffixes of the "tutURL."
	 * language keys.
	 */
	public static final    String   TUT_PLACE_STR   = "plcStr";
	static final           String   TUT_SCAN_STR    = "scnStr";
	static final           String   TUT_REPOS_STR   = "repStr";
	static final           String   TUT_REMOVE_STR  = "remStr";
	static final           String   TUT_PLACE_SHAPE = "plcShp";
	private static final   String[] MENU_TITLES     = {"vTuts", "vCrft"};
	private static final   String[] URIS            = {"tutorials/", "crafting/"};
	private static final   String[] TUTORIALS       =
			{"strExpl", TUT_PLACE_STR, TUT_SCAN_STR, TUT_REPOS_STR, TUT_REMOVE_STR, TUT_PLACE_SHAPE,};
	/**
	 * Each entry names both an image under "crafting/" and the title and text keys shown with it.
	 */
	private static final   String[] CRAFTING        =
			{"b_green", "b_red", "i_bb_1", "i_bb_2", "i_expl", "i_place", "i_remove", "i_repos", "i_shape",};
	/**
	 * Mode values also serve as indexes into MENU_TITLES and URIS.
	 */
	private static final   int      TUT_TUTORIALS   = 0;
	private static final   int      TUT_CRAFTING    = 1;
	private                int      mMode           = TUT_TUTORIALS;
	private                MMenuHorizontal mHeader;

	@Override
	public void initialize() {
		ActionListener[] listeners = {
				pEvent -> ViewManager.displayLeftMenu(this, TUT_TUTORIALS),
				pEvent -> ViewManager.displayLeftMenu(this, TUT_CRAFTING), };
		mHeader = new MMenuHorizontal(LPos.pos(this, "[[<15>m,[[<>61<>", 1), listeners, MENU_TITLES) {
			@Override
			public void setBounds(int pX, int pY, int pWidth, int pHeight) {
				pY = ViewManager.getScroll().attachHeader(0, pY);
				super.setBounds(pX, pY, pWidth, pHeight);
			}
		};
	}

	@Override
	protected void displayState(Integer pMode) {
		// -1 keeps the current mode
		if (pMode != -1) {
			mMode = pMode;
		}
		mHeader.setActivated(mMode);

		if (mMode == TUT_TUTORIALS) {

			MEditor edIntro = new MEditor(MPos.pos(this, "[[<30>m,[[<76>p")).title("tut");
			IComp last = edIntro;
			// The localized button label width plus 50 and two gaps is reserved beside each
			// description editor, so the editor leaves room for the right-aligned button.
			int wid = Util.getWidth(MCon.fontButton(), MLangManager.get("bu.openTut"));
			wid += 50 + 2 * MCon.defaultGap();
			String buttonPos = "[[p<" + wid + ">,[]<10>p<20>";

			for (String tutorial : TUTORIALS) {
				last = new MTitle(MPos.pos("V[[m,[]<20>p", last)).title(tutorial);
				// The link target comes from the language file, so each language can point to its
				// own page. The action opens it with tracking tagged VIEW_TUTORIALS.
				String url = "tutorials/" + MLangManager.get("tutURL." + tutorial);
				ActionListener openURL = TrackControlledPage.utmURLAction(url, "", EUTMView.VIEW_TUTORIALS);

				new MButton(MPos.pos("V]]p,[]<10>s<>", last)).addAction(openURL).title("openTut");
				last = new MEditor(MPos.pos(buttonPos, last)).title(tutorial);
			}
			setDim(last, 600);

		} else if (mMode == TUT_CRAFTING) {

			IComp last = null;
			for (int i = 0; i < CRAFTING.length; i++) {
				// The first entry is anchored to the view. Each later one chains below the
				// previous picture.
				LPos pos = i == 0 ? LPos.pos(this, "[[m,[[<76>46", i) : LPos.pos("V[[m,[]<20>46", last, i);
				MFlowPanel panelHeader = new MFlowPanel(pos, 61, MCon.colorFrame());
				new MTitle(MPos.pos(panelHeader, "[[<>m,]]<>p<>")).title(CRAFTING[i]);
				MPicPos posPic = i == 0 ? MPicPos.pos(this, "[[<30>236,[[<137>110")
				                        : MPicPos.pos("[[<>236,[]<81>110", last);
				last = new MPicture(posPic, ImgUtil.getAppIcon("crafting/" + CRAFTING[i]), MPictureMode.CUT);
				new MText(MPos.pos("[]p,||<>p", last)).title(CRAFTING[i]);
			}
			// The view height follows the last picture placed.
			setDim(last, 500);
		} else {
			throw new IllegalArgumentException("illegal mode " + pMode);
		}
	}

	@Override
	public void afterDisplay(Integer pMode) {
		// Runs the no-argument afterDisplay later on the event thread, after the current layout
		// work.
		SwingUtilities.invokeLater(this::afterDisplay);
	}

	@Override
	public @NotNull String getURI() {
		// For example, crafting mode gives "tutorials/crafting/".
		return "tutorials/" + URIS[mMode];
	}

	@Override
	public @NotNull EView getView() {
		return EView.VIEW_TUTORIALS;
	}

	@Override
	public int getMenuButton() {
		return 3;
	}
}
