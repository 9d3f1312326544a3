// Stands in for Minecraft's WorldClient: the client's copy of the world.
package net.minecraft.client.multiplayer;

public class WorldClient extends net.minecraft.world.World {
	public WorldClient() {
		super(net.minecraft.init.Blocks.field_150346_d, 3);
		field_72995_K = true;
	}

	public void func_72882_A() {} // sendQuittingDisconnectingPacket: the host has no connection
}
