package de.dravonor.ism.placed;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IPos;

import org.jetbrains.annotations.NotNull;

/**
 * Captures the corner, dimension and X/Z extents that a Placed's getters return at construction,
 * and afterwards hands out those same values.
 */
public class PlacedServer implements IPlacedServer {

	@NotNull
	private final IPos mCorner;
	@NotNull
	private final IDim mDim;
	private final int  mDimX;
	private final int  mDimZ;

	public PlacedServer(@NotNull Placed pPlaced) {
		mCorner = pPlaced.getCorner();
		mDim = pPlaced.getDim();
		mDimX = pPlaced.getDimX();
		mDimZ = pPlaced.getDimZ();
	}

	@Override
	@NotNull
	public IPos getCorner() {
		return mCorner;
	}

	@Override
	@NotNull
	public IDim getDim() {
		return mDim;
	}

	@Override
	public int getDimX() {
		return mDimX;
	}

	@Override
	public int getDimZ() {
		return mDimZ;
	}

}
