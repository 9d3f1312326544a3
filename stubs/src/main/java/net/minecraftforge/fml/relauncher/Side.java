// Stands in for FML's Side (1.8): which half of the game runs (the host runs as the client).
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }
