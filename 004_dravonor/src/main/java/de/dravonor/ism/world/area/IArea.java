package de.dravonor.ism.world.area;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * tool to get information from a selection
 */
public interface IArea
{
	/**
	 * updates the area from red and green
	 *
	 * @param pPosGreen the pos of green
	 * @param pPosRed   the pos of red
	 */
	void updateArea(@NotNull IPos pPosGreen, @NotNull IPos pPosRed);

	/**
	 * places the red block at pIPos
	 *
	 * @param pIPos the pos
	 */
	void placeRed(@NotNull IPos pIPos);

	/**
	 * places the green block at pIPos
	 *
	 * @param pIPos the pos
	 */
	void placeGreen(@NotNull IPos pIPos);

	/**
	 * removes the bounding box
	 */
	void removeBox();

	/**
	 * removes the red and green blocks
	 */
	void removeBlocks();

	/**
	 * cancels the operation
	 */
	void cancel();

	/**
	 * resets the dim
	 */
	void resetDim();

	/**
	 * @return the green pos
	 */
	@Nullable
	IPos getPosGreen();

	/**
	 * sets the green pos
	 *
	 * @param pPosGreen the green pos
	 */
	void setPosGreen(@Nullable IPos pPosGreen);

	/**
	 * @return the red pos
	 */
	@Nullable
	IPos getPosRed();

	/**
	 * sets the red pos
	 *
	 * @param pIPos the red pos
	 */
	void setPosRed(@Nullable IPos pIPos);

	/**
	 * @return the dim of the selection
	 */
	@NotNull
	IDim getDim();

}
