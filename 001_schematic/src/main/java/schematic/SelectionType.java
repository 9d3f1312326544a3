/*
 * Lists the two marker kinds, each with an analytics tracker and a translation key; SelectionBlock
 * picks its block by kind and uses the key in messages.
 */
package schematic;

import de.dravonor.ism.analytics.server.EItemTracker;

public enum SelectionType {
    TYPE_RED(EItemTracker.BLOCK_RED, "cha.red"),
    TYPE_GREEN(EItemTracker.BLOCK_GREEN, "cha.green");

    private final EItemTracker marker;
    private final String translationKey;

    /**
     * @return a copy of the values
     */
    public static SelectionType[] copyValues() {
        return values().clone();
    }

    /**
     * Enum.valueOf throws for a name that is not a constant, including case mismatches.
     */
    public static SelectionType byName(String name) {
        return Enum.valueOf(SelectionType.class, name);
    }

    SelectionType(EItemTracker marker, String translationKey) {
        this.marker = marker;
        this.translationKey = translationKey;
    }

    public EItemTracker getMarker() {
        return marker;
    }

    public String getTranslationKey() {
        return translationKey;
    }
}
