// Stands in for Minecraft's IWorld (1.16): a world as some block hooks take it.
package net.minecraft.world;

public interface IWorld {
}
