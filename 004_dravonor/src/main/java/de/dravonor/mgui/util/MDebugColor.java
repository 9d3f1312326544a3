/*
 * Debug aid that tints component backgrounds by nesting depth. Once activate registers it with
 * MCompListeners, each newly initialized component is made opaque and colored white, darkened once
 * per level below its frame or dialog. debugColor does the same for an already built frame by
 * walking its view tree. COLORS caches the color for each depth.
 */
package de.dravonor.mgui.util;

import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.listener.MCompListener;
import de.dravonor.mgui.listener.MCompListeners;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.view.MDialog;
import de.dravonor.mgui.view.MFrame;
import de.dravonor.mgui.view.util.IView;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

public class MDebugColor extends MCompListener {

	public static final Map<Integer, Color> COLORS = new HashMap<>();

	private static MDebugColor sDebugColor;

	public static void activate() {
		sDebugColor = new MDebugColor();
		MCompListeners.addListener(sDebugColor);
	}

	public static void deactivate() {
		MCompListeners.removeListener(sDebugColor);
		sDebugColor = null;
	}

	@Override
	public void compInitialized(IComp pComp) {
		debugComp(pComp, getColor(pComp));
	}

	public static Color getColor(IComp pComp) {
		return getColor(getDepth(pComp));
	}

	/**
	 * Counts steps up through each position's view until a frame or dialog is reached; a component
	 * without a position ends the count early. A button in a panel placed directly in a frame gets
	 * 2, the panel gets 1, and a frame or dialog itself gets 0.
	 */
	public static int getDepth(IComp pComp) {
		if (pComp instanceof MFrame || pComp instanceof MDialog) {
			return 0;
		}

		int depth = 0;

		IComp parent = pComp;
		do {
			depth++;
			MMPos pos = parent.getPos();
			if (pos == null) {
				return depth;
			}

			parent = pos.getView();
		} while (!(parent instanceof MFrame) && !(parent instanceof MDialog));
		return depth;
	}

	/**
	 * Builds colors recursively from white, darkening once per level and caching each result, so
	 * depth 2 is white darkened twice.
	 */
	public static Color getColor(int pDepth) {
		if (pDepth == 0) {
			return Color.WHITE;
		}
		Color color = COLORS.get(pDepth);
		if (color == null) {
			color = getColor(pDepth - 1).darker();
			COLORS.put(pDepth, color);
		}
		return color;
	}

	public static void debugColor(MFrame pFrame) {
		debugView(pFrame, Color.WHITE);
	}

	private static void debugView(IView pView, Color pColor) {
		debugComp(pView, pColor);
		Color shade = pColor.darker();
		List<IComp> comps = (List<IComp>) pView.getComps();

		for (IComp comp : comps) {
			if (comp instanceof IView) {
				debugView(((IView) comp), shade);
			} else {
				debugComp(comp, shade);
			}
		}
	}

	private static void debugComp(IComp pComp, Color pColor) {
		// Only Swing components can be colored. Opaque is set so the background is actually
		// painted.
		if (pComp instanceof JComponent) {
			JComponent comp = (JComponent) pComp;
			comp.setBackground(pColor);
			comp.setOpaque(true);
		}
	}
}
