/*
 * Provides ready-made MFilter instances, plus factories for length limits and integer ranges. Each
 * filter forwards isValid and validate to the static MFilter helpers and supplies a description
 * that is either empty or looked up by key through MLangManager. The constants hold no fields of
 * their own, so one instance can serve every caller.
 */
package de.dravonor.mcommons.filter.types;

import de.dravonor.mcommons.lang.MLangManager;
import de.dravonor.mcommons.util.CommonUtil;

import org.jetbrains.annotations.NotNull;

public final class MFilters {
  private MFilters() {
  }

  /**
   * Unlike FILTER_INTEGER, this accepts any number of digits and no sign. It also accepts the
   * empty string, because isValid passes when no character fails.
   */
  public static final MFilter FILTER_NUMERIC = new MFilter() {
    @Override
    public boolean isValid(@NotNull String pStr) {
      return isValid(pStr, DIGITS, INCLUSIVE);
    }

    @Override
    public String validate(@NotNull String pStr) {
      return validate(pStr, DIGITS, INCLUSIVE);
    }

    @Override
    public @NotNull String desc() {
      return "";
    }
  };

  /**
   * Accepts an optional sign and up to 10 digits within the int range; validate repairs input by
   * dropping non-digits and trimming digits that overflow.
   */
  public static final MFilter FILTER_INTEGER = new MFilter() {
    @Override
    public boolean isValid(@NotNull String pStr) {
      return isInteger(pStr);
    }

    @Override
    public @NotNull String validate(@NotNull String pStr) {
      return validateInteger(pStr);
    }

    @Override
    public @NotNull String desc() {
      return "";
    }
  };

  /**
   * Same rules as FILTER_INTEGER but with 19 digits and the long range.
   */
  public static final MFilter FILTER_LONG = new MFilter() {
    @Override
    public boolean isValid(@NotNull String pStr) {
      return isLong(pStr);
    }

    @Override
    public @NotNull String validate(@NotNull String pStr) {
      return validateLong(pStr);
    }

    @Override
    public @NotNull String desc() {
      return "";
    }
  };

  /**
   * Validity requires both the character screen and a successful parseFloat, while validate only
   * strips characters, so a repaired value can still be invalid.
   */
  public static final MFilter FILTER_FLOAT = new MFilter() {
    @Override
    public boolean isValid(@NotNull String pStr) {
      return isFloat(pStr);
    }

    @Override
    public String validate(@NotNull String pStr) {
      return validateFloat(pStr);
    }

    @Override
    public @NotNull String desc() {
      return "";
    }
  };

  public static final MFilter FILTER_DOUBLE = new MFilter() {
    @Override
    public boolean isValid(@NotNull String pStr) {
      return isDouble(pStr);
    }

    @Override
    public String validate(@NotNull String pStr) {
      return validateDouble(pStr);
    }

    @Override
    public @NotNull String desc() {
      return "";
    }
  };

  public static final MFilter FILTER_FILENAME = new MFilter() {
    @Override
    public boolean isValid(@NotNull String pStr) {
      return isFilename(pStr);
    }

    @Override
    public String validate(@NotNull String pStr) {
      return validateFilename(pStr);
    }

    @Override
    public @NotNull String desc() {
      // The description text is looked up by resource key, so its wording depends on the language
      // that MLangManager has loaded.
      return MLangManager.get("hi.fileName");
    }
  };

  public static final MFilter FILTER_URL = new MFilter() {
    @Override
    public boolean isValid(@NotNull String pStr) {
      return isURL(pStr);
    }

    @Override
    public String validate(@NotNull String pStr) {
      return validateURL(pStr);
    }

    @Override
    public @NotNull String desc() {
      return MLangManager.get("hi.url");
    }
  };

  /**
   * Valid only for the empty string; validate returns its input unchanged, so it never turns a
   * value into a valid one.
   */
  public static final MFilter FILTER_EMPTY = new MFilter() {
    @Override
    public String validate(String pValue) {
      return pValue;
    }

    @Override
    public boolean isValid(String pValue) {
      return pValue.isEmpty();
    }

    @Override
    public @NotNull String desc() {
      return "";
    }
  };

  /**
   * The opposite of FILTER_EMPTY: any text but the empty string.
   */
  public static final MFilter FILTER_TEXT = new MFilter() {
    @Override
    public String validate(String pValue) {
      return pValue;
    }

    @Override
    public boolean isValid(String pValue) {
      return !pValue.isEmpty();
    }

    @Override
    public @NotNull String desc() {
      return MLangManager.get("hi.text");
    }
  };

  /**
   * Each call builds a new filter that captures pLength; validate truncates rather than rejects,
   * keeping the first pLength characters.
   */
  public static MFilter filterLength(int pLength) {
    return new MFilter() {
      @Override
      public boolean isValid(@NotNull String pStr) {
        return isLength(pStr, pLength);
      }

      @Override
      public @NotNull String validate(@NotNull String pStr) {
        return validateLength(pStr, pLength);
      }

      @Override
      public @NotNull String desc() {
        return "";
      }
    };
  }

  /**
   * Builds a filter for the inclusive range pMin to pMax; validate drops trailing digits until the
   * value fits, so "250" with pMax 100 becomes "25".
   */
  public static MFilter filterInt(int pMin, int pMax) {
    return new MFilter() {
      @Override
      public boolean isValid(@NotNull String pStr) {
        return isInteger(pStr, pMin, pMax);
      }

      @Override
      public @NotNull String validate(@NotNull String pStr) {
        return validateInteger(pStr, pMin, pMax);
      }

      @Override
      public @NotNull String desc() {
        // Fills the localized template by replacing %0 with pMin and %1 with pMax, each formatted
        // through CommonUtil.decMark; as a regular expression, "%0" matches only itself.
        return MLangManager.get("hi.intRange").replaceAll("%0", CommonUtil.decMark(pMin)).replace(
            "%1", CommonUtil.decMark(pMax));
      }
    };
  }
}
