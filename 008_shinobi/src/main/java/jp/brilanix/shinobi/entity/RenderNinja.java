/*
 * Client-only renderer for EntityNinja on ModelNinja that picks its texture by the skin id from
 * getSkinId, out of an eight-entry table in the shinobimod domain.
 */
package jp.brilanix.shinobi.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class RenderNinja extends RenderLiving
{
	/**
	 * Indexed by skin id; ids 2 and 3 share Ninja_3.png.
	 */
	private static ResourceLocation[] textures = new ResourceLocation[]
	{
		new ResourceLocation("shinobimod", "textures/Ninja_1.png"),
		new ResourceLocation("shinobimod", "textures/Ninja_2.png"),
		new ResourceLocation("shinobimod", "textures/Ninja_3.png"),
		new ResourceLocation("shinobimod", "textures/Ninja_3.png"),
		new ResourceLocation("shinobimod", "textures/Ninja_1hyuga.png"),
		new ResourceLocation("shinobimod", "textures/Ninja_1uchiha.png"),
		new ResourceLocation("shinobimod", "textures/Ninja_1edo.png"),
		new ResourceLocation("shinobimod", "textures/Ninja_njslyr.png")
	};

	public RenderNinja()
	{
		super(new ModelNinja(), 0.5F);
	}

	public void renderNinja(EntityNinja entity, double d, double d1, double d2, float f, float f1)
	{
		super.func_76986_a(entity, d, d1, d2, f, f1);
	}

	@Override
	public void func_76986_a(Entity entity, double d0, double d1, double d2, float f, float f1)
	{
		// The cast means only EntityNinja instances may be passed.
		this.renderNinja((EntityNinja) entity, d0, d1, d2, f, f1);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		int id = ((EntityNinja) entity).getSkinId();
		return getSkin(id);
	}

	private ResourceLocation getSkin(int id)
	{
		// Ids of 8 or more fall back to index 0, so id 9 draws Ninja_1.png.
		if(id >= textures.length)
		{
			id = 0;
		}
		return textures[id];
	}
}
