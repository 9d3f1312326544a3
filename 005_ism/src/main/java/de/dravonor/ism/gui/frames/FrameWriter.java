/*
 * Builds and shows the scan window, where a structure is named, a creator and genre are chosen,
 * and writing is started through ItemWriter. Widgets and selections live in static fields on one
 * shared JFrame. Changing or adding a creator saves the typed texts into Util, clears the frame
 * and constructs a new FrameWriter, whose fields reload those texts from Util. The "start
 * scanning" button checks for an existing output file before enter() validates the fields;
 * resetInfo restores the placeholder texts that enter() tests for.
 */
package de.dravonor.ism.gui.frames;

import de.dravonor.ism.Util;
import de.dravonor.ism.gui.patterns.Button;
import de.dravonor.ism.gui.patterns.CheckBox;
import de.dravonor.ism.gui.patterns.ComboBox;
import de.dravonor.ism.gui.patterns.GuiUtil;
import de.dravonor.ism.gui.patterns.TextArea;
import de.dravonor.ism.gui.patterns.TextField;
import de.dravonor.ism.manager.ItemWriter;
import de.dravonor.ism.manager.WriterUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class FrameWriter extends JFrame {

    /**
     * One JFrame shared by every instance; each rebuild reconfigures and reshows this same window
     * instead of opening another.
     */
    private static JFrame frame = new JFrame();
    private CheckBox checkBox;
    private static TextField setFileName;
    private static TextField setStructureName;
    private static TextField setCreatorName;
    private static boolean removeBlocks;
    private static String[] tabs = {"Modern Houses", "Modern Structures", "Medieval Buildings", "Asia Buildings", "Oriental Buildings", "Ships", "Vehicles", "Sci-Fi", "3D Art", "Pixel-Art"};
    private static ComboBox creator;
    private static ComboBox tab;
    /**
     * Static so the chosen creator and genre indexes survive the rebuilds that the creator box and
     * add button trigger.
     */
    private static int idCreator = 0;
    private static int idTab = 0;
    private static String[] creatorsArray;
    private static String currentCreator = "";

    public FrameWriter() {

        //Frame
        frame.setSize(GuiUtil.getFrameWidth(), GuiUtil.getFrameHeight());
        frame.setLocation(GuiUtil.getXPos(), GuiUtil.getYPos());
        frame.setResizable(false);
        Container cp = this.getContentPane();
        cp.setLayout(null);
        cp.setBackground(GuiUtil.getColorMedium());
        this.frame.setTitle("Writer - save your own structures");
        this.frame.setIconImage(GuiUtil.getFrameIcon());
        frame.add(cp);

        //Delete temp
        WriterUtil.deleteTemp();

        //Select right creator
        creatorsArray = getCreators();
        // After an add, the sorted list is searched for the new name: with [Ann, Bob, Carl] and
        // "Bob" added, i stops at 1 and idCreator becomes 1. A name that is not found leaves
        // idCreator unchanged.
        if (!currentCreator.equals("")){
            int i = 0;
            // currentCreator is set only by the add button, so the search looks for that name in
            // the freshly reread creator list.
            while (i < creatorsArray.length && !creatorsArray[i].equals(currentCreator)){
                i ++;
            }
            if (i < creatorsArray.length){
                idCreator = i;
            }
            currentCreator = "";
        }

        new TextArea(20, 25, 200, 25, "Scan your structure", cp, GuiUtil.getFont(18));
        new TextArea(20, 60, 920, 25, "Send your scanned structures to structures@modmaker.example, become a part of the mod and share it with other players.", cp, GuiUtil.getFont(18));

        new TextArea(20, 95, 130, 25, "file name", cp, GuiUtil.getFont(18));
        setFileName = new TextField(160, 95, 200, 25, Util.getFileName(), cp, GuiUtil.getFont(16));

        new TextArea(20, 130, 130, 25, "structure name", cp, GuiUtil.getFont(18));
        setStructureName = new TextField(160 ,130, 200, 25, Util.getStructureName(), cp, GuiUtil.getFont(16));

        new TextArea(20, 165, 130, 25, "creator name", cp, GuiUtil.getFont(18));
        // Math.min keeps a stored index inside a list that may have shrunk: idCreator 3 with two
        // creators gives 1, and an empty list gives -1, which JComboBox takes as no selection.
        creator = new ComboBox(160, 165, 200, 25, creatorsArray, "", Math.min(idCreator, creatorsArray.length - 1), cp, new ItemListener() {
            // The typed texts and the picked creator go to Util before the rebuild, because the
            // new window fills its fields from Util.
            public void itemStateChanged(final ItemEvent evt) {
                idCreator = creator.getSelectedIndex();
                Util.setFileName(setFileName.getText());
                Util.setStructureName(setStructureName.getText());
                Util.setCreatorName(creatorsArray[idCreator]);
                // Clearing the shared frame first keeps the rebuild from stacking a second set of
                // widgets on the old ones.
                frame.getContentPane().removeAll();
                new FrameWriter();
            }
        });
        setCreatorName = new TextField(380, 165,200, 25, Util.getCreatorName(), cp, GuiUtil.getFont(16));
        new Button(590, 165, 75, 25, "add", "adds creator to the list of creators", cp, GuiUtil.getFontBold(16), new ActionListener() {
            public void actionPerformed(final ActionEvent evt) {
                currentCreator = setCreatorName.getText();
                Util.setFileName(setFileName.getText());
                Util.setStructureName(setStructureName.getText());
                Util.setCreatorName(setCreatorName.getText());
                // The name is written before the rebuild, so getCreators in the new build already
                // sees it and the search above can select it.
                WriterUtil.writeString(setCreatorName.getText(), new File(Util.getPath() + "creators.txt"));
                frame.getContentPane().removeAll();
                new FrameWriter();
            }
        });

        new TextArea(20, 200, 130, 25, "genre", cp, GuiUtil.getFont(18));
        // Unlike the creator box, a genre change only records the index and the genre in Util and
        // does not rebuild.
        tab = new ComboBox(160, 200, 200, 25, tabs, "", idTab, cp, new ItemListener() {
            public void itemStateChanged(final ItemEvent evt) {
                idTab = tab.getSelectedIndex();
                Util.setGenre(tabs[idTab]);
            }
        });

        // Reset on every build, so a creator change or add also clears the checkbox choice.
        removeBlocks = false;
        new TextArea(20, 235, 200, 30, "remove unnecessary blocks", cp, GuiUtil.getFont(18));
        checkBox = new CheckBox(225, 235, 25, 25, removeBlocks, "", "", cp, new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                removeBlocks = checkBox.getBoolean();
            }
        });

        new Button(20, GuiUtil.getFrameHeight() - 81, 150, 35, "start scanning", "starts scanning", cp, GuiUtil.getFont(20), new ActionListener() {
            public void actionPerformed(final ActionEvent evt) {
                File checkFile = new File(Util.getPath() + "myStructures/" + setFileName.getText() + ".ism-structure");
                if (checkFile.exists()){ new FrameInfo("Error", "The file " + setFileName.getText() + ".ism-structure already exist. Do you want to rename your current file?", "fileExist"); }
                else {
                    enter();
                }

            }
        });

        this.frame.setVisible(true);
    }

    /**
     * Reads the static widgets, so a FrameWriter must have been built first. It does not test for
     * an existing output file; that check lives only in the start button.
     */
    public static void enter(){
        // "file name" and "structure name" are the placeholders set by resetInfo, so an untouched
        // field is rejected with its own FrameInfo key.
        if (setFileName.getText().equals("file name")){new FrameInfo("Error", "Add a file name!", "noFileName"); }
        else if (setStructureName.getText().equals("structure name")) { new FrameInfo("Error", "Add a structure name!", "noStructureName"); }
        else {
            Util.setFileName(setFileName.getText());
            Util.setStructureName(setStructureName.getText());
            // The placeholder "add new creator" means nothing was typed, so the creator selected
            // in the combo box is used instead.
            if (setCreatorName.getText().equals("add new creator")){ Util.setCreatorName(creator.getSelectedObject().toString()); }
            else { Util.setCreatorName(setCreatorName.getText());}
            Util.setGenre(tabs[idTab]);
            ItemWriter.write(removeBlocks);
        }
    }
    public static void close(){
        frame.getContentPane().removeAll();
        frame.dispose();
    }

    public static boolean getRemoveBlocks(){
        return removeBlocks;
    }

    /**
     * Reads creators.txt twice: the first pass only counts lines to size the array, the second
     * fills it. A missing or unreadable file prints a stack trace and leaves the count at 0, so an
     * empty array comes back.
     */
    private static String[] getCreators() {
        File creatorFile = new File(Util.getPath() + "creators.txt");
        BufferedReader br = null;
        int lineQuantity = 0;
        try {
            String line;
            br = new BufferedReader(new FileReader(creatorFile));
            while ((line = br.readLine()) != null) {
                lineQuantity ++;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        br = null;
        String[] creators = new String[lineQuantity];
        try {

            String line;

            br = new BufferedReader(new FileReader(creatorFile));

            int id = 0;
            while ((line = br.readLine()) != null) {

                String[] parts = line.split(";");

                // Only the text before the first ';' is kept: "Ann;x" gives "Ann", and an empty
                // line gives "".
                creators[id] = parts[0];
                id ++;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Arrays.sort(creators);
        String[] tmpCreators = creators;

        // drop empty entries (sorted to the front) and rewrite the file without them
        if(creators.length > 0 && creators[0].equals("")){
            int i;
            // Counts the leading empty names: for ["", "", "Ann", "Bob"] i ends at 2 and the copy
            // below yields [Ann, Bob].
            for(i = 0; i < creators.length && creators[i].equals(""); i++) {

            }
            creators = new String[creators.length - i];
            for(int j = 0; j < creators.length; j++){
                creators[j] = tmpCreators[j + i];
            }
            creatorFile.delete();
            WriterUtil.writeString(creators, new File(Util.getPath() + "creators.txt"));
        }
        return creators;
    }

    /**
     * Restores the placeholders enter() checks for and the default indexes; the widgets are not
     * touched, so this shows on the next build.
     */
    public static void resetInfo(){
        idTab = 0;
        currentCreator = "";
        idCreator = 0;
        Util.setFileName("file name");
        Util.setStructureName("structure name");
        Util.setCreatorName("add new creator");
    }
}
