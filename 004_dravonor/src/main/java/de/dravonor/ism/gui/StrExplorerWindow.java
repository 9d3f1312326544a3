/*
 * Serves as the application's main frame: the constructor wires up close handling, resize tracking
 * and focus tracking, init builds a split with the left menu and a scrollable right pane and hands
 * both to ViewManager, and afterInit shows the browse view and settles the divider. The frame is
 * created without being activated; openLazy runs on the event thread, and its first run shows the
 * consent dialog, while later runs bring the frame to the front. isDisplayed reports the flag that
 * openLazy sets and the exit paths clear.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.analytics.manager.MAnalyticsUtil;
import de.dravonor.ism.analytics.trackers.TrackClose;
import de.dravonor.ism.analytics.trackers.TrackResolution;
import de.dravonor.ism.app_state.EAppState;
import de.dravonor.ism.app_state.ISMCloseDialog;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MFrame;
import de.dravonor.mgui.view.MScroll;
import de.dravonor.mgui.view.MSplit;
import de.dravonor.mgui.view.util.EWindowSize;
import de.dravonor.mgui.view.util.MWinStore;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class StrExplorerWindow extends MFrame {
    public static final @NotNull String SET_NAME = "MainFrame";

    /**
     * A single permit, so only one openLazy body runs its check-and-act sequence at a time.
     */
    private final @NotNull Semaphore mLock = new Semaphore(1);
    /**
     * Set by the first openLazy run and cleared just before the process exits.
     */
    private final @NotNull AtomicBoolean mIsActivate = new AtomicBoolean(false);
    private MSplit mSplit;
    private MLeftMenu mMenu;

    public StrExplorerWindow() {
        super(new MWinStore(4).start(EWindowSize.SIX).store(SET_NAME).addSetting(CSettings.SET_NAME), true);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent pE) {
                // Closing exits immediately when the other side's state is CLOSED, or when the
                // close-warning setting is true (which also records the close and marks the app
                // closed); otherwise a close dialog is shown and brought to front on a later
                // event-thread pass.
                if (ISMContainer.getMCSideState().getState() == EAppState.CLOSED) {
                    mIsActivate.set(false);
                    ViewManager.pushLastEvent();
                    System.exit(0);
                } else if (CSettings.SETTING_WARN_CLOSE_ISM.getValue()) {
                    TrackClose.trackCloseEvent(TrackClose.ECloseType.CLOSE_ISM_KEEP_MC);
                    ISMContainer.getISMSideState().appClosed();
                    mIsActivate.set(false);
                    ViewManager.pushLastEvent();
                    System.exit(0);
                } else {
                    final JDialog dialog = new ISMCloseDialog().visible();
                    SwingUtilities.invokeLater(dialog::toFront);
                }
            }
        });
        final TrackResolution trackResolution = new TrackResolution();
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent pEvent) {
                trackResolution.trackResolution();
            }
        });

        addWindowFocusListener(new WindowFocusListener() {
            @Override
            public void windowGainedFocus(WindowEvent pEvent) {
                ISMContainer.getAnalyticsManager().getViewEventStack().focus(true);
            }

            @Override
            public void windowLostFocus(WindowEvent pEvent) {
                ISMContainer.getAnalyticsManager().getViewEventStack().focus(false);
            }
        });
        // With the default close operation disabled, the frame closes only through the listener
        // above; without this, Swing would hide the frame even when the dialog is meant to let the
        // user cancel.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    }

    public void openLazy() {
        SwingUtilities.invokeLater(() -> {
            try {
                mLock.acquire();
            } catch (InterruptedException pE) {
                ISMContainer.getLogger().log(pE);
            }
            // getAndSet returns false only on the first run, so the consent dialog appears once,
            // and later calls just raise the frame.
            if (mIsActivate.getAndSet(true)) {
                toFront();
            } else {
                MAnalyticsUtil.consentDialog();
            }
            mLock.release();
        });
    }

    public boolean isDisplayed() {
        return mIsActivate.get();
    }

    @Override
    public void init(@NotNull MFrame pView) {
        title("mainFrame");
        mSplit = new MSplit(MPos.pos(pView, "||<>m<>,||<>m<>"), MLeftMenu.getPrefWidth()) {
            @Override
            public void setDividerLocation(int pLocation) {
                // Caps the divider at the left menu's preferred width: with a preferred width of
                // 200, a request for 350 becomes 200, while smaller positions pass through.
                super.setDividerLocation(Math.min(MLeftMenu.getPrefWidth(), pLocation));
            }
        }.name("split");
        mMenu = new MLeftMenu(mSplit);
        final MScroll scroll = new MScroll(MPos.pos(mSplit, "||<>m<>,||<>m<>")).name("scrollRight");
        ViewManager.init(scroll, mMenu);
        mSplit.addComp(mMenu, scroll, true);
    }

    @Override
    public void afterInit() {
        ViewManager.displayLeftMenu(ViewManager.VIEW_BROWSE);
        // reset the divider a few times with growing delays while the layout settles
        new Thread(() -> {
            for (int i = 0; i < 4; i++) {
                try {
                    // The delays are 0, 75, 150 and 225 ms, so the reset is queued on the event
                    // thread four times within roughly half a second.
                    Thread.sleep(i * 75);
                } catch (InterruptedException pE) {
                    ISMContainer.getLogger().log(pE);
                }
                SwingUtilities.invokeLater(mSplit::resetToPreferredSizes);
            }
        }).start();
    }

    public MLeftMenu getLeftMenu() {
        return mMenu;
    }
}
