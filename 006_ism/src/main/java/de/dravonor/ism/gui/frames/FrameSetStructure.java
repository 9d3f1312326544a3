/*
 * Shows a Swing window asking whether to place a structure, with its name, creator, genre, block
 * count, size and a flatten checkbox. Every instance draws into the one static frame, which is
 * cleared on construction, cancel and placement. "yes" passes the flatten choice to Reader and
 * calls Reader.read(false). "cancel" deletes the temp file named by Util.getRdmString(), removes
 * the test area and closes the window. placeStructure removes the test area, flattens if chosen,
 * then opens FrameSetFundament.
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

public class FrameSetStructure extends JFrame {
	/**
	 * One window shared by all instances; constructing a new FrameSetStructure refills it instead
	 * of opening a second one.
	 */
	public static JFrame frame = new JFrame();
	private static String tmpStructure;
	private static boolean flattenArea;
	private CheckBox checkFlattenArea;
	private static String fileName;
	private static String tip;

	public FrameSetStructure(String tmpFileName, String name, String creator, String genre, String blocksQuantity,
			int maxX, int maxY, int maxZ) {
		frame.getContentPane().removeAll();
		frame.setSize(GuiUtil.getMediumWidth(), GuiUtil.getMediumHeight());
		// calculate position
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation((d.width - GuiUtil.getMediumWidth()) / 2, (d.height - GuiUtil.getMediumHeight()) / 2);
		frame.setResizable(false); // not resizable

		// set content panel
		Container cp = getContentPane();
		cp.setLayout(null);

		// set background
		cp.setBackground(GuiUtil.getColorMedium());

		frame.setTitle("Place a structure"); // set title
		frame.setIconImage(GuiUtil.getFrameIcon()); // set icon
		frame.add(cp);
		WriterUtil.deleteTemp();

		// Reset to true for each new window so it matches the checkbox's initial state.
		flattenArea = true;
		fileName = tmpFileName;

		// blocksQuantity arrives comma-grouped, for example "20,000", so commas are stripped
		// before parsing. Counts above 15000 add the reload tip to the prompt.
		if (Integer.parseInt(blocksQuantity.replace(",", "")) > 15000) {
			tip = " It is recommended that you reload the world.";
		} else {
			tip = "";
		}

		new Picture(451, 75, fileName, cp);
		new TextArea(20, 20, 600, 50,
				"Do you want to place the structure in the selected area? After you clicked \"yes\" wait till this window disappears."
						+ tip,
				cp, GuiUtil.getFont(16));
		new TextArea(20, 85, 340, 25, "name: " + name, cp, GuiUtil.getFont(16));
		new TextArea(20, 115, 340, 25, "creator: " + creator, cp, GuiUtil.getFont(16));
		new TextArea(20, 145, 340, 25, "genre: " + genre, cp, GuiUtil.getFont(16));
		new TextArea(20, 175, 600, 25,
				blocksQuantity + " blocks (a normal PC places around 1,200 blocks per second)", cp,
				GuiUtil.getFont(16));
		new TextArea(20, 205, 340, 25, maxZ + " blocks wide, " + maxX + " blocks long, " + maxY + " blocks high", cp,
				GuiUtil.getFont(16));
		new TextArea(35, 235, 325, 25, "flatten area before placing the structure", cp, GuiUtil.getFont(16));
		// Copies the checkbox state into the static flattenArea, which the yes button and
		// placeStructure read.
		checkFlattenArea = new CheckBox(15, 232, 25, 25, flattenArea, "", "", cp, new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent evt) {
				flattenArea = checkFlattenArea.getBoolean();
			}
		});
		new Button(20, 305, 125, 35, "yes", "set structure in the selected area", cp, GuiUtil.getFontBold(19),
				new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						// Passes the flag to Reader first so the read that follows sees the
						// current checkbox value.
						Reader.setFlatten(flattenArea);
						Reader.read(false);
					}
				});
		new Button(495, 305, 125, 35, "cancel", "doesn't places a structure", cp, GuiUtil.getFontBold(19),
				new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						// The temp file name comes from the random string drawn by the item that
						// opened this window.
						WriterUtil.deleteFile(Util.getRdmString() + ".ism-structure");
						SpecialCore.removeTestArea();
						frame.getContentPane().removeAll();
						frame.dispose();
					}
				});

		frame.setVisible(true);
	}

	public static void close() {
		frame.dispose();
	}

	/**
	 * Reads the static flattenArea, so it uses the latest window's choice. The order is: test area
	 * removed, optional flatten, then FrameSetFundament opened with 0, 0 and
	 * Blocks.field_150346_d.
	 */
	public void placeStructure() {
		SpecialCore.removeTestArea();
		if (flattenArea) {
			SpecialCore.flatten();
		}
		new FrameSetFundament(0, 0, Blocks.field_150346_d);
		frame.getContentPane().removeAll();
		frame.dispose();
	}
}
