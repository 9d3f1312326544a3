/*
 * Loads the bundled JSON config once through initialize(). It marks each EFeature as supported or
 * not and fills three strings that the getters then return unchanged. Each EConfigManagerKey UID
 * names the JSON field to read. Every feature is then marked usable, which enables the ones the
 * file supports.
 */
package de.dravonor.ism.config;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.ReadableUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class ConfigManager implements IConfigManager {
	@NotNull
	private String mMinecraftVersion;
	@NotNull
	private String mISMVersion;
	@NotNull
	private String mModID;

	@Override
	public void initialize() {
		try (final InputStream stream = ConfigManager.class.getResourceAsStream("/assets/ism/lang/config.json");
			 final InputStreamReader reader = new InputStreamReader(stream)) {
			final JSONParser parser = new JSONParser();
			final JSONObject json = (JSONObject) parser.parse(reader);

			for (EFeature feature : EFeature.values()) {
				// Supported is set before usable. EFeature enables a feature, and notifies its
				// observers, only once both values are known and true, so the setUsable(true) that
				// follows fires the enable event. It also resets usable, so
				// EFeature.disableMCRequired has to run after initialize or it is undone.
				feature.setSupported(ReadableUtil.getBool(json, feature));
				feature.setUsable(true);
			}

			mMinecraftVersion = ReadableUtil.getString(json, EConfigManagerKey.MINECRAFT_VERSION);
			mISMVersion = ReadableUtil.getString(json, EConfigManagerKey.ISM_VERSION);
			mModID = ReadableUtil.getString(json, EConfigManagerKey.MOD_ID);
		} catch (IOException | ParseException pE) {
			// Read and parse errors are logged and not rethrown, so fields assigned before the
			// failure keep their values.
			ISMContainer.getLogger().log(pE);
		}
	}

	@Override
	@NotNull
	public String getMinecraftVersion() {
		return mMinecraftVersion;
	}

	@Override
	@NotNull
	public String getISMVersion() {
		return mISMVersion;
	}

	@Override
	@NotNull
	public String getModID() {
		return mModID;
	}

	/**
	 * Keys that name the JSON fields holding the three strings.
	 */
	private enum EConfigManagerKey implements IUID {
		MINECRAFT_VERSION("minecraftVersion"),
		ISM_VERSION("ismVersion"),
		MOD_ID("modID");

		@NotNull
		private final String mUID;

		EConfigManagerKey(@NotNull String pUID) {
			mUID = pUID;
		}

		@Override
		@NotNull
		public String getUID() {
			return mUID;
		}
	}
}
