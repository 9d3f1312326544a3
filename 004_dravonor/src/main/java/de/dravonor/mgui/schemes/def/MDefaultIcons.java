/*
 * Supplies the default icon set by loading named GUI images through ImgUtil: window icons in
 * several sizes, one Icon per state for radio buttons and switchers, and an optional arrow image.
 * Each getter loads its image on every call, and this class keeps no cache of its own.
 */
package de.dravonor.mgui.schemes.def;

import de.dravonor.mgui.schemes.types.MSchemeIcon;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mlog.MLog;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.imageio.ImageIO;
import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public class MDefaultIcons extends MSchemeIcon {

  @Override
  @NotNull
  public List<BufferedImage> windowIcons() {
    // Window icon sizes in pixels. Each size maps to a resource named "icon_" plus the size, e.g.
    // 32 gives icon_32.
    int[] sizes = new int[]{16, 20, 32, 40, 128, 256};
    ArrayList<BufferedImage> list = new ArrayList<>(sizes.length);
    for (int size : sizes) {
      try {
        // A size whose read throws IOException is logged and skipped instead of aborting the loop.
        // The returned list can therefore hold fewer than six entries.
        list.add(ImageIO.read(ImgUtil.getGUIIconURL("icon_" + size)));
      } catch (IOException e) {
        MLog.log(e);
      }
    }
    return list;
  }

  @Override
  @NotNull
  public Icon iconRadio() {
    return ImgUtil.getGUIIcon("radio_off");
  }

  @Override
  @NotNull
  public Icon iconRadioPressed() {
    // iconRadioPressed loads the "on" pressed image and iconRadioPressedOff the "off" one. The
    // switcher getters use the same pairing.
    return ImgUtil.getGUIIcon("radio_on_pressed");
  }

  @Override
  @NotNull
  public Icon iconRadioPressedOff() {
    return ImgUtil.getGUIIcon("radio_off_pressed");
  }

  @Override
  @NotNull
  public Icon iconRadioSelected() {
    return ImgUtil.getGUIIcon("radio_on");
  }

  @Override
  @NotNull
  public Icon iconRadioRollover() {
    // Only an "off" hover image is loaded for rollover. The switcher rollover follows the same
    // rule.
    return ImgUtil.getGUIIcon("radio_off_hover");
  }

  /**
   * Disabled states have no images of their own. They reuse the plain "off" images; only
   * iconRadioDisabledSelected and iconSwitcherDisabledSelected use the "on" images.
   */
  @Override
  @NotNull
  public Icon iconRadioDisabled() {
    return ImgUtil.getGUIIcon("radio_off");
  }

  @Override
  @NotNull
  public Icon iconRadioDisabledSelected() {
    return ImgUtil.getGUIIcon("radio_on");
  }

  @Override
  @NotNull
  public Icon iconSwitcher() {
    return ImgUtil.getGUIIcon("switcher_off");
  }

  @Override
  @NotNull
  public Icon iconSwitcherPressed() {
    return ImgUtil.getGUIIcon("switcher_on_pressed");
  }

  @Override
  @NotNull
  public Icon iconSwitcherPressedOff() {
    return ImgUtil.getGUIIcon("switcher_off_pressed");
  }

  @Override
  @NotNull
  public Icon iconSwitcherSelected() {
    return ImgUtil.getGUIIcon("switcher_on");
  }

  @Override
  @NotNull
  public Icon iconSwitcherRollover() {
    return ImgUtil.getGUIIcon("switcher_off_hover");
  }

  @Override
  @NotNull
  public Icon iconSwitcherDisabled() {
    return ImgUtil.getGUIIcon("switcher_off");
  }

  @Override
  @NotNull
  public Icon iconSwitcherDisabledSelected() {
    return ImgUtil.getGUIIcon("switcher_on");
  }

  @NotNull
  @Override
  public Optional<BufferedImage> iconArrowRight() {
    // Unlike the other getters this returns an Optional, so a caller must handle an image that
    // could not be loaded.
    return ImgUtil.getGUIBuffered("arrow_right");
  }

}
