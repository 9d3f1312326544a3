package scanner;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import annotations.NotNull;
import gui.BaseDialog;
import help.HelpPath;
import lang.Translator;
import layout.Layout;
import net.minecraft.util.math.BlockPos;
import panels.DialogContent;
import schematic.SelectionBlock;
import theme.Theme;
import util.TextUtil;
import widgets.ActionButton;
import widgets.TextLabel;
import windows.DialogWidth;

/**
 * Shows which corners differ between the world selection and the typed fields, and lets the user
 * resolve the difference.
 */
class DifferenceDialog extends BaseDialog {

    final boolean redValid;
    final boolean greenValid;
    final BlockPos redPos;
    final BlockPos greenPos;

    final ScanStructureGui owner;

    DifferenceDialog(ScanStructureGui owner, Frame parent, DialogWidth dialogType,
                     boolean redValid, boolean greenValid, BlockPos redPos, BlockPos greenPos) {
        // Assigned before super(); the fields are read when the content is laid out.
        this.owner = owner;
        this.redValid = redValid;
        this.greenValid = greenValid;
        this.redPos = redPos;
        this.greenPos = greenPos;
        super(parent, dialogType);
    }

    @Override
    public void layoutContent(@NotNull DialogContent content) {
        String type;
        String expectedValue;
        String actualValue;
        // The dialog is only opened when at least one corner differs, so the final branch covers a
        // green-only mismatch.
        if (!redValid && !greenValid) {
            type = Translator.translate("redGreen");
            expectedValue = '(' + ScanStructureGui.formatPos(redPos) + "; " + ScanStructureGui.formatPos(greenPos) + ')';
            actualValue = '(' + ScanStructureGui.formatCoords(owner.txtRedX, owner.txtRedY, owner.txtRedZ)
                    + "; " + ScanStructureGui.formatCoords(owner.txtGreenX, owner.txtGreenY, owner.txtGreenZ) + ')';
        } else if (!redValid) {
            type = Translator.translate("re");
            expectedValue = '(' + ScanStructureGui.formatPos(redPos) + ')';
            actualValue = '(' + ScanStructureGui.formatCoords(owner.txtRedX, owner.txtRedY, owner.txtRedZ) + ')';
        } else {
            type = Translator.translate("gre");
            expectedValue = '(' + ScanStructureGui.formatPos(greenPos) + ')';
            actualValue = '(' + ScanStructureGui.formatCoords(owner.txtGreenX, owner.txtGreenY, owner.txtGreenZ) + ')';
        }
        new TextLabel(Layout.inside(content, "||m,||m<90>"))
                .setKey("te.difCorners", type, expectedValue, actualValue);

        // All three buttons share one width: the widest translated label plus 50.
        int btnWidth = TextUtil.maxWidth(Theme.getButtonFont(), Translator.translateAll(new String[]{"bu.bBox", "bu.corners", "bu.cnl"})) + 50;

        // Copies the selection into the fields, then marks the positions as accepted.
        ActionButton btn0 = new ActionButton(Layout.inside(content, "]]" + btnWidth + ",]]s"), e -> {
            owner.updateRedFields(SelectionBlock.getFirstPos());
            owner.updateGreenFields(SelectionBlock.getSecondPos());
            dispose();
            owner.posValid = true;
        }).setKey("bBox");
        // Moves the markers to the typed corners, then marks the positions as accepted.
        new ActionButton(Layout.relativeTo("V]]" + btnWidth + ",][s", btn0), e -> {
            owner.markCorners();
            dispose();
            owner.posValid = true;
        }).setKey("corners");
        // Closing leaves posValid unchanged.
        new ActionButton(Layout.inside(content, "[[" + btnWidth + ",]]s"), e -> dispose()).setKey("cnl");
    }

    @Override
    public void onOpen() {
        // Deferred so the fit runs after the open handling has finished.
        SwingUtilities.invokeLater(this::fitToScreen);
    }

    @Override
    protected String getSubtitle() {
        return HelpPath.PRE_WORLD + "scan-structure/" + HelpPath.DIALOG + "invalid-area/";
    }

}
