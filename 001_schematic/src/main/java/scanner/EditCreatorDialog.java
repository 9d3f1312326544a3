/*
 * Fills a combo from the creators manager, with a prompt as entry 0. Choosing a creator copies its
 * name and link into the fields. Save writes them back to that creator and refills the owner's
 * type combo. Remove drops the chosen creator and closes. The third button closes this dialog and
 * calls ScanStructureGui.reopenNewScan.
 */
package scanner;

import java.awt.Frame;

import org.jetbrains.annotations.NotNull;
import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.gui.MTrackableDialog;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.scan_creators.IScanCreatorsManager;
import de.dravonor.mcommons.filter.types.MFilters;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.filter.check.MChecker;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.EWindowSize;

/**
 * Renames, relinks or removes a scan creator, or opens the dialog that adds one. Editing runs no
 * manager actions, so the owner's creator list is refilled here.
 */
class EditCreatorDialog extends MTrackableDialog {

    final ScanStructureGui owner;

    EditCreatorDialog(ScanStructureGui owner, Frame parent, EWindowSize dialogType) {
        // Assigned before super(); the owner is read when the content is laid out.
        this.owner = owner;
        super(parent, dialogType);
    }

    @Override
    public void init(@NotNull MDialog content) {
        IScanCreatorsManager creators = ISMContainer.getScanCreatorsManager();
        MCombo cmbCreator = new MCombo(MPos.pos(content, "[[<30>M300<30>,[[<30>s")).text(creators.comboNames());
        MField name = new MField(MPos.pos("V[[<30>M300<30>,[]s", cmbCreator)).title("creNme");
        MField link = new MField(MPos.pos("V[[<30>M300<30>,[]s", name)).title("creLink").filter(MFilters.FILTER_URL);
        MChecker checker = new MChecker();
        // The combo is registered with index 0, the prompt entry, and the checkCre message, so
        // check covers the combo before save uses its index.
        checker.add(0, cmbCreator, MLangManager.get("checkCre"));
        checker.add(MFilters.FILTER_TEXT, name);
        // Index 0 is the prompt entry, so combo index n is creator n - 1.
        cmbCreator.addItemListener(e -> {
            if (cmbCreator.getSelectedIndex() > 0) {
                name.setText(creators.get(cmbCreator.getSelectedIndex() - 1).getName());
                link.setText(creators.get(cmbCreator.getSelectedIndex() - 1).getURL());
            }
        });
        MButton save = new MButton(MPos.pos(content, "]]p<30>,]]s<30>")).addAction(e -> {
            if (checker.check()) {
                // Example: with the second creator chosen, the combo index is 2 and editCreator
                // gets 1. A link left at its placeholder is saved as the empty string.
                creators.editCreator(cmbCreator.getSelectedIndex() - 1, name.getText(), link.getText().equals(link.getPlaceholder()) ? "" : link.getText());
                // The owner's type combo gets the manager's names afresh, so it shows the new name
                // at once.
                owner.cmbType.text(creators.comboNames());
                dispose();
            }
        }).title("save");
        MButton remove = new MButton(MPos.pos("H][p,]]s<30>", save)).addAction(e -> {
            // Remove does not go through the checker, so it tests the index itself. On the prompt
            // entry the click does nothing and the dialog stays open.
            if (cmbCreator.getSelectedIndex() > 0) {
                creators.remove(cmbCreator.getSelectedIndex() - 1);
                dispose();
            }
        }).title("remove");
        new MButton(MPos.pos("H][p,]]s<30>", remove)).addAction(e -> {
            dispose();
            ScanStructureGui.reopenNewScan();
        }).title("add");
    }

    @Override
    protected String getURI() {
        return EURI.PRE_WORLD + "scan-structure/" + EURI.DIALOG + "edit-creator/";
    }
}
