/*
 * Biome type whose constructor changes only one decorator setting, to 10, after base construction.
 */
package jp.brilanix.titan;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenBigTreeForest extends BiomeGenBase
{
	public BiomeGenBigTreeForest(int biomeID)
	{
		super(biomeID);
		this.field_76760_I.field_76803_B = 10;
	}
}
