/*
 * Area calls for the client side, with no RemoteException in their signatures; as an
 * IInitializable it needs initialize before the other methods.
 */
package de.dravonor.ism.world.area;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.initialization.IInitializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAreaWrapper extends IInitializable
{
	void updateArea(@NotNull IPos pPosGreen, @NotNull IPos pPosRed);

	void cancel();

	@Nullable
	IPos getPosGreen();

	@Nullable
	IPos getPosRed();

	@NotNull
	IDim getDim();
}
