/*
 * Shows a dialog asking whether to set a fundament under the selected area, with a block choice
 * and a depth field. The chosen block and depth are kept in static fields, read through getDepth
 * and getBlock, and both are set before "yes" calls SpecialCore.setFundament. "Cancel" deletes a
 * structure file instead.
 */
package de.dravonor.ism.gui.frames;

import de.dravonor.ism.Util;
import de.dravonor.ism.gui.patterns.Button;
import de.dravonor.ism.gui.patterns.ComboBox;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.TextArea;
import de.dravonor.ism.gui.patterns.TextField;
import de.dravonor.ism.manager.SpecialCore;
import de.dravonor.ism.manager.WriterUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class FrameSetFundament extends JFrame {
	
	/**
	 * Public and shared by every instance, so other code can reach this window; each construction
	 * clears and refills it.
	 */
	public static JFrame frame = new JFrame();
	private ComboBox comboBlocks;
	private TextField fieldDepth;
	/**
	 * Static, so getDepth returns the last depth that was parsed successfully, even after the
	 * window is closed.
	 */
	private static int depth;// depth
	private static Block block;
	private int selectedIndex;
	/**
	 * Order must match the index checks in the item listener, because the combo box index alone
	 * decides the block.
	 */
	private String[] blockNames = {"Dirt", "Stone", "Cobblestone", "Stonebrick", "Sand", "Planks"};
	
	public FrameSetFundament(int index, int tmpDepth, Block tmpBlock) {
		frame.getContentPane().removeAll();
		frame.setSize(400, 225);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation((d.width - 400) / 2, (d.height - 225) / 2);
		frame.setResizable(false);
		Container cp = getContentPane();
		cp.setLayout(null);
		cp.setBackground(GuiUtil.getColorMedium());
		// window things
		frame.setTitle("set fundament");
		frame.setIconImage(GuiUtil.getFrameIcon());
		// add to frame
		frame.add(cp);
		// reset temp folder
		WriterUtil.deleteTemp();
		// The starting block comes from the caller and is not derived from index, so the two agree
		// only if the caller passes matching values.
		depth = tmpDepth;
		block = tmpBlock;
		selectedIndex = index;
		new TextArea(20, 20, 354, 25, "Do you want to set a fundament in the selected area?", cp, GuiUtil.getFont(16));
		comboBlocks = new ComboBox(20, 50, 125, 25, blockNames, "choose a block for the fundament", selectedIndex, cp,
				new ItemListener() {
					
					@Override
					public void itemStateChanged(ItemEvent evt) {
						// Indices 0 to 4 each pick their own block constant; any other index,
						// which here means 5 ("Planks"), uses the last constant.
						if(comboBlocks.getSelectedIndex() == 0) {
							block = Blocks.field_150346_d;
						}else if(comboBlocks.getSelectedIndex() == 1) {
							block = Blocks.field_150348_b;
						}else if(comboBlocks.getSelectedIndex() == 2) {
							block = Blocks.field_150347_e;
						}else if(comboBlocks.getSelectedIndex() == 3) {
							block = Blocks.field_150417_aV;
						}else if(comboBlocks.getSelectedIndex() == 4) {
							block = Blocks.field_150354_m;
						}else {
							block = Blocks.field_150344_f;
						}
						selectedIndex = comboBlocks.getSelectedIndex();
						// The depth is read again on every block change; a non-integer entry keeps
						// the previous depth.
						try {
							depth = Integer.parseInt(fieldDepth.getText());
						} catch (NumberFormatException e) {
							// keep the previous depth
						}
					}
					
		});
		new TextArea(160, 53, 55, 25, "Depth: ", cp, GuiUtil.getFont(16));
		// Filled in with the depth given by the caller, such as "0".
		fieldDepth = new TextField(220, 50, 35, 25, tmpDepth + "", cp, GuiUtil.getFont(16));
		new Button(20, 144, 115, 35, "yes", "places a fundament under the selected area", cp, GuiUtil.getFontBold(19),
				new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent evt) {
						// An entry such as "3a" shows a message and returns, leaving the dialog
						// open without calling SpecialCore.
						try {
							depth = Integer.parseInt(fieldDepth.getText());
						} catch (NumberFormatException e) {
							JOptionPane.showMessageDialog(frame, "The depth must be a whole number.");
							return;
						}
						// depth and block are already stored here, so the static getters return
						// the current choice during this call.
						SpecialCore.setFundament();
						frame.getContentPane().removeAll();
						frame.dispose();
					}
					
		});
		new Button(259, 144, 115, 35, "cancel", "doesn't places a fundament", cp, GuiUtil.getFontBold(19),
				new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent evt) {
						// The window is disposed without clearing its contents; the next
						// construction clears them.
						new File(Util.getPath() + Util.getRdmString() + ".ism-structure").delete();
						frame.dispose();
					}
					
		});
		// visible,save changes
		frame.setVisible(true);
	}
	
	/**
	 * Closes the shared window from outside without clearing its components.
	 */
	public static void Dispose() {
		frame.dispose();
	}
	
	public static int getDepth() {
		return depth;
	}
	
	public static Block getBlock() {
		return block;
	}
	
}
