/*
 * Server-side proxy; every hook does nothing, and ClientProxy overrides render registration.
 */
package jp.brilanix.shinobi;

public class CommonProxy
{
    public CommonProxy(){}

    public void registerTextures(){}

    public void registerRenderInformation(){}

    public int registerArmorRenderID(String string)
    {
        return 0;
    }
}
