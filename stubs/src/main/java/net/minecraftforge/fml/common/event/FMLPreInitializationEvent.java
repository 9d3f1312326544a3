// Stand-in for FML's (1.8) pre-initialisation lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
