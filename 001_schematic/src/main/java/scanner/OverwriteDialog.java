package scanner;

import java.awt.Frame;
import java.io.File;

import org.jetbrains.annotations.NotNull;
import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.gui.MTrackableDialog;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.EWindowSize;

/**
 * Asks whether an existing structure file may be overwritten; the answer is left in the owner's
 * posValid.
 */
class OverwriteDialog extends MTrackableDialog {

    final ScanStructureGui owner;
    final File file;

    OverwriteDialog(ScanStructureGui owner, Frame parent, EWindowSize dialogType, File file) {
        // Assigned before super(); the fields are read when the content is laid out.
        this.owner = owner;
        this.file = file;
        super(parent, dialogType);
    }

    @Override
    public void init(@NotNull MDialog content) {
        new MText(MPos.pos(content, "||m,||m<60>")).rep("alrdyExists", file.getName());
        MButton overwrite = new MButton(MPos.pos(content, "]]p,]]s")).addAction(e -> {
            owner.posValid = true;
            dispose();
        }).title("overwrite");
        new MButton(MPos.pos("H][p,]]s", overwrite)).addAction(e -> {
            owner.posValid = false;
            dispose();
        }).title("cancel");
    }

    @Override
    protected String getURI() {
        return EURI.PRE_WORLD + "scan-structure/" + EURI.DIALOG + "overwrite/";
    }
}
