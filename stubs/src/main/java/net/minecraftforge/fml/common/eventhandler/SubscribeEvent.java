// Stands in for FML's @SubscribeEvent (1.8): marks an event handler method (the bus takes any annotation of this name).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface SubscribeEvent {}
