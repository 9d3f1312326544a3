// Stands in for Minecraft's ISaveFormat: the saves folder, as far as the client asks whether a save can be loaded.
package net.minecraft.world.storage;

public interface ISaveFormat {
	boolean func_90033_f(String saveName); // canLoadWorld
}
