/*
 * Builds the start page in a single static frame shared by all instances: it clears that frame,
 * adds this object's own content pane as a null-layout panel, and fills it with the navigation
 * menu (entry 0 selected), a title picture and the change caption and changelog text from GuiUtil
 * before showing the frame.
 */
package de.dravonor.ism.gui.frames;

import de.dravonor.ism.gui.patterns.ComboBox;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.Picture;
import de.dravonor.ism.gui.patterns.TextArea;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFrame;

public class FrameSpotlight extends JFrame{

	private static JFrame frame = new JFrame();
	private static ComboBox menu;

	public FrameSpotlight(){
		frame.setSize(GuiUtil.getFrameWidth(), GuiUtil.getFrameHeight());
		frame.setLocation(GuiUtil.getXPos(), GuiUtil.getYPos());
		frame.setResizable(false);

		Container cp = getContentPane();
		cp.setLayout(null);
		cp.setBackground(GuiUtil.getColorMedium());

		frame.setTitle("Instant Structures Mod Spotlight");
		frame.setIconImage(GuiUtil.getFrameIcon());

		frame.getContentPane().removeAll();
		frame.add(cp);

		menu = new ComboBox(45, 35, 160, 25, GuiUtil.getMenuItems(), "choose a genre", 0, cp, new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent evt){
				GuiUtil.chooseWindow(menu, frame);
			}
		});

		new Picture(45, 95, "gui/", "ism_title", ".jpg", cp);
		new TextArea(550, 95, 365, 50, GuiUtil.getChangeCap(), cp, GuiUtil.getFont(18));
		new TextArea(550, 145, 365, 370, GuiUtil.getChangelog(), cp, GuiUtil.getFont(16));

		frame.setVisible(true);
	}

	public static void close(){
		frame.dispose();
	}

	public void setWindowPos(){
		// Reads the visible shared frame's origin into a Point from this hidden instance and
		// stores it through GuiUtil.setPoint.
		Point point = frame.getLocation(getLocation());
		GuiUtil.setPoint(point);
	}
}
