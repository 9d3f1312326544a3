/*
 * A source of block states to place, with the dimensions and offset of the structure; it is
 * AutoCloseable so it can be used in try-with-resources.
 */
package de.dravonor.ism.world.place;

import de.dravonor.ism.world.util.IDim;
import de.dravonor.ism.world.util.IOffset;

import net.minecraft.block.BlockState;

import org.jetbrains.annotations.NotNull;

public interface IStructure extends AutoCloseable {

    @NotNull
    BlockState readState();

    @NotNull
    IDim getDim();

    @NotNull
    IOffset getOffset();

}
