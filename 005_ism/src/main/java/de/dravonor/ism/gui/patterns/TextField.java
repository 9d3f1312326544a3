/*
 * Wraps a borderless JTextField, coloured dark grey on medium grey, that adds itself to the given
 * container at fixed bounds; getText reads back what the user typed.
 */
package de.dravonor.ism.gui.patterns;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;

import javax.swing.JTextField;

public class TextField {

	public JTextField textField = new JTextField("");
	
	public TextField(int x, int y, int width, int height, String text, Container cp, Font font) {
		
		// The bounds only take effect when cp has no layout manager.
		textField.setBounds(x, y, width, height);
		textField.setText(text);
		textField.setForeground(new Color(35, 35, 35));
		textField.setBackground(new Color(75, 75, 75)); //medium
		textField.setBorder(null);
		textField.setFont(font);
		cp.add(textField);
		
	}
	
	public String getText() {
		
		return textField.getText();
		
	}

}
