/*
 * Shows a warning before the ISM window closes and offers a close button and a continue button,
 * the default. A switch, when selected at close time, sets the close-warning setting to true.
 * Closing records a tracking event, disposes the main frame, tells the peer the ISM side closed
 * and exits the JVM. Continuing only disposes the dialog and records the abort event.
 */
package de.dravonor.ism.app_state;

import de.dravonor.ism.analytics.trackers.TrackClose;
import de.dravonor.ism.gui.MTrackableDialog;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MSwitcher;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.EWindowSize;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class ISMCloseDialog extends MTrackableDialog
{
    private MSwitcher mAsk;

    public ISMCloseDialog()
    {
        // Parented to the main explorer frame, so the explorer must already exist when this dialog
        // is built.
        super(ISMContainer.getStrExplorer().getFrame(), EWindowSize.FOUR);
        title("warnCloseISM");
    }

    @Override
    public void init(@NotNull MDialog pDialog)
    {
        new MText(MPos.pos(pDialog, "||m,[[p<60>")).title("warnCloseISM");

        final MButton bClose =
                new MButton(MPos.pos(pDialog, "[[p,]]s")).addAction((final ActionEvent pE) -> handleClose()).title("warnCloseISM");
        new MButton(MPos.pos(pDialog, "]]p,]]s")).addAction((final ActionEvent pE) -> handleContinue())
                .defButton()
                .title("warnContinueISM");

        // Positioned relative to the close button rather than the dialog, and read only in
        // handleClose.
        mAsk = new MSwitcher(MPos.pos("V[[p,][p", bClose), false).title("warnCloseISM");
    }

    private void handleClose()
    {
        if(mAsk.isSelected())
        {
            CSettings.SETTING_WARN_CLOSE_ISM.setValue(true);
        }
        TrackClose.trackCloseEvent(TrackClose.ECloseType.CLOSE_ISM_KEEP_MC);
        ISMContainer.getStrExplorer().getFrame().dispose();
        // Runs before System.exit so the peer's ISMSideState is set to CLOSED by the remote call
        // instead of only through its polling failing.
        ISMContainer.getISMSideState().appClosed();

        System.exit(0);
    }

    /**
     * Leaves the main frame and the process running; only this dialog goes away.
     */
    private void handleContinue()
    {
        dispose();
        TrackClose.trackCloseEvent(TrackClose.ECloseType.ABORT_CLOSING_ISM);
    }

    @Override
    public void afterInit()
    {
        // Queued on the event thread, so afterDisplay runs after the current event work, including
        // init, has finished.
        SwingUtilities.invokeLater(this::afterDisplay);
    }

    @NotNull
    @Override
    protected String getURI()
    {
        return "warning-close-ism";
    }

}
