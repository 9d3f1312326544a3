/*
 * Builds the result card for a locally stored structure with no project behind it, using the same
 * two layouts as the project-backed card: resDetail with thumbnail, text lines and an action
 * control chosen by mType, and resMinimal with the name over the thumbnail. The thumbnail is
 * always the shared placeholder and resInit loads nothing, so the thumbnail button has no click
 * action. The popup from more() offers reposition and remove only for changeable structures, plus
 * a jump to the local structures list. Each layout refills mTextComps, which highlightText
 * returns.
 */
package de.dravonor.ism.results;

import de.dravonor.ism.gui.CSharedCon;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.placed.IPlaced;
import de.dravonor.ism.views.EChangeType;
import de.dravonor.ism.views.ViewUtil;
import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.menu.MMenuItem;
import de.dravonor.mgui.menu.MPopupMenu;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MLayered;
import de.dravonor.mgui.view.MPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.jetbrains.annotations.NotNull;

public class ResPlacedLocal extends ResSearch {

  private static final ImageIcon ICON_REPOS         = ImgUtil.getAppIcon("repos");
  private static final ImageIcon ICON_REPOS_HOVER   = ImgUtil.getAppIcon("repos_hover");
  private static final ImageIcon ICON_REPOS_PRESSED = ImgUtil.getAppIcon("repos_pressed");

  private static final ImageIcon ICON_REMOVE         = ImgUtil.getAppIcon("remove");
  private static final ImageIcon ICON_REMOVE_HOVER   = ImgUtil.getAppIcon("remove_hover");
  private static final ImageIcon ICON_REMOVE_PRESSED = ImgUtil.getAppIcon("remove_pressed");

  @NotNull
  private final IPlaced     mPlaced;
  @NotNull
  private final EChangeType mType;

  /**
   * Replaced by each layout call; it is null until resDetail or resMinimal runs.
   */
  private LinkedList<JTextComponent> mTextComps;

  /**
   * Final, so every card of this kind shows the placeholder icon.
   */
  private final Icon mThumbnail = CSharedCon.ICON_THUMBNAIL;

  ResPlacedLocal(@NotNull IPlaced pPlaced, @NotNull EChangeType pType) {
    // The superclass receives -1 as its id; pType decides which action control resDetail adds.
    super(-1);
    this.mPlaced = pPlaced;
    this.mType = pType;
  }

  @Override
  public void initInfo() {
  }

  @Override
  public void resInit() {

  }

  @Override
  public void resDetail() {
    this.mTextComps = new LinkedList<>();

    // Same margins as the project card: with a gap of 5 and a 32-pixel remove icon, gr1 = 42 and
    // gr2 = 47 plus the remove label width; TYPE_PLACED keeps gr1 at 10 and adds the dots icon
    // width to gr2; any other type leaves gr2 at 0.
    int gr1 = 2 * MCon.defaultGap();
    int gr2 = 0;
    if (this.mType == EChangeType.TYPE_REPOS) {
      gr1 += ICON_REPOS.getIconWidth();
      gr2 = gr1 + MCon.defaultGap() + Util.getWidth(MCon.fontText(), MLangManager.get("te.repos"));
    } else if (this.mType == EChangeType.TYPE_REMOVE) {
      gr1 += ICON_REMOVE.getIconWidth();
      gr2 = gr1 + MCon.defaultGap() + Util.getWidth(MCon.fontText(), MLangManager.get("te.remove"));
    } else if (this.mType == EChangeType.TYPE_PLACED) {
      gr2 = gr1 + ICON_DOTS.getIconWidth();
    }

    MPanel panel = new MPanel(MPos.pos(sPanel, "||p,||p"), COLOR_BACKGROUND);
    panel.setPreferredSize(new Dimension(256, 150));

    // The thumbnail button gets no action here, only the hand cursor.
    this.mThumb = new MButton(MPos.pos(panel, "[[<>256<>,[[<>150<>"), this.mThumbnail);
    this.mThumb.setCursor(CSharedCon.CURSOR_HAND);

    // The local-structure label key is always used, since there is no project or collection source
    // to choose between.
    MText tSrc = new MText(MPos.pos("H[]<20>m<" + gr1 + ">,[[<15>p", this.mThumb)).rep("aLoc", this.mPlaced.getStructureName());
    tSrc.setLineWrap(false);
    // Only this name line and the world line are collected for highlightText.
    this.mTextComps.add(tSrc);

    IDim dim = this.mPlaced.getDim();
    String area = MLangManager.rep("te.blocksArea", CommonUtil.decMark(this.mPlaced.getBlocks()), dim.getX(), dim.getY(), dim.getZ());

    MText tBlocks = new MText(MPos.pos("[[<>m<" + gr2 + ">,[]<15>p", tSrc)).text(area);
    tBlocks.setLineWrap(false);

    IPos pos = this.mPlaced.getCenter();
    MText tPos = new MText(MPos.pos("H[]<20>m<" + gr1 + ">,]]p", this.mThumb)).rep("pos1", pos.getX(), pos.getY(), pos.getZ());
    tPos.setLineWrap(false);

    // The placed type's UID must be 0, 1 or 2 to index this array.
    String[] types = {"plc", "rep", "rem"};
    MText tPlaced = new MText(MPos.pos("[[<>p,][p", tPos)).rep(types[this.mPlaced.getType().getUID()],
            SharedUtil.formatExactDate(this.mPlaced.getDatePlaced()));
    tPlaced.setLineWrap(false);

    MText tWorld = new MText(MPos.pos("[]<>m<" + gr2 + ">,||<>p<>", tPlaced)).text(this.mPlaced.getWorldName());
    tWorld.setLineWrap(false);
    this.mTextComps.add(tWorld);

    // The menu is attached in every mode; for TYPE_PLACED the more-button also opens it.
    MPopupMenu menu = more();
    menu.addToContainer(panel);

    if (this.mType == EChangeType.TYPE_PLACED) {
      buttonMore(panel, menu);

    } else if (this.mType == EChangeType.TYPE_REPOS) {
      MButton button = new MButton(MPos.pos(panel, "]]p,||p"), ICON_REPOS, ICON_REPOS_HOVER, ICON_REPOS_PRESSED);
      button.addAction(pEvent -> {
        // setPlaced must run before the view is shown so it opens on this structure.
        ViewManager.VIEW_REPOS_STRUCTURE.setPlaced(this.mPlaced);
        ViewManager.displayLeftMenu(ViewManager.VIEW_REPOS_STRUCTURE);
      });
      ViewUtil.roundButtonLabel(button, "repos", ViewUtil.LabelAlign.LEFT);

    } else if (this.mType == EChangeType.TYPE_REMOVE) {
      MButton button = new MButton(MPos.pos(panel, "]]p,||p"), ICON_REMOVE, ICON_REMOVE_HOVER, ICON_REMOVE_PRESSED);
      button.addAction(pEvent -> {
        ViewManager.VIEW_REMOVE_STRUCTURE.setPlaced(this.mPlaced);
        ViewManager.displayLeftMenu(ViewManager.VIEW_REMOVE_STRUCTURE);
      });
      ViewUtil.roundButtonLabel(button, "remove", ViewUtil.LabelAlign.LEFT);
    }
  }

