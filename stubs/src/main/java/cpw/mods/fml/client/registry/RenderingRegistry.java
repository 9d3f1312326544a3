// Stands in for FML's RenderingRegistry (1.7.10): keeps the entity renderers by class and the block handlers by render id.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	public static final Map<Class<? extends Entity>, Render> entityRenderers = new HashMap<>();
	public static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new HashMap<>();
	private static int nextRenderId = 42; // after the vanilla render types

	public static void registerEntityRenderingHandler(Class<? extends Entity> c, Render renderer) { entityRenderers.put(c, renderer); }
	private static final RenderingRegistry INSTANCE = new RenderingRegistry();
	public static RenderingRegistry instance() { return INSTANCE; }
	public static int getNextAvailableRenderId() { return nextRenderId++; }
	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) { blockHandlers.put(handler.getRenderId(), handler); }
}
