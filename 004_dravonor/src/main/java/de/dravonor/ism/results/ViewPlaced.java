/*
 * Shows placed structures, supplied by a subclass through getPlaced, a page at a time.
 * IPlacedIntern entries become ResPlacedIntern cards and all others ResPlacedLocal, each given
 * getType. filter flags entries whose structure or world name contains the text, ignoring case.
 * displayResPage then skips unflagged entries.
 */
package de.dravonor.ism.results;

import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.placed.IPlaced;
import de.dravonor.ism.placed.IPlacedIntern;
import de.dravonor.ism.search.IResSearch;
import de.dravonor.ism.views.EChangeType;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MScroll;
import de.dravonor.mioutil.compr.Compressed;

import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"AbstractClassWithoutAbstractMethods", "ClassReferencesSubclass"})
public abstract class ViewPlaced extends ViewRes {

    protected ViewPlaced(final @NotNull MPos pPos, final MScroll pScroll) {
        super(pPos, pScroll, CSettings.SETTING_VIEW_ADDED, true);
        mResPerPage = CSettings.SETTING_RES_QUANTITY.getValue().intValue();
    }

    @Override
    public void displayResPage() {
        final List<IPlaced> placed = getPlaced();

        mBPrevPage.setEnabled(mPage != 0);
        mBNextPage.setEnabled((mPage + 1) * mResPerPage < placed.size());

        final LinkedList<IResSearch> res = new LinkedList<>();
        // The index runs over the full list, so hidden entries still take slots and a page can
        // hold fewer cards than mResPerPage.
        for (int i = 0; i < mResPerPage && mPage * mResPerPage + i < placed.size(); i++) {
            final int index = mPage * mResPerPage + i;
            if (mFiltered == null || mFiltered.get(index) == 1) {
                final IPlaced cur = placed.get(index);
                res.add(cur instanceof IPlacedIntern ? new ResPlacedIntern((IPlacedIntern) cur, getType()) : new ResPlacedLocal(cur, getType()));
            }
        }
        init(res, 0);

        // The page count comes from the unfiltered list size, e.g. 60 entries at 25 per page gives
        // 3 pages.
        mPages.text(MLangManager.rep("te.page", mPage + 1, (int) Math.ceil((double) placed.size() / mResPerPage)));
        mScroll.update();
        SwingUtilities.invokeLater(mScroll::scrollToTop); //later because mScroll.update()
    }

    @Override
    public boolean filter(final @NotNull String pContent) {
        final boolean filteredBefore = mFiltered != null;
        final Compressed old = mFiltered;

        final List<IPlaced> strs = getPlaced();
        mFiltered = new Compressed(strs.size(), 1);

        final String content = pContent.toLowerCase();

        int i = 0;
        for (final IPlaced placed : strs) {
            // An empty search text matches every entry, since every string contains "".
            final boolean matches = placed.getStructureName().toLowerCase().contains(content) ||
                    placed.getWorldName().toLowerCase().contains(content);
            mFiltered.set(i, matches ? 1 : 0);

            i++;
        }

        // Compared with the previous flags when a filter existed; otherwise any hidden entry
        // counts as a change.
        if (filteredBefore) {
            return !mFiltered.equals(old);
        }
        for (int j = 0; j < strs.size(); j++) {
            if (mFiltered.get(j) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getSort() {
        return 0;
    }

    // Passed to every card built in displayResPage.
    public @NotNull EChangeType getType() {
        return EChangeType.TYPE_PLACED;
    }

    protected abstract @NotNull List<IPlaced> getPlaced();
}
