// Stand-in for FML's (1.8) Side: which half of the game runs.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
