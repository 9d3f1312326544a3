/*
 * Draws random index samples biased toward low indices for random-mode search. distribution places
 * each draw from nextExp into a boolean table, moving forward with wraparound on collisions, and
 * reads the marked indices back in ascending order. weightedShuffle then mixes them only locally.
 */
package de.dravonor.ism.search;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class SearchUtil
{
    @NotNull
    public static final Random RDM = new Random();

    private static final double LAMBDA = 3.0;

    private static final int SHUFFLE_WEIGHT = 10;

    private SearchUtil()
    {
    }

    @NotNull
    public static int[] shuffledDistribution(int pQuan, int pPool)
    {
        int[] distr = distribution(pQuan, pPool);
        weightedShuffle(distr);
        return distr;
    }

    @NotNull
    public static int[] distribution(int pQuan, int pPool)
    {
        // Throws because the probing loop could never find a free slot if more values are
        // requested than the pool holds.
        if (pQuan > pPool) {
            throw new IllegalArgumentException("more requested values than possible ones");
        }

        boolean[] distr = new boolean[pPool];

        for (int i = 0; i < pQuan; i++) {
            int rdm;
            for (rdm = nextExp(pPool, RDM.nextDouble()); distr[rdm % distr.length]; rdm++);
            distr[rdm % distr.length] = true;
        }

        int[] distrExp = new int[pQuan];

        for (int i = 0, j = 0; i < distr.length; i++) {
            if (distr[i]) {
                distrExp[j] = i;
                j++;
            }
        }

        return distrExp;
    }

    /**
     * Inverse of an exponential distribution truncated to [0, 1], scaled to the pool: pRdm 0 gives
     * 0, 0.5 gives about 0.215 * pPool, and 1 gives pPool, which the caller's modulo wraps to 0.
     */
    public static int nextExp(double pPool, double pRdm)
    {
        return (int) Math.round(pPool * -Math.log(1.0 - (1.0 - Math.exp(-LAMBDA)) * pRdm) / LAMBDA);
    }

    /**
     * Swaps each position with one up to nine places later, wrapping past the end (length 5, i 4,
     * draw 3 gives index 2), so the output stays close to ascending.
     */
    public static void weightedShuffle(@NotNull int[] pArr)
    {
        for (int i = pArr.length - 1; i > 0; i--) {
            int index = (i + RDM.nextInt(SHUFFLE_WEIGHT)) % pArr.length;
            int temp = pArr[index];
            pArr[index] = pArr[i];
            pArr[i] = temp;
        }
    }

}
