/*
 * Builds and runs the search results screen. It has a header with the app icon, a search field and
 * button, a category menu, a settings side panel the user can show or hide, and the results area
 * below. Searches start from the button, the Enter key, the menu, links in the no-results text and
 * every settings control, and each goes to the shared search manager with this view as target.
 * mMode holds the selected category index, which both menu highlighting and the URI read.
 * mSearchSettingsShown is read by the toggle and by the results layout.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.ESearchMode;
import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.MMenuHorizontal;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.results.ViewRes;
import de.dravonor.ism.search.IResSearch;
import de.dravonor.ism.search.Search;
import de.dravonor.ism.search.SearchManager;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MRadio;
import de.dravonor.mgui.comp.MSlider;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.comp.MToggle;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.schemes.types.MSchemeFont;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.jetbrains.annotations.NotNull;

/**
 * displays results of a search.
 */
public class MViewSearchRes extends MISMView<Integer> {

    /**
     * Index i here matches URIS[i] and ESearchMode.values()[i]. Each entry gets the "bu." prefix
     * to look up its menu label, so all three must keep the same order and length.
     */
    private static final String[] MENU_TITLES = new String[]{"vAll", "vStrs", "vCol", "vCres"};

    /**
     * Picked by mMode in getURI to name the selected category.
     */
    private static final String[] URIS = new String[]{"all/", "structures/", "collections/", "creators/"};

    private ViewRes mSearchRes;

    private MField mFieldSearch;

    private MText mResStats;

    private MMenuHorizontal mMenu;

    private MFlowPanel mPanelSettings;

    private MPanel mSearchBar;

    private MEditor mNoResults;

    /**
     * Computed in initHeader as the icon, four gaps, the hide-toggle label plus 50, and each menu
     * label plus 35. The results view uses it as its width, and the search bar uses it with a
     * floor of 850.
     */
    private int mMinDisplayWidth;

    /**
     * Only displayState changes it. It indexes both URIS and the menu.
     */
    private int mMode = 0;

    /**
     * Set by the settings toggle. The results view reads it to shrink its width while the panel is
     * open.
     */
    private boolean mSearchSettingsShown = false;

    @Override
    public void initialize() {
        // initHeader must run first because it creates mSearchBar, which the search button, field
        // and menu are placed in.
        MPanel panelBelow = initHeader();
        // Creates mPanelSettings, which the toggle listener from initHeader shows and hides. It
        // must exist before the toggle is first clicked.
        panelSettings();

        MButton bSearch = new MButton(MPos.pos(mSearchBar, "]]p<>,[[<>30"))
                .addAction(pEvent -> ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, mFieldSearch.getText(), ESearchMode.SEARCH_ALL))
                .title("search");

