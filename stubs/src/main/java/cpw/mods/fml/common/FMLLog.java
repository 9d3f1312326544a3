// Stands in for FML's log (1.7.10): lines go to the error stream.
package cpw.mods.fml.common;

import org.apache.logging.log4j.Level;

public class FMLLog {
	public static void log(Level level, Throwable t, String format, Object... data) {
		System.err.println("[" + level + "] " + String.format(format, data) + (t != null ? ": " + t : ""));
	}
}
