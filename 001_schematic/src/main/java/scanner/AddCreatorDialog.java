/*
 * Shows a name field, a link field and an add button. Pressing add checks the name, builds a
 * creator from the name and link, and hands it to the creators manager before closing. If the
 * check fails, the dialog stays open.
 */
package scanner;

import java.awt.Frame;

import org.jetbrains.annotations.NotNull;
import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.gui.MTrackableDialog;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.scan_creators.ScanCreator;
import de.dravonor.mcommons.filter.types.MFilters;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.filter.check.MChecker;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.EWindowSize;

/**
 * Adds a creator (name and link) to the scan creators; the scan view's creator list follows
 * through the manager's actions.
 */
class AddCreatorDialog extends MTrackableDialog {

    AddCreatorDialog(Frame parent, EWindowSize dialogType) {
        super(parent, dialogType);
    }

    @Override
    public void init(@NotNull MDialog content) {
        // Only the name is registered with the checker, so an empty link or one still showing its
        // placeholder passes.
        MField name = new MField(MPos.pos(content, "[[<30>M300<30>,[[<30>s")).title("creNme");
        MField link = new MField(MPos.pos("V[[<30>M300<30>,[]s", name)).title("creLink").filter(MFilters.FILTER_URL);
        MChecker checker = new MChecker();
        checker.add(MFilters.FILTER_TEXT, name);
        new MButton(MPos.pos(content, "]]p<30>,]]s<30>")).addAction(e -> {
            if (checker.check()) {
                // A link field that still shows its placeholder counts as no link and is stored as
                // the empty string.
                String url = link.getText().equals(link.getPlaceholder()) ? "" : link.getText();
                ISMContainer.getScanCreatorsManager().addCreator(new ScanCreator(name.getText(), url));
                dispose();
            }
        }).title("add");
    }

    @Override
    protected String getURI() {
        return EURI.PRE_WORLD + "scan-structure/" + EURI.DIALOG + "add-creator/";
    }
}
