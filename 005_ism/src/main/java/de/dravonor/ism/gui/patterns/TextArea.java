/*
 * Wraps a JTextArea as a read-only, word-wrapping text block that adds itself to the given
 * container at fixed bounds, so callers only keep the object to reach the field or toggle focus.
 */
package de.dravonor.ism.gui.patterns;

import java.awt.Container;
import java.awt.Font;

import javax.swing.JTextArea;

public class TextArea {
	
	public JTextArea textArea = new JTextArea("");
	
	public TextArea(int x, int y, int width, int height, String text, Container cp, Font font) {
		
		textArea.setBounds(x, y, width, height);
		textArea.setText(text);
		textArea.setForeground(GuiUtil.getColorDark());
		// Not opaque, so the container's background shows behind the text.
		textArea.setOpaque(false);
		textArea.setEditable(false);
		textArea.setFocusable(false);
		textArea.setFont(font);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		cp.add(textArea);
		
	}
	
	public void setFocusable(boolean tmp) {
		textArea.setFocusable(tmp);
	}

}
