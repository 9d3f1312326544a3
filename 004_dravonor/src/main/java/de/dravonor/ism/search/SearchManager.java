/*
 * Holds the search settings and the latest results for the search view, and drives each search.
 * search and searchTag both record the query, run preSearch to update the menu and search fields,
 * and then call Search.search with the shared settings holders. Search.search writes the results
 * back through setSearchRes. postSearch then shows the count and elapsed seconds and fills the
 * result list, and the search is tracked. mRes must be set by Search.search before postSearch or
 * tracking read it.
 */
package de.dravonor.ism.search;

import de.dravonor.ism.analytics.trackers.TrackSearch;
import de.dravonor.ism.analytics.util.ESearchMode;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.views.MViewSearchRes;
import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;
import de.dravonor.mgui.comp.MField;
import de.dravonor.mgui.listener.CompBool;
import de.dravonor.mgui.listener.CompInt;
import de.dravonor.mioutil.compr.Compressed;

import org.jetbrains.annotations.NotNull;

public class SearchManager
{
    /**
     * Source index for Search: 0 titles, tags and URLs, 1 titles, 2 tags, 3 URLs.
     */
    public final CompInt mSetSrc = new CompInt(0);

    public final CompInt mSetBlocks = new CompInt(0);

    public final CompInt mSetArea = new CompInt(0);

    public final CompInt mSetSort = new CompInt(0);

    public final CompBool mSetSortDesc = new CompBool(true);

    private ESearchMode mMode;

    private Compressed mRes;

    private Compressed mResType;

    private String mLastTag;

    private String mQuery;


    /**
     * Searches tags only with the block and area filters cleared, and remembers the tag so that a
     * later plain search with the same text is tracked as a tag search.
     */
    public void searchTag(@NotNull MViewSearchRes pView, @NotNull String pTag)
    {
        mLastTag = pTag;
        mQuery = pTag;

        preSearch(pView, ESearchMode.SEARCH_ALL);

        mMode = ESearchMode.SEARCH_ALL;

        mSetSrc.setValue(2);
        mSetBlocks.setValue(0);
        mSetArea.setValue(0);

        long time = System.currentTimeMillis();
        Search.search(this, mQuery, mSetSrc, mMode, mSetBlocks, mSetArea, mSetSort, mSetSortDesc);
        // Elapsed milliseconds; postSearch shows this divided by 1000 as seconds.
        time = System.currentTimeMillis() - time;

        postSearch(pView, time);

        TrackSearch.trackSearch(pTag, mMode, true, mSetSrc.getValue(), mSetBlocks.getValue(), mSetArea.getValue(), mSetSort.getValue(), mSetSortDesc.isValue(), mRes.size(), (int) time);
    }

    public void search(@NotNull MViewSearchRes pView, @NotNull String pQuery, @NotNull ESearchMode pMode)
    {
        mQuery = pQuery;
        mMode = pMode;

        preSearch(pView, pMode);

        long time = System.currentTimeMillis();
        Search.search(this, mQuery, mSetSrc, mMode, mSetBlocks, mSetArea, mSetSort, mSetSortDesc);
        time = System.currentTimeMillis() - time;

        postSearch(pView, time);

        TrackSearch.trackSearch(pQuery, pMode, pQuery.equals(mLastTag), mSetSrc.getValue(), mSetBlocks.getValue(), mSetArea.getValue(),
                mSetSort.getValue(), mSetSortDesc.isValue(), mRes.size(), (int) time);
    }

    /**
     * Refreshes the left menu for the mode, writes the query into both search fields and hides the
     * no-results notice when the view has one.
     */
    private void preSearch(@NotNull MViewSearchRes pView, @NotNull ESearchMode pMode)
    {
        ViewManager.displayLeftMenu(pView, pMode.getUID());

        pView.getFieldSearch().text(mQuery);

        if (pView.getNoResults() != null) {
            pView.getNoResults().setVisible(false);
        }

        MField field = ISMContainer.getStrExplorer().getMainMenu().getSearchField();
        field.setText(mQuery);
        field.updatePrefWidth();
    }

    private void postSearch(@NotNull MViewSearchRes pView, long pTime)
    {
        pView.getResStats().text(MLangManager.rep("te.stats", CommonUtil.decMark(mRes.size()), pTime / 1000.0));

        pView.getSearchRes().init(mRes, mResType);
    }

    /**
     * Restores the defaults: all modes, all sources, no block or area filter, sort 0 descending.
     */
    public void resetSettings()
    {
        mMode = ESearchMode.SEARCH_ALL;

        mSetSrc.setValue(0);
        mSetBlocks.setValue(0);
        mSetArea.setValue(0);
        mSetSort.setValue(0);
        mSetSortDesc.setValue(true);
    }

    void setSearchRes(Compressed pRes, Compressed pResType)
    {
        mRes = pRes;
        mResType = pResType;
    }

    public String getQuery()
    {
        return mQuery;
    }

    public ESearchMode getMode()
    {
        return mMode;
    }

}
