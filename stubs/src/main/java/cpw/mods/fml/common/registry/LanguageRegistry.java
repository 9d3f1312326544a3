// Stands in for FML's LanguageRegistry (1.7.10): the display names given to blocks and items.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class LanguageRegistry {
	public static final Map<Object, String> NAMES = new HashMap<>();

	public static void addName(Object object, String name) { NAMES.put(object, name); }
}
