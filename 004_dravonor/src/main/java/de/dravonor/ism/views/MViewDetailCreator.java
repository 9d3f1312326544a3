/*
 * Shows the detail page of one creator, set through setCreator before the view is displayed.
 * displayState stacks a banner with the creator name, an avatar with a button, a column of
 * labelled statistics, a header bar with result-type buttons and the creator's search results. The
 * field mPosY is shared between these parts. The banner's setIcon computes mPosY from the icon
 * height and triggers update. The avatar and the result list read mPosY to place themselves
 * vertically and to size the whole view. afterDisplay then refreshes, scrolls to the top and
 * reapplies the preferred size.
 */
package de.dravonor.ism.views;

import de.dravonor.ism.analytics.util.EURI;
import de.dravonor.ism.analytics.util.EUTMExternal;
import de.dravonor.ism.database.ICreator;
import de.dravonor.ism.gui.EView;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.results.ViewRes;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.comp.MPicture;
import de.dravonor.mgui.comp.MPictureMode;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.comp.MTitle;
import de.dravonor.mgui.pos.LPos;
import de.dravonor.mgui.pos.MPicPos;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MFlowPanel;
import de.dravonor.mgui.view.MPanel;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

public class MViewDetailCreator extends MISMView<Integer> {
    /**
     * This must be set before displayState or getURI runs, since both dereference it without a
     * null check.
     */
    private ICreator mCreator;

    /**
     * This is the vertical offset below the banner. It stays 0 until the banner receives an icon
     * while a position is attached, so the parts that read it start at the top.
     */
    private int     mPosY;

