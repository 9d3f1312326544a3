/*
 * Styling hooks of a scheme: each method takes an already built Swing component, or the library's
 * MTitle, and applies the scheme's look to it in place. Only posToolTip returns a value.
 */
package de.dravonor.mgui.schemes.types;

import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.util.ITippable;

import java.awt.Point;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public interface MSchemeStyle {
    void styleFrame(JFrame pFrame);

    void styleView(JLayeredPane view);

    void styleScroll(JScrollPane scroll);

    void styleSplit(JSplitPane splitPane);

    void styleButton(JButton button, boolean paintBorder);

    void styleCombo(JComboBox comboBox);

    void styleEditor(JEditorPane editorPane);

    void styleField(JTextField field);

    void styleLabel(JLabel label);

    void styleProgress(JProgressBar progress);

    void styleRadio(JRadioButton radioButton);

    void styleSlider(JSlider slider);

    void styleSpinner(JSpinner spinner);

    void styleSwitcher(JCheckBox switcher);

    void styleTable(JTable table);

    void styleText(JTextComponent text);

    void styleToggleButton(JToggleButton toggleButton);

    /**
     * Takes the icon separately from the toggle button, unlike styleToggleButton, so the same
     * styling can be applied with a given image.
     */
    void styleToggleButtonIcon(JToggleButton toggleButton, Icon icon);

    void styleTitle(MTitle title);

    /**
     * The contract promises a fresh Point on each call, so callers may move or keep it without
     * affecting other tool tips.
     */
    @Contract("_ -> new")
    @NotNull Point posToolTip(ITippable tippable);
}
