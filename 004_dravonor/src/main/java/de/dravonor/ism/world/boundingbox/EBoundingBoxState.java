/*
 * The two states of a bounding box, each with a fixed UID returned by getUID; toString wraps that
 * UID, so PLACED prints EBoundingBoxState{mUID='placed'}.
 */
package de.dravonor.ism.world.boundingbox;

import de.dravonor.mcommons.state_machine.IState;

import org.jetbrains.annotations.NotNull;

public enum EBoundingBoxState implements IState
{
	NOT_PLACED("not_placed"),

	PLACED("placed"),

	;

	@NotNull
	private final String mUID;

	EBoundingBoxState(@NotNull final String pUID)
	{
		mUID = pUID;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder("EBoundingBoxState{");
		sb.append("mUID='").append(mUID).append('\'');
		sb.append('}');
		return sb.toString();
	}

	@Override
	@NotNull
	public String getUID()
	{
		return mUID;
	}
}
