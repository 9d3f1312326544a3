/*
 * Shows a window for picking a saved structure file and placing it, then a smaller dialog to
 * confirm the placement; both views reuse one shared static frame. The placement data (direction,
 * world, coordinates) must be set through setDatas before "place" is pressed. In the large view,
 * preLoad scans the myStructures folder for ".ism-structure" files and decrypts each into a
 * temporary file. It reads that file's "i;key;value" header lines into parallel arrays indexed by
 * file, then deletes the temporary file. Pressing "place" hands the selected entry to SpecialCore,
 * which marks a test area, and rebuilds the frame as the confirmation dialog, whose "ok" removes
 * the test area and calls Reader.read(true).
 */
package de.dravonor.ism.gui.frames;

import de.dravonor.ism.Util;
import de.dravonor.ism.gui.patterns.Button;
import de.dravonor.ism.gui.patterns.CheckBox;
import de.dravonor.ism.gui.patterns.ComboBox;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.TextArea;
import de.dravonor.ism.manager.Reader;
import de.dravonor.ism.manager.SpecialCore;
import de.dravonor.ism.manager.WriterUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.minecraft.world.World;

/**
 * frame to read an existing structure file
 */
public class FrameReader extends JFrame {
	
	// file datas
	private static int dir, x, y, z;
	private static World world;
	
	/**
	 * One window shared by every FrameReader instance; each construction clears its contents and
	 * fills it again instead of opening a new window.
	 */
	private static JFrame frame = new JFrame();// main frame
	private ComboBox comboBox;
	private CheckBox checkBox;
	private static File file;
	private static File[] fileArray;
	private static File[] selectedFiles;// contains selected files
	private static String[] fileNames;// contains files without endings
	private static String[] structureNames;// contains structure names
	private static String[] creatorNames;// contains creator names
	private static String[] genres;// contains genres
	private static String[] blockQuantities;// contains block quantities
	/**
	 * Filled from each file's "depth" header key and passed to SpecialCore.setDatas as the fix
	 * point.
	 */
	private static int[] fixPoint;// containes fixPoints
	/**
	 * An entry stays 0 when its file has no matching "xX", "xY" or "xZ" header line.
	 */
	private static int[] maxX, maxY, maxZ;// contains length, hight, width
	// cases if will show or not
	private static boolean noFiles = false;
	// index
	private static int id = 0;
	/**
	 * Vertical offset of the confirmation text; the large view sets it, and the small view reads
	 * it afterwards.
	 */
	private static int pos1 = 15;// position of line 1
	/**
	 * Extra sentence appended to the confirmation text; like pos1, it is set by the last large
	 * view and used by the following small view.
	 */
	private static String tip;
	
