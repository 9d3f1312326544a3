package scanner;

import org.jetbrains.annotations.NotNull;
import de.dravonor.mcommons.filter.types.MFilter;
import de.dravonor.mcommons.lang.MLangManager;

/**
 * Tags are words of letters, digits and dashes separated by spaces; typed characters of any other
 * kind are dropped.
 */
class TagsValidator extends MFilter {

    @Override
    public String validate(@NotNull String tags) {
        return tags.replaceAll("[^\\p{L}\\p{N} -]", "");
    }

    @Override
    public boolean isValid(@NotNull String tags) {
        return tags.matches("[\\p{L}\\p{N} -]*");
    }

    @Override
    @NotNull
    public String desc() {
        return MLangManager.get("hi.tags");
    }
}
