/*
 * Builds the result card for a structure placed from a downloaded project or collection, in one of
 * two layouts: resDetail puts a thumbnail beside text lines for name, block count and size,
 * centre, placing date and world, and resMinimal lays only the name over the thumbnail. resInit
 * loads the project thumbnail and greys it when the structure can no longer be changed, storing it
 * in mThumbnail for whichever layout is built. Both layouts attach the popup menu from more(), and
 * each records the text components it creates in mTextComps, which highlightText returns. mType
 * picks whether the detail card shows the more-button, a reposition button or a remove button.
 */
package de.dravonor.ism.results;

import de.dravonor.ism.analytics.trackers.TrackExternalPage;
import de.dravonor.ism.analytics.util.EUTMExternal;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.CSharedCon;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.placed.EPlacedSourceType;
import de.dravonor.ism.placed.IPlacedIntern;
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
import java.awt.color.ColorSpace;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.jetbrains.annotations.NotNull;

public class ResPlacedIntern extends ResSearch {

  @NotNull
  private static final ImageIcon ICON_REPOS         = ImgUtil.getAppIcon("repos");
  @NotNull
  private static final ImageIcon ICON_REPOS_HOVER   = ImgUtil.getAppIcon("repos_hover");
  @NotNull
  private static final ImageIcon ICON_REPOS_PRESSED = ImgUtil.getAppIcon("repos_pressed");

  @NotNull
  private static final ImageIcon ICON_REMOVE         = ImgUtil.getAppIcon("remove");
  @NotNull
  private static final ImageIcon ICON_REMOVE_HOVER   = ImgUtil.getAppIcon("remove_hover");
  @NotNull
  private static final ImageIcon ICON_REMOVE_PRESSED = ImgUtil.getAppIcon("remove_pressed");

  @NotNull
  private final IPlacedIntern mPlaced;
  @NotNull
  private final EChangeType   mType;

  /**
   * Replaced by a new list on every resDetail and resMinimal call, so it only holds components of
   * the latest layout; it is null until one of them has run.
   */
  private LinkedList<JTextComponent> mTextComps;

  /**
   * Starts as the shared placeholder and is replaced by resInit only when a thumbnail image loads.
   */
  @NotNull
  private Icon mThumbnail = CSharedCon.ICON_THUMBNAIL;

  /**
   * The project id of the placed structure goes to the superclass; pType decides which action
   * control resDetail adds.
   */
  ResPlacedIntern(@NotNull IPlacedIntern pPlaced, @NotNull EChangeType pType) {
    super(pPlaced.getPID());
    this.mPlaced = pPlaced;
    this.mType = pType;
  }

  @Override
  public void initInfo() {
  }

  @Override
  public void resInit() {
    Optional<BufferedImage> img = SharedUtil.loadThumbnail(this.mPlaced.getPID());
    // When no image is found the placeholder stays and nothing else changes.
    if (img.isPresent()) {
      // structures that can no longer be changed get a grey thumbnail
      if (!this.mPlaced.isChangeable()) {
        ColorConvertOp op = new ColorConvertOp(ColorSpace.getInstance(ColorSpace.CS_GRAY), null);
        // The filter writes back into the same image, so the loaded image itself is greyed before
        // it is wrapped as an icon.
        op.filter(img.get(), img.get());
      }
      this.mThumbnail = ImgUtil.getImg(img.get());
      // If a layout has already created the thumbnail button, its icon is swapped on the Swing
      // event thread; otherwise the next layout picks up mThumbnail.
      if (this.mThumb != null) {
        SwingUtilities.invokeLater(() -> this.mThumb.setIcon(this.mThumbnail));
      }
    }
  }

