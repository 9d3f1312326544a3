/*
 * Builds the scrollable left navigation menu: a search header, a footer status view, and one
 * vertical button per entry of MMenuButtonVertical.MENU_VIEWS. The buttons form three groups,
 * separated by dividers and the world and lib captions. Each button's enabled state follows its
 * view's feature and is switched off later by a feature-disabled observer. updateAccent keeps at
 * most one button highlighted, and setBounds pins the footer to the bottom.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.analytics.util.ESearchMode;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.config.EFeatureObserverType;
import de.dravonor.ism.views.IISMView;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.schemes.types.MSchemeFont;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mgui.view.MScroll;
import de.dravonor.mgui.view.MSplit;
import de.dravonor.mgui.view.MView;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;

import org.jetbrains.annotations.NotNull;

public class MLeftMenu extends MScroll {
	/**
	 * Created inside displayState rather than in the constructor, yet setBounds and
	 * setPreferredSize both read it.
	 */
	private MViewStatus mFooter;
	@NotNull
	private final MMenuButtonVertical[] mButtons = new MMenuButtonVertical[MMenuButtonVertical.MENU_VIEWS.length];
	@NotNull
	private MView mView;

	private MField mSearch;
	/**
	 * Index of the highlighted button, or -1 before any view has been accented.
	 */
	private int mCurActivated = -1;

	MLeftMenu(@NotNull MSplit pSplit) {
		super(MPos.pos(pSplit, "||<>m<>,||<>m<>"), true);

		mView = new MView<Integer>() {//mainMenu
			@Override
			protected void displayState(Integer pMode) {
				Font fontText = MSchemeFont.font(13, Font.PLAIN);

				String posText = "V[[<20>m,[]20<>";
				String posButton = "V[[<>m,[]<>35<>";
				String posButtonText = "V[[<>m,[]<>35<>";
				String posDivider = "V[[<>m<>,[]<7>1<>";

				header(this);

				mFooter = new MViewStatus(mView, LPos.pos(this, "[[<>m<>,]]<>30<>", 2));

				mButtons[0] = new MMenuButtonVertical(MPos.pos(this, "[[<>m,[[<61>35<>"), 0);

				IComp last = mButtons[0];
				for (int i = 1; i < 5; i++) {
					mButtons[i] = new MMenuButtonVertical(MPos.pos(posButton, last), i);
					last = mButtons[i];
				}

				MPanel divider = new MPanel(MPos.pos(posDivider, last), MCon.colorTitleLine());

				MText tWorld = new MText(MPos.pos(posText, divider)).title("world", new MTip());
				tWorld.setFont(fontText);

				mButtons[5] = new MMenuButtonVertical(MPos.pos(posButton, tWorld), 5);
				last = mButtons[5];
				for (int i = 6; i < 10; i++) {
					mButtons[i] = new MMenuButtonVertical(MPos.pos(posButton, last), i);
					last = mButtons[i];
				}

				divider = new MPanel(MPos.pos(posDivider, last), MCon.colorTitleLine());

				MText tLib = new MText(MPos.pos(posText, divider)).title("lib", new MTip());
				tLib.setFont(fontText);

				// Requires MENU_VIEWS to have at least 11 entries; buttons from index 10 on form
				// the last group, and the final button is added after the loop.
				mButtons[10] = new MMenuButtonVertical(MPos.pos(posButton, tLib), 10);
				last = mButtons[10];
				for (int i = 11; i < mButtons.length - 1; i++) {
					mButtons[i] = new MMenuButtonVertical(MPos.pos(posButton, last), i);
					last = mButtons[i];
				}
				mButtons[mButtons.length - 1] = new MMenuButtonVertical(MPos.pos(posButton, last), mButtons.length - 1);

				for (MMenuButtonVertical button : mButtons) {
					button.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
				}
				// A feature that is already disabled greys its button at once. For later
				// disabling, the observer first switches to the browse menu if that view is
				// current, then greys the button; finalI gives the lambda an effectively final
				// index.
				for (int i = 0; i < mButtons.length; i++) {
					EFeature feature = MMenuButtonVertical.MENU_VIEWS[i].getFeature();

					mButtons[i].setEnabled(feature.isEnabled());
					int finalI = i;
					feature.registerObserver(EFeatureObserverType.FEATURE_DISABLED, () -> {
						if (ViewManager.isCurrent(MMenuButtonVertical.MENU_VIEWS[finalI])) {
							ViewManager.displayLeftMenu(ViewManager.VIEW_BROWSE);
						}
						mButtons[finalI].setEnabled(false);
					});
				}
			}

			@Override
			public void setPreferredSize(@NotNull Dimension pDim) {
				// Adds the footer height so the area reserves room for the footer, e.g. a
				// 400-pixel request with a 30-pixel footer becomes 430.
				super.setPreferredSize(new Dimension(pDim.width, pDim.height + mFooter.getHeight()));
			}
		};
		addViews(mView);
		displayView(0);

		// Sizes the current view using the last menu button together with the cached menu width;
		// mButtons is filled only in displayState.
		getCurView().setDim(mButtons[mButtons.length - 1], getPrefWidth());

		pSplit.resetToPreferredSizes();
		pSplit.setContinuousLayout(true);
		pSplit.setBorder(null);
	}

	/**
	 * -1 marks the width as not yet computed; once set, the value is shared by all instances and
	 * never recomputed.
	 */
	private static int sPrefWidth = -1;

	static int getPrefWidth() {
		if (sPrefWidth == -1) {
			// Example: if Util.getWidth gives 120 for the button labels and 150 for the captions,
			// the width is max(120 + 44, 150) = 164.
			int buttonWidth = Util.getWidth(MMenuButtonVertical.FONT, MLangManager.prefix("bu.", MMenuButtonVertical.MENU_TITLES));
			int titleWidth = Util.getWidth(MMenuButtonVertical.FONT, MLangManager.get("te.world", "te.lib"));
			sPrefWidth = Math.max(buttonWidth + 44, titleWidth);
		}
		return sPrefWidth;
	}

	@Override
	public void setBounds(int pX, int pY, int pWidth, int pHeight) {
		// When the height is at most the preferred height, the footer is moved to sit on the
		// bottom edge; height 600 with a 30-pixel footer puts it at y 570.
		mFooter.setPosHeight(pHeight);
		if (pHeight <= getPreferredSize().height) {
			int y = pHeight - mFooter.getHeight();
			mFooter.setBounds(mFooter.getX(), y, mFooter.getWidth(), mFooter.getHeight());
		}
		super.setBounds(pX, pY, pWidth, pHeight);
	}

	private void header(@NotNull MView pView) {
		MFlowPanel panel = new MFlowPanel(LPos.pos(pView, "[[<>m<>,[[<>61<>", 1), MCon.colorFrame());

		mSearch = new MField(MPos.pos(panel, "[[m,[[30")).title("search");
		mSearch.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(@NotNull KeyEvent pE) {
				// Enter searches everything into the search-results view, unless the field still
				// shows its placeholder.
				if (pE.getKeyCode() == KeyEvent.VK_ENTER && !mSearch.getText().equals(mSearch.getPlaceholder())) {
					ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, mSearch.getText(), ESearchMode.SEARCH_ALL);
				}
			}
		});

		new MPanel(MPos.pos(panel, "[[<>m<>,]]1<>"), MCon.colorTitleLine());
	}

	public MField getSearchField() {
		return mSearch;
	}

	void updateAccent(@NotNull IISMView pView) {
		// Returns early when the same button is already active, avoiding needless repaints.
		// getMenuButton must return a valid index into mButtons.
		if (mCurActivated == pView.getMenuButton()) {
			return;
		}
		if (mCurActivated != -1) {
			mButtons[mCurActivated].setActivated(false);
			mButtons[mCurActivated].repaint();
		}
		mCurActivated = pView.getMenuButton();
		mButtons[mCurActivated].setActivated(true);
		mButtons[mCurActivated].repaint();
	}
}
