/*
 * Builds the detail result card for a collection. The card holds a thumbnail that opens its detail
 * view, a title, then either a creator link or the total block count depending on sShowCreator.
 * Below these come a row of clickable tags trimmed to the available width and a line of structure
 * names. Every text component it creates that should be highlighted is collected in mTextComps for
 * highlightText.
 */
package de.dravonor.ism.results;

import de.dravonor.ism.database.ICollection;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.CSharedCon;
import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mgui.comp.MButton;
import de.dravonor.mgui.comp.MText;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.util.Util;
import de.dravonor.mgui.view.MPanel;

import java.awt.Dimension;
import java.util.LinkedList;
import java.util.List;

import javax.swing.text.JTextComponent;

/**
 * The type Res col.
 */
public class ResCol extends ResProject {
    private ICollection mCollection;

    /**
     * Instantiates a new Res col.
     *
     * @param pPID     the pid
     * @param pCreView the cre view
     */
    public ResCol(final int pPID, final boolean pCreView) {
        super(pPID, pCreView);
    }

    @Override
    public void initInfo() {
        // The collection is also stored in mProject, so inherited ResProject code works on the
        // same object.
        mCollection = MData.getCollection(mUnit);
        mProject = mCollection;
    }

    @Override
    public void resDetail() {
        // A fresh list on each build, so highlightText returns only this build's components.
        mTextComps = new LinkedList<>();

        final MPanel panel = new MPanel(MPos.pos(sPanel, "||p,||p"), COLOR_BACKGROUND);
        panel.setPreferredSize(new Dimension(256, 150));

        mThumb = new MButton(MPos.pos(panel, "[[<>256<>,[[<>150<>"), CSharedCon.ICON_THUMBNAIL).addAction(pEvent -> ViewManager.displayDetail(mCollection));
        mThumb.setCursor(CSharedCon.CURSOR_HAND);

        final MText title = new MText(MPos.pos("H[]<20>p,[[<14>p", mThumb)).text(mCollection.getTitle());
        title.setLineWrap(false);
        mTextComps.add(title);

        final MText tInfo2;
        final MPos pos = MPos.pos("[]<20>p,[]<14>p", mThumb, title);
        if (sShowCreator) {
            tInfo2 = new MText(pos).text(MLangManager.get("i.cre") + ": ");

            final MText creCon = new MText(MPos.pos("[]<>p,||p", tInfo2)).text(mCollection.getCreator().getName());
            creCon.setLineWrap(false);
            mTextComps.add(creCon);

            SharedUtil.addLink(creCon, () -> ViewManager.displayDetail(mCollection.getCreator()));
        } else {
            tInfo2 = new MText(pos).rep("totBlks", CommonUtil.decMark(mCollection.getTotalBlocks()));
        }

        final MText tTags = new MText(MPos.pos("[]<20>p,[]<14>p", mThumb, tInfo2)).text(MLangManager.get("i.tag") + ": ");

        int max = 0, curWidth = 0;
        final int comWidth = Util.getWidth(", ");
        final String[] mTags = mCollection.getTags();

        // count the tags that fit into the available width
        while (max < mTags.length && (curWidth += Util.getWidth(mTags[max]) + comWidth) < 290) {
            max++;
        }

        MText last = tTags;
        for (int i = 0; i < max; i++) {
            last = new MText(MPos.pos("[]<>p,||p", last)).text(mTags[i]);
            mTextComps.add(last);

            // Copied into a final local because the lambda cannot capture the loop variable.
            final int finalI = i;
            SharedUtil.addLink(last, () -> ViewManager.SEARCH_MANAGER.searchTag(ViewManager.VIEW_SEARCH_RES, mTags[finalI]));

            // Puts ", " between shown tags, and "..." after the last shown tag only when some tags
            // were cut; a complete list gets no suffix.
            if (i < max - 1 || i == max - 1 && max != mTags.length) {
                last = new MText(MPos.pos("[]<>p,||p", last)).text(i < max - 1 ? ", " : "...");
            }
        }

        String str = MLangManager.get("te.strs") + ": ";

        // Structure names are read by index through getName(i), once for each entry of
        // getStructures(), and joined with ", ".
        for (int i = 0; i < mCollection.getStructures().size(); i++) {
            if (i > 0) {
                str += ", ";
            }
            str += mCollection.getName(i);
        }

        final MText tStrs = new MText(MPos.pos("[]<20>m,[]<14>m", mThumb, tTags)).text(str);
        mTextComps.add(tStrs);

        // The more button opens the menu built by SharedUtil.moreStr for this collection.
        ResSearch.buttonMore(panel, SharedUtil.moreStr(mCollection, panel, true, mIsCreatorView));

    }

    @Override
    public List<JTextComponent> highlightText() {
        return mTextComps;
    }
}
