/*
 * Lays out a container's children as a grid of equal fixed-size cells, filled left to right and
 * then top to bottom. Each column takes the cell width plus the horizontal gap, after one leading
 * gap, so the column count follows the container width and is never below one. Height is the row
 * count times cell height plus vertical gap, minus the trailing gap. The preferred size keeps the
 * container's width, while the minimum size reports a single cell width.
 */
package de.dravonor.mgui.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class MBoxLayout implements LayoutManager {
  private final int mCompWidth;

  private final int mCompHeight;

  private final int mCompGapH;

  private final int mCompGapV;

  private final int mDimX;

  private final int mDimY;

  public MBoxLayout(final int pCompWidth, final int pCompHeight, final int pCompGapH, final int pCompGapV) {
    this.mCompWidth = pCompWidth;
    this.mCompHeight = pCompHeight;
    this.mCompGapH = pCompGapH;
    this.mCompGapV = pCompGapV;
    // Per-column and per-row strides. With cell width 60 and horizontal gap 30, mDimX is 90.
    this.mDimX = this.mCompWidth + this.mCompGapH;
    this.mDimY = this.mCompHeight + this.mCompGapV;
  }

  @Override
  public void addLayoutComponent(final String name, final Component comp) {
    // not needed
  }

  @Override
  public void removeLayoutComponent(final Component comp) {
    // not needed
  }

  @Override
  @NotNull
  public Dimension preferredLayoutSize(@NotNull final Container parent) {
    final int columns = getColumns(parent.getWidth());
    final int height = getHeight(columns, parent.getComponentCount());
    return new Dimension(parent.getWidth(), height);
  }

  @Override
  @NotNull
  public Dimension minimumLayoutSize(@NotNull final Container parent) {
    final int height = getHeight(getColumns(parent.getWidth()), parent.getComponentCount());
    return new Dimension(this.mCompWidth, height);
  }

  @Override
  public void layoutContainer(@NotNull final Container parent) {
    // A container of width 0 is not sized yet, so nothing is placed. With no children, rows is 0
    // and the loops do not run.
    if (parent.getWidth() == 0) {
      return;
    }

    final int comps = parent.getComponentCount();
    final int columns = getColumns(parent.getWidth());
    final int rows = getRows(columns, comps);
    int c = 0;
    OUT:
    for (int y = 0; y < rows; y++) {
      for (int x = 0; x < columns; x++) {
        // There is a leading gap on the left but none on the top. With gap 30 and stride 90,
        // columns start at x 30, 120 and 210.
        parent.getComponent(c).setBounds(this.mCompGapH + x * this.mDimX, y * this.mDimY, this.mCompWidth, this.mCompHeight);
        // Stops once every child is placed, so the last row may be partly filled and getComponent
        // is never asked past the end.
        if (++c == comps) {
          break OUT;
        }
      }
    }
  }

  @Contract(pure = true)
  private int getHeight(final int pColumns, final int pComps) {
    final int rows = getRows(pColumns, pComps);
    // Zero rows give height 0 rather than minus the gap. With 3 rows, cell height 40 and gap 15:
    // 55 * 3 - 15 = 150.
    return rows == 0 ? 0 : this.mDimY * rows - this.mCompGapV;
  }

  @Contract(pure = true)
  private static int getRows(final int pColumns, final int pComps) {
    // Rounds up, so 7 children in 3 columns need 3 rows.
    return (int) Math.ceil(((double) pComps) / pColumns);
  }

  @Contract(pure = true)
  private int getColumns(final int pWidth) {
    // Width 300, gap 30 and stride 90 give (300 - 30) / 90 = 3 columns. Narrower widths that give
    // 0 or less are raised to 1.
    final int columns = (pWidth - this.mCompGapH) / this.mDimX;
    return Math.max(columns, 1);
  }
}
