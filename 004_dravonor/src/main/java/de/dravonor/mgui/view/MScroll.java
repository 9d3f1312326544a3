package de.dravonor.mgui.view;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.ICompound;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.MReflection;
import de.dravonor.mgui.view.util.IView;
import de.dravonor.mgui.view.util.MScrollPaneStyle;
import de.dravonor.mlog.MLog;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BoundedRangeModel;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * a <code>JScrollPane</code> that shows one of several views
 */
public class MScroll extends JScrollPane implements IView {

    /**
     * Only KEYS decides behaviour: even indices drive the vertical model, odd the horizontal, and
     * 0 and 1 scroll back. NAMES are just action-map keys and must stay distinct.
     */
    private static final String[] NAMES = new String[] {"Up", "Down", "Left", "Right"};
    private static final int[] KEYS = new int[] {KeyEvent.VK_UP, KeyEvent.VK_LEFT, KeyEvent.VK_DOWN, KeyEvent.VK_RIGHT};

    /**
     * Pixels per wheel/arrow unit and per key press.
     */
    private static final int SCROLL_INCREMENT = 40;

    private final MMPos mPos;

    private final boolean mIsUpdatable;

    @NotNull private ArrayList<MView> mViews = new ArrayList<>();
    private MView mCurView;
    /**
     * Stays true unless setViewActivated(false); the viewport made in setViewportView checks it
     * before moving.
     */
    private boolean mViewActivated = true;

    private volatile boolean mIsMiddleActive;
    /**
     * Anchor of a middle-click scroll. mMiddleCurrent follows the mouse while active.
     */
    private Point mMiddleClicked;
    private Point mMiddleCurrent;
    /**
     * The polling thread of the current middle-click scroll; older threads end when replaced.
     */
    private volatile Thread mMiddleThread;

    /**
     * Creates this Object
     *
     * @param pView the parent view
     */
    public MScroll(@NotNull IView pView) {
        this(MPos.pos(pView, "||<>m<>,||<>m<>"), true);
    }

    /**
     * Creates this Object
     *
     * @param pPos the position
     */
    public MScroll(MMPos pPos) {
        this(pPos, true);
    }

    /**
     * Creates this Object
     *
     * @param pPos the position
     * @param pScrollByKeys if true it is possible to use the keys to scroll
     */
    public MScroll(MMPos pPos, boolean pScrollByKeys) {
        mPos = pPos;
        mPos.addComp(this);
        MCon.styleScroll(this);

        getVerticalScrollBar().setUnitIncrement(SCROLL_INCREMENT);
        getHorizontalScrollBar().setUnitIncrement(SCROLL_INCREMENT);
        if (pScrollByKeys) {
            // Arrow keys are bound for the whole focused window, not only when this scroll has
            // focus.
            scrollByKeys();
        }
        mIsUpdatable = true;
        MCompListeners.compInitialized(this);
    }

    /**
     * Creates a MScroll with a single empty MView in it.
     *
     * @param pView the parent view
     * @return the scroll
     */
    @NotNull
    public static MScroll single(@NotNull IView pView) {
        return single(MPos.pos(pView, "||<>m<>,||<>m<>"), true);
    }

    /**
     * Creates a MScroll with a single empty MView in it.
     *
     * @param pPos  the position
     * @return the scroll
     */
    @NotNull
    public static MScroll single(MMPos pPos) {
        return single(pPos, true);
    }

    /**
     * Creates a MScroll with a single empty MView in it.
     *
     * @param pPos  the position
     * @param pScrollByKeys if true it is possible to use the keys to scroll
     * @return the scroll
     */
    @NotNull
    public static MScroll single(MMPos pPos, boolean pScrollByKeys) {
        MScroll scroll = new MScroll(pPos, pScrollByKeys);
        // Placeholder view whose state is ignored, with a default state of -1. It gives add() a
        // target.
        scroll.addViews(new MView<Integer>() {
            @Override protected void displayState(Integer pState) {}

            @Override public Integer getDefaultState() {
                return -1;
            }
        });
        // Makes the placeholder current; until some view is displayed mCurView is null and add,
        // attachHeader, halfHeader and setPreferred would throw NullPointerException.
        scroll.displayView(0);
        return scroll;
    }

