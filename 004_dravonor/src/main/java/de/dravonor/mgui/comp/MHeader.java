/*
 * Table header for an MTable that registers itself with its position and starts with column
 * reordering and resizing turned off. Header texts arrive directly through text or from language
 * keys through title, and both routes hand them to the linked MTable together with its current
 * content. langUpdate turns the stored mHeader strings into padded JLabels and installs a renderer
 * that shows each label as it is. updateColor casts every header value to JLabel, so langUpdate
 * must have run for the current mHeader before updateColor is called with a non-null header.
 */
package de.dravonor.mgui.comp;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.IView;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.jetbrains.annotations.NotNull;

public class MHeader extends JTableHeader implements IComp {
  /**
   * Column texts used by langUpdate; their count is the column count that title(String) and
   * updateColor use.
   */
  private String[] mHeader;
  /**
   * Set only when setTable receives an MTable; title and text route header texts through it.
   */
  private MTable mTable;
  @NotNull
  private final MMPos mPos;
  private String mLangKey;

  public MHeader( @NotNull final MMPos pPos ) {
    // Columns stay fixed unless enableReordering or enableResizing is called.
    setReorderingAllowed( false );
    setResizingAllowed( false );
    setFont( MCon.fontTableHeader() );
    // mHeader is still null here, so only the background colour is applied.
    updateColor();
    pPos.addComp( this );
    mPos = pPos;
    MCompListeners.compInitialized( this );
  }

  public void setHeader( final String[] pHeader ) {
    mHeader = pHeader;
  }

  public String[] getHeader() {
    return mHeader;
  }

  @Override
  public void updateColor() {
    setBackground( MCon.colorTableBackgroundHeader() );
    // Foreground colours are skipped until setHeader has supplied texts.
    if ( mHeader != null ) {
      final TableColumnModel columnModel = getColumnModel();
      for ( int col = 0; col < mHeader.length; ++col ) {
        ( (JLabel) columnModel.getColumn( col ).getHeaderValue() ).setForeground( MCon.colorTableTextHeader() );
      }
    }
  }

  @Override
  public void updateLang() {
    if ( mLangKey != null ) {
      title( mLangKey );
    }
  }

  @Override
  @NotNull
  public MHeader title( @NotNull final String pTitle ) {
    // Takes the column count from the current mHeader, so setHeader must have been called first.
    return title( pTitle, mHeader.length );
  }

  @NotNull
  public MHeader title( @NotNull final String pTitle, final int pCols ) {
    mLangKey = pTitle;
    setName( mLangKey );
    final String[] header = new String[pCols];
    for ( int col = 0; col < pCols; ++col ) {
      // For title "foo", column 1 reads key "ta.foo" + MTable.getLetter(1) + "0"; the int 0 is
      // appended as the character "0".
      header[col] = MLangManager.get( "ta." + pTitle + MTable.getLetter( col ) + 0 );
    }
    // Passes the table's current content back in, so only the header row changes.
    mTable.text( mTable.getContent(), header );

    return this;
  }

  @Override
  @NotNull
  public MHeader text( @NotNull final String pText ) {
    return text( new String[]{ pText } );
  }

  @NotNull
  public MHeader text( final String... pText ) {
    mTable.text( mTable.getContent(), pText );
    return this;
  }

  public void setLangKey( final String pLangKey ) {
    mLangKey = pLangKey;
  }

  public void langUpdate() {
    // Returns the header value itself as the rendered component; this works because the loop below
    // stores a JLabel as each header value.
    final TableCellRenderer rendererHeader = new DefaultTableCellRenderer() {
      @Override
      @NotNull
      public Component getTableCellRendererComponent( final JTable pTable, @NotNull final Object pValue, final boolean pIsSelected, final boolean pHasFocus,
                                                      final int pRow, final int pColumn ) {
        return (Component) pValue;
      }
    };

    for ( int i = 0; i < mHeader.length; ++i ) {
      final JLabel label = new JLabel( mHeader[i] );
      // Adds 5 pixels of padding above and below and 10 pixels on each side of the text.
      label.setBorder( new EmptyBorder( 5, 10, 5, 10 ) );
      label.setFont( MCon.fontTableHeader() );

      // Uses the table's column model, which needs at least mHeader.length columns.
      final TableColumn column = table.getColumnModel().getColumn( i );
      column.setHeaderRenderer( rendererHeader );
      column.setHeaderValue( label );
    }
    // The labels are new, so they need the header text colour applied again.
    updateColor();
  }

  @NotNull
  public MHeader enableReordering() {
    setReorderingAllowed( true );
    return this;
  }

  @NotNull
  public MHeader enableResizing() {
    setResizingAllowed( true );
    return this;
  }

  @Override
  public void setTable( final JTable pTable ) {
    // The superclass is linked first; a table that is not an MTable leaves mTable unchanged.
    super.setTable( pTable );

    if ( pTable instanceof MTable ) {
      mTable = (MTable) pTable;
    }
  }

  @Override
  @NotNull
  public MHeader name( final String pName ) {
    setName( pName );
    return this;
  }

  @Override
  public String getLangKey() {
    return mLangKey;
  }

  @Override
  public int prefWidth() {
    int width = 0;

    // Sums the preferred widths of all columns; for column widths 80, 80 and 40 the result is 200.
    for ( int col = 0; col < getColumnModel().getColumnCount(); ++col ) {
      width += getColumnModel().getColumn( col ).getPreferredWidth();
    }
    return width;
  }

  @Override
  public int prefHeight() {
    // Uses only the font's line height, without the label padding.
    return Util.getMetrics( getFont() ).getHeight();
  }

  @Override
  public void setFont( final Font pFont ) {
    super.setFont( pFont );
    // Preferred sizes are recomputed on every font change, including the one the constructor
    // makes.
    updatePref();
  }

  @Override
  public MMPos getPos() {
    return mPos;
  }

  @NotNull
  public static MHeader retrieve( @NotNull final IView pView, @NotNull final String pPath ) {
    return (MHeader) MReflection.retrieveComp( pView, pPath, MHeader.class );
  }
}
