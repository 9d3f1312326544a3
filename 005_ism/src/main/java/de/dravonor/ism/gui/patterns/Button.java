/*
 * Wraps a styled JButton: each constructor sets bounds, text, tooltip, font and a flat look on the
 * public field button and adds that field to the container, so callers reach the widget through
 * button rather than through the Button object. The two constructors match except that the second
 * also registers an ActionListener.
 */
package de.dravonor.ism.gui.patterns;

import de.dravonor.ism.Util;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class Button extends JButton {

    public JButton button = new JButton();

    public Button(int x, int y, int width, int height, String text, String toolTip, Container cp, Font font) {
        button.setBounds(x, y, width, height);
        button.setText(text);
        button.setToolTipText(toolTip);
        button.setFont(font);
        // The grey background is set only when Util.getOs() does not report "mac"; the dark
        // foreground applies on every system.
        if (Util.getOs() != "mac") {
            button.setBackground(new Color(150, 150, 150));
        }
        button.setForeground(GuiUtil.getColorDark());
        button.setOpaque(true);
        button.setContentAreaFilled(true);
        button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        button.setHorizontalTextPosition(JButton.CENTER);
        button.setBorderPainted(false);
        button.setFocusPainted(false);
        cp.add(button);
    }

    public Button(int x, int y, int width, int height, String text, String toolTip, Container cp, Font font, ActionListener action) {
        button.setBounds(x, y, width, height);
        button.setText(text);
        button.setToolTipText(toolTip);
        button.setFont(font);
        if (Util.getOs() != "mac") {
            button.setBackground(new Color(150, 150, 150));
        }
        button.setForeground(GuiUtil.getColorDark());
        button.setOpaque(true);
        button.setContentAreaFilled(true);
        button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        button.setHorizontalTextPosition(JButton.CENTER);
        button.setBorderPainted(false);
        button.setFocusPainted(false);
        button.addActionListener(action);
        cp.add(button);
    }
}
