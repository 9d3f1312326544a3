/*
 * Loads the packed project table from a bundled resource into shared static stores that other
 * classes read by project id. init must run first: it reads a header of bit widths, builds seven
 * CompressedText stores from a dictionary block, sizes seven Compressed stores, then fills them
 * from one record per project through initProject. Until then the getters return null and the
 * quantity is 0.
 */
package de.dravonor.ism.database;

import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.mioutil.cbstream.CBInputStream;
import de.dravonor.mioutil.compr.Compressed;
import de.dravonor.mioutil.compr.CompressedText;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public class DataProjects {
public static final String ASSETS = "/assets/ism/";
public static final String ASSETS_LANG = ASSETS + "lang/";
/**
 * Indexed by field: 0 downloads, 1 views, 2 favorites, 3 diamonds, 4 comments, 5 creator, 6
 * collection flag, which is one bit wide.
 */
@NotNull static final Compressed[] COMPRESSEDS = new Compressed[ 7 ];
static CompressedText sContent;
static CompressedText sDates;
static CompressedText sStrs;
static CompressedText sTitles;
static CompressedText sURL;
static CompressedText sTags;
static CompressedText sStrUrl;
private static int sProjectQuantity;

public static void init() {
  String path = ASSETS_LANG + "strs.strexplorer";
  try ( InputStream raw = CData.class.getResourceAsStream( path ) ) {
    CBInputStream in = new CBInputStream( raw );

    // header: skipped char, file id, project quantity and the bit widths
    in.readChar();
    CData.sFileID = in.readChar();
    sProjectQuantity = in.readChar();

    int commentBits = in.readChar();
    int creatorBits = in.readChar();
    int diamondBits = in.readChar();
    int downloadBits = in.readChar();
    int favoriteBits = in.readChar();
    int viewsBits = in.readChar();

    // The header must end with this char; otherwise the stream is rejected before any store is
    // built.
    if ( in.readChar() != (char) 0xfffe ) {
      throw new IllegalArgumentException();
    }

    char ch;
    StringBuilder sb = new StringBuilder();

    while ( ( ch = in.readChar() ) != (char) 0xffff ) {
      sb.append( ch );
    }

    // The block read up to 0xffff splits into one dictionary per text store, and each dictionary
    // seeds a CompressedText sized for every project.
    String[] parts = sb.toString().split( "" + (char) 0xfffd );

    if ( parts.length != 7 ) {
      throw new IllegalArgumentException();
    }

    sContent = new CompressedText( parts[0].toCharArray(), sProjectQuantity );
    sDates = new CompressedText( parts[1].toCharArray(), sProjectQuantity );
    sStrs = new CompressedText( parts[2].toCharArray(), sProjectQuantity );
    sStrUrl = new CompressedText( parts[3].toCharArray(), sProjectQuantity );
    sTags = new CompressedText( parts[4].toCharArray(), sProjectQuantity );
    sTitles = new CompressedText( parts[5].toCharArray(), sProjectQuantity );
    sURL = new CompressedText( parts[6].toCharArray(), sProjectQuantity );

    COMPRESSEDS[4] = new Compressed( sProjectQuantity, commentBits );
    COMPRESSEDS[5] = new Compressed( sProjectQuantity, creatorBits );
    COMPRESSEDS[3] = new Compressed( sProjectQuantity, diamondBits );
    COMPRESSEDS[0] = new Compressed( sProjectQuantity, downloadBits );
    COMPRESSEDS[2] = new Compressed( sProjectQuantity, favoriteBits );
    COMPRESSEDS[1] = new Compressed( sProjectQuantity, viewsBits );
    COMPRESSEDS[6] = new Compressed( sProjectQuantity, 1 );

    // Records follow in id order, each ended by 0xffff, so the record index becomes the project
    // id: with a quantity of 3 the ids are 0, 1 and 2.
    for ( int i = 0 ; i < sProjectQuantity ; i++ ) {
      sb = new StringBuilder();

      while ( ( ch = in.readChar() ) != (char) 0xffff ) {
        sb.append( ch );
      }

      initProject( i, sb.toString() );
    }

    // Runs once every record has been stored.
    sContent.resetTable();
    sDates.resetTable();
    sStrs.resetTable();
    sTags.resetTable();
    sTitles.resetTable();
    sURL.resetTable();
    sStrUrl.resetTable();

  } catch ( IOException pE ) {
    // Only IOException is caught; the IllegalArgumentException thrown for a bad header or
    // dictionary count reaches the caller.
    ISMContainer.getLogger().log( pE );
  }
}

private static void initProject( int pPID, @NotNull String pText ) {
  // A record needs at least eleven fields; fewer makes the indexing below throw
  // ArrayIndexOutOfBoundsException.
  String[] parts = pText.split( "" + (char) 0xfffe );

  sContent.set( pPID, parts[0] );
  sDates.set( pPID, parts[1] );
  sStrs.set( pPID, parts[2] );
  sStrUrl.set( pPID, parts[3] );
  sTags.set( pPID, parts[4] );
  sTitles.set( pPID, parts[5] );
  sURL.set( pPID, parts[6] );

  // Creator, comment, diamond and favorite values come from single chars, while downloads and
  // views are decimal text: field 10 "abc" gives comments 'a', diamonds 'b' and favorites 'c'.
  COMPRESSEDS[5].set( pPID, parts[7].charAt( 0 ) );

  COMPRESSEDS[0].set( pPID, Integer.parseInt( parts[8] ) );
  COMPRESSEDS[1].set( pPID, Integer.parseInt( parts[9] ) );
  COMPRESSEDS[4].set( pPID, parts[10].charAt( 0 ) );
  COMPRESSEDS[3].set( pPID, parts[10].charAt( 1 ) );
  COMPRESSEDS[2].set( pPID, parts[10].charAt( 2 ) );

  // a project is a collection if its structure data contains the marker char
  int col = 0;

  String str = parts[2];
  for ( int i = 0 ; i < str.length() ; i++ ) {
    if ( str.charAt( i ) == ( (char) 0xfffc ) ) {
      col = 1;
      break;
    }
  }

  COMPRESSEDS[6].set( pPID, col );
}

public static CompressedText getTitles() {
  return sTitles;
}

public static CompressedText getURL() {
  return sURL;
}

public static CompressedText getTags() {
  return sTags;
}

public static int getProjectQuantity() {
  return sProjectQuantity;
}
}
