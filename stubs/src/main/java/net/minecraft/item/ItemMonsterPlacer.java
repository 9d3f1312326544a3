// Stands in for Minecraft 1.7.10's ItemMonsterPlacer: the spawn egg; its metadata is the global id of the entity it spawns.
package net.minecraft.item;

import cpw.mods.fml.common.registry.EntityRegistry;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemMonsterPlacer extends Item {
	public ItemMonsterPlacer() { func_77627_a(true); }

	// onItemUse: on the server the entity of an id with an egg appears on the clicked block; one egg is used up
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		Class<? extends Entity> c = EntityRegistry.eggs.containsKey(stack.func_77960_j()) ? EntityRegistry.globalIds.get(stack.func_77960_j()) : null;
		if (world.field_72995_K || c == null) return c != null;
		try {
			Entity e = c.getConstructor(World.class).newInstance(world);
			e.func_70012_b(x + 0.5, y + 1, z + 0.5, world.field_73012_v.nextFloat() * 360, 0);
			world.func_72838_d(e);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		if (!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
		return true;
	}
}
