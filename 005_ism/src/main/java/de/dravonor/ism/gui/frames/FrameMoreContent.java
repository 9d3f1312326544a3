package de.dravonor.ism.gui.frames;

import de.dravonor.ism.gui.patterns.ButtonURL;
import de.dravonor.ism.gui.patterns.ComboBox;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.Picture;
import de.dravonor.ism.gui.patterns.TextArea;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFrame;

public class FrameMoreContent extends JFrame{
	/**
	 * One frame is shared by every FrameMoreContent. The constructor sets up this frame and adds
	 * its own content pane to it.
	 */
	private static JFrame frame = new JFrame();//initialize new JFrame with name "frame"
	
	private static ComboBox menu;
	
	public FrameMoreContent(){
		//set size and position of frame
		frame.setSize(GuiUtil.getFrameWidth(),GuiUtil.getFrameHeight());
		// Same size and position as the other menu windows, so switching through the combo box
		// keeps the window in place.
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
		frame.setTitle("More Content by ExampleAuthor");
		//set frame icon
		frame.setIconImage(GuiUtil.getFrameIcon());
		//add container
		frame.getContentPane().removeAll();
		frame.add(cp);
		
		//ComboBox to navigate between main-menu and other windows
		menu = new ComboBox(45,35,160,25, GuiUtil.getMenuItems(), "choose a genre", 3, cp, new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				//change window
				GuiUtil.chooseWindow(menu, frame);
			}
		});
		
		//Buttons to open the forum post from the other mods, simple you can click and the url will open automatically :)
		//x position, y position, width, height, text, ToolTip text, container, Font and the link which gets opened
		
		//Star Wars Mod
		new ButtonURL(45,95,250,35, "Star Wars Mod", "opens the forum post in your browser", cp, GuiUtil.getFontBold(19), "http://adf.ly/quIdg");
		//Interdictor-Textures
		new ButtonURL(495,95,250,35, "Interdictor-Textures", "opens the forum post in your browser", cp, GuiUtil.getFontBold(19), "http://adf.ly/qus3R");
		
		//some TextAreas to underline the Buttons over them
		new TextArea(45,140,420,75,"[1.7.2/Forge/16-512 Pixels] ExampleAuthor's Star Wars Mod [Planets, Starships, Weapons and\nmore]",cp,GuiUtil.getFont(18));
		// The second column starts at x 495, lined up with the button above and the picture below.
		new TextArea(495,140,420,50,"[32-512x][1.7] Star Wars Resourcepack: Interdictor-Textures",cp,GuiUtil.getFont(18));
		
		//pictures under TextAreas
		new Picture(45,210,"gui/", "swm", ".jpg", cp);
		// The picture is taken from the "gui/" folder with the given base name and the ".jpg"
		// extension.
		new Picture(495,210,"gui/", "idt", ".jpg", cp);
		
		frame.setVisible(true);
	}
	
	/**
	 * Only disposes the frame. The components stay in it until the window is built again, which
	 * replaces them.
	 */
	public static void close(){
		frame.dispose();
	}
}
