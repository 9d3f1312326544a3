/*
 * Debug aid that records where each component was created and prints a description of it when it
 * is clicked while Ctrl is held. An instance installs a global key dispatcher that tracks the Ctrl
 * key. Once registered through activate, it adds a mouse listener to every newly initialized Swing
 * component. getInfo combines the recorded creation line with the name, class, position info and
 * bounds. deactivate removes the dispatcher and the listeners the instance added.
 */
package de.dravonor.mgui.util;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.listener.MCompListener;
import de.dravonor.mgui.listener.MCompListeners;

import java.awt.Component;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class MDebugInfo extends MCompListener {

	private static MDebugInfo sDebugInfo;
	/**
	 * Static map from each component to the stack trace line that created it. It is shared by all
	 * instances and is not cleared by deactivate.
	 */
	private static HashMap<IComp, String> sReferences = new HashMap<>();

	public MDebugInfo() {
		// Tracks whether Ctrl is held. Returning false lets every key event continue to its normal
		// target.
		mDispatcher = pEvent -> {
			if (pEvent.getID() == KeyEvent.KEY_PRESSED) {
				if (pEvent.getKeyCode() == KeyEvent.VK_CONTROL) {
					mKeyPressed = true;
				}
			} else if (pEvent.getID() == KeyEvent.KEY_RELEASED && pEvent.getKeyCode() == KeyEvent.VK_CONTROL) {
				mKeyPressed = false;
			}

			return false;
		};
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(mDispatcher);
	}

	public static void activate() {
		// An earlier instance is torn down first, so its dispatcher and mouse listeners do not
		// stay installed.
		if (sDebugInfo != null) {
			deactivate();
		}
		sDebugInfo = new MDebugInfo();
		MCompListeners.addListener(sDebugInfo);
	}

	public static void deactivate() {
		MCompListeners.removeListener(sDebugInfo);
		if (sDebugInfo != null) {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(sDebugInfo.mDispatcher);
			sDebugInfo.mMouseListeners.forEach((pComp, pListener) -> pComp.removeMouseListener(pListener));
		}
		sDebugInfo = null;
	}

	public static String getInfo(IComp pComp) {
		StringBuilder sb = new StringBuilder();
		sb.append(CCon.LINE_SEP);

		sb.append("name: ").append(pComp.getName()).append(" - class: ").append(pComp.getClass().getName()).append(CCon.LINE_SEP);

		// Shows null when the component was initialized before recording started.
		sb.append("initialized: ").append(sReferences.get(pComp)).append(CCon.LINE_SEP);

		sb.append("Position").append(CCon.LINE_SEP);
		// getPos() must not return null here; the position supplies its own description.
		sb.append(pComp.getPos().getInfo());

		sb.append("x: ")
		  .append(pComp.getX())
		  .append(", y: ")
		  .append(pComp.getY())
		  .append(", width: ")
		  .append(pComp.getWidth())
		  .append(", height: ")
		  .append(pComp.getHeight())
		  .append(CCon.LINE_SEP);

		if (pComp instanceof Component) {
			Component comp = (Component) pComp;
			sb.append("pref - width: ").append(comp.getPreferredSize().width).append(", height: ").append(comp.getPreferredSize().height);
		}

		return sb.toString();
	}

	public static String getInitLocation(IComp pComp) {
		return sReferences.get(pComp);
	}

	/**
	 * Set by the dispatcher and read by every mouse listener of this instance.
	 */
	private boolean mKeyPressed;

	private final KeyEventDispatcher mDispatcher;
	private final ConcurrentHashMap<JComponent, MouseAdapter> mMouseListeners = new ConcurrentHashMap<>();

	@Override
	public void compInitialized(IComp pComp) {
		initLocation(pComp);

		if (pComp instanceof JComponent) {
			JComponent comp = (JComponent) pComp;
			MouseAdapter listener = new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent pEvent) {
					if (mKeyPressed) {
						System.out.println(getInfo(pComp));
					}
				}
			};
			comp.addMouseListener(listener);
			// Kept per component so that deactivate can remove exactly the listeners added here.
			mMouseListeners.put(comp, listener);
			comp.getInputMap().put(KeyStroke.getKeyStroke("F2"), "doSomething");
		}
	}

	private void initLocation(IComp pComp) {
		String name = pComp.getClass().getName();
		// A new Exception captures the current call stack. The first stack line mentioning the
		// component's class is found, the run of consecutive lines from that class is skipped, and
		// the next line (the code that created the component) is stored.
		Exception exception = new Exception();
		StringWriter writer = new StringWriter();
		exception.printStackTrace(new PrintWriter(writer));

		String[] lines = writer.toString().split(CCon.LINE_SEP);
		int i = 0;
		for (; i < lines.length; i++) {
			String line = lines[i];
			if (line.contains(name)) {
				break;
			}
		}

		for (; i < lines.length && lines[i].contains(name); i++) {
		}

		sReferences.put(pComp, lines[i]);
	}
}
