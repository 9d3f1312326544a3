/*
 * Small hittable entity that rides an EntityTitan and serves as its weak point. Projectile damage
 * passes to the titan unchanged, while any other hit deals 1000 damage to the titan and removes
 * the core once that damage lands. The core keeps no saved or watched data, and on the server it
 * removes itself as soon as it no longer rides a titan.
 */
package jp.brilanix.titan.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityTitanCore extends Entity
{
    private EntityTitan entityTitanObj;

    public EntityTitanCore(World par1World)
    {
        super(par1World);
        this.func_70105_a(1.0F, 1.5F);
    }

    protected void func_70088_a()
    {}

    public void func_70037_a(NBTTagCompound nbt)
    {}

    public void func_70014_b(NBTTagCompound nbt)
    {}

    /**
     * Returning true lets players aim at and hit the core directly.
     */
    public boolean func_70067_L()
    {
        return true;
    }

    /**
     * Projectile hits pass through to the titan; any other hit deals a lethal blow.
     */
    public boolean func_70097_a(DamageSource source, float value)
    {
        if (this.func_85032_ar())
        {
            return false;
        }
        else if (this.getTitan() != null)
        {
            if (source.func_76352_a())
            {
                return this.getTitan().func_70097_a(source, value);
            }

            // 1000 is ten times the titan's base max health of 100; if the titan rejects the hit,
            // the core stays and the attack reports failure.
            if (this.getTitan().func_70097_a(source, 1000F))
            {
                if (!this.field_70170_p.field_72995_K)
                {
                    this.func_70106_y();
                }

                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            // A core with no titan is removed by any hit.
            if (!this.field_70170_p.field_72995_K)
            {
                this.func_70106_y();
            }

            return true;
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (!this.field_70170_p.field_72995_K && this.getTitan() == null)
        {
            this.func_70106_y();
        }
    }

    public EntityTitan getTitan()
    {
        if (this.field_70154_o != null && this.field_70154_o instanceof EntityTitan)
        {
            return (EntityTitan) this.field_70154_o;
        }
        else
        {
            return null;
        }
    }
}
