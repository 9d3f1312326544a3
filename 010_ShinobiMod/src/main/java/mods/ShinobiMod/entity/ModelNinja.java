/*
 * A client-only biped model. The no-argument constructor uses size 0, and the boolean is ignored,
 * so the two-argument form always fixes the offset at 0 and the texture at 64 by 32.
 */
package mods.ShinobiMod.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;

@SideOnly(Side.CLIENT)
public class ModelNinja extends ModelBiped
{
	public ModelNinja()
	{
		this(0.0F, false);
	}

	protected ModelNinja(float modelSize, float yOffset, int textureWidth, int textureHeight)
	{
		super(modelSize, yOffset, textureWidth, textureHeight);
	}

	public ModelNinja(float modelSize, boolean unused)
	{
		super(modelSize, 0.0F, 64, 32);
	}
}
