package de.dravonor.mgui.comp;

import de.dravonor.mgui.pos.MMPos;

import java.awt.Component;

/**
 * A component placed by an MMPos. The defaults assume the implementer is an AWT Component.
 */
public interface IComp {
	MMPos getPos();

	IComp name(String pName);

	IComp title(String pTitle);

	IComp text(String pText);

	String getLangKey();

	void updateColor();

	void updateLang();

	String getName();

	int getX();

	int getY();

	int getWidth();

	int getHeight();

	void setBounds(int pX, int pY, int pWidth, int pHeight);

	default int prefWidth() {
		return ((Component) this).getPreferredSize().width;
	}

	default int prefHeight() {
		return ((Component) this).getPreferredSize().height;
	}

	/**
	 * Stores the preferred sizes on the axes the pos sizes by preference, and relays the view when
	 * one differs from the current size. Does nothing while the pos is not yet set, e.g. when
	 * setFont is called by a super constructor.
	 */
	default void updatePref() {
		MMPos pos = getPos();
		if (pos == null) {
			return;
		}
		boolean changed = false;
		if (pos.isPrefH()) {
			int width = prefWidth();
			pos.setPrefWidth(width);
			changed = width != getWidth();
		}
		if (pos.isPrefV()) {
			int height = prefHeight();
			pos.setPrefHeight(height);
			changed |= height != getHeight();
		}
		if (changed) {
			pos.updateView();
		}
	}

	default void updatePrefWidth() {
		MMPos pos = getPos();
		if (pos != null) {
			int width = prefWidth();
			pos.setPrefWidth(width);
			if (width != getWidth()) {
				pos.updateView();
			}
		}
	}

	default void updatePrefHeight() {
		MMPos pos = getPos();
		if (pos != null) {
			int height = prefHeight();
			pos.setPrefHeight(height);
			if (height != getHeight()) {
				pos.updateView();
			}
		}
	}

	/**
	 * Called when the component is removed from its view.
	 */
	default void deinitialize() {}
}
