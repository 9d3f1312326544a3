package core;

import de.dravonor.ism.app_state.EAppState;
import de.dravonor.ism.loader.MCContainer;
import de.dravonor.mcommons.lang.MLangManager;

/**
 * Runs a block's click action while the window's side runs; otherwise the player is told that the
 * feature is off, as the mod's items do.
 */
public class ClickHandler {

    private final Runnable action;

    public ClickHandler(Runnable action) {
        this.action = action;
    }

    public void click() {
        if (MCContainer.getISMSideState().getState() == EAppState.RUNNING) {
            action.run();
        } else {
            MCContainer.getMinecraftUtil().chat(MLangManager.get("cha.featureDisabled"));
        }
    }
}
