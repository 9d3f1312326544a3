/*
 * Server-side proxy whose methods do nothing or return null or 0; ClientProxy overrides two of
 * them with client work.
 */
package mods.ShinobiMod;

import net.minecraft.world.World;

public class CommonProxy
{
	/*
	 * Client stuff
	 */

	public void registerTextures() { }

	public World getClientWorld()
	{
		return null;
	}

	public void registerRenderInformation() { }

	public int registerArmorRenderID(String string)
	{
		return 0;
	}
}
