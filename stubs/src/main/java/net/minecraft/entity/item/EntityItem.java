// Stands in for Minecraft's EntityItem (1.7.10 names): an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	public final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		this.stack = stack;
	}

	public int field_145804_b; // delayBeforeCanPickup

	public void func_70071_h_() {
		super.func_70071_h_();
		fallAndDrag();
	}
}
