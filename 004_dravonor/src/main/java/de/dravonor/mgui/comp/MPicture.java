/*
 * Image label that scales its source icon to a requested size on a background daemon thread.
 * queryResize records the target size and wakes the thread through mNotify. The thread calls
 * resize, which sets a smoothly scaled copy of the icon and repaints the frame, and it retries at
 * once without waiting while the new icon's size differs from the target. mRunning allows at most
 * one such thread per picture. The loop ends once the mode is CUT, and setMode starts it again
 * when leaving CUT. Text and tooltip come from the keys "pi." + key and "pi.tt." + key.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.view.util.IView;
import de.dravonor.mlog.MLog;

import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MPicture extends JLabel implements IComp, ITippable {
  /**
   * Monitor the consumer thread waits on and that queryResize notifies.
   */
  private final Object mNotify = new Object();
  /**
   * True while a consumer thread exists; getAndSet in consume stops a second thread from being
   * started.
   */
  private final AtomicBoolean mRunning = new AtomicBoolean( false );

  private ImageIcon mIconSource;

  private MPictureMode mMode;

  /**
   * Target size read by the consumer thread; 0 in either dimension means there is nothing to scale
   * yet.
   */
  private int mNextWidth;
  private int mNextHeight;

  @NotNull
  private final MPicPos mPos;
  private MTip mTip;
  private String mLangKey;

  public MPicture( @NotNull final MPicPos pPos, @Nullable final ImageIcon pIconSource ) {
    this( pPos, pIconSource, MPictureMode.RESIZE_PROP );
  }

  public MPicture( @NotNull final MPicPos pPos, @Nullable final ImageIcon pIconSource, @NotNull final MPictureMode pMode ) {
    super( pIconSource, SwingConstants.LEFT );
    mMode = pMode;
    setOpaque( false );
    setBackground( MCon.colorAccent() );
    setHorizontalTextPosition( SwingConstants.CENTER );

    pPos.addComp( this );
    mPos = pPos;

    setIconSource( pIconSource );

    if ( pMode != MPictureMode.CUT ) {
      // setIconSource has already called consume above; mRunning makes this second call return
      // without a new thread.
      consume();
    }

    MCompListeners.compInitialized( this );
  }

  // starts a single background thread that rescales the icon whenever a new size is queried
  private void consume() {
    if ( mMode == MPictureMode.CUT ) {
      return;
    }

    // getAndSet returns the previous value, so only the first caller that finds it false starts a
    // thread.
    if ( mRunning.getAndSet( true ) ) {
      return;
    }

    final Thread consumer = new Thread( () -> {
      boolean wait = true;
      // The mode is checked only after a wake-up or a retry, so switching to CUT ends the thread
      // on its next pass.
      while ( mMode != MPictureMode.CUT ) {
        if ( wait ) {
          synchronized ( mNotify ) {
            try {
              mNotify.wait();
            } catch ( final InterruptedException pE ) {
              // An interrupt is logged and the loop continues.
              MLog.log( pE );
            }
          }
        }
        // A false result skips the next wait so that the scale is tried again at once.
        wait = resize();
      }

      mRunning.set( false );
    } );
    consumer.setDaemon( true );
    consumer.start();
  }

  private boolean resize() {
    // Scales the source icon to the last requested size; without an icon or with a zero size
    // there is nothing to scale.
    if ( ( mIconSource == null ) || ( mNextWidth == 0 ) || ( mNextHeight == 0 ) ) {
      return true;
    }
    setIcon( new ImageIcon( mIconSource.getImage().getScaledInstance( mNextWidth, mNextHeight, Image.SCALE_SMOOTH ) ) );
    MPos.getFrame( this ).repaint();
    // True when the scaled icon reports exactly the requested size; for example, a request of 120
    // by 80 counts as done only when the icon is 120 by 80.
    return ( getIcon().getIconWidth() == mNextWidth ) && ( getIcon().getIconHeight() == mNextHeight );
  }

  public void queryResize( final int pWidth, final int pHeight ) {
    // Repeating the current target, such as 100 by 50 twice, returns early and does not wake the
    // thread.
    if ( ( pWidth == mNextWidth ) && ( pHeight == mNextHeight ) ) {
      return;
    }
    mNextWidth = pWidth;
    mNextHeight = pHeight;
    synchronized ( mNotify ) {
      mNotify.notifyAll();
    }
  }

  public void setMode( final MPictureMode pMode ) {
    if ( mMode == pMode ) {
      return;
    }
    // Only a switch away from CUT needs a new thread, because CUT is the mode that ends the loop.
    final boolean startConsumer = mMode == MPictureMode.CUT;

    mMode = pMode;
    if ( startConsumer ) {
      consume();
    }
    mPos.updateView();
  }

  public void setIconSource( final ImageIcon pIcon ) {
    mIconSource = pIcon;
    // Preferred size follows the new source icon's natural size.
    updatePref();
    consume();
    mPos.updateView();
  }

  @NotNull
  public MPicture horizontal( final int pAlignment ) {
    // Accepts only CENTER, LEFT or RIGHT and throws IllegalArgumentException for any other value.
    if ( ( pAlignment != SwingConstants.CENTER ) && ( pAlignment != SwingConstants.LEFT ) && ( pAlignment != SwingConstants.RIGHT ) ) {
      throw new IllegalArgumentException( "horizontal alignment illegal argument: " + pAlignment );
    }
    setHorizontalAlignment( pAlignment );
    return this;
  }

  @NotNull
  public MPicture vertical( final int pAlignment ) {
    // Accepts only CENTER, TOP or BOTTOM and throws IllegalArgumentException for any other value.
    if ( ( pAlignment != SwingConstants.CENTER ) && ( pAlignment != SwingConstants.TOP ) && ( pAlignment != SwingConstants.BOTTOM ) ) {
      throw new IllegalArgumentException( "vertical alignment illegal argument: " + pAlignment );
    }
    setVerticalAlignment( pAlignment );
    return this;
  }

  @Override
  public void updateColor() {
  }

  @Override
  public void updateLang() {
    if ( mLangKey != null ) {
      setText( MLangManager.get( "pi." + mLangKey ) );
      if ( mTip != null ) {
        mTip.updateLang( this, "pi.tt." + mLangKey );
      }
    }
  }

  @Override
  @NotNull
  public MPicture title( @NotNull final String pTitle ) {
    mLangKey = pTitle;
    setText( MLangManager.get( "pi." + pTitle ) );
    setName( pTitle );
    return this;
  }

  @Override
  @NotNull
  public MPicture text( @NotNull final String pText ) {
    setText( pText );
    return this;
  }

  @Override
  @NotNull
  public MPicture name( final String pName ) {
    setName( pName );
    return this;
  }

  @Override
  @NotNull
  public MPicture tip( @NotNull final MTip pTip ) {
    mTip = pTip;
    pTip.tip( this );
    return this;
  }

  @NotNull
  public MPicture tip( final String pTitle, @NotNull final MTip pTip ) {
    mTip = pTip;
    // Storing the key here means a later updateLang also sets the text from "pi." + key, not only
    // the tooltip.
    mLangKey = pTitle;
    pTip.tip( this, "pi.tt." + pTitle );
    return this;
  }

  @Override
  @NotNull
  public MPicture title( @NotNull final String pTitle, @NotNull final MTip pTip ) {
    mTip = pTip;
    pTip.tip( this, "pi.tt." + pTitle );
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
  public String getLangKey() {
    return mLangKey;
  }

  @Override
  public int prefWidth() {
    // Natural size of the source icon, not of the scaled copy; 0 without an icon.
    if ( mIconSource != null ) {
      return mIconSource.getIconWidth();
    }
    return 0;
  }

  @Override
  public int prefHeight() {
    if ( mIconSource != null ) {
      return mIconSource.getIconHeight();
    }
    return 0;
  }

  public int getPrefWidth() {
    // Returns the width stored in the position rather than a value computed from the icon.
    return mPos.getPrefWidth();
  }

  public int getPrefHeight() {
    return mPos.getPrefHeight();
  }

  @Override
  public MPicPos getPos() {
    return mPos;
  }

  public MPictureMode getMode() {
    return mMode;
  }

  public ImageIcon getIconSource() {
    return mIconSource;
  }

  @NotNull
  public static MPicture retrieve( @NotNull final IView pView, @NotNull final String pPath ) {
    return (MPicture) MReflection.retrieveComp( pView, pPath, MPicture.class );
  }
}
