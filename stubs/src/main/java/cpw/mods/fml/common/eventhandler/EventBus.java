// Stands in for FML's EventBus (1.7.10): calls each registered object's @SubscribeEvent methods whose parameter takes the posted event.
package cpw.mods.fml.common.eventhandler;

import host.Host;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object[]> handlers = new ArrayList<>();

	/** Any annotation named SubscribeEvent counts, so the buses of every generation can share this one. */
	public void register(Object target) {
		for (Method m : target.getClass().getMethods())
			for (var a : m.getAnnotations())
				if (a.annotationType().getSimpleName().equals("SubscribeEvent") && m.getParameterCount() == 1) handlers.add(new Object[] {target, m});
	}

	public boolean post(Event event) {
		for (Object[] h : List.copyOf(handlers))
			if (((Method) h[1]).getParameterTypes()[0].isInstance(event)) Host.invoke((Method) h[1], h[0], event);
		return false;
	}
}
