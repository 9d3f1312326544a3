package com.galtemex.mod;

/**
 * One block position, kept by the build item for a placement it defers.
 */
public class renoPoint {
	public int x;
	public int y;
	public int z;
	
	public renoPoint(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
