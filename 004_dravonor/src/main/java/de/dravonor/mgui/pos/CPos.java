/*
 * Holds layout flag constants: two marker characters and int flags that are each a distinct power
 * of two. Because no two flags share a bit, any mix of horizontal and vertical flags can be OR-ed
 * into one mask.
 */
package de.dravonor.mgui.pos;

public final class CPos {

  public static final char C_NEG = '[';
  public static final char C_MIDDLE = '|';

  public static final int H_NEG = 1;
  public static final int H_MIDDLE = 2;
  public static final int H_POS = 4;
  public static final int H_SEC_NEG = 8;
  public static final int H_SEC_MIDDLE = 16;
  public static final int H_SEC_POS = 32;
  public static final int H_DIM_PREF = 4096;
  public static final int H_DIM_MAX = 8192;

  public static final int V_NEG = 64;
  public static final int V_MIDDLE = 128;
  public static final int V_POS = 256;
  public static final int V_SEC_NEG = 512;
  public static final int V_SEC_MIDDLE = 1024;
  public static final int V_SEC_POS = 2048;
  public static final int V_DIM_PREF = 32768;
  public static final int V_DIM_MAX = 65536;

  /**
   * The exact-size flags are higher bits (16384 horizontal, 131072 vertical), so they never
   * collide with the anchor, side or preference flags above.
   */
  public static final int H_DIM_EXACTLY = 16384;
  public static final int V_DIM_EXACTLY = 131072;

  private CPos() {
  }
}
