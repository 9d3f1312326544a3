/*
 * Shows and saves the settings in one window that every instance shares: each construction clears
 * that static frame, uses the new object's own content pane as a fresh null-layout panel, fills it
 * with widgets and shows the frame. Checkbox listeners copy toggles into instance fields, while
 * the colour text fields are read only when accept is pressed. Accept and reset both write
 * ism-settings.txt, push colours into GuiUtil, record the window position and then construct a new
 * FrameSettings, so the rebuilt controls load what was just stored.
 */
package de.dravonor.ism.gui.frames;

import de.dravonor.ism.Util;
import de.dravonor.ism.gui.patterns.Button;
import de.dravonor.ism.gui.patterns.CheckBox;
import de.dravonor.ism.gui.patterns.ComboBox;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.TextArea;
import de.dravonor.ism.gui.patterns.TextField;
import de.dravonor.ism.manager.WriterUtil;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class FrameSettings extends JFrame{

	/**
	 * Single window reused by every FrameSettings; the JFrame that each instance itself is never
	 * made visible here.
	 */
	private static JFrame frame = new JFrame();
	private static ComboBox menu;
	private static boolean triggered = false;

	private CheckBox checkStartGui;
	private CheckBox checkUpdateWindow;
	private CheckBox checkPlacingGui;
	private CheckBox checkFlattenArea;

	private TextField fieldColorDark;
	private TextField fieldColorMedium;
	private TextField fieldColorBright;

	/**
	 * Working copies of the flags, loaded through WriterUtil and updated by the checkbox
	 * listeners; accept writes these fields, not the checkbox states, to the file.
	 */
	boolean showStartGui;
	boolean showUpdateWindow;
	boolean showPlacingGui;
	boolean flattenArea;

	String colorDark;
	String colorMedium;
	String colorBright;

	public FrameSettings(){
		// Clearing comes first because frame.add(cp) below puts the new panel inside the existing
		// content pane, where earlier panels would otherwise remain.
		frame.getContentPane().removeAll();
		frame.setSize(GuiUtil.getFrameWidth(), GuiUtil.getFrameHeight());
		frame.setLocation(GuiUtil.getXPos(), GuiUtil.getYPos());
		frame.setResizable(false);

		Container cp = getContentPane();
		cp.setLayout(null);
		cp.setBackground(GuiUtil.getColorMedium());

		frame.setTitle("More Content by ExampleAuthor");
		frame.setIconImage(GuiUtil.getFrameIcon());

		frame.add(cp);

		// Navigation menu opened with entry 5 selected; a selection change is handed to
		// GuiUtil.chooseWindow together with the shared frame.
		menu = new ComboBox(45, 35, 160, 25, GuiUtil.getMenuItems(), "choose a genre", 5, cp, new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent evt){
				GuiUtil.chooseWindow(menu, frame);
			}
		});

		showStartGui = WriterUtil.getSettings("showStartGui");
		showUpdateWindow = WriterUtil.getSettings("showUpdateWindow");
		showPlacingGui = WriterUtil.getSettings("showPlacingGui");

		flattenArea = WriterUtil.getSettings("flattenArea");

		colorDark = WriterUtil.getColorSettings("colorDark");
		colorMedium = WriterUtil.getColorSettings("colorMedium");
		colorBright = WriterUtil.getColorSettings("colorBright");

		checkStartGui = new CheckBox(70, 95, 25, 25, showStartGui, "", "", cp, new ChangeListener(){
			@Override
			public void stateChanged(ChangeEvent evt){
				showStartGui = checkStartGui.getBoolean();
			}
		});
		checkUpdateWindow = new CheckBox(70, 135, 25, 25, showUpdateWindow, "", "", cp, new ChangeListener(){
			@Override
			public void stateChanged(ChangeEvent evt){
				showUpdateWindow = checkUpdateWindow.getBoolean();
			}
		});

		checkPlacingGui = new CheckBox(70, 175, 25, 25, showPlacingGui, "", "", cp, new ChangeListener(){
			@Override
			public void stateChanged(ChangeEvent evt){
				showPlacingGui = checkPlacingGui.getBoolean();
			}
		});

		checkFlattenArea = new CheckBox(70, 215, 25, 25, flattenArea, "", "", cp, new ChangeListener(){
			@Override
			public void stateChanged(ChangeEvent evt){
				flattenArea = checkFlattenArea.getBoolean();
			}
		});

		new TextArea(105, 95, 335, 25, "opens spotlight gui after loading world", cp, GuiUtil.getFont(16));
		new TextArea(105, 135, 335, 25, "opens the update window if an update is avaible", cp, GuiUtil.getFont(16));
		new TextArea(105, 175, 335, 25, "shows external gui while placing a structure", cp, GuiUtil.getFont(16));
		new TextArea(105, 215, 335, 25, "flatten area before placing a structure", cp, GuiUtil.getFont(16));
		new TextArea(60, 260, 410, 25, "seperate each number with a comma, example: \"255,100,0\"", cp, GuiUtil.getFont(16));

		fieldColorDark = new TextField(60, 295, 100, 25, colorDark, cp, GuiUtil.getFont(16));
		fieldColorMedium = new TextField(60, 335, 100, 25, colorMedium, cp, GuiUtil.getFont(16));
		fieldColorBright = new TextField(60, 375, 100, 25, colorBright, cp, GuiUtil.getFont(16));

		new TextArea(175, 295, 200, 25, "font color in rgb code", cp, GuiUtil.getFont(16));
		new TextArea(175, 335, 200, 25, "background color in rgb code", cp, GuiUtil.getFont(16));
		new TextArea(175, 375, 200, 25, "button color in rgb code", cp, GuiUtil.getFont(16));

		new Button(45, 485, 100, 35, "accept", "save the settings", cp, GuiUtil.getFontBold(16), new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent evt){
				// Slots 2 to 8 of the array from GuiUtil.getSettings are overwritten with
				// key=value lines such as "colorDark=255,100,0", and the other slots are written
				// back as returned; reset reads its colours from the same slots 6 to 8 of the
				// backup array.
				String[] newSettings = GuiUtil.getSettings();

				newSettings[2] = "showStartGui=" + showStartGui;
				newSettings[3] = "showUpdateWindow=" + showUpdateWindow;
				newSettings[4] = "showPlacingGui=" + showPlacingGui;
				newSettings[5] = "flattenArea=" + flattenArea;

				newSettings[6] = "colorDark=" + fieldColorDark.getText();
				newSettings[7] = "colorMedium=" + fieldColorMedium.getText();
				newSettings[8] = "colorBright=" + fieldColorBright.getText();

				File settings = new File(Util.getPath() + "ism-settings.txt");
				WriterUtil.writeString(newSettings, settings);

				// Colours are given to GuiUtil before the rebuild, so the new FrameSettings, which
				// takes its background from GuiUtil.getColorMedium, is built after the change.
				GuiUtil.setColorDark(fieldColorDark.getText());
				GuiUtil.setColorMedium(fieldColorMedium.getText());
				GuiUtil.setColorBright(fieldColorBright.getText());

				// Position is captured before the panel is cleared and rebuilt; the rebuilt frame
				// is placed at GuiUtil.getXPos and getYPos.
				setWindowPos();
				frame.getContentPane().removeAll();
				new FrameSettings();
				new FrameInfo("saved the settings");
			}
		});
		new Button(815, 485, 100, 35, "reset", "set the default settings", cp, GuiUtil.getFontBold(16), new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent evt){
				File settings = new File(Util.getPath() + "ism-settings.txt");
				WriterUtil.writeString(GuiUtil.getBackUpSettings(), settings);

				// Each backup line is split at '=' and the part after it applied, so
				// "colorDark=255,100,0" gives "255,100,0"; a line without '=' throws
				// ArrayIndexOutOfBoundsException here.
				GuiUtil.setColorDark(GuiUtil.getBackUpSettings()[6].split("=")[1]);
				GuiUtil.setColorMedium(GuiUtil.getBackUpSettings()[7].split("=")[1]);
				GuiUtil.setColorBright(GuiUtil.getBackUpSettings()[8].split("=")[1]);

				colorDark = WriterUtil.getColorSettings("colorDark");
				colorMedium = WriterUtil.getColorSettings("colorMedium");
				colorBright = WriterUtil.getColorSettings("colorBright");

				showStartGui = WriterUtil.getSettings("showStartGui");
				showUpdateWindow = WriterUtil.getSettings("showUpdateWindow");
				showPlacingGui = WriterUtil.getSettings("showPlacingGui");

				setWindowPos();
				frame.getContentPane().removeAll();
				new FrameSettings();
				new FrameInfo("reset the settings");
			}
		});

		frame.setVisible(true);
	}

	/**
	 * Disposes the shared frame; a later constructor call shows the same JFrame object again.
	 */
	public static void close(){
		frame.dispose();
	}

	public void setWindowPos(){
		// Component.getLocation(Point) copies the shared frame's origin into the Point from this
		// hidden instance and returns it, so the stored point is where the visible window sits.
		Point point = frame.getLocation(getLocation());
		GuiUtil.setPoint(point);
	}
}
