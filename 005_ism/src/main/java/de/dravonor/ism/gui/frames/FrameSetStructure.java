/*
 * Shows a confirmation window with a structure's name, creator, genre, block count and size, plus
 * a picture and a flatten checkbox. The checkbox state is mirrored into a static flag, and
 * placeStructure reads it. placeStructure removes the test area, flattens the area if the box is
 * ticked, opens the fundament dialog with its defaults and closes this window.
 */
package de.dravonor.ism.gui.frames;

import de.dravonor.ism.Util;
import de.dravonor.ism.gui.patterns.Button;
import de.dravonor.ism.gui.patterns.CheckBox;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.Picture;
import de.dravonor.ism.gui.patterns.TextArea;
import de.dravonor.ism.manager.Reader;
import de.dravonor.ism.manager.SpecialCore;
import de.dravonor.ism.manager.WriterUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.minecraft.init.Blocks;

/**
 * frame to show when creating a new structure file
 */
public class FrameSetStructure extends JFrame {
	
	/**
	 * One window shared by all instances and reachable from other classes through close.
	 */
	public static JFrame frame = new JFrame();
	private static String tmpStructure;
	/**
	 * Reset to true on each construction, updated by the checkbox, and read by placeStructure.
	 */
	private static boolean flattenArea;
	private CheckBox checkFlattenArea;
	private static String fileName;
	private static String tip;
	
	public FrameSetStructure(String tmpFileName, String name, String creator, String genre, String blocksQuantity,
			int maxX, int maxY, int maxZ) {
		frame.setSize(GuiUtil.getMediumWidth(), GuiUtil.getMediumHeight());
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation((d.width - GuiUtil.getMediumWidth()) / 2, (d.height - GuiUtil.getMediumHeight()) / 2);
		frame.setResizable(false);
		Container cp = getContentPane();
		cp.setLayout(null);
		cp.setBackground(GuiUtil.getColorMedium());
		// window things
		frame.setTitle("Place a structure");
		frame.setIconImage(GuiUtil.getFrameIcon());
		// add to frame
		frame.add(cp);
		// reset temp folder
		WriterUtil.deleteTemp();
		// area
		flattenArea = true;
		fileName = tmpFileName;
		// warning
		if(Integer.parseInt(blocksQuantity.replace(",", "")) > 15000) {
			tip = " It is recommended that you reload the world.";
		}else {
			tip = "";
		}
		// picture
		try {
			// If the picture cannot be loaded, the exception is caught, a message is printed, and
			// the window is built without it.
			new Picture(451, 75, fileName, cp);
		}catch(Exception e) {
			System.out.println("picture not found");
		}
		// text
		new TextArea(20, 20, 600, 50, "Do you want to place the structure in the selected area? After you clicked"
				+ " \"yes\" wait till this window disappears." + tip, cp, GuiUtil.getFont(16));
		new TextArea(20, 85, 340, 25, "name: " + name, cp, GuiUtil.getFont(16));
		new TextArea(20, 115, 340, 25, "creator: " + creator, cp, GuiUtil.getFont(16));
		new TextArea(20, 145, 340, 25, "genre: " + genre, cp, GuiUtil.getFont(16));
		// The block count is shown exactly as the caller passed it, commas included.
		new TextArea(20, 175, 600, 25, blocksQuantity + " blocks (a normal PC places around 1,200 blocks per second)",
				cp, GuiUtil.getFont(16));
		new TextArea(20, 205, 340, 25, maxZ + " blocks wide, " + maxX + " blocks long, " + maxY + " blocks high", cp,
				GuiUtil.getFont(16));
		// flatten area
		new TextArea(35, 235, 325, 25, "flatten area before placing the structure", cp, GuiUtil.getFont(16));
		checkFlattenArea = new CheckBox(15, 232, 25, 25, flattenArea, "", "", cp, new ChangeListener() {
			
			@Override
			public void stateChanged(ChangeEvent evt) {
				flattenArea = checkFlattenArea.getBoolean();
			}
		});
		// buttons
		new Button(20, 305, 125, 35, "yes", "set structure in the selected area", cp, GuiUtil.getFontBold(19),
				new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent evt) {
						// Passes false, whereas the confirmation in FrameReader passes true.
						Reader.read(false);
					}
					
		});
		new Button(495, 305, 125, 35, "cancel", "doesn't places a structure", cp, GuiUtil.getFontBold(19),
				new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent evt) {
						// Deletes the file named by Util.getRdmString() with the ".ism-structure"
						// ending, then removes the test area before closing.
						WriterUtil.deleteFile(Util.getRdmString() + ".ism-structure");
						SpecialCore.removeTestArea();
						frame.getContentPane().removeAll();
						frame.dispose();
					}
					
		});
		// visible,save changes
		frame.setVisible(true);
	}
	
	public static void close() {
		frame.dispose();
	}
	
	public void placeStructure() {
		SpecialCore.removeTestArea();
		// Runs after the test area is removed, and only if the box was ticked.
		if(flattenArea) {
			SpecialCore.flatten();
		}
		// Opens with combo index 0, depth 0 and the same block that index 0 selects in that
		// dialog, so the list and the stored block match.
		new FrameSetFundament(0, 0, Blocks.field_150346_d);
		frame.getContentPane().removeAll();
		frame.dispose();
	}
	
}
