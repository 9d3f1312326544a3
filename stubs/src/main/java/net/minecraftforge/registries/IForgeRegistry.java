// Stands in for Forge's (1.16) IForgeRegistry: where a registry event's listeners register things.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	void register(V pValue);
}
