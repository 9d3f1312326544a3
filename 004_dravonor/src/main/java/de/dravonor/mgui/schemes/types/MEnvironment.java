/*
 * Fills in every IEnvironment member except appName, which subclasses supply; the icon and
 * language resource paths and the data folder are all derived from that name.
 */
package de.dravonor.mgui.schemes.types;

import de.dravonor.mcommons.util.EOSType;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public abstract class MEnvironment implements IEnvironment {

    @Override
    @NotNull
    public String guiIconPath() {
        return "/assets/mgui/icons/";
    }

    @Override
    @NotNull
    public String appIconPath() {
        // With appName "demo" this yields "/assets/demo/icons/"; appLangPath builds
        // "/assets/demo/lang/" the same way.
        return "/assets/" + appName() + "/icons/";
    }

    @Override
    @NotNull
    public String appLangPath() {
        return "/assets/" + appName() + "/lang/";
    }

    @Override
    @NotNull
    public File appPath() {
        // The base folder depends on the OS: AppData on Windows, ~/Library/Application Support on
        // Mac, the home folder otherwise; the app name is then appended, e.g. ~/demo on Linux.
        File folder;
        if (EOSType.getOperatingSystem() == EOSType.OS_WINDOWS) {
            folder = new File(System.getenv("AppData"));
        }
        else if (EOSType.getOperatingSystem() == EOSType.OS_MAC) {
            folder = new File(new File(System.getProperty("user.home")), "Library/Application Support/");
        }
        else {
            folder = new File(System.getProperty("user.home"));
        }
        return new File(folder, appName());
    }
}
