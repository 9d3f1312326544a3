/*
 * Client-side proxy that hands out the client's current world and binds six mod entity classes to
 * their renderers, in place of the empty versions in CommonProxy. ShinobiModCore calls
 * registerRenderInformation during init through its sided proxy field, so these bindings are made
 * only where this class is loaded.
 */
package mods.ShinobiMod;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mods.ShinobiMod.entity.EntityBunshin;
import mods.ShinobiMod.entity.EntityKunai;
import mods.ShinobiMod.entity.EntityNinja;
import mods.ShinobiMod.entity.RenderBunshin;
import mods.ShinobiMod.entity.RenderKunai;
import mods.ShinobiMod.entity.RenderNinja;
import mods.ShinobiMod.jutsu.EntityCT;
import mods.ShinobiMod.jutsu.EntityKanoke;
import mods.ShinobiMod.jutsu.EntitySusanoo;
import mods.ShinobiMod.jutsu.RenderCT;
import mods.ShinobiMod.jutsu.RenderKanoke;
import mods.ShinobiMod.jutsu.RenderSusanoo;

import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy
{
    public World getClientWorld(){
        // Reads the world straight off the client instance; CommonProxy answers null here.
        return FMLClientHandler.instance().getClient().field_71441_e;
    }
    public void registerRenderInformation() {
        // The instance() result is not used; each binding goes through the static method on the
        // next line, with one renderer object per entity class.
        RenderingRegistry.instance();
        RenderingRegistry.registerEntityRenderingHandler(EntityCT.class, new RenderCT());
        RenderingRegistry.instance();
        RenderingRegistry.registerEntityRenderingHandler(EntityNinja.class, new RenderNinja());
        RenderingRegistry.instance();
        RenderingRegistry.registerEntityRenderingHandler(EntityKunai.class, new RenderKunai());
        RenderingRegistry.instance();
        RenderingRegistry.registerEntityRenderingHandler(EntityKanoke.class, new RenderKanoke());
        RenderingRegistry.instance();
        RenderingRegistry.registerEntityRenderingHandler(EntityBunshin.class, new RenderBunshin());
        RenderingRegistry.instance();
        RenderingRegistry.registerEntityRenderingHandler(EntitySusanoo.class, new RenderSusanoo());
    }
	
}
