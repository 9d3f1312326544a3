/*
 * Keeps one shared instance of every GUI view and routes each request to show one of them. `init`
 * stores the scroll container and the left menu and registers all views with the scroll container.
 * Each display path opens an analytics view event for the view, accents it in the left menu and
 * then shows it in the scroll container. Instances implement IViewManager by looking views up by
 * EView in a map filled by the constructor, then delegating to the static methods. `init` must run
 * before any display call, because those calls use sScroll and sLeftMenu directly.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.database.ICreator;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.project_lists.MDetailProjectListsView;
import de.dravonor.ism.project_lists.MProjectListsView;
import de.dravonor.ism.search.SearchManager;
import de.dravonor.ism.storage.StorageException;
import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.ism.views.ITrackableView;
import de.dravonor.ism.views.IViewDeinit;
import de.dravonor.ism.views.IViewPos;
import de.dravonor.ism.views.MISMView;
import de.dravonor.ism.views.MViewBrowse;
import de.dravonor.ism.views.MViewCollections;
import de.dravonor.ism.views.MViewCreators;
import de.dravonor.ism.views.MViewDetailCreator;
import de.dravonor.ism.views.MViewDetailProject;
import de.dravonor.ism.views.MViewFavorites;
import de.dravonor.ism.views.MViewLocals;
import de.dravonor.ism.views.MViewPlaceShape;
import de.dravonor.ism.views.MViewPlaceStructure;
import de.dravonor.ism.views.MViewPlaced;
import de.dravonor.ism.views.MViewProjects;
import de.dravonor.ism.views.MViewRemoveStructure;
import de.dravonor.ism.views.MViewReposStructure;
import de.dravonor.ism.views.MViewSearchRes;
import de.dravonor.ism.views.MViewSettings;
import de.dravonor.ism.views.MViewTutorials;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mgui.view.MScroll;
import de.dravonor.mgui.view.MView;

import java.util.EnumMap;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import scanner.ScanStructureGui;

public class ViewManager implements IViewManager {

  public static final SearchManager SEARCH_MANAGER = new SearchManager();

  /**
   * The views are created once when the class loads and are shared by every ViewManager instance
   * and every static caller.
   */
  public static final MViewBrowse VIEW_BROWSE = new MViewBrowse();
  public static final MViewCollections VIEW_COLLECTIONS = new MViewCollections();
  public static final MViewCreators VIEW_CREATORS = new MViewCreators();
  public static final MViewDetailCreator VIEW_DETAIL_CREATOR = new MViewDetailCreator();
  public static final MViewDetailProject VIEW_DETAIL_PROJECT = new MViewDetailProject();
  public static final MDetailProjectListsView VIEW_DETAIL_PROJECT_LIST = new MDetailProjectListsView();
  public static final MViewFavorites VIEW_FAVORITES = new MViewFavorites();
  public static final MViewLocals VIEW_LOCAL_STRUCTURES = new MViewLocals();
  public static final MViewPlaced VIEW_PLACED = new MViewPlaced();
  public static final MViewPlaceShape VIEW_PLACE_SHAPE = new MViewPlaceShape();
  public static final MViewPlaceStructure VIEW_PLACE_STRUCTURE = new MViewPlaceStructure();
  public static final MViewRemoveStructure VIEW_REMOVE_STRUCTURE = new MViewRemoveStructure();
  public static final MViewReposStructure VIEW_REPOS_STRUCTURE = new MViewReposStructure();
  public static final ScanStructureGui VIEW_SCAN_STRUCTURE = new ScanStructureGui();
  public static final MViewSearchRes VIEW_SEARCH_RES = new MViewSearchRes();
  public static final MViewSettings VIEW_SETTINGS = new MViewSettings();
  public static final MProjectListsView VIEW_PROJECT_LISTS = new MProjectListsView();
  public static final MViewProjects VIEW_PROJECTS = new MViewProjects();
  public static final MViewTutorials VIEW_TUTORIALS = new MViewTutorials();

  /**
   * All views handed to the scroll container by init and keyed by EView in the constructor; a view
   * left out here has no map entry, so EView lookups for it return null.
   */
  private static final MISMView[] VIEWS = new MISMView[]{
      VIEW_BROWSE,
      VIEW_COLLECTIONS,
      VIEW_CREATORS,
      VIEW_DETAIL_CREATOR,
      VIEW_DETAIL_PROJECT,
      VIEW_DETAIL_PROJECT_LIST,
      VIEW_FAVORITES,
      VIEW_LOCAL_STRUCTURES,
      VIEW_PLACED,
      VIEW_PLACE_SHAPE,
      VIEW_PLACE_STRUCTURE,
      VIEW_REMOVE_STRUCTURE,
      VIEW_REPOS_STRUCTURE,
      VIEW_SCAN_STRUCTURE,
      VIEW_SEARCH_RES,
      VIEW_SETTINGS,
      VIEW_PROJECT_LISTS,
      VIEW_PROJECTS,
      VIEW_TUTORIALS};

  /**
   * The views that updateView refreshes; only one of them that is currently shown gets
   * redisplayed.
   */
  private static final MISMView[] UPDATE_VIEWS = new MISMView[]{
      VIEW_SCAN_STRUCTURE,
      VIEW_PLACE_STRUCTURE,
      VIEW_REPOS_STRUCTURE,
      VIEW_REMOVE_STRUCTURE,
      VIEW_PLACE_SHAPE,
      VIEW_PLACED};

  /**
   * Both are null until init runs; isCurrent(MView) treats a null scroll as no view being current.
   */
  private static MScroll sScroll;
  private static MLeftMenu sLeftMenu;

  /**
   * The view whose analytics event is still open; the next handleViewEvent or pushLastEvent closes
   * it by stamping its URI into that event.
   */
  @Nullable private static ITrackableView sLast = null;

  /**
   * Maps each EView to its view; if two views reported the same EView, the later one in VIEWS
   * would replace the earlier.
   */
  private final EnumMap<EView, MISMView> mViews = new EnumMap<>(EView.class);

  public ViewManager() {
    // Each view supplies its own key through getView.
    for (MISMView view : VIEWS) {
      mViews.put(view.getView(), view);
    }
  }

  public static void updateView() {
    for (MISMView view : UPDATE_VIEWS) {
      // Redisplaying goes through displayLeftMenu, so a refresh also closes the open view event
      // and starts a new one.
      if (isCurrent(view)) {
        displayLeftMenu(view);
      }
    }
  }

  public static void init(@NotNull MScroll pScroll, @NotNull MLeftMenu pLeftMenu) {
    sScroll = pScroll;
    sLeftMenu = pLeftMenu;

    // Registers every view with the scroll container, so the scroll container can later show any
    // of them.
    sScroll.addViews(VIEWS);
  }

  public static void displayFrame(@NotNull MISMView pView) {
    // The explorer window is opened first. The display itself is queued on the Swing event thread,
    // so it runs after this call returns.
    ISMContainer.getStrExplorer().openLazy();

    SwingUtilities.invokeLater(() -> displayLeftMenu(pView));
  }

  public static void displayDetail(ICreator pCreator) {
    // The creator is set on the shared detail view before it is shown, on the caller's thread and
    // not queued.
    VIEW_DETAIL_CREATOR.setCreator(pCreator);
    displayLeftMenu(VIEW_DETAIL_CREATOR);
  }

  public static void displayDetail(IProject pProject) {
    VIEW_DETAIL_PROJECT.setProject(pProject);
    displayLeftMenu(VIEW_DETAIL_PROJECT);
  }

  /**
   * If setPlaceable throws, the view is not displayed. The display is queued on the Swing event
   * thread, as callers may run on a storage thread.
   */
  public static void displayPlaceStr(IReadableStructure pReadableStructure) throws StorageException {
    // setPlaceable runs on the caller's thread; only the display step is queued.
    VIEW_PLACE_STRUCTURE.setPlaceable(pReadableStructure);
    SwingUtilities.invokeLater(() -> displayLeftMenu(VIEW_PLACE_STRUCTURE));
  }

  /**
   * pMode is passed through to the scroll container; the order stays the same as in the overload
   * below: event first, then the accent, then the view.
   */
  public static void displayLeftMenu(@NotNull MISMView pView, Object pMode) {
    handleViewEvent(pView);
    sLeftMenu.updateAccent(pView);
    sScroll.displayView(pView, pMode);
  }

  public static void displayLeftMenu(@NotNull MISMView pView) {
    handleViewEvent(pView);
    sLeftMenu.updateAccent(pView);
    sScroll.displayView(pView);
  }

  /**
   * Synchronized so that closing the previous event and replacing sLast happen as one step when
   * several threads display views.
   */
  public static synchronized void handleViewEvent(@NotNull ITrackableView pView) {

    if (sLast != null) {
      // The outgoing view's event gets that view's current URI before the new view takes its
      // place.
      sLast.getViewEvent().setURL(sLast.getURI());
    }

    sLast = pView;
    // The new view's event is initialised before it is pushed onto the analytics stack.
    pView.eventInit();

    ISMContainer.getAnalyticsManager().getViewEventStack().addView(pView.getViewEvent());

  }

  /**
   * Closes the open event without opening another: it stamps the URI, pushes null onto the stack
   * as a no-view entry and clears sLast. A view must have been displayed since the last such call,
   * because sLast is dereferenced directly.
   */
  public static void pushLastEvent() {
    sLast.getViewEvent().setURL(sLast.getURI());
    ISMContainer.getAnalyticsManager().getViewEventStack().addView(null);
    sLast = null;
  }

  public static boolean isCurrent(@NotNull MView pView) {
    // no view is current while the window does not exist yet
    return sScroll != null && sScroll.getCurView() == pView;
  }

  public static MScroll getScroll() {
    return sScroll;
  }

  /**
   * Unlike the static isCurrent, this method reads sScroll directly, so init must have run first.
   */
  @Override
  public boolean isCurrent(@NotNull EView pView) {
    return sScroll.getCurView() == mViews.get(pView);
  }

  @Override
  public void setPos(@NotNull EView pView, @NotNull IPos pPos, int pDir) {
    MISMView view = mViews.get(pView);
    // Only views that implement IViewPos take a position; for any other EView this method throws
    // IllegalArgumentException.
    if (view instanceof IViewPos) {
      ((IViewPos) view).setPos(pPos, pDir);
    } else {
      throw new IllegalArgumentException("no instance of IViewPos");
    }
  }

  @Override
  public void setPosGreen(@NotNull IPos pPos) {
    VIEW_SCAN_STRUCTURE.setPosGreen(pPos);
  }

  @Override
  public void setPosRed(@NotNull IPos pPos) {
    VIEW_SCAN_STRUCTURE.setPosRed(pPos);
  }

  @Override
  public void makeNote(@NotNull String pText, @NotNull String pURI) {
    // The note dialog is parented to the structure explorer's frame.
    MTrackableDialogs.makeNote(ISMContainer.getStrExplorer().getFrame(), pText, pURI);
  }

  @Override
  public void deinitializeObjects(@NotNull EView pView) {
    MISMView view = mViews.get(pView);
    // Only views that implement IViewDeinit can release their objects; for any other EView this
    // method throws IllegalArgumentException.
    if (view instanceof IViewDeinit) {
      ((IViewDeinit) view).deinitializeObjects();
    } else {
      throw new IllegalArgumentException("no instance of IViewPlaced");
    }
  }

  @Override
  public void displayFrame(@NotNull EView pView) {
    displayFrame(mViews.get(pView));
  }

  @Override
  public void displayLeftMenu(@NotNull EView pView) {
    displayLeftMenu(mViews.get(pView));
  }

  /**
   * The int mode is boxed and passed on to the Object-mode overload.
   */
  @Override
  public void displayLeftMenu(@NotNull EView pView, int pMode) {
    displayLeftMenu(mViews.get(pView), pMode);
  }
}
