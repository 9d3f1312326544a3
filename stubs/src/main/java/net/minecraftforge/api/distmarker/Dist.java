// Stands in for Forge's (1.16) Dist: the physical side a member is meant for.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
