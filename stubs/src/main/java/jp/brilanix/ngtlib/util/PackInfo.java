// Stands in for the NGT helper library's description of a pack for its update check.
package jp.brilanix.ngtlib.util;

public class PackInfo {
	public final String name, url, updateUrl, version;

	public PackInfo(String name, String url, String updateUrl, String version) {
		this.name = name;
		this.url = url;
		this.updateUrl = updateUrl;
		this.version = version;
	}
}
