/*
 * Contract for where an application finds its GUI icons, app icons, language files, name and data
 * folder.
 */
package de.dravonor.mgui.schemes.types;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface IEnvironment {

    @NotNull
    String guiIconPath();

    @NotNull
    String appIconPath();

    @NotNull
    String appLangPath();

    @NotNull
    String appName();

    @NotNull
    File appPath();
}
