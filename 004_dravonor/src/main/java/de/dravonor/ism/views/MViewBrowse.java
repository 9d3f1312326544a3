/*
 * Start page of the browse section: an icon, a search field with a search button and an editor
 * with links for all structures, random structures or a random search. The field and the button
 * both search through SEARCH_MANAGER with the search-results view and SEARCH_ALL mode. The button
 * is enabled only while the field holds text other than its placeholder. The field adjusts its own
 * bounds so that it and the button sit centered together under the icon.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.ESearchMode;
import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.search.Search;
import de.dravonor.ism.search.SearchManager;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.util.ImgUtil;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.jetbrains.annotations.NotNull;

public class MViewBrowse extends MISMView<Integer> {
    /**
     * Created after the field, so the field's setBounds checks it for null before using it.
     */
    private MButton mButtonSearch;

    @Override
    public void initialize() {
        ImageIcon img = ImgUtil.getAppIcon("str_explorer");
        MPicture pic = new MPicture(MPicPos.pos(this, "||p,||p"), img) {
            @Override
            public void setBounds(int pX, int pY, int pWidth, int pHeight) {
                // The picture is drawn 75 pixels above the position the layout gives it.
                super.setBounds(pX, pY - 75, pWidth, pHeight);
            }
        };

        MField fSearch = new MField(MPos.pos("||" + (img.getIconWidth() + 45) + ",[]30", pic)) {
            @Override
            public void setBounds(int x, int y, int width, int height) {
                // shift left so that field and search button are centered together
                if (mButtonSearch != null && mButtonSearch.getPos() != null) {
                    // Moves the field left by half of the button's width plus its west gap. For a
                    // button 80 wide with a gap of 10, x moves left by 45.
                    x += (-mButtonSearch.getPrefWidth() - ((MPos) mButtonSearch.getPos()).getGapWest()) / 2;
                }
                super.setBounds(x, y, width, height);
            }
        }.title("search");

        fSearch.addListener(pEvent -> {
            // Any text that differs from the placeholder enables the button, an empty string
            // included.
            boolean enabled = !fSearch.getText().equals(fSearch.getPlaceholder());
            mButtonSearch.setEnabled(enabled);
        }, true);

        fSearch.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(@NotNull KeyEvent pE) {
                if (pE.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Enter searches only for real text; the button itself does not check, because
                    // it stays disabled while the placeholder shows.
                    if (!fSearch.getText().equals(fSearch.getPlaceholder())) {
                        ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, fSearch.getText(), ESearchMode.SEARCH_ALL);
                    }
                }
            }
        });

        mButtonSearch = new MButton(MPos.pos("[]p,||30", fSearch)).addAction(pEvent -> ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, fSearch.getText(), ESearchMode.SEARCH_ALL)).title("search");
        // The button starts disabled until the field listener sees text other than the
        // placeholder.
        mButtonSearch.prefWidth();
        mButtonSearch.setEnabled(false);

        MEditor edAlt = new MEditor(MPos.pos("V||p,[]p", fSearch)).title("browseAlt");
        // Only ACTIVATED events are handled. The "all" and "random" links put their keyword into
        // the field and search for it. The random-search link takes the field text; if that is
        // empty or the placeholder, it uses the main menu's search field, and if that shows its
        // placeholder it falls back to an empty string. The search manager's source, block and
        // area settings are passed along.
        edAlt.addHyperlinkListener(pEvent -> {
            if (pEvent.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                String desc = pEvent.getDescription();
                if (desc.equals("mguiAllStrs")) {
                    fSearch.text("[all]");
                    ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, "[all]", ESearchMode.SEARCH_ALL);
                } else if (desc.equals("mguiRdmStrs")) {
                    fSearch.text("[random]");
                    ViewManager.SEARCH_MANAGER.search(ViewManager.VIEW_SEARCH_RES, "[random]", ESearchMode.SEARCH_ALL);
                } else if (desc.equals("mguiRdmSearch")) {
                    String search = fSearch.getText();
                    if (search.isEmpty() || search.equals(fSearch.getPlaceholder())) {
                        MField mainSearchField = ISMContainer.getStrExplorer().getMainMenu().getSearchField();
                        search = mainSearchField.getText();
                        if (search.equals(mainSearchField.getPlaceholder())) {
                            search = "";
                        }
                    }
                    SearchManager manager = ViewManager.SEARCH_MANAGER;
                    Search.rdmSearch(search, manager.mSetSrc, manager.mSetBlocks, manager.mSetArea);
                }
            }
        });

        setDim(750, 200);
    }

    @Override
    protected void displayState(Integer pMode) {
    }

    @Override
    public void afterDisplay(Integer pMode) {
        // Defers the shared afterDisplay to the Swing event queue, as MChangeView does.
        SwingUtilities.invokeLater(this::afterDisplay);
    }

    @Override
    @NotNull
    public String getURI() {
        return EURI.PRE_BROWSE + "start-page/";
    }

    @Override
    @NotNull
    public EView getView() {
        return EView.VIEW_BROWSE;
    }

    /**
     * This view reports menu button index 0.
     */
    @Override
    public int getMenuButton() {
        return 0;
    }
}
