/*
 * Gives each setting the string key it is stored under, through getUID.
 */
package de.dravonor.ism.manager;

import de.dravonor.mioutil.json.IUniqueID;

import org.jetbrains.annotations.NotNull;

public enum ESetting implements IUniqueID<String> {
	SETTING_COLOR_SCHEME("ColorScheme"),
	SETTING_LANG("lang"),
	SETTING_RES_QUANTITY("resQuantity"),
	SETTING_FLATTEN_AREA("flattenArea"),
	SETTING_FLATTEN_REPOS("flattenRepos"),
    SETTING_DROP_EXPLORER("dropExplorer"),
    SETTING_DROP_SURVIVAL("dropSurvival"),
    SETTING_MINECRAFT_CLOSED("mcClosed"),
	SETTING_OPEN_WIN("openWin"),
	SETTING_SHOW_TIPS("showTips"),
	SETTING_VIEW_RES("viewRes"),
    SETTING_VIEW_CRE("viewCre"),
    SETTING_VIEW_STRUCTURES("viewStrs"),
    SETTING_VIEW_LOCALS("viewLocals"),
    SETTING_VIEW_ADDED("viewAdded"),
    /**
     * The constant name says PROJECT_LIST, but the stored key is "viewStrList"; changing the
     * string would change the key that is stored.
     */
    SETTING_VIEW_PROJECT_LIST("viewStrList"),
	SETTING_SORT_BY_DATE("sortByDate"),
	SETTING_WARN_CLOSE_ISM("warnCloseISM");

	@NotNull
	private final String mUID;

	ESetting(@NotNull final String pUID) {
		mUID = pUID;
	}

	@NotNull
	@Override
	public String toString() {
		// Returns the constant name, for example "SETTING_LANG", and not the stored key "lang".
		return super.toString();
	}

	@Override
	@NotNull
	public String getUID() {
		return mUID;
	}
}