	/**
	 * large=true builds the file-selection view; large=false builds the confirmation dialog from
	 * the static state left by the last selection view.
	 */
	public FrameReader(boolean large) {
		// Clears the components of the previous view, since the frame object is reused.
		frame.getContentPane().removeAll();
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		if(large) {
			frame.setSize(GuiUtil.getMediumWidth(), GuiUtil.getMediumHeight());
			frame.setLocation(
					(d.width - GuiUtil.getMediumWidth()) / 2, (d.height - GuiUtil.getMediumHeight()) / 2);
		}else {
			frame.getContentPane().removeAll();
			frame.setSize(GuiUtil.getDialogWidth(), GuiUtil.getDialogHeight());
			frame.setLocation((d.width - GuiUtil.getDialogWidth()) / 2, (d.height - GuiUtil.getDialogHeight()) / 2);
		}
		frame.setResizable(false);
		// The content pane comes from this new JFrame instance and is added to the shared frame,
		// so each construction supplies a fresh pane.
		Container cp = getContentPane();
		cp.setLayout(null);
		cp.setBackground(GuiUtil.getColorMedium());
		// window things
		frame.setTitle("Place your structures");
		frame.setIconImage(GuiUtil.getFrameIcon());
		// add to frame
		frame.add(cp);
		// reset temp folder
		WriterUtil.deleteTemp();
		// normal loading
		noFiles = false;
		// noFiles is reset just before this, so a folder that was empty on an earlier scan does
		// not hide files found now.
		if(large) {
			preLoad();
			if(!noFiles) {
				// text
				new TextArea(20, 20, 200, 25, "choose a file", cp, GuiUtil.getFont(16));
				// make cobobox
				comboBox = new ComboBox(
						20, 50, 275, 25, fileNames, "choose a structure file", id, cp, new ItemListener() {
							
							@Override
							public void itemStateChanged(ItemEvent evt) {
								frame.getContentPane().removeAll();
								// id is static, so the rebuilt frame selects this entry in the
								// combo box and shows its header data.
								id = comboBox.getSelectedIndex();
								new FrameReader(true);
							}
					
				});
				// text
				new TextArea(20, 85, 600, 25, "file: " + fileNames[id] + ".ism-structure", cp, GuiUtil.getFont(16));
				new TextArea(20, 115, 600, 25, "name: " + structureNames[id], cp, GuiUtil.getFont(16));
				new TextArea(20, 145, 600, 25, "creator: " + creatorNames[id], cp, GuiUtil.getFont(16));
				new TextArea(20, 175, 600, 25, "genre: " + genres[id], cp, GuiUtil.getFont(16));
				// A file without a "quan" header shows "?" in place of a block count.
				new TextArea(20, 205, 600, 25, (blockQuantities[id] != null ? Util.addDecimalMark(blockQuantities[id]) : "?")
						+ " blocks (a normal PC places around 1,200 blocks per second)", cp, GuiUtil.getFont(16));
				// Width is taken from maxZ and length from maxX.
				new TextArea(20, 235, 600, 25, maxZ[id] + " blocks wide, " + maxX[id] + " blocks long, " + maxY[id]
						+ " blocks high", cp, GuiUtil.getFont(16));
				// flatten area
				new TextArea(35, 265, 600, 25, "flatten area before placing the structure", cp, GuiUtil.getFont(16));
				checkBox = new CheckBox(15, 263, 25, 25, true, "", "true=flatten, false=not", cp, new ChangeListener() {
					
					@Override
					public void stateChanged(ChangeEvent evt) {
					}
				});
				// buttons
				new Button(20, 305, 125, 35, "place", "starts scanning", cp, GuiUtil.getFontBold(19), new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent evt) {
						// boolean flatten area
						Reader.setFlatten(checkBox.getBoolean());
						
						// data
						Util.setFileName(fileNames[id]);
						// Joins the coordinates from setDatas with the selected file's fix point
						// and extents.
						SpecialCore.setDatas(dir, fixPoint[id], maxX[id], maxY[id], maxZ[id], world, x, y, z);
						SpecialCore.testArea();
						// Replaces the contents of the same frame with the smaller confirmation
						// dialog.
						new FrameReader(false);
					}
					
				});
				new Button(495, 305, 125, 35, "cancel", "closes the window", cp, GuiUtil.getFontBold(19),
						new ActionListener() {
							
							@Override
							public void actionPerformed(ActionEvent evt) {
								frame.getContentPane().removeAll();
								frame.dispose();
							}
					
				});
				// is a tip
				if(blockQuantities[id] != null && Integer.parseInt(blockQuantities[id]) > 15000) {
					// Example: a "quan" value of "20000" is above 15000, so the tip is added and
					// pos1 becomes 5, moving the text up to make room for it.
					tip = " It is recommended that you reload the world.";
					pos1 = 5;
				}else {
					tip = "";
					pos1 = 15;
				}
			}else {
				// Shown when preLoad found no ".ism-structure" file.
				new TextArea(20, 30, 340, 25, "Scan your own files!", cp, GuiUtil.getFont(16));
			}
		}else {
			new TextArea(15, pos1, 284, 85, "Do you want to place the structure in the selected area? After you"
					+ " clicked \"yes\" wait till this window disappears." + tip, cp, GuiUtil.getFont(16));
			new Button(15, 104, 110, 35, "ok", "places the structure", cp, GuiUtil.getFontBold(19), new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent evt) {
					// The test area is removed before Reader.read(true) runs, and the window
					// closes only after that call returns.
					SpecialCore.removeTestArea();
					Reader.read(true);
					close();
				}
				
			});
			new Button(189, 104, 110, 35, "cancel", "doesn't place the structure", cp, GuiUtil.getFontBold(19),
					new ActionListener() {
						
						@Override
						public void actionPerformed(ActionEvent evt) {
							// Cancelling also removes the test area that the "place" button
							// created.
							SpecialCore.removeTestArea();
							frame.getContentPane().removeAll();
							frame.dispose();
						}
				
			});
		}
		// visible,save changes
		frame.setVisible(true);
	}
	
	/**
	 * close the window
	 */
	public static void close() {
		frame.getContentPane().removeAll();
		frame.dispose();
	}
	
	/**
	 * loads the information of the existing structure files
	 */
	public static void preLoad() {
		// loading things
		file = new File(Util.getPath() + "myStructures/");
		// tmp counts the matching files first, so every array can be sized exactly before any file
		// is read.
		fileArray = file.listFiles();
		int tmp = 0;
		for(int i = 0; i < fileArray.length; i++) {
			if(fileArray[i].getName().endsWith(".ism-structure")) {
				tmp++;
			}
		}
		if(tmp > 0) {
			// set length
			selectedFiles = new File[tmp];
			fileNames = new String[tmp];
			structureNames = new String[tmp];
			creatorNames = new String[tmp];
			genres = new String[tmp];
			blockQuantities = new String[tmp];
			fixPoint = new int[tmp];
			maxX = new int[tmp];
			maxY = new int[tmp];
			maxZ = new int[tmp];
			tmp = 0;
			// contents, i walks over all files, tmp over the structure files
			for(int i = 0; tmp < fileNames.length; i++) {
				if(fileArray[i].getName().endsWith(".ism-structure")) {
					selectedFiles[tmp] = fileArray[i];
					// Removes the 14-character ".ism-structure" ending, so "castle.ism-structure"
					// becomes "castle".
					fileNames[tmp] = fileArray[i].getName().substring(0, fileArray[i].getName().length() - 14);
					try {
						// decrypt file
						WriterUtil.decryptFile("myStructures/" + fileNames[tmp], false);
					}catch(Exception e) {
						// If decryption fails, the error is printed and the loop continues; the
						// read below then fails or finds nothing, and this entry keeps null
						// strings and zero sizes.
						e.printStackTrace();
					}
					File structureFile = new File(Util.getPath() + "myStructures/" + fileNames[tmp] + ".ism-temp");
					BufferedReader br = null;
					try {
						br = new BufferedReader(new FileReader(structureFile));
						String line = null;
						boolean cancel = false;
						// Reading stops at the first line whose first field is not "i", so only
						// the header lines at the start of the file are read.
						while((line = br.readLine()) != null && !cancel) {
							String[] parts = line.split(";");
							// read information of the structure, parts[0] = i
							if(parts[0].equals("i")) {
								// parts[1] = str
								if(parts[1].equals("str")) {
									// parts[2] = structureName
									structureNames[tmp] = parts[2];
								}else if(parts[1].equals("cr")) {
									// parts[2] = creatorName
									creatorNames[tmp] = parts[2];
								}else if(parts[1].equals("gen")) {
									// parts[2] = genre
									genres[tmp] = parts[2];
								}else if(parts[1].equals("quan")) {
									// parts[2] = blocksQuantity
									blockQuantities[tmp] = parts[2];
								}else if(parts[1].equals("depth")) {
									// parts[2] = fixPoint
									fixPoint[tmp] = Integer.parseInt(parts[2]);
								}else if(parts[1].equals("xX")) {
									// parts[2] = maxX
									maxX[tmp] = Integer.parseInt(parts[2]);
								}else if(parts[1].equals("xY")) {
									// parts[2] = maxY
									maxY[tmp] = Integer.parseInt(parts[2]);
								}else if(parts[1].equals("xZ")) {
									// parts[2] = maxZ
									maxZ[tmp] = Integer.parseInt(parts[2]);
								}
							}else {
								cancel = true;
							}
						}
					}catch(FileNotFoundException e) {
						e.printStackTrace();
					}catch(IOException e) {
						e.printStackTrace();
					}finally {
						if(br != null) {
							try {
								br.close();
							}catch(IOException e) {
								e.printStackTrace();
							}
						}
					}
					// The decrypted copy is deleted once its header has been read.
					WriterUtil.deleteFile("myStructures/" + fileNames[tmp] + ".ism-temp");
					tmp++;
				}
			}
		}else {
			// Makes the constructor show the "Scan your own files!" text in place of the selection
			// controls.
			noFiles = true;
		}
	}
	
	/**
	 * Must run before "place" is pressed, because SpecialCore.setDatas takes these values from
	 * here.
	 */
	public static void setDatas(int tmpDir, World tmpWorld, int tmpX, int tmpY, int tmpZ) {
		dir = tmpDir;
		world = tmpWorld;
		x = tmpX;
		y = tmpY;
		z = tmpZ;
	}
	
	/**
	 * Sets which entry the next large view selects; it must be within the range of the arrays that
	 * preLoad builds.
	 */
	public static void setId(int i) {
		id = i;
	}
	
}
