// Stands in for Forge's Configuration (1.7.10): typed values by category in a file; load reads it, save writes it back with the comments.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();

	/**
	 * Unlike Forge, whose constructor loads the file, this one reads nothing, so a get before
	 * load() returns the default even when the file holds a value.
	 */
	public Configuration(File file) { this.file = file; }

	/** Lines: "category {", "T:name=value" (T: I int, B boolean), "}"; "#" starts a comment. */
	public void load() {
		if (!file.exists()) return;
		String category = null;
		try {
			for (String l : Files.readAllLines(file.toPath())) {
				l = l.trim();
				if (l.endsWith("{")) category = l.substring(0, l.length() - 1).trim();
				else if (l.equals("}")) category = null;
				else if (category != null && l.matches(".:[^=]+=.*")) property(category, l.substring(2, l.indexOf('=')), l.charAt(0)).value = l.substring(l.indexOf('=') + 1);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Property get(String category, String key, int defaultValue) { return get(category, key, 'I', "" + defaultValue); }
	public Property get(String category, String key, boolean defaultValue) { return get(category, key, 'B', "" + defaultValue); }

	private Property get(String category, String key, char type, String defaultValue) {
		Property p = property(category, key, type);
		p.defaultValue = defaultValue;
		if (p.value == null) p.value = defaultValue;
		return p;
	}

	private Property property(String category, String key, char type) {
		Property p = categories.computeIfAbsent(category.toLowerCase(), c -> new LinkedHashMap<>()).computeIfAbsent(key, k -> new Property());
		p.type = type;
		return p;
	}

	public void save() {
		StringBuilder s = new StringBuilder("# Configuration file\n");
		for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
			s.append('\n').append(c.getKey()).append(" {\n");
			for (Map.Entry<String, Property> p : c.getValue().entrySet()) {
				if (p.getValue().comment != null) s.append("    # ").append(p.getValue().comment).append('\n');
				s.append("    ").append(p.getValue().type).append(':').append(p.getKey()).append('=').append(p.getValue().value).append('\n');
			}
			s.append("}\n");
		}
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), s);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
