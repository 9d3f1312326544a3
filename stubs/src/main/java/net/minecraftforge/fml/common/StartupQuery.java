// Stands in for FML's (1.12) StartupQuery: asks the player during start-up; its AbortedException ends the start.
package net.minecraftforge.fml.common;

public class StartupQuery {
	public static class AbortedException extends RuntimeException {}
}
