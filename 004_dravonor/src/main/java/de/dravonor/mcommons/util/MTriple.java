/*
 * Extends the pair with a third final value, read through getC.
 */
package de.dravonor.mcommons.util;

/**
 * Immutable triple.
 */
public class MTriple<A, B, C> extends MTuple<A, B> {
	private final C mC;

	public MTriple(A pA, B pB, C pC) {
		super(pA, pB);
		mC = pC;
	}

	public C getC() {
		return mC;
	}
}
