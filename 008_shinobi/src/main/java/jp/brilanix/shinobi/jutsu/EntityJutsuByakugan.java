/*
 * A jutsu that keeps the base behaviour and its V key, and each server tick also gives a caster,
 * when one is set, two more potion effects lasting 80 ticks.
 */
package jp.brilanix.shinobi.jutsu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityJutsuByakugan extends EntityJutsuBase
{
    public EntityJutsuByakugan(World world)
    {
        super(world);
    }
    
    public EntityJutsuByakugan(World world, EntityPlayer player)
    {
    	super(world, player);
    }

    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	if(!this.field_70170_p.field_72995_K)
        {
    		if(this.jutsusha != null)
            {
    			this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 80, 1));
    			this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 80, 1));
            }
        }
    }
}
