// Stands in for FML's @SubscribeEvent (1.7.10): marks a method that a bus calls with the events its parameter takes.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface SubscribeEvent {}
