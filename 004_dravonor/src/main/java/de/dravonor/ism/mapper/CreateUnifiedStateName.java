/*
 * Normalises block state text so that the same state, with its properties written in any order,
 * gives one string. It strips waterlogged entries, empty brackets, stray commas, the Block{ }
 * wrapper and the closing bracket. It then splits at the opening bracket and sorts and rejoins the
 * properties.
 */
package de.dravonor.ism.mapper;

import de.dravonor.mcommons.util.MTuple;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

public final class CreateUnifiedStateName {
  private static final Function<String, String> REMOVE_WATER_LOGGED = pS -> pS.replace("waterlogged=true", "").replace("waterlogged=false", "");
  private static final Function<String, String> REMOVE_ARTIFACTS = pS -> pS.replace("[]", "").replace(",,", ",").replace(",]", "]").replace("[,", "[");
  private static final Function<String, String> REMOVE_TAG = pS -> pS.replace("Block{", "").replace("}", "");
  private static final Function<String, String> REMOVE_BRACKET = pS -> pS.replace("]", "");
  /**
   * Two parts means name and properties; any other count keeps only the first part and empty
   * properties.
   */
  private static final Function<String, MTuple<String, String>> SPLIT_PARTS = pS -> {
    String[] parts = pS.split("\\[");
    if (parts.length == 2) {
      return new MTuple<>(parts[0], parts[1]);
    }
    return new MTuple<>(parts[0], "");
  };
  /**
   * combineF chains with andThen from identity, so the steps run left to right.
   */
  private static final Function<String, String> REMOVE = combineF(REMOVE_WATER_LOGGED, REMOVE_ARTIFACTS, REMOVE_TAG, REMOVE_BRACKET);
  private static final Function<String, String[]> SPLIT = pS -> pS.split(",");
  private static final Function<String[], String[]> ORDER = pArr -> {
    Arrays.sort(pArr, Comparator.naturalOrder());
    return pArr;
  };
  private static final Function<String[], String> COMBINE = pArr -> {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < pArr.length; i++) {
      sb.append(pArr[i]);
      if (i != pArr.length - 1) {
        sb.append(',');
      }
    }
    return sb.toString();
  };

  private CreateUnifiedStateName() {
  }

  /**
   * Example: "Block{a:b}[z=1,waterlogged=false,y=2]" becomes "a:b[z=1,y=2" after REMOVE, then
   * splits and sorts to "a:b[y=2,z=1]". A name without properties, such as "Block{a:b}", yields
   * "a:b[]".
   */
  @NotNull
  public static String unify(@NotNull String pRawName) {
    MTuple<String, String> tuple = SPLIT_PARTS.apply(REMOVE.apply(pRawName));
    String combined = COMBINE.apply(ORDER.apply(SPLIT.apply(tuple.getB())));
    return tuple.getA() + '[' + combined + ']';
  }

  @SafeVarargs
  private static <T> Function<T, T> combineF(Function<T, T>... pFuncs) {
    return Arrays.stream(pFuncs).reduce(Function.identity(), Function::andThen);
  }
}
