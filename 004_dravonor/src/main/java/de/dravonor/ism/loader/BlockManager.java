/*
 * Registers the mod's blocks and their item forms with Forge and keeps a map from each IBlock to
 * the game block made for it. registerBlocks must handle the block registry event before
 * registerItemBlocks runs, because the item step looks each block up in that map. Afterwards,
 * getBlock lets other code find the game block for an IBlock.
 */
package de.dravonor.ism.loader;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

import org.jetbrains.annotations.NotNull;

import schematic.SelectionBlock;
import schematic.SelectionType;

public final class BlockManager {
  /**
   * Presized to the block count. Holds the wrapper registered for each IBlock, or the
   * SelectionBlock for the red and green markers.
   */
  private static final Map<IBlock, Block> BLOCK_MAP = new HashMap<>( MBlocks.BLOCKS.size() );

  private BlockManager( ) {
  }

  public static void registerBlocks( @NotNull RegistryEvent.Register<Block> pEvent ) {
    IForgeRegistry<Block> registry = pEvent.getRegistry();
    for (IBlock block : MBlocks.BLOCKS) {
      // The red and green markers are the scan's SelectionBlocks, which keep the selected area.
      BlockWrapper blockWrapper = block == MBlocks.BLOCK_RED ? new SelectionBlock( SelectionType.TYPE_RED )
          : block == MBlocks.BLOCK_GREEN ? new SelectionBlock( SelectionType.TYPE_GREEN ) : new BlockWrapper( block );
      BLOCK_MAP.put( block, blockWrapper );
      registry.register( blockWrapper );
    }
  }

  public static void registerItemBlocks( @NotNull RegistryEvent.Register<Item> pEvent ) {
    IForgeRegistry<Item> registry = pEvent.getRegistry();
    // Each block gets its item form, under the block's registry name, so it can be held and placed.
    for (IBlock block : MBlocks.BLOCKS) {
      Block registered = BLOCK_MAP.get( block );
      registry.register( new BlockItem( registered, new Item.Properties().func_200916_a( ItemGroupProvider.TAB ) ).setRegistryName( "ism:" + block.getUID() ) );
    }
  }

  @NotNull
  public static Optional<Block> getBlock( @NotNull IBlock pBlock ) {
    // Empty when registerBlocks has not stored this block.
    return Optional.ofNullable( BLOCK_MAP.get( pBlock ) );
  }
}
