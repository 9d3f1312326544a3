package de.dravonor.mgui.comp;

import java.awt.Container;

/**
 * A component made of several Swing parts: addTo adds them to the parent, remove takes the extra
 * parts out again.
 */
public interface ICompound {
	ICompound addTo(Container pContainer);

	void remove();
}
