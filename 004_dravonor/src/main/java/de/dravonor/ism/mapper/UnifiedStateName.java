/*
 * Wraps a block-state name as a value object: the one-argument constructor and create pass the raw
 * text through CreateUnifiedStateName.unify, and the two-argument constructor stores it as given.
 * equals and hashCode look only at the stored string, so two different raw names are equal once
 * they unify to the same text.
 */
package de.dravonor.ism.mapper;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class UnifiedStateName {

  @NotNull
  private final String mName;

  public UnifiedStateName(@NotNull final String pRawName) {
    mName = CreateUnifiedStateName.unify(pRawName);
  }

  /**
   * For a name that is already unified; the text is stored without calling unify.
   */
  public UnifiedStateName(@NotNull final String pRawName, final boolean pUnified) {
    mName = pRawName;
  }

  public static UnifiedStateName create(final String pUnifiedName) {
    return new UnifiedStateName(pUnifiedName);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("UnifiedStateName{");
    sb.append("mName=").append(mName);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public boolean equals(final Object pO) {
    if (this == pO) {
      return true;
    }
    if (pO == null || getClass() != pO.getClass()) {
      return false;
    }
    final UnifiedStateName that = (UnifiedStateName) pO;
    return mName.equals(that.mName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mName);
  }

  @NotNull
  public String getName() {
    return mName;
  }
}
