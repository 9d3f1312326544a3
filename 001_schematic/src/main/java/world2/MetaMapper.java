package world2;

import net.minecraft.block.Block;

/**
 * Maps a block's meta to the meta it takes after placing. Like the mod's StateTranslators, it
 * keeps every meta as it is.
 */
final class MetaMapper {

    private MetaMapper() {
    }

    static int transform(Block block, int meta) {
        return meta;
    }
}
