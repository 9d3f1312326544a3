/*
 * Pairs a unit id with an integer sort key; Search builds lists of these, sorts them with either
 * comparator and then reads the ids back in order.
 */
package de.dravonor.ism.search;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

class SortEntry
{
    private final int mUnit;

    private final int mValue;

    public SortEntry(int pUnit, int pValue)
    {
        mUnit = pUnit;
        mValue = pValue;
    }

    @NotNull
    public static Comparator<SortEntry> compIntAsc()
    {
        return Comparator.comparingInt(pO -> pO.mValue);
    }

    @NotNull
    public static Comparator<SortEntry> compIntDesc()
    {
        // The operands are reversed so that larger keys come first.
        return (o1, o2) -> o2.mValue - o1.mValue;
    }

    public int getUnit()
    {
        return mUnit;
    }

}
