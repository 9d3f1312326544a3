package de.dravonor.mcommons.util;

import java.io.Serializable;

/**
 * Immutable pair; Serializable because it is returned over RMI.
 */
public class MTuple<A, B> implements Serializable {
	private final A mA;
	private final B mB;

	public MTuple(A pA, B pB) {
		mA = pA;
		mB = pB;
	}

	public A getA() {
		return mA;
	}

	public B getB() {
		return mB;
	}
}
