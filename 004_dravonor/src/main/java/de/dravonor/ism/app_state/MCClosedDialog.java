/*
 * Asks the user what to do after the MC side has closed: close ISM, or keep it open without the
 * features that require the MC side. A remember switch stores the choice in
 * SETTING_MINECRAFT_CLOSED as "closeISM" or "keepISMOpen". MCSideState reads this value and shows
 * the dialog only while the setting is "ask". Storing also refreshes the general settings page if
 * it is currently showing. Closing records a manual-close event, disposes the main frame and
 * exits. Continuing disables MC-required features, disposes the dialog, records a kept-open event
 * and deinitializes server functionality.
 */
package de.dravonor.ism.app_state;

import de.dravonor.ism.analytics.trackers.TrackClose;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.gui.MTrackableDialog;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.views.EViewSetting;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MSwitcher;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.util.EWindowSize;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class MCClosedDialog extends MTrackableDialog
{
    /**
     * Read in both handlers. When unselected, the setting keeps its current value, so the dialog
     * will appear again next time.
     */
    private MSwitcher mAsk;

    public MCClosedDialog()
    {
        super(ISMContainer.getStrExplorer().getFrame(), EWindowSize.FOUR);
        title("mcClosed");
    }

    @Override
    public void init(@NotNull MDialog pDialog)
    {
        new MText(MPos.pos(pDialog, "||m,[[p<60>")).title("mcClosed");

        final MButton bClose =
                new MButton(MPos.pos(pDialog, "[[p,]]s")).addAction((final ActionEvent pE) -> handleClose()).title("closeISM");
        new MButton(MPos.pos(pDialog, "]]p,]]s")).addAction((final ActionEvent pE) -> handleContinue())
                .defButton()
                .title("continueISM");

        mAsk = new MSwitcher(MPos.pos("V[[p,][p", bClose), false).title("rememberDecision", new MTip());
    }

    private void handleClose()
    {
        if(mAsk.isSelected())
        {
            // Any value other than "ask" makes MCSideState act without this dialog next time.
            CSettings.SETTING_MINECRAFT_CLOSED.setValue("closeISM");
            updateSettingsView();
        }
        TrackClose.trackCloseEvent(TrackClose.ECloseType.ISM_CLOSED_MANUALLY);
        ISMContainer.getStrExplorer().getFrame().dispose();
        // Exits without reporting to the peer, unlike ISMCloseDialog, because this dialog appears
        // only after the MC side has closed.
        System.exit(0);
    }

    private void handleContinue()
    {
        if(mAsk.isSelected())
        {
            CSettings.SETTING_MINECRAFT_CLOSED.setValue("keepISMOpen");
            updateSettingsView();
        }
        // Disabled whether or not the choice is remembered, as the server functionality goes.
        EFeature.disableMCRequired();
        dispose();
        TrackClose.trackCloseEvent(TrackClose.ECloseType.ISM_KEPT_OPEN_MANUALLY);
        // Comes last, matching the keepISMOpen branch in MCSideState.
        ISMContainer.deinitializeServerFunctionality();
    }

    private static void updateSettingsView()
    {
        // Refreshes only when the settings view is current and on its general page; otherwise
        // nothing is redrawn.
        if(ViewManager.isCurrent(ViewManager.VIEW_SETTINGS) && ViewManager.VIEW_SETTINGS.getState() == EViewSetting.SETTINGS_GENERAL)
        {
            ViewManager.VIEW_SETTINGS.updateMCClosed();
        }
    }

    @Override
    public void afterInit()
    {
        // Queued on the event thread so afterDisplay runs once init has finished.
        SwingUtilities.invokeLater(this::afterDisplay);
    }

    @NotNull
    @Override
    protected String getURI()
    {
        return "minecraft-closed";
    }

}
