/*
 * Client-only biped model; the public constructors pass par1, 0.0F, 64 and 32 to ModelBiped, and
 * the boolean is unused.
 */
package jp.brilanix.shinobi.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;

@SideOnly(Side.CLIENT)
public class ModelNinja extends ModelBiped
{
    public ModelNinja()
    {
    	this(0.0F, false);
    }

    protected ModelNinja(float par1, float par2, int par3, int par4)
    {
        super(par1, par2, par3, par4);
    }

    public ModelNinja(float par1, boolean par2)
    {
    	super(par1, 0.0F, 64, 32);
    }
}
