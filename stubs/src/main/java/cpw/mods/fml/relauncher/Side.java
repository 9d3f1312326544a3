// Stands in for FML 1.7.10's Side: which side of the game runs code.
package cpw.mods.fml.relauncher;

public enum Side { CLIENT, SERVER }
