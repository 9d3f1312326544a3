// Stands in for Minecraft 1.7.10's EntityAIBase: an AI task; tasks that share a mutex bit don't run together.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
	private int mutexBits;

	public abstract boolean func_75250_a(); // shouldExecute
	public boolean func_75253_b() { return func_75250_a(); } // continueExecuting
	public boolean func_75252_g() { return true; } // isInterruptible
	public void func_75249_e() {} // startExecuting
	public void func_75251_c() {} // resetTask
	public void func_75246_d() {} // updateTask
	public void func_75248_a(int bits) { mutexBits = bits; } // setMutexBits
	public int func_75247_h() { return mutexBits; } // getMutexBits
}
