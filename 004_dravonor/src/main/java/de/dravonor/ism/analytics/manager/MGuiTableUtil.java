/*
 * Supplies a checkbox cell editor for the analytics settings tables that writes each toggle
 * straight into MAnalyticsSettings. Editing a cell records its row; the checkbox's item listener
 * then finds the table's index in MAnalyticsUtil.TABLE_IDS, enables or disables
 * MEASURES[index][row], and moves the shared preset combo to index 0.
 */
package de.dravonor.ism.analytics.manager;

import de.dravonor.mgui.comp.MTable;
import de.dravonor.mgui.schemes.MCon;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

import org.jetbrains.annotations.NotNull;

public final class MGuiTableUtil {
    private MGuiTableUtil() {
    }

    public static class MBooleanCellEditor extends AbstractCellEditor implements TableCellEditor {
        @NotNull
        private final JCheckBox editor;
        private final JTable mTable;
        private int mRowChanged;

        public MBooleanCellEditor(JTable pTable) {
            mTable = pTable;
            editor = new JCheckBox();
            MCon.styleSwitcher(editor);
            editor.setOpaque(true);
            editor.setVerticalAlignment(SwingConstants.TOP);
            editor.setFont(MCon.fontSwitcher());
            // Only MTable instances carry the id needed to find the measure; any other table gets
            // a plain checkbox that changes no setting.
            if (mTable instanceof MTable) {
                editor.addItemListener(pEvent -> {
                    int id = ((MTable) mTable).getId();
                    for (int i = 0; i < MAnalyticsUtil.TABLE_IDS.length; i++) {
                        if (MAnalyticsUtil.TABLE_IDS[i] == id) {
                            MAnalyticsSettings.setEnabled(MAnalyticsUtil.MEASURES[i][mRowChanged], editor.isSelected());
                        }
                    }
                    MAnalyticsUtil.getComboPreset().setSelectedIndex(0);
                });
            }
        }

        @Override
        @NotNull
        public Component getTableCellEditorComponent(JTable pTable, Object pValue, boolean pIsSelected, int pRow, int pColumn) {
            // Even and odd rows use the table's alternating background colours.
            editor.setBackground(pRow % 2 == 0 ? MCon.colorTableBackgroundEven() : MCon.colorTableBackgroundOdd());
            if (pValue instanceof Boolean) {
                // Stored before setSelected because setSelected fires the item listener when the
                // checkbox state flips, and the listener reads this row.
                mRowChanged = pRow;
                editor.setSelected((Boolean) pValue);
            }
            return editor;
        }

        @Override
        public Object getCellEditorValue() {
            return editor.isSelected();
        }
    }
}
