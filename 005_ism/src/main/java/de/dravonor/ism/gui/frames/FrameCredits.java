package de.dravonor.ism.gui.frames;

import de.dravonor.ism.gui.patterns.ButtonURL;
import de.dravonor.ism.gui.patterns.ComboBox;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.TextArea;
import de.dravonor.ism.tools.Storage;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFrame;

public class FrameCredits extends JFrame{
	/**
	 * One frame is shared by every FrameCredits. The constructor sets up this frame, not the new
	 * object, and adds its own content pane to it.
	 */
	private static JFrame frame = new JFrame();//initialize new JFrame with name "frame"
	
	private static ComboBox menu;
	/**
	 * The size is fixed when the class is first loaded, from the creators known at that moment.
	 */
	private static ButtonURL[] buttonCreators = new ButtonURL[Storage.getCreatorsArray().length]; //sets automatically the array size to the stored creators in Storage.getCreatorsArray()
	
	//templates for the x position of every buttonCreators
	private static int[] storePosX = {45, 223, 401, 579, 757};
	
	//create new JFrame
	public FrameCredits(){
		//set size and position of frame
		frame.setSize(GuiUtil.getFrameWidth(),GuiUtil.getFrameHeight());
		frame.setLocation(GuiUtil.getXPos(),GuiUtil.getYPos());
		//disable resizing of frame
		frame.setResizable(false);
		//create container-object
		Container cp = getContentPane();
		//disable container-layout manager
		cp.setLayout(null);
		//set background-color to color stored in GuiUtil
		cp.setBackground(GuiUtil.getColorMedium());
		//set title of frame
		frame.setTitle("Credits");
		//set frame icon
		frame.setIconImage(GuiUtil.getFrameIcon());
		//remove the content of a previous opening, then add container
		frame.getContentPane().removeAll();
		frame.add(cp);
		
		//ComboBox to navigate between main-menu and other windows
		menu = new ComboBox(45,35,160,25, GuiUtil.getMenuItems(), "choose a genre", 4, cp, new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				//change window
				GuiUtil.chooseWindow(menu, frame);
			}
		});
		//add text above the creator buttons
		new TextArea(45,95,870,25,"The mod contains structures from:",cp,GuiUtil.getFont(18));
		
		//Buttons where every button opens the planetminecraft profile url of one creator
		//variables for positioning the buttons in rows
		int x = 0, y = 0;
		// Five buttons per row, 50 pixels apart vertically. Item 7 lands in row 1, column 2 at x
		// 401, y 190. x must stay below 5 because storePosX has five entries.
		for(int i = 0; i < buttonCreators.length; i++){
			//start a new row after every fifth button
			if(x == 5){x = 0;y++;}
			
			//temporary variable to store actual count
			int tmp = i + 1;
			
			//add the buttons with following parameters:
			//x position, y position, width, height, Button text, ToolTip text, container, font and the link which gets opened
			buttonCreators[i] = new ButtonURL(storePosX[x], 140 + y * 50, 156, 35, Storage.getCreatorsArray()[i].getCreator(), "opens " + Storage.getCreatorsArray()[i].getCreator() + " planetminecraft profil", cp, GuiUtil.getFont(17), "http://www.planetminecraft.com/member/" + Storage.getCreatorsArray()[i].getCreator() + "/");
			x++;
		}
		frame.validate();
		frame.setVisible(true);
	}
	
	/**
	 * Closes the shared frame for every FrameCredits.
	 */
	public static void close(){
		frame.dispose();
	}
}
