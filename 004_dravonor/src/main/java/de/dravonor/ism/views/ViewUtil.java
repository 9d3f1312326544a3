/*
 * Static helpers the views call while building their pages; the only fields are constants created
 * when the class loads. A list page is usually made by header or initStrView, then initFilter,
 * then filling the ViewRes, since the filter field needs the ViewRes to act on. Favourite toggles
 * stay in step through observers the caller must unregister. Thumbnails load on their own thread
 * and are applied on the Swing event thread. noteBelow and noteAbove block on a modal dialog and
 * map the pressed button to a result.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.trackers.TrackControlledPage;
import de.dravonor.ism.analytics.util.EUTMExternal;
import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.ism.app_state.EAppState;
import de.dravonor.ism.database.ICreator;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.favorites.EFavoriteObservedOperation;
import de.dravonor.ism.favorites.IFavorite;
import de.dravonor.ism.gui.CSharedCon;
import de.dravonor.ism.gui.MTrackableDialog;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.results.ViewRes;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.Pos;
import de.dravonor.mcommons.event.IObserver;
import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mcommons.filter.types.MFilters;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mcommons.util.MTriple;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MToggle;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.schemes.types.MSchemeFont;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mgui.view.MView;
import de.dravonor.mgui.view.util.EWindowSize;
import de.dravonor.mgui.view.util.IView;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Building blocks shared by the views: headers, info rows, result lists with filter, and the
 * buttons and icons used on several pages.
 */
public final class ViewUtil {
	/**
	 * Accepts integers from minus CSharedCon.WORLD_SIZE to plus CSharedCon.WORLD_SIZE.
	 */
	public static final MFilter WORLD_SIZE = MFilters.filterInt(-CSharedCon.WORLD_SIZE, CSharedCon.WORLD_SIZE);
	public static final Color COLOR_ARROW_ENABLED = MCon.colorButtonNormal();
	public static final Font FONT_TITLE_HOVER = MSchemeFont.fontUnderline(MCon.fontTitle());

	// Each icon set is one app icon in four colours; the left arrow is the flipped right arrow.
	private static final BufferedImage ARROW = ImgUtil.getAppBuffered("arrow").orElseThrow(NullPointerException::new);
	public static final ImageIcon ICON_RIGHT_ENABLED = colored(ARROW, COLOR_ARROW_ENABLED);
	public static final ImageIcon ICON_RIGHT_ROLLOVER = colored(ARROW, MCon.colorButtonHover());
	public static final ImageIcon ICON_RIGHT_PRESSED = colored(ARROW, MCon.colorAccent());
	public static final ImageIcon ICON_RIGHT_DISABLED = colored(ARROW, MCon.colorButtonDisabled());
	public static final ImageIcon ICON_LEFT_ENABLED = colored(ImgUtil.makeFlipped(ARROW), COLOR_ARROW_ENABLED);
	public static final ImageIcon ICON_LEFT_ROLLOVER = colored(ImgUtil.makeFlipped(ARROW), MCon.colorButtonHover());
	public static final ImageIcon ICON_LEFT_PRESSED = colored(ImgUtil.makeFlipped(ARROW), MCon.colorAccent());
	public static final ImageIcon ICON_LEFT_DISABLED = colored(ImgUtil.makeFlipped(ARROW), MCon.colorButtonDisabled());
	/**
	 * A missing image makes orElseThrow fail during class initialisation, so ViewUtil itself
	 * cannot be loaded.
	 */
	private static final BufferedImage MINIMAL = ImgUtil.getAppBuffered("minimal").orElseThrow(NullPointerException::new);
	public static final ImageIcon ICON_MINIMAL_ENABLED = colored(MINIMAL, COLOR_ARROW_ENABLED);
	public static final ImageIcon ICON_MINIMAL_ROLLOVER = colored(MINIMAL, MCon.colorButtonHover());
	public static final ImageIcon ICON_MINIMAL_PRESSED = colored(MINIMAL, MCon.colorAccent());
	public static final ImageIcon ICON_MINIMAL_DISABLED = colored(MINIMAL, MCon.colorButtonDisabled());
	private static final BufferedImage DETAILED = ImgUtil.getAppBuffered("detailed").orElseThrow(NullPointerException::new);
	public static final ImageIcon ICON_DETAILED_ENABLED = colored(DETAILED, COLOR_ARROW_ENABLED);
	public static final ImageIcon ICON_DETAILED_ROLLOVER = colored(DETAILED, MCon.colorButtonHover());
	public static final ImageIcon ICON_DETAILED_PRESSED = colored(DETAILED, MCon.colorAccent());
	public static final ImageIcon ICON_DETAILED_DISABLED = colored(DETAILED, MCon.colorButtonDisabled());

