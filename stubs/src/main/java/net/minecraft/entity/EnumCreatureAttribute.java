// Stands in for Minecraft 1.7.10's EnumCreatureAttribute: the kind of creature, as enchantments see it.
package net.minecraft.entity;

public enum EnumCreatureAttribute { UNDEFINED, UNDEAD, ARTHROPOD }
