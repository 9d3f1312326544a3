/*
 * Keeps a static, insertion-ordered list of MFrame instances. add and addView append without
 * checking for duplicates, and removeView drops the first match. getFrames hands out the live list
 * itself.
 */
package de.dravonor.mgui.util;

import de.dravonor.mgui.view.MFrame;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MWindowManager {
	private MWindowManager() {
	}

	@NotNull
	private static final LinkedList<MFrame> FRAMES = new LinkedList<>();

	public static void add(MFrame pView) {
		FRAMES.add(pView);
	}

	static void addView(MFrame pView) {
		FRAMES.add(pView);
	}

	public static void removeView(MFrame pView) {
		FRAMES.remove(pView);
	}

	@NotNull
	public static List<MFrame> getFrames() {
		return FRAMES;
	}
}