	public enum LabelAlign {BOTTOM, LEFT}

	private ViewUtil() {
	}

	/**
	 * Recolours the whole image with pColor and wraps the result as an ImageIcon; each icon
	 * constant above is one such call.
	 */
	private static ImageIcon colored(@NotNull BufferedImage pImg, @NotNull Color pColor) {
		return ImgUtil.getImg(ImgUtil.makeColorChanged(pImg, pColor));
	}

	/**
	 * Puts a label under or left of a round icon button; a null key leaves the text to the caller.
	 */
	@NotNull
	public static MText roundButtonLabel(@NotNull MButton pButton, @Nullable String pLangKey, @NotNull LabelAlign pAlign) {
		MText label = new MText(MPos.pos(pAlign == LabelAlign.BOTTOM ? "||p,[]<>p" : "][p,||p", pButton));
		return pLangKey == null ? label : label.title(pLangKey);
	}

	@NotNull
	public static MText addInfo(@NotNull MText pLabel, @NotNull String pValue) {
		return new MText(MPos.pos("[]<>m<30>,||p", pLabel)).text(pValue);
	}

	@NotNull
	public static MText addInfo(@NotNull MText pLabel, int pValue) {
		// Formats the number with CommonUtil.decMark and delegates to the String overload.
		return addInfo(pLabel, CommonUtil.decMark(pValue));
	}

	@NotNull
	private static MFlowPanel headerPanel(@NotNull MView<?> pView, @NotNull String pTitle) {
		// Shared by header and headerTutorial: a frame-coloured flow panel with the title in title
		// colour and font. Each caller adds its own title-line panel.
		MFlowPanel header = new MFlowPanel(LPos.pos(pView, "[[<>m<>,[[<>61", 1), MCon.colorFrame());
		MText tTitle = new MText(MPos.pos(header, "[[<30>p,]]p<5>")).text(pTitle);
		tTitle.setForeground(MCon.colorTitleText());
		tTitle.setFont(MCon.fontTitle());
		return header;
	}

	/**
	 * The 61 px title bar that stays on top while the view scrolls.
	 */
	@NotNull
	public static MPanel header(@NotNull MView<?> pView, @NotNull String pTitle) {
		MFlowPanel header = headerPanel(pView, pTitle);
		new MPanel(MPos.pos(header, "[[<30>m<30>,]]<>1<>"), MCon.colorTitleLine());
		return header;
	}

	@NotNull
	public static MButton tutorialButton(@NotNull IView pHeader, @NotNull String pTutKey, @NotNull EUTMView pUTM) {
		// The link path comes from the language file: for pTutKey "remStr" it is "tutorials/" plus
		// the text of "tutURL.remStr", and the page title is the text of "ti.remStr".
		String url = "tutorials/" + MLangManager.get("tutURL." + pTutKey);
		return new MButton(MPos.pos(pHeader, "]]p<30>,]]s<5>"))
				.addAction(TrackControlledPage.utmURLAction(url, MLangManager.get("ti." + pTutKey), pUTM)).title("openTut");
	}

