// Stands in for FML's post-init event (1.8): the third lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {}
