/*
 * Icon set of a scheme: subclasses supply the window images, seven state icons each for radio
 * buttons and for switchers, and an optional right-arrow image.
 */
package de.dravonor.mgui.schemes.types;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Optional;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public abstract class MSchemeIcon {

    /**
     * Returns a list, so several window images can be given at once.
     */
    @NotNull
    public abstract List<BufferedImage> windowIcons();

    @NotNull
    public abstract Icon iconRadio();

    @NotNull
    public abstract Icon iconRadioPressed();

    @NotNull
    public abstract Icon iconRadioPressedOff();

    @NotNull
    public abstract Icon iconRadioSelected();

    @NotNull
    public abstract Icon iconRadioRollover();

    @NotNull
    public abstract Icon iconRadioDisabled();

    @NotNull
    public abstract Icon iconRadioDisabledSelected();

    @NotNull
    public abstract Icon iconSwitcher();

    @NotNull
    public abstract Icon iconSwitcherPressed();

    @NotNull
    public abstract Icon iconSwitcherPressedOff();

    @NotNull
    public abstract Icon iconSwitcherSelected();

    @NotNull
    public abstract Icon iconSwitcherRollover();

    @NotNull
    public abstract Icon iconSwitcherDisabled();

    @NotNull
    public abstract Icon iconSwitcherDisabledSelected();

    /**
     * The only member that may be absent; callers must check the Optional before drawing the
     * arrow.
     */
    @NotNull
    public abstract Optional<BufferedImage> iconArrowRight();
}
