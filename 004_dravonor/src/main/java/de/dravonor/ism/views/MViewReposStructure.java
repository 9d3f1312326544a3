/*
 * Shows either a list of placed structures or a form that moves, rotates and mirrors the selected
 * one (mPlaced), depending on login state and selection. The form has one relative-offset field
 * and one exact-corner field per axis, kept in step by listeners that mTaken keeps from
 * re-entering each other. Each change pushes a new bounding box preview from getConvertPosDim and
 * updates whether the reposition button is enabled. On confirm, repos validates the input and
 * warns about the height limits. It then turns the footprint around the chosen rotation point,
 * hands the result to the placed record, clears mPlaced and goes back to the list.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.EUTMView;
import de.dravonor.ism.config.EFeature;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.placed.IPlacedIntern;
import de.dravonor.ism.str.BoundingBoxButton;
import de.dravonor.ism.str.StrUtil;
import de.dravonor.ism.world.util.FilterInput;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.ism.world.util.Pos;
import de.dravonor.mcommons.filter.types.MFilters;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MCombo;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MPictureMode;
import de.dravonor.mgui.comp.MSwitcher;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.filter.check.MChecker;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.settings.MSettingGui;
import de.dravonor.mgui.util.ImgUtil;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public class MViewReposStructure extends MChangeView {
  /**
   * States of mTaken: FREE means no field pair is being synced, while RELATIVE or EXACT names the
   * field whose listener is writing to its partner. FREE is also the mode passed to display.
   */
  private static final int FREE = 0;
  private static final int RELATIVE = FREE + 1;
  private static final int EXACT = RELATIVE + 1;
  private MButton mRepos;
  private MCombo mRotate;
  private MField mRelativeX;
  private MField mRelativeY;
  private MField mRelativeZ;
  private MSwitcher mMirrorX;
  private MSwitcher mMirrorY;
  private MSwitcher mMirrorZ;
  // which field pair is currently being synchronized, prevents listener recursion
  private int mTaken;
  /**
   * Rotation point picked on the XZ button, one third index per axis. Both feed the button icon
   * name and StrUtil.rotateRectangle, and viewReposition resets them to 1.
   */
  private int mThirdX;
  private int mThirdZ;
  /**
   * Stays false while the form is built, so getConvertPosDim returns zeros instead of reading
   * fields that initFields has not filled yet.
   */
  private boolean mIsBBEnabled;
  
  public MViewReposStructure() {
    super(EChangeType.TYPE_REPOS);
  }
  
  @Override
  public void displayState(final Integer pMode) {
    if (!ISMContainer.getUpdateManager().isLegal()) {
      return;
    }

    if (ISMContainer.getWorldInfoManager().isLoggedOut()) {
      ViewUtil.titleTutorial(this, "repStr", EUTMView.VIEW_REPOS_STRUCTURE);
      new MText(MPos.pos(this, "||p,||p")).title("loadRepos");
    }
    else if (mPlaced == null) {
      viewListStrs();
    }
    else {
      viewReposition();
    }
  }
  
  private void viewReposition() {
    // These fields outlive one form, so each redraw starts from the default rotation point with
    // the preview off.
    mThirdX = 1;
    mThirdZ = 1;
    mIsBBEnabled = false;

    if (mPlaced == null) {
      throw new NullPointerException("placed structure must not be null");
    }

    final IComp tLast;
    if (mPlaced instanceof IPlacedIntern) {
      tLast = headerIntern((IPlacedIntern) mPlaced);
    }
    else {
      tLast = headerLocal(mPlaced);
    }

    final MFlowPanel headerRepos = new MFlowPanel(LPos.pos("V[[<>m<>,[]<25>45", tLast, 2), 61, MCon.colorFrame());
    new MTitle(MPos.pos(headerRepos, "[[m,]]<>p<>")).title("repos");

    // gapLeft leaves room for the widest axis label plus 30 pixels to the left of the columns; w
    // fits the widest of the three column titles.
    final int gapLeft = Util.getWidth(MCon.fontText(), MLangManager.prefix("te.pos", "X", "Y", "Z")) + MCon.defaultGap() + 30;
    final int w = Util.getWidth(MLangManager.prefix("te.", "curPos", "relPos", "exactPos")) + MCon.defaultGap() * 2;

    final IPos corner = mPlaced.getCorner();
    final MPos pos = MPos.pos("V[[<" + gapLeft + '>' + w + ",[]<114>s", tLast);
    final MField fCX = new MField(pos).text(CommonUtil.decMark(corner.getX()));
    final MField fCY = new MField(MPos.pos("[[<>" + w + ",[]s", fCX)).text(CommonUtil.decMark(corner.getY()));
    final MField fCZ = new MField(MPos.pos("[[<>" + w + ",[]s", fCY)).text(CommonUtil.decMark(corner.getZ()));
    final Color colorDisabled = MCon.colorFieldTextPlaceholder().brighter();
    fCX.setDisabledTextColor(colorDisabled);
    fCY.setDisabledTextColor(colorDisabled);
    fCZ.setDisabledTextColor(colorDisabled);
    // The current corner is shown for reference only; the disabled fields use a brighter
    // placeholder colour so they stay readable.
    fCX.setEnabled(false);
    fCY.setEnabled(false);
    fCZ.setEnabled(false);
    new MText(MPos.pos("||p,][p<10>", fCX)).title("curPos");

    mRelativeX = new MField(MPos.pos("[]" + w + ",[]<114>s", fCX, tLast));
    mRelativeY = new MField(MPos.pos("[[<>" + w + ",[]s", mRelativeX));
    mRelativeZ = new MField(MPos.pos("[[<>" + w + ",[]s", mRelativeY));
    new MText(MPos.pos("||p,][p<10>", mRelativeX)).title("relPos");

    final MField fEX = new MField(MPos.pos("[]" + w + ",[]<114>s", mRelativeX, tLast));
    final MField fEY = new MField(MPos.pos("[[<>" + w + ",[]s", fEX));
    final MField fEZ = new MField(MPos.pos("[[<>" + w + ",[]s", fEY));
    new MText(MPos.pos("||p,][p<10>", fEX)).title("exactPos");

    final MText tX = new MText(MPos.pos("][p,||p", fCX)).title("posX");
    new MText(MPos.pos("][p,||p", fCY)).title("posY");
    new MText(MPos.pos("][p,||p", fCZ)).title("posZ");

    final MChecker checker = new MChecker();
    // Exact Y may go from one minus the height up to 255, so the top layer stays at 0 or above.
    // With height 10 the range is -9..255, putting the top at -9 + 9 = 0.
    checker.add(MFilters.filterInt(-mPlaced.getDim().getY() + 1, 255), true, fEY);
    checker.add(ViewUtil.WORLD_SIZE, true, fEX, fEZ);

    final MFlowPanel headerRotate = new MFlowPanel(LPos.pos("V[[<>m<>,[]<25>45", fEZ, 3), 61, MCon.colorFrame());
    new MTitle(MPos.pos(headerRotate, "[[m,]]<>p<>")).title("rot");

    // The panel width runs from the label gap across all three field columns, without the extra 30
    // and without the trailing gap after the last column.
    final int pW = gapLeft - 30 + 3 * (w + MCon.defaultGap()) - MCon.defaultGap();
    final MPanel panelRot = new MPanel(MPos.pos("[[<>" + pW + ",[]<85>110<>", tX, fEZ), MCon.colorFrame());

    // The selected index (0..3) counts quarter turns; repos adds it to the placed rotation and
    // passes it to rotateRectangle.
    mRotate = new MCombo(MPos.pos(panelRot, "]]p<>,[[<>30")).text("0°", "90°", "180°", "270°");

    new MText(MPos.pos("V[[<>p,||<>p", mRotate)).title("rotStr");

    final Icon iconXZ = ImgUtil.getAppIcon("sp_xz_" + mThirdX + '_' + mThirdZ);
    final MButton buttonXZ = new MButton(MPos.pos("]]65<>,[]65<>", mRotate), iconXZ);
    new MPicture(MPicPos.pos("][p,||p<>", buttonXZ), ImgUtil.getAppIcon("xz_axes_" + mRotate.getSelectedIndex()), MPictureMode.CUT);

    final MText tePlayerPos = new MText(MPos.pos("V[[<>p,[[<>p", buttonXZ)).text("rotation point");
    new MPicture(MPicPos.pos("[]<5>p,||<5>p<>", tePlayerPos), ImgUtil.getAppIcon("player"), MPictureMode.CUT);

    final MFlowPanel headerMirror = new MFlowPanel(LPos.pos("V[[<>m<>,[]<25>45", panelRot, 4), 61, MCon.colorFrame());
    new MTitle(MPos.pos(headerMirror, "[[m,]]<>p<>")).title("mirr");

    final MPanel panelMirror = new MPanel(MPos.pos("[[<>" + pW + ",[]<85>110<>", tX, panelRot), MCon.colorFrame());

    mMirrorX = new MSwitcher(MPos.pos(panelMirror, "]]p<>,[[<>30"), false).addAction(pEvent -> enableButton());
    mMirrorY = new MSwitcher(MPos.pos("V]]p<>,[]<10>30", mMirrorX), false).addAction(pEvent -> enableButton());
    mMirrorZ = new MSwitcher(MPos.pos("V]]p<>,[]<10>30<>", mMirrorY), false).addAction(pEvent -> enableButton());

    new MText(MPos.pos("V[[<>p,||<>p", mMirrorX)).rep("mir", "x");
    new MText(MPos.pos("V[[<>p,||p", mMirrorY)).rep("mir", "y");
    new MText(MPos.pos("V[[<>p,||p<>", mMirrorZ)).rep("mir", "z");

    final MFlowPanel headerOther = new MFlowPanel(LPos.pos("V[[<>m<>,[]<25>45", panelMirror, 5), 61, MCon.colorFrame());
    new MTitle(MPos.pos(headerOther, "[[m,]]<>p<>")).title("other");

    final MSwitcher swFlatten = MSettingGui.switcherBool(CSettings.SETTING_FLATTEN_REPOS, MPos.pos("[[<>p,[]<85>s", panelMirror));

    // Gets the structure height here and a new [x, y, z, dimX, dimZ] array through setNext
    // whenever position, rotation or rotation point changes.
    final BoundingBoxButton bbButton = new BoundingBoxButton(MPos.pos("[[<>p,[]s<85>", swFlatten), mPlaced.getDim().getY());
    new MText(MPos.pos("[]p,[[<5>p", bbButton)).title("markArea");

    new MButton(MPos.pos(this, "[[<30>p,]]s<25>")).addAction(pEvent -> {
      // Cancelling drops the preview and the selection, so the redraw falls back to the list.
      ISMContainer.getBoundingBox().remove();
      mPlaced = null;
      // the list is built from the top: built under the scrolled form, its header stays drawn twice
      ViewManager.getScroll().scrollToTop();
      display(FREE);
    }).title("cancel");
    // The exact corner values are read only when clicked; repos runs the checker on them before
    // using them.
    mRepos = new MButton(MPos.pos(this, "]]p<30>,]]s<25>")).addAction(pEvent -> repos(checker, fEX.getInt(), fEY.getInt(), fEZ.getInt(), swFlatten.isSelected())).title("uptStr");

    mRotate.addItemListener(pEvent -> {
      bbButton.setNext(getConvertPosDim());
      enableButton();
    });

    final Runnable runnable = () -> bbButton.setNext(getConvertPosDim());
    // Each axis pair uses the unchanged current corner coordinate as its base for converting
    // between relative and exact values.
    initFields(mRelativeX, fEX, corner.getX(), checker, runnable);
    initFields(mRelativeY, fEY, corner.getY(), checker, runnable);
    initFields(mRelativeZ, fEZ, corner.getZ(), checker, runnable);

    buttonXZ.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(@NotNull final MouseEvent e) {
        // The vertical click third is flipped (2 minus it) for X, and the horizontal third is used
        // as is for Z.
        mThirdX = 2 - ViewUtil.getThird(e.getY());
        mThirdZ = ViewUtil.getThird(e.getX());
        buttonXZ.setIcon(ImgUtil.getAppIcon("sp_xz_" + mThirdX + '_' + mThirdZ));
        bbButton.setNext(getConvertPosDim());
      }
    });

    // With every value at its default, this leaves the reposition button disabled.
    enableButton();

    update();

    setDim(bbButton, 560);

    // The preview is switched on only after all fields exist, then the first real preview is
    // pushed.
    mIsBBEnabled = true;
    bbButton.setNext(getConvertPosDim());
  }
  
  private void repos(@NotNull final MChecker pChecker, final int pCornerX, int pCornerY, int pCornerZ, final boolean pFlatten) {
    if (mPlaced == null) {
      throw new NullPointerException("placed structure must not be null");
    }

    if (!pChecker.check()) {
      return;
    }
    // Bedrock is kept by default; only a corner below height 1 asks about it.
    boolean containBedrock = true;
    if (pCornerY < 1) {
      // A result of 0 aborts, 2 keeps bedrock, and any other value drops it.
      int res = ViewUtil.noteBelow(getURI());
      if (res == 0) {
        return;
      }
      containBedrock = res == 2;
    }
    else if (pCornerY + mPlaced.getDim().getY() - 1 > 255) {
      if (!ViewUtil.noteAbove(getURI())) {
        return;
      }
    }

    // Returns the turned footprint as [x, z, dimX, dimZ]; the new corner and dimensions are taken
    // from those indices below.
    final int[] dimPos = StrUtil.rotateRectangle(mRotate.getSelectedIndex(), mThirdX, mThirdZ, pCornerX, pCornerZ, mPlaced.getDimX(), mPlaced.getDimZ());

    // Example: stored rotation 3 plus a 180° choice (index 2) gives 5 % 4 = 1.
    final int rot = (mPlaced.getRot() + mRotate.getSelectedIndex()) % 4;

    // Built with the Y the user entered, before ensureCornerY may adjust it for the bedrock
    // choice.
    final FilterInput input = new FilterInput(pCornerY, rot, containBedrock, mMirrorX.isSelected(), mMirrorY.isSelected(), mMirrorZ.isSelected());

    pCornerY = StrUtil.ensureCornerY(pCornerY, containBedrock);
    final StringBuilder dim = new StringBuilder();

    // Summary of the change, e.g. "rX: 5, rY: 0, rZ: -3, rot: 1, mirX"; relative values come from
    // the relative fields.
    dim.append("rX: ").append(mRelativeX.getInt());
    dim.append(", rY: ").append(mRelativeY.getInt());
    dim.append(", rZ: ").append(mRelativeZ.getInt());
    dim.append(", rot: ").append(rot);
    if (mMirrorX.isSelected()) {
      dim.append(", mirX");
    }
    if (mMirrorY.isSelected()) {
      dim.append(", mirY");
    }
    if (mMirrorZ.isSelected()) {
      dim.append(", mirZ");
    }

    final IPos cornerPos = new Pos(dimPos[0], pCornerY, dimPos[1]);
    // Once moved, the old record gives way to a REPOSED one with the new corner, rotation and
    // footprint and the new area's backup (see Placed.reposition).
    mPlaced.reposition(dim.toString(), input, cornerPos, rot, dimPos[2], dimPos[3], pFlatten);
    // the form leaves the moved record for the list, which shows the new one once it is moved
    mPlaced = null;
    ViewManager.getScroll().scrollToTop();
    display(FREE);
  }
  
  private void initFields(@NotNull final MField pRelative, @NotNull final MField pExact, final int pPos, @NotNull final MChecker pChecker, final Runnable pChange) {
    // Exact gets "0" before any listener exists, so nothing fires. Relative gets "0" only at the
    // end, after both listeners, so its listener sets exact to pPos + 0.
    pExact.text("0").filter(MFilters.FILTER_INTEGER);

    pRelative.addListener(pEvent -> {
      // Only the field the user edits syncs its partner; the partner's own listener sees mTaken
      // not FREE and does nothing.
      if (mTaken == FREE) {
        mTaken = RELATIVE;
        if (MFilters.FILTER_INTEGER.isValid(pRelative.getText())) {
          // Example: corner X 100 with relative -5 sets exact to 95.
          final int exact = pPos + pRelative.getInt();
          pExact.setText(Integer.toString(exact));
          pChange.run();
          enableButton();
        }
        mTaken = FREE;
      }
    });

    pExact.addListener(pEvent -> {
      if (mTaken == FREE) {
        mTaken = EXACT;
        // An empty exact field is not checked, so clearing it does not raise a validation error; a
        // non-integer still leaves relative unchanged.
        if (!pExact.getText().isEmpty()) {
          pChecker.check();
        }

        if (MFilters.FILTER_INTEGER.isValid(pExact.getText())) {
          // Example: exact 95 with corner 100 sets relative to -5.
          final int relative = pExact.getInt() - pPos;
          pRelative.setText(Integer.toString(relative));
          pChange.run();
          enableButton();
        }
        mTaken = FREE;
      }
    });

    pRelative.text("0").filter(MFilters.FILTER_INTEGER);
  }
  
  private void enableButton() {
    // Enabled as soon as anything differs from the current placement: a turn, any mirror, or a
    // valid non-zero offset. With 0°, no mirrors and offsets 0/0/0, or non-integer offsets, it is
    // disabled.
    boolean enabled =
        mRotate.getSelectedIndex() != 0 ||
            mMirrorX.isSelected() ||
            mMirrorY.isSelected() ||
            mMirrorZ.isSelected() ||
            MFilters.FILTER_INTEGER.isValid(mRelativeX.getText()) && mRelativeX.getInt() != 0 ||
            MFilters.FILTER_INTEGER.isValid(mRelativeY.getText()) && mRelativeY.getInt() != 0 ||
            MFilters.FILTER_INTEGER.isValid(mRelativeZ.getText()) && mRelativeZ.getInt() != 0;

    mRepos.setEnabled(enabled);
  }
  
  private int[] getConvertPosDim() {
    // Zero preview while the form is still being built.
    if (!mIsBBEnabled) {
      return new int[] {0, 0, 0, 0, 0};
    }

    final IPos corner = mPlaced.getCorner();
    // Example: corner (100, 64, 200) with offsets (5, 2, -3) turns the footprint starting at x
    // 105, z 197.
    final int[] rotated = StrUtil.rotateRectangle(mRotate.getSelectedIndex(), mThirdX, mThirdZ, corner.getX() + mRelativeX.getInt(), corner.getZ() + mRelativeZ.getInt(), mPlaced.getDimX(), mPlaced.getDimZ());

    // Y is not affected by rotation: in the example above it becomes 64 + 2 = 66, followed by the
    // turned x, z and dimensions.
    return new int[] {rotated[0], corner.getY() + mRelativeY.getInt(), rotated[1], rotated[2], rotated[3]};
  }
  
  @Override
  @NotNull
  public EView getView() {
    return EView.VIEW_REPOS_STRUCTURE;
  }
  
  @Override
  public int getMenuButton() {
    return 7;
  }

  @Override
  @NotNull
  public EFeature getFeature() {
    return EFeature.REPOSITION_STRUCTURES;
  }
}
