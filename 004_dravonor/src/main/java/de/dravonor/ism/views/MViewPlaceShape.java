/*
 * Lets the user pick a block, meta, direction and start position, choose one of eight shapes from
 * a horizontal menu, and place that shape through the place-shapes service. initialize builds the
 * parts that persist: the material header, block combo, meta field, position panel and shape menu.
 * displayState then rebuilds the shape form on each display, so it must run after initialize
 * because it reads mMenu, mTop and the position fields. A form's place button validates through
 * mChecker, pushes the shared settings with shapesInfo, calls the shape method and switches the
 * view to VIEW_INDEPENDENT. It then sends a tracking record, and getURI reports the state from
 * mMode and mPlaced.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.server.TrackShape;
import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.MMenuHorizontal;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.filter.types.MFilters;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MSwitcher;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.filter.check.MChecker;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;

import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MViewPlaceShape extends MISMView< Integer > implements IViewPos
{
  /**
   * Menu labels, one per shape mode; index i is both the menu item and the mode passed to
   * displayLeftMenu, so the order must match the mMode branches in displayState and the URIS
   * array.
   */
  public static final String TITLES[] =
      {
          "cub", "circ", "cyl", "ov", "cone", "sph", "pyr", "rep"
      };

  /**
   * Path segment per mode, indexed by mMode in getURI; it must keep the same order and length as
   * TITLES.
   */
  private static final String URIS[] =
      {
          "cuboid/", "circle/", "cylinder/", "oval/", "cone/", "sphere/", "pyramid/", "replace/"
      };

  /**
   * Mode passed after a shape was placed; it shows a confirmation panel instead of a form and,
   * like -1, does not overwrite mMode.
   */
  private static final int VIEW_INDEPENDENT = -2;

  /**
   * Null until setPos runs or initialize replaces it with the result of ViewUtil.checkPos.
   */
  @Nullable
  private IPos mPos;

  private MMenuHorizontal mMenu;
  private MCombo mComboBlocks;
  private MCombo mComboDirs;
  private MField mFieldMeta;
  private MField mFieldPosX;
  private MField mFieldPosY;
  private MField mFieldPosZ;
  private MChecker mChecker;

  /**
   * Replaced by each display helper with that shape's form panel; displayState sizes it with
   * setDim afterwards.
   */
  private MPanel mPanelShape;

  /**
   * The shape label built in initialize; every panel created later in displayState is positioned
   * relative to it.
   */
  private IComp  mTop;

  /**
   * Last shape mode, 0 to 7, kept across displays so that modes -1 and -2 reuse it.
   */
  private int     mMode = 0;
  /**
   * Index into the four-entry direction combo; it is stored even before the combo exists.
   */
  private int     mDir;
  /**
   * True only while the confirmation panel is shown; displayState resets it on every call and
   * getURI reads it.
   */
  private boolean mPlaced;

  /**
   * Builds a switcher that starts unselected.
   */
  private static MSwitcher switcher( @NotNull MPos pPos, @NotNull String pTitle )
  {
    return switcher( pPos, pTitle, false );
  }

  /**
   * The title serves as the tip key and as the label, which is placed to the left of the switcher.
   */
  private static MSwitcher switcher( @NotNull MPos pPos, @NotNull String pTitle, boolean pSelected )
  {
    MSwitcher switcher = new MSwitcher( pPos, pSelected ).tips( pTitle, new MTip(), new MTip() );
    new MText( MPos.pos( "V[[<>p,||<>p<>", switcher ) ).title( pTitle );
    return switcher;
  }

  /**
   * Same as field, plus a label placed to the left of the field.
   */
  private MField fieldText( @NotNull MPos pPos, @NotNull String pTitle )
  {
    MField field = field( pPos, pTitle );
    new MText( MPos.pos( "V[[<>p,||<>p<>", field ) ).title( pTitle );
    return field;
  }

  /**
   * Creates a numeric field and registers it with the current mChecker, so it may only be called
   * after displayState has created that checker.
   */
  private MField field( @NotNull MPos pPos, String pTitle )
  {
    // Tip text is a common prefix plus the field's own text, with any colon removed from the
    // latter.
    String tipText = MLangManager.get( "f.tt.enter" ) + MLangManager.get( "te." + pTitle ).replace( ":", "" );
    MField field = new MField( pPos ).text( "0" ).tip( new MTip( tipText ) );
    // The accepted range is 1 to 1000; because displayState creates a new checker before building
    // a form, fields of earlier forms are no longer checked.
    mChecker.add( MFilters.filterInt( 1, 1000 ), field );
    return field;
  }

  /**
   * Turns the selected combo index into a block id and hands the block, meta, direction index and
   * X/Y/Z to the place-shapes service; every place listener calls this just before its shape call.
   */
  private void shapesInfo()
  {
    int blockId = ISMContainer.getShapesTables().getBlockIdByIndex( mComboBlocks.getSelectedIndex() );
    ISMContainer.getPlaceShapes().setInfo( blockId, mFieldMeta.getInt(), mComboDirs.getSelectedIndex(),
                                           mFieldPosX.getInt(), mFieldPosY.getInt(), mFieldPosZ.getInt() );
  }

  /**
   * May be called before or after initialize; the position and direction are always stored.
   */
  @Override
  public void setPos( @NotNull IPos pPos, int pDir )
  {
    mPos = pPos;
    mDir = pDir;
    // The combo and the fields are null until initialize; in that case the stored values are
    // applied when initialize builds them.
    if ( mComboDirs != null )
    {
      mComboDirs.setSelectedIndex( mDir );
      mFieldPosX.text( Integer.toString( pPos.getX() ) );
      mFieldPosY.text( Integer.toString( pPos.getY() ) );
      mFieldPosZ.text( Integer.toString( pPos.getZ() ) );
    }
  }

  @Override
  public void initialize()
  {
    ViewUtil.titleTutorial( this, "plcShp", EUTMView.VIEW_PLACE_SHAPE );

    // Framed header above the material selection.
    MFlowPanel headerMat = new MFlowPanel( LPos.pos( this, "[[<>m<>,[[<61>45", 1 ), 61, MCon.colorFrame() );
    new MTitle( MPos.pos( headerMat, "[[m,]]<>p<>" ) ).title( "mat" ).setFont( MCon.fontText() );

    mComboBlocks = new MCombo( MPos.pos( this, "[[<30>p,[[<120>s" ) ).text( ISMContainer.getShapesTables().getBlockNames() );
    // The search field filters the block combo through addSearchBar.
    MField fSearch = new MField( MPos.pos( "[]100,||30", mComboBlocks ) ).title( "srchFld" );
    mComboBlocks.addSearchBar( fSearch, true );
    MText tMeta = new MText( MPos.pos( "[]<25>p,||p", fSearch ) ).title( "meta" );
    // Meta of the block to place; displayState registers its range each time it builds a form.
    mFieldMeta = new MField( MPos.pos( "[]p,||s", tMeta, fSearch ) ).text( "0" );

    MFlowPanel headerPos = new MFlowPanel( LPos.pos( "V[[<>m<>,[]<25>45", mComboBlocks, 2 ), 61, MCon.colorFrame() );
    new MTitle( MPos.pos( headerPos, "[[m,]]<>p<>" ) ).title( "pos" ).setFont( MCon.fontText() );
    MPanel panel = new MPanel( MPos.pos( "[[<>M300,[]<85>165", mComboBlocks ), MCon.colorFrame() );

    String[] dirs = {MLangManager.get( "sth" ), MLangManager.get( "wst" ), MLangManager.get( "nrth" ), MLangManager.get( "st" )};
    mComboDirs = new MCombo( MPos.pos( panel, "]]<>120<>,[[<>30" ) ).text( dirs );
    mComboDirs.setSelectedIndex( mDir );

    // Replaces a null position via checkPos before its coordinates are read into the fields.
    mPos = ViewUtil.checkPos( mPos );
    mFieldPosX = new MField( MPos.pos( "V]]<>120<>,[]30", mComboDirs ) ).text( Integer.toString( mPos.getX() ) );
    mFieldPosY = new MField( MPos.pos( "V]]<>120<>,[]30", mFieldPosX ) ).text( Integer.toString( mPos.getY() ) );
    mFieldPosZ = new MField( MPos.pos( "V]]<>120<>,[]30<>", mFieldPosY ) ).text( Integer.toString( mPos.getZ() ) );

    new MText( MPos.pos( "V[[<>p,||<>p", mComboDirs ) ).title( "dir" );
    new MText( MPos.pos( "V[[<>p,||p", mFieldPosX ) ).title( "pX" );
    new MText( MPos.pos( "V[[<>p,||p", mFieldPosY ) ).title( "pY" );
    new MText( MPos.pos( "V[[<>p,||p<>", mFieldPosZ ) ).title( "pZ" );
    // This label becomes mTop, the anchor for the form, message panels and the shape menu.
    MText tShape = new MText( MPos.pos( "V[[<30>p,[]<25>p", panel ) ).title( "shape" );
    tShape.setForeground( MCon.colorTitleText() );
    tShape.setFont( MCon.fontText() );
    mTop = tShape;

    // One listener per title; selecting item i redisplays this view with mode i.
    ActionListener[] listeners = new ActionListener[ TITLES.length ];
    for ( int i = 0; i < listeners.length; i++ )
    {
      // Copies the loop index because the lambda can only capture an effectively final variable.
      final int finalI = i;
      listeners[ i ] = pEvent -> ViewManager.displayLeftMenu( this, finalI );
    }

    // Anonymous subclass that adjusts the menu's bounds during layout.
    mMenu = new MMenuHorizontal( LPos.pos( "V[[m,[[<30>p<100>", tShape, 3 ), listeners, TITLES )
    {
      @Override
      public void setBounds( int pX, int pY, int pWidth, int pHeight )
      {
        // The requested y passes through the scroll's attachHeader with 72 before the bounds are
        // applied.
        pY = ViewManager.getScroll().attachHeader( 72, pY );
        super.setBounds( pX, pY, pWidth, pHeight );
      }
    };
  }

  /**
   * Builds the part of the view that depends on the mode: a confirmation panel, a logged-out
   * message, or the form of the current shape.
   */
  @Override
  protected void displayState( Integer pMode )
  {
    // When the update manager reports not legal, nothing is added, and getURI reports the illegal
    // path.
    if ( !ISMContainer.getUpdateManager().isLegal() )
    {
      return;
    }

    // For example, after placing a cylinder (mode 2), the call with -2 keeps mMode at 2, so getURI
    // returns the placed cylinder path.
    if ( pMode != -1 && pMode != VIEW_INDEPENDENT )
    {
      mMode = pMode;
    }

    // Cleared first so that only the VIEW_INDEPENDENT branch below leaves it set.
    mPlaced = false;
    ActionListener listener;
    // At least 600; with a menu width of 560 and a gap of 10, max(600, 590) gives 600.
    int width = Math.max( 600, mMenu.prefWidth() + 3 * MCon.defaultGap() );
    if ( pMode == VIEW_INDEPENDENT )
    {
      MPanel panel = new MPanel( MPos.pos( "V||<>m<>,[]<45>m<><60>", mTop ), MCon.colorFrame() );
      MText text = new MText( MPos.pos( panel, "||p,||p" ) ).title( "placedShape" );
      // The button redisplays with mode 0, which opens the cuboid form.
      new MButton( MPos.pos( "||p,[]30", text ) ).addAction( pEvent -> ViewManager.displayLeftMenu( this, 0 ) ).title( "placeNew" );
      setDim( mMenu, width );
      mPlaced = true;
    }
    else if ( ISMContainer.getWorldInfoManager().isLoggedOut() )
    {
      MPanel panel = new MPanel( MPos.pos( "V||<>m<>,[]<45>m<><60>", mTop ), MCon.colorFrame() );
      new MText( MPos.pos( panel, "||p,||p" ) ).title( "loadShape" );
      setDim( mMenu, width );
    }
    else
    {
      // A new checker for this form; the display helper called below adds its own fields to it.
      mChecker = new MChecker();
      // Y must lie in 0 to 255; X and Z are limited by ViewUtil.WORLD_SIZE.
      mChecker.add( MFilters.filterInt( 0, 255 ), true, mFieldPosY );
      mChecker.add( ViewUtil.WORLD_SIZE, true, mFieldPosX, mFieldPosZ );
      // The meta lower bound is -1 when pMode is 7 (replace) and 0 otherwise; the upper bound is
      // 15.
      mChecker.add( MFilters.filterInt( pMode == 7 ? -1 : 0, 15 ), true, mFieldMeta );

      // Each helper builds mPanelShape and returns the listener for the place button.
      if ( mMode == 0 )
      {
        listener = displayCuboid();
      }
      else if ( mMode == 1 )
      {
        listener = displayCircle();
      }
      else if ( mMode == 2 )
      {
        listener = displayCylinder();
      }
      else if ( mMode == 3 )
      {
        listener = displayOval();
      }
      else if ( mMode == 4 )
      {
        listener = displayCone();
      }
      else if ( mMode == 5 )
      {
        listener = displaySphere();
      }
      else if ( mMode == 6 )
      {
        listener = displayPyramide();
      }
      else if ( mMode == 7 )
      {
        listener = displayReplace();
      }
      else
      {
        // Reached only when mMode is outside 0 to 7.
        throw new IllegalArgumentException();
      }
      // Highlights the menu item of the shown shape.
      mMenu.setActivated( mMode );
      new MButton( MPos.pos( this, "[[p,]]30" ) ).addAction( listener ).text( "place" );
      setDim( mPanelShape, width );
    }
  }

  /**
   * Cuboid form: width, height and depth fields plus a hollow switcher, with their labels added
   * separately afterwards.
   */
  private ActionListener displayCuboid()
  {
    mPanelShape = new MPanel( MPos.pos( "[[<>M300,[]<60>160<60>", mTop ), MCon.colorFrame() );
    MField fWidth = field( MPos.pos( mPanelShape, "]]120<>,[[<>s" ), "cubWid" );
    MField fHeight = field( MPos.pos( "V]]120<>,[]s", fWidth ), "cubHgt" );
    MField fDepth = field( MPos.pos( "V]]120<>,[]s", fHeight ), "cubDpt" );
    MSwitcher swHollow = new MSwitcher( MPos.pos( "V]]120<>,[]s<>", fDepth ), false ).tips( "cubHollowed", new MTip(), new MTip() );
    new MText( MPos.pos( "V[[<>p,||<>p", fWidth ) ).title( "cubWid" );
    new MText( MPos.pos( "V[[<>p,||p", fHeight ) ).title( "cubHgt" );
    new MText( MPos.pos( "V[[<>p,||p", fDepth ) ).title( "cubDpt" );
    new MText( MPos.pos( "V[[<>p,||p<>", swHollow ) ).title( "cubHollowed" );
    // Every place listener follows the same order: validate, push shared settings, time the shape
    // call, switch to the confirmation state, then track the result.
    return pEvent -> {
      if ( !mChecker.check() )
      {
        return;
      }
      shapesInfo();
      // The measured time covers only the shape call, not the redisplay or the tracking.
      long time = System.currentTimeMillis();
      int width = fWidth.getInt();
      int height = fHeight.getInt();
      int depth = fDepth.getInt();
      boolean isHollow = swHollow.isSelected();
      int blocks = ISMContainer.getPlaceShapes().cuboid( width, height, depth, isHollow );
      time = System.currentTimeMillis() - time;
      // Switches to the confirmation state, which sets mPlaced.
      ViewManager.displayLeftMenu( this, VIEW_INDEPENDENT );
      // For example, width 5, height 3, depth 4 and hollow give "w: 5, h: 3, d: 4_isH".
      String dim = "w: " + width + ", h: " + height + ", d: " + depth + '_' + (isHollow ? "isH" : "isF");
      TrackShape.trackShape( "Cuboid", ISMContainer.getPlaceShapes().getBlockName(), ISMContainer.getPlaceShapes().getMeta(), blocks, time,
                             dim );
    };
  }

  /**
   * Circle form: a diameter and three switchers, with centered selected by default.
   */
  private ActionListener displayCircle()
  {
    mPanelShape = new MPanel( MPos.pos( "[[<>M300,[]<60>160<60>", mTop ), MCon.colorFrame() );
    MField fDia = fieldText( MPos.pos( mPanelShape, "]]120<>,[[<>30" ), "circDia" );
    MSwitcher swTilted = switcher( MPos.pos( "V]]120<>,[]30", fDia ), "circTilted" );
    MSwitcher swCenter = switcher( MPos.pos( "V]]120<>,[]30", swTilted ), "circCentered", true );
    MSwitcher swHollow = switcher( MPos.pos( "V]]120<>,[]30<>", swCenter ), "circHollowed" );
    return pEvent -> {
      if ( !mChecker.check() )
      {
        return;
      }
      shapesInfo();
      long time = System.currentTimeMillis();
      int dia = fDia.getInt();
      boolean isHollow = swHollow.isSelected();
      boolean isCentered = swCenter.isSelected();
      boolean isTilted = swTilted.isSelected();
      // The diameter is passed for both axes.
      int blocks = ISMContainer.getPlaceShapes().circle( dia, dia, isHollow, isCentered, isTilted );
      time = System.currentTimeMillis() - time;
      ViewManager.displayLeftMenu( this, VIEW_INDEPENDENT );
      String dim = "dia: " + dia + '_' + (isHollow ? "isH_" : "nH_") + (isCentered ? "isC_" : "nC_") + (isTilted ? "isT" : "nT");
      TrackShape.trackShape( "Circle", ISMContainer.getPlaceShapes().getBlockName(), ISMContainer.getPlaceShapes().getMeta(), blocks, time,
                             dim );
    };
  }

  /**
   * Cylinder form: width and height plus tilted, centered and hollow switchers.
   */
  private ActionListener displayCylinder()
  {
    mPanelShape = new MPanel( MPos.pos( "[[<>M300,[]<60>205<60>", mTop ), MCon.colorFrame() );
    MField fWidth = fieldText( MPos.pos( mPanelShape, "]]120<>,[[<>30" ), "cylWid" );
    MField fHeight = fieldText( MPos.pos( "V]]120<>,[]30", fWidth ), "cylHgt" );
    MSwitcher swTilted = switcher( MPos.pos( "V]]120<>,[]30", fHeight ), "cylTilted" );
    MSwitcher swCenter = switcher( MPos.pos( "V]]120<>,[]30", swTilted ), "cylCentered", true );
    MSwitcher swHollow = switcher( MPos.pos( "V]]120<>,[]30<>", swCenter ), "cylHollowed" );

    // Toggling tilt switches the height field's tip between the depth and height texts.
    swTilted.addItemListener( evt -> fHeight.tip( new MTip( MLangManager.get( "f.tt.cyl" + (swTilted.isSelected() ? "Depth" : "Hgt") ) ) ) );
    return pEvent -> {
      if ( !mChecker.check() )
      {
        return;
      }
      shapesInfo();
      long time = System.currentTimeMillis();
      int width = fWidth.getInt();
      int height = fHeight.getInt();
      boolean isHollow = swHollow.isSelected();
      boolean isCentered = swCenter.isSelected();
      boolean isTilted = swTilted.isSelected();
      // The tilted switch is passed negated in the fourth argument position.
      int blocks = ISMContainer.getPlaceShapes().cylinder( width, height, isHollow, !isTilted, isCentered );
      time = System.currentTimeMillis() - time;
      ViewManager.displayLeftMenu( this, VIEW_INDEPENDENT );
      String dim = "w: " + width + ", h: " + height + '_' + (isHollow ? "isH_" : "nH_") + (isCentered ? "isC_" : "nC_") +
                   (isTilted ? "isT" : "nT");
      TrackShape.trackShape( "Cylinder", ISMContainer.getPlaceShapes().getBlockName(), ISMContainer.getPlaceShapes().getMeta(), blocks, time,
                             dim );
    };
  }

  /**
   * Oval form: three size fields plus tilted, centered and hollow switchers.
   */
  private ActionListener displayOval()
  {
    mPanelShape = new MPanel( MPos.pos( "[[<>M300,[]<60>255<60>", mTop ), MCon.colorFrame() );
    MField fWidth = fieldText( MPos.pos( mPanelShape, "]]120<>,[[<>30" ), "ovlWid" );
    MField fHeight = fieldText( MPos.pos( "V]]120<>,[]30", fWidth ), "ovlHgt" );
    MField fDepth = fieldText( MPos.pos( "V]]120<>,[]30", fHeight ), "ovlDpt" );
    MSwitcher swTilted = switcher( MPos.pos( "V]]120<>,[]30", fDepth ), "ovlTilted" );
    MSwitcher swCenter = switcher( MPos.pos( "V]]120<>,[]30", swTilted ), "ovlCentered", true );
    MSwitcher swHollow = switcher( MPos.pos( "V]]120<>,[]30<>", swCenter ), "ovlHollowed" );

    // Toggling tilt gives the depth and height fields the same tip text.
    swTilted.addItemListener( evt -> {
      fDepth.tip( new MTip( MLangManager.get( "f.tt.ovl" + (swTilted.isSelected() ? "Depth" : "Hgt") ) ) );
      fHeight.tip( new MTip( MLangManager.get( "f.tt.ovl" + (swTilted.isSelected() ? "Depth" : "Hgt") ) ) );
    } );
    return pEvent -> {
      if ( !mChecker.check() )
      {
        return;
      }
      shapesInfo();
      long time = System.currentTimeMillis();
      int width = fWidth.getInt();
      int height = fHeight.getInt();
      int depth = fDepth.getInt();
      boolean isHollow = swHollow.isSelected();
      boolean isCentered = swCenter.isSelected();
      boolean isTilted = swTilted.isSelected();
      int blocks = ISMContainer.getPlaceShapes().oval( width, height, depth, isHollow, isCentered, isTilted );
      time = System.currentTimeMillis() - time;
      ViewManager.displayLeftMenu( this, VIEW_INDEPENDENT );
      String dim = "w: " + width + ", h:" + height + ", d: " + depth + '_' + (isHollow ? "isH_" : "nH_") + (isCentered ? "isC_" : "nC_") +
                   (isTilted ? "isT" : "nT");
      TrackShape.trackShape( "Oval", ISMContainer.getPlaceShapes().getBlockName(), ISMContainer.getPlaceShapes().getMeta(), blocks, time,
                             dim );
    };
  }

  /**
   * Cone form: three sizes plus tilted, centered, hollow and turned switchers.
   */
  private ActionListener displayCone()
  {
    mPanelShape = new MPanel( MPos.pos( "[[<>M300,[]<60>300<60>", mTop ), MCon.colorFrame() );
    MField fWidth = fieldText( MPos.pos( mPanelShape, "]]120<>,[[<>30" ), "conWid" );
    MField fHeight = fieldText( MPos.pos( "V]]120<>,[]30", fWidth ), "conHgt" );
    MField fDepth = fieldText( MPos.pos( "V]]120<>,[]30", fHeight ), "conDpt" );
    MSwitcher swTilted = switcher( MPos.pos( "V]]120<>,[]30", fDepth ), "conTilted" );
    MSwitcher swCenter = switcher( MPos.pos( "V]]120<>,[]30", swTilted ), "conCentered", true );
    MSwitcher swHollow = switcher( MPos.pos( "V]]120<>,[]30<>", swCenter ), "conHollowed" );
    MSwitcher swTurned = switcher( MPos.pos( "V]]120<>,[]30<>", swHollow ), "conTurned" );

    // a turned cone cannot be tilted at the same time
    swTurned.addItemListener( e -> {
      if ( swTurned.isSelected() )
      {
        swTilted.setSelected( false );
      }
    } );
    swTilted.addItemListener( e -> {
      if ( swTilted.isSelected() )
      {
        swTurned.setSelected( false );
      }
    } );
    return pEvent -> {
      if ( !mChecker.check() )
      {
        return;
      }
      shapesInfo();
      long time = System.currentTimeMillis();
      int width = fWidth.getInt();
      int height = fHeight.getInt();
      int depth = fDepth.getInt();
      boolean isHollow = swHollow.isSelected();
      boolean isCentered = swCenter.isSelected();
      boolean isTilted = swTilted.isSelected();
      boolean isTurned = swTurned.isSelected();
      // The arguments are passed as width, depth, height, an order that differs from the order of
      // the fields on screen.
      int blocks = ISMContainer.getPlaceShapes().cone( width, depth, height, isHollow, isCentered, isTilted, isTurned );
      time = System.currentTimeMillis() - time;
      ViewManager.displayLeftMenu( this, VIEW_INDEPENDENT );
      String dim = "w: " + width + ", d: " + depth + ", h: " + height + '_' + (isHollow ? "isH_" : "nH_") + (isCentered ? "isC_" : "nC_") +
                   (isTilted ? "isT_" : "nT_") + (isTurned ? "isTu" : "nTu");
      TrackShape.trackShape( "Cone", ISMContainer.getPlaceShapes().getBlockName(), ISMContainer.getPlaceShapes().getMeta(), blocks, time,
                             dim );
    };
  }

  /**
   * Sphere form: a diameter plus centered and hollow switchers.
   */
  private ActionListener displaySphere()
  {
    mPanelShape = new MPanel( MPos.pos( "[[<>M300,[]<60>120<60>", mTop ), MCon.colorFrame() );
    MField fDia = fieldText( MPos.pos( mPanelShape, "]]120<>,[[<>30" ), "sphDia" );
    MSwitcher swCenter = switcher( MPos.pos( "V]]120<>,[]30", fDia ), "sphCentered", true );
    MSwitcher swHollow = switcher( MPos.pos( "V]]120<>,[]30<>", swCenter ), "sphHollowed" );
    return pEvent -> {
      if ( !mChecker.check() )
      {
        return;
      }
      shapesInfo();
      long time = System.currentTimeMillis();
      int dia = fDia.getInt();
      boolean isHollow = swHollow.isSelected();
      boolean isCentered = swCenter.isSelected();
      int blocks = ISMContainer.getPlaceShapes().sphere( dia, isHollow, isCentered );
      time = System.currentTimeMillis() - time;
      ViewManager.displayLeftMenu( this, VIEW_INDEPENDENT );
      // No separator follows the diameter; diameter 7, hollow and centered give "dia: 7isH_isC".
      String dim = "dia: " + dia + (isHollow ? "isH_" : "nH_") + (isCentered ? "isC" : "nC");
      TrackShape.trackShape( "Sphere", ISMContainer.getPlaceShapes().getBlockName(), ISMContainer.getPlaceShapes().getMeta(), blocks, time,
                             dim );
    };
  }

  /**
   * Pyramid form: width and depth of the base plus centered and hollow switchers; the height is
   * computed, not entered.
   */
  private ActionListener displayPyramide()
  {
    mPanelShape = new MPanel( MPos.pos( "[[<>M300,[]<60>165<60>", mTop ), MCon.colorFrame() );
    MField fWidth = fieldText( MPos.pos( mPanelShape, "]]120<>,[[<>30" ), "pyrWid" );
    MField fDepth = fieldText( MPos.pos( "V]]120<>,[]30", fWidth ), "pyrDpt" );
    MSwitcher swCenter = switcher( MPos.pos( "V]]120<>,[]30", fDepth ), "pyrCentered", true );
    MSwitcher swHollow = switcher( MPos.pos( "V]]120<>,[]30<>", swCenter ), "pyrHollowed" );
    return pEvent -> {
      if ( !mChecker.check() )
      {
        return;
      }
      shapesInfo();
      // the height is derived from the smaller side of the base
      int height = fWidth.getInt();
      if ( fDepth.getInt() < height )
      {
        height = fDepth.getInt();
      }
      // Half the smaller side plus 0.5, rounded: for width 9 and depth 6, 6/2 + 0.5 = 3.5 rounds
      // to 4; for width 7 and depth 10, 3.5 + 0.5 = 4.0 gives 4.
      height = (int) Math.round( height / 2d + .5 );
      // Timing starts after the height is computed.
      long time = System.currentTimeMillis();
      int width = fWidth.getInt();
      int depth = fDepth.getInt();
      boolean isHollow = swHollow.isSelected();
      boolean isCentered = swCenter.isSelected();
      int blocks = ISMContainer.getPlaceShapes().pyramid( width, depth, height, isHollow, isCentered );
      time = System.currentTimeMillis() - time;
      ViewManager.displayLeftMenu( this, VIEW_INDEPENDENT );
      String dim = "w: " + width + ", h:" + height + ", d: " + depth + '_' + (isHollow ? "isH_" : "nH_") + (isCentered ? "isC" : "nC");
      TrackShape.trackShape( "Pyramide", ISMContainer.getPlaceShapes().getBlockName(), ISMContainer.getPlaceShapes().getMeta(), blocks, time,
                             dim );
    };
  }

  /**
   * Replace form: three sizes plus a second block combo and a meta field that select which blocks
   * are replaced.
   */
  private ActionListener displayReplace()
  {
    mPanelShape = new MPanel( MPos.pos( "[[<>M300,[]<60>210<60>", mTop ), MCon.colorFrame() );
    MField fWidth = fieldText( MPos.pos( mPanelShape, "]]120<>,[[<>30" ), "repWid" );
    MField fHeight = fieldText( MPos.pos( "V]]120<>,[]30", fWidth ), "repHgt" );
    MField fDepth = fieldText( MPos.pos( "V]]120<>,[]30", fHeight ), "repDpt" );
    // This search field filters the second combo, not the main block combo.
    MField fSearch = new MField( MPos.pos( "V]]120<>,[]30<>", fDepth ) ).text( "Search" );
    MCombo comboBlocks = new MCombo( MPos.pos( "V[[<>p<135>,||30", fSearch ) ).text( ISMContainer.getShapesTables().getBlockNames() );
    comboBlocks.addSearchBar( fSearch, true );
    // the meta of the blocks replaced: 0 to 15, or -1 for any
    MField fMeta = new MField( MPos.pos( "V]]120<>,[]30<>", fSearch ) ).text( "0" );
    new MText( MPos.pos( "V[[<>p,||<>p<>", fMeta ) ).title( "repMeta" );
    // Checked in addition to the main meta field, which displayState also limits to -1 to 15 in
    // this mode.
    mChecker.add( MFilters.filterInt( -1, 15 ), true, fMeta );

    return pEvent -> {
      if ( !mChecker.check() )
      {
        return;
      }
      shapesInfo();
      long time = System.currentTimeMillis();

      int width = fWidth.getInt();
      int height = fHeight.getInt();
      int depth = fDepth.getInt();
      // The block to replace comes from this form's combo, while shapesInfo above sends the main
      // combo's block.
      int blockId = ISMContainer.getShapesTables().getBlockIdByIndex( comboBlocks.getSelectedIndex() );
      int blocks = ISMContainer.getPlaceShapes().replace( blockId, fMeta.getInt(), width, height, depth );
      time = System.currentTimeMillis() - time;
      ViewManager.displayLeftMenu( this, VIEW_INDEPENDENT );
      String dim = "w: " + width + ", h:" + height + ", d: " + depth;
      TrackShape.trackShape( "Replace", ISMContainer.getPlaceShapes().getBlockName(), ISMContainer.getPlaceShapes().getMeta(), blocks, time,
                             dim );
    };
  }

  @Override
  public void afterDisplay( Integer pMode )
  {
    // Queues the no-argument afterDisplay overload to run later on the Swing event thread.
    SwingUtilities.invokeLater( this::afterDisplay );
  }

  /**
   * For example, when legal, logged in, with mMode 3 and mPlaced true, it returns EURI.PRE_WORLD +
   * "place-shape/placed/oval/".
   */
  @NotNull
  @Override
  public String getURI()
  {
    String uri;
    if ( ISMContainer.getUpdateManager().isLegal() )
    {
      if ( ISMContainer.getWorldInfoManager().isLoggedOut() )
      {
        uri = EURI.ATTR_LOGGED_OUT.toString();
      }
      else
      {
        if ( mPlaced )
        {
          uri = "placed/" + URIS[ mMode ];
        }
        else
        {
          uri = URIS[ mMode ];
        }
      }
    }
    else
    {
      uri = EURI.ATTR_ILLEGAL.toString();
    }
    return EURI.PRE_WORLD + "place-shape/" + uri;
  }

  @Override
  @NotNull
  public EView getView()
  {
    return EView.VIEW_PLACE_SHAPE;
  }

  /**
   * Fixed index of the menu button for this view.
   */
  @Override
  public int getMenuButton()
  {
    return 9;
  }

  @Override
  @NotNull
  public EFeature getFeature()
  {
    return EFeature.PLACE_SHAPES;
  }
}