    /**
     * retrieves an existing MScroll inside an IView
     *
     * @param pView the parent IView
     * @param pPath the path as string to get the MScroll. If the scroll is just the first MComp inside an IView, the path would be ".0" only.
     *              If the name of a MScroll is "myName" and the scroll is the fifth MComp after the MScroll with name "parentName" and
     *              "parentName" is the second MComp inside the view, the path would be "1.myName" or "parentName.myName".
     * @return the MScroll
     */
    @NotNull
    public static MScroll retrieve(@NotNull IView pView, @NotNull String pPath) {
        return MReflection.retrieveComp(pView, pPath, MScroll.class);
    }

    /**
     * replaces the views of the scroll
     *
     * @param pViews the views
     */
    public void addViews(@NotNull MView... pViews) {
        // Replaces any earlier views. The list is copied because Arrays.asList is fixed-size and
        // remove() must work on it.
        mViews = new ArrayList<>(Arrays.asList(pViews));
        for (MView view : pViews) {
            view.setScroll(this);
        }
    }

    /**
     * displays the view, only one at a time (calls {@link #displayView(MView)} with the view at the given index of {@link #mViews})
     *
     * @param pViewIndex the index of the view to show
     */
    public void displayView(int pViewIndex) {
        // An index outside mViews throws IndexOutOfBoundsException.
        displayView(mViews.get(pViewIndex));
    }

    /**
     * displays the view, only one at a time (calls {@link #displayView(MView, Object)} with the view at the given index of
     * {@link #mViews})
     *
     * @param pViewIndex the index of the view to show
     * @param pState the parameter with which to display it
     */
    public void displayView(int pViewIndex, Object pState) {
        displayView(mViews.get(pViewIndex), pState);
    }

    /**
     * displays the view, only one at a time (calls {@link #displayView(MView, Object)} with the view and its default state, the default
     * state is returned from {@link MView#getDefaultState()})
     *
     * @param pView the view to show
     */
    public void displayView(@NotNull MView pView) {
        displayView(pView, pView.getDefaultState());
    }

    /**
     * displays the view, only one at a time
     *
     * @param pView the view to show
     * @param pState the parameter with which to display it
     */
    public void displayView(@NotNull MView pView, Object pState) {
        // Switching happens only for a different view; showing the current view again just passes
        // the new state on.
        if (!pView.equals(mCurView)) {
            for (MView view : mViews) {
                // Exactly one view of mViews stays visible.
                view.setVisible(view == pView);
            }
            mCurView = pView;
            setViewportView(pView);
        }
        // Runs on every call, including repeats of the current view.
        pView.display(pState);
    }

    /**
     * scrolls the scroll bars by the arrow keys press
     *
     * @return this Object
     */
    @NotNull
    public MScroll scrollByKeys() {
        InputMap inMap = getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        // Index 0 is vertical and 1 horizontal, matching finalI % 2 below.
        final BoundedRangeModel[] models = new BoundedRangeModel[] {getVerticalScrollBar().getModel(), getHorizontalScrollBar().getModel()};
        for (int i = 0; i < KEYS.length; i++) {
            inMap.put(KeyStroke.getKeyStroke(KEYS[i], 0), NAMES[i]);
            final int finalI = i;
            getActionMap().put(NAMES[i], new AbstractAction() {
                @Override public void actionPerformed(ActionEvent e) {
                    // up and left scroll back, down and right scroll forward
                    models[finalI%2].setValue(models[finalI%2].getValue() + (finalI < 2 ? -SCROLL_INCREMENT : SCROLL_INCREMENT));
                }
            });
        }
        return this;
    }

