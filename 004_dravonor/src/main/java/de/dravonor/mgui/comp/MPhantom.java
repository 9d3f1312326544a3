/*
 * Invisible AWT component that only holds a slot in an MMPos layout and can be named and retrieved
 * from a view. title, text, updateColor and updateLang all throw CCon.NOT_SUPPORTED, and
 * getLangKey returns null, so it carries no text, colour or language.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.view.util.IView;

import java.awt.Component;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MPhantom extends Component implements IComp {
  @NotNull
  private final MMPos mPos;

  public MPhantom( @NotNull final MMPos pPos ) {
    mPos = pPos;
    // The position is stored before the component is added to it and before listeners are
    // notified.
    mPos.addComp( this );
    MCompListeners.compInitialized( this );
  }

  @Override
  public MMPos getPos() {
    return mPos;
  }

  @Override
  @NotNull
  public MPhantom name( final String pName ) {
    setName( pName );
    return this;
  }

  @Override
  public void updateColor() {
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  public void updateLang() {
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  @NotNull
  public MPhantom title( @NotNull final String pTitle ) {
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  @NotNull
  public MPhantom text( @NotNull final String pText ) {
    throw CCon.NOT_SUPPORTED;
  }

  @Override
  @Nullable
  public String getLangKey() {
    // Returns null because a phantom never has a language key.
    return null;
  }

  @NotNull
  public static MPhantom retrieve( @NotNull final IView pView, @NotNull final String pPath ) {
    return (MPhantom) MReflection.retrieveComp( pView, pPath, MPhantom.class );
  }
}
