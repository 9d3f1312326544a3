// Stands in for Minecraft 1.7.10's EntityFallingBlock: a block that flies along its motion with gravity and, when it comes down on
// something solid, is set there again (where the block there may be replaced).
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity {
	public final Block block;
	public final int meta;
	public int field_145812_b; // fallTime
	public boolean hurtEntities;

	public EntityFallingBlock(World world, double x, double y, double z, Block block, int meta) {
		super(world);
		this.block = block;
		this.meta = meta;
		func_70105_a(0.98F, 0.98F);
		func_70107_b(x, y, z);
	}

	public void func_145806_a(boolean hurt) { hurtEntities = hurt; } // setHurtEntities

	public void func_70071_h_() {
		super.func_70071_h_();
		field_145812_b++;
		field_70181_x -= 0.04;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.98;
		field_70181_x *= 0.98;
		field_70179_y *= 0.98;
		if (field_70122_E && !field_70170_p.field_72995_K) {
			func_70106_y();
			int x = (int) Math.floor(field_70165_t), y = (int) Math.floor(field_70163_u), z = (int) Math.floor(field_70161_v);
			if (field_70170_p.func_147439_a(x, y, z).func_149688_o().func_76222_j()) field_70170_p.func_147465_d(x, y, z, block, meta, 3);
		}
	}
}
