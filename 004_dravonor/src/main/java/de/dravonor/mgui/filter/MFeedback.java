/*
 * Gives visual feedback for rejected input on a Swing component. show() sets the shown state,
 * blinks the border and posts the component's tooltip. hide() clears the state, restores the
 * border for the current focus and posts the tooltip again. The blink runs on its own thread, but
 * each border change is queued onto the event dispatch thread.
 */
package de.dravonor.mgui.filter;

import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mlog.MLog;

import java.awt.event.ActionEvent;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class MFeedback {
    @NotNull
    private final AtomicBoolean mRunning = new AtomicBoolean(false);
    private       JComponent    mComp;
    private boolean mShown;

    public MFeedback(final JComponent pComp) {
        mComp = pComp;
    }

    public void show() {
        mShown = true;
        blink();
        toolTip();
    }

    public void hide() {
        mShown = false;
        mComp.setBorder(mComp.isFocusOwner() ? MCon.borderFieldFocus() : MCon.borderField());
        toolTip();
    }

    private void toolTip() {
        final Action toolTip = mComp.getActionMap().get("postTip");
        if (toolTip != null) {
            // Runs the component's "postTip" action, if its action map has one, so the tooltip
            // appears without hovering.
            toolTip.actionPerformed(new ActionEvent(mComp, ActionEvent.ACTION_PERFORMED, ""));
        }
    }

    private void blink() {
        // Only one blink thread runs at a time. A show() during a blink adds no second thread.
        if (mRunning.compareAndSet(false, true)) {
            new Thread(() -> {
                // Four steps, 400 ms apart. At i = 0 and 2 the wrong-input border is set, and at i
                // = 1 and 3 the focus-dependent border comes back, so the blink ends on the normal
                // look after about 1.6 s.
                for (int i = 0; i < 4; i++) {
                    final boolean wrong = i % 2 == 0;
                    SwingUtilities.invokeLater(() -> {
                        if (wrong) {
                            mComp.setBorder(MCon.borderFieldWrongInput());
                        } else {
                            mComp.setBorder(mComp.isFocusOwner() ? MCon.borderFieldFocus() : MCon.borderField());
                        }
                    });

                    try {
                        Thread.sleep(400);
                    } catch (InterruptedException pE) {
                        MLog.log(pE);
                    }
                }
                mRunning.set(false);
            }).start();
        }
    }

    public void setComp(final JComponent pComp) {
        mComp = pComp;
    }

    public boolean isShown() {
        return mShown;
    }
}
