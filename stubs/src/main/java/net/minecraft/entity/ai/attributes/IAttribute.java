// Stands in for Minecraft 1.7.10's IAttribute: a named attribute of living entities with its default value.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a(); // getAttributeUnlocalizedName
	double func_111110_b(); // getDefaultValue
}
