package de.dravonor.mgui.view;

import de.dravonor.mgui.pos.MPos;

import java.awt.Dimension;

import org.jetbrains.annotations.NotNull;

/**
 * Panel that arranges its children in a grid of fixed-size cells and keeps its own preferred size
 * equal to the height that grid needs.
 */
public class MBox extends MPanel {
  private final MBoxLayout mLayout;

  private int mWidth;

  private int mHeight;

  public MBox(@NotNull final MPos pPos, final int pDimX, final int pDimY) {
    // pDimX and pDimY are the cell width and height; the gaps are fixed at 30 horizontal and 15
    // vertical.
    this(pPos, new MBoxLayout(pDimX, pDimY, 30, 15));
  }

  //--------------------------------------------------------------------------------------------------------------------

  public MBox(@NotNull final MPos pPos, final MBoxLayout pBoxLayout) {
    super(pPos);
    this.mLayout = pBoxLayout;

    setLayout(this.mLayout);
  }

  //--------------------------------------------------------------------------------------------------------------------

  @Override
  public void setBounds(final int pX, final int pY, final int pWidth, final int pHeight) {
    super.setBounds(pX, pY, pWidth, pHeight);
    // A width change can change the column count, and children added or removed since the last
    // call can change the row count, so each call recalculates; actDim acts only when the size
    // changed. A width of 0 never triggers it, as the box is not sized yet.
    if (pWidth != 0) {
      actDim();
    }
  }

  //--------------------------------------------------------------------------------------------------------------------

  private void actDim() {
    final Dimension dim = this.mLayout.minimumLayoutSize(this);
    if (dim.width != this.mWidth || dim.height != this.mHeight) {
      this.mWidth = dim.width;
      this.mHeight = dim.height;
      getPos().setPrefWidth(this.mWidth);
      getPos().setPrefHeight(this.mHeight);
      // Runs only when the size actually changed. It is empty here, so subclasses can follow size
      // changes.
      updateScrollDim(dim.width, dim.height);
    }
  }

  //--------------------------------------------------------------------------------------------------------------------

  public void updateScrollDim(final int pWidth, final int pHeight) {
  }

  //--------------------------------------------------------------------------------------------------------------------

  @NotNull
  public MPanel getPanel() {
    return new MPanel(MPos.pos(this, "||p,||p"));
  }

  //--------------------------------------------------------------------------------------------------------------------

  @Override
  public int prefHeight() {
    // Stays 0 until the first setBounds with a non-zero width.
    return this.mHeight;
  }
}
