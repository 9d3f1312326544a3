/*
 * Applies one fixed look to Swing components. Each style method takes a single component and sets
 * its fonts, colors, borders, icons or a custom UI delegate, reading every theme value through
 * MCon's static accessors, so the class itself holds no state. styleFrame and the text branch of
 * styleButton add a new listener on every call, so styling the same component twice stacks
 * listeners. posToolTip works separately from the styling methods: it computes where a tip is
 * placed relative to its component.
 */
package de.dravonor.mgui.schemes.def;

import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MTable;
import de.dravonor.mgui.comp.MTableUtil;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.schemes.types.MSchemeStyle;
import de.dravonor.mgui.util.ITippable;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.util.MScrollPaneStyle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.BasicSliderUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class MDefaultStyle implements MSchemeStyle
{
	@Override
	public void styleFrame( @NotNull final JFrame pFrame )
	{
		pFrame.getContentPane().setBackground( MCon.colorFrame() );
		pFrame.setIconImages( MCon.windowIcons() );
		// F11 switches the frame between normal and maximized.
		pFrame.addKeyListener( new KeyAdapter()
		{
			// Holding F11 fires repeated keyPressed events; this flag lets only the first one act
			// until a keyReleased arrives. Releasing any key resets it.
			boolean released = true;

			@Override
			public void keyReleased( final KeyEvent pEvent )
			{
				released = true;
			}


			@Override
			public void keyPressed( @NotNull final KeyEvent pEvent )
			{
				if ( released && pEvent.getKeyCode() == KeyEvent.VK_F11 )
				{
					// Only exactly NORMAL maximizes. Any other state, for example MAXIMIZED_HORIZ,
					// falls back to NORMAL.
					if ( pFrame.getExtendedState() == JFrame.NORMAL )
					{
						pFrame.setExtendedState( JFrame.MAXIMIZED_BOTH );
					}
					else
					{
						pFrame.setExtendedState( JFrame.NORMAL );
					}
					released = false;
				}
			}
		} );
	}


	@Override
	public void styleView( @NotNull final JLayeredPane pView )
	{
		pView.setFocusable( false );
		// With a null layout, every child of the view must be given explicit bounds by its caller.
		pView.setLayout( null );
		pView.setOpaque( true );
		pView.setBackground( MCon.colorFrame() );
	}


	@Override
	public void styleScroll( @NotNull final JScrollPane pPane )
	{
		MScrollPaneStyle.styleScroll( pPane );
	}


	@Override
	public void styleSplit( @NotNull final JSplitPane pSplit )
	{
		pSplit.setUI( new BasicSplitPaneUI()
		{
			@Override
			@NotNull
			public BasicSplitPaneDivider createDefaultDivider()
			{
				return new BasicSplitPaneDivider( this )
				{
					// Ignores every border set on the divider, whether by the UI or by callers, so
					// it never draws an outline.
					@Override
					public void setBorder( final Border pBorder )
					{
					}


					@Override
					public void paint( @NotNull final Graphics pG )
					{
						// The fill after super.paint covers whatever the basic divider drew, so
						// the divider shows the split pane's current foreground color.
						super.paint( pG );
						pG.setColor( pSplit.getForeground() );
						pG.fillRect( 0, 0, getWidth(), getHeight() );
					}
				};
			}
		} );
		pSplit.setContinuousLayout( true );
		pSplit.setBorder( null );
		// Casts the split pane's child at index 2; this throws ClassCastException if that child is
		// not the divider.
		final BasicSplitPaneDivider dividerContainer = ( BasicSplitPaneDivider ) pSplit.getComponent( 2 );
		dividerContainer.setDividerSize( 6 );
	}


	@Override
	public void styleButton( @NotNull final JButton pButton, final boolean pIconBased )
	{
		// Icon buttons get no border and stay transparent. Text buttons get the focus border,
		// which the listener below paints only while they hold focus.
		if ( pIconBased )
		{
			pButton.setBorder( null );
			pButton.setOpaque( false );
		}
		else
		{
			pButton.setBorder( MCon.borderFocus() );
			pButton.setOpaque( true );
			pButton.addFocusListener( new FocusListener()
			{
				@Override
				public void focusGained( final FocusEvent pEvent )
				{
					pButton.setBorderPainted( true );
				}


				@Override
				public void focusLost( final FocusEvent pEvent )
				{
					pButton.setBorderPainted( false );
				}
			} );
		}
		pButton.setHorizontalTextPosition( SwingConstants.CENTER );
		pButton.setFont( MCon.fontButton() );
		pButton.setContentAreaFilled( false );
		// This applies to both branches, so a text button starts without a visible border until it
		// first gains focus.
		pButton.setBorderPainted( false );
		pButton.setFocusPainted( false );
	}


	@Override
	public void styleCombo( @NotNull final JComboBox pCombo )
	{
		pCombo.setBorder( null );
		// The popup lists up to 10 rows at once and scrolls beyond that.
		pCombo.setMaximumRowCount( 10 );
		pCombo.setFont( MCon.fontCombo() );
		pCombo.setOpaque( false );
		final BasicComboBoxUI ui = new BasicComboBoxUI()
		{
			@Override
			protected JButton createArrowButton()
			{
				return new BasicArrowButton( SwingConstants.SOUTH,
						MCon.colorComboBackground(),
						MCon.colorComboText(),
						MCon.colorComboText(),
						MCon.colorComboText() );
			}


			@Override
			protected ComboPopup createPopup()
			{
				return new BasicComboPopup( comboBox )
				{
					@Override
					@NotNull
					protected JScrollPane createScroller()
					{
						// The popup list sits in a scroll pane styled like the rest of the scheme.
						// It repaints on each selection change so the moved highlight is redrawn.
						final JScrollPane pane = new JScrollPane();
						MCon.styleScroll( pane );
						pane.getViewport().setView( list );
						list.addListSelectionListener( pEvent -> pane.repaint() );
						return pane;
					}


					@Override
					public void paint( final Graphics g )
					{
						// The background is re-read from MCon on each paint, so the popup follows
						// the current combo background color.
						setBackground( MCon.colorComboBackground() );
						super.paint( g );
					}
				};
			}


			@Override
			public void paintCurrentValue( final Graphics g, @NotNull final Rectangle bounds, final boolean hasFocus )
			{
				// Nothing is painted while listBox is still null.
				if ( listBox != null )
				{
					super.paintCurrentValue( g, bounds, hasFocus );
				}
			}


			@Override
			public void setPopupVisible( final JComboBox c, final boolean v )
			{
				// Showing or hiding is skipped while no popup exists.
				if ( popup != null )
				{
					super.setPopupVisible( c, v );
				}
			}
		};
		// The renderer is set before setUI. After setUI, the following statement casts it back to
		// BasicComboBoxRenderer to add 5 pixels of padding on the left and right.
		pCombo.setRenderer( new BasicComboBoxRenderer() );
		pCombo.setUI( ui );
		( ( BasicComboBoxRenderer ) pCombo.getRenderer() ).setBorder( new EmptyBorder( 0, 5, 0, 5 ) );
	}


	@Override
	public void styleEditor( @NotNull final JEditorPane pEditor )
	{
		// Editor panes render HTML as read-only, transparent and non-focusable display text.
		// MEditor instances also refresh their own colors.
		pEditor.setContentType( "text/html" );
		pEditor.setEditable( false );
		pEditor.setOpaque( false );
		pEditor.setFocusable( false );
		pEditor.setFont( MCon.fontEditor() );
		if ( pEditor instanceof MEditor )
		{
			( ( MEditor ) pEditor ).updateColor();
		}
	}


	@Override
	public void styleField( @NotNull final JTextField pField )
	{
		// The placeholder font is installed as the field's initial font.
		pField.setFont( MCon.fontFieldPlaceholder() );
		pField.setBorder( MCon.borderField() );
	}


	/**
	 * Labels are left with their default look.
	 */
	@Override
	public void styleLabel( final JLabel pLabel )
	{

	}


	@Override
	public void styleProgress( @NotNull final JProgressBar pProgress )
	{
		pProgress.setForeground( MCon.colorProgressForeground() );
		pProgress.setBackground( MCon.colorProgressBackground() );
		pProgress.setFont( MCon.fontText() );
		pProgress.setBorderPainted( false );
		// With string painting on and no custom string, the bar shows its completion text over the
		// bar.
		pProgress.setStringPainted( true );
	}


	@Override
	public void styleRadio( @NotNull final JRadioButton pRadio )
	{
		pRadio.setFont( MCon.fontRadio() );
		pRadio.setBorderPainted( false );
		pRadio.setBorder( MCon.borderFocus() );
		pRadio.setFocusPainted( false );
		pRadio.setOpaque( false );
		// Each of the five icon states gets its own scheme icon, and the border and focus painting
		// are disabled.
		pRadio.setIcon( MCon.iconRadio() );
		pRadio.setSelectedIcon( MCon.iconRadioSelected() );
		pRadio.setRolloverIcon( MCon.iconRadioRollover() );
		pRadio.setDisabledIcon( MCon.iconRadioDisabled() );
		pRadio.setDisabledSelectedIcon( MCon.iconRadioDisabledSelected() );
	}


	@Override
	public void styleSlider( @NotNull final JSlider pSlider )
	{
		pSlider.setPaintTicks( true );
		pSlider.setSnapToTicks( true );
		pSlider.setBorder( null );
		pSlider.setOpaque( false );
		pSlider.putClientProperty( "JSlider.isFilled", true );
		pSlider.setFont( MCon.fontText() );
		final BasicSliderUI ui = new BasicSliderUI( pSlider )
		{
			@Override
			protected Color getShadowColor()
			{
				// The shadow, highlight and focus colors all return Color.WHITE.darker(), a light
				// gray.
				return Color.WHITE.darker();
			}


			@Override
			protected Color getHighlightColor()
			{
				return Color.WHITE.darker();
			}


			@Override
			protected Color getFocusColor()
			{
				return Color.WHITE.darker();
			}


			@Override
			public void paintTrack( @NotNull final Graphics g )
			{
				// The track is drawn as a 4-pixel groove centered across the track rectangle.
				Rectangle trackBounds = trackRect;
				if ( slider.getOrientation() == SwingConstants.HORIZONTAL )
				{
					// For example, with a track height of 20, cy = 20/2 - 2 = 8, so the groove
					// covers rows 8 to 11 of the track. Shadow is drawn on the top row and left
					// edge, highlight on the bottom row and right edge, and a white line on row 1.
					final int cy = trackBounds.height / 2 - 2;
					final int cw = trackBounds.width;

					g.translate( trackBounds.x, trackBounds.y + cy );

					g.setColor( getShadowColor() );
					g.drawLine( 0, 0, cw - 1, 0 );
					g.drawLine( 0, 1, 0, 2 );

					g.setColor( getHighlightColor() );
					g.drawLine( 0, 3, cw, 3 );
					g.drawLine( cw, 0, cw, 3 );

					g.setColor( Color.WHITE );
					g.drawLine( 1, 1, cw - 2, 1 );

					// Undoing the translate restores the origin, so later painting such as the
					// thumb is not shifted.
					g.translate( -trackBounds.x, -( trackBounds.y + cy ) );
				}
				else
				{
					// This is the vertical form of the same groove: it is centered horizontally,
					// with the shadow on the left and top, the highlight on the right and bottom,
					// and a white inner column.
					final int cx = trackBounds.width / 2 - 2;
					final int ch = trackBounds.height;

					g.translate( trackBounds.x + cx, trackBounds.y );

					g.setColor( getShadowColor() );
					g.drawLine( 0, 0, 0, ch - 1 );
					g.drawLine( 1, 0, 2, 0 );

					g.setColor( getHighlightColor() );
					g.drawLine( 3, 0, 3, ch );
					g.drawLine( 0, ch, 3, ch );

					g.setColor( Color.WHITE );
					g.drawLine( 1, 1, 1, ch - 2 );

					g.translate( -( trackBounds.x + cx ), -trackBounds.y );
				}
			}


			// The empty override means no focus rectangle is drawn around the slider.
			@Override
			public void paintFocus( final Graphics g )
			{
			}
		};
		pSlider.setUI( ui );
	}


	@Override
	public void styleSpinner( @NotNull final JSpinner pSpinner )
	{

		Util.registerLookFeel( pSpinner );
		pSpinner.setFont( MCon.fontText() );
	}


	@Override
	public void styleSwitcher( @NotNull final JCheckBox pSwitcher )
	{
		pSwitcher.setFont( MCon.fontSwitcher() );
		pSwitcher.setBorderPainted( false );
		pSwitcher.setBorder( MCon.borderFocus() );
		pSwitcher.setFocusPainted( false );
		pSwitcher.setOpaque( false );
		pSwitcher.setIcon( MCon.iconSwitcher() );
		pSwitcher.setSelectedIcon( MCon.iconSwitcherSelected() );
		pSwitcher.setRolloverIcon( MCon.iconSwitcherRollover() );
		pSwitcher.setDisabledIcon( MCon.iconSwitcherDisabled() );
		pSwitcher.setDisabledSelectedIcon( MCon.iconSwitcherDisabledSelected() );
	}


	@Override
	public void styleTable( @NotNull final JTable pTable )
	{
		// MTable supplies its own model. The header is then pointed at the table's column model so
		// that header and body columns stay in step.
		if ( pTable instanceof MTable )
		{
			pTable.setModel( ( ( MTable ) pTable ).createTableModel() );
			pTable.getTableHeader().setColumnModel( pTable.getColumnModel() );
		}
		pTable.setDefaultRenderer( String.class, new MTableUtil.MStringCellRenderer( pTable ) );
		pTable.setDefaultRenderer( Boolean.class, new MTableUtil.MBooleanCellRenderer() );
		pTable.setDefaultEditor( Boolean.class, new MTableUtil.MBooleanCellEditor() );
		// Zero spacing makes adjacent cells touch with no gap between them.
		pTable.setIntercellSpacing( new Dimension( 0, 0 ) );
		pTable.setFont( MCon.fontTableText() );
		pTable.getTableHeader().setFont( MCon.fontTableHeader() );
	}


	@Override
	public void styleText( @NotNull final JTextComponent pText )
	{
		// Text components become read-only, transparent, non-focusable display text. Text areas
		// additionally wrap at word boundaries.
		pText.setFont( MCon.fontText() );
		pText.setOpaque( false );
		pText.setEditable( false );
		pText.setFocusable( false );
		if ( pText instanceof JTextArea )
		{
			final JTextArea text = ( JTextArea ) pText;
			text.setLineWrap( true );
			text.setWrapStyleWord( true );
		}
	}


	@Override
	public void styleToggleButton( @NotNull final JToggleButton pToggleButton )
	{
		pToggleButton.setForeground( MCon.colorButtonText() );
		pToggleButton.setFont( MCon.fontButton() );
		pToggleButton.setBorder( MCon.borderFocus() );
		pToggleButton.setOpaque( true );
		pToggleButton.setContentAreaFilled( false );
		pToggleButton.setHorizontalTextPosition( SwingConstants.CENTER );
		pToggleButton.setBorderPainted( false );
		pToggleButton.setFocusPainted( false );
	}


	@Override
	public void styleToggleButtonIcon( @NotNull final JToggleButton pToggleButton, @NotNull final Icon pIcon )
	{
		// The button's preferred size equals the icon's size, so a 24 by 24 icon yields a 24 by 24
		// button with no border or fill.
		final Dimension size = new Dimension( pIcon.getIconWidth(), pIcon.getIconHeight() );
		pToggleButton.setPreferredSize( size );
		pToggleButton.setContentAreaFilled( false );
		pToggleButton.setBorderPainted( false );
		pToggleButton.setBorder( null );
		pToggleButton.setFocusPainted( false );
		pToggleButton.setOpaque( false );
		pToggleButton.setForeground( MCon.colorButtonIconText() );
		pToggleButton.setFont( MCon.fontButton() );
		pToggleButton.setHorizontalTextPosition( SwingConstants.CENTER );
	}


	@Override
	public void styleTitle( @NotNull final MTitle pTitle )
	{
		pTitle.setFont( MCon.fontTitle() );
		pTitle.setForeground( MCon.colorTitleText() );
		pTitle.setBackground( MCon.colorTitleLine() );
		// Title text stays on one line, and the label is made opaque so that its background color
		// shows.
		pTitle.getTextComp().setLineWrap( false );
		pTitle.getLabel().setOpaque( true );
	}


	@Override
	@Contract( "_ -> new" )
	@NotNull
	public Point posToolTip( @NotNull final ITippable pComp )
	{
		// The tip is first placed above the component: posY = -tipHeight - 7, leaving a 7-pixel
		// gap. If that would put it above defaultGap, it goes 5 pixels below instead.
		final MTip tip = pComp.getTip();
		int posY = -tip.getHeight() - 7;
		if ( pComp.getY() + posY < MCon.defaultGap() )
		{
			posY = pComp.getHeight() + 5;
		}
		// The tip is centered horizontally, and posX is negative when the tip is wider than the
		// component. For example, a component at y 40, 100 wide and 20 high, with a tip 60 wide
		// and 30 high, gives posY = -37. Since 40 - 37 = 3, any defaultGap above 3 moves the tip
		// to posY = 25, with posX = 20.
		final int posX = ( pComp.getWidth() - tip.getWidth() ) / 2;
		return new Point( posX, posY );
	}
}
