package de.dravonor.ism.loader;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import org.jetbrains.annotations.NotNull;

/**
 * Forge block standing in for one IBlock; all wrappers share the same properties.
 */
public class BlockWrapper extends Block {

  public static final AbstractBlock.Properties MATERIAL = AbstractBlock.Properties.func_200945_a( Material.field_151573_f );

  @NotNull
  private final IBlock mWrappedBlock;

  public BlockWrapper( @NotNull IBlock pWrappedBlock ) {
    super( MATERIAL );
    mWrappedBlock = pWrappedBlock;
    // The registry name is the UID under the "ism" namespace, e.g. UID "x" becomes "ism:x", so
    // UIDs must be distinct across MBlocks.BLOCKS.
    this.setRegistryName( "ism:" + pWrappedBlock.getUID() );
  }

  @Override
  @NotNull
  public String toString( ) {

    final StringBuilder sb = new StringBuilder( "MBlockWrapper{" );
    sb.append( "mWrappedBlock=" ).append( mWrappedBlock );
    sb.append( '}' );
    return sb.toString();
  }

  @NotNull
  public IBlock getWrappedBlock( ) {
    return mWrappedBlock;
  }
}
