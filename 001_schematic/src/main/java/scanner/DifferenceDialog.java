/*
 * Shows the corner mismatch that ScanStructureGui.validateForm found and lets the user resolve it.
 * The constructor stores which corner fields match the marked area, along with the positions they
 * were compared against. init builds a message naming the differing corner or both corners, with
 * the compared position as the expected value and the typed field values as the actual value. Two
 * buttons bring the fields and the markers into agreement, either by copying the area's corners
 * into the fields or by moving the markers to the field values, and then set the owner's posValid
 * to true. The third button only closes the dialog.
 */
package scanner;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.gui.MTrackableDialog;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.EWindowSize;

class DifferenceDialog extends MTrackableDialog {

    /**
     * True when the red fields equal the compared red position; false marks red as a differing
     * corner. greenValid means the same for green.
     */
    final boolean redValid;
    final boolean greenValid;
    /**
     * Positions the fields were compared against. They come from the area, or from the fields
     * themselves where the area had no corner set.
     */
    final IPos redPos;
    final IPos greenPos;

    final ScanStructureGui owner;

    DifferenceDialog(ScanStructureGui owner, Frame parent, EWindowSize dialogType,
                     boolean redValid, boolean greenValid, IPos redPos, IPos greenPos) {
        // Assigned before super(); the fields are read when the content is laid out.
        this.owner = owner;
        this.redValid = redValid;
        this.greenValid = greenValid;
        this.redPos = redPos;
        this.greenPos = greenPos;
        super(parent, dialogType);
    }

    @Override
    public void init(@NotNull MDialog content) {
        String type;
        String expectedValue;
        String actualValue;
        // The dialog is only created when at least one corner differs, so the final else is the
        // green-only case. Example: redValid true and greenValid false shows "gre" with greenPos
        // in parentheses next to the typed green values.
        if (!redValid && !greenValid) {
            type = MLangManager.get("redGreen");
            expectedValue = '(' + ScanStructureGui.formatPos(redPos) + "; " + ScanStructureGui.formatPos(greenPos) + ')';
            actualValue = '(' + ScanStructureGui.formatCoords(owner.txtRedX, owner.txtRedY, owner.txtRedZ)
                    + "; " + ScanStructureGui.formatCoords(owner.txtGreenX, owner.txtGreenY, owner.txtGreenZ) + ')';
        } else if (!redValid) {
            type = MLangManager.get("re");
            expectedValue = '(' + ScanStructureGui.formatPos(redPos) + ')';
            actualValue = '(' + ScanStructureGui.formatCoords(owner.txtRedX, owner.txtRedY, owner.txtRedZ) + ')';
        } else {
            type = MLangManager.get("gre");
            expectedValue = '(' + ScanStructureGui.formatPos(greenPos) + ')';
            actualValue = '(' + ScanStructureGui.formatCoords(owner.txtGreenX, owner.txtGreenY, owner.txtGreenZ) + ')';
        }
        new MText(MPos.pos(content, "||m,||m<90>"))
                .rep("difCorners", type, expectedValue, actualValue);

        // A single width, measured over the three button labels plus 50, is shared by all three
        // buttons so they line up.
        int btnWidth = Util.getWidth(MCon.fontButton(), MLangManager.get(new String[]{"bu.bBox", "bu.corners", "bu.cnl"})) + 50;

        // Copies the area's marked corners into the owner's fields; each update also refreshes the
        // owner's dimension label.
        MButton btn0 = new MButton(MPos.pos(content, "]]" + btnWidth + ",]]s")).addAction(e -> {
            owner.updateRedFields(ISMContainer.getArea().getPosRed());
            owner.updateGreenFields(ISMContainer.getArea().getPosGreen());
            dispose();
            owner.posValid = true;
        }).title("bBox");
        // Moves the markers to the positions typed in the fields instead of changing the fields.
        new MButton(MPos.pos("V]]" + btnWidth + ",][s", btn0)).addAction(e -> {
            owner.markCorners();
            dispose();
            owner.posValid = true;
        }).title("corners");
        // Closing without a choice leaves the owner's posValid unchanged, which is false at this
        // point.
        new MButton(MPos.pos(content, "[[" + btnWidth + ",]]s")).addAction(e -> dispose()).title("cnl");
    }

    @Override
    public void afterInit() {
        // Posted to the Swing event thread, so afterDisplay runs once the current event has been
        // handled.
        SwingUtilities.invokeLater(this::afterDisplay);
    }

    @Override
    protected String getURI() {
        return EURI.PRE_WORLD + "scan-structure/" + EURI.DIALOG + "invalid-area/";
    }

}
