/*
 * Adds an image as a JLabel sized to the image's own width and height; each constructor first
 * constructs an Unpacker for the path it then loads from Util.getPath().
 */
package de.dravonor.ism.gui.patterns;

import de.dravonor.ism.Unpacker;
import de.dravonor.ism.Util;

import java.awt.Container;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class Picture {

    public Picture(int x, int y, String fileName, Container cp) {
        new Unpacker("textures/structures/" + fileName + ".png");
        Icon icon = new ImageIcon(Util.getPath() + "textures/structures/" + fileName + ".png");
        JLabel label = new JLabel(icon);
        label.setBounds(x, y, icon.getIconWidth(), icon.getIconHeight());
        cp.add(label);
    }

    /**
     * The path joins src, fileName and data with no separator, so src "gui/", fileName "logo" and
     * data ".png" give textures/gui/logo.png.
     */
    public Picture(int x, int y, String src, String fileName, String data, Container cp) {
        new Unpacker("textures/" + src + fileName + data);
        Icon icon = new ImageIcon(Util.getPath() + "textures/" + src + fileName + data);
        JLabel label = new JLabel(icon);
        label.setBounds(x, y, icon.getIconWidth(), icon.getIconHeight());
        cp.add(label);
    }
}
