// Stands in for Minecraft 1.7.10's AbstractClientPlayer: a player on the client, and where skins are found.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
	public AbstractClientPlayer(World world) { super(world); }

	public static ResourceLocation func_110311_f(String name) { return new ResourceLocation("skins/" + name); } // getLocationSkin
}
