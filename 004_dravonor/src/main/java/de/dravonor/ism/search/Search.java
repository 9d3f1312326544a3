/*
 * Runs the project and creator search behind the search view. search strips prefix tokens from the
 * query and collects matching project ids and creator ids under type, block-count and area
 * filters. It can sample those ids at random, sorts both lists with the SORT key table, then
 * interleaves them into two compressed arrays that it passes to SearchManager.setSearchRes. The
 * BLOCKS, AREA and DIMENSION tables hold range bounds chosen by a filter index from 0 to 6.
 * rdmSearch separately picks one random creator or project and opens its detail view.
 */
package de.dravonor.ism.search;

import de.dravonor.ism.analytics.util.ESearchMode;
import de.dravonor.ism.database.DataProjects;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.database.MData;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.mgui.listener.CompBool;
import de.dravonor.mgui.listener.CompInt;
import de.dravonor.mioutil.compr.Compressed;
import de.dravonor.mioutil.compr.CompressedText;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class Search
{
    /**
     * Ascending block-count bounds; filter index k from 1 to 6 selects the half-open range
     * [BLOCKS[k-1], BLOCKS[k]), and index 0 selects the whole span.
     */
    private static final int[] BLOCKS = {0,1_000,10_000,100_000,1_000_000,10_000_000,Integer.MAX_VALUE};

    /**
     * Footprint area bounds (width times length), indexed the same way as BLOCKS by the area
     * setting.
     */
    private static final int[] AREA = {0,100,750,2_500,10_000,100_000,Integer.MAX_VALUE};

    /**
     * Per-side bounds used with the same area index; a structure passes if its area or either side
     * falls in range.
     */
    private static final int[] DIMENSION = {0,13,37,67,134,424,Integer.MAX_VALUE};

    /**
     * In random mode each project counts this many times as much as a creator when the result
     * budget is split.
     */
    private static final float STRS_MEAN = 2.0f;

    /**
     * Target total number of results in random mode, shared between projects and creators.
     */
    private static final int RDM_RES_QUAN = 2_500;

    /**
     * Sort key suppliers indexed by the sort setting: 0 is the id itself, 1 the mean block count,
     * 2 the mean footprint, then stored counters and the parsed raw update and post values.
     */
    private static final FillList[] SORT = new FillList[] {
      pPID -> pPID,
      pPID ->
      {
          int blocks = 0;
          String[] structures = MData.projectStructures(pPID);
          for (String str : structures) {
              blocks += Integer.parseInt(str.split("\ufffb")[0]);
          }
          // Integer division, so for example 3 structures with 10, 20 and 25 blocks give 55 / 3 =
          // 18.
          return blocks / structures.length;
      },
      pPID ->
      {
          int area = 0;
          String[] structures = MData.projectStructures(pPID);
          for (String str : structures) {
              String part = str.split("\ufffb")[1];
              // Characters 0 and 2 of the second field are read as width and length, the same way
              // matchesArea reads them.
              area += (int) part.charAt(0) * (int) part.charAt(2);
          }
          return area / structures.length;
      },
      MData::projectDownloads,
      MData::projectViews,
      MData::projectFavorites,
      MData::projectDiamonds,
      MData::projectComments,
      pPID -> Integer.parseInt(MData.projectUpdatedRaw(pPID)),
      pPID -> Integer.parseInt(MData.projectPostedRaw(pPID))
    };

    private Search()
    {
    }

    public static void search(@NotNull SearchManager pManager, @NotNull String pText, @NotNull CompInt pSource,
                              @NotNull ESearchMode pSearchMode, @NotNull CompInt pBlocks, @NotNull CompInt pArea,
                              @NotNull CompInt pSort, @NotNull CompBool pDesc)
    {
        // A "[creator]" or "[tag]" prefix redirects the search; the rest of the text is then
        // cleaned. For example "[tag]: castle" becomes ": castle", then " castle", then "castle".
        boolean sCre = pText.startsWith("[creator]");
        boolean sTag = pText.startsWith("[tag]");

        if (sCre || sTag) {
            if (sCre) {
                pText = pText.substring("[creator]".length());
            }
            else {
                pText = pText.substring("[tag]".length());
            }

            if (!pText.isEmpty()) {
                if (pText.charAt(0) == ':') {
                    pText = pText.substring(1);
                }

                int i = 0;
                for (; i < pText.length(); i++) {
                    if (pText.charAt(i) != ' ') {
                        break;
                    }
                }
                if (i > 0) {
                    pText = pText.substring(i);
                }
            }
        }

        // These are tested after the creator or tag prefix is removed, so "[creator][all]" lists
        // every creator. Null text here means "no text filter".
        boolean sAll = pText.startsWith("[all]");
        boolean sRdm = pText.startsWith("[random]");

        if (!sAll && !sRdm) {
            pText = pText.toLowerCase();
        }
        else {
            pText = null;
        }

        List<Integer> cres;
        List<Integer> strs;

        // Creators are matched by name, and their structures are collected through the filters.
        // The creators themselves stay in the result only in creator or all mode.
        if (sCre) {
            cres = searchCres(pText, ESearchMode.SEARCH_CRES, sAll || sRdm, false, -1);
            strs = searchCresStrs(cres, pSearchMode, pBlocks.getValue(), pArea.getValue());

            if (!(pSearchMode == ESearchMode.SEARCH_CRES || pSearchMode == ESearchMode.SEARCH_ALL)) {
                cres = new LinkedList<>();
            }
        }
        else if (sTag) {
            strs = search(pText, pSearchMode, pBlocks.getValue(), pArea.getValue(), false, DataProjects.getTags());
            cres = new LinkedList<>();
        }
        else {
            // strsPool is taken before sampling so that the creator share in searchCres is based
            // on the full filtered project pool.
            strs = search(pText, pSource.getValue(), pSearchMode, pBlocks.getValue(), pArea.getValue(), sAll, sRdm);
            int strsPool = strs.size();
            if (sRdm) {
                strs = rdmStrs(strs, pSearchMode);
            }
            cres = searchCres(pText, pSearchMode, sAll, sRdm, strsPool);
        }

        // Random results skip sorting inside sortStrs, but sortCres sorts creators in every mode.
        strs = sortStrs(strs, pSort.getValue(), pDesc.isValue(), sRdm);
        cres = sortCres(cres, pSort.getValue(), pDesc.isValue());

        merge(pManager, strs, cres);
    }

    /**
     * Returns creator ids in ascending order. Random and all modes ignore the text, and
     * project-only modes return an empty list.
     */
    @NotNull
    private static List<Integer> searchCres(String pText, ESearchMode pSearchMode, boolean pAll, boolean pRdm, int pStrsPool)
    {
        if (pRdm && pAll) {
            throw new IllegalArgumentException();
        }

        if (pSearchMode != ESearchMode.SEARCH_STRS && pSearchMode != ESearchMode.SEARCH_COLS) {
            if (pRdm) {
                // The creator share of RDM_RES_QUAN: with 1000 creators and a pool of 2000
                // projects this gives 1000 / (2 * 2000 + 1000) * 2500 = 500.
                int quan = (int) Math.round((double) MData.creatorQuantity() / (STRS_MEAN * pStrsPool + MData.creatorQuantity()) * RDM_RES_QUAN);
                quan = Math.min(quan, MData.creatorQuantity());
                int[] distr = SearchUtil.shuffledDistribution(quan, MData.creatorQuantity());
                ArrayList<Integer> list = new ArrayList<>(quan);
                for (int i : distr) {
                    list.add(i);
                }
                return list;
            }
            else if (pAll) {
                ArrayList<Integer> creators = new ArrayList<>();
                for (int i = 0; i < MData.creatorQuantity(); i++) {
                    creators.add(i);
                }
                return creators;
            }
            else {
                LinkedList<Integer> units = new LinkedList<>();
                for (int i = 0; i < MData.creatorQuantity(); i++) {
                    if (MData.creatorName(i).toLowerCase().contains(pText)) {
                        units.add(i);
                    }
                }
                return units;
            }
        }
        else {
            return new LinkedList<>();
        }
    }

    /**
     * Expands creators into their structure ids, keeping each one that passes the type, block and
     * area filters, in creator order.
     */
    @NotNull
    private static LinkedList<Integer> searchCresStrs(@NotNull List<Integer> pCre, @NotNull ESearchMode pSearchMode,
                                                      int pBlocks, int pArea)
    {
        int[] minMax = minMaxBlocks(pBlocks);

        LinkedList<Integer> pStrs = new LinkedList<>();

        int[] area = minMaxArea(pArea);

        for (Integer cre : pCre) {
            int[] strUnits = MData.creatorStructuresArr(cre);
            for (int strUnit : strUnits) {
                if (matchesSearchMode(strUnit, pSearchMode) && matchesBlocks(strUnit, minMax[0], minMax[1]) &&
                    matchesArea(strUnit, area[0], area[1], area[2], area[3])) {
                    pStrs.add(strUnit);
                }
            }
        }

        return pStrs;
    }

    /**
     * Scans every project id in ascending order; a project is added once, as soon as any of the
     * given text sources contains the text.
     */
    @NotNull
    private static LinkedList<Integer> search(String pText, @NotNull ESearchMode pSearchMode, int pBlocks, int pArea,
                                              boolean pAll, @NotNull CompressedText... pSrc)
    {
        int[] minMax = minMaxBlocks(pBlocks);
        LinkedList<Integer> pids = new LinkedList<>();

        for (int i = 0; i < MData.projectQuantity(); i++) {
            int[] area = minMaxArea(pArea);
            if (matchesSearchMode(i, pSearchMode) && matchesBlocks(i, minMax[0], minMax[1]) && matchesArea(i, area[0], area[1], area[2], area[3])) {
                if (!pAll) {
                    for (CompressedText compr : pSrc) {
                        String comprStr = compr.get(i);
                        if (comprStr.toLowerCase().contains(pText)) {
                            pids.add(i);
                            break;
                        }
                    }
                }
                else {
                    pids.add(i);
                }
            }
        }

        return pids;
    }

    /**
     * Source index 0 searches titles, tags and URLs, 1 only titles, 2 only tags, 3 only URLs; any
     * other value throws. Random mode is folded into pAll so the whole filtered pool is gathered
     * before rdmStrs samples it.
     */
    private static List<Integer> search(String pText, int pSource, @NotNull ESearchMode pSearchMode, int pBlocks, int pArea,
                                        boolean pAll, boolean pRdm)
    {
        if (pSearchMode == ESearchMode.SEARCH_CRES) {
            return new LinkedList<>();
        }

        pAll |= pRdm;
        LinkedList<Integer> pids;
        if (pSource == 0) {
            pids = search(pText, pSearchMode, pBlocks, pArea, pAll, DataProjects.getTitles(), DataProjects.getTags(),
                          DataProjects.getURL());
        }
        else if (pSource == 1) {
            pids = search(pText, pSearchMode, pBlocks, pArea, pAll, DataProjects.getTitles());
        }
        else if (pSource == 2) {
            pids = search(pText, pSearchMode, pBlocks, pArea, pAll, DataProjects.getTags());
        }
        else if (pSource == 3) {
            pids = search(pText, pSearchMode, pBlocks, pArea, pAll, DataProjects.getURL());
        }
        else {
            throw new IllegalArgumentException("unknown source");
        }

        return pids;
    }

    /**
     * Samples ids from the pool with a bias toward earlier indices. In project-only modes the full
     * budget goes to projects; otherwise projects get the part that searchCres leaves, e.g. 2 *
     * 2000 / 5000 * 2500 = 2000 of 2500.
     */
    @NotNull
    private static List<Integer> rdmStrs(@NotNull List<Integer> pList, ESearchMode pSearchMode)
    {
        int quan;
        if (pSearchMode == ESearchMode.SEARCH_STRS || pSearchMode == ESearchMode.SEARCH_COLS) {
            quan = RDM_RES_QUAN;
        }
        else {
            quan = (int) Math.round(STRS_MEAN * (double) pList.size() / (STRS_MEAN * pList.size() + MData.creatorQuantity()) * RDM_RES_QUAN);
        }
        quan = Math.min(quan, pList.size());

        int[] distr = SearchUtil.shuffledDistribution(quan, pList.size());
        ArrayList<Integer> strs = new ArrayList<>(distr.length);
        for (int i : distr) {
            strs.add(pList.get(i));
        }
        return strs;
    }

    /**
     * With sort 0 a descending request keeps the ascending id order as found, while an ascending
     * request sorts by id in reverse.
     */
    @NotNull
    private static List<Integer> sortStrs(@NotNull List<Integer> pList, int pSort, boolean pDesc, boolean pRdm)
    {
        if (pRdm) {
            return pList;
        }
        else if (pSort == 0) {
            if (pDesc) {
                return pList;
            }
            else {
                pDesc = true;
            }
        }

        ArrayList<SortEntry> sorted = new ArrayList<>(pList.size());
        for (Integer unit : pList) {
            sorted.add(new SortEntry(unit, SORT[pSort].get(unit)));
        }

        return sortConvert(sorted, pDesc);
    }

    /**
     * A creator's key is the sum of the chosen key over all its structures; with sort 0 the id
     * itself is used instead.
     */
    @NotNull
    private static List<Integer> sortCres(@NotNull List<Integer> pList, int pSort, boolean pDesc)
    {
        if (pSort == 0) {
            if (pDesc) {
                return pList;
            }
            else {
                pDesc = true;
            }
        }

        ArrayList<SortEntry> sorted = new ArrayList<>(pList.size());
        for (Integer unit : pList) {
            int[] strUnits = MData.creatorStructuresArr(unit);
            int value = 0;
            for (int strUnit : strUnits) {
                value += SORT[pSort].get(strUnit);
            }
            sorted.add(new SortEntry(unit, pSort == 0 ? unit : value));
        }

        return sortConvert(sorted, pDesc);
    }

    /**
     * Interleaves both lists in proportion to their sizes. With 2 projects and 1 creator the
     * ratios are 2/3 and 1/3, so step 1 compares 0.67 >= 0.33 and picks a project, step 2 compares
     * 0.67 >= 0.67 and picks a project, and step 3 compares 0.67 < 1.0 and picks the creator.
     */
    private static void merge(@NotNull SearchManager pManager, @NotNull List<Integer> pStrs, @NotNull List<Integer> pCres)
    {
        int resQuan = pStrs.size() + pCres.size();
        int max = 0;

        for (Integer str : pStrs) {
            if (str > max) {
                max = str;
            }
        }
        for (Integer cre : pCres) {
            if (cre > max) {
                max = cre;
            }
        }

        // The bit width fits the largest id, e.g. max 5 gives "101" and 3 bits. resType stores 0
        // for a project and 1 for a creator in each slot.
        Compressed res = new Compressed(resQuan, Integer.toBinaryString(max).length());
        Compressed resType = new Compressed(resQuan, 1);

        double ratStrs = (double) pStrs.size() / resQuan;
        double ratCres = (double) pCres.size() / resQuan;

        int addedStr = 0;
        int addedCre = 0;
        int added = 0;

        for (int i = 1; added < resQuan; i++) {
            if ((i - addedStr) * ratStrs >= (i - addedCre) * ratCres) {
                res.set(added, pStrs.get(addedStr));
                resType.set(added, 0);
                addedStr++;
                added++;
            }
            else {
                res.set(added, pCres.get(addedCre));
                resType.set(added, 1);
                addedCre++;
                added++;
            }
        }

        pManager.setSearchRes(res, resType);
    }

    @NotNull
    private static int[] minMaxBlocks(int pBlocks)
    {
        if (pBlocks == 0) {
            return new int[] {BLOCKS[0], BLOCKS[BLOCKS.length - 1]};
        }
        else {
            return new int[] {BLOCKS[pBlocks - 1], BLOCKS[pBlocks]};
        }
    }

    @NotNull
    private static int[] minMaxArea(int pArea)
    {
        if (pArea == 0) {
            return new int[] {AREA[0], AREA[AREA.length - 1], DIMENSION[0], DIMENSION[DIMENSION.length - 1]};
        }
        else {
            return new int[] {AREA[pArea - 1], AREA[pArea], DIMENSION[pArea - 1], DIMENSION[pArea]};
        }
    }

    /**
     * Mode UIDs are one above the project type codes they select; SEARCH_ALL accepts every type.
     */
    private static boolean matchesSearchMode(int pPID, @NotNull ESearchMode pSearchMode)
    {
        return pSearchMode == ESearchMode.SEARCH_ALL || pSearchMode.getUID() - 1 == MData.projectType(pPID);
    }

    /**
     * A project passes if any one of its structures has a block count in the half-open range; the
     * full range skips parsing.
     */
    private static boolean matchesBlocks(int pPID, int pMin, int pMax)
    {
        if (pMin == BLOCKS[0] && pMax == BLOCKS[BLOCKS.length - 1]) {
            return true;
        }

        String[] structures = MData.projectStructures(pPID);

        for (String str : structures) {
            int blocks = Integer.parseInt(str.split("\ufffb")[0]);
            if (pMin <= blocks && blocks < pMax) {
                return true;
            }
        }

        return false;
    }

    /**
     * Passes on any single structure whose area, width or length lies in its range, so matching
     * one side alone is enough.
     */
    private static boolean matchesArea(int pPID, int pMinArea, int pMaxArea, int pMinDim, int pMaxDim)
    {
        if (pMinArea == AREA[0] && pMaxArea == AREA[AREA.length - 1] &&
            pMinDim == DIMENSION[0] && pMaxDim == DIMENSION[DIMENSION.length - 1]) {
            return true;
        }

        String[] structures = MData.projectStructures(pPID);

        for (String str : structures) {
            String part = str.split("\ufffb")[1];
            int width = (int) part.charAt(0);
            int length = (int) part.charAt(2);
            int area = width * length;
            if ((pMinArea <= area && area < pMaxArea) || (pMinDim <= width && width < pMaxDim) || (pMinDim <= length && length < pMaxDim)) {
                return true;
            }
        }

        return false;
    }

    @NotNull
    private static List<Integer> sortConvert(@NotNull ArrayList<SortEntry> pSorted, boolean pDesc)
    {
        pSorted.sort(pDesc ? SortEntry.compIntDesc() : SortEntry.compIntAsc());

        ArrayList<Integer> sortedUnits = new ArrayList<>(pSorted.size());
        for (SortEntry sortEntry : pSorted) {
            sortedUnits.add(sortEntry.getUnit());
        }

        return sortedUnits;
    }

    /**
     * First picks creator or project with odds proportional to their counts (creators win for a
     * draw below creatorQuantity), then picks one uniformly from all of that kind, or from those
     * that match the text. Projects that are collections open as collections.
     */
    public static void rdmSearch(@NotNull String pText, @NotNull CompInt pSource, @NotNull CompInt pBlocks, @NotNull CompInt pArea)
    {
        int rdm = SearchUtil.RDM.nextInt(MData.creatorQuantity() + MData.projectQuantity());
        boolean cre = rdm < MData.creatorQuantity();

        final int unit;

        if (pText.isEmpty()) {
            unit = SearchUtil.RDM.nextInt(cre ? MData.creatorQuantity() : MData.projectQuantity());
        }
        else {
            List<Integer> result;
            if (cre) {
                result = searchCres(pText.toLowerCase(), ESearchMode.SEARCH_CRES, false, false, -1);
            }
            else {
                result = search(pText.toLowerCase(), pSource.getValue(), ESearchMode.SEARCH_ALL, pBlocks.getValue(), pArea.getValue(), false, false);
            }
            unit = result.get(SearchUtil.RDM.nextInt(result.size()));
        }

        if (cre) {
            ViewManager.displayDetail(MData.getCreator(unit));
        }
        else {
            IProject project = MData.projectIsCollection(unit) ? MData.getCollection(unit) : MData.getProject(unit);
            ViewManager.displayDetail(project);
        }
    }
}
