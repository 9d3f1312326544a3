/*
 * Per-feature switches shared by the whole program. Each enum constant is a single instance whose
 * state every caller sees. A feature is enabled only while both its supported flag and its usable
 * flag are true. Observers registered per EFeatureObserverType are told only when that combined
 * state flips.
 */
package de.dravonor.ism.config;

import de.dravonor.mcommons.event.IVoidObserver;
import de.dravonor.mcommons.event.IVoidTypeObservable;
import de.dravonor.mioutil.json.IUID;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum EFeature implements IUID, IVoidTypeObservable<EFeatureObserverType> {
	BASIC_FEATURE("basicFeature", false),
	PROJECT_LISTS("projectLists", false),
	SCAN_STRUCTURES("scanStructures", true),
	PLACE_STRUCTURES("placeStructures", true),
	REPOSITION_STRUCTURES("repositionStructures", true),
	REMOVE_STRUCTURES("removeStructures", true),
	PLACE_SHAPES("placeShapes", true),
	RECENTLY_PLACED("recentlyPlaced", false),
	STRUCTURES("structures", false),
	COLLECTIONS("collections", false),
	CREATORS("creators", false),
	LOCAL_STRUCTURES("localStructures", false);

	/**
	 * Sets usable to false on the five features constructed with pRequiresMC true. This fires
	 * FEATURE_DISABLED for any of them that are currently enabled; the other features keep their
	 * state.
	 */
	public static void disableMCRequired() {
		for (EFeature feature : values()) {
			if (feature.mRequiresMC) {
				feature.setUsable(false);
			}
		}
	}

	@NotNull
	private final Map<EFeatureObserverType, Collection<IVoidObserver>> mObservers = new EnumMap<>(EFeatureObserverType.class);

	@NotNull
	private final String mUID;
	@Nullable
	private Boolean mSupported = null;
	@Nullable
	private Boolean mUsable = null;

	@Nullable
	private Boolean mEnabled = null;

	private final boolean mRequiresMC;

	EFeature(@NotNull String pUID, boolean pRequiresMC) {
		mUID = pUID;
		mRequiresMC = pRequiresMC;
	}

	public boolean isEnabled() {
		return mEnabled == null ? false : mEnabled;
	}

	public void setSupported(@NotNull Boolean pSupported) {
		setEnabled(pSupported, mUsable);
	}

	public void setUsable(@NotNull Boolean pUsable) {
		setEnabled(mSupported, pUsable);
	}

	private void setEnabled(@Nullable Boolean pSupported, @Nullable Boolean pUsable) {
		// Both flags are stored even when the result doesn't change, and an unset mEnabled counts
		// as false. Example: supported true with usable still null gives false, so nothing fires.
		// A later setUsable(true) gives true and fires FEATURE_ENABLED once, and calling it again
		// fires nothing.
		final boolean enabled = pSupported != null && pUsable != null && pSupported && pUsable;
		final boolean oldEnabled = mEnabled != null && mEnabled;

		mUsable = pUsable;
		mSupported = pSupported;

		if (enabled != oldEnabled) {
			mEnabled = enabled;
			notifyObservers(enabled ? EFeatureObserverType.FEATURE_ENABLED : EFeatureObserverType.FEATURE_DISABLED);
		}
	}

	@Override
	@NotNull
	public String getUID() {
		return mUID;
	}

	@Override
	@NotNull
	public Map<EFeatureObserverType, Collection<IVoidObserver>> getObservers() {
		return mObservers;
	}
}
