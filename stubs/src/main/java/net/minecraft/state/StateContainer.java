// Stands in for Minecraft's StateContainer (1.16): the states a block can be in.
package net.minecraft.state;

import java.util.List;
import net.minecraft.block.BlockState;

public class StateContainer {
	private final List<BlockState> states;

	public StateContainer(List<BlockState> states) { this.states = states; }

	public List<BlockState> func_177619_a() { return states; } // getValidStates
}
