/*
 * Builds the settings view with three tabs (general, search and privacy), switched by a horizontal
 * header whose buttons ask ViewManager.displayLeftMenu to show this view in the chosen state.
 * initialize must run before displayState, because displayState uses mHeader. Each display method
 * places components relative to earlier ones through position strings, then sets the view size.
 * The fields mMCClosed and mResQuantity keep the controls that outside setting changes are pushed
 * into through updateMCClosed and the result-quantity observer. Both stay null until their tab has
 * been built.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.manager.MAnalyticsSettings;
import de.dravonor.ism.analytics.manager.MAnalyticsUtil;
import de.dravonor.ism.analytics.util.ESearchMode;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.MMenuHorizontal;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.search.SearchManager;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MHeader;
import de.dravonor.mgui.comp.MRadio;
import de.dravonor.mgui.comp.MSlider;
import de.dravonor.mgui.comp.MSwitcher;
import de.dravonor.mgui.comp.MTable;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.settings.MSettingGui;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;

import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * view specialized on settings
 */
public class MViewSettings extends MISMView<EViewSetting> {
	/**
	 * Header title keys, one per button, in the same order as the listeners array in initialize.
	 */
	private static final String[] MENU_TITLES = {"setGen", "setSearch", "setPriv",};
	private MMenuHorizontal mHeader;
	private         EViewSetting mState = EViewSetting.SETTINGS_GENERAL;
	private @Nullable MCombo     mMCClosed;
	/**
	 * Set when the search tab is built. The observer registered in initialize writes stored
	 * setting changes into it.
	 */
	private @Nullable MSlider    mResQuantity;

	@Override
	public void initialize() {
		ActionListener[] listeners = {
				pEvent -> ViewManager.displayLeftMenu(this, EViewSetting.SETTINGS_GENERAL),
				pEvent -> ViewManager.displayLeftMenu(this, EViewSetting.SETTINGS_SEARCH),
				pEvent -> ViewManager.displayLeftMenu(this, EViewSetting.SETTINGS_PRIVACY),
		};

		// Keeps the slider in step when the setting changes elsewhere, for example through the
		// search tab's default button. The field is read once into a local, so the null check and
		// the call see the same slider.
		CSettings.SETTING_RES_QUANTITY.registerObserver(pSetting -> {
			MSlider slider = mResQuantity;
			if (slider != null) {
				slider.setValueVoid(pSetting.getValue());
			}
		});

		mHeader = new MMenuHorizontal(LPos.pos(this, "[[<15>m,[[<>61<>", 6), listeners, MENU_TITLES) {
			@Override
			public void setBounds(int pX, int pY, int pWidth, int pHeight) {
				// The y coordinate is replaced by what the scroll component's attachHeader
				// returns, so the scroll pane, not the layout string alone, decides where the
				// header sits vertically.
				pY = ViewManager.getScroll().attachHeader(0, pY);
				super.setBounds(pX, pY, pWidth, pHeight);
			}
		};
	}

	@Override
	protected void displayState(@NotNull EViewSetting pState) {
		// Stored before dispatching, so getURI and getDefaultState report the tab being shown.
		mState = pState;
		mHeader.setActivated(mState.getID());

		if (mState == EViewSetting.SETTINGS_GENERAL) {
			displaySettingsGeneral();
		} else if (mState == EViewSetting.SETTINGS_SEARCH) {
			displaySettingsSearch();
		} else if (mState == EViewSetting.SETTINGS_PRIVACY) {
			displaySettingsPrivacy();
		} else {
			// Any state outside the three tabs fails at once instead of showing an empty view.
			throw new IllegalArgumentException("illegal mode " + mState);
		}
	}

