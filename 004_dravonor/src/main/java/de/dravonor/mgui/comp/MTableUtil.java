/*
 * Renderers and an editor for MTable: HTML-wrapped string cells, checkbox boolean cells, and a
 * checkbox editor that returns a Boolean. Both renderers paint alternating row backgrounds, report
 * sizes through ITableRenderer, and call calcHeight while painting so each row grows to its
 * tallest cell.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.Util;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import org.jetbrains.annotations.NotNull;

public final class MTableUtil {
  private MTableUtil() {

  }

  /**
   * Relies on a row's cells being rendered in column order. Column 0 resets the row to 20, each
   * cell raises it to its own height, and the last column applies the result only if it changed.
   * For cell heights 18, 42 and 30, the row goes 20, 42, 42 and is set to 42, followed by
   * updatePref.
   */
  private static void calcHeight(@NotNull MTable pTable, int pRow, int pColumn, int pCurHeight) {
    if (pColumn == 0) {
      pTable.getMRowHeight()[pRow] = 20;
    }
    pTable.getMRowHeight()[pRow] = Math.max(pTable.getMRowHeight()[pRow], pCurHeight);
    if (pColumn + 1 == pTable.getColumnCount() && pTable.getRowHeight(pRow) != pTable.getMRowHeight()[pRow]) {
      pTable.setRowHeight(pRow, pTable.getMRowHeight()[pRow]);
      pTable.updatePref();
    }
  }

  public static class MStringCellRenderer extends JLabel implements TableCellRenderer, ITableRenderer {
    /**
     * The table measured by width and height; getTableCellRendererComponent casts the table it is
     * given to MTable.
     */
    private final JTable mTable;

    public MStringCellRenderer(JTable pTable) {
      mTable = pTable;
      setOpaque(true);
      setAlignmentY(1.0F);
      setBorder(new EmptyBorder(MTable.GAP_VERTICAL, MTable.GAP_HORIZONTAL, MTable.GAP_VERTICAL, MTable.GAP_HORIZONTAL));
      setForeground(MCon.colorTableText());
      setVerticalAlignment(TOP);
      setFont(mTable.getFont());
    }

    @Override
    public @NotNull Component getTableCellRendererComponent(JTable pTable, Object pValue,
                                                            boolean pIsSelected, boolean pHasFocus, int pRow, int pColumn) {
      setBackground(pRow % 2 == 0 ?
              MCon.colorTableBackgroundEven() :
              MCon.colorTableBackgroundOdd());
      // Wrapping in html lets the label render markup and wrap text.
      setText("<html>" + pValue + "</html>");
      calcHeight((MTable) pTable, pRow, pColumn, height(pRow, pColumn));
      return this;
    }

    @Override
    public int width(int pRow, int pCol) {
      // The cell value is cast to String, and gaps are added on both sides.
      return MLabel.getPrefWidth((String) mTable.getValueAt(pRow, pCol), mTable.getFont()) + 2 * MTable.GAP_HORIZONTAL;
    }

    @Override
    public int height(int pRow, int pCol) {
      // A fresh editor pane is built and styled on each call to measure how the cell wraps at the
      // column width.
      final JEditorPane editor = new JEditorPane();
      MCon.styleEditor(editor);
      final StyleSheet style = ((HTMLDocument) editor.getDocument()).getStyleSheet();
      style.addRule("body {" +
              MEditor.toCSSColor(MCon.colorEditorPaneForeground()) +
              MEditor.toCSSFont(mTable.getFont()) +
              "} a {" +
              MEditor.toCSSColor(MCon.colorAccent()) +
              "font-weight: bold; " +
              "}");
      final int width = mTable.getColumnModel().getColumn(pCol).getWidth() - 2 * MTable.GAP_HORIZONTAL;
      // Fixing the width lets the preferred height reflect text wrapped to the column rather than
      // one long line.
      editor.setBounds(0, 0, width, 10);
      editor.setMaximumSize(new Dimension(width, 1000));
      editor.setText("<html>" + mTable.getValueAt(pRow, pCol) + "</html>");
      // The vertical gaps above and below are added to the measured text height.
      return (int) editor.getPreferredSize().getHeight() + 2 * MTable.GAP_VERTICAL;
    }
  }

  public static class MBooleanCellRenderer extends JCheckBox implements TableCellRenderer, ITableRenderer {
    public MBooleanCellRenderer() {
      MCon.styleSwitcher(this);
      setOpaque(true);
      setVerticalAlignment(TOP);
      setFont(MCon.fontSwitcher());
    }

    @Override
    public @NotNull Component getTableCellRendererComponent(JTable pTable, Object value,
                                                            boolean isSelected, boolean hasFocus, int pRow, int pColumn) {
      setBackground(pRow % 2 == 0 ?
              MCon.colorTableBackgroundEven() :
              MCon.colorTableBackgroundOdd());
      // A non-Boolean value leaves the checkbox state unchanged.
      if (value instanceof Boolean) {
        setSelected((Boolean) value);
      }
      calcHeight((MTable) pTable, pRow, pColumn, height(pRow, pColumn));
      return this;
    }

    @Override
    public int width(int pRow, int pCol) {
      // Every boolean column claims a fixed 50 px per cell.
      return 50;
    }

    @Override
    public int height(int pRow, int pCol) {
      // Row height is the font's line height plus 2 px.
      return Util.getMetrics(getFont()).getHeight() + 2;
    }
  }

  public static class MBooleanCellEditor extends AbstractCellEditor implements TableCellEditor {
    @NotNull
    private final JCheckBox editor = new JCheckBox();

    public MBooleanCellEditor() {
      MCon.styleSwitcher(editor);
      editor.setOpaque(true);
      editor.setVerticalAlignment(SwingConstants.TOP);
      editor.setFont(MCon.fontSwitcher());
    }

    @Override
    public @NotNull Component getTableCellEditorComponent(JTable pTable,
                                                           Object pValue, boolean pIsSelected, int pRow, int pColumn) {
      editor.setBackground(pRow % 2 == 0 ?
              MCon.colorTableBackgroundEven() :
              MCon.colorTableBackgroundOdd());
      if (pValue instanceof Boolean) {
        editor.setSelected((Boolean) pValue);
      }
      return editor;
    }

    @Override
    public Object getCellEditorValue() {
      // Returns the checkbox state as a Boolean.
      return editor.isSelected();
    }
  }
}
