/*
 * Enumerates metrics, each with a distinct integer id; TIME_TOTAL takes 10, while the others use 1
 * to 9 in declaration order.
 */
package de.dravonor.ism.analytics.util;

import de.dravonor.mioutil.json.IUniqueID;

public enum EMetric implements IUniqueID<Integer> {

	TIME_TOTAL(10),
	TIME_ONE(1),
	TIME_TWO(2),
	TIME_THREE(3),

	BLOCKS(4),
	LIGHTS(5),
	CHUNKS(6),

	RESULTS_QUANTITY(7),

	STR_RANK(8),

	START_ISM(9);

	private final int mUID;

	EMetric(int pUID) {
		mUID = pUID;
	}

	@Override
	public Integer getUID() {
		return mUID;
	}
}