	private void displaySettingsGeneral() {
		// Framing panel; the components below chain their positions from tiDisplay and from each
		// other.
		MPanel panel = new MPanel(MPos.pos(this, "||<30>M750<30>,[[<76>1000"), MCon.colorFrame());
		MTitle tiDisplay = new MTitle(MPos.pos(panel, "[[<>m<>,[[p")).title("dis");
		tiDisplay.setFont(MCon.fontText());

		MCombo coOpenWin = MSettingGui.compOptions(CSettings.SETTING_OPEN_WIN, MPos.pos("]]p,[]s", tiDisplay));
		new MText(MPos.pos("[[p,||p", tiDisplay, coOpenWin)).title("opWin");

		MSwitcher swShowTips = MSettingGui.switcherBool(CSettings.SETTING_SHOW_TIPS, MPos.pos("]]p<>,[]p", coOpenWin),
				"");
		new MText(MPos.pos("[[p,||p", tiDisplay, swShowTips)).text(MLangManager.get("se.showTips"));

		// Kept in a field so updateMCClosed can resync this combo with the setting later.
		mMCClosed = MSettingGui.compOptions(CSettings.SETTING_MINECRAFT_CLOSED, MPos.pos("]]p<>,[]p", swShowTips));
		new MText(MPos.pos("[[p,||p", tiDisplay, mMCClosed)).title("setMCClosed");

		MTitle tiGame = new MTitle(MPos.pos("[[<>m<>,[]<27>p", tiDisplay, mMCClosed)).title("game");
		tiGame.setFont(MCon.fontText());

		MCombo coDropExpl = MSettingGui.compOptions(CSettings.SETTING_DROP_EXPLORER, MPos.pos("]]p,[]s", tiGame));
		MText teDropExpl = new MText(MPos.pos("[[p,||p", tiGame, coDropExpl)).title("dropExpl");

		MSwitcher sDropSurvi = MSettingGui.switcherBool(CSettings.SETTING_DROP_SURVIVAL,
				MPos.pos("]]p,[]<20>p", tiGame, teDropExpl), "");
		new MText(MPos.pos("[[p,||p", tiGame, sDropSurvi)).title("dropSurvi");

		MTitle tiStrs = new MTitle(MPos.pos("[[<>m<>,[]<27>p", tiGame, sDropSurvi)).title("strSet");
		tiStrs.setFont(MCon.fontText());

		MSwitcher sFlattenArea = MSettingGui.switcherBool(CSettings.SETTING_FLATTEN_AREA,
				MPos.pos("]]p,[]p", tiStrs), "");
		new MText(MPos.pos("[[p,||p", tiStrs, sFlattenArea)).title("flattenArea");

		// Restores every value in CSettings, not only the ones shown on this tab.
		new MButton(MPos.pos("V[[<>p<>,[]<35>30<>", sFlattenArea)).addAction(
				pEvent -> CSettings.getSettings().setDefaultValues())
				.title("defSet");
		setDim(600, 495);
	}

