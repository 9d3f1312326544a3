/*
 * Adapts an IBlock to a game Block. Every wrapper uses the same MATERIAL properties and the
 * registry name "ism:" plus the wrapped block's UID. The four overridden callbacks (placement,
 * activation, destruction by a player and destruction by an explosion) each run the matching
 * Runnable that the IBlock returns. None of the game's arguments, such as world, position or
 * state, are passed on to those actions.
 */
package de.dravonor.ism.loader;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockWrapper extends Block {

  public static final AbstractBlock.Properties MATERIAL = AbstractBlock.Properties.func_200945_a( Material.field_151573_f );

  @NotNull
  private final IBlock mWrappedBlock;

  public BlockWrapper( @NotNull IBlock pWrappedBlock ) {
    super( MATERIAL );
    mWrappedBlock = pWrappedBlock;
    // This is the same name BlockManager gives the item form, so a block and its item share one
    // id.
    this.setRegistryName( "ism:" + pWrappedBlock.getUID() );
  }

  // The game's block hooks run the wrapped block's callbacks.

  @Override
  public void func_180633_a( @NotNull World pWorld, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable LivingEntity pPlacer, @NotNull ItemStack pStack ) {
    // The Runnable is fetched from the IBlock at each event, so an IBlock may hand out a different
    // action each time.
    mWrappedBlock.onBlockPlacedBy().run();
  }

  @Override
  @NotNull
  public ActionResultType func_225533_a_( @NotNull BlockState pState, @NotNull World pWorld, @NotNull BlockPos pPos, @NotNull PlayerEntity pPlayer, @NotNull Hand pHand, @NotNull BlockRayTraceResult pHit ) {
    mWrappedBlock.onBlockActivated().run();
    // PASS reports the interaction as not handled, so the game may go on with its own handling of
    // the click.
    return ActionResultType.PASS;
  }

  @Override
  public void func_176206_d( @NotNull IWorld pWorld, @NotNull BlockPos pPos, @NotNull BlockState pState ) {
    mWrappedBlock.onPlayerDestroy().run();
  }

  @Override
  public void func_180652_a( @NotNull World pWorld, @NotNull BlockPos pPos, @NotNull Explosion pExplosion ) {
    mWrappedBlock.onExplosionDestroy().run();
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
