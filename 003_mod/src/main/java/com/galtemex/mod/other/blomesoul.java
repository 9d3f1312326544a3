/*
 * Biome type with no behaviour of its own; it only forwards its id.
 */
package com.galtemex.mod.other;

import net.minecraft.world.biome.BiomeGenBase;

public class blomesoul extends BiomeGenBase {

	public blomesoul(int biomeId) {
		super(biomeId);
	}

}
