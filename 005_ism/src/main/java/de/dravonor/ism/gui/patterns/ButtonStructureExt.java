/*
 * Adds a small 16 by 24 icon button that opens a FrameInfo with the file name, structure, creator,
 * block count and sID passed to the constructor; the listener captures those parameters directly.
 */
package de.dravonor.ism.gui.patterns;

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

public class ButtonStructureExt {

    public JButton button = new JButton();
    private String structure;
    private String creator;
    private String genre;
    private String blocksQuan;

    public ButtonStructureExt(int x, int y, Container cp, String fileName, String structure, String creator, String genre, String blocksQuan, int sID) {
        // As in ButtonStructure, the Unpacker is constructed for textures/gui/ext.png before the
        // icon is read from that same path under Util.getPath().
        new Unpacker("textures/gui/ext.png");
        Icon icon = new ImageIcon(Util.getPath() + "textures/gui/ext.png");
        button.setBounds(x, y, 16, 24);
        button.setToolTipText("more information");
        button.setForeground(GuiUtil.getColorDark());
        button.setContentAreaFilled(true);
        button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        button.setHorizontalTextPosition(JButton.CENTER);
        button.setIcon(icon);
        button.setBorderPainted(false);
        button.addActionListener(new ActionListener(){
            public void actionPerformed(final ActionEvent evt) {
                new FrameInfo(fileName, structure, creator, blocksQuan, sID);
            }
        });
        cp.add(button);
    }
}
