package de.dravonor.ism.world.boundingbox;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;
import de.dravonor.mcommons.state_machine.IStateMachine;

import org.jetbrains.annotations.NotNull;

/**
 * a bounding box
 */
public interface IBoundingBox extends IStateMachine<EBoundingBoxState>
{
	/**
	 * places the boundingbox
	 *
	 * @param pIPos the pos
	 * @param pIDim the dim
	 * @throws IllegalStateException if the box was already placed
	 */
	void place(@NotNull IPos pIPos, @NotNull IDim pIDim) throws IllegalStateException;

	/**
	 * removes the bounding box
	 *
	 * @throws IllegalStateException if a box isn't placed
	 */
	void remove() throws IllegalStateException;
}
