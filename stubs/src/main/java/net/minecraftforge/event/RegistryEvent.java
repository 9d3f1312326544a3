// Stands in for Forge's (1.16) RegistryEvent: Register<T> is posted once per registry type on the mod bus.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> {
	public static class Register<T> extends RegistryEvent<T> {
		private final Class<T> type;
		private final IForgeRegistry<T> registry;

		public Register(Class<T> type, IForgeRegistry<T> registry) {
			this.type = type;
			this.registry = registry;
		}

		public IForgeRegistry<T> getRegistry() {
			return registry;
		}

		/** The T of this event; a bus only calls listeners declared for it. */
		public Class<T> getGenericType() {
			return type;
		}
	}
}
