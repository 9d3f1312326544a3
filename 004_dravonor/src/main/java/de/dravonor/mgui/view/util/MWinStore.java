/*
 * Configures a JFrame's size, position, limits and decoration from builder-style settings, and can
 * persist its bounds in a string setting. Settings are collected in mDim, where slot 0 holds flags
 * and the other slots hold dimensions. position() reads any stored value, applies everything to
 * the frame and then drops the dimension slots. savePos() later writes "x,y,width,height" or a
 * full-screen marker back to the setting.
 */
package de.dravonor.mgui.view.util;

import de.dravonor.mcommons.settings.ISetting;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JFrame;

import org.jetbrains.annotations.NotNull;

public class MWinStore implements IWinStore {
  private static final String SEP = ",";
  private JFrame             mFrame;
  private String mName;
  private ISetting<String> mSetting;
  /**
   * Values are cast to short, so numbers above 32767 wrap around.
   */
  @NotNull private short[] mDim = new short[I_LEN];

  public MWinStore() {}

  /**
   * Stores the given flags and always sets a minimum size of EWindowSize.TWO.
   */
  public MWinStore(int pSetting) {
    set(pSetting);
    min(EWindowSize.TWO);
  }

  @NotNull
  public MWinStore addSetting(ISetting<String> pSetting) {
    mSetting = pSetting;
    return this;
  }

  /**
   * An explicit position clears the centering flag.
   */
  @NotNull
  public MWinStore pos(int pPosX, int pPosY) {
    mDim[I_POS_X] = (short)pPosX;
    mDim[I_POS_Y] = (short)pPosY;
    return remove(S_CENTERED);
  }

  /**
   * The full-screen flag is set only for FULL_SCREEN and cleared for any other size.
   */
  @NotNull
  public MWinStore start(@NotNull EWindowSize pWindowSize) {
    mDim[I_START_WIDTH] = (short)pWindowSize.getDimX();
    mDim[I_START_HEIGHT] = (short)pWindowSize.getDimY();
    return pWindowSize == EWindowSize.FULL_SCREEN ? set(S_FULLSCREEN) : remove(S_FULLSCREEN);
  }

  @NotNull
  public MWinStore start(int pStartWidth, int pStartHeight) {
    mDim[I_START_WIDTH] = (short)pStartWidth;
    mDim[I_START_HEIGHT] = (short)pStartHeight;
    return remove(S_FULLSCREEN);
  }

  @NotNull
  public MWinStore min(@NotNull EWindowSize pWindowSize) {
    mDim[I_MIN_WIDTH] = (short)pWindowSize.getDimX();
    mDim[I_MIN_HEIGHT] = (short)pWindowSize.getDimY();
    return set(S_MIN);
  }

  @NotNull
  public MWinStore min(int pMinWidth, int pMinHeight) {
    mDim[I_MIN_WIDTH] = (short)pMinWidth;
    mDim[I_MIN_HEIGHT] = (short)pMinHeight;
    return set(S_MIN);
  }

  @NotNull
  public MWinStore max(@NotNull EWindowSize pWindowSize) {
    mDim[I_MAX_WIDTH] = (short)pWindowSize.getDimX();
    mDim[I_MAX_HEIGHT] = (short)pWindowSize.getDimY();
    return set(S_MAX);
  }

  @NotNull
  public MWinStore max(int pMaxWidth, int pMaxHeight) {
    mDim[I_MAX_WIDTH] = (short)pMaxWidth;
    mDim[I_MAX_HEIGHT] = (short)pMaxHeight;
    return set(S_MAX);
  }

  @NotNull
  public MWinStore store(String pName) {
    mName = pName;
    return set(S_STORE);
  }

  @NotNull
  public MWinStore setFrame(JFrame pFrame) {
    mFrame = pFrame;
    return this;
  }

