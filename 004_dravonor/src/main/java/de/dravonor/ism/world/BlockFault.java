/*
 * Collects distinct block faults, each a block id and meta packed into one int, and prints them as
 * a header plus one tab-separated line per fault; print also empties the set, so each fault is
 * reported only once.
 */
package de.dravonor.ism.world;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class BlockFault
{
	private static final String LINE_SEP = System.getProperty("line.separator");

	@NotNull
	private Set<Integer> mFaults;

	public BlockFault()
	{
		mFaults = new HashSet<>();
	}

	@NotNull
	public String print(@NotNull final String pHeader)
	{
		final StringBuilder sb = new StringBuilder(pHeader).append(LINE_SEP);

		for (final Integer fault : mFaults)
		{
			sb.append(getBlockId(fault)).append('\t').append(getMeta(fault)).append(LINE_SEP);
		}
		mFaults = new HashSet<>();
		return sb.toString();
	}

	public void add(final byte pPureId, final int pMeta)
	{
		mFaults.add(toFault(pPureId, pMeta));
	}

	public boolean isEmpty()
	{
		return mFaults.isEmpty();
	}

	/**
	 * Id 5 with meta 3 gives 0x0305; only a meta from 0 to 255 comes back unchanged from getMeta.
	 */
	public static int toFault(final byte pPureId, final int pMeta)
	{
		return (short)(pPureId & 0xFF) | (pMeta << 8);
	}

	public static int getBlockId(final int pFault)
	{
		return pFault & 0xFF;
	}

	public static int getMeta(final int pFault)
	{
		return pFault >> 8 & 0xFF;
	}
}
