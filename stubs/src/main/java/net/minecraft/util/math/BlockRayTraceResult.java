// Stands in for Minecraft's BlockRayTraceResult (1.16): where a click hit a block (the host clicks the top's centre).
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