	@NotNull
	public static MButton headerTutorial(@NotNull MView<?> pView, @NotNull String pTitle, @NotNull String pTutKey, @NotNull EUTMView pUTM) {
		// The line panel is anchored to the tutorial button rather than to the header panel,
		// unlike header.
		MButton bTut = tutorialButton(headerPanel(pView, pTitle), pTutKey, pUTM);
		new MPanel(MPos.pos("H][m,]]<>1<>", bTut), MCon.colorTitleLine());
		return bTut;
	}

	@NotNull
	public static MButton titleTutorial(@NotNull MView<?> pView, @NotNull String pTutKey, @NotNull EUTMView pUTM) {
		return headerTutorial(pView, MLangManager.get("ti." + pTutKey), pTutKey, pUTM);
	}

	/**
	 * A header and a paged result list below the filter bar; the view grows with the list.
	 */
	@NotNull
	public static ViewRes initStrView(@NotNull MISMView<?> pView, @NotNull String pTitleKey, int pExtraHeight) {
		MPanel header = header(pView, MLangManager.get("te." + pTitleKey));
		// Every list built here uses the CSettings.SETTING_VIEW_STRUCTURES setting, whichever view
		// calls it.
		ViewRes viewRes = new ViewRes(MPos.pos(pView, "||<>m<>,[[<105>p"), ViewManager.getScroll(), CSettings.SETTING_VIEW_STRUCTURES, true) {
			@Override
			protected void actPrefDim(int pWidth, int pHeight) {
				// The view follows the list's preferred size, taller by pExtraHeight: with 300 and
				// a list of 900 px, the view becomes 1200 px.
				pView.setDim(pWidth, pHeight + pExtraHeight);
			}

			@Override
			protected int getSort() {
				return 0;
			}
		};
		viewRes.buttonsResType(MPos.pos(header, "]]p<30>,]]p<5>"));
		viewRes.buttonsPage(MPos.pos(pView, "||p,]]p<25>"));
		return viewRes;
	}

	public static void initFilter(@NotNull MISMView<?> pView, @NotNull ViewRes pViewRes) {
		MFlowPanel panelFilter = new MFlowPanel(LPos.pos(pView, "[[<>m<>,[[<61>60", 1), 61, MCon.colorFrame());
		// The short overload uses 121 as the sticky edge, which makes the scroll clamp in the
		// listener 0, so each filter change scrolls back to the top.
		initFilter(pView, 121, MPos.pos(panelFilter, "||<30>M850<30>,||<>30<>"), pViewRes);
	}

	/**
	 * Filters the list while typing. pStickyY is the lower edge of the filter bar: a list scrolled
	 * past it is set back so that its first result stays just below the attached bar.
	 */
	public static void initFilter(@NotNull MISMView<?> pView, int pStickyY, @NotNull MMPos pFieldPos, @NotNull ViewRes pViewRes) {
		MField field = new MField(pFieldPos).title("filter");
		field.addListener(pEvent -> {
			String text = field.getText();
			boolean changed;
			// A field showing its placeholder counts as empty, so the filter is cleared rather
			// than applied to the placeholder text.
			if (text.isEmpty() || text.equals(field.getPlaceholder())) {
				// When clearing, the list counts as changed only if a highlight text was set
				// before.
				changed = pViewRes.getHighlightText() != null;
				pViewRes.resetFilter();
				pViewRes.setHighlightText(null);
			} else {
				// The non-short-circuit | makes filter(text) run even when the highlight text
				// already differs; changed is true if the filter altered the results or the text
				// is new.
				changed = pViewRes.filter(text) | !text.equals(pViewRes.getHighlightText());
				pViewRes.setHighlightText(text);
			}
			if (changed) {
				JScrollBar bar = ViewManager.getScroll().getVerticalScrollBar();
				// Keeps the scroll position, but not past pStickyY - 121: with pStickyY 500, a bar
				// at 200 stays at 200 and a bar at 800 goes to 379.
				int scrolled = Math.min(bar.getValue(), pStickyY - 121);
				// Each filter change shows the results from the first page.
				pViewRes.setPage(0);
				pViewRes.displayResPage();
				// The saved position is applied later on the event thread instead of at once,
				// after displayResPage has rebuilt the list.
				SwingUtilities.invokeLater(() -> bar.setValue(scrolled));
			}
		});
	}