    /**
     * if a scroll bar is necessary, clicking the middle mouse button starts moving the scroll bars and clicking it again halts the movement.
     * the movement is proportional to the distance of the mouse from the position where the button was clicked
     *
     * @return this Object
     */
    @NotNull
    public MScroll scrollByMiddleButton() {
        addMouseListener(new MouseAdapter() {
            @Override public void mouseClicked(@NotNull final MouseEvent pE) {
                if (SwingUtilities.isMiddleMouseButton(pE)) {
                    // Each middle click toggles: the second click ends the polling thread's loop
                    // and restores the cursor.
                    mIsMiddleActive = !mIsMiddleActive;

                    verticalScrollBar.isEnabled();
                    boolean verticalNec = MScrollPaneStyle.isVerticalScrollBarNecessary(getViewport());
                    boolean horizontalNec = MScrollPaneStyle.isHorizontalScrollBarNecessary(getViewport());
                    if (mIsMiddleActive && (verticalNec || horizontalNec)) {
                        Cursor cursor;
                        // The cursor shows which directions can scroll.
                        if (verticalNec && horizontalNec) {
                            cursor = MCon.cursorBoth();
                        } else {
                            if (verticalNec) {
                                cursor = MCon.cursorVertical();
                            } else {
                                cursor = MCon.cursorHorizontal();
                            }
                        }
                        setCursor(cursor);
                        mMiddleClicked = pE.getPoint();
                        // Starts with no offset, so nothing moves until the mouse does.
                        mMiddleCurrent = mMiddleClicked;
                        // Polls every 25 ms while active. Example: mouse 50 px below the anchor
                        // gives 0.6 × 50 = 30 px per tick, about 1200 px/s.
                        Thread thread = new Thread(() -> {
                            while (mIsMiddleActive && mMiddleThread == Thread.currentThread()) {
                                SwingUtilities.invokeLater(() -> {
                                    int diff = mMiddleCurrent.y-mMiddleClicked.y;
                                    // Offsets under 20 px are a dead zone. The int cast truncates
                                    // toward zero, e.g. -25 gives -15.
                                    if (Math.abs(diff) >= 20) {
                                        verticalScrollBar.setValue(verticalScrollBar.getValue()+ (int)(0.6*diff));
                                    }

                                    diff = mMiddleCurrent.x-mMiddleClicked.x;
                                    if (Math.abs(diff) >= 20) {
                                        horizontalScrollBar.setValue(horizontalScrollBar.getValue()+ (int)(0.6*diff));
                                    }
                                });
                                try {
                                    Thread.sleep(25);
                                } catch (InterruptedException pE1) {
                                    // An interrupt is only logged; the loop keeps running while
                                    // active.
                                    MLog.log(pE1);
                                }
                            }
                        });
                        mMiddleThread = thread;
                        thread.start();
                    } else {
                        mIsMiddleActive = false;
                        setCursor(Cursor.getDefaultCursor());
                    }
                }
            }
        });
        addMouseMotionListener(new MouseMotionListener() {
            @Override public void mouseDragged(MouseEvent pEvent) {}

            @Override public void mouseMoved(@NotNull MouseEvent pEvent) {
                if (mIsMiddleActive) {
                    // Movement is tracked only during middle-button scrolling.
                    mMiddleCurrent = pEvent.getPoint();
                }
            }
        });
        return this;
    }

    /**
     * scrolls the content to the top
     */
    public void scrollToTop() {
        verticalScrollBar.setValue(verticalScrollBar.getMinimum());
    }

    /**
     * scrolls the content to the left
     */
    public void scrollToLeft() {
        horizontalScrollBar.setValue(horizontalScrollBar.getMinimum());
    }

    /**
     * scrolls the content to the bottom
     */
    public void scrollToBottom() {
        // Passes the maximum; the default scroll bar model caps the value at maximum minus the
        // visible extent.
        verticalScrollBar.setValue(verticalScrollBar.getMaximum());
    }

    /**
     * scrolls the content to the right
     */
    public void scrollToRight() {
        horizontalScrollBar.setValue(horizontalScrollBar.getMaximum());
    }

    /**
     * if set to false, the viewport ignores changes of the view position, so that the scroll does not jump around
     *
     * @param pViewActivated if the view is activated
     */
    public void setViewActivated(boolean pViewActivated) {
        mViewActivated = pViewActivated;
    }

    /**
     * sets the y position of the header to the pOffset when the content is scrolled below pOffset
     *
     * @param pOffset the y offset
     * @param pPosY the yPos
     * @return the new y
     */
    public int attachHeader(int pOffset, int pPosY) {
        // The view sits at y = -scroll distance inside the viewport. Example: pOffset 0, scrolled
        // 120 gives y -120 and tmp 120; a header at 80 moves to 120 to stay at the visible top.
        int scrollY = mCurView.getY();
        if (scrollY < pOffset) {
            int tmp = -1*scrollY+pOffset;
            if (tmp > pPosY) {
                return tmp;
            }
        }
        return pPosY;
    }

