package de.dravonor.ism.database;

import de.dravonor.ism.world.util.Dim;
import de.dravonor.ism.world.util.IDim;

import java.util.Objects;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

/**
 * Name, dimensions and block count of one structure. Equality and hash cover all three.
 */
public class DataStructure implements IStructure {

@NotNull
private final String mName;
@NotNull
private final IDim mDim;
private final int mBlocks;

/**
 * @param pName the name of this structure
 * @param pDim the dimensions of this structure
 * @param pBlocks the quantity of blocks that the structure contains
 */

@Contract( pure = true )
public DataStructure( @NotNull String pName, @NotNull IDim pDim, int pBlocks ) {
  mName = pName;
  mBlocks = pBlocks;
  mDim = pDim;
}

/**
 * parses the blocks, dimensions and name of a structure from its encoded form
 *
 * @param pName the encoded structure, its parts separated by {@code \ufffb}
 * @param pIsCol if true the name is taken from the third part, otherwise from the second
 */

@Contract( pure = true )
public DataStructure( @NotNull String pName, boolean pIsCol ) {
  // Layout: block count, then a part of dimension chars, then the name. A collection entry holds
  // its name in the third part instead.
  String[] parts = pName.split( "" + (char) 0xfffb );

  // A non-numeric first part throws NumberFormatException.
  mBlocks = Integer.parseInt( parts[0] );
  // The second part needs at least three chars, and the first three go to Dim in order.
  mDim = new Dim( parts[1].charAt( 0 ), parts[1].charAt( 1 ), parts[1].charAt( 2 ) );

  mName = parts[pIsCol ? 2 : 1];
}

@Override
public String toString() {
  final StringBuilder sb = new StringBuilder( "DataStructure{" );
  sb.append( "mName='" ).append( mName ).append( '\'' );
  sb.append( ", mDim=" ).append( mDim );
  sb.append( ", mBlocks=" ).append( mBlocks );
  sb.append( '}' );
  return sb.toString();
}

@Override
public boolean equals( Object pO ) {
  if ( this == pO ) {
    return true;
  }
  if ( pO == null || getClass() != pO.getClass() ) {
    return false;
  }
  DataStructure that = (DataStructure) pO;
  return mBlocks == that.mBlocks
    && that.mName.equals( mName )
    && mDim.equals( that.mDim );
}

@Override
public int hashCode() {
  return Objects.hash( mName, mDim, mBlocks );
}

@NotNull
@Override
public String getName() {
  return mName;
}

@NotNull
@Override
public IDim getDim() {
  return mDim;
}

@Override
public int getBlocks() {
  return mBlocks;
}
}
