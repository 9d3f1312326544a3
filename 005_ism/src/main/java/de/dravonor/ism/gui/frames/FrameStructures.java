/*
 * Lists stored structures of one genre in pages of up to 20 buttons on the shared static frame.
 * The chosen genre idG and page idP are static, so they survive the rebuild that each combo box
 * triggers: a listener updates them, saves the window position, clears the frame and constructs a
 * new FrameStructures. That construction reloads nodes from Storage for idG and lays out the slice
 * for idP.
 */
package de.dravonor.ism.gui.frames;

import de.dravonor.ism.gui.patterns.ButtonStructure;
import de.dravonor.ism.gui.patterns.ButtonStructureExt;
import de.dravonor.ism.gui.patterns.ComboBox;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.TextArea;
import de.dravonor.ism.tools.Node;
import de.dravonor.ism.tools.Storage;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFrame;

public class FrameStructures extends JFrame{

	private static JFrame frame = new JFrame();
	private static ComboBox menu;
	/**
	 * Five column and four row origins, giving exactly 20 slots per page.
	 */
	private static int[] storePosX = {11, 199, 387, 575, 763};
	private static int[] storePosY = {95, 201, 307, 413};

	private ComboBox genre;
	private ComboBox page;
	private static String[] genres = {"All Structures", "Insane Structures", "Giant Structures", "Huge Structures", "Modern Houses", "Modern Structures", "Medieval Buildings", "Asia Buildings", "Oriental Buildings", "Ships", "Vehicles", "Sci-Fi", "3D Art", "Pixel-Art"};
	private static String[] pages;
	private static Node[] nodes;
	/**
	 * j is reset and recomputed as the page count on each construction.
	 */
	private static int idG = 0, idP = 0, j;
	private static ButtonStructure[] buttonStructures;
	private static ButtonStructureExt[] buttonStructuresExt;

	public FrameStructures(){
		frame.setSize(GuiUtil.getFrameWidth(), GuiUtil.getFrameHeight());
		frame.setLocation(GuiUtil.getXPos(), GuiUtil.getYPos());
		frame.setResizable(false);

		Container cp = getContentPane();
		cp.setLayout(null);
		cp.setBackground(GuiUtil.getColorMedium());

		frame.setTitle(genres[idG]);
		frame.setIconImage(GuiUtil.getFrameIcon());

		frame.getContentPane().removeAll();
		frame.add(cp);

		menu = new ComboBox(45, 35, 160, 25, GuiUtil.getMenuItems(), "choose a genre", 1, cp, new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent evt){
				GuiUtil.chooseWindow(menu, frame);
			}
		});

		genre = new ComboBox(225, 35, 160, 25, genres, "choose a genre", idG, cp, new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent evt){
				idG = genre.getSelectedIndex();
				// Page resets to 0 on a genre change, since the new genre may have fewer pages
				// than the old idP.
				idP = 0;
				frame.getContentPane().removeAll();
				setWindowPos();
				new FrameStructures();
			}
		});

		j = 0;
		nodes = Storage.getArray(Storage.getList(idG));

		if(nodes != null){
			// The page box only appears above 20 nodes. The loop raises j while nodes.length >
			// j*20, giving ceil(n/20): for 45 nodes j goes 1, 2, 3 and stops because 45 > 60
			// fails.
			if(nodes.length > 20){
				boolean cancel = false;
				while(cancel == false){
					if(!(nodes.length > (j * 20))){
						cancel = true;
					}else{
						j++;
					}
				}

				pages = new String[j];
				for(int i = 0; i < j; i++){
					pages[i] = "" + (i + 1);
				}

				page = new ComboBox(405, 35, 50, 25, pages, "choose a page", idP, cp, new ItemListener(){
					@Override
					public void itemStateChanged(ItemEvent evt){
						idP = page.getSelectedIndex();
						frame.getContentPane().removeAll();
						setWindowPos();
						new FrameStructures();
					}
				});
			}

			// Nodes left from this page's start, capped at 20: with 45 nodes and idP 2, 45 - 40 =
			// 5 buttons are made; an empty array makes no buttons and no message.
			int length = nodes.length - (idP * 20);

			if(length > 20){
				length = 20;
			}

			buttonStructures = new ButtonStructure[length];
			buttonStructuresExt = new ButtonStructureExt[length];
			int x = 0, y = 0;

			for(int i = 0; i < buttonStructures.length ; i++){
				// After five buttons x wraps to the next row; with at most 20 buttons y stays
				// within the four rows of storePosY.
				if(x == 5){
					x = 0;
					y++;
				}
				buttonStructures[i] = new ButtonStructure(storePosX[x], storePosY[y], nodes[idP * 20 + i].getStructure() + " by " + nodes[idP * 20 + i].getCreator() + " (" + nodes[idP * 20 + i].getBlocksQuantity() + " Blocks)", cp, nodes[idP * 20 + i].getFileName(), nodes[idP * 20 + i].getSID());
				// Companion button sits 169 and 71 pixels from its structure button's corner.
				buttonStructuresExt[i] = new ButtonStructureExt(storePosX[x] + 169, storePosY[y] + 71, cp, nodes[idP * 20 + i].getFileName(), nodes[idP * 20 + i].getStructure(), nodes[idP * 20 + i].getCreator(), genres[idG], nodes[idP * 20 + i].getBlocksQuantity(), nodes[idP * 20 + i].getSID());
				x++;
			}

		}else{
			new TextArea(20, 95, 200, 25, "no structure", cp, GuiUtil.getFont(16));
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
