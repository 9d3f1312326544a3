/*
 * Shows project lists grouped by genre and switches between loading, loaded or updated, and failed
 * displays. displayState asks getAction for a Runnable based on the previous state, the target
 * state and whether the view was already loaded, then runs it. The loading Runnable shows text
 * animated by a background thread. The loaded Runnable builds one header and one MBox per genre,
 * with a thumbnail button per list, and hands thumbnail loading to a MasterThread. setCurrentState
 * displays the new state at once when this view is current; otherwise it records the state and
 * clears mIsLoaded so the next display rebuilds from scratch.
 */
package de.dravonor.ism.project_lists;

import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.gui.CSharedCon;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.views.MISMView;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MEditor;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.view.MBox;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mthread.MAction;
import de.dravonor.mthread.MasterThread;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class MProjectListsView extends MISMView<EProjectListsViewState> {

    @NotNull
    private final Runnable      mRunFailed       = () -> {
        // The failure display shows the "noProjectLists" editor and sizes the view to the editor's
        // width plus two default gaps, 200 high.
        MEditor text = new MEditor(MPos.pos(this, "||p,||p")).title("noProjectLists");

        setDim(text.prefWidth() + 2 * MCon.defaultGap(), 200);
        updatePref();
    };
    @NotNull
    private final Runnable      mRunLoaded       = () -> {
        final Optional<IGenreManager> genreManager = ISMContainer.getProjectListLoader().getGenreManager();

        // Without a genre manager the failure display is shown instead.
        if (genreManager.isPresent()) {
            final List<IGenre>    genres         = genreManager.get().getGenres();
            final ArrayList<MAction> thumbnailTasks = new ArrayList<>(genres.size());
            final MBox[]          boxes          = new MBox[genres.size()];

            initGenres(boxes, thumbnailTasks, genres);

            // Layout refresh is deferred to the Swing event thread: the view first, then each
            // genre box, then the scroll pane returns to the top.
            SwingUtilities.invokeLater(() -> {
                if (getPos() != null) {
                    getPos().updateView();
                }

                for (final MBox box : boxes) {
                    if (box.getPos() != null) {
                        box.getPos().updateView();
                    }
                }

                ViewManager.getScroll().scrollToTop();
            });

            final int cores = Runtime.getRuntime().availableProcessors();
            // The third argument is the larger of task count and core count; for example, 3 tasks
            // on 8 cores gives 8.
            new MasterThread(thumbnailTasks, "str-loader", Math.max(thumbnailTasks.size(), cores)).start();

            updatePref();
        } else {
            mRunFailed.run();
        }
    };
    /**
     * Volatile because the loading animation thread reads it outside the event thread.
     */
    private volatile EProjectListsViewState mCurrentState    = EProjectListsViewState.LOADING;
    @NotNull
    private final Runnable      mRunLoading      = () -> {
        final String main = "loading project lists";
        MText text = new MText(MPos.pos(this, "||p,||p")).text(main + "...");
        setDim(300, 200);
        // Every 750 ms this cycles through "", ".", "..", "..." via i = (i + 1) % 4. It rechecks
        // state and visibility after sleeping so it never overwrites the text once loading has
        // ended. An interrupt is logged and the loop continues.
        new Thread(() -> {
            final String[] dots = {"", ".", "..", "..."};
            int            i    = 0;

            while (mCurrentState == EProjectListsViewState.LOADING && isVisible()) {
                try {
                    Thread.sleep(750);
                } catch (final InterruptedException pE) {
                    ISMContainer.getLogger().log(pE);
                }

                if (mCurrentState == EProjectListsViewState.LOADING && isVisible()) {
                    text.setText(main + dots[i]);
                    i = (i + 1) % 4;
                }
            }
        }).start();
    };
    /**
     * mIsLoaded selects which branch of getAction applies; mAfterDisplay is set by stash so the
     * next afterDisplay call does its deferred work once.
     */
    private       boolean       mIsLoaded        = false;
    private       boolean       mAfterDisplay    = false;

    private static void initProjectLists(@NotNull final MBox[] pBoxes, @NotNull final List<MAction> pThumbnailTasks,
                                         @NotNull final IGenre pGenre, final int pI) {
        for (final IProjectList projectList : pGenre.getProjectList()) {
            // Every list of the genre is added to the same panel, the one inside the genre's box
            // at index pI.
            final MPanel panel = pBoxes[pI].getPanel();
            panel.setBackground(MCon.colorFrame().darker());

            // The button starts with the placeholder icon; clicking it opens the detail view for
            // this list in the left menu.
            final MButton thumb = new MButton(MPos.pos(panel, "[[<>260<>,[[<>150<>"), CSharedCon.ICON_THUMBNAIL);
            thumb.addAction(pEvent -> {
                ViewManager.VIEW_DETAIL_PROJECT_LIST.setProjectList(projectList);
                ViewManager.displayLeftMenu(ViewManager.VIEW_DETAIL_PROJECT_LIST);
            });
            thumb.setCursor(CSharedCon.CURSOR_HAND);
            // The queued task forces a new random pick and only swaps the icon when a real image
            // was composed, keeping the placeholder otherwise.
            pThumbnailTasks.add(new MAction(() -> {
                final Icon icon = projectList.getThumbnail(true);

                if (icon != CSharedCon.ICON_THUMBNAIL) {
                    thumb.setIcon(icon);
                }
            }));

            // The title sits 8 below the thumbnail and the description 8 below the title.
            final MText projectTitle = new MText(MPos.pos("V[[p,[]<8>p", thumb)).text(projectList.getTitle());
            projectTitle.setForeground(MCon.colorTitleText());

            new MText(MPos.pos("V[[p,[]<8>p<>", projectTitle)).text(projectList.getDesc());
        }
    }

    @NotNull
    private static Dimension getPrefDim(@NotNull final MBox[] pBoxes) {
        // Width starts at 320 and height at 75; each laid-out box adds its preferred height plus
        // 58, and 60 is added to the widest box. Boxes of 500x300 and 280x200 give 560 wide and
        // 75+358+258 = 691 high.
        int width  = 320;
        int height = 75;

        for (final MBox box : pBoxes) {
            if (box.getPos() != null) {
                width = Math.max(width, box.getPos().getPrefWidth());
                height += box.getPos().getPrefHeight() + 58;
            }
        }

        return new Dimension(60 + width, height);
    }

    @Override
    protected void stash(@NotNull final EProjectListsViewState pState) {
        // The stash is skipped only when the view is already loaded, the state is unchanged, and
        // that state is LOADED or UPDATED, since "&&" binds tighter than "||".
        if (!mIsLoaded || mCurrentState != pState
            || pState != EProjectListsViewState.LOADED && pState != EProjectListsViewState.UPDATED) {
            mAfterDisplay = true;
            super.stash(pState);
        }
    }

    @Override
    protected void displayState(@NotNull final EProjectListsViewState pState) {
        // The action is chosen from the previous state before mCurrentState is overwritten.
        // mIsLoaded is set only after the Runnable runs, so getAction still sees whether this is
        // the first build.
        final Runnable runnable = getAction(mCurrentState, pState);

        mCurrentState = pState;
        runnable.run();
        mIsLoaded = true;
    }

    public void setCurrentState(@NotNull final EProjectListsViewState pCurrentState) {
        // Displays immediately when the scroll pane exists and this view is current; otherwise a
        // changed state is recorded and mIsLoaded is cleared.
        if (ViewManager.getScroll() != null && ViewManager.isCurrent(ViewManager.VIEW_PROJECT_LISTS)) {
            ViewManager.VIEW_PROJECT_LISTS.display(pCurrentState);
        } else if (pCurrentState != mCurrentState) {
            mIsLoaded = false;
            mCurrentState = pCurrentState;
        }
    }

    private Runnable getAction(@NotNull final EProjectListsViewState pOldState,
                               @NotNull final EProjectListsViewState pCurrentState) {
        // When loaded, a repeated state does nothing. LOADING may move to LOADED, UPDATED or
        // FAILED, and LOADED may move to UPDATED; every other transition throws. When not loaded,
        // the target state alone picks the Runnable.
        if (mIsLoaded) {
            if (pOldState == pCurrentState) {
                return () -> {
                };
            } else if (pOldState == EProjectListsViewState.LOADING) {
                if (pCurrentState == EProjectListsViewState.LOADED || pCurrentState == EProjectListsViewState.UPDATED) {
                    return mRunLoaded;
                } else if (pCurrentState == EProjectListsViewState.FAILED) {
                    return mRunFailed;
                } else {
                    throw new IllegalArgumentException();
                }
            } else if (pOldState == EProjectListsViewState.LOADED && pCurrentState == EProjectListsViewState.UPDATED) {
                return mRunLoaded;
            } else {
                throw new IllegalArgumentException();
            }
        } else if (pCurrentState == EProjectListsViewState.LOADING) {
            return mRunLoading;
        } else if (pCurrentState == EProjectListsViewState.LOADED || pCurrentState == EProjectListsViewState.UPDATED) {
            return mRunLoaded;
        } else if (pCurrentState == EProjectListsViewState.FAILED) {
            return mRunFailed;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public EProjectListsViewState getDefaultState() {
        return mCurrentState;
    }

    @Override
    public void initialize() {
        // A fixed 61-high header across the top carries the page title.
        final MFlowPanel header = new MFlowPanel(LPos.pos(this, "[[<>m<>,[[<>61", 1), MCon.colorFrame());

        new MTitle(MPos.pos(header, "[[m,]]<>p<>")).title("projectList");
    }

    private void initGenres(@NotNull final MBox[] pBoxes, @NotNull final List<MAction> pThumbnailTasks,
                            @NotNull final List<IGenre> pGenres) {
        int     i    = 0;
        IComp last = null;

        for (final IGenre genre : pGenres) {
            MPos pos;

            // The first genre header is anchored to the view; each later header goes directly
            // below the previous genre's box.
            if (i == 0) {
                pos = LPos.pos(this, "||<>m<>,[[<76>45", 1 + i);
            } else {
                pos = LPos.pos("||<>m<>,[]45", last, 1 + i);
            }

            final MFlowPanel panelHeader = new MFlowPanel(pos, 61, MCon.colorFrame());
            new MTitle(MPos.pos(panelHeader, "[[m,]]<>p<>")).text(genre.getName());

            if (i == 0) {
                pos = MPos.pos(this, "||<>m<>,[[<136>p");
            } else {
                pos = MPos.pos("[[<>m<>,[]<75>p", last);
            }

            // Each box recomputes the whole view's size from all boxes whenever its scroll
            // dimensions change.
            pBoxes[i] = new MBox(pos, 260, 260) {
                @Override
                public void updateScrollDim(final int pWidth, final int pHeight) {
                    final Dimension prefDim = MProjectListsView.getPrefDim(pBoxes);
                    MProjectListsView.this.setDim(prefDim.width, prefDim.height);
                }
            };
            pBoxes[i].setBackground(MCon.colorFrame());

            initProjectLists(pBoxes, pThumbnailTasks, genre, i);

            // The current box becomes the anchor for the next genre's header and box.
            last = pBoxes[i];

            ++i;
        }
    }

    @Override
    public void afterDisplay(@NotNull final EProjectListsViewState pState) {
        // Runs only once after each stash, deferring the no-argument afterDisplay to the Swing
        // event thread.
        if (mAfterDisplay) {
            mAfterDisplay = false;
            SwingUtilities.invokeLater(this::afterDisplay);
        }
    }

    @Override
    @NotNull
    public String getURI() {
        return "structure-lists/overview/";
    }

    @Override
    @NotNull
    public EView getView() {
        return EView.VIEW_PROJECT_LISTS;
    }

    @Override
    public int getMenuButton() {
        return 1;
    }

    @Override
    @NotNull
    public EFeature getFeature() {
        return EFeature.PROJECT_LISTS;
    }
}
