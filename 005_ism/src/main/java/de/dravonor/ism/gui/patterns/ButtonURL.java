/*
 * Builds a Button whose listener opens the given URL in the system browser on each click, and does
 * nothing where the desktop cannot browse.
 */
package de.dravonor.ism.gui.patterns;

import java.awt.Container;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

/**
 * A Button that opens its link in the desktop browser.
 */
public class ButtonURL extends Button {

    public ButtonURL(int x, int y, int width, int height, String text, String toolTip, Container cp, Font font, final String url) {
        super(x, y, width, height, text, toolTip, cp, font, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                    try {
                        // The URI is parsed at click time, so a malformed url only prints a stack
                        // trace then, not when the button is built.
                        Desktop.getDesktop().browse(new URI(url));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
