/*
 * Shows a structure preview as a fixed 169 by 95 image button; a click calls the method on
 * Util.getPlayer() with the item from ISMMain.getItem(sID) and a count of 1, then opens a
 * FrameInfo with a drop message.
 */
package de.dravonor.ism.gui.patterns;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.Unpacker;
import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameInfo;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ButtonStructure {

    public JButton button = new JButton();

    public ButtonStructure(int x, int y, String text, Container cp, String texture, int sID) {
        // The Unpacker is constructed for the texture path before the ImageIcon is loaded from
        // that same path under Util.getPath().
        new Unpacker("textures/structures/" + texture + ".png");
        Icon icon = new ImageIcon(Util.getPath() + "textures/structures/" + texture + ".png");
        button.setBounds(x, y, 169, 95);
        button.setToolTipText(text);
        button.setForeground(GuiUtil.getColorDark());
        button.setContentAreaFilled(true);
        button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        button.setHorizontalTextPosition(JButton.CENTER);
        button.setIcon(icon);
        button.setBorderPainted(false);
        button.addActionListener(new ActionListener(){
            public void actionPerformed(final ActionEvent evt) {
                Util.getPlayer().func_145779_a(ISMMain.getItem(sID), 1);
                new FrameInfo("Dropped item next to you!");
            }
        });
        cp.add(button);
    }
}
