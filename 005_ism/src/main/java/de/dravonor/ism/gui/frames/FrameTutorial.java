/*
 * Shows one of three tutorial pictures in the shared static frame, with the static id choosing
 * which. The Next button advances id, saves the window position, clears the frame and constructs a
 * new FrameTutorial, which reads id for both the title and the picture.
 */
package de.dravonor.ism.gui.frames;

import de.dravonor.ism.gui.patterns.Button;
import de.dravonor.ism.gui.patterns.ComboBox;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.Picture;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFrame;

public class FrameTutorial extends JFrame{

	private static JFrame frame = new JFrame();
	private static ComboBox menu;
	/**
	 * Page index 0 to 2; static so it persists across rebuilds, and the title shows it one-based.
	 */
	private static int id = 0;

	public FrameTutorial(){
		frame.setSize(GuiUtil.getFrameWidth(), GuiUtil.getFrameHeight());
		frame.setLocation(GuiUtil.getXPos(), GuiUtil.getYPos());
		frame.setResizable(false);

		Container cp = getContentPane();
		cp.setLayout(null);
		cp.setBackground(GuiUtil.getColorMedium());

		frame.setTitle("Wiki Page: " + (id + 1));
		frame.setIconImage(GuiUtil.getFrameIcon());

		frame.getContentPane().removeAll();
		frame.add(cp);

		menu = new ComboBox(45, 35, 160, 25, GuiUtil.getMenuItems(), "choose a genre", 2, cp, new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent evt){
				GuiUtil.chooseWindow(menu, frame);
			}
		});

		new Button(45, 95, 160, 35, "Next", "opens the next page", cp, GuiUtil.getFontBold(19), new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent evt){
				// Cycles 0 to 1 to 2 and back to 0; any other value also returns to 0.
				if(id == 0){
					id = 1;
				}else if(id == 1){
					id = 2;
				}else{
					id = 0;
				}
				setWindowPos();
				frame.getContentPane().removeAll();
				new FrameTutorial();
			}
		});

		// id 0 shows tutorial_1, id 1 shows tutorial_2, and any other value shows tutorial_3.
		if(id == 0){
			new Picture(225, 25, "gui/", "tutorial_1", ".jpg", cp);
		}else if(id == 1){
			new Picture(225, 25, "gui/", "tutorial_2", ".jpg", cp);
		}else{
			new Picture(225, 25, "gui/", "tutorial_3", ".jpg", cp);
		}
		frame.setVisible(true);
	}

	public static void close(){
		frame.dispose();
	}

	public void setWindowPos(){
		Point point = frame.getLocation(getLocation());
		GuiUtil.setPoint(point);
	}
}
