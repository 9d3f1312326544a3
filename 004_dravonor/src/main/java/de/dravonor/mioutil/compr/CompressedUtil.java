package de.dravonor.mioutil.compr;

import org.jetbrains.annotations.NotNull;

public final class CompressedUtil {

    private CompressedUtil() {}

    /**
     * @return the bits needed to store every value, at least 1; e.g. 5 needs 3 bits, a negative
     * value 32
     */
    public static int bitLength(@NotNull int... pInts) {
        int all = 0;
        for (int value : pInts) {
            all |= value;
        }
        return Math.max(1, 32 - Integer.numberOfLeadingZeros(all));
    }
}
