// Stands in for Minecraft's Entity (1.7.10 names): position, motion, size and rotation, an id, a data watcher and NBT; items and living
// entities move each tick with gravity and drag, landing on blocks.
package net.minecraft.entity;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v; // position
	public double field_70159_w, field_70181_x, field_70179_y; // motion
	public float field_70177_z; // yaw in degrees: 0 faces +z, 90 faces -x
	public boolean field_70122_E, field_70128_L; // on ground, dead

	public Entity(World world) {
		field_70170_p = world;
		func_70088_a();
	}

	public void func_70106_y() { field_70128_L = true; }

	// 1.16: getPosX/Y/Z, getEntityWorld, entityDropItem (falls where the entity is)
	public double func_226277_ct_() { return field_70165_t; }
	public double func_226278_cu_() { return field_70163_u; }
	public double func_226281_cx_() { return field_70161_v; }
	public World func_130014_f_() { return field_70170_p; }
	public net.minecraft.util.math.BlockPos func_180425_c() { return new net.minecraft.util.math.BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v)); } // 1.12 getPosition
	public net.minecraft.entity.item.EntityItem func_199703_a(net.minecraft.util.IItemProvider item) {
		net.minecraft.entity.item.EntityItem e = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new net.minecraft.item.ItemStack(item));
		field_70170_p.func_72838_d(e);
		return e;
	}

	// onUpdate: here the previous position is kept; items and living entities then move themselves (fallAndDrag)
	public void func_70071_h_() {
		field_70169_q = field_70142_S = field_70165_t;
		field_70167_r = field_70137_T = field_70163_u;
		field_70166_s = field_70136_U = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		box();
	}

	/** Moves by the motion with gravity and drag, landing on blocks. */
	protected void fallAndDrag() {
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
		box();
	}

	// 1.7.10 (the Shinobi parts)
	private static int nextId;
	public int field_145783_c = nextId++; // entityId
	public double field_70169_q, field_70167_r, field_70166_s, field_70142_S, field_70137_T, field_70136_U; // prevPos, lastTickPos
	public float field_70125_A, field_70126_B, field_70127_C; // pitch, prevYaw, prevPitch
	public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70129_M, field_70138_W; // width, height, yOffset, stepHeight
	public final net.minecraft.util.AxisAlignedBB field_70121_D = new net.minecraft.util.AxisAlignedBB(); // boundingBox
	public boolean field_70133_I, field_70158_ak, field_70178_ae, field_70134_J; // velocityChanged, ignoreFrustumCheck, isImmuneToFire, isInWeb
	public java.util.Random field_70146_Z = new java.util.Random();
	public final DataWatcher field_70180_af = new DataWatcher();

	public int func_145782_y() { return field_145783_c; } // getEntityId
	public void func_145769_d(int id) { field_145783_c = id; } // setEntityId
	protected void func_70088_a() {} // entityInit
	protected void func_70037_a(net.minecraft.nbt.NBTTagCompound nbt) {} // readEntityFromNBT
	protected void func_70014_b(net.minecraft.nbt.NBTTagCompound nbt) {} // writeEntityToNBT

	// writeToNBT, readFromNBT: the position, then the entity's own values
	public void func_70109_d(net.minecraft.nbt.NBTTagCompound nbt) {
		nbt.func_74780_a("PosX", field_70165_t);
		nbt.func_74780_a("PosY", field_70163_u);
		nbt.func_74780_a("PosZ", field_70161_v);
		func_70014_b(nbt);
	}

	public void func_70020_e(net.minecraft.nbt.NBTTagCompound nbt) {
		func_70107_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"));
		func_70037_a(nbt);
	}

	public boolean func_70067_L() { return false; } // canBeCollidedWith
	public boolean func_70104_M() { return false; } // canBePushed
	protected boolean func_70041_e_() { return true; } // canTriggerWalking
	protected void func_70069_a(float distance) {} // fall
	protected void func_70064_a(double y, boolean onGround) {} // updateFallState
	public int func_70070_b(float partialTicks) { return 0; } // getBrightnessForRender
	public float func_70013_c(float partialTicks) { return 1; } // getBrightness
	public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) { return false; } // attackEntityFrom
	public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {} // onCollideWithPlayer
	public boolean func_85032_ar() { return false; } // isEntityInvulnerable
	public void func_70110_aj() { field_70134_J = true; } // setInWeb
	public float func_70047_e() { return field_70131_O * 0.85F; } // getEyeHeight

	// setVelocity
	public void func_70016_h(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	// setSize
	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		box();
	}

	// setRotation
	protected void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw % 360;
		field_70125_A = pitch % 360;
	}

	// setPosition
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		box();
	}

	// setLocationAndAngles, setPositionAndRotation
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = field_70142_S = x;
		field_70167_r = field_70137_T = y;
		field_70166_s = field_70136_U = z;
		field_70126_B = field_70177_z = yaw;
		field_70127_C = field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) { func_70012_b(x, y, z, yaw, pitch); }

	// moveEntity: by the amounts, in a web (set by the blocks it touched) a quarter across and a twentieth up and down, its motion
	// stopped; going down it lands on the first solid block; then the blocks it touches act on it
	public void func_70091_d(double dx, double dy, double dz) {
		if (field_70134_J) {
			field_70134_J = false;
			dx *= 0.25;
			dy *= 0.05;
			dz *= 0.25;
			field_70159_w = field_70181_x = field_70179_y = 0;
		}
		field_70165_t += dx;
		field_70161_v += dz;
		double y = field_70163_u + dy;
		int x = (int) Math.floor(field_70165_t), z = (int) Math.floor(field_70161_v);
		for (int by = (int) Math.floor(field_70163_u); dy < 0 && by >= Math.floor(y); by--)
			if (solid(x, by, z) && by + 1 <= field_70163_u) {
				y = by + 1;
				break;
			}
		field_70163_u = y;
		field_70122_E = dy <= 0 && solid(x, (int) Math.floor(field_70163_u - 0.01), z);
		box();
		func_145775_I();
	}

	// getDistance, getDistanceToEntity
	public double func_70011_f(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public float func_70032_d(Entity e) { return (float) func_70011_f(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

	// getLook: the unit vector the entity faces by its yaw and pitch
	public net.minecraft.util.Vec3 func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return net.minecraft.util.Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	// entityDropItem, dropItem: the stack falls from the entity's position (raised by offsetY); nothing for an empty stack
	public net.minecraft.entity.item.EntityItem func_70099_a(net.minecraft.item.ItemStack stack, float offsetY) {
		if (stack.field_77994_a <= 0) return null;
		net.minecraft.entity.item.EntityItem e = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(e);
		return e;
	}

	public net.minecraft.entity.item.EntityItem func_145779_a(net.minecraft.item.Item item, int count) { return func_70099_a(new net.minecraft.item.ItemStack(item, count, 0), 0); }

	public void func_85030_a(String sound, float volume, float pitch) { field_70170_p.func_72956_a(this, sound, volume, pitch); } // playSound

	/** Puts the bounding box around the position. */
	protected void box() {
		double y = field_70163_u - field_70129_M;
		field_70121_D.func_72324_b(field_70165_t - field_70130_N / 2, y, field_70161_v - field_70130_N / 2, field_70165_t + field_70130_N / 2, y + field_70131_O, field_70161_v + field_70130_N / 2);
	}

	/** A block with a collision box stops it; air and a block without one (e.g. a web of water) don't. */
	protected boolean solid(int x, int y, int z) { return field_70170_p.func_147439_a(x, y, z) != Blocks.field_150350_a && field_70170_p.func_147439_a(x, y, z).func_149668_a(field_70170_p, x, y, z) != null; }

	// 1.7.10 (the Titan part): riding, and the blocks it touches
	public Entity field_70153_n, field_70154_o; // riddenByEntity, ridingEntity

	// mountEntity: rides the entity given (null gets off)
	public void func_70078_a(Entity mount) {
		if (field_70154_o != null) field_70154_o.field_70153_n = null;
		field_70154_o = mount;
		if (mount != null) {
			mount.field_70153_n = this;
			mount.func_70043_V();
		}
	}

	// updateRiderPosition: the rider sits on top
	public void func_70043_V() { if (field_70153_n != null) field_70153_n.func_70107_b(field_70165_t, field_70163_u + field_70131_O, field_70161_v); }

	// doBlockCollisions: each block within the box hears that the entity touches it
	protected void func_145775_I() {
		net.minecraft.util.AxisAlignedBB b = field_70121_D;
		for (int x = (int) Math.floor(b.field_72340_a + 0.001); x <= (int) Math.floor(b.field_72336_d - 0.001); x++)
			for (int y = (int) Math.floor(b.field_72338_b + 0.001); y <= (int) Math.floor(b.field_72337_e - 0.001); y++)
				for (int z = (int) Math.floor(b.field_72339_c + 0.001); z <= (int) Math.floor(b.field_72334_f - 0.001); z++)
					field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
	}
}
