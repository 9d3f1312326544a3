/*
 * Checks and repairs strings against character sets and numeric rules; the concrete filters in
 * MFilters subclass this class and route their IFilter methods to its static helpers. The is*
 * methods answer whether a whole string passes, while the validate* methods build a repaired
 * string by dropping or truncating characters. The numeric checks first confirm that the
 * characters fit a digit pattern and only then parse, so the parse mainly catches values too large
 * for the target type.
 */
package de.dravonor.mcommons.filter.types;

import de.dravonor.mcommons.filter.IFilter;
import de.dravonor.mcommons.util.CCon;

import org.jetbrains.annotations.NotNull;

public abstract class MFilter implements IFilter<String> {

  public static final char[] DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

  /**
   * This is only a character screen: a string made of these characters can still be malformed,
   * such as "1-2", which is why isFloat and isDouble also parse.
   */
  public static final char[] DIGITS_FLOAT =
      new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '+', '.', 'E'};

  public static final char[] LOWERCASE_ALPHABET =
      new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p',

          'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

  public static final char[] LOWERCASE_ALPHABET_EXPANDED = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i',
      'j', 'k', 'l', 'm', 'n', 'o', 'p',

      'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', 'ä', 'ö', 'ü', 'ß'};

  /**
   * Used with EXCLUSIVE, so a name passes only if it contains none of these characters; '.' is in
   * the list, so "a.txt" fails isFilename.
   */
  public static final char[] ILLEGAL_FILE_NAME =
      new char[]{'/', '\n', '\r', '\t', '\0', '\f', '`', '?', '*', '\\', '<', '>', '|', '\"', ':', '.', ';'};

  /**
   * Used with INCLUSIVE, so only these characters pass; membership is checked by a linear scan, so
   * the order of the entries does not change any result.
   */
  public static final char[] LEGAL_URL_CHARS =
      new char[]{'1', ' ', '.', 'e', 'i', '0', 'r', 's', ';', 'a', 't', 'o', '2', 'n', '3', 'm', 'c', '8', 'l', 'd',

          '5', 'u', 'p', '7', '4', '-', 'v', '6', 'S', '9', 'g', 'y', 'h', '(', ')', 'T', 'M', 'H', 'f', ',', 'F',

          'A', 'w', 'C', 'b', 'B', 'k', 'W', 'D', 'P', 'L', 'j', '/', 'V', 'G', 'J', 'R', 'z', 'E', 'O', 'I', 'x',

          'Q', 'N', 'q', ':', 'U', 'Z', 'K', 'X', 'Y', '_', '~', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '*',

          '+', '=', '%'};

  /**
   * Passed as pInclusive to isValid and validate: true keeps only the listed characters, and
   * EXCLUSIVE (false) keeps only characters that are not listed.
   */
  public static final boolean INCLUSIVE = true;

  public static final boolean EXCLUSIVE = false;

  // =========================================================================================================================
  // integer
  // =========================================================================================================================

  public static boolean isInteger(@NotNull String pStr, int pMin, int pMax) {
    // The shape check allows up to 10 digits, so the parse fails only on values outside the int
    // range, such as "9999999999", which yields false.
    if (isInteger(pStr, 10)) {
      try {
        int value = Integer.parseInt(pStr);
        return value >= pMin && value <= pMax;
      } catch (NumberFormatException pE) {
        return false;
      }
    }
    return false;
  }

  public static boolean isInteger(@NotNull String pStr) {
    boolean create = isInteger(pStr, 10);
    // A string shorter than 10 characters that passes the shape check always fits in an int, so
    // only longer ones are parsed; "2147483648" passes the shape check but overflows and is
    // rejected.
    if (pStr.length() >= 10 && create) {
      try {
        Integer.parseInt(pStr);
      } catch (NumberFormatException pE) {
        return false;
      }
    }
    return create;
  }

  public static boolean isLong(@NotNull String pStr) {
    boolean create = isInteger(pStr, 19);
    // Below 19 characters a digit string always fits in a long; "9223372036854775808" has 19
    // digits, fails the parse and is rejected.
    if (pStr.length() >= 19 && create) {
      try {
        Long.parseLong(pStr);
      } catch (NumberFormatException pE) {
        return false;
      }
    }
    return create;
  }

  /**
   * Accepts an optional leading sign followed by 1 to pLength digits, and the sign raises the
   * allowed length by one. A lone "+" or "-" fails because i then equals the length.
   */
  private static boolean isInteger(@NotNull String pStr, int pLength) {
    if (pStr.isEmpty()) {
      return false;
    }

    char ch = pStr.charAt(0);
    int i = ch == '+' || ch == '-' ? 1 : 0;

    return i != pStr.length() && pStr.length() <= pLength + i && existOf(pStr, DIGITS, i);
  }

  /**
   * The character screen rejects input that parseFloat would otherwise accept, such as "NaN",
   * surrounding whitespace or a lowercase "1e5", so only plain digits, signs, dots and 'E' reach
   * the parse.
   */
  public static boolean isFloat(@NotNull String pStr) {
    if (!existOf(pStr, DIGITS_FLOAT, 0)) {
      return false;
    }
    try {
      Float.parseFloat(pStr);
    } catch (NumberFormatException pE) {
      return false;
    }
    return true;
  }

  public static boolean isDouble(@NotNull String pStr) {
    if (!existOf(pStr, DIGITS_FLOAT, 0)) {
      return false;
    }
    try {
      Double.parseDouble(pStr);
    } catch (NumberFormatException pE) {
      return false;
    }
    return true;
  }

  public static boolean isFilename(@NotNull String pStr) {
    return isValid(pStr, ILLEGAL_FILE_NAME, EXCLUSIVE);
  }

  public static boolean isURL(@NotNull String pStr) {
    return isValid(pStr, LEGAL_URL_CHARS, INCLUSIVE);
  }

  public static boolean isLength(@NotNull String pStr, int pLength) {
    return pStr.length() <= pLength;
  }

  // =========================================================================================================================
  // validate
  // =========================================================================================================================

  public static @NotNull String validateInteger(@NotNull String pStr, int pMin, int pMax) {
    // Starts from the repaired integer string and drops trailing digits until the value fits; with
    // pMax 100, "250" becomes "25". Input that parseInt rejects, such as a lone "-", leaves
    // through the catch and is returned as it stands.
    String num = validateInteger(pStr);
    try {
      while (!num.isEmpty()) {
        int i = Integer.parseInt(num);
        // Positive values are tested only against pMax and negative values only against pMin, and
        // zero always passes.
        if ((i <= 0 || i <= pMax) && (i >= 0 || i >= pMin)) {
          return num;
        }
        num = num.substring(0, num.length() - 1);
      }
    } catch (NumberFormatException ignore) {
    }
    return num;
  }

  public static @NotNull String validateInteger(@NotNull String pStr) {
    // The helper keeps up to 10 digits. A ten-digit value beyond the int range, such as
    // "4000000000", loses one trailing digit per failed parse and becomes "400000000".
    String valid = validateInteger(pStr, 10);
    boolean iterate = valid.length() >= 10;
    while (iterate) {
      try {
        Integer.parseInt(valid);
        return valid;
      } catch (NumberFormatException pE) {
        valid = valid.substring(0, valid.length() - 1);
        iterate = valid.length() >= 10;
      }
    }
    return valid;
  }

  public static @NotNull String validateLong(@NotNull String pStr) {
    String valid = validateInteger(pStr, 19);
    // The repair keeps up to 19 digits; strings of 10 or more characters are parsed as a long and
    // shortened by one character after each failure.
    boolean iterate = valid.length() >= 10;
    while (iterate) {
      try {
        Long.parseLong(valid);
        return valid;
      } catch (NumberFormatException pE) {
        valid = valid.substring(0, valid.length() - 1);
        iterate = valid.length() >= 10;
      }
    }
    return valid;
  }

  /**
   * Copies an optional leading sign, then copies digits and skips every other character. Each
   * skipped character raises pLength so that the index limit still admits pLength digits, so with
   * pLength 10, "12a34" becomes "1234". A sign after the first position is dropped like any other
   * non-digit.
   */
  private static String validateInteger(@NotNull String pStr, int pLength) {
    if (pStr.isEmpty()) {
      return "";
    }
    StringBuilder valid = new StringBuilder();

    char ch = pStr.charAt(0);
    int i = 0;
    if (ch == '+' || ch == '-') {
      // The sign occupies index 0, so the limit moves up by one to still allow pLength digits.
      pLength++;
      valid.append(ch);
      i = 1;
    }

    for (; i < pStr.length() && i < pLength; i++) {
      ch = pStr.charAt(i);
      if (contains(DIGITS, ch)) {
        valid.append(ch);
      } else {
        pLength++;
      }
    }
    return valid.toString();
  }

  /**
   * This only removes characters outside DIGITS_FLOAT, so the result may still fail to parse;
   * "1.2.3" comes back unchanged.
   */
  public static String validateFloat(@NotNull String pStr) {
    return validate(pStr, DIGITS_FLOAT, INCLUSIVE);
  }

  public static String validateDouble(@NotNull String pStr) {
    return validate(pStr, DIGITS_FLOAT, INCLUSIVE);
  }

  public static String validateFilename(@NotNull String pStr) {
    return validate(pStr, ILLEGAL_FILE_NAME, EXCLUSIVE);
  }

  public static String validateURL(@NotNull String pStr) {
    return validate(pStr, LEGAL_URL_CHARS, INCLUSIVE);
  }

  public static @NotNull String validatePath(String pStr) {
    throw CCon.NOT_SUPPORTED;
  }

  /**
   * Truncates to the first pLength characters; a negative pLength always enters this branch and
   * makes substring throw.
   */
  public static @NotNull String validateLength(@NotNull String pStr, int pLength) {
    if (pStr.length() > pLength) {
      return pStr.substring(0, pLength);
    }
    return pStr;
  }

  /**
   * Returns true for the empty string, because no character can fail the test.
   */
  public static boolean isValid(@NotNull String pStr, @NotNull char[] pChars, boolean pInclusive) {
    for (int i = 0; i < pStr.length(); i++) {
      if (contains(pChars, pStr.charAt(i)) != pInclusive) {
        return false;
      }
    }
    return true;
  }

  /**
   * Keeps the surviving characters in their original order: INCLUSIVE drops characters outside
   * pChars, and EXCLUSIVE drops characters inside pChars.
   */
  public static String validate(@NotNull String pStr, @NotNull char[] pChars, boolean pInclusive) {
    StringBuilder res = new StringBuilder();
    for (int i = 0; i < pStr.length(); i++) {
      if (contains(pChars, pStr.charAt(i)) == pInclusive) {
        res.append(pStr.charAt(i));
      }
    }
    return res.toString();
  }

  /**
   * Checks from index pI to the end and returns true when pI is already at or past the end. That
   * is why callers reject empty or sign-only input separately, or leave it to a parse.
   */
  private static boolean existOf(@NotNull String pStr, @NotNull char[] pCharacters, int pI) {
    for (; pI < pStr.length(); pI++) {
      if (!contains(pCharacters, pStr.charAt(pI))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Linear scan over pCharacters, stopping at the first match.
   */
  public static boolean contains(@NotNull char[] pCharacters, char pChar) {
    for (char character : pCharacters) {
      if (character == pChar) {
        return true;
      }
    }
    return false;
  }
}
