// Stands in for FML's @Mod (1.7.10): marks a mod's main class; the host fills its nested-annotated fields and calls its handlers.
package cpw.mods.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface Mod {
	String modid();
	String name() default "";
	String version() default "";

	/** A lifecycle handler: its one parameter names the event it takes. */
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
	@interface EventHandler {}

	/** Gets the instance of the mod named (its own when empty). */
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
	@interface Instance { String value() default ""; }

	/** Gets the mod's ModMetadata. */
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
	@interface Metadata { String value() default ""; }
}
