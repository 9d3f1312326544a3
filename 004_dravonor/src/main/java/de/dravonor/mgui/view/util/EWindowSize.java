/*
 * A set of window sizes, given either as fixed pixel dimensions or as a fraction of the screen
 * size, which is read once when the enum class loads.
 */
package de.dravonor.mgui.view.util;

import java.awt.Dimension;
import java.awt.Toolkit;

public enum EWindowSize {
  ONE(0, 0),
  TWO(176, 99),
  THREE(384, 216),
  FOUR(512, 288),
  FIVE(640, 360),
  SIX(1024, 576),
  SEVEN(1280, 720),
  EIGHT(1920, 1080),
  ONE_THIRD(1 / 3f),
  HALF(.5f),
  TWO_THIRD(2 / 3f),
  THREE_FOURTH(3 / 4f),
  FULL_SCREEN(1f),
  ;

  private final int mDimX;
  private final int mDimY;

  /**
   * Example: HALF on a 1920x1080 screen gives 960x540. Toolkit.getScreenSize throws
   * HeadlessException in headless environments, which would fail enum initialisation.
   */
  EWindowSize(float pRatio) {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    mDimX = (int)Math.round(pRatio * screenSize.getWidth());
    mDimY = (int)Math.round(pRatio * screenSize.getHeight());
  }

  EWindowSize(int pDimX, int pDimY) {
    mDimX = pDimX;
    mDimY = pDimY;
  }

  public Dimension asDimension() {return new Dimension(mDimX, mDimY);}

  public int getDimX() {return mDimX;}

  public int getDimY() {return mDimY;}
}
