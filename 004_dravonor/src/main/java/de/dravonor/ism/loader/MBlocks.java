/*
 * Declares the three built-in blocks, none with callbacks, and fills the public, mutable list
 * BLOCKS with them in the order area, green, red when the class loads.
 */
package de.dravonor.ism.loader;

import java.util.LinkedList;
import java.util.List;

public final class MBlocks {

    public static final IBlock BLOCK_AREA = new MBlock("area");
    public static final IBlock BLOCK_GREEN = new MBlock("green");
    public static final IBlock BLOCK_RED = new MBlock("red");

    public static final List<IBlock> BLOCKS = new LinkedList<>();

    private MBlocks() {}

    static {
        BLOCKS.add(BLOCK_AREA);
        BLOCKS.add(BLOCK_GREEN);
        BLOCKS.add(BLOCK_RED);
    }
}
