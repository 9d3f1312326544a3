/*
 * Shows the stored projects. When the storage manager reports no project IDs, it builds a header,
 * hint text and picture; otherwise it builds a structure result list through ViewUtil.initStrView,
 * attaches the filter bar and fills the list with the IDs. initialize registers an observer on
 * project removal that rebuilds the page while it is the current view.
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

/**
 * Library list of the stored projects. It shows a hint page while none exist and otherwise a
 * filterable result list.
 */
public class MViewProjects extends MISMView<Integer> {
    @Override
    public void initialize() {
        // The observer ignores the removed project it is handed and rebuilds the whole page
        // instead.
        ISMContainer.getStorageManager().registerObserver(EStorageObserverType.PROJECT_REMOVED, pStorable -> {
            // Rebuilds only while this view is shown, so a removal made elsewhere does not switch
            // the user's page.
            if (ViewManager.isCurrent(ViewManager.VIEW_PROJECTS)) {
                ViewManager.displayLeftMenu(ViewManager.VIEW_PROJECTS);
            }
        });
    }

    @Override
    protected void displayState(Integer pMode) {
        Compressed projects = ISMContainer.getStorageManager().getProjectIDs();

        if (projects.size() == 0) {
            ViewUtil.header(this, MLangManager.get("te.tiStrs"));

            MTitle tHint = new MTitle(MPos.pos(this, "[[<30>m<30>,[[<76>p")).title("hintStrs");

            MEditor edText = new MEditor(MPos.pos("[[m<45>,[]p", tHint)).title("hintStrs");
            edText.setFont(MCon.fontText());

            IComp last = new MPicture(MPicPos.pos("[[p,[]p<45>", tHint, edText),
                    ImgUtil.getAppIcon("add_strs"));

            setDim(last, 500);
        } else {
            // The key becomes "te.tiStrs" for the header text, and 300 px are added to the list's
            // preferred height.
            ViewRes viewRes = ViewUtil.initStrView(this, "tiStrs", 300);
            ViewUtil.initFilter(this, viewRes);
            // The list is filled last, after its buttons and the filter field exist.
            viewRes.init(projects, null);
        }
    }

    @Override
    public void afterDisplay(Integer pMode) {
        // Defers the no-argument afterDisplay to the Swing event thread.
        SwingUtilities.invokeLater(this::afterDisplay);
    }

    @Override
    @NotNull
    public String getURI() {
        return EURI.PRE_LIBRARY + EURI.LIST.toString() + "structures/";
    }

    @Override
    @NotNull
    public EView getView() {
        return EView.VIEW_STRUCTURES;
    }

    @Override
    public int getMenuButton() {
        return 11;
    }

    @NotNull
    @Override
    public EFeature getFeature() {
        return EFeature.STRUCTURES;
    }
}
