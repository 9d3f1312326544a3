/*
 * Client-side proxy that the sided-proxy field in TheTitanCore receives on the client. Its preInit
 * runs from the main mod class after entity registration, adds the mod's metadata to a
 * version-check list and binds renderers to the three entity classes.
 */
package jp.brilanix.titan;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jp.brilanix.ngtlib.util.PackInfo;
import jp.brilanix.ngtlib.util.VersionChecker;
import jp.brilanix.titan.entity.Entity60mTitan;
import jp.brilanix.titan.entity.EntityTitan;
import jp.brilanix.titan.entity.EntityTitanCore;
import jp.brilanix.titan.entity.RenderTitan;
import jp.brilanix.titan.entity.RenderTitanCore;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy
{
    @Override
    public void preInit()
    {
        VersionChecker.addToCheckList(new PackInfo(TheTitanCore.metadata.name, TheTitanCore.metadata.url, TheTitanCore.metadata.updateUrl, TheTitanCore.metadata.version));

        // Both titan classes get their own RenderTitan instance, while the core gets a separate
        // renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityTitan.class, new RenderTitan());
        RenderingRegistry.registerEntityRenderingHandler(EntityTitanCore.class, new RenderTitanCore());
        RenderingRegistry.registerEntityRenderingHandler(Entity60mTitan.class, new RenderTitan());
    }
}
