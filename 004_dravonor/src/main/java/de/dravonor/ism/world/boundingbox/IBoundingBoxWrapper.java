/*
 * Client-side bounding box calls without RemoteException; initialize must run first, and getState
 * answers PLACED or NOT_PLACED as the server reports it.
 */
package de.dravonor.ism.world.boundingbox;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IInitializable;
import de.dravonor.mcommons.state_machine.IState;

import org.jetbrains.annotations.NotNull;

public interface IBoundingBoxWrapper extends IInitializable
{
	void place(@NotNull IPos pCorner, @NotNull IDim pDim) throws IllegalStateException;

	void remove() throws IllegalStateException;

	@NotNull
	IState getState();
}
