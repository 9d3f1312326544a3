/*
 * Holds block-state translators as constants: IDENTITY returns the state it is given, and the six
 * rotation and mirror constants all refer to that same instance, so == cannot tell them apart.
 */
package de.dravonor.ism.mapper;

public final class StateTranslators {

  public static final IStateTranslator IDENTITY = pBlockState -> pBlockState;

  public static final IStateTranslator ROTATE_90 = IDENTITY;
  public static final IStateTranslator ROTATE_180 = IDENTITY;
  public static final IStateTranslator ROTATE_270 = IDENTITY;

  public static final IStateTranslator MIRROR_X = IDENTITY;
  public static final IStateTranslator MIRROR_Y = IDENTITY;
  public static final IStateTranslator MIRROR_Z = IDENTITY;

  private StateTranslators() {
  }

}
