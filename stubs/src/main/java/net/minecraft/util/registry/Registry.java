// Stands in for Minecraft's Registry (1.16): BLOCK iterates the host's block registry.
package net.minecraft.util.registry;

import java.util.Iterator;
import net.minecraft.block.Block;
import net.minecraft.util.RegistryNamespaced;

public class Registry<T> implements Iterable<T> {
	public static final Registry<Block> field_212618_g = new Registry<>(Block.field_149771_c); // BLOCK
	static {
		java.util.Objects.requireNonNull(net.minecraft.block.Blocks.field_150350_a); // the vanilla blocks are registered
	}
	private final RegistryNamespaced<T> entries;

	private Registry(RegistryNamespaced<T> entries) { this.entries = entries; }

	public Iterator<T> iterator() { return entries.names().stream().map(entries::get).toList().iterator(); }
}
