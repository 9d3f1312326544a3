/*
 * Array of block states indexed by id << 4 | meta. It is either empty at a given size or built by
 * translating every state from the global mapper's array in order.
 */
package de.dravonor.ism.mapper;

import de.dravonor.ism.ISMMain;

import net.minecraft.block.BlockState;

import org.jetbrains.annotations.NotNull;

public class PlaceBlockTable implements IPlaceBlockTable {
  /**
   * Zero length, so any get on it throws ArrayIndexOutOfBoundsException.
   */
  public static final PlaceBlockTable EMPTY_TABLE = new PlaceBlockTable(0);
  @NotNull
  private final BlockState[] mStates;

  public PlaceBlockTable(int pSize) {
    mStates = new BlockState[pSize];
  }

  public PlaceBlockTable(@NotNull IStateTranslator pTranslator) {
    BlockState[] blockStates = ISMMain.getBlockStateMapper().getMapping();

    mStates = new BlockState[blockStates.length];
    for (int i = 0; i < blockStates.length; i++) {
      mStates[i] = pTranslator.translate(blockStates[i]);
    }
  }

  @Override
  public @NotNull
  BlockState get(int pBlockID, int pMeta) {
    // Id 1 with meta 2 reads index 18; an index beyond the array throws
    // ArrayIndexOutOfBoundsException.
    return mStates[pBlockID << 4 | pMeta];
  }
}