    @Override
    protected void displayState(Integer pMode) {
        MPicture banner = new MPicture(MPicPos.pos(this, "||<>m<>,[[<>p"), mCreator.getBanner(),
                MPictureMode.FIT_WIDTH) {
            @Override
            public void setBounds(int x, int y, int width, int height) {
                // Only the incoming y and height are handed to halfHeader. The returned array
                // supplies the new y in slot 0 and the new height in slot 1.
                int[] header = ViewManager.getScroll().halfHeader(0, 0, y, height);
                super.setBounds(x, header[0], width, header[1]);
            }

            @Override
            public void setIcon(@NotNull Icon icon) {
                super.setIcon(icon);
                // The icon height is capped at 300, and mPosY adds 61 and the default gap. For
                // example, a 200 px icon with a 10 px gap gives mPosY 271, and a 500 px icon gives
                // 371. update() then lets the avatar and the results move to the new offset.
                if (getPos() != null) {
                    int prefHeight = Math.min(icon.getIconHeight(), 300);
                    mPosY = prefHeight + 61 + MCon.defaultGap();
                    (getPos()).setPrefHeight(prefHeight);
                    MViewDetailCreator.this.update();
                }
            }
        }.horizontal(SwingConstants.CENTER);
        banner.setFont(MCon.fontTitle());
        banner.setForeground(MCon.colorTitleText());
        MFlowPanel pTitle = new MFlowPanel(LPos.pos("V||<>m<>,[]<>61", banner, 1), MCon.colorFrame());
        new MTitle(MPos.pos(pTitle, "[[m,]]<>p<>")).text(mCreator.getName());

        MPicture pic = new MPicture(MPicPos.pos(this, "[[<30>120,[[120"), mCreator.getAvatar()) {
            @Override
            public void setBounds(int x, int y, int width, int height) {
                // This ignores the layout's y and always uses mPosY, so the avatar follows the
                // banner height.
                super.setBounds(x, mPosY, width, height);
            }
        };
        // The label column is at least 120 wide, plus the gap. For example, if the measured text
        // width is 150 and the gap is 10, then w is 160 and the button's offset is 190.
        int w =
          Math.max(120, Util.getWidth(MCon.fontText(), MLangManager.prefix("te.", "lvl", "subs", "tBlk", "tVws", "tDls", "tFav", "tDia", "tCom"))) +
            MCon.defaultGap();
        ViewUtil.buttonCre(MPos.pos("V[[<" + (w + 30) + ">p,[[<>p", pic), mCreator, EUTMExternal.EXT_DETAIL_VIEW_CRE);

        // Each label is positioned relative to the previous one, so the creation order sets the
        // vertical order. tCom comes last and anchors the header bar below.
        MText tLvl = new MText(MPos.pos("[[<>" + w + ",[]<25>p", pic)).title("lvl");
        MText tSubs = new MText(MPos.pos("[[<>" + w + ",[]<8>p", tLvl)).title("subs");
        MText tBlk = new MText(MPos.pos("[[<>" + w + ",[]<25>p", tSubs)).title("tBlk");
        MText tVws = new MText(MPos.pos("[[<>" + w + ",[]<8>p", tBlk)).title("tVws");
        MText tDls = new MText(MPos.pos("[[<>" + w + ",[]<8>p", tVws)).title("tDls");
        MText tDia = new MText(MPos.pos("[[<>" + w + ",[]<8>p", tDls)).title("tDia");
        MText tCom = new MText(MPos.pos("[[<>" + w + ",[]<8>p", tDia)).title("tCom");

        ViewUtil.addInfo(tLvl, mCreator.getLevels());
        ViewUtil.addInfo(tSubs, mCreator.getSubs());
        ViewUtil.addInfo(tBlk, mCreator.getBlocks());
        ViewUtil.addInfo(tVws, mCreator.getViews());
        ViewUtil.addInfo(tDls, mCreator.getDownloads());
        ViewUtil.addInfo(tDia, mCreator.getDiamonds());
        ViewUtil.addInfo(tCom, mCreator.getComments());

        MFlowPanel header = new MFlowPanel(LPos.pos("V[[<>m<>,[]45", tCom, 1), 61, MCon.colorFrame());
        MText title = new MText(MPos.pos(header, "[[<30>p,]]<>p<5>")).title("strs");
        title.setForeground(MCon.colorTitleText());
        title.setFont(MCon.fontTitle());

        new MPanel(MPos.pos(header, "[[m,]]1<>"), MCon.colorTitleLine());

        ViewRes viewRes = new ViewRes(MPos.pos(this, "||<>m<>,[[p"), ViewManager.getScroll(),
          CSettings.SETTING_VIEW_CRE, false) {
            @Override
            public void actPrefDim(int pWidth, int pHeight) {
                // The width is at least 740, and the height adds mPosY and 460 to the list height.
                // For example, 600 by 1000 with mPosY 271 becomes 740 by 1731.
                ViewManager.VIEW_DETAIL_CREATOR.setDim(Math.max(740, pWidth),
                  pHeight + mPosY + 460);
            }

            @Override
            public int getSort() {
                // This always reports sort 0, whatever the settings say.
                return 0;
            }

            @Override
            public void setBounds(int pX, int pY, int pWidth, int pHeight) {
                // The layout's y is replaced by mPosY plus 405, which keeps the list a fixed
                // distance below the banner.
                super.setBounds(pX, mPosY + 405, pWidth, pHeight);
            }
        };

        // The search results are passed with the int 0, and the result-type buttons are then
        // placed inside the header bar.
        viewRes.init(mCreator.getSearchRes(), 0);
        viewRes.buttonsResType(MPos.pos(header, "]]p<30>,]]p<5>"));
    }

    public void setCreator(ICreator pCreator) {
        mCreator = pCreator;
    }

    @Override
    public void afterDisplay(Integer pMode) {
        // The steps run in order on the Swing event thread. The layout is refreshed first so that
        // the preferred size read afterwards reflects mPosY; then comes the scroll reset, and
        // eventLoaded is last.
        SwingUtilities.invokeLater(() -> {
            this.update();

            ViewManager.getScroll().scrollToTop();

            Dimension pref = ViewManager.VIEW_DETAIL_CREATOR.getPreferredSize();
            ViewManager.VIEW_DETAIL_CREATOR.setDim(pref.width, pref.height);

            eventLoaded();
        });
    }

    @Override
    @NotNull
    public String getURI() {
        // The URI appends the creator's URL to the browse prefix, so it needs a creator to be set.
        return EURI.PRE_BROWSE + EURI.VIEW.toString() + "creator/" + mCreator.getURL();
    }

    @Override
    @NotNull
    public EView getView() {
        return EView.VIEW_DETAIL_CREATOR;
    }

    @Override
    public int getMenuButton() {
        return 0;
    }
}
