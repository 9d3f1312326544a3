package de.dravonor.ism.gui.frames;

import de.dravonor.ism.gui.patterns.Button;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.TextArea;

import java.awt.Color;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JFrame;

public class FrameDownload extends JFrame{
	private static JFrame frame = new JFrame();//initialize new JFrame with name "frame"
	
	/**
	 * Static, so every download button reads the URL of the most recent FrameDownload at click
	 * time.
	 */
	private static String url;
	
	//create new JFrame
	public FrameDownload(String tmpUrl){
		//set size and position of frame
		frame.setSize(GuiUtil.getDialogWidth(),GuiUtil.getDialogHeight());
		//center the frame on the screen
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the dialog: a 1920 pixel screen and a 300 pixel dialog give x 810.
		frame.setLocation((d.width - GuiUtil.getDialogWidth()) / 2, (d.height - GuiUtil.getDialogHeight()) / 2);
		//disable resizing of frame
		frame.setResizable(false);
		//create container-object
		Container cp = getContentPane();
		//disable container-layout manager
		cp.setLayout(null);
		//set background-color to grey
		cp.setBackground(new Color(100,100,100));
		//set title of frame
		frame.setTitle("Downloader (beta)");
		//set frame icon
		frame.setIconImage(GuiUtil.getFrameIcon());
		//add container
		frame.getContentPane().removeAll();
		frame.add(cp);
		
		url = tmpUrl;
		
		new TextArea(20,15,274,75,"You must click the download button and store the downloaded file in your \"/minecraft/mods/ism/structures/\" folder.",cp,GuiUtil.getFont(16));
		new Button(20,104,115,35,"download", "opens mediafire in your browser", cp, GuiUtil.getFont(18), new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				//test if there is support for the Desktop-Class and the Browse-Interface
				if (Desktop.isDesktopSupported()) {
				    Desktop desktop = Desktop.getDesktop();
				    //open the download url in a browser
				    if (desktop.isSupported(Desktop.Action.BROWSE)) {
				        try {
							// A malformed URL or a failed browser launch is only printed to the
							// console.
							URI uri = new URI(url);
							desktop.browse(uri);
						} catch (URISyntaxException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
				    }
				}
			}
		});
		
		frame.setVisible(true);
	}
}
