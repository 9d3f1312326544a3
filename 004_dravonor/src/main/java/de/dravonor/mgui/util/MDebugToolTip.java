/*
 * Debug aid that, once activated, makes the tooltip of each newly initialized Swing component that
 * has a tip appear at once. It sets the shared ToolTipManager's initial delay to zero and feeds it
 * a synthetic mouse move over the component.
 */
package de.dravonor.mgui.util;

import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.listener.MCompListener;
import de.dravonor.mgui.listener.MCompListeners;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

public class MDebugToolTip extends MCompListener {
	private static MDebugToolTip sDebugToolTip;

	public static void activate() {
		sDebugToolTip = new MDebugToolTip();
		MCompListeners.addListener(sDebugToolTip);
	}

	public static void deactivate() {
		MCompListeners.removeListener(sDebugToolTip);
		sDebugToolTip = null;
	}

	@Override
	public void compInitialized(IComp pComp) {
		if (pComp instanceof ITippable && ((ITippable) pComp).getTip() != null && pComp instanceof JComponent) {
			ToolTipManager ttm = ToolTipManager.sharedInstance();
			int oldDelay = ttm.getInitialDelay();
			ttm.setInitialDelay(0);
			ttm.mouseMoved(new MouseEvent((JComponent) pComp, 0, 0, 0, 0, 0, 0, false));
			// The previous delay was captured first. It is restored later through invokeLater,
			// after the synthetic move has already been handled with zero delay.
			SwingUtilities.invokeLater(() -> ttm.setInitialDelay(oldDelay));
		}
	}
}
