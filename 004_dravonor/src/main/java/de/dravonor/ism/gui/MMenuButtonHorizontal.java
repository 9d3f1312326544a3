/*
 * Flat menu button painted by hand. It fills its background above a 3-pixel bottom strip and
 * brightens its text while hovered. When activated, it draws an accent underline in that strip
 * before super.paintComponent paints the rest.
 */
package de.dravonor.ism.gui;

import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.schemes.MCon;

import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;

import org.jetbrains.annotations.NotNull;

public class MMenuButtonHorizontal extends MButton {
	private boolean mActivated;

	MMenuButtonHorizontal(@NotNull MMPos pPos, @NotNull ActionListener pListener) {
		super(pPos, null);
		addAction(pListener);
		setForeground(MCon.colorText());
		setFont(MCon.fontTitle());
		setBorder(null);
		setContentAreaFilled(false);
		setBorderPainted(false);
		setFocusPainted(false);
		setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent pEvent) {
				setForeground(MCon.colorText().brighter());
			}

			@Override
			public void mouseExited(MouseEvent pEvent) {
				setForeground(MCon.colorText());
			}

		});
	}

	@Override
	public int prefWidth() {
		return super.prefWidth() - 16;
	}

	@Override
	protected void paintComponent(@NotNull Graphics pG) {
		pG.setColor(MCon.colorFrame());
		pG.fillRect(0, 0, getWidth(), getHeight() - 3);

		// With a preferred-height position, the underline starts at x 15 and is getPrefWidth() -
		// 30 wide, so 130 gives 100; otherwise it spans the full width.
		if (mActivated) {
			pG.setColor(MCon.colorAccent());
			if (getPos() != null && getPos().isPrefH()) {
				int width = getPos().getPrefWidth() - 50 + 20;
				pG.fillRect(15, getHeight() - 3, width, 3);
			} else {
				pG.fillRect(0, getHeight() - 3, getWidth(), 3);
			}
		}

		super.paintComponent(pG);
	}

	/**
	 * Only stores the flag; callers must repaint for the change to show.
	 */
	void setActivated(boolean pActivated) {
		mActivated = pActivated;
	}
}
