/*
 * Builds Swing controls bound to settings. Each factory creates a switcher, field, radio button,
 * radio group or combo that shows the setting's current value, and adds a listener that writes
 * every user change straight back through setValue. Overloads without a text argument look up the
 * label in MLangManager under "se." plus the setting's or option's unique ID. List settings map
 * the option index to the option ID, so a label array needs one entry per option, in the same
 * order.
 */
package de.dravonor.mgui.settings;

import de.dravonor.mcommons.filter.types.MFilters;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.settings.ISetting;
import de.dravonor.mcommons.settings.MListSetting;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MRadio;
import de.dravonor.mgui.comp.MSwitcher;
import de.dravonor.mgui.pos.MMPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.util.MTip;
import de.dravonor.mioutil.json.IUniqueID;

import javax.swing.ButtonGroup;

import org.jetbrains.annotations.NotNull;

public final class MSettingGui {

    /**
     * Holds only static factories; no instances are made.
     */
    private MSettingGui() {

    }

    @NotNull
    public static MSwitcher switcherBool(@NotNull final ISetting<Boolean> pSetting, @NotNull final MMPos pPos) {
        // For a setting with UID "sound" the label comes from language key "se.sound".
        return switcherBool(pSetting, pPos, getLang(pSetting.getUID()));
    }

    @NotNull
    public static MSwitcher switcherBool(@NotNull final ISetting<Boolean> pSetting, @NotNull final MMPos pPos,
                                         @NotNull final String pText) {
        MSwitcher switcher = new MSwitcher(pPos, pSetting.getValue()).text(pText);
        // Fires on each selection change, so the setting updates immediately with no separate
        // apply step.
        switcher.addItemListener(pEvent -> pSetting.setValue(switcher.isSelected()));
        return switcher;
    }

    @NotNull
    public static MField fieldText(@NotNull final ISetting<String> pSetting, @NotNull final MMPos pPos) {
        return fieldText(pSetting, pPos, getLang(pSetting.getUID()));
    }

    @NotNull
    public static MField fieldText(@NotNull final ISetting<String> pSetting, @NotNull final MMPos pPos,
                                   @NotNull final String pText) {
        // The text becomes the field's tool tip rather than a label, and the field starts with the
        // stored string.
        MField field = new MField(pPos).text(pSetting.getValue()).tip(new MTip(pText));
        field.addListener(pEvent -> pSetting.setValue(field.getText()));
        return field;
    }

    @NotNull
    public static MField fieldInt(@NotNull final ISetting<Integer> pSetting, @NotNull final MMPos pPos) {
        return fieldInt(pSetting, pPos, getLang(pSetting.getUID()));
    }

    @NotNull
    public static MField fieldInt(@NotNull final ISetting<Integer> pSetting, @NotNull final MMPos pPos,
                                  @NotNull final String pText) {
        MField field = new MField(pPos).text(Integer.toString(pSetting.getValue())).tip(new MTip(pText));
        // The integer filter goes on before the listener that parses the text with getInt.
        field.filter(MFilters.FILTER_INTEGER);
        field.addListener(pEvent -> pSetting.setValue(field.getInt()));
        return field;
    }

    @NotNull
    public static MRadio[] radioOptions(@NotNull final MListSetting pSetting, @NotNull final MMPos pPos,
                                        @NotNull final String pRel) {
        return radioOptions(pSetting, pPos, pRel, getText(pSetting));
    }

    @NotNull
    public static MRadio[] radioOptions(@NotNull final MListSetting pSetting, @NotNull final MMPos pPos,
                                        @NotNull final String pRel, @NotNull final String[] pText) {
        // The check fires on any mismatch, so too many labels are rejected as well as too few.
        if (pText.length != pSetting.getOptions().length) {
            throw new IllegalArgumentException("too few arguments for setting" + pSetting.getUID());
        }
        String[] options = pSetting.getOptions();
        ButtonGroup group = new ButtonGroup();
        MRadio[] radios = new MRadio[options.length];
        for (int i = 0; i < options.length; i++) {
            // The first radio sits at pPos and each later one is placed relative to the one before
            // it via pRel; with three options, radio 2 follows radio 1, which follows radio 0.
            radios[i] = new MRadio(i == 0 ? pPos : MPos.pos(pRel, radios[i - 1]), group).text(pText[i]);
            // Copied into a local so each lambda captures its own option ID; the loop variable i
            // is not effectively final.
            String uniqueID = options[i];
            // All radios share one group, and only options matching the current value start
            // selected.
            radios[i].setSelected(pSetting.isSameValue(uniqueID));
            radios[i].addListener(pEvent -> pSetting.setValue(uniqueID));
        }
        return radios;
    }

    @NotNull
    public static MRadio radioOption(@NotNull final MListSetting pSetting, @NotNull final MMPos pPos,
                                     @NotNull final String pSelection, @NotNull final ButtonGroup pGroup) {
        return radioOption(pSetting, pPos, pSelection, pGroup, getLang(pSelection));
    }

    @NotNull
    public static MRadio radioOption(@NotNull final MListSetting pSetting, @NotNull final MMPos pPos,
                                     @NotNull final String pSelection, @NotNull final ButtonGroup pGroup,
                                     @NotNull final String pText) {
        // The caller owns the group, so separate calls with the same group form one exclusive set.
        MRadio radio = new MRadio(pPos, pGroup).text(pText);
        radio.setSelected(pSetting.isSameValue(pSelection));
        radio.addListener(pEvent -> pSetting.setValue(pSelection));
        return radio;
    }

    @NotNull
    public static MCombo compOptions(@NotNull final MListSetting pSetting, @NotNull final MMPos pPos) {
        return compOptions(pSetting, pPos, getText(pSetting));
    }

    @NotNull
    public static MCombo compOptions(@NotNull final MListSetting pSetting, @NotNull final MMPos pPos,
                                     @NotNull final String[] pTexts) {
        String[] options = pSetting.getOptions();
        if (pTexts.length != options.length) {
            throw new IllegalArgumentException("too few arguments for setting" + pSetting.getUID());
        }
        MCombo combo = new MCombo(pPos).text(pTexts);
        // The setting's selected index must follow the options order, since the listener maps the
        // combo index back through options.
        combo.setSelectedIndex(pSetting.getSelectedIndex());
        combo.addListener(pEvent -> pSetting.setValue(options[combo.getSelectedIndex()]));
        return combo;
    }

    private static String[] getText(final MListSetting pSetting) {
        // Builds one label per option, in option order, from the key "se." plus the option ID.
        String[] options = pSetting.getOptions();
        String[] texts = new String[options.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = getLang(options[i]);
        }
        return texts;
    }

    private static String getLang(final IUniqueID<String> pUniqueID) {
        return getLang(pUniqueID.getUID());
    }

    private static String getLang(final String pUniqueID) {
        return MLangManager.get("se." + pUniqueID);
    }
}
