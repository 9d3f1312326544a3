package de.dravonor.ism.loader;

import de.dravonor.mioutil.json.IUID;

import org.jetbrains.annotations.NotNull;

/**
 * Block definition identified by its UID, from which BlockWrapper builds the registry name; every
 * callback must return a non-null action.
 */
public interface IBlock
            extends IUID {

  /**
   * @return action run when a player destroys the block
   */
  @NotNull
  Runnable onPlayerDestroy( );

  /**
   * @return action run when the block is destroyed by an explosion
   */
  @NotNull
  Runnable onExplosionDestroy( );

  /**
   * @return action run when the block is activated
   */
  @NotNull
  Runnable onBlockActivated( );

  /**
   * @return action run when the block is placed
   */
  @NotNull
  Runnable onBlockPlacedBy( );

}
