// Stands in for FML's @Mod (1.8 and later): marks a mod's main class (modid, or value from 1.13 on); the host fills its Instance fields and calls its handlers.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface Mod {
	String modid() default "";
	String name() default "";
	String version() default "";
	String value() default "";

	/** A lifecycle handler: its one parameter names the event it takes. */
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
	@interface EventHandler {}

	/** Gets the instance of the mod named (its own when empty). */
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
	@interface Instance { String value() default ""; }

	/** 1.16: a class whose static @SubscribeEvent methods listen on the bus named (MOD: the registry events). */
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		Bus bus() default Bus.FORGE;
		enum Bus { FORGE, MOD }
	}
}
