/*
 * Builds a creator result card in detail or minimal form. initInfo loads the creator for mUnit,
 * and resInit swaps in its avatar once the thumbnail exists. The detail card shows the name and a
 * figure chosen by the shared sort index sSort. It also shows level and subscriber counts and a
 * popup menu to open the creator's page or detail view. The minimal card shows only the name and
 * avatar, and a click anywhere opens the detail view. The name components are gathered for
 * highlightText.
 */
package de.dravonor.ism.results;

import de.dravonor.ism.analytics.util.EUTMExternal;
import de.dravonor.ism.database.ICreator;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.CSharedCon;
import de.dravonor.ism.gui.CStrGui;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.menu.MMenuItem;
import de.dravonor.mgui.menu.MPopupMenu;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mgui.view.MPanel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.NotNull;

/**
 * The type Res cre.
 */
public class ResCre extends ResSearch {
    private LinkedList<JTextComponent> mTextComps;
    /**
     * Starts as the default avatar, so a card can be built before resInit supplies the real one.
     */
    private ImageIcon mIcon = MData.ICON_DEFAULT_AVATAR;

    private ICreator mCreator;

    /**
     * Instantiates a new Res cre.
     *
     * @param pCID the cid
     */
    ResCre(final int pCID) {
        super(pCID);
    }

    @Override
    public void initInfo() {
        mCreator = MData.getCreator(mUnit);
    }

    @Override
    public void resInit() {
        mIcon = mCreator.getAvatar();

        // Identity comparison: the thumbnail is changed only when getAvatar returned a different
        // object. invokeLater performs the change on the Swing event thread.
        if (mIcon != MData.ICON_DEFAULT_AVATAR) {
            SwingUtilities.invokeLater(() -> mThumb.setIcon(mIcon));
        }
    }

    @Override
    public void resDetail() {
        mTextComps = new LinkedList<>();

        final MPanel panel = new MPanel(MPos.pos(sPanel, "||p,||p"), COLOR_BACKGROUND);
        panel.setPreferredSize(new Dimension(256, 120));

        mThumb = new MButton(MPos.pos(panel, "[[<>120<>,[[<>120<>"), mIcon).addAction(pEvent -> ViewManager.displayDetail(mCreator));
        mThumb.setCursor(CSharedCon.CURSOR_HAND);

        final MText title = new MText(MPos.pos("H[]<20>p,[[p", mThumb)).text(mCreator.getName());
        title.setLineWrap(false);
        mTextComps.add(title);

        String sort = "";

        // sSort picks the second line. Values 3 to 7 total a figure over the creator's projects
        // via SORT_TO_COMPR, 0 and 1 show the block count, 2 sums areas, 9 lists updated dates and
        // 8 lists posted dates.
        if (sSort >= 3 && sSort <= 7) {
            sort += CommonUtil.decMark(MData.total(CStrGui.SORT_TO_COMPR[sSort], mCreator.getStrPIDs()));
        } else if (sSort == 0 || sSort == 1) {
            sort += CommonUtil.decMark(mCreator.getBlocks());
        } else if (sSort == 2) {
            int area = 0;

            for (final int unit : mCreator.getStrPIDs()) {
                final String[] structures = MData.projectStructures(unit);

                for (final String str : structures) {
                    final String part = str.split("\ufffb")[1];
                    area += part.charAt(0) * part.charAt(2);
                }
            }
            sort += CommonUtil.decMark(area);
        } else if (sSort == 9 || sSort == 8) {
            for (final int unit : mCreator.getStrPIDs()) {
                // Dates of successive projects are joined with ", ".
                if (sort.length() > 0) {
                    sort += ", ";
                }
                if (sSort == 9) {
                    sort += MData.projectUpdatedFormatted(unit);
                } else {
                    sort += MData.projectPostedFormatted(unit);
                }
            }
        }

        // For the date modes, the label goes in front of the list; otherwise the number is
        // followed by the sort title and the "i.all" text.
        if (sSort == 9 || sSort == 8) {
            sort = MLangManager.get(sSort == 9 ? "i.udt" : "i.pst") + ": " + sort;
        } else {
            sort += ' ' + MLangManager.get(CStrGui.SORT_TITLES[sSort]) + ' ' + MLangManager.get("i.all");
        }

        final MText tSort = new MText(MPos.pos("[]<20>p,[]<15>p", mThumb, title)).text(sort);
        tSort.setLineWrap(false);

        // The singular subscriber word is used only for exactly one subscriber.
        final String stats = MLangManager.get("i.lvl") + ' ' + mCreator.getLevels() + '\t' + CommonUtil.decMark(mCreator.getSubs()) + ' ' + (mCreator.getSubs() == 1 ? MLangManager.get("i.sub") : MLangManager.get("i.subs"));
        new MText(MPos.pos("[]<20>m,[]<15>p", mThumb, tSort)).text(stats);
        tSort.setLineWrap(false);

        // The more button shows the menu that moreCreator also attaches to the panel.
        ResSearch.buttonMore(panel, moreCreator(panel));
    }

    @Override
    public void resMinimal() {
        mTextComps = new LinkedList<>();

        final MPanel panel = new MPanel(MPos.pos(sPanel, "||p,||p"), COLOR_BACKGROUND);
        panel.setPreferredSize(new Dimension(256, 120));
        // Minimal cards get a background two steps brighter than the spoiler colour.
        panel.setBackground(MCon.colorSpoilerBackground().brighter().brighter());

        panel.setCursor(CSharedCon.CURSOR_HAND);
        // In minimal form, both the whole panel and the thumbnail open the creator's detail view.
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(final MouseEvent pEvent) {
                ViewManager.displayDetail(mCreator);
            }
        });

        final MText tCreator = new MText(MPos.pos(panel, "||p,[[<5>p")).text(mCreator.getName());
        mTextComps.add(tCreator);

        mThumb = new MButton(MPos.pos(panel, "||120,]]<>120<>"), mIcon).addAction(pEvent -> ViewManager.displayDetail(mCreator));
        mThumb.setCursor(CSharedCon.CURSOR_HAND);

        // The returned menu is not needed here because addToContainer has already attached it to
        // the panel.
        moreCreator(panel);
    }

    @NotNull
    private MPopupMenu moreCreator(@NotNull final Container pCon) {
        // Two entries: open the creator through SharedUtil.openCreator with the EXT_MENU_CRE tag,
        // or show the in-app detail view.
        final MPopupMenu menu = new MPopupMenu();
        menu.add(new MMenuItem(pEvent -> SharedUtil.openCreator(mCreator, EUTMExternal.EXT_MENU_CRE)).
                text(MLangManager.get("me.openCre1") + ' ' + mCreator.getName() + MLangManager.get("me.openCre2")));
        menu.add(new MMenuItem(pEvent -> ViewManager.displayDetail(mCreator)).
                text(MLangManager.get("me.goCre") + ' ' + mCreator.getName()));

        menu.addToContainer(pCon);

        return menu;
    }

    @Override
    public List<JTextComponent> highlightText() {
        return mTextComps;
    }
}
