/*
 * Lists the stored collections, or a hint page when there are none. displayState asks the storage
 * manager for the compressed collection IDs. With zero IDs it builds a header, a title, an editor
 * text and a picture, and sizes the view from that picture. Otherwise it creates a string result
 * view with a filter and hands it the IDs. initialize hooks into collection removal so the left
 * menu for this view is redisplayed while it is on screen.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.results.ViewRes;
import de.dravonor.ism.storage.EStorageObserverType;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mioutil.compr.Compressed;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class MViewCollections extends MISMView<Integer> {
    @Override
    public void initialize() {
        // The observer ignores the removed object and acts only when this view is current, so
        // removals made while another view is shown trigger no redisplay here.
        ISMContainer.getStorageManager().registerObserver(EStorageObserverType.COLLECTION_REMOVED, pStorable -> {
            if (ViewManager.isCurrent(ViewManager.VIEW_COLLECTIONS)) {
                ViewManager.displayLeftMenu(ViewManager.VIEW_COLLECTIONS);
            }
        });
    }

    @Override
    protected void displayState(Integer pMode) {
        Compressed collections = ISMContainer.getStorageManager().getCollectionIDs();

        // The empty branch is chosen only when no collection ID is stored at all; a single
        // collection already leads to the result view.
        if (collections.size() == 0) {
            ViewUtil.header(this, MLangManager.get("te.tiCols"));

            MTitle tHint = new MTitle(MPos.pos(this, "[[<30>m<30>,[[<76>p")).title("hintCols");

            MEditor edText = new MEditor(MPos.pos("[[m<45>,[]p", tHint)).title("hintCols");
            edText.setFont(MCon.fontText());

            IComp last = new MPicture(MPicPos.pos("[[p,[]p<45>", tHint, edText),
                    ImgUtil.getAppIcon("add_cols"));

            setDim(last, 500);
        } else {
            ViewRes viewRes = ViewUtil.initStrView(this, "tiCols", 300);
            ViewUtil.initFilter(this, viewRes);
            // Unlike the creators view, no result-type array is passed here, so the second
            // argument is null.
            viewRes.init(collections, null);
        }
    }

    @Override
    public void afterDisplay(Integer pMode) {
        // Calls the no-argument afterDisplay through invokeLater, so it runs on the Swing event
        // thread after the current event has been handled.
        SwingUtilities.invokeLater(this::afterDisplay);
    }

    @Override
    @NotNull
    public String getURI() {
        // Builds the URI from the library prefix, the list segment and a fixed "collections/"
        // suffix.
        return EURI.PRE_LIBRARY + EURI.LIST.toString() + "collections/";
    }

    @Override
    @NotNull
    public EView getView() {
        return EView.VIEW_COLLECTIONS;
    }

    @Override
    public int getMenuButton() {
        return 12;
    }

    @NotNull
    @Override
    public EFeature getFeature() {
        return EFeature.COLLECTIONS;
    }
}
