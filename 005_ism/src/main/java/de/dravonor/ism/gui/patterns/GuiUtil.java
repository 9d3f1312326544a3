/*
 * Holds the GUI's shared look and layout in static fields: frame sizes, a screen-centred window
 * position, three theme colors, fonts, menu labels, changelog text and the default settings lines.
 * Colors can be replaced from "r,g,b" strings through convertToColor, and chooseWindow opens the
 * frame picked in a menu and disposes the current one. Because everything is static, a setter's
 * change is seen by every frame built afterwards.
 */
package de.dravonor.ism.gui.patterns;

import de.dravonor.ism.Unpacker;
import de.dravonor.ism.Util;
import de.dravonor.ism.gui.frames.FrameCredits;
import de.dravonor.ism.gui.frames.FrameMoreContent;
import de.dravonor.ism.gui.frames.FrameSettings;
import de.dravonor.ism.gui.frames.FrameSpotlight;
import de.dravonor.ism.gui.frames.FrameStructures;
import de.dravonor.ism.gui.frames.FrameTutorial;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class GuiUtil {
    private static String changeCap = "May I introduce the largest update of ISM.";
    private static String changelog = "-new structures\n" +
                                    "-one mod for client and server side\n" +
                                    "-ISM can read and place more blocks\n" +
                                    "-only one placing system\n" +
                                    "-general GUI improvemts\n" +
                                    "-over-worked the whole wiki\n" +
                                    "-other changes\n" +
                                    "Plans for the future.\n" +
                                    "Thank you for download and playing my mod. Please report bugs, post suggestions for improvements, rate a diamond on Planetminecraft or favorite my mod.\n" +
                                    "-Alex (BlockSmith)\n " +
                                    "You can read the whole changelog on my planetminecraft thread.";
    /**
     * Screen size is read once when the class loads and is used only to centre the window.
     */
    private static Dimension d = Toolkit.getDefaultToolkit().getScreenSize();  // get Screen width and height
    /**
     * 0 means not yet placed; the getters below replace it with a centred value.
     */
    private static int xPos = 0;
    private static int yPos = 0;
    private static int frameWidth = 966;
    private static int frameHeight = 566;
    private static int mediumWidth = 646;
    private static int mediumHeight = 386;
    private static int dialogWidth = 320;
    private static int dialogHeight = 180;
    private static Color colorDark = new Color(30, 30, 30);
    private static Color colorMedium = new Color(90, 90, 90);
    private static Color colorBright = new Color(150, 150, 150);
    private static String[] menuItems = {"Spotlight","Structures","Tutorials","More Content","Credits","Settings"};
    private static boolean triggered = false;
    private static ImageIcon frameIcon = new ImageIcon(Util.getPath() + "textures/gui/icon.png");
    private static String settingsVersion = "1.0.0";
    /**
     * Default settings lines: key=value entries, lines starting with // as notes, and the version
     * last; backUpSettings holds the same lines. The getters return these arrays themselves, so
     * changing an element changes it for every caller.
     */
    private static String[] settings =
        {"//settings - customize by write \"true\" or \"false\" next to the comma",
        "",
        "showStartGui=true",
        "showUpdateWindow=true",
        "showPlacingGui=true",
        "flattenArea=true",
        "colorDark=30,30,30",
        "colorMedium=90,90,90",
        "colorBright=150,150,150",
        "",
        "//showStartGui: true=shows spotlight gui after loading world",
        "//showUpdateWindow: true=shows update window",
        "//showPlacingGui: true=shows external gui while placing a structure",
        "//flattenArea: true=flatten area before placing structure",
        "//colorDark: font color in rgb code",
        "//colorMedium: background color in rgb code",
        "//colorBright: button color in rgb code",
        "settingsVersion=" + settingsVersion};
    private static String[] backUpSettings =
        {"//settings - customize by write \"true\" or \"false\" next to the comma",
        "",
        "showStartGui=true",
        "showUpdateWindow=true",
        "showPlacingGui=true",
        "flattenArea=true",
        "colorDark=30,30,30",
        "colorMedium=90,90,90",
        "colorBright=150,150,150",
        "",
        "//showStartGui: true=shows spotlight gui after loading world",
        "//showUpdateWindow: true=shows update window",
        "//showPlacingGui: true=shows external gui while placing a structure",
        "//flattenArea: true=flatten area before placing structure",
        "//colorDark: font color in rgb code",
        "//colorMedium: background color in rgb code",
        "//colorBright: button color in rgb code",
        "settingsVersion=" + settingsVersion};

    /**
     * Shared buffer that convertToColor fills and returns on every call.
     */
    private static int[] convertedColor = new int[3];

    public static String getChangeCap() { return changeCap; }
    public static String getChangelog() { return changelog; }

    /**
     * Stores a location that getXPos and getYPos return from then on.
     */
    public static void setPoint(Point point) {
        xPos = (int) point.getX();
        yPos = (int) point.getY();
    }
    public static int getXPos(){
        // Centres once: screen width 1920 and frame width 966 give (1920 - 966) / 2 = 477, which
        // is stored. A stored 0, including one set through setPoint, is computed again.
        if (xPos == 0){
            return xPos = (d.width - frameWidth) / 2;
        }
        return xPos;
    }
    public static int getYPos(){
        // Same for height: a screen height of 1080 gives (1080 - 566) / 2 = 257.
        if (yPos == 0){
            return yPos = (d.height - frameHeight) / 2;
        }
        return yPos;
    }
    public static int getFrameWidth() { return frameWidth; }
    public static int getFrameHeight() { return frameHeight; }
    public static int getMediumWidth() { return mediumWidth; }
    public static int getMediumHeight() { return mediumHeight; }
    public static int getDialogWidth() { return dialogWidth; }
    public static int getDialogHeight() { return dialogHeight; }

    public static Color getColorDark(){ return colorDark;}
    public static Color getColorMedium(){ return colorMedium;}
    public static Color getColorBright(){ return colorBright;}

    public static Font getFont(int size){
        // On mac the size shrinks by 3, so getFont(18) yields a 15 point font.
        if (Util.getOs().equals("mac")) { size -= 3; }
            return new Font("Berlin Sans FB", Font.PLAIN, size);
    }

    public static Font getFontBold(int size){
        if (Util.getOs().equals("mac")) { size -= 3; }
        return new Font("Berlin Sans FB", Font.BOLD, size);
    }

    public static String[] getMenuItems() {
        return menuItems;
    }

    /**
     * The Unpacker is constructed for the icon path before ImageIO reads it from Util.getPath(); a
     * read failure prints the stack trace and returns null.
     */
    public static Image getFrameIcon() {
        new Unpacker("textures/gui/icon.png");
        try {
            return ImageIO.read(new File(Util.getPath() + "textures/gui/icon.png"));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSettingsVersion() {
        return settingsVersion;
    }

    public static String[] getSettings() {
        return settings;
    }
    public static String[] getBackUpSettings() {
        return backUpSettings;
    }

    /**
     * Each setter reads all three values right after convertToColor returns, before another call
     * can overwrite the shared buffer.
     */
    public static void setColorDark(String color){
        int[] convertedColor = convertToColor(color);
        colorDark = new Color(convertedColor[0], convertedColor[1], convertedColor[2]);
    }
    public static void setColorMedium(String color){
        int[] convertedColor = convertToColor(color);
        colorMedium = new Color(convertedColor[0], convertedColor[1], convertedColor[2]);
    }
    public static void setColorBright(String color){
        int[] convertedColor = convertToColor(color);
        colorBright = new Color(convertedColor[0], convertedColor[1], convertedColor[2]);
    }

    /**
     * Parses "r,g,b" and clamps values above 255: "200,300,10" gives 200, 255, 10. A string
     * without exactly three comma-separated parts gives grey 125, 125, 125, and a part that is not
     * a whole number makes Integer.parseInt throw NumberFormatException.
     */
    public static int[] convertToColor(String color){
        String[] colorSplit = color.split(",");
        if(colorSplit.length == 3){
            convertedColor[0] = Integer.parseInt(colorSplit[0]);
            convertedColor[1] = Integer.parseInt(colorSplit[1]);
            convertedColor[2] = Integer.parseInt(colorSplit[2]);
        }else {
            convertedColor[0] = 125;
            convertedColor[1] = 125;
            convertedColor[2] = 125;
        }
        for (int i = 0; i < convertedColor.length; i++) {
            if (convertedColor[i] > 255){
                convertedColor[i] = 255;
            }
        }
        return convertedColor;
    }

    /**
     * Acts only on every other call: the first opens the frame for the selected index (0 Spotlight
     * through 5 Settings, as in menuItems), disposes the given frame and sets triggered; the next
     * call only clears triggered. An index outside 0 to 5 opens nothing but still disposes the
     * frame.
     */
    public static void chooseWindow (ComboBox menu, JFrame frame){
        if (!triggered){
            if (menu.getSelectedIndex() == 0) { new FrameSpotlight(); }
            else if (menu.getSelectedIndex() == 1) { new FrameStructures(); }
            else if (menu.getSelectedIndex() == 2) { new FrameTutorial(); }
            else if (menu.getSelectedIndex() == 3) { new FrameMoreContent(); }
            else if (menu.getSelectedIndex() == 4) { new FrameCredits(); }
            else if (menu.getSelectedIndex() == 5) { new FrameSettings(); }
            frame.getContentPane().removeAll();
            frame.dispose();
            triggered = true;
        }else {triggered = false; }
    }

}
