// Stands in for Minecraft's Entity (1.7.10 names): position and motion, moved each tick with gravity and drag, landing on blocks.
package net.minecraft.entity;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v; // position
	public double field_70159_w, field_70181_x, field_70179_y; // motion
	public boolean field_70122_E, field_70128_L; // on ground, dead

	public Entity(World world) { field_70170_p = world; }

	public void func_70106_y() { field_70128_L = true; }

	// onUpdate
	public void func_70071_h_() {
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		int x = (int) Math.floor(field_70165_t), y = (int) Math.floor(field_70163_u), z = (int) Math.floor(field_70161_v);
		if (field_70181_x <= 0 && solid(x, y, z)) field_70163_u = y + 1;
		field_70122_E = solid(x, (int) Math.floor(field_70163_u - 0.01), z);
		field_70181_x = field_70122_E ? 0 : field_70181_x - 0.08;
		double drag = field_70122_E ? 0.6 : 0.91;
		field_70159_w *= drag;
		field_70179_y *= drag;
	}

	protected boolean solid(int x, int y, int z) { return field_70170_p.func_147439_a(x, y, z) != Blocks.field_150350_a; }
}
