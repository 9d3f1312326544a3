/*
 * Client-only half of the proxy pair: when ShinobiModCore.init calls registerRenderInformation
 * through the injected proxy, it adds this mod's pack info to the NGTLib version checker and then
 * binds one renderer instance to each of six entity classes. A dedicated server gets CommonProxy
 * instead, whose method is empty, so none of this runs there.
 */
package jp.brilanix.shinobi;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jp.brilanix.ngtlib.util.PackInfo;
import jp.brilanix.ngtlib.util.VersionChecker;
import jp.brilanix.shinobi.entity.EntityBunshin;
import jp.brilanix.shinobi.entity.EntityKunai;
import jp.brilanix.shinobi.entity.EntityNinja;
import jp.brilanix.shinobi.entity.RenderBunshin;
import jp.brilanix.shinobi.entity.RenderKunai;
import jp.brilanix.shinobi.entity.RenderNinja;
import jp.brilanix.shinobi.jutsu.EntityCT;
import jp.brilanix.shinobi.jutsu.EntityKanoke;
import jp.brilanix.shinobi.jutsu.EntitySusanoo;
import jp.brilanix.shinobi.jutsu.RenderCT;
import jp.brilanix.shinobi.jutsu.RenderKanoke;
import jp.brilanix.shinobi.jutsu.RenderSusanoo;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy
{
    public ClientProxy(){}

    public void registerRenderInformation()
    {
        // The pack info is built from the metadata Forge injects into ShinobiModCore.metadata, so
        // this must run after that injection, which holds because init comes after mod
        // construction.
        VersionChecker.addToCheckList(new PackInfo(ShinobiModCore.metadata.name, ShinobiModCore.metadata.url, ShinobiModCore.metadata.updateUrl, ShinobiModCore.metadata.version));

        /* 描画クラス登録 */
        RenderingRegistry.registerEntityRenderingHandler(EntityCT.class, new RenderCT());
        RenderingRegistry.registerEntityRenderingHandler(EntityNinja.class, new RenderNinja());
        RenderingRegistry.registerEntityRenderingHandler(EntityKunai.class, new RenderKunai());
        RenderingRegistry.registerEntityRenderingHandler(EntityKanoke.class, new RenderKanoke());
        RenderingRegistry.registerEntityRenderingHandler(EntityBunshin.class, new RenderBunshin());
        RenderingRegistry.registerEntityRenderingHandler(EntitySusanoo.class, new RenderSusanoo());
    }
}