  /**
   * Requires setFrame, and also addSetting when S_STORE is set. It must run before the frame is
   * displayable, since Swing rejects setUndecorated on a displayable frame.
   */
  public void position() {
    boolean hasRead = false;
    if (is(S_STORE)) {
      final String value = mSetting.getValue();
      if (!value.isEmpty()) {
        final char ch = value.charAt(0);
        // The don't-store marker skips reading and is replaced by the clear marker, so the next
        // savePos writes again.
        if (ch == C_DONT_STORE) {
          mSetting.setValue(CLEAR_DONT_STORE);
        }
        else if (ch == C_FULLSCREEN) {
          set(S_FULLSCREEN);
        }
        else if (ch != C_CLEAR_DONT_STORE) {
          // Expects at least four comma-separated numbers, as written by savePos; fewer fields
          // throw ArrayIndexOutOfBoundsException and non-numbers throw NumberFormatException.
          final String[] parts = value.split(SEP);
          mDim[I_POS_X] = Short.parseShort(parts[0]);
          mDim[I_POS_Y] = Short.parseShort(parts[1]);
          mDim[I_START_WIDTH] = Short.parseShort(parts[2]);
          mDim[I_START_HEIGHT] = Short.parseShort(parts[3]);
          hasRead = true;
        }
      }
    }
    if (is(S_MIN)) {
      mFrame.setMinimumSize(new Dimension(mDim[I_MIN_WIDTH], mDim[I_MIN_HEIGHT]));
    }
    if (is(S_MAX)) {
      mFrame.setMaximumSize(new Dimension(mDim[I_MAX_WIDTH], mDim[I_MAX_HEIGHT]));
    }
    // Example: with S_CENTERED|S_STORE and a stored "10,20,800,600", hasRead is true, so
    // setBounds(10,20,800,600) is used. Without a stored value, the frame is centred at the start
    // size.
    if (!is(S_CENTERED) || (is(S_STORE) && (is(S_STORE_POS))) || is(S_FULLSCREEN) || hasRead) {
      if (is(S_FULLSCREEN) && !hasRead) {
        mFrame.setExtendedState(Frame.MAXIMIZED_BOTH);
      }
      else {
        mFrame.setBounds(mDim[I_POS_X], mDim[I_POS_Y], mDim[I_START_WIDTH], mDim[I_START_HEIGHT]);
      }
    }
    else {
      mFrame.setSize(mDim[I_START_WIDTH], mDim[I_START_HEIGHT]);
      mFrame.setLocationRelativeTo(null);
    }
    final Container cp = mFrame.getContentPane();
    // A null layout lets the content children be placed by absolute bounds.
    cp.setLayout(null);
    cp.setBounds(0, 0, mFrame.getWidth(), mFrame.getHeight());
    if (is(S_UNDECORATED)) {
      mFrame.setUndecorated(true);
    }
    // After this call only the flags remain, so pos, start, min and max must not be called again.
    deinit();
  }

  /**
   * Nothing is written if the setting currently starts with the don't-store marker.
   */
  public void savePos() {
    if (is(S_STORE)) {
      final String value = mSetting.getValue();
      if (!(value.isEmpty()) && value.charAt(0) == C_DONT_STORE) {
        return;
      }
      if (mFrame.getExtendedState() == Frame.MAXIMIZED_BOTH) {
        mSetting.setValue(FULLSCREEN);
      }
      else {
        final Point point = mFrame.getLocation();
        mSetting.setValue(point.x + SEP + point.y + SEP + mFrame.getWidth() + SEP + mFrame.getHeight());
      }
    }
  }

  private void deinit() {
    mDim = new short[] {mDim[I_SETTINGS]};
  }

  /**
   * Example: set(S_STORE | S_CENTERED) sets bits 1 and 4, giving slot 0 the value 5; remove clears
   * the same bits.
   */
  @NotNull
  public MWinStore set(int pSetting) {
    mDim[I_SETTINGS] |= pSetting;
    return this;
  }

  @NotNull
  public MWinStore remove(int pSetting) {
    mDim[I_SETTINGS] &= ~pSetting;
    return this;
  }

  public boolean is(int pSetting) {return (mDim[I_SETTINGS] & pSetting) != 0;}
}
