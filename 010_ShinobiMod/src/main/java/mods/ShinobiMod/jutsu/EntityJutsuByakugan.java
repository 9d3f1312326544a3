/*
 * Adds two more potion effects, both with amplifier 1, to the base jutsu tick, renewed each server
 * tick for 80 ticks while jutsusha is set.
 */
package mods.ShinobiMod.jutsu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityJutsuByakugan extends EntityJutsuBase
{

	public EntityJutsuByakugan(World world) {
		super(world);
	}

	public EntityJutsuByakugan(World world, EntityPlayer user){
		super(world, user);
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		if(!this.field_70170_p.field_72995_K){
			if(this.jutsusha != null){
				// Runs after super's tick, which may already have removed the entity, so the null
				// check matters here.
				this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 80, 1));
				this.jutsusha.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 80, 1));
			}
		}
	}
}
