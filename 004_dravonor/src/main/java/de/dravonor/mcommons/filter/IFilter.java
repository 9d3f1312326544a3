/*
 * Filter contract: check a value, repair it, and describe the rule.
 */
package de.dravonor.mcommons.filter;

import org.jetbrains.annotations.NotNull;

public interface IFilter<V> {

  V validate(V pValue);

  boolean isValid(V pValue);

  @NotNull String desc();
}
