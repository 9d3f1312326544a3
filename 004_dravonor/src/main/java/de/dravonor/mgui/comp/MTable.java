/*
 * A read-only table whose header and cells come from language keys of the form "ta.<key><column
 * letter><row>", with row 0 for the header and rows from 1 for the cells. Every content change
 * goes through text(Object[][]), which stores the data, rebuilds the model, hands the new column
 * model to the header, recreates renderers and recomputes sizes. Preferred width is the sum of
 * per-column widths measured by ITableRenderer renderers. Preferred height is the sum of row
 * heights, which the renderers raise while painting. relativeWidth adds a resize listener that
 * splits the current width among columns by normalized fractions.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.IView;

import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jetbrains.annotations.NotNull;

public class MTable extends JTable implements IComp {
  public static final int GAP_HORIZONTAL = 10;
  public static final int GAP_VERTICAL = 5;
  /**
   * Counter shared by all instances, used only to hand out mId values 1, 2, 3 and so on.
   */
  private static int sId = 0;
  /**
   * Null until text or title runs; title(String) and updateLang read mContent[0], so they need at
   * least one row.
   */
  private Object[][] mContent;
  /**
   * Normalized column fractions, null until relativeWidth is first called.
   */
  private float[] mColumnPercent;
  /**
   * Per-row heights written by the renderers through MTableUtil.calcHeight; reallocated to the row
   * count on every text(Object[][]).
   */
  private int[] mRowHeight;
  @NotNull
  private final MHeader mHeader;
  @NotNull
  private final MMPos mPos;
  private String mLangKey;
  private String mLangKeyHeader;
  private final int mId = ++sId;

  public MTable(@NotNull MMPos pPos, @NotNull MHeader pHeader) {
    // The header is installed before styling and sizing, since updatePref and prefWidth use it.
    mHeader = pHeader;
    setTableHeader(mHeader);
    MCon.styleTable(this);
    updateColor();
    pPos.addComp(this);
    mPos = pPos;
    updatePref();
    MCompListeners.compInitialized(this);
  }

  /**
   * Replaces the read-only model with a plain DefaultTableModel built from the current content; a
   * later text(...) call restores the read-only model.
   */
  @NotNull
  public MTable enableEditing() {
    setModel(new DefaultTableModel(mContent, mHeader.getHeader()));
    return this;
  }

  public Object[][] getContent() {
    return mContent;
  }

  @NotNull
  public MHeader getHeader() {
    return mHeader;
  }

  public int[] getMRowHeight() {
    return mRowHeight;
  }

  @NotNull
  public TableModel createTableModel() {
    // Every cell reports itself as not editable.
    return new DefaultTableModel(mContent, mHeader.getHeader()) {
      @Override
      public boolean isCellEditable(int pRow, int pColumn) {
        return false;
      }
    };
  }

  @Override
  public void updateColor() {
    setForeground(MCon.colorTableText());
    // The string renderer is created with this table, which it uses to measure cell widths and
    // heights.
    setDefaultRenderer(String.class, new MTableUtil.MStringCellRenderer(this));
    setDefaultRenderer(Boolean.class, new MTableUtil.MBooleanCellRenderer());
  }

  @Override
  public void updateLang() {
    if (mLangKey != null) {
      // Rebuilds the table with the current row and column counts, so the content must be
      // non-empty.
      title(mLangKey, mLangKeyHeader, mContent.length, mContent[0].length);
    }
  }

  @Override
  @NotNull
  public MTable title(@NotNull String pTitle) {
    return title(pTitle, pTitle, mContent.length, mContent[0].length);
  }

  @NotNull
  public MTable title(String pTitle, int pRows, int pCols) {
    return title(pTitle, pTitle, pRows, pCols);
  }

  /**
   * With header key "inv" and 2 columns, the header reads "ta.invA0" and "ta.invB0". With content
   * key "inv", the cell at row 0, column 1 reads "ta.invB1".
   */
  @NotNull
  public MTable title(String pTitleContent, String pTitleHeader, int pRows, int pCols) {
    mLangKey = pTitleContent;
    mLangKeyHeader = pTitleHeader;
    setName(mLangKey);
    mHeader.setLangKey(pTitleHeader);
    final String[] header = new String[pCols];
    for (int i = 0; i < pCols; ++i) {
      header[i] = MLangManager.get("ta." + pTitleHeader + getLetter(i) + 0);
    }
    final Object[][] content = new Object[pRows][pCols];
    for (int i = 0; i < content.length; ++i) {
      for (int k = 0; k < content[i].length; ++k) {
        content[i][k] = populateContent(pTitleContent, i, k);
      }
    }
    return text(content, header);
  }

  /**
   * Rows are 1-based in the key because row 0 is used by the header.
   */
  public Object populateContent(String pTitle, int pRow, int pCol) {
    return MLangManager.get("ta." + pTitle + getLetter(pCol) + (pRow + 1));
  }

  /**
   * Maps a column index to 'A' plus the index, so 0 gives 'A' and 2 gives 'C'; indices above 24
   * throw.
   */
  public static char getLetter(int pLetter) {
    if (pLetter > 24) {
      throw new IllegalArgumentException("only 24 columns supported");
    }
    return (char) ('A' + pLetter);
  }

  @NotNull
  public MTable text(Object[][] pContent, String[] pHeader) {
    mHeader.setHeader(pHeader);
    return text(pContent);
  }

  @NotNull
  public MTable text(Object[][] pContent) {
    mContent = pContent;
    mRowHeight = new int[mContent.length];
    // The model is replaced first so the header below receives the new column model.
    setModel(createTableModel());
    mHeader.setColumnModel(getColumnModel());
    updateColor();
    updatePref();
    // Measures each column, which throws IllegalArgumentException if a column's renderer is not an
    // ITableRenderer.
    updateMinWidth();
    mHeader.langUpdate();
    return this;
  }

  @Override
  @NotNull
  public MTable text(@NotNull String pText) {
    // A table has no single text, so only the array forms are accepted.
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  @NotNull
  public MTable name(String pName) {
    setName(pName);
    return this;
  }

  @Override
  public String getLangKey() {
    return mLangKey;
  }

  @Override
  public void setFont(Font pFont) {
    super.setFont(pFont);
    updatePref();
    updateMinWidth();
  }

  @Override
  public void updatePref() {
    // may be called from the super constructor before mPos is assigned
    if (mPos == null) {
      return;
    }
    mHeader.updatePref();
    boolean changed = false;
    // Only the axes the position marks as preferred are recomputed. A view update is requested
    // only when a new value differs from the component's current size.
    if (mPos.isPrefH()) {
      final int width = prefWidth();
      mPos.setPrefWidth(width);
      changed = width != mPos.getComp().getWidth();
    }
    if (mPos.isPrefV()) {
      final int height = prefHeight();
      mPos.setPrefHeight(height);
      changed |= height != mPos.getComp().getHeight();
    }
    if (changed) {
      mPos.updateView();
    }
  }

  @Override
  public int prefWidth() {
    // Besides returning the sum, this writes each column's width into both the table's and the
    // header's column models.
    final TableModel model = getModel();
    int width = 0;
    for (int i = 0; i < model.getColumnCount(); ++i) {
      final int colWidth = prefWidthColumn(i);
      width += colWidth;
      getColumnModel().getColumn(i).setPreferredWidth(colWidth);
      mHeader.getColumnModel().getColumn(i).setPreferredWidth(colWidth);
    }
    return width;
  }

  public int prefWidthColumn(int pCol) {
    // The column's own renderer is preferred; otherwise the default renderer for the column class
    // is used.
    TableCellRenderer cellRenderer = getColumnModel().getColumn(pCol).getCellRenderer();
    if (cellRenderer == null) {
      cellRenderer = getDefaultRenderer(getColumnClass(pCol));
    }
    final TableModel model = getModel();
    if (cellRenderer instanceof ITableRenderer) {
      final ITableRenderer tableRenderer = (ITableRenderer) cellRenderer;
      // The column is at least the header text width plus 20 and grows to the widest cell. A 60 px
      // header gives 80, and cell widths of 70 and 95 raise it to 95.
      int colWidth = Util.getWidth(mHeader.getFont(), mHeader.getHeader()[pCol]) + 20;
      for (int j = 0; j < model.getRowCount(); ++j) {
        final int cur = tableRenderer.width(j, pCol);
        if (cur > colWidth) {
          colWidth = cur;
        }
      }
      return colWidth;
    } else {
      throw new IllegalArgumentException("wrong cell-renderer for column: " + pCol);
    }
  }

  @NotNull
  public MTable relativeWidth(@NotNull float... pPercentages) {
    // Fractions are normalized to sum to 1, modifying the passed array in place. For example, 1,
    // 1, 2 becomes 0.25, 0.25, 0.5; an all-zero sum is treated as 1 so no division by zero occurs.
    // The resize listener is added only on the first call, and later calls just replace the
    // fractions it reads from the field.
    if (pPercentages.length != getColumnCount()) {
      throw new IllegalArgumentException("relative widths should equal the quantity of columns");
    }
    float sum = 0;
    for (float pPercentage : pPercentages) {
      sum += pPercentage;
    }
    if (sum == 0) {
      sum = 1;
    }
    for (int i = 0; i < pPercentages.length; ++i) {
      pPercentages[i] /= sum;
    }
    final boolean createNewListener = mColumnPercent == null;
    mColumnPercent = pPercentages;
    updateMinWidth();
    if (createNewListener) {
      addComponentListener(new ComponentAdapter() {
        @Override
        public void componentResized(ComponentEvent pEvent) {
          resizeColumns(mColumnPercent);
        }
      });
    }
    return this;
  }

  /**
   * Each column's preferred and maximum width are set to its rounded share of the current table
   * width; a 400 px table with fraction 0.25 gives 100.
   */
  private void resizeColumns(float[] pPercentages) {
    int totalWidth = getWidth();
    final TableColumnModel model = getColumnModel();
    for (int i = 0; i < model.getColumnCount(); ++i) {
      final int relWidth = Math.round(pPercentages[i] * totalWidth);
      updateMinWidth();
      model.getColumn(i).setPreferredWidth(relWidth);
      model.getColumn(i).setMaxWidth(relWidth);
    }
  }

  public void updateMinWidth() {
    final TableModel model = getModel();
    for (int i = 0; i < model.getColumnCount(); ++i) {
      prefWidthColumn(i);
    }
  }

  @Override
  public int prefHeight() {
    // Sums the heights the rows have now, which the renderers may have raised during painting.
    final TableModel model = getModel();
    int height = 0;
    for (int i = 0; i < model.getRowCount(); ++i) {
      height += getRowHeight(i);
    }
    return height;
  }

  @Override
  public MMPos getPos() {
    return mPos;
  }

  @NotNull
  public static MTable retrieve(@NotNull IView pView, @NotNull String pPath) {
    return (MTable) MReflection.retrieveComp(pView, pPath, MTable.class);
  }

  public int getId() {
    return mId;
  }
}
