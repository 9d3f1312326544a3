/*
 * Status panel that shows an update button and download-progress text, and sizes its height to the
 * parts currently visible. Static entry points forward to a single instance. Calls made before
 * that instance exists are queued and replayed by the constructor. A download session starts with
 * downloadAdding, which raises the expected total. Each downloadAdded counts one finished
 * structure. When the count reaches the total, the text turns green, the session ends, and a
 * background thread hides it after 10 seconds unless a newer session has started. setBounds
 * ignores the requested height and anchors the panel's bottom to mPosHeight.
 */
package de.dravonor.ism.gui;

import de.dravonor.ism.analytics.trackers.TrackControlledPage;
import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.view.MPanel;
import de.dravonor.mgui.view.MView;

import java.awt.Color;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public class MViewStatus extends MPanel {

    @NotNull
    private static final Color COLOR_GREEN = new Color(40, 140, 00);
    private static final int HEIGHT_UPDATE = 35;
    @NotNull
    private static final ConcurrentLinkedQueue<Runnable> QUEUE = new ConcurrentLinkedQueue<>();
    /**
     * Written and read under the QUEUE lock by the static methods and the constructor.
     */
    private static MViewStatus sInstance;
    @NotNull
    private final AtomicBoolean mIsSessionActive = new AtomicBoolean(false);
    @NotNull
    private final AtomicInteger mFinishedSessions = new AtomicInteger();
    private AtomicInteger mAddedStructures;
    private AtomicInteger mAllStructures;
    @NotNull
    private final MView mView;
    @NotNull
    private final MButton mUpdate;
    @NotNull
    private final MText mDownload;
    private boolean mUpdateShown = false;
    private boolean mDownloadShown = false;
    private int mPosHeight;

    public MViewStatus(MView pView, @NotNull MPos pPos) {
        super(pPos, MCon.colorFrame());
        mView = pView;
        new MPanel(MPos.pos(this, "[[<>m<>,[[<>1<>"), MCon.colorTitleLine());
        mUpdate = new MButton(MPos.pos(this, "[[<>m,]]<>35<15>"))
                .addAction(TrackControlledPage.utmURLAction("", "", EUTMView.VIEW_UPDATE))
                .text("Update ISM");
        mDownload = new MText(MPos.pos(this, "[[m,[[p"));
        mUpdate.setVisible(false);
        mDownload.setVisible(false);
        // The instance is registered and queued calls are replayed under the same lock the static
        // methods use. No call can land between the two steps, and replay keeps the original call
        // order.
        synchronized (QUEUE) {
            sInstance = this;
            for (Runnable runnable : QUEUE) {
                runnable.run();
            }
        }
    }

    public static void downloadAdding(int pStrQuantity) {
        synchronized (QUEUE) {
            if (sInstance == null) {
                // The lambda reads sInstance when it is replayed, so it reaches the instance set
                // in the constructor.
                QUEUE.add(() -> sInstance.downloadAddingImpl(pStrQuantity));
            } else {
                sInstance.downloadAddingImpl(pStrQuantity);
            }
        }
    }

    public static void downloadAdded() {
        synchronized (QUEUE) {
            if (sInstance == null) {
                QUEUE.add(() -> sInstance.downloadAddedImpl());
            } else {
                sInstance.downloadAddedImpl();
            }
        }
    }

    public static void showUpdate() {
        synchronized (QUEUE) {
            if (sInstance == null) {
                QUEUE.add(() -> sInstance.showUpdateImpl());
            } else {
                sInstance.showUpdateImpl();
            }
        }
    }

    private void showUpdateImpl() {
        mUpdateShown = true;
        mUpdate.setVisible(true);
        mView.update();
    }

    private synchronized void downloadAddingImpl(int pStrQuantity) {
        // A quantity of zero is rejected here as well as negative ones.
        if (pStrQuantity < 1) {
            throw new IllegalArgumentException("can't add negative quantity of structures");
        }
        // The first call of a session creates fresh counters and shows the text. Later calls only
        // extend the total, for example adding 2 and then 3 gives a total of 5.
        if (!mIsSessionActive.get()) {
            mIsSessionActive.set(true);
            mAddedStructures = new AtomicInteger();
            mAllStructures = new AtomicInteger();
            mDownloadShown = true;
            mDownload.setVisible(true);
            mView.update();
        }
        mAllStructures.addAndGet(pStrQuantity);
        downloadUpdateDisplay();
    }

    /**
     * Requires a previous downloadAdding, because the counters are created there.
     */
    private synchronized void downloadAddedImpl() {
        mAddedStructures.incrementAndGet();
        downloadUpdateDisplay();
    }

    private void downloadUpdateDisplay() {
        if (mDownload != null) {
            mDownload.text(downloadUpdateText());
            update();
        }
        // Once the count equals the total the session ends. With a total of 3, the third
        // downloadAdded triggers downloadClear.
        if (mAddedStructures.get() == mAllStructures.get()) {
            downloadClear();
        } else if (mDownload != null) {
            mDownload.setForeground(MCon.colorText());
        }
        update();
    }

    private void downloadClear() {
        if (mDownload != null) {
            mDownload.setForeground(COLOR_GREEN);
        }
        mIsSessionActive.set(false);
        // The session number is captured so a stale timer cannot hide a newer message. If session
        // 1 ends and session 2 also ends within 10 seconds, the counter is 2 and the first timer
        // skips the hide.
        final int session = mFinishedSessions.incrementAndGet();
        // hide the finished message after a delay unless a new session has started
        new Thread(() -> {
            try {
                // After an interrupt the exception is logged and the hide check still runs.
                Thread.sleep(10 * 1000);
            } catch (InterruptedException pE) {
                ISMContainer.getLogger().log(pE);
            }
            if (!mIsSessionActive.get() && mFinishedSessions.get() == session) {
                if (mDownload != null) {
                    mDownload.text("");
                    mDownloadShown = false;
                    mDownload.setVisible(false);
                    mView.update();
                }
            }
        }).start();
    }

    /**
     * Picks the finished or in-progress message, each in a singular or plural form. For 2 of 5
     * added, the values passed are 2 and 5.
     */
    public String downloadUpdateText() {
        if (mAddedStructures.get() == mAllStructures.get()) {
            if (mAllStructures.get() == 1) {
                return MLangManager.get("addedOne");
            } else {
                return MLangManager.rep("addedMultiple", mAllStructures);
            }
        } else {
            if (mAllStructures.get() == 1) {
                return MLangManager.get("addingOne");
            } else {
                return MLangManager.rep("addingMultiple", mAddedStructures, mAllStructures);
            }
        }
    }

    @Override
    public void setBounds(int pX, int pY, int pWidth, int pHeight) {
        // The incoming height is ignored. With nothing shown the height is 0. Otherwise, with gap
        // g, it starts at g, adds g more when both parts show, adds 35 + g for the update button,
        // and adds the text's preferred height + g. Update alone gives 2g + 35.
        pHeight = (!mUpdateShown && !mDownloadShown) ? 0 : (int) MCon.defaultGap();
        if (mUpdateShown && mDownloadShown) {
            pHeight += MCon.defaultGap();
        }
        if (mUpdateShown) {
            pHeight += HEIGHT_UPDATE + MCon.defaultGap();
        }
        if (mDownloadShown && mDownload.getPos() != null) {
            pHeight += mDownload.getPos().getPrefHeight() + MCon.defaultGap();
        }
        if (mView.getY() <= 0) {
            // While the view sits at or above the top, the bottom is pinned at mPosHeight. For
            // example, a mPosHeight of 600, a height of 50 and a view y of -100 give pY = 650.
            pY = mPosHeight - pHeight - mView.getY();
        }
        super.setBounds(pX, pY, pWidth, pHeight);
    }

    /**
     * mPosHeight defaults to 0 and must be set before layout for the bottom anchoring to work.
     */
    void setPosHeight(int pPosHeight) {
        mPosHeight = pPosHeight;
    }

}
