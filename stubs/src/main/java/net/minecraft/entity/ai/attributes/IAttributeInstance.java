// Stands in for Minecraft 1.7.10's IAttributeInstance: an entity's value of an attribute (no modifiers here).
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	private double value;

	public IAttributeInstance(IAttribute attribute) { value = attribute.func_111110_b(); }

	public void func_111128_a(double v) { value = v; } // setBaseValue
	public double func_111126_e() { return value; } // getAttributeValue
}
