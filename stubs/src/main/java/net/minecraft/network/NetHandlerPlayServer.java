// Stands in for Minecraft 1.7.10's NetHandlerPlayServer: the server's end of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayer;

public class NetHandlerPlayServer {
	public final EntityPlayer field_147369_b; // the player (an EntityPlayerMP in the game)

	public NetHandlerPlayServer(EntityPlayer player) { field_147369_b = player; }
}