	private void displaySettingsSearch() {
		String[] sources = MLangManager.prefix("c.", "projl", "titlel", "tagsl", "urll");
		String[] blocks = MLangManager.prefix("c.", "nr", "b1l", "b2l", "b3l", "b4l", "b5l");
		String[] area = MLangManager.prefix("c.", "nr", "a1", "a2", "a3", "a4", "a5");
		String[] sort = MLangManager.prefix("i.", "rnk", "blk", "are", "dls", "vws", "fav", "dia", "com", "udt", "pst");

		// All four combos share one width: the widest localized entry across the four option
		// arrays, measured in the combo font, plus 45 pixels. This keeps the column aligned.
		final int comboWidth = Util.getWidth(MCon.fontCombo(), sources, blocks, area, sort) + 45;
		final String posCombo = "V]]" + comboWidth + ",[]s";

		MPanel panel = new MPanel(MPos.pos(this, "||<30>M750<30>,[[<76>1000"), MCon.colorFrame());
		SearchManager manager = ViewManager.SEARCH_MANAGER;
		MTitle tiFilter = new MTitle(MPos.pos(panel, "[[<>m<>,[[p")).title("filter");
		tiFilter.setFont(MCon.fontText());

		// Each filter combo is added to its search-manager setting, so it shows and drives that
		// setting. The deinitialize override removes it again, so the setting does not keep
		// components from an earlier build of this tab.
		MCombo cSrc = manager.mSetSrc.addComp(new MCombo(MPos.pos(posCombo, tiFilter)) {
			@Override
			public void deinitialize() {
				manager.mSetSrc.remove(this);
			}
		}.text(sources));
		new MText(MPos.pos("[[p,||p", tiFilter, cSrc)).title("searchSrc");

		MCombo cBlocks = manager.mSetBlocks.addComp(new MCombo(MPos.pos(posCombo, cSrc)) {
			@Override
			public void deinitialize() {
				manager.mSetBlocks.remove(this);
			}
		}.text(blocks));
		new MText(MPos.pos("[[p,||p", tiFilter, cBlocks)).title("numBlk");

		MCombo cArea = manager.mSetArea.addComp(new MCombo(MPos.pos(posCombo, cBlocks)) {
			@Override
			public void deinitialize() {
				manager.mSetArea.remove(this);
			}
		}.text(area));
		new MText(MPos.pos("[[p,||p", tiFilter, cArea)).title("area");

		MTitle tiSort = new MTitle(MPos.pos("[[<>m<>,[]<27>p", tiFilter, cArea)).title("sort");
		tiSort.setFont(MCon.fontText());

		MCombo cSort = new MCombo(MPos.pos(posCombo, tiSort)) {
			@Override
			public void deinitialize() {
				manager.mSetSort.remove(this);
			}
		}.text(sort);
		new MText(MPos.pos("V[[p,||p", cSort)).title("srt");
		manager.mSetSort.addComp(cSort);

		ButtonGroup group = new ButtonGroup();
		// Only the descending radio is registered with mSetSortDesc. The ascending one is set
		// through ButtonGroup exclusion.
		MRadio rDesc = new MRadio(MPos.pos("[[<>p,[]p", cSort), group) {
			@Override
			public void deinitialize() {
				manager.mSetSortDesc.remove(this);
			}
		}.title("descl");
		manager.mSetSortDesc.addComp(rDesc);

		MRadio rAsc = new MRadio(MPos.pos("[[<>p,[]p<>", cSort, rDesc), group).title("ascl");

		// The initial selection comes from the manager's stored sort direction.
		if (manager.mSetSortDesc.isValue()) {
			rDesc.select();
		} else {
			rAsc.select();
		}

		MTitle tiOther = new MTitle(MPos.pos("[[<>m<>,[]<27>p", tiFilter, rAsc)).title("othSet");
		tiOther.setFont(MCon.fontText());

		final int start = CSettings.SETTING_RES_QUANTITY.getValue();
		// The slider covers 25 to 250 and starts at the stored quantity. Its listener writes each
		// change back into SETTING_RES_QUANTITY.
		MSlider resQuantity = new MSlider(MPos.pos("V]]" + comboWidth + ",[]40", tiOther), 25, 250, start);
		resQuantity.addTicks();
		resQuantity.addLabels(25, 50, 100, 150, 200, 250);
		resQuantity.addListener(pEvent -> CSettings.SETTING_RES_QUANTITY.setValue(resQuantity.getValue()), true);
		mResQuantity = resQuantity;
		new MText(MPos.pos("V[[p,||p", resQuantity)).title("resPP");

		new MButton(MPos.pos("V[[p<>,[]<35>30<>", resQuantity)).addAction(pEvent -> {
			// Resets the manager's search settings and the result quantity. The new quantity
			// reaches the slider through the observer registered in initialize.
			manager.resetSettings();
			CSettings.SETTING_RES_QUANTITY.setDefaultValue();
		}).title("defSet");

		// Repeats the manager's current query in ESearchMode.SEARCH_ALL on the search-result view,
		// then calls actPref on its results.
		MButton bAdvSearch = new MButton(MPos.pos("V]]<>p,[]<35>30<>", resQuantity)).addAction(
				pEvent -> {
					manager.search(ViewManager.VIEW_SEARCH_RES, manager.getQuery(), ESearchMode.SEARCH_ALL);
					ViewManager.VIEW_SEARCH_RES.getSearchRes().actPref();
				}).title("advSearch");
		// Without a query there is nothing to search again, so the button starts disabled.
		bAdvSearch.setEnabled(manager.getQuery() != null);
		// The width follows the sort combo's right edge plus 20, so it grows with the measured
		// combo width.
		setDim(cSort.getX() + cSort.getWidth() + 20, 610);
	}

