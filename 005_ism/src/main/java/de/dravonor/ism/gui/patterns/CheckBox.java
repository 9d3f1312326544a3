/*
 * Creates a JCheckBox with the given bounds, text, tooltip and starting state, adds it to the
 * container and reports changes to the listener.
 */
package de.dravonor.ism.gui.patterns;

import java.awt.Container;

import javax.swing.JCheckBox;
import javax.swing.event.ChangeListener;

public class CheckBox {

    public JCheckBox checkBox = new JCheckBox();
    private boolean selected;
    public CheckBox(int x, int y, int width, int height, boolean selected, String text, String toolTip, Container cp, ChangeListener listener) {
        // The starting state is set before the listener is added, so setting it does not notify
        // that listener.
        this.checkBox.setSelected(selected);
        this.checkBox.setBounds(x, y, width, height);
        this.checkBox.setText(text);
        this.checkBox.setToolTipText(toolTip);
        this.checkBox.setBorderPainted(false);
        this.checkBox.setForeground(GuiUtil.getColorDark());
        this.checkBox.setBackground(GuiUtil.getColorMedium());
        this.checkBox.setOpaque(false);
        this.checkBox.addChangeListener(listener);
        cp.add(this.checkBox);
    }

    /**
     * Reads the live widget state on each call.
     */
    public boolean getBoolean(){
        return this.checkBox.isSelected();
    }
}
