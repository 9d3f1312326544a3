package dordatra.hungryanimals.client;

import cpw.mods.fml.client.registry.RenderingRegistry;

import dordatra.hungryanimals.CommonProxy;
import dordatra.hungryanimals.client.render.RenderBlockChiseledStone;

/**
 * Takes a render id for the chiseled stone and registers its handler under it. The block's
 * getRenderType returns the same id, which is how the game finds the handler.
 */
public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenderers() {
		RenderBlockChiseledStone.renderid = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(new RenderBlockChiseledStone());
	}
}
