package de.dravonor.ism.gui.frames;

import de.dravonor.ism.ISMMain;
import de.dravonor.ism.Util;
import de.dravonor.ism.gui.patterns.Button;
import de.dravonor.ism.gui.patterns.ButtonURL;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.Picture;
import de.dravonor.ism.gui.patterns.TextArea;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

public class FrameInfo extends JFrame {
	/**
	 * One frame is shared by all FrameInfo dialogs. Opening any new dialog replaces the one that
	 * is shown.
	 */
	public static JFrame frame = new JFrame();//initialize new JFrame with name "frame"
	
	//create new JFrame
	public FrameInfo(String text){
		// Clears the previous dialog's components so only this message shows on the shared frame.
		frame.getContentPane().removeAll();
		//set size and position of frame
		frame.setSize(GuiUtil.getDialogWidth(),GuiUtil.getDialogHeight());
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation((d.width - GuiUtil.getDialogWidth()) / 2, (d.height - GuiUtil.getDialogHeight()) / 2);
		//disable resizing of frame
		frame.setResizable(false);
		//create container-object
		Container cp = getContentPane();
		//disable container-layout manager
		cp.setLayout(null);
		//set background-color to color stored in GuiUtil
		cp.setBackground(GuiUtil.getColorMedium());
		//set title of frame
		frame.setTitle("Info");
		//set frame icon
		frame.setIconImage(GuiUtil.getFrameIcon());
		//add container
		frame.add(cp);
		
		//add Text with message
		new TextArea(15,15,284,70,text,cp, GuiUtil.getFont(16));
		
		//add "ok"-Button
		//x pos, y pos, width, height, Button text, tool tip text, container, font, what should happen
		new Button(15,104,110,35,"ok", "closes the window", cp, GuiUtil.getFontBold(19), new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				frame.dispose();
				// Besides closing this dialog, "ok" also closes the settings window.
				FrameSettings.close();
			}
		});
		
		frame.setVisible(true);
	}
	
	/**
	 * Update prompt with two link buttons and no button that closes it.
	 */
	public FrameInfo(){
		frame.getContentPane().removeAll();
		//set size and position of frame
		frame.setSize(GuiUtil.getDialogWidth(),GuiUtil.getDialogHeight());
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation((d.width - GuiUtil.getDialogWidth()) / 2, (d.height - GuiUtil.getDialogHeight()) / 2);
		//disable resizing of frame
		frame.setResizable(false);
		//create container-object
		Container cp = getContentPane();
		//disable container-layout manager
		cp.setLayout(null);
		//set background-color to color stored in GuiUtil
		cp.setBackground(GuiUtil.getColorMedium());
		//set title of frame
		frame.setTitle("Update Instant Structures Mod");
		//set frame icon
		frame.setIconImage(GuiUtil.getFrameIcon());
		//add container
		frame.add(cp);
		
		new TextArea(15,15,284,70,"There is an update for the Instant Structures Mod. Do you want to download it?",cp, GuiUtil.getFont(16));
		//this button opens the direct download link in your browser
		new ButtonURL(15,104,110,35,"Direct", "opens minecraft-downloads.com in your browser", cp, GuiUtil.getFontBold(19), "http://goo.gl/b5jkk8");
		//this button opens the forum post in your browser
		new ButtonURL(189,104,110,35,"Forum", "opens the planetminecraft post", cp, GuiUtil.getFontBold(19), "http://goo.gl/XWCuuL");
		
		frame.setVisible(true);
	}
	
	/**
	 * Message with no buttons, so the text area is taller (114 instead of 70) and uses the space
	 * of the button row.
	 */
	public FrameInfo(String caption, String text){
		frame.getContentPane().removeAll();
		//set size and position of frame
		frame.setSize(GuiUtil.getDialogWidth(),GuiUtil.getDialogHeight());
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation((d.width - GuiUtil.getDialogWidth()) / 2, (d.height - GuiUtil.getDialogHeight()) / 2);
		//disable resizing of frame
		frame.setResizable(false);
		//create container-object
		Container cp = getContentPane();
		//disable container-layout manager
		cp.setLayout(null);
		//set background-color to color stored in GuiUtil
		cp.setBackground(GuiUtil.getColorMedium());
		//set title of frame
		frame.setTitle(caption);
		//set frame icon
		frame.setIconImage(GuiUtil.getFrameIcon());
		//add container
		frame.add(cp);
		
		//add a textarea where the message, stored in variable "text", is displayed inside
		new TextArea(15,15,284,114,text,cp, GuiUtil.getFont(16));
		
		frame.setVisible(true);
	}
	
	//create a new window that display a message with a button that close this window
	public FrameInfo(String caption, String text, final String button){
		frame.getContentPane().removeAll();
		//set size and position of frame
		frame.setSize(GuiUtil.getDialogWidth(),GuiUtil.getDialogHeight());
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation((d.width - GuiUtil.getDialogWidth()) / 2, (d.height - GuiUtil.getDialogHeight()) / 2);
		//disable resizing of frame
		frame.setResizable(false);
		//create container-object
		Container cp = getContentPane();
		//disable container-layout manager
		cp.setLayout(null);
		//set background-color to color stored in GuiUtil
		cp.setBackground(GuiUtil.getColorMedium());
		//set title of frame
		frame.setTitle(caption);
		//set frame icon
		frame.setIconImage(GuiUtil.getFrameIcon());
		//add container
		frame.add(cp);
		
		new TextArea(15,15,284,70,text,cp, GuiUtil.getFont(16));
		
		// The keyword must match exactly; any other value gives a dialog without buttons, and a
		// null value throws NullPointerException.
		if(button.equals("fileExist")){
			//if the filename is already in use...
			
			//two buttons spawn
			//if the left clicked, nothing will happen, but the frame will close and the user must rename the file
			new Button(15,104,110,35,"rename", "rename your current file", cp, GuiUtil.getFont(19), new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					close();
				}
			});
			
			//if the right button was clicked, the old file will be overwritten
			new Button(189,104,110,35,"overwrite", "overwrite the already saved file", cp, GuiUtil.getFont(19), new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					close();
					// Closing first means any FrameInfo that FrameWriter.enter opens is not
					// disposed by this handler afterwards.
					FrameWriter.enter();
				}
			});
		}
		else if(button.equals("noFileName")){
			//the usecase that the file for this structure isn't named
			new Button(15,104,110,35,"add", "name your file", cp, GuiUtil.getFont(19), new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					//if the button is clicked, the user must write a name for his filename in the GUI
					close();
				}
			});
			
		}
		else if(button.equals("noStructureName")){
			//the usecase that the structure name is empty
			new Button(15,104,110,35,"add", "name your structure", cp, GuiUtil.getFont(19), new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					//if the button is clicked, the user must write a name for his structure in the GUI
					close();
				}
			});
		}
		
		frame.setVisible(true);
	}
	
	//creates the window where the user can spawn a structure
	public FrameInfo(final String fileName, final String structure, final String creator, String blocksQuan, final int sID){
		// sID must be a valid index into ISMMain.structures, and the shared player must already be
		// set or "drop" throws NullPointerException.
		frame.getContentPane().removeAll();
		//set size and position of frame
		frame.setSize(GuiUtil.getMediumWidth(),GuiUtil.getMediumHeight());
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation((d.width - GuiUtil.getMediumWidth()) / 2, (d.height - GuiUtil.getMediumHeight()) / 2);
		//disable resizing of frame
		frame.setResizable(false);
		//create container-object
		Container cp = getContentPane();
		//disable container-layout manager
		cp.setLayout(null);
		//set background-color to color stored in GuiUtil
		cp.setBackground(GuiUtil.getColorMedium());
		//set title of frame
		frame.setTitle(structure + " by " + creator);
		//set frame icon
		frame.setIconImage(GuiUtil.getFrameIcon());
		//add container
		frame.add(cp);
		
		//shows a screenshot of the structure
		new Picture(20,20,"structures_large/", fileName, ".jpg", cp);
		
		//default textarea with the information of the structure
		new TextArea(435,20,205,225,structure + " by " + creator + "\n" + "genre: " + ISMMain.structures[sID].getGenre() + "\n\n" + blocksQuan + " blocks\n\n" + ISMMain.structures[sID].getMaxZ() + " blocks wide\n" + ISMMain.structures[sID].getMaxX() + " blocks long\n" + ISMMain.structures[sID].getMaxY() + " blocks high",cp, GuiUtil.getFont(16));
		//button that opens the planetminecraft profile of the creator in your browser
		new ButtonURL(20,260,150,30,creator, "opens " + creator + " planetminecraft profil", cp, GuiUtil.getFont(17), "http://www.planetminecraft.com/member/" + creator + "/");
		
		//button that spawns the correct item of this structure next to the user
		new Button(20,305,125,35,"drop", "drops structure next to player", cp, GuiUtil.getFontBold(19), new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				Util.getPlayer().func_145779_a(ISMMain.getItem(sID), 1);
				// This confirmation replaces the structure window on the shared frame. Its "ok"
				// also closes the settings window.
				new FrameInfo("Dropped item next to you!");
			}
		});
		//cancel button, closes the frame
		new Button(495,305,125,35,"close", "closes this window", cp, GuiUtil.getFontBold(19), new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				close();
			}
		});

		frame.setVisible(true);
	}
	
	//clears and closes the frame
	public static void close(){
		// Removing the components before disposing means the next dialog starts from an empty
		// frame.
		frame.getContentPane().removeAll();
		frame.dispose();
	}
}
