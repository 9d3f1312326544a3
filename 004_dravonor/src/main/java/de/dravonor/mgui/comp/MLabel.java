/*
 * Text label whose content can come from the language key "la." + key, optionally filled with
 * replacement values, and whose tooltip key is "la.tt." + key. title and rep store the key, and
 * updateLang reloads from it when the language changes. The static getPrefWidth measures
 * multi-line HTML text by measuring each line on its own and keeping the widest.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.view.util.IView;

import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import org.jetbrains.annotations.NotNull;

public class MLabel extends JLabel implements IComp, ITippable {
  @NotNull
  private final MMPos mPos;
  /**
   * Tooltip that updateLang refreshes whenever a language key is set.
   */
  private MTip mTip;
  private String mLangKey;
  /**
   * Replacement values for rep; title resets them to null so that updateLang falls back to a plain
   * lookup.
   */
  private Object[] mReplace;

  public MLabel( @NotNull final MMPos pPos ) {
    MCon.styleLabel( this );
    pPos.addComp( this );
    mPos = pPos;

    MCompListeners.compInitialized( this );
  }

  /**
   * Stores the key and replacements so updateLang can reload "la." + key with them.
   */
  @NotNull
  public MLabel rep( @NotNull final String pTitle, @NotNull final Object... pReplace ) {
    mLangKey = pTitle;
    mReplace = pReplace;
    setName( pTitle );
    text( MLangManager.rep( "la." + pTitle, pReplace ) );
    return this;
  }

  @Override
  public void updateColor() {
    setForeground( MCon.colorText() );
    setBackground( MCon.colorTextBackground() );
  }

  @Override
  public void updateLang() {
    if ( mLangKey != null ) {
      // The choice between rep and get follows whether the last call was rep or title.
      setText( mReplace != null ? MLangManager.rep( "la." + mLangKey, mReplace ) : MLangManager.get( "la." + mLangKey ) );
      // When the position reports isPrefH, the measured width of the new text is written back to
      // the position.
      if ( mPos.isPrefH() ) {
        mPos.setPrefWidth( prefWidth() );
      }
      if ( mTip != null ) {
        mTip.updateLang( this, "la.tt." + mLangKey );
      }
    }
  }

  @Override
  @NotNull
  public MLabel title( @NotNull final String pTitle ) {
    mLangKey = pTitle;
    mReplace = null;
    setText( MLangManager.get( "la." + pTitle ) );
    setName( pTitle );
    updatePrefWidth();
    return this;
  }

  @Override
  @NotNull
  public MLabel text( @NotNull final String pText ) {
    setText( pText );
    updatePrefWidth();
    return this;
  }

  @Override
  @NotNull
  public MLabel name( final String pName ) {
    setName( pName );
    return this;
  }

  @Override
  public String getLangKey() {
    return mLangKey;
  }

  @Override
  @NotNull
  public MLabel tip( @NotNull final MTip pTip ) {
    mTip = pTip;
    pTip.tip( this );
    return this;
  }

  @Override
  @NotNull
  public MLabel title( @NotNull final String pTitle, @NotNull final MTip pTip ) {
    // Registers the tooltip under "la.tt." + pTitle before the title text is set.
    mTip = pTip;
    pTip.tip( this, "la.tt." + pTitle );
    return title( pTitle );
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
  public int prefWidth() {
    return getPrefWidth( getText(), getFont() );
  }

  public static int getPrefWidth( @NotNull String pText, final Font pFont ) {
    // An empty string measures 0 without creating a scratch label.
    if ( pText.isEmpty() ) {
      return 0;
    }
    pText = getTextClean( pText );
    final JLabel label = new JLabel( "" );
    label.setFont( pFont );

    int maxWidth = 0;
    // "<html>ab<br>abcd</html>" becomes "ab<br>abcd" and splits into "ab" and "abcd"; the result
    // is the width of "abcd" in pFont.
    final String[] lines = pText.split( "<br>|<p>" );
    for ( String line : lines ) {
      // Line separators with trailing spaces and "</p>" are removed, and "&bull;" is measured as
      // "-".
      line = line.replaceAll( CCon.LINE_SEP + " *|</p>", "" ).replace( "&bull;", "-" );
      label.setText( line );
      final int curWidth = label.getPreferredSize().width;
      if ( curWidth > maxWidth ) {
        maxWidth = curWidth;
      }
    }

    return maxWidth;
  }

  @NotNull
  public static String getTextClean( @NotNull String pText ) {
    if ( pText.startsWith( "<html>" ) && pText.endsWith( "</html>" ) ) {
      // Strips the 6-character "<html>" and the 7-character "</html>" only when both are present.
      pText = pText.substring( 6, pText.length() - 7 );
    }
    return pText.replaceAll( CCon.LINE_SEP + " *|</p>", "" );
  }

  public int getPrefWidth() {
    // Returns the width stored in the position, not a new measurement of the current text.
    return mPos.getPrefWidth();
  }

  @Override
  public MMPos getPos() {
    return mPos;
  }

  @NotNull
  public static MLabel retrieve( @NotNull final IView pView, @NotNull final String pPath ) {
    return (MLabel) MReflection.retrieveComp( pView, pPath, MLabel.class );
  }
}
