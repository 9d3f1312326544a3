package scanner;

import javax.swing.event.DocumentEvent;

import org.jetbrains.annotations.Nullable;
import de.dravonor.ism.views.ViewUtil;
import de.dravonor.mcommons.filter.types.MFilters;

/**
 * Enables the apply button of the scan view only while all six corner fields hold coordinates
 * inside the world.
 */
class CornerFieldListener {

    private final ScanStructureGui gui;

    CornerFieldListener(ScanStructureGui gui) {
        this.gui = gui;
    }

    /**
     * The event is not read, so it may be null.
     */
    void onDocumentChange(@Nullable DocumentEvent event) {
        gui.btnApply.setEnabled(ViewUtil.WORLD_SIZE.isValid(gui.txtRedX.getText()) && ViewUtil.WORLD_SIZE.isValid(gui.txtRedZ.getText())
                && ViewUtil.WORLD_SIZE.isValid(gui.txtGreenX.getText()) && ViewUtil.WORLD_SIZE.isValid(gui.txtGreenZ.getText())
                && MFilters.filterInt(0, 255).isValid(gui.txtRedY.getText()) && MFilters.filterInt(0, 255).isValid(gui.txtGreenY.getText()));
    }
}