  @Override
  public void resMinimal() {
    this.mTextComps = new LinkedList<>();
    MLayered panel = new MLayered(MPos.pos(sPanel, "||p,||p"));
    panel.setBackground(COLOR_BACKGROUND);

    this.mThumb = new MButton(MPos.pos(panel, "[[<>256<>,[[<>150<>"), this.mThumbnail);
    this.mThumb.setCursor(CSharedCon.CURSOR_HAND);
    panel.setLayer(this.mThumb, 0);

    JTextPane textPane = new JTextPane();
    textPane.setFont(MCon.fontText());
    textPane.setText(this.mPlaced.getStructureName());
    textPane.setForeground(MCon.colorText());
    textPane.setBackground(new Color(0, 0, 0, 175));
    // The first bounds fix the width so the preferred height reflects wrapping at 256 pixels; the
    // second pins the pane to the bottom, so a height of 20 gives y = 130.
    textPane.setBounds(0, 10, 256, 10);
    int height = textPane.getPreferredSize().height;
    textPane.setBounds(0, 150 - height, 256, height);
    panel.add(textPane, 1);

    StyledDocument doc = textPane.getStyledDocument();
    SimpleAttributeSet center = new SimpleAttributeSet();
    StyleConstants.setAlignment(center, StyleConstants.ALIGN_CENTER);
    // Centring is applied across the whole document after the text is set.
    doc.setParagraphAttributes(0, doc.getLength(), center, false);
    this.mTextComps.add(textPane);

    more().addToContainer(panel);
  }

  @NotNull
  private MPopupMenu more() {
    // Holds at most three entries and no separators or creator or web items: reposition and remove
    // when changeable, then the local list entry.
    MPopupMenu menu = new MPopupMenu();

    boolean changeable = this.mPlaced.isChangeable();
    if (changeable) {
      menu.add(new MMenuItem(pEvent -> {
        ViewManager.VIEW_REPOS_STRUCTURE.setPlaced(this.mPlaced);
        ViewManager.displayLeftMenu(ViewManager.VIEW_REPOS_STRUCTURE);
      }).title("repos"));

      menu.add(new MMenuItem(pEvent -> {
        ViewManager.VIEW_REMOVE_STRUCTURE.setPlaced(this.mPlaced);
        ViewManager.displayLeftMenu(ViewManager.VIEW_REMOVE_STRUCTURE);
      }).title("remove"));
    }

    // The entry titled for the project returns to the local structures view, as this structure has
    // no project page.
    menu.add(new MMenuItem(pEvent -> ViewManager.displayLeftMenu(ViewManager.VIEW_LOCAL_STRUCTURES)).title("goProj"));

    return menu;
  }

  @Override
  public List<JTextComponent> highlightText() {
    return this.mTextComps;
  }

}