	private void displaySettingsPrivacy() {
		MEditor edIntro = new MEditor(MPos.pos(this, "[[<30>m<45>,[[<76>p")).title("ps");

		// One table per TABLE_LEN entry. The still-empty array is handed to MAnalyticsUtil, and
		// the loop below fills it in place.
		MTable[] tables = new MTable[MAnalyticsUtil.TABLE_LEN.length];
		MAnalyticsUtil.setTables(tables);

		int wid = Util.getWidth(MLangManager.get("te.preSet")) + 30;
		MCombo coPreset = new MCombo(MPos.pos("[[<" + wid + ">p,[]s<45>", mHeader, edIntro)).title("preSet0",
				"preSet1", "preSet2", "preSet3");
		MAnalyticsUtil.setComboPreset(coPreset);
		// the combo lists the presets in reverse order
		coPreset.setSelectedIndex(3 - MAnalyticsSettings.SETTING_PRESET.getValue());
		// Index 0 is ignored, so choosing it never changes the preset. Index 1 sets preset 2, and
		// index 3 sets preset 0.
		coPreset.addListener(pEvent -> {
			int selected = coPreset.getSelectedIndex();
			if (selected > 0) {
				MAnalyticsSettings.setPreset(3 - selected);
			}
		});
		new MText(MPos.pos("][p,||p", coPreset)).title("preSet");

		// Five slots, so the loop's i (1 to 4) indexes it directly. Slot 0 stays null.
		MText[] texts = new MText[5];
		IComp last = coPreset;

		for (int i = 1; i < 5; i++) {
			final int tab = i - 1;
			MFlowPanel flowPanel = new MFlowPanel(LPos.pos("V[[<>m<>,[]<25>45", last, i), 61, MCon.colorFrame());
			new MTitle(MPos.pos(flowPanel, "[[m,]]<>p<>")).title("ps" + i);

			final int finalI = i;
			// Once its text exists, the panel's height is overridden to the text's preferred
			// height plus the default gap, so the frame fits the translated paragraph. Before
			// that, the given height is used.
			MPanel panelText = new MPanel(LPos.pos("V[[<>m<>,[]<70>30", last, finalI), MCon.colorFrame()) {
				@Override
				public void setBounds(int x, int y, int width, int height) {
					if (null != texts[finalI] && null != texts[finalI].getPos()) {
						height = texts[finalI].getPos().getPrefHeight() + MCon.defaultGap();
					}
					super.setBounds(x, y, width, height);
				}
			};
			texts[i] = new MText(MPos.pos(panelText, "[[<30>m<30>,[[p<>")).title("ps" + i);
			last = panelText;

			MFlowPanel flowTableHeader = new MFlowPanel(LPos.pos("V[[<>m<>,[]<>45", last, i), 106,
					MCon.colorFrame());
			MHeader header = new MHeader(LPos.pos(flowTableHeader, "[[<30>m<30>,]]<>30<>"));
			// Column 3 is the only editable column. It renders as a Boolean checkbox filled from
			// MAnalyticsSettings.isEnabled for MEASURES[tab][row], and the other columns keep the
			// default content. relativeWidth gives column 3 a share of 0, so updateMinWidth holds
			// it at its preferred width instead.
			tables[tab] = new MTable(MPos.pos("V[[<30>m<30>,[]<45>p<30>", last), header) {
				@Override
				public @NotNull TableModel createTableModel() {
					return new DefaultTableModel(getContent(), getHeader().getHeader()) {
						@Override
						public boolean isCellEditable(int pRow, int pColumn) {
							return pColumn == 3;
						}
					};
				}

				@Override
				public @NotNull Class getColumnClass(int pCol) {
					return pCol == 3 ? Boolean.class : String.class;
				}

				@Override
				public Object populateContent(String pTitle, int pRow, int pCol) {
					return pCol == 3
					       ? MAnalyticsSettings.isEnabled(MAnalyticsUtil.MEASURES[tab][pRow])
					       : super.populateContent(pTitle, pRow, pCol);
				}

				@Override
				public void updateMinWidth() {
					TableColumnModel model = getColumnModel();
					if (model.getColumnCount() == 4) {
						TableColumn col3 = model.getColumn(3);
						col3.setMinWidth(prefWidthColumn(3));
					}
				}
			}.title("tab" + i, "head", MAnalyticsUtil.TABLE_LEN[tab], 4).relativeWidth(0.2f, 0.4f, 0.4f, 0.0f);
			last = tables[tab];
			// The table id is stored in MAnalyticsUtil.TABLE_IDS at the same index as the table.
			MAnalyticsUtil.TABLE_IDS[tab] = tables[tab].getId();
		}
		ViewManager.VIEW_SETTINGS.setDim(tables[tables.length - 1], 700);
	}

	/**
	 * Does nothing until the general tab has been built. It sets the index only when it differs
	 * from the combo's current one.
	 */
	public void updateMCClosed() {
		if (null != mMCClosed) {
			int selectedIndex = CSettings.SETTING_MINECRAFT_CLOSED.getSelectedIndex();
			if (mMCClosed.getSelectedIndex() != selectedIndex) {
				mMCClosed.setSelectedIndex(selectedIndex);
			}
		}
	}

	public EViewSetting getState() {
		return mState;
	}

	@Override
	public EViewSetting getDefaultState() {
		return mState;
	}

	@Override
	public void afterDisplay(EViewSetting pState) {
		// Defers the no-argument afterDisplay until pending Swing events on the event thread have
		// run.
		SwingUtilities.invokeLater(this::afterDisplay);
	}

	@Override
	public @NotNull String getURI() {
		// For example, the privacy tab yields "settings/" followed by that state's URI.
		return "settings/" + mState.getURI();
	}

	@Override
	public @NotNull EView getView() {
		return EView.VIEW_SETTINGS;
	}

	@Override
	public int getMenuButton() {
		return 4;
	}
}
