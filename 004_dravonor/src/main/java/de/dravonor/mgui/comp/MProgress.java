/*
 * Progress bar that registers itself with its position, takes its style from MCon and can carry a
 * tooltip keyed by "pr.tt." + key. It shows no text or title of its own: text and title(String)
 * throw CCon.NOT_SUPPORTED. title(String, MTip) stores the key only for the tooltip, which
 * updateLang refreshes. Its preferred height is the font's line height plus EXT_HEIGHT.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.IView;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JProgressBar;

import org.jetbrains.annotations.NotNull;

public class MProgress extends JProgressBar implements IComp, ITippable {
  /**
   * Extra pixels added to the font line height in prefHeight.
   */
  public static final int EXT_HEIGHT = 10;
  @NotNull
  private final MMPos mPos;
  private MTip mTip;
  private String mLangKey;

  public MProgress( @NotNull final MMPos pPos, final int pMin, final int pMax ) {
    this( pPos );
    // Listeners were already notified by the chained constructor and are notified again below,
    // once the range has been applied.
    setMinimum( pMin );
    setMaximum( pMax );
    MCompListeners.compInitialized( this );
  }

  public MProgress( @NotNull final MMPos pPos ) {
    mPos = pPos;
    mPos.addComp( this );
    MCon.styleProgress( this );

    MCompListeners.compInitialized( this );
  }

  @NotNull
  public MProgress indeterminate() {
    setIndeterminate( true );
    return this;
  }

  @Override
  public void updateColor() {
    setForeground( MCon.colorProgressForeground() );
    setBackground( MCon.colorProgressBackground() );
  }

  @Override
  public void updateLang() {
    // Does nothing unless both a key and a tooltip have been set through title(String, MTip).
    if ( ( mLangKey != null ) && ( mTip != null ) ) {
      mTip.updateLang( this, "pr.tt." + mLangKey );
    }
  }

  @Override
  @NotNull
  public MProgress title( @NotNull final String pTitle ) {
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  @NotNull
  public MProgress text( @NotNull final String pText ) {
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  @NotNull
  public MProgress name( final String pName ) {
    setName( pName );
    return this;
  }

  @Override
  public String getLangKey() {
    return mLangKey;
  }

  @Override
  @NotNull
  public MProgress tip( @NotNull final MTip pTip ) {
    mTip = pTip;
    pTip.tip( this );
    return this;
  }

  @Override
  @NotNull
  public MProgress title( @NotNull final String pTitle, @NotNull final MTip pTip ) {
    // The key feeds only the tooltip; no visible text is set.
    mLangKey = pTitle;
    mTip = pTip;
    pTip.tip( this, "pr.tt." + pTitle );
    return this;
  }

  @Override
  @NotNull
  public Point getToolTipLocation( final MouseEvent pEvent ) {
    return MCon.posToolTip( this );
  }

  @Override
  public MTip getTip() {
    return mTip;
  }

  @Override
  public int prefHeight() {
    // With a font line height of 16, the result is 16 + 10 = 26.
    return Util.getMetrics( getFont() ).getHeight() + EXT_HEIGHT;
  }

  public int getPrefHeight() {
    // Returns the height stored in the position, not the value from prefHeight.
    return mPos.getPrefHeight();
  }

  @Override
  public MMPos getPos() {
    return mPos;
  }

  @NotNull
  public static MProgress retrieve( @NotNull final IView pView, @NotNull final String pPath ) {
    return (MProgress) MReflection.retrieveComp( pView, pPath, MProgress.class );
  }
}
