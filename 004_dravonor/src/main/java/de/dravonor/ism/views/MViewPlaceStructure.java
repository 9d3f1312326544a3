/*
 * Builds a Swing view for placing a structure, either a stored project or a local file, into the
 * world at a position the user picks. displayState chooses one of three layouts: no structure,
 * logged out, or the placement form. It stores a sizing callback in mAfterDisplay, which
 * afterDisplay runs later on the event thread. The form keeps the position fields, the rotation
 * combo and the chosen thirds in shared fields. getConvertPosDim reads those fields to move the
 * bounding-box preview. The place button reads the same fields on a background thread and hands
 * them to the placement service.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.analytics.util.EUTMExternal;
import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.database.ICreator;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.favorites.EFavoriteObservedOperation;
import de.dravonor.ism.favorites.IFavorite;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.local.MLocal;
import de.dravonor.ism.placed.Placed;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.mapper.EDirection;
import de.dravonor.ism.mapper.EMirror;
import de.dravonor.ism.storage.IStorageCreator;
import de.dravonor.ism.storage.IStorageProjectBase;
import de.dravonor.ism.storage.IStorageStructure;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.storage.StorageUtil;
import de.dravonor.ism.str.BoundingBoxButton;
import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.ism.str.StrUtil;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.Pos;
import de.dravonor.mcommons.event.IObserver;
import de.dravonor.mcommons.filter.types.MFilters;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mcommons.util.MTriple;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MPictureMode;
import de.dravonor.mgui.comp.MSwitcher;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.comp.MToggle;
import de.dravonor.mgui.filter.check.MChecker;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.settings.MSettingGui;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Objects;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MViewPlaceStructure extends MISMView< Integer > implements IViewPos, IViewDeinit {
	/**
	 * Mode value that shows the extra placed-structure message in the no-structure layout and
	 * selects the "structure-placed/" URI.
	 */
	public static final int MODE_PLACED = 1;
	/**
	 * Rotation labels for the combo, looked up once per class load; the combo index is used as the
	 * rotation value elsewhere.
	 */
	private static final String[] ROT = MLangManager.get("st", "sth", "wst", "nrth");
	@Nullable
	private IReadableStructure mSchematic;
	@Nullable
	private IPos               mPos;
	/**
	 * Sizing step built by displayState and run by afterDisplay once the components exist; it
	 * captures the width or last component of the layout just built.
	 */
	private Runnable            mAfterDisplay;
	private MField              mFieldPosX;
	private MField              mFieldPosY;
	private MField              mFieldPosZ;
	private MCombo              mComboRot;
	@Nullable
	private IObserver<IFavorite> mObserverAdded;
	@Nullable
	private IObserver<IFavorite> mObserverRemoved;
	/**
	 * Rotation index taken from the world info or from setPos, used as the combo's initial
	 * selection.
	 */
	private int                 mRot;
	/**
	 * Selected thirds of the XZ and Y pick buttons; they choose the icon names and feed
	 * getConvertPosDim, and viewPlcStr resets them to 0 on each build.
	 */
	private int                 mThirdX;
	private int                 mThirdY;
	private int                 mThirdZ;
	private int mMode;

	/**
	 * Returns how many of pHeight rows fit between the floor (1 with bedrock, else 0) and row 255.
	 * With pHeight 10, pCornerY -3 and bedrock, offsetLow is 3+1=4 and the result is 6. With
	 * pHeight 20 and pCornerY 250, offsetHigh is 270-256=14 and the result is 6, rows 250 to 255.
	 * When both ends overflow, one extra row is taken off the high side.
	 */
	private static int forecastHeight ( final int pHeight , final int pCornerY , final boolean pContainBedrock ) {
		int lowerOffset = pContainBedrock ? 1 : 0;
		if ( ( pCornerY < lowerOffset ) || ( pHeight + pCornerY > 255 ) ) {
			int offsetLow = pCornerY < lowerOffset ? ( ( pCornerY * -1 ) + lowerOffset ) : 0;
			int offsetHigh = 0;
			if ( pHeight + pCornerY > 255 ) {
				offsetHigh = ( 256 - ( pCornerY + pHeight ) ) * -1;
				if ( offsetLow > 0 ) {
					offsetHigh = offsetHigh + 1;
				}
			}
			return ( pHeight - offsetLow - offsetHigh );
		}
		else {
			return pHeight;
		}
	}

	@Override
	protected void displayState ( final Integer pMode ) {
		// Nothing is built unless the update manager reports the install as legal; getURI mirrors
		// this check.
		if ( ISMContainer.getUpdateManager().isLegal() ) {
			// With no structure, mMode keeps its earlier value unless MODE_PLACED is requested, so
			// a later plain display after a placement still shows the placed message.
			if ( mSchematic != null ) {
				mMode = pMode;
			}
			if ( mSchematic == null || ViewUtil.isLogoutShown() ) {
				ViewUtil.titleTutorial( this , "plcStr" , EUTMView.VIEW_PLACE_STRUCTURE );
			}
			// The branch order matters: the no-structure check comes before the logged-out check,
			// so the logged-out layout only appears when a structure is set.
			if ( mSchematic == null ) {
				if ( pMode == MODE_PLACED ) {
					mMode = MODE_PLACED;
				}
				int width = viewNoStr( mMode == MODE_PLACED );
				mAfterDisplay = () -> setDim( width , 340 );
			}
			else if ( ISMContainer.getWorldInfoManager().isLoggedOut() ) {
				int width = viewLoggedOut();
				mAfterDisplay = () -> setDim( width , 120 );
			}
			else {
				// The placement form's height is fixed at 660, and its width comes from the last
				// component it laid out.
				IComp last = viewPlcStr();
				mAfterDisplay = () -> setDim( last , 660 );
			}
		}
	}

	@NotNull
	private IComp viewPlcStr () {
		// Resetting the thirds keeps the pick-button icons and the preview in step with a fresh
		// form instead of a previous session.
		mThirdX = 0;
		mThirdY = 0;
		mThirdZ = 0;
		mRot = ISMContainer.getWorldInfoManager().getRot();
		mPos = ISMContainer.getWorldInfoManager().getPlayerPos();
		IDim dim = Objects.requireNonNull( mSchematic ).getDim();
		dim.getX();
		dim.getX();
		dim.getX();
		MPanel panelInfo;
		if ( mSchematic instanceof IStorageStructure ) {
			panelInfo = panelStr();
		}
		else {
			panelInfo = panelLocal();
		}
		// Section header for position and orientation, anchored below the info panel that the
		// stored or local variant built.
		MFlowPanel headerPosOri = new MFlowPanel( LPos.pos(
				"V[[<>m<>,[]<25>45" , panelInfo , 1
		) , 61 , MCon.colorFrame() );
		new MTitle( MPos.pos( headerPosOri , "[[m,]]<>p<>" ) ).title( "posOr" );
		MPanel panelPosOri = new MPanel(
				MPos.pos( "V[[<30>M455<75>,[]<85>505" , panelInfo ) ,
				MCon.colorFrame()
		);
		// The right-hand column width is the largest of the widest rotation label plus 45, 70, and
		// the info button text plus 50, so fields, combo and button line up at one width.
		int wid =
				CommonUtil.getMax( Util.getWidth( MCon.fontCombo() , ROT ) + 45 ,
				                   Util.getWidth( MCon.fontCombo() , "" ) ,
				                   70 ,
				                   Util.getWidth( MCon.fontButton() , "info" ) + 50
				);
		String std = "V]]<>" + wid + "<>,[]30";
		MButton bInfo = new MButton(
				MPos.pos( panelPosOri , "]]" + wid + "<>,[[<>30" ) , null
		).title( "infoPlc" , new MTip() );
		int initX = mPos.getX();
		int initY = mPos.getY();
		// The initial Y is clamped so the structure starts above row 0 and ends at or below 255.
		// For a structure 30 high with the player at Y 240, initY becomes 225; with the player at
		// Y 0 it becomes 1.
		if ( initY < 1 ) {
			initY = 1;
		}
		else if ( initY + dim.getY() > 255 ) {
			initY = 255 - dim.getY();
		}
		int initZ = mPos.getZ();
		mFieldPosX =
				new MField( MPos.pos( std , bInfo ) ).text( Integer.toString( initX ) ).name( "fX" );
		mFieldPosY = new MField( MPos.pos( std , mFieldPosX ) )
				.text( Integer.toString( initY ) )
				.name( "fY" );
		mFieldPosZ = new MField( MPos.pos( std , mFieldPosY ) )
				.text( Integer.toString( initZ ) )
				.name( "fZ" );
		MChecker checker = new MChecker();
		// Y is accepted from 1-height up to 255, so a structure 30 high may start as low as -29; X
		// and Z are checked against ViewUtil.WORLD_SIZE.
		checker.add( MFilters.filterInt( -dim.getY() + 1 , 255 ) ,
		             true ,
		             new MField[] {mFieldPosY}
		);
		checker.add( ViewUtil.WORLD_SIZE , true , new MField[] {mFieldPosX, mFieldPosZ} );
		mPos = ViewUtil.checkPos( mPos );
		mComboRot =
				new MCombo( MPos.pos( std , mFieldPosZ ) ).text( ROT );
		mComboRot.setSelectedIndex( mRot );
		// Rotation, pick buttons and mirror switchers are shown but disabled; the place action
		// passes a fixed direction and no mirror whatever they show.
		mComboRot.setEnabled( false );
		Icon iconXZ = ImgUtil.getAppIcon(
				"sp_xz_" + mThirdX + '_' + mThirdZ
		);
		MButton buttonXZ = new MButton(
				MPos.pos( "]]65<>,[]65" , mComboRot ) , iconXZ
		);
		buttonXZ.setEnabled( false );
		MButton buttonY = new MButton(
				MPos.pos( "]]23<>,[]65" , buttonXZ ) , ImgUtil.getAppIcon( "sp_y_" + mThirdY )
		);
		buttonY.setEnabled( false );
		// The axes picture follows the combo index, and the item listener below swaps it when the
		// selection changes.
		MPicture picXZAxes = new MPicture(
				MPicPos.pos( "][p,||p" , buttonXZ ) ,
				ImgUtil.getAppIcon( "xz_axes_" + mComboRot.getSelectedIndex() ) ,
				MPictureMode.CUT
		);
		new MPicture(
				MPicPos.pos( "][p,||p" , buttonY ) ,
				ImgUtil.getAppIcon( "y_axis" ) ,
				MPictureMode.CUT
		);
		MSwitcher swMirrorX =
				new MSwitcher( MPos.pos( "V]]p<>,[]30" , buttonY ) , false );
		MSwitcher swMirrorY =
				new MSwitcher( MPos.pos( "V]]p<>,[]30" , swMirrorX ) , false );
		MSwitcher swMirrorZ =
				new MSwitcher( MPos.pos( "V]]p<>,[]30<>" , swMirrorY ) , false );
		swMirrorX.setEnabled( false );
		swMirrorY.setEnabled( false );
		swMirrorZ.setEnabled( false );
		new MText( MPos.pos( "V[[<>p,||<>p" , bInfo ) ).title( "plcAt" );
		new MText( MPos.pos( "V[[<>p,||p" , mFieldPosX ) ).title( "posX" );
		new MText( MPos.pos( "V[[<>p,||p" , mFieldPosY ) ).title( "posY" );
		new MText( MPos.pos( "V[[<>p,||p" , mFieldPosZ ) ).title( "posZ" );
		new MText( MPos.pos( "V[[<>p,||p" , mComboRot ) ).title( "rot" );
		MText tePlayerPos = new MText( MPos.pos( "V[[<>p,[[<>p" , buttonXZ ) ).title( "playerPos" );
		new MPicture(
				MPicPos.pos( "[]<5>p<2>,||<5>p<>" , tePlayerPos ) ,
				ImgUtil.getAppIcon( "player" ) ,
				MPictureMode.CUT
		);
		new MText( MPos.pos( "V[[<>p,||p" , swMirrorX ) ).rep( "mir" , "x" );
		new MText( MPos.pos( "V[[<>p,||p" , swMirrorY ) ).rep( "mir" , "y" );
		new MText( MPos.pos( "V[[<>p,||p<>" , swMirrorZ ) ).rep( "mir" , "z" );
		MFlowPanel headerOther = new MFlowPanel( LPos.pos(
				"V[[<>m<>,[]<25>45" , panelPosOri , 2
		) , 61 , MCon.colorFrame() );
		new MTitle( MPos.pos( headerOther , "[[m,]]<>p<>" ) ).title( "oth" );
		MPanel panelOther = new MPanel(
				MPos.pos(
						"V[[<30>M455<30>,[]<85>75" ,
						panelPosOri
				) , MCon.colorFrame()
		);
		// Flatten switch bound to the SETTING_FLATTEN_AREA setting; its state is read when
		// placing.
		MSwitcher swFlatten = MSettingGui.switcherBool(
				CSettings.SETTING_FLATTEN_AREA , MPos.pos( panelOther , "]]p<>,[[<>30" ) , ""
		);
		// Preview of the target area, built from the structure height; each change below passes it
		// a new converted position and size.
		BoundingBoxButton bbButton = new BoundingBoxButton(
				MPos.pos( "V]]p<>,[]30<>" , swFlatten ) , dim.getY()
		);
		mComboRot.addItemListener( pEvent -> {
			int index = mComboRot.getSelectedIndex();
			picXZAxes.setIcon( ImgUtil.getAppIcon( "xz_axes_" + index ) );
			bbButton.setNext( getConvertPosDim() );
		} );
		buttonXZ.addMouseListener( new MouseAdapter() {
			@Override
			public void mouseClicked ( @NotNull final MouseEvent pEvent ) {
				// The clicked third along each button axis picks the XZ offset; Y is counted from
				// the bottom via 2 minus the third, and the icon name encodes both values.
				mThirdX = 2 - ViewUtil.getThird( pEvent.getY() );
				mThirdZ = ViewUtil.getThird( pEvent.getX() );
				buttonXZ.setIcon(
						ImgUtil.getAppIcon( "sp_xz_" + mThirdX + '_' + mThirdZ )
				);
				bbButton.setNext( getConvertPosDim() );
			}
		} );
		buttonY.addMouseListener( new MouseAdapter() {
			@Override
			public void mouseClicked ( @NotNull final MouseEvent pEvent ) {
				mThirdY = 2 - ViewUtil.getThird( pEvent.getY() );
				buttonY.setIcon( ImgUtil.getAppIcon( "sp_y_" + mThirdY ) );
				bbButton.setNext( getConvertPosDim() );
			}
		} );
		// The checker runs only on non-empty text, so a field the user has just cleared is not
		// flagged. The preview moves only when this field holds an integer.
		mFieldPosX.addListener( pEvent -> {
			if ( !mFieldPosX.getText().isEmpty() ) {
				checker.check();
			}
			if ( MFilters.FILTER_INTEGER.isValid( mFieldPosX.getText() ) ) {
				bbButton.setNext( getConvertPosDim() );
			}
		} );
		mFieldPosY.addListener( pEvent -> {
			if ( !mFieldPosY.getText().isEmpty() ) {
				checker.check();
			}
			if ( MFilters.FILTER_INTEGER.isValid( mFieldPosY.getText() ) ) {
				bbButton.setNext( getConvertPosDim() );
			}
		} );
		mFieldPosZ.addListener( pEvent -> {
			if ( !mFieldPosZ.getText().isEmpty() ) {
				checker.check();
			}
			if ( MFilters.FILTER_INTEGER.isValid( mFieldPosZ.getText() ) ) {
				bbButton.setNext( getConvertPosDim() );
			}
		} );
		// The first preview is placed from the initial field values before any listener fires.
		bbButton.setNext( getConvertPosDim() );
		new MText( MPos.pos( "V[[<>p,||<>p" , swFlatten ) ).title( "fltArea" );
		IComp last = new MText(
				MPos.pos(
						"V[[<30>455<40>,[]p<75>" , panelOther
				)
		).title( "infoProgress" );
		// Cancel removes the preview box and drops the structure, so the next display of this view
		// shows the no-structure layout.
		new MButton( MPos.pos( this , "[[<30>p,]]s<25>" ) )
				.addAction( pEvent -> {
					ISMContainer.getBoundingBox().remove();
					mSchematic = null;
					ViewManager.displayLeftMenu( this );
				} )
				.title( "cancel" );
		new MButton( MPos.pos( this , "]]p<30>,]]s<25>" ) )
				.addAction( pEvent -> new Thread( () -> {
					if ( !checker.check() ) {
						return;
					}
					String url;
					// The source tag is the project URL for stored structures, and "local:" plus
					// the file name for local ones.
					if ( mSchematic instanceof IStorageStructure ) {
						url = ( ( IStorageStructure ) mSchematic ).getProject().getURL();
					}
					else {
						url = "local:" + ( ( MLocal ) mSchematic ).getFileName();
					}
					IPos corner = new Pos( mFieldPosX.getInt() , mFieldPosY.getInt() , mFieldPosZ.getInt() );
					try {
						File backUp = ISMContainer.getPlaceStructure().placeStructure(
								mSchematic.getFile() ,
								corner ,
								EDirection.POS_X_POS_Z ,
								EMirror.NO_MIRROR ,
								swFlatten.isSelected() ,
								url
						);
						// a structure placed is recorded, with the backup of its area
						if ( backUp != null ) {
							Placed.record( mSchematic , corner , backUp );
						}
					}
					catch ( StorageException pE ) {
						mSchematic = null;
						StorageUtil.handleStorageException( pE );
						ISMContainer.getViewManager().displayFrame( EView.VIEW_BROWSE );
					}
				} ).start() )
				.title( "plcStr" );
		return last;
	}

	@NotNull
	private MPanel panelStr () {
		if ( mSchematic == null ) {
			throw new NullPointerException();
		}
		// The observers registered by an earlier build are removed before buttonFav registers new
		// ones, and the new pair is kept so the next rebuild can remove it; without this, each
		// rebuild would leave more observers with the favorites manager.
		if ( mObserverAdded != null ) {
			ISMContainer.getFavoritesManager().removeObserver(
					EFavoriteObservedOperation.FAVORITE_REMOVED , mObserverAdded
			);
		}
		if ( mObserverRemoved != null ) {
			ISMContainer.getFavoritesManager().removeObserver(
					EFavoriteObservedOperation.FAVORITE_ADDED , mObserverRemoved
			);
		}
		MPanel panel =
				new MPanel( MPos.pos( this , "||<30>m<30>,[[<>486<>" ) ,
				            MCon.colorFrame()
				);
		IStorageStructure str = ( IStorageStructure ) mSchematic;
		IStorageProjectBase project = str.getProject();
		IProject dataProject = project.toProject();
		ICreator dataCreator = dataProject.getCreator();
		IStorageCreator creator = project.getCreator();
		mainHeader( str.getName() , dataProject , dataCreator );
		MButton thumb = ViewUtil.thumbnailButton( MPos.pos( panel , "[[256,[[<76>150" ) , dataProject );
		MTriple< MToggle, IObserver< IFavorite >, IObserver< IFavorite > > bFav =
				ViewUtil.buttonFav( MPos.pos( "[]<30>p,[[<>p" , thumb ) ,
				                    dataProject
				);
		mObserverAdded = bFav.getB();
		mObserverRemoved = bFav.getC();
		MButton bProject =
				ViewUtil.buttonProject( MPos.pos( "[]<30>p,[[<>p" , bFav.getA() ) ,
				                        dataProject ,
				                        EUTMExternal.EXT_PLACE_STR
				);
		ViewUtil.buttonCre(
				MPos.pos( "[]<30>p,[[<>p" , bProject ) ,
				creator.toCreator() ,
				EUTMExternal.EXT_PLACE_STR
		);
		// Label column width is the widest of these label texts plus the default gap, so all
		// values start at the same x.
		int w = Util.getWidth(
				MCon.fontText() , MLangManager.prefix( "te." , "proj" , "plce" , "cre" , "blks" , "wid" , "hig" , "len" , "difBlks" )
		) + MCon.defaultGap();
		String posLeft = "[[<>" + w + ",[]<8>p<>";
		MText tStr = new MText( MPos.pos( "[[<>" + w + ",[]<25>p" , thumb ) ).title( "str" );
		MText tCre = new MText( MPos.pos( posLeft , tStr ) ).title( "cre" );
		MText tAdd = new MText( MPos.pos( posLeft , tCre ) ).title( "added" );
		MText tPlc = new MText( MPos.pos( posLeft , tAdd ) ).title( "plce" );
		MText tWid = new MText( MPos.pos( posLeft , tPlc ) ).title( "wid" );
		MText tHig = new MText( MPos.pos( posLeft , tWid ) ).title( "hig" );
		MText tLen = new MText( MPos.pos( posLeft , tHig ) ).title( "len" );
		MText tBlk = new MText( MPos.pos( posLeft , tLen ) ).title( "blks" );
		MText tName = ViewUtil.addInfo( tStr , str.getName() );
		// The structure name and creator name are turned into links to their detail views.
		SharedUtil.addLink( tName , () -> ViewManager.displayDetail( dataProject ) );
		MText tCreName = ViewUtil.addInfo( tCre , creator.getName() );
		SharedUtil.addLink( tCreName , () -> ViewManager.displayDetail( dataCreator ) );
		ViewUtil.addInfo( tAdd , SharedUtil.formatDate( project.getDateAdded() ) );
		// A count of 1 uses the singular "te.time" text; any other count, including 0, goes
		// through "te.times" with the number.
		ViewUtil.addInfo( tPlc , str.getPlaced() == 1
				? MLangManager.get( "te.time" ) : MLangManager.rep( "te.times" , Integer.valueOf( str.getPlaced() ) ) );
		IDim dim = mSchematic.getDim();
		ViewUtil.addInfo( tWid , MLangManager.rep( "te.mBlk" , CommonUtil.decMark( dim.getX() ) ) );
		ViewUtil.addInfo( tHig , MLangManager.rep( "te.mBlk" , CommonUtil.decMark( dim.getY() ) ) );
		ViewUtil.addInfo( tLen , MLangManager.rep( "te.mBlk" , CommonUtil.decMark( dim.getZ() ) ) );
		ViewUtil.addInfo( tBlk , CommonUtil.decMark( str.getBlocks() ) );
		return panel;
	}

	/**
	 * Builds the title row as the prePlace text, the selectable project name, "by", and the
	 * selectable creator name, each opening its detail view. A tutorial button and a one-pixel
	 * title line follow.
	 */
	private void mainHeader (
			@NotNull final String pName , IProject pProject , @NotNull final ICreator pCreator
	) {
		MFlowPanel header = new MFlowPanel( LPos.pos(
				this , "[[<>m<>,[[<>61" , 1
		) , MCon.colorFrame() );
		MText preTitle =
				new MText( MPos.pos( header , "[[<30>p,]]p<5>" ) ).title( "prePlace" );
		preTitle.setForeground( MCon.colorTitleText() );
		preTitle.setFont( MCon.fontTitle() );
		MText tProject = ViewUtil.titleSelectable(
				MPos.pos( "H[]<>p,]]p<5>" , preTitle ) ,
				pName ,
				() -> ViewManager.displayDetail( pProject )
		);
		MText tTitle =
				new MText( MPos.pos( "H[]<>p,]]p<5>" , tProject ) ).text(
						' ' +
						MLangManager.get( "te.by" )
				);
		tTitle.setForeground( MCon.colorTitleText() );
		tTitle.setFont( MCon.fontTitle() );
		ViewUtil.titleSelectable(
				MPos.pos( "H[]<>p,]]p<5>" , tTitle ) ,
				pCreator.getName() ,
				() -> ViewManager.displayDetail( pCreator )
		);
		MButton bTut = ViewUtil.tutorialButton( header , "plcStr" , EUTMView.VIEW_PLACE_STRUCTURE );
		new MPanel(
				MPos.pos( "H][m,]]<>1<>" , bTut ) , MCon.colorTitleLine()
		);
	}

	@NotNull
	private MPanel panelLocal () {
		MFlowPanel header = new MFlowPanel( LPos.pos(
				this , "[[<>m<>,[[<>61" , 1
		) , MCon.colorFrame() );
		MLocal local = ( MLocal ) mSchematic;
		new MTitle( MPos.pos( header , "[[m,]]<>p<>" ) ).rep( "plcLoc" , local.getFileName() );
		MPanel panel =
				new MPanel( MPos.pos( this , "[[<30>m<30>,[[<76>238<>" ) , MCon.colorFrame() );
		int w = Util.getWidth(
				MCon.fontText() , MLangManager.prefix( "te." , "loc" , "plce" , "cre" , "blks" , "wid" , "hig" , "len" , "difBlks" )
		) + MCon.defaultGap();
		String posLeft = "[[<>" + w + ",[]<8>p";
		MText tStr = new MText( MPos.pos( panel , "[[<>" + w + ",[[p" ) ).title( "loc" );
		MText tAdd = new MText( MPos.pos( posLeft , tStr ) ).title( "added" );
		MText tPlc = new MText( MPos.pos( posLeft , tAdd ) ).title( "plce" );
		MText tWid = new MText( MPos.pos( posLeft , tPlc ) ).title( "wid" );
		MText tHig = new MText( MPos.pos( posLeft , tWid ) ).title( "hig" );
		MText tLen = new MText( MPos.pos( posLeft , tHig ) ).title( "len" );
		MText tBlk = new MText( MPos.pos( posLeft , tLen ) ).title( "blks" );
		ViewUtil.addInfo( tStr , local.getFileName() );
		ViewUtil.addInfo( tAdd , SharedUtil.formatDate( local.getDateAdded() ) );
		ViewUtil.addInfo( tPlc , local.getPlaced() == 1
				? MLangManager.get( "te.time" ) : MLangManager.rep( "te.times" , Integer.valueOf( local.getPlaced() ) ) );
		IDim dim = local.getDim();
		ViewUtil.addInfo( tWid , MLangManager.rep( "te.mBlk" , CommonUtil.decMark( dim.getX() ) ) );
		ViewUtil.addInfo( tHig , MLangManager.rep( "te.mBlk" , CommonUtil.decMark( dim.getY() ) ) );
		ViewUtil.addInfo( tLen , MLangManager.rep( "te.mBlk" , CommonUtil.decMark( dim.getZ() ) ) );
		ViewUtil.addInfo( tBlk , CommonUtil.decMark( local.getBlocks() ) );
		return panel;
	}

	/**
	 * Builds the no-structure layout with buttons to the structure, collection and local
	 * libraries. It returns its width as the widest text or button plus 30. With pPlaceStr the
	 * panel is 250 high instead of 203 and starts with the placed message.
	 */
	private int viewNoStr ( final boolean pPlaceStr ) {
		MPanel panel = new MPanel(
				MPos.pos(
						this ,
						pPlaceStr ? "||m,||250" : "||m,||203"
				) , MCon.colorFrame()
		);
		MPos pos = MPos.pos( panel , "||p,[[p" );
		int widPlaced = 0;
		if ( pPlaceStr ) {
			MText tPlaced =
					new MText( pos ).title( "plcdStr" );
			widPlaced = tPlaced.getPrefWidth();
			pos = MPos.pos( "[[<>p,[]<25>p" , tPlaced );
		}
		MText text =
				new MText( pos ).title( "noStr" );
		// All three library buttons share one width: the widest of their three labels plus 50.
		int wid = Util.getWidth(
				MCon.fontButton() , MLangManager.prefix( "bu." , "libStr" , "libCol" , "libLoc" )
		) + 50;
		MButton bLibStr =
				new MButton( MPos.pos( "[[<>" + wid + ",[]s" , text ) ).title( "libStr" , new MTip() );
		bLibStr.addAction( pEvent -> ViewManager.displayLeftMenu( ViewManager.VIEW_PROJECTS ) );
		MButton bLibCol =
				new MButton( MPos.pos( "[[<>" + wid + ",[]s" , bLibStr ) ).title( "libCol" , new MTip( 2 ) );
		bLibCol.addAction( pEvent -> ViewManager.displayLeftMenu( ViewManager.VIEW_COLLECTIONS ) );
		MButton bLibLoc =
				new MButton( MPos.pos( "[[<>" + wid + ",[]s" , bLibCol ) ).title( "libLoc" , new MTip( 2 ) );
		bLibLoc.addAction( pEvent -> ViewManager.displayLeftMenu( ViewManager.VIEW_LOCAL_STRUCTURES ) );
		// The local-library button is built with its action but left disabled.
		bLibLoc.setEnabled( false );
		return CommonUtil.getMax(
				text.getPrefWidth() ,
				bLibStr.getPrefWidth() ,
				bLibCol.getPrefWidth() ,
				bLibLoc.getPrefWidth() ,
				widPlaced
		) + 30;
	}

	/**
	 * Shows only the logged-out text and returns its width plus 10 as the view width.
	 */
	private int viewLoggedOut () {
		MText text =
				new MText( MPos.pos( this , "||p,||p" ) ).title( "loggedOut" );
		return text.getPrefWidth() + 10;
	}

	@Override
	public void setPos ( @NotNull final IPos pPos , final int pDir ) {
		mPos = pPos;
		mRot = pDir;
		if ( mComboRot != null ) {
			mComboRot.setSelectedIndex( mRot );
			mFieldPosX.text( Integer.toString( mPos.getX() ) );
			mFieldPosY.text( Integer.toString( mPos.getY() ) );
			mFieldPosZ.text( Integer.toString( mPos.getZ() ) );
		}
	}

	/**
	 * Sets the structure that the next displayState shows; null leads to the no-structure layout.
	 */
	public void setPlaceable ( @Nullable final IReadableStructure pSchematic ) {
		mSchematic = pSchematic;
	}

	@NotNull
	private int[] getConvertPosDim () {
		if ( mSchematic == null ) {
			return new int[] {0, 0, 0, 0, 0};
		}
		return StrUtil.convertPosDim(
				mComboRot.getSelectedIndex() ,
				mThirdX ,
				mThirdY ,
				mThirdZ ,
				new Pos( mFieldPosX.getInt() , mFieldPosY.getInt() , mFieldPosZ.getInt() ) ,
				mSchematic.getDim()
		);
	}

	@Override
	public void afterDisplay ( final Integer pMode ) {
		// invokeLater defers sizing until the event thread has finished the current work, so the
		// components built by displayState are in place.
		SwingUtilities.invokeLater( () -> {
			// mAfterDisplay is only set once displayState has built a state. The scroll
			// then lays out the new size, which the layout before this had not.
			if ( mAfterDisplay != null ) {
				mAfterDisplay.run();
			}
			revalidate();
			afterDisplay();
		} );
	}

	@Override
	@NotNull
	public String getURI () {
		String uri;
		if ( !ISMContainer.getUpdateManager().isLegal() ) {
			uri = EURI.ATTR_ILLEGAL.toString();
		}
		else {
			if ( mSchematic == null ) {
				if ( mMode == MODE_PLACED ) {
					uri = "structure-placed/";
				}
				else {
					uri = "no-structure/";
				}
			}
			else if ( ViewUtil.isLogoutShown() ) {
				uri = EURI.ATTR_LOGGED_OUT.toString();
			}
			else if ( mSchematic instanceof IStorageStructure ) {
				uri = ( ( IStorageStructure ) mSchematic ).getProject().getURL();
			}
			else {
				uri = "local-str/" + ( ( MLocal ) mSchematic ).getFileName() + '/';
			}
		}
		return EURI.PRE_WORLD + "place-structure/" + uri;
	}

	@Override
	@NotNull
	public EView getView () {
		return EView.VIEW_PLACE_STRUCTURE;
	}

	@Override
	public void deinitializeObjects () {
		mSchematic = null;
	}

	@Override
	public int getMenuButton () {
		return 6;
	}

	@Override
	@NotNull
	public EFeature getFeature () {
		return EFeature.PLACE_STRUCTURES;
	}
}