  @Override
  public void resDetail() {
    this.mTextComps = new LinkedList<>();

    // gr1 goes into the position strings of the name and centre lines, gr2 into those of the
    // blocks and world lines, and both grow with the action control chosen below. With a gap of 5
    // and a 32-pixel repos icon, gr1 = 10 + 32 = 42 and gr2 = 42 + 5 + the width of the repos
    // label; for TYPE_PLACED gr1 stays 10 and gr2 adds the dots icon width; for any other type gr2
    // is 0.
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

    // Clicking the thumbnail opens the project's detail view, with the project looked up by id at
    // click time.
    ActionListener openProject = pEvent -> ViewManager.displayDetail(MData.getProject(this.mPlaced.getPID()));
    this.mThumb = new MButton(MPos.pos(panel, "[[<>256<>,[[<>150<>"), this.mThumbnail).addAction(openProject);
    this.mThumb.setCursor(CSharedCon.CURSOR_HAND);

    String type;
    // Only a project source gets the project label key; every other source is labelled as a
    // collection.
    if (this.mPlaced.getSource() == EPlacedSourceType.SRC_PROJECT) {
      type = "aProj";
    } else {
      type = "aCol";
    }
    MText tSrc = new MText(MPos.pos("H[]<20>m<" + gr1 + ">,[[<15>p", this.mThumb)).rep(type, this.mPlaced.getStructureName());
    tSrc.setLineWrap(false);
    // Only the name and world lines go into mTextComps, so highlightText covers those two and not
    // the blocks, centre or date lines.
    this.mTextComps.add(tSrc);

    IDim dim = this.mPlaced.getDim();
    String area = MLangManager.rep("te.blocksArea", CommonUtil.decMark(this.mPlaced.getBlocks()), dim.getX(), dim.getY(), dim.getZ());

    MText tBlocks = new MText(MPos.pos("[[<>m<" + gr2 + ">,[]<15>p", tSrc)).text(area);
    tBlocks.setLineWrap(false);

    IPos pos = this.mPlaced.getCenter();
    MText tPos = new MText(MPos.pos("H[]<20>m<" + gr1 + ">,]]p", this.mThumb)).rep("pos1", pos.getX(), pos.getY(), pos.getZ());
    tPos.setLineWrap(false);

    // Indexed by the placed type's UID, which must be 0, 1 or 2 to pick the placed, repositioned
    // or removed wording.
    String[] types = {"plc", "rep", "rem"};
    MText tPlaced = new MText(MPos.pos("[[<>p,][p", tPos)).rep(types[this.mPlaced.getType().getUID()], SharedUtil.formatExactDate(this.mPlaced.getDatePlaced()));
    tPlaced.setLineWrap(false);

    MText tWorld = new MText(MPos.pos("[]<>m<" + gr2 + ">,||<>p<>", tPlaced)).text(this.mPlaced.getWorldName());
    tWorld.setLineWrap(false);
    this.mTextComps.add(tWorld);

    // The menu is attached to the panel in every mode; for TYPE_PLACED the more-button also opens
    // it.
    MPopupMenu menu = more();
    menu.addToContainer(panel);

    if (this.mType == EChangeType.TYPE_PLACED) {
      buttonMore(panel, menu);

    } else if (this.mType == EChangeType.TYPE_REPOS) {
      // Both action buttons hand this placement to the shared view and then show that view;
      // setPlaced comes first so the view opens on this structure.
      MButton button = new MButton(MPos.pos(panel, "]]p,||p"), ICON_REPOS, ICON_REPOS_HOVER, ICON_REPOS_PRESSED);
      button.addAction(pEvent -> {
        ViewManager.VIEW_REPOS_STRUCTURE.setPlaced(this.mPlaced);
        ViewManager.displayLeftMenu(ViewManager.VIEW_REPOS_STRUCTURE);
      });
      ViewUtil.roundButtonLabel(button, "repos", ViewUtil.LabelAlign.LEFT);

    } else if (this.mType == EChangeType.TYPE_REMOVE) {
      MButton button = new MButton(MPos.pos(panel, "]]p,||p"), ICON_REMOVE, ICON_REMOVE_HOVER, ICON_REMOVE_PRESSED).addAction(pEvent -> {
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

    ActionListener openProject = pEvent -> ViewManager.displayDetail(MData.getProject(this.mPlaced.getPID()));
    this.mThumb = new MButton(MPos.pos(panel, "[[<>256<>,[[<>150<>"), this.mThumbnail).addAction(openProject);
    this.mThumb.setCursor(CSharedCon.CURSOR_HAND);
    panel.setLayer(this.mThumb, 0);

    // The name sits in a translucent black text pane over the thumbnail, with the thumbnail on
    // layer 0 and the text on layer 1.
    JTextPane textPane = new JTextPane();
    textPane.setFont(MCon.fontText());
    textPane.setText(this.mPlaced.getStructureName());
    textPane.setForeground(MCon.colorText());
    textPane.setBackground(new Color(0, 0, 0, 175));
    // Giving the pane its 256-pixel width first lets its preferred height reflect wrapping at that
    // width; the second setBounds then pins it to the bottom edge, so a height of 20 gives y = 130
    // on the 150-pixel card.
    textPane.setBounds(0, 10, 256, 10);
    int height = textPane.getPreferredSize().height;
    textPane.setBounds(0, 150 - height, 256, height);
    panel.add(textPane, 1);

    StyledDocument doc = textPane.getStyledDocument();
    SimpleAttributeSet center = new SimpleAttributeSet();
    StyleConstants.setAlignment(center, StyleConstants.ALIGN_CENTER);
    // Centring is applied over the whole document after the text is set, so every paragraph of the
    // name is centred.
    doc.setParagraphAttributes(0, doc.getLength(), center, false);
    this.mTextComps.add(textPane);

    more().addToContainer(panel);
  }

  @NotNull
  private MPopupMenu more() {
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
      menu.addSep();
    }

    // The creator id and name are read once here for the labels and the go-to-creator item, while
    // the open-page item reads the id again when clicked.
    int creUnit = this.mPlaced.getCID();
    String creName = MData.creatorName(creUnit);

    // The label joins two localized pieces with the creator name between them.
    String text = MLangManager.get("me.openCre1") + ' ' + creName;
    text = text + MLangManager.get("me.openCre2");

    menu.add(new MMenuItem(pEvent -> {
      // Opens the creator's member page, then records the external visit with the creator name and
      // the placed-menu source.
      Util.openURL("https://www.planetminecraft.com/member/" + this.mPlaced.getCreatorURL());
      String creator = MData.creatorName(this.mPlaced.getCID());
      TrackExternalPage.trackExternalPage("pmc/creator/" + this.mPlaced.getCreatorURL(), creator, EUTMExternal.EXT_MENU_PLACED);
    }).text(text));

    menu.add(new MMenuItem(pEvent -> ViewManager.displayDetail(MData.getCreator(creUnit))).text(MLangManager.get("me.goCre") + ' ' + creName));
    if (changeable) {
      menu.addSep();
    }
    menu.add(new MMenuItem(pEvent -> Util.openURL("https://www.planetminecraft.com/project/" + this.mPlaced.getProjectURL())).title("openProj"));
    menu.add(new MMenuItem(pEvent -> ViewManager.displayDetail(MData.getProject(this.mPlaced.getPID()))).title("goProj"));

    return menu;
  }

  @Override
  public List<JTextComponent> highlightText() {
    return this.mTextComps;
  }

}
