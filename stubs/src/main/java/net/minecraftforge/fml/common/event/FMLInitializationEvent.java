// Stands in for FML's init event (1.8): the second lifecycle event, with the side it runs on.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
	private final Side side;

	public FMLInitializationEvent(Side side) { this.side = side; }
	public Side getSide() { return side; }
}
