// Stands in for the NGT helper library's update check: it keeps the list of packs and never goes to the network.
package jp.brilanix.ngtlib.util;

import java.util.ArrayList;
import java.util.List;

public class VersionChecker {
	public static final List<PackInfo> checkList = new ArrayList<>();

	public static void addToCheckList(PackInfo pack) { checkList.add(pack); }
}