	/**
	 * Title-styled text that underlines on hover and runs pAction on click.
	 */
	@NotNull
	public static MText titleSelectable(@NotNull MMPos pPos, @NotNull String pText, @NotNull Runnable pAction) {
		MText text = new MText(pPos).text(pText);
		text.setForeground(MCon.colorTitleText());
		text.setFont(MCon.fontTitle());
		text.setCursor(CSharedCon.CURSOR_HAND);
		text.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent pEvent) {
				// Runs on mouse press, not on release or click.
				pAction.run();
			}

			@Override
			public void mouseEntered(MouseEvent pEvent) {
				// Swaps to the underlined title font while the pointer is over the text, and back
				// on exit.
				text.setFont(FONT_TITLE_HOVER);
			}

			@Override
			public void mouseExited(MouseEvent pEvent) {
				text.setFont(MCon.fontTitle());
			}
		});
		return text;
	}

	/**
	 * Shows the placeholder until the thumbnail has loaded; a click opens the project.
	 */
	@NotNull
	public static MButton thumbnailButton(@NotNull MMPos pPos, @NotNull IProject pProject) {
		MButton button = new MButton(pPos, CSharedCon.ICON_THUMBNAIL).addAction(pEvent -> ViewManager.displayDetail(pProject));
		button.setCursor(CSharedCon.CURSOR_HAND);
		// Each button starts its own thread named "thumbnail". The icon is set back on the Swing
		// event thread, and if loadThumbnail returns empty, the placeholder icon stays.
		new Thread(() -> SharedUtil.loadThumbnail(pProject.getPID()).ifPresent(pImg -> SwingUtilities.invokeLater(() -> button.setIcon(ImgUtil.getImg(pImg)))), "thumbnail").start();
		return button;
	}

	/**
	 * The toggle follows the favourites of pProject; its title shows the state. B reacts to
	 * FAVORITE_REMOVED and C to FAVORITE_ADDED; the caller removes them again when it rebuilds.
	 */
	@NotNull
	public static MTriple<MToggle, IObserver<IFavorite>, IObserver<IFavorite>> buttonFav(@NotNull MMPos pPos, @NotNull IProject pProject) {
		MToggle toggle = new MToggle(pPos, false);
		// Starts from the stored favourite state; the action just calls favor, and the observers
		// below then set selection and title.
		showFav(toggle, ISMContainer.getFavoritesManager().isFavorite(pProject));
		toggle.addAction(pEvent -> ISMContainer.getFavoritesManager().favor(pProject));
		// On a removal the toggle stays selected only if another project was removed: with this
		// project's PID 7, removing PID 7 clears it and removing PID 3 leaves it as it was.
		IObserver<IFavorite> removed = pFav -> showFav(toggle, pFav.getPID() != pProject.getPID() && toggle.isSelected());
		// On an addition the toggle turns on for this project's PID and otherwise keeps its
		// current state.
		IObserver<IFavorite> added = pFav -> showFav(toggle, pFav.getPID() == pProject.getPID() || toggle.isSelected());
		ISMContainer.getFavoritesManager().registerObserver(EFavoriteObservedOperation.FAVORITE_REMOVED, removed);
		ISMContainer.getFavoritesManager().registerObserver(EFavoriteObservedOperation.FAVORITE_ADDED, added);
		return new MTriple<>(toggle, removed, added);
	}

	private static void showFav(@NotNull MToggle pToggle, boolean pFavorite) {
		pToggle.setSelected(pFavorite);
		pToggle.title(pFavorite ? "faved" : "fav");
	}

	@NotNull
	public static MButton buttonProject(@NotNull MMPos pPos, @NotNull IProject pProject, @NotNull EUTMExternal pUTM) {
		return new MButton(pPos).addAction(pEvent -> SharedUtil.openProject(pProject, pUTM)).title("openProj");
	}

	@NotNull
	public static MButton buttonCre(@NotNull MMPos pPos, @NotNull ICreator pCreator, @NotNull EUTMExternal pUTM) {
		return new MButton(pPos).addAction(pEvent -> SharedUtil.openCreator(pCreator, pUTM)).title("openCre");
	}

	/**
	 * Which third (0..2) of a 65 px anchor icon pPx lies in.
	 */
	public static int getThird(int pPx) {
		// Multiplies before dividing so integer division keeps precision, then clamps. For
		// example, 21 px gives 63/65 = 0, 22 gives 1, 44 gives 2, and 70 or a negative value is
		// held to 2 or 0.
		return Math.max(0, Math.min(2, pPx * 3 / 65));
	}

	@NotNull
	public static IPos checkPos(@Nullable IPos pPos) {
		// A given position is returned unchanged; only null falls back to the player's position.
		if (pPos != null) {
			return pPos;
		}
		try {
			return ISMContainer.getWorldInfoManager().getPlayerPos();
		} catch (IllegalStateException pE) {
			return new Pos(0, 64, 0);
		}
	}

	public static boolean isLogoutShown() {
		// True when the state from getMCSideState is anything but RUNNING, or when the world info
		// manager reports a logout.
		return ISMContainer.getMCSideState().getState() != EAppState.RUNNING || ISMContainer.getWorldInfoManager().isLoggedOut();
	}

	/**
	 * Asks before placing below the world: 0 cancel, 1 remove the bedrock layer, 2 keep it.
	 */
	public static int noteBelow(@NotNull String pURI) {
		// The button keys are passed in return order, so their positions give 0, 1 and 2.
		return ask(pURI, "noteBelow", "cancel", "remBedrock", "keepBedrock");
	}

	/**
	 * Asks before placing a structure whose top is above 255.
	 */
	public static boolean noteAbove(@NotNull String pURI) {
		// Only "ok" at index 1 yields true; "cancel" and closing the dialog both yield 0 and so
		// false.
		return ask(pURI, "noteAbove", "cancel", "ok") == 1;
	}

	/**
	 * Modal dialog; returns the index of the button pressed, 0 if it was closed.
	 */
	private static int ask(@NotNull String pURI, @NotNull String pText, @NotNull String... pButtons) {
		// A one-element array lets the button lambdas write the result; it stays 0 when the dialog
		// is closed without a button.
		int[] res = {0};
		MTrackableDialog dialog = new MTrackableDialog(ISMContainer.getStrExplorer().getFrame(), EWindowSize.FIVE) {
			@Override
			public void init(@NotNull MDialog pView) {
				new MText(MPos.pos(pView, "||m,||m<60>")).title(pText);
				IComp last = pView;
				for (int i = 0; i < pButtons.length; i++) {
					// A copy of i, since the lambda can only capture an effectively final
					// variable.
					int value = i;
					// The first button is anchored to the dialog, and each later one to the button
					// before it.
					last = new MButton(i == 0 ? MPos.pos(pView, "[[p,]]s") : MPos.pos("[]p,||p", last))
							.addAction(pEvent -> {
								res[0] = value;
								pView.dispose();
							}).title(pButtons[i]);
				}
			}

			@Override
			@NotNull
			protected String getURI() {
				return pURI;
			}
		};
		dialog.title("note");
		// Returns only after the dialog is disposed, because it is modal; res then holds the
		// pressed index.
		dialog.setVisible(true);
		return res[0];
	}
}
