// Stands in for FML's pre-init event (1.8): the first lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {}
