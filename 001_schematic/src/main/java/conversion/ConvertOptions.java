package conversion;

import de.dravonor.ism.scan_creators.IScanCreator;

import java.util.List;

/**
 * What a conversion writes into the structure header besides the blocks: creator, link and tags.
 */
public class ConvertOptions {
    private final IScanCreator creator;
    private final String link;
    private final List<String> tags;

    public ConvertOptions(IScanCreator creator, String link, List<String> tags) {
        this.creator = creator;
        this.link = link;
        this.tags = tags;
    }

    public IScanCreator getCreator() {
        return creator;
    }

    public String getLink() {
        return link;
    }

    public List<String> getTags() {
        return tags;
    }
}
