/*
 * Creates a JComboBox filled from the given array, preselects index and adds it to the container;
 * the getters read the live selection.
 */
package de.dravonor.ism.gui.patterns;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class ComboBox {

    public JComboBox comboBox = new JComboBox();

    public ComboBox(int x, int y, int width, int height, Object[] object, String toolTip, int index, Container cp, ItemListener listener){
        this.comboBox.setBounds(x, y, width, height);
        this.comboBox.setModel(new DefaultComboBoxModel(object));
        this.comboBox.setToolTipText(toolTip);
        this.comboBox.setBackground(new Color(75, 75, 75));
        this.comboBox.setForeground(new Color(35, 35, 35));
        // Selecting before the listener is attached keeps the initial selection from firing it;
        // FrameWriter's creator listener rebuilds the window, so firing here would start another
        // rebuild.
        this.comboBox.setSelectedIndex(index);
        this.comboBox.addItemListener(listener);
        cp.add(this.comboBox);
    }

    public Object getSelectedObject(){
        return this.comboBox.getSelectedItem();
    }

    public int getSelectedIndex() {
        return this.comboBox.getSelectedIndex();
    }
}
