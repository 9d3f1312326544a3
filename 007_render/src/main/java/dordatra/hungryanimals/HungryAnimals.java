/*
 * Pre-initialization is the mod's one hook. It builds the block with its two names, registers it,
 * and last hands off to the proxy of the running side.
 */
package dordatra.hungryanimals;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import dordatra.hungryanimals.block.BlockChiseledStone;

import net.minecraft.block.Block;

/**
 * Registers the chiseled stone block; on the client the proxy registers its rendering handler.
 */
@Mod(modid = "hungryanimals", name = "Hungry Animals", version = "1.0")
public class HungryAnimals {
	/**
	 * FML fills this with an instance of the class named for the running side; the server class's
	 * registerRenderers does nothing.
	 */
	@SidedProxy(clientSide = "dordatra.hungryanimals.client.ClientProxy", serverSide = "dordatra.hungryanimals.CommonProxy")
	public static CommonProxy proxy;

	public static Block chiseledStone;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Each chained call returns the block, so the result can still be registered as a block;
		// the two strings are passed as they stand.
		chiseledStone = new BlockChiseledStone().func_149663_c("chiseledStone").func_149658_d("hungryanimals:chiseledStone");
		GameRegistry.registerBlock(chiseledStone, "chiseledStone");
		proxy.registerRenderers();
	}
}
