// Stands in for FML's ModMetadata (1.7.10): what the host knows of a mod, from its @Mod.
package cpw.mods.fml.common;

public class ModMetadata {
	public String modId, name, version, url = "", updateUrl = "";
}
