/*
 * Lists the stored creators, or a hint page when there are none. The creator IDs come from the
 * storage manager as a compressed array. An empty array leads to a header, title, editor text and
 * picture, sized by setDim. Otherwise a string result view with a filter is initialised with the
 * IDs and a parallel one-bit result-type array. initialize registers a creator-removal observer
 * that redisplays this view's left menu only while it is current.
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

public class MViewCreators extends MISMView<Integer> {
    @Override
    public void initialize() {
        // This mirrors the collections view, but listens for CREATOR_REMOVED and checks the
        // creators view.
        ISMContainer.getStorageManager().registerObserver(EStorageObserverType.CREATOR_REMOVED, pStorable -> {
            if (ViewManager.isCurrent(ViewManager.VIEW_CREATORS)) {
                ViewManager.displayLeftMenu(ViewManager.VIEW_CREATORS);
            }
        });
    }

    @Override
    protected void displayState(Integer pMode) {
        Compressed creators = ISMContainer.getStorageManager().getCIDs();

        if (creators.size() == 0) {
            ViewUtil.header(this, MLangManager.get("te.tiCres"));

            MTitle tHint = new MTitle(MPos.pos(this, "[[<30>m<30>,[[<76>p")).title("hintCres");

            MEditor edText = new MEditor(MPos.pos("[[m<45>,[]p", tHint)).title("hintCres");
            edText.setFont(MCon.fontText());

            IComp last = new MPicture(MPicPos.pos("[[p,[]p<45>", tHint, edText),
                    ImgUtil.getAppIcon("add_cres"));

            setDim(last, 500);
        } else {
            ViewRes viewRes = ViewUtil.initStrView(this, "tiCres", 300);

            // one bit per entry, every entry is marked with result type 1
            Compressed resType = new Compressed(creators.size(), 1);
            // The type array has the same length as the ID array and is filled slot by slot. For
            // example, three creators give three one-bit slots, all set to 1.
            for (int i = 0; i < creators.size(); ++i) {
                resType.set(i, 1);
            }

            ViewUtil.initFilter(this, viewRes);
            // The IDs and the type array are passed together, so index i in both refers to the
            // same creator.
            viewRes.init(creators, resType);
        }
    }

    @Override
    public void afterDisplay(Integer pMode) {
        // The no-argument afterDisplay is deferred to the Swing event thread through invokeLater.
        SwingUtilities.invokeLater(this::afterDisplay);
    }

    @Override
    @NotNull
    public String getURI() {
        // The URI joins the library prefix, the list segment and "creators/".
        return EURI.PRE_LIBRARY + EURI.LIST.toString() + "creators/";
    }

    @Override
    @NotNull
    public EView getView() {
        return EView.VIEW_CREATORS;
    }

    @Override
    public int getMenuButton() {
        return 13;
    }

    @NotNull
    @Override
    public EFeature getFeature() {
        return EFeature.CREATORS;
    }
}
