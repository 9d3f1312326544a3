/*
 * Server-side proxy defaults: preInit does nothing and registerArmorRenderID always returns 0.
 */
package jp.brilanix.titan;

public class CommonProxy
{
    public void preInit()
    {}

    public int registerArmorRenderID(String prefix)
    {
        return 0;
    }
}
