package mods.ShinobiMod.item;

import mods.ShinobiMod.jutsu.EntityJutsuBase;
import mods.ShinobiMod.jutsu.EntityJutsuSharingan;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSharingan extends ItemEyeBase
{
	@Override
	public boolean onJutsuUse(ItemStack stack, EntityPlayer player, World world,
			int x, int y, int z, int side, float par8, float par9, float par10) {
		// The entity is always created, but it is spawned only when field_72995_K is false and
		// either field_71068_ca is at least 20 or field_75098_d is set.
		EntityJutsuBase effect = new EntityJutsuSharingan(world, player);
		if((player.field_71068_ca >= 20 || player.field_71075_bZ.field_75098_d) && !world.field_72995_K){
			effect.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0F, 0F);
			world.func_72838_d(effect);
		}

		// Without field_75098_d, a call takes 20 through func_82242_a and 2 stack damage,
		// only when the player has the 20 levels the spawn check above asks for.
		if(!player.field_71075_bZ.field_75098_d && player.field_71068_ca >= 20){
			player.func_82242_a(-20);
			stack.func_77972_a(2, player);
		}
		return true;
	}
}