    /**
     * attaches the header like {@link #attachHeader(int, int)} and reduces its height by the amount the view is scrolled past pOffset
     *
     * @param pOffset the y offset
     * @param pInitGap the gap in pixels between the view before scrolling and the header
     * @param pPosY the y position
     * @param pHeight the height
     * @return a int array {new y, new height}
     */
    @NotNull
    public int[] halfHeader(int pOffset, int pInitGap, int pPosY, int pHeight) {
        int scrollY = mCurView.getY();
        if (scrollY < pOffset) {
            int newY = -1*scrollY+pOffset;
            if (newY > pPosY) {
                // Shrinks by the scroll distance. Example: height 50, gap 10, offset 0, scrolled
                // 30 gives 30; scrolled 80 gives -20, clamped to 0.
                int newHeight = Math.max(0, pHeight+scrollY+pInitGap-pOffset);
                return new int[] {newY, newHeight};
            }
        }
        return new int[] {pPosY, pHeight};
    }

    /**
     * sets the preferred layout size of the scroll and the current view
     *
     * @param pWidth the width
     * @param pHeight the height
     */
    public void setPreferred(int pWidth, int pHeight) {
        setPreferred(new Dimension(pWidth, pHeight));
    }

    /**
     * sets the preferred layout size of the scroll and the current view
     *
     * @param pPreferred the preferred size
     */
    public void setPreferred(Dimension pPreferred) {
        setPreferredSize(pPreferred);
        // Needs a displayed view, else NullPointerException.
        mCurView.setPreferredSize(pPreferred);
    }

    /**
     * gets the current view shown inside the scroll
     *
     * @return the current showing view
     */
    public MView getCurView() {
        return mCurView;
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        update();
    }

    /**
     * @see JScrollPane#setViewportView(Component)
     */
    @Override
    public void setViewportView(Component view) {
        // Each switch installs a fresh viewport so setViewPosition honours mViewActivated.
        setViewport(new JViewport() {
            @Override
            public void setViewPosition(Point p) {
                if (mViewActivated) {
                    super.setViewPosition(p);
                }
            }
        });
        getViewport().setView(view);
    }

    @Override
    public void setVisible(boolean pVisible) {
        super.setVisible(pVisible);
        // Unlike MPanel, both showing and hiding notify the position.
        mPos.updateView();
    }

    @Override
    public void add(IComp pComp) {
        // Comps go into the currently displayed view, not into the scroll itself.
        mCurView.add(pComp);
    }

    @Override
    public void removeComps() {
        for (int i = 0; i < mViews.size(); i++) {
            MView view = mViews.get(i);
            view.removeComps();
            if (view instanceof ICompound) {
                ((ICompound) view).remove();
            }
            // Views are deinitialized but not removed from the viewport.
            view.deinitialize();
        }
        mViews = new ArrayList<>();
    }

    @Override
    public void remove(IComp pComp) {
        // Only views can be removed; other comps are ignored.
        if (pComp instanceof MView) {
            ((MView) pComp).removeComps();
            mViews.remove(pComp);
            pComp.deinitialize();
        }
    }

    @Override
    public void update() {
        if (!isUpdatable()) {
            return;
        }
        for (int i = 0; i < mViews.size(); i++) {
            mViews.get(i).update();
        }
    }

    @NotNull
    @Override
    public List<MView> getComps() {
        // Live list of views.
        return mViews;
    }

    @Override
    public void updatePrefWidth() {
        for (int i = 0; i < mViews.size(); i++) {
            mViews.get(i).prefWidth();
        }
    }

    @Override
    public void updatePrefHeight() {
        for (int i = 0; i < mViews.size(); i++) {
            mViews.get(i).prefHeight();
        }
    }

    @Override
    public MMPos getPos() {
        return mPos;
    }

    @Override
    public void updateColor() {
        for (int i = 0; i < mViews.size(); i++) {
            mViews.get(i).updateColor();
        }
    }

    @Override
    public void updateLang() {
        for (int i = 0; i < mViews.size(); i++) {
            mViews.get(i).updateLang();
        }
    }

    @NotNull
    @Override
    public MScroll title(@NotNull String pTitle) {
        throw CCon.NOT_SUPPORTED;
    }

    @NotNull
    @Override
    public MScroll text(@NotNull String pText) {
        throw CCon.NOT_SUPPORTED;
    }

    @Override
    @NotNull
    public MScroll name(String pName) {
        setName(pName);
        return this;
    }

    @Override
    public boolean isUpdatable() {
        // mIsUpdatable is always true here, so this follows visibility.
        return mIsUpdatable && isVisible();
    }

    @Nullable
    @Override
    public String getLangKey() {
        // Scrolls have no language key.
        return null;
    }
}