        // The field is placed relative to bSearch, so the button has to be created first.
        mFieldSearch = new MField(MPos.pos("][<>m,||<>30", bSearch)).title("search");
        mFieldSearch.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(@NotNull KeyEvent pEvent) {
                if(pEvent.getKeyCode() == KeyEvent.VK_ENTER) {
                    ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, mFieldSearch.getText(), ESearchMode.SEARCH_ALL);
                }
            }
        });

        initMenu(mSearchBar);

        mSearchRes = new ViewRes(MPos.pos(this, "||m,[[<130>p"), ViewManager.getScroll(), CSettings.SETTING_VIEW_RES, true) {
            @Override
            public void actPrefDim(int pWidth, int pHeight) {
                // Ignores the given width and always uses the precomputed minimum width. The
                // height is the results height plus 215.
                MViewSearchRes.this.setDim(mMinDisplayWidth, pHeight + 215);
            }

            @Override
            public int getSort() {
                return ViewManager.SEARCH_MANAGER.mSetSort.getValue();
            }

            @Override
            public void setBounds(int pX, int pY, int pWidth, int pHeight) {
                // Takes back the 300 pixels used by the settings panel ("M300"), so the results do
                // not run under the open panel.
                if(mSearchSettingsShown) {
                    pWidth -= 300;
                }
                super.setBounds(pX, pY, pWidth, pHeight);
            }

            @Override
            protected void highlight(@NotNull List<IResSearch> pSearchRes) {
                // With no query, nothing is marked.
                if(ViewManager.SEARCH_MANAGER.getQuery() != null) {
                    for(IResSearch res : pSearchRes) {
                        res.mark(ViewManager.SEARCH_MANAGER.getQuery());
                    }
                }
            }

            @Override
            protected void showNoResults() {
                // The editor and its link listener are created only once, on the first empty
                // result. Later calls reuse them.
                if(mNoResults == null) {
                    mNoResults = new MEditor(MPos.pos(MViewSearchRes.this, "||p,||p"));
                    mNoResults.addHyperlinkListener(pEvent -> {
                        if(pEvent.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED)) {
                            String desc = pEvent.getDescription();
                            // Each known link description starts an action. One opens the project
                            // lists menu, two search for the special queries "[all]" and
                            // "[random]", and one starts a random search with the current source,
                            // block and area settings.
                            if(desc.equals("mguiStrList")) {
                                ViewManager.displayLeftMenu(ViewManager.VIEW_PROJECT_LISTS);
                            } else if(desc.equals("mguiAllStrs")) {
                                ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, "[all]", ESearchMode.SEARCH_ALL);
                            } else if(desc.equals("mguiRdmStrs")) {
                                ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, "[random]", ESearchMode.SEARCH_ALL);
                            } else if(desc.equals("mguiRdmSearch")) {
                                Search.rdmSearch("", ViewManager.SEARCH_MANAGER.mSetSrc, ViewManager.SEARCH_MANAGER.mSetBlocks, ViewManager.SEARCH_MANAGER.mSetArea);
                            }
                        }
                    });
                }
                // The text is filled in again on every call so it names the current query.
                mNoResults.rep("noSearchRes", ViewManager.SEARCH_MANAGER.getQuery());
                mNoResults.setVisible(true);
            }

            @Override
            protected void showResults() {
                // Stays null until a search has had no results, so it is checked first.
                if(mNoResults != null) {
                    mNoResults.setVisible(false);
                }
            }
        };
        mSearchRes.buttonsPage(MPos.pos(this, "||p,]]p<25>"));
        mResStats = new MText(MPos.pos(panelBelow, "[[<>p,||<>p<>"));
        mSearchRes.buttonsResType(MPos.pos(panelBelow, "]]p<>,||<>p<>"));
    }

    private MPanel initHeader() {
        MFlowPanel panel = new MFlowPanel(MPos.pos(this, "||<>m<>,[[<>86<>"), MCon.colorFrame());

        ImageIcon icon = ImgUtil.getAppIcon("str_explorer_small");
        FontMetrics metrics = MSchemeFont.getMetrics(MSchemeFont.font(15, Font.BOLD));

        // widths holds each menu label's width only to add it to the total. For example, labels of
        // 40, 60, 70 and 55 pixels give 75, 95, 105 and 90, which adds 365.
        final int[] widths = new int[MENU_TITLES.length];
        mMinDisplayWidth = icon.getIconWidth() + 4 * MCon.defaultGap();
        mMinDisplayWidth += Util.getWidth(MCon.fontButton(), MLangManager.get("to.searchSetHide")) + 50; //50 extra space for buffer
        for(int i = 0; i < widths.length; i++) {
            widths[i] = Util.getWidth(metrics, MLangManager.get("bu." + MENU_TITLES[i])) + 35; //35 extra space for buttons
            mMinDisplayWidth += widths[i];
        }
        // Both side gaps are used in the search bar and the lower panel, so the two stay lined up.
        int gapLeft = 30 + icon.getIconWidth();
        int gapRight = 30 + MCon.defaultGap();
        // Keeps the search bar at least 850 wide even when the labels are short.
        int max = Math.max(mMinDisplayWidth, 850);

        String posSeach = "||<" + gapLeft + ">M" + max + "<" + gapRight + ">,[[70<>";
        mSearchBar = new MPanel(MPos.pos(panel, posSeach), MCon.colorFrame());
        new MPicture(MPicPos.pos("][p,[[<>p<>", mSearchBar), icon);

        String posPanelBelow = "||<" + gapLeft + ">M" + max + "<" + gapRight + ">,[[<86>49<>";
        MToggle toggle = new MToggle(LPos.pos(this, "]]p<25>,[[<51>34<>", 3), mSearchSettingsShown) {
            @Override
            public void setBounds(int x, int pY, int width, int height) {
                // The y value goes through the scroll pane's attachHeader with 51 before layout.
                pY = ViewManager.getScroll().attachHeader(51, pY);
                super.setBounds(x, pY, width, height);
            }
        }.title("searchSet");
        // The flag is set before update() runs, because the results view's setBounds reads it
        // during the new layout.
        toggle.addActionListener(pEvent -> {
            mSearchSettingsShown = toggle.isSelected();
            mPanelSettings.setVisible(mSearchSettingsShown);
            toggle.title(mSearchSettingsShown ? "searchSetHide" : "searchSet");
            update(); //updating will re-layout (width of the results view will be adjusted)
        });
        return new MPanel(MPos.pos(this, posPanelBelow), MCon.colorFrame());
    }

    private void initMenu(@NotNull MPanel pPanel) {
        ActionListener[] listeners = new ActionListener[MENU_TITLES.length];
        for(int i = 0; i < MENU_TITLES.length; i++) {
            // Copies the loop index so the lambda can capture a value that does not change.
            int finalI = i;
            listeners[i] = pEvent -> {
                // Clicking the category that is already active does nothing. Any other category
                // searches the current query again in that mode.
                if(ViewManager.SEARCH_MANAGER.getMode().getUID() != finalI) {
                    ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, ViewManager.SEARCH_MANAGER.getQuery(), ESearchMode.values()[finalI]);
                    ViewManager.displayLeftMenu(this, finalI);
                }
            };
        }
        mMenu = new MMenuHorizontal(MPos.pos(pPanel, "[[<>m<>,]]<>35<>"), listeners, MENU_TITLES, false);
        new MPanel(MPos.pos("V||<20>m<20>,[]<>1<>", mSearchBar), MCon.colorTitleLine());
    }

    private void panelSettings() {

        // The labels are looked up with prefixes. comboWidth is the widest label across all four
        // lists plus 45, so every combo has the same width.
        String[] sources = MLangManager.prefix("c.", "projs", "titles", "tagss", "urls");
        String[] blocks = MLangManager.prefix("c.", "nr", "b1s", "b2s", "b3s", "b4s", "b5s");
        String[] area = MLangManager.prefix("c.", "nr", "a1", "a2", "a3", "a4", "a5");
        String[] sort = MLangManager.prefix("i.", "rnk", "blk", "are", "dls", "vws", "fav", "dia", "com", "udt", "pst");
        int comboWidth = Util.getWidth(MCon.fontCombo(), sources, blocks, area, sort) + 45;
        String posCombo = "V]]" + comboWidth + ",[]s";

        // Fixed at 300 wide, which matches the amount the results view subtracts while the panel
        // is shown.
        mPanelSettings = new MFlowPanel(MPos.pos(this, "]]<>M300<10>,[[<130>1000"), 130, MCon.colorFrame());

        SearchManager manager = ViewManager.SEARCH_MANAGER;
        // Passed to every setting so that any change searches again with the current query and
        // mode.
        Runnable after = () -> applySettings(manager);

        MTitle tiFilter = new MTitle(MPos.pos(mPanelSettings, "[[<>m<>,[[p")).title("filter");
        tiFilter.setFont(MCon.fontText());
        // Each combo's deinitialize removes it from its setting, so the setting stops holding a
        // component that was torn down.
        MCombo cSrcs = manager.mSetSrc.addComp(new MCombo(MPos.pos(posCombo, tiFilter)) {
            @Override
            public void deinitialize() {
                manager.mSetSrc.remove(this);
            }
        }.text(sources), after);
        new MText(MPos.pos("[[p,||p", tiFilter, cSrcs)).title("searchSrc");

        MCombo cBlocks = manager.mSetBlocks.addComp(new MCombo(MPos.pos(posCombo, cSrcs)) {
            @Override
            public void deinitialize() {
                manager.mSetBlocks.remove(this);
            }
        }.text(blocks), after);
        new MText(MPos.pos("[[p,||p", tiFilter, cBlocks)).title("numBlk");

        MCombo cArea = manager.mSetArea.addComp(new MCombo(MPos.pos(posCombo, cBlocks)) {
            @Override
            public void deinitialize() {
                manager.mSetArea.remove(this);
            }
        }.text(area), after);
        new MText(MPos.pos("[[p,||p", tiFilter, cArea)).title("area");

        MTitle tiSort = new MTitle(MPos.pos("[[<>m<>,[]<27>p", tiFilter, cArea)).title("sort");
        tiSort.setFont(MCon.fontText());
        MCombo mCompSort = manager.mSetSort.addComp(new MCombo(MPos.pos(posCombo, tiSort)) {
            @Override
            public void deinitialize() {
                manager.mSetSort.remove(this);
            }
        }.text(sort), after);
        new MText(MPos.pos("V[[p,||p", mCompSort)).title("srt");

        // The group makes the two radios exclusive. Only rDesc is registered with mSetSortDesc, so
        // selecting rAsc reaches the setting by deselecting rDesc.
        ButtonGroup group = new ButtonGroup();
        MRadio rDesc = new MRadio(MPos.pos("[[<>p,[]p", mCompSort), group) {
            @Override
            public void deinitialize() {
                manager.mSetSortDesc.remove(this);
            }
        }.title("descs");
        manager.mSetSortDesc.addComp(rDesc, after);
        MRadio rAsc = new MRadio(MPos.pos("[[<>p,[]p<>", mCompSort, rDesc), group).title("ascs");

        // Sets the starting selection from the stored sort direction.
        if(manager.mSetSortDesc.isValue()) {
            rDesc.select();
        } else {
            rAsc.select();
        }

        MTitle tiOther = new MTitle(MPos.pos("[[<>m<>,[]<27>p", tiFilter, rAsc)).text("Results per Page");
        tiOther.setFont(MCon.fontText());
        int start = CSettings.SETTING_RES_QUANTITY.getValue();
        // Ranges from 25 to 250 results per page and starts at the stored setting.
        MSlider resQuantity = new MSlider(MPos.pos("V]]M200,[]40", tiOther), 25, 250, start);
        resQuantity.addTicks();
        resQuantity.addLabels(25, 50, 100, 150, 200, 250);
        // A change is stored in the setting and then starts a new search.
        resQuantity.addListener(pEvent -> {
            CSettings.SETTING_RES_QUANTITY.setValue(resQuantity.getValue());
            applySettings(manager);
        });
        // Updates the slider when the setting changes somewhere else, such as the reset button
        // below.
        CSettings.SETTING_RES_QUANTITY.registerObserver(pSetting -> resQuantity.setValue(pSetting.getValue()));
        // Resets the manager's settings and the page size, then searches again so the results
        // match the defaults.
        new MButton(MPos.pos("V]]p,[]<35>30<>", resQuantity)).addAction(pEvent -> {
            manager.resetSettings();
            CSettings.SETTING_RES_QUANTITY.setDefaultValue();
            applySettings(manager);
        }).title("defSet");

        // Starts hidden to match mSearchSettingsShown being false.
        mPanelSettings.setVisible(false);
    }

    /**
     * Searches again with the manager's current query and mode, then asks the results view to
     * recompute its preferred size.
     */
    private void applySettings(@NotNull SearchManager pManager) {
        pManager.search(ViewManager.VIEW_SEARCH_RES, pManager.getQuery(), ViewManager.SEARCH_MANAGER.getMode());
        mSearchRes.actPref();
    }

    @Override
    protected void displayState(Integer pMode) {
        // A value of -1 keeps the previous category but still reactivates it in the menu.
        if(pMode != -1) {
            mMode = pMode;
        }
        mMenu.setActivated(mMode);
    }

    @Override
    public void afterDisplay(Integer pMode) {
        // pMode is ignored. The no-argument afterDisplay is queued to run after the pending Swing
        // events.
        SwingUtilities.invokeLater(this::afterDisplay);
    }

    @Override
    @NotNull
    public String getURI() {
        // For example, mMode 2 gives PRE_BROWSE followed by "search/collections/".
        return EURI.PRE_BROWSE + "search/" + URIS[mMode];
    }

    @Override
    @NotNull
    public EView getView() {
        return EView.VIEW_SEARCH_RES;
    }

    @Override
    public int getMenuButton() {
        return 0;
    }

    public ViewRes getSearchRes() {
        return mSearchRes;
    }

    public MField getFieldSearch() {
        return mFieldSearch;
    }

    public MText getResStats() {
        return mResStats;
    }

    /**
     * Returns null until a search has had no results.
     */
    public MEditor getNoResults() {
        return mNoResults;
    }
}
