/*
 * Holds the Minecraft version parsed once into an EMinecraftVersion, the version string, and the
 * fixed mod id "ism". getMinecraftVersion returns the enum's UID rather than the string passed in.
 */
package de.dravonor.ism.manager;

import org.jetbrains.annotations.NotNull;

public class VersionHolder implements IVersionHolder {
  @NotNull
  private final EMinecraftVersion mMinecraftVersion;
  @NotNull
  private final String mISMVersion;
  @NotNull
  private final String mModID;

  public VersionHolder(@NotNull String pMinecraftVersion, @NotNull String pISMVersion) {
    mMinecraftVersion = EMinecraftVersion.fromName(pMinecraftVersion);
    mISMVersion = pISMVersion;
    mModID = "ism";
  }

  @Override
  public @NotNull
  String getMinecraftVersion() {
    return mMinecraftVersion.getUID();
  }

  @Override
  public @NotNull
  String getISMVersion() {
    return mISMVersion;
  }

  @Override
  public @NotNull
  String getModID() {
    return mModID;
  }
}
