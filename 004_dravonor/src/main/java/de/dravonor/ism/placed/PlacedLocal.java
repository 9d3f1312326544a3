/*
 * Represents a structure placed from a local file: the source type is always SRC_LOCAL_STR and the
 * structure name is the file name. It adds no fields of its own, so restoring from JSON and
 * writing to JSON are left entirely to Placed.
 */
package de.dravonor.ism.placed;

import de.dravonor.ism.local.ILocal;
import de.dravonor.ism.str.IReadableStructure;
import de.dravonor.ism.world.util.IPos;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public class PlacedLocal extends Placed implements IPlacedLocal {

	/**
	 * The rotation comes before the corner here, the reverse of PlacedIntern's order, so callers
	 * must not swap the int and IPos arguments.
	 */
	public PlacedLocal(@NotNull IPlacedWorld pPlacedWorld, @NotNull EPlacedType pType, @NotNull String pFileName, IReadableStructure
	pStr, int pRot, @NotNull IPos pCorner, int pDimX, int pDimZ, Date pDate) {
		super(pPlacedWorld, pType, EPlacedSourceType.SRC_LOCAL_STR, pFileName, pStr, pCorner, pRot, pDimX, pDimZ, pDate);
	}

	public PlacedLocal(@NotNull IPlacedWorld pPlacedWorld, @NotNull EPlacedType pType, ILocal pStr, int pRot, @NotNull IPos pCorner,
	int pDimX, int pDimZ) {
		// The name comes from the local structure's file name.
		super(pPlacedWorld, pType, EPlacedSourceType.SRC_LOCAL_STR, pStr.getFileName(), pStr, pCorner, pRot, pDimX, pDimZ);
	}

	/**
	 * use when restoring from json
	 */
	public PlacedLocal(@NotNull IPlacedWorld pPlacedWorld, @NotNull JSONObject pJSON) {
		// No extra key is read, unlike PlacedIntern, which also reads the project URL.
		super(pPlacedWorld, pJSON);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("PlacedLocal{");
		sb.append("mSource=").append(mSource);
		sb.append(", mStructureName='").append(mStructureName).append('\'');
		sb.append(", mDim=").append(mDim);
		sb.append(", mDimX=").append(mDimX);
		sb.append(", mDimZ=").append(mDimZ);
		sb.append(", mPathBackUp='").append(mPathBackUp).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
