/*
 * Single-character markers for a structure file header. Each field tag from OFFSET_X to DIF_BLOCKS
 * follows a SEP, and the pair SEP then HEADER_END ends the header. StrUtil treats a SEP followed
 * by a character in [MIN, SEP) as the start of a new field.
 */
package de.dravonor.ism.str;

public final class CStrHeader {

  public static final char OFFSET_X = '\u00e9';
  public static final char OFFSET_Y = '\u00ea';
  public static final char OFFSET_Z = '\u00eb';
  public static final char STR_NAME = '\u00ec';
  public static final char CREATOR = '\u00ed';
  public static final char GENRE = '\u00ee';
  public static final char TAGS = '\u00ef';
  public static final char DESC = '\u00f0';
  public static final char LINK = '\u00f2';
  public static final char MC_VERS = '\u00f3';
  public static final char ISM_VERS = '\u00f4';
  public static final char SCANNER_VERS = '\u00f5';
  public static final char DATE = '\u00f6';
  public static final char BLOCKS = '\u00f7';
  public static final char DIR = '\u00f8';
  public static final char DEPTH = '\u00f9';
  public static final char WIDTH = '\u00fa';
  public static final char HEIGHT = '\u00fb';
  public static final char LENGTH = '\u00fc';
  public static final char DIF_BLOCKS = '\u00fd';
  public static final char HEADER_END = '\u00fe';
  public static final char SEP = '\u00ff';

  /**
   * Equal to OFFSET_X, the lowest tag, so every field tag lies in the range MIN inclusive to SEP
   * exclusive.
   */
  public static final char MIN = '\u00e9';

  public static final String S_SCANNER_ID = "s2";

  /**
   * Blocks instantiation; the class only carries constants.
   */
  private CStrHeader() {
  }

}
