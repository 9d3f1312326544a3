/*
 * Builds a one-bit-per-entry mask over a compressed list of project ids, marking each project
 * whose title, creator name, tags or URL contains the search text. The private predicates each
 * fetch one text field from MData and do a substring test.
 */
package de.dravonor.ism.search;

import de.dravonor.ism.database.MData;
import de.dravonor.mioutil.compr.Compressed;

import org.jetbrains.annotations.NotNull;

public final class MFilterRes
{
    private MFilterRes()
    {
    }

    /**
     * Returns the input list itself when the text is empty; otherwise returns a new mask of the
     * same size, where entry i is 1 if pPIDs entry i matches.
     */
    @NotNull
    public static Compressed filter(@NotNull String pContent, @NotNull Compressed pPIDs)
    {
        if (pContent.isEmpty()) {
            return pPIDs;
        }
        // Lowercased once here so that each predicate only has to lowercase the stored field.
        pContent = pContent.toLowerCase();

        Compressed compressed = new Compressed(pPIDs.size(), 1);
        for (int i = 0; i < pPIDs.size(); i++) {
            compressed.set(i, matches(pContent, pPIDs.get(i)) ? 1 : 0);
        }

        return compressed;
    }

    private static boolean matches(@NotNull String pContent, int pCID)
    {
        return matchesTitle(pContent, pCID) ||
               matchesCreator(pContent, pCID) ||
               matchesTag(pContent, pCID) ||
               matchesURL(pContent, pCID);
    }

    private static boolean matchesTitle(@NotNull String pContent, int pCID)
    {
        return MData.projectTitle(pCID).toLowerCase().contains(pContent);
    }

    private static boolean matchesCreator(@NotNull String pContent, int pCID)
    {
        return MData.creatorName(MData.creatorUnitByProject(pCID)).toLowerCase().contains(pContent);
    }

    /**
     * Unlike the other predicates, the tag value is not lowercased before the substring test.
     */
    private static boolean matchesTag(@NotNull String pContent, int pCID)
    {
        return MData.projectTags(pCID).contains(pContent);
    }

    private static boolean matchesURL(@NotNull String pContent, int pCID)
    {
        return MData.projectURL(pCID).toLowerCase().contains(pContent);
    }

}
