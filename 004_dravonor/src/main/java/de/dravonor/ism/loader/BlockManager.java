package de.dravonor.ism.loader;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * Maps each IBlock from MBlocks.BLOCKS to the Forge block registered for it.
 */
public final class BlockManager {
  /**
   * Keyed by IBlock, so lookups depend on its equals and hashCode.
   */
  private static final Map<IBlock, Block> BLOCK_MAP = new HashMap<>( MBlocks.BLOCKS.size() );

  private BlockManager( ) {
  }

  /**
   * Must run before getBlock is used; calling it again replaces every stored wrapper with a new
   * one.
   */
  public static void registerBlocks( @NotNull RegistryEvent.Register<Block> pEvent ) {
    IForgeRegistry<Block> registry = pEvent.getRegistry();
    for (IBlock block : MBlocks.BLOCKS) {
      BlockWrapper blockWrapper = new BlockWrapper( block );
      BLOCK_MAP.put( block, blockWrapper );
      registry.register( blockWrapper );
    }
  }

  public static void registerItemBlocks( @NotNull RegistryEvent.Register<Item> pEvent ) {
    pEvent.getRegistry();
  }

  @NotNull
  public static Optional<Block> getBlock( @NotNull IBlock pBlock ) {
    // Empty for blocks not listed in MBlocks.BLOCKS, or before registerBlocks has run.
    return Optional.ofNullable( BLOCK_MAP.get( pBlock ) );
  }
}
