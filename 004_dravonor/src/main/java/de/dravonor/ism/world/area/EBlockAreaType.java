/*
 * Lists the two marker colours, red and green, each tied to its item tracker entry and to the
 * language key of its display text.
 */
package de.dravonor.ism.world.area;

import de.dravonor.ism.analytics.server.EItemTracker;

public enum EBlockAreaType
{
	TYPE_RED(EItemTracker.BLOCK_RED, "cha.red"),

	TYPE_GREEN(EItemTracker.BLOCK_GREEN, "cha.green"),

	;

	private final EItemTracker mTracker;
	private final String       mLang;

	EBlockAreaType(final EItemTracker pTracker, final String pLang)
	{
		mTracker = pTracker;
		mLang = pLang;
	}

	public EItemTracker getTracker()
	{
		return mTracker;
	}

	public String getLang()
	{
		return mLang;
	}
}
