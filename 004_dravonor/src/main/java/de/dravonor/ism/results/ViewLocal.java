/*
 * Shows the local entries from ISMContainer's local manager a page at a time, making a ResLoc card
 * for each shown entry. filter stores one case-insensitive file-name match flag per entry in
 * mFiltered, and displayResPage skips the entries whose flag is 0.
 */
package de.dravonor.ism.results;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.local.ILocal;
import de.dravonor.ism.manager.CSettings;
import de.dravonor.ism.search.IResSearch;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mgui.pos.MPos;
import de.dravonor.mgui.view.MScroll;
import de.dravonor.mioutil.compr.Compressed;

import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("AbstractClassWithoutAbstractMethods")
public abstract class ViewLocal extends ViewRes {

	protected ViewLocal(final @NotNull MPos pPos, final MScroll pScroll) {
		super(pPos, pScroll, CSettings.SETTING_VIEW_LOCALS, true);
		mResPerPage = CSettings.SETTING_RES_QUANTITY.getValue().intValue();
	}


	@Override
	public void displayResPage() {
		final List<ILocal> mRes = ISMContainer.getLocalManager().getLocals();

		mBPrevPage.setEnabled(mPage != 0);
		mBNextPage.setEnabled((mPage + 1) * mResPerPage < mRes.size());

		final LinkedList<IResSearch> res = new LinkedList<>();
		// With 25 per page, page 1 covers indices 25–49; filtered-out entries are dropped without
		// refilling, so a page can show fewer cards.
		for (int i = 0; i < mResPerPage && mPage * mResPerPage + i < mRes.size(); i++) {
			final int index = mPage * mResPerPage + i;
			if (mFiltered == null || mFiltered.get(index) == 1) {
				res.add(new ResLoc(mRes.get(index)));
			}
		}
		init(res, 0);

		// The page count uses the unfiltered total, e.g. 51 entries at 25 per page gives 3.
		mPages.text(MLangManager.rep("te.page", mPage + 1, (int) Math.ceil((double) mRes.size() / mResPerPage)));
		mScroll.update();
		SwingUtilities.invokeLater(mScroll::scrollToTop); //later because mScroll.update()
	}

	@Override
	public boolean filter(final @NotNull String pContent) {
		final boolean filteredBefore = mFiltered != null;
		final Compressed old = mFiltered;

		final List<ILocal> strs = ISMContainer.getLocalManager().getLocals();
		mFiltered = new Compressed(strs.size(), 1);

		final String content = pContent.toLowerCase();

		int i = 0;
		for (final ILocal local : strs) {
			final boolean matches = local.getFileName().toLowerCase().contains(content);

			mFiltered.set(i, matches ? 1 : 0);

			i++;
		}

		// The result reports whether the shown set changed: compared with the previous flags if
		// there were any, otherwise true only when some entry is hidden.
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

}
