/*
 * Packs a list of ints into fixed-width bit fields stored back to back in an int array, so each
 * unit costs mBits bits instead of 32. Unit u occupies global bits u*mBits to u*mBits+mBits-1,
 * lowest value bit first, and a field may straddle two array words. The set and get methods share
 * this addressing.
 */
package de.dravonor.mioutil.compr;

import java.util.Arrays;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * this class allows to store any integer list efficient as a compressed integer list(woahahahaahahaa)
 */
public class Compressed {
    @NotNull
    private final int[] mStorage;
    private final int mBits;
    private final int mUnits;

    public Compressed(@NotNull int... pInts) {
        this(pInts.length, CompressedUtil.bitLength(pInts));
        set(pInts);
    }

    public Compressed(int pUnits, int pBits) {
        mUnits = pUnits;
        mBits = pBits;
        // Rounds the total bit count up to whole ints; for example, 10 units of 5 bits need 50
        // bits, which takes 2 ints.
        int size = (int) Math.ceil((float) ((mUnits * mBits)) / 32);
        mStorage = new int[size];
    }

    public void set(@NotNull int... pInts) {
        for (int i = 0; i < pInts.length; i++) {
            set(i, pInts[i]);
        }
    }

    public void set(int pUnit, int pValue) {
        for (int i = mBits - 1; i >= 0; --i) {
            // Global bit index of value bit i; with mBits 5, bit 0 of unit 7 is bit 35, which is
            // word 1, position 3.
            int bit = pUnit * mBits + i;
            if ((pValue >> i & 1) == 1) {
                mStorage[bit / 32] |= 1 << (bit % 32);
            } else {
                // Clearing as well as setting lets a unit be overwritten, and value bits above
                // mBits are dropped.
                mStorage[bit / 32] &= ~(1 << (bit % 32));
            }
        }
    }

    /**
     * @param pUnit the index of the unit
     * @return the value stored at the unit
     */
    public int get(int pUnit) {
        int value = 0;
        final int start = pUnit * mBits;
        for (int i = 0; i < mBits; i++) {
            final int bit = start + i;
            int bitValue = ((mStorage[bit / 32] >> (bit % 32)) & 1) << i;
            value |= bitValue;
        }
        return value;
    }

    @Override
    public boolean equals(Object pObject) {
        if (this == pObject) {
            return true;
        }
        if (pObject == null || getClass() != pObject.getClass()) {
            return false;
        }
        Compressed that = (Compressed) pObject;
        return mBits == that.mBits && mUnits == that.mUnits && Arrays.equals(mStorage, that.mStorage);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(mBits, mUnits);
        result = 31 * result + Arrays.hashCode(mStorage);
        return result;
    }

    /**
     * @return the number of units
     */
    public int size() {
        return mUnits;
    }

    /**
     * @return the number of bits per unit
     */
    public int getBits() {
        return mBits;
    }
}
