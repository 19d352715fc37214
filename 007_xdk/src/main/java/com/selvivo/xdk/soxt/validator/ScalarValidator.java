package com.selvivo.xdk.soxt.validator;

import com.selvivo.xdk.soxt.ast.datatypes.ScalarImpl;
import com.selvivo.xdk.swi.soxt.ast.datatypes.Validator;

import java.math.BigDecimal;

/**
 * Checks the text of a number against a scalar's restrictions: the digits before the point, the
 * decimals after it (-1 means no limit) and the minimum and maximum values, which may exclude the
 * bound itself. Digits are counted as the instance validator does: without sign and leading zeros.
 */
public class ScalarValidator implements Validator {

  private ScalarImpl scalar;

  public ScalarValidator(ScalarImpl scalar) {
    this.scalar = scalar;
  }

  /**
   * Returns the value as a BigDecimal, or throws IllegalArgumentException (a
   * NumberFormatException when the text is not a number) if it breaks the restrictions.
   */
  public Object getViaString(String candidate) throws IllegalArgumentException {
    if (!isValidString(candidate))
      throw new IllegalArgumentException("Value " + candidate + " not valid for " + scalar);
    return new BigDecimal(candidate.trim());
  }

  /**
   * BigDecimal objects cannot be changed, so every call throws.
   */
  public void setViaString(Object o, String candidate) throws IllegalArgumentException {
    throw new IllegalArgumentException("BigDecimal class cannot set value");
  }

  /**
   * Throws NumberFormatException when the text is not a number at all.
   */
  public boolean isValidString(String candidate) {
    String text = candidate.trim();
    BigDecimal value = new BigDecimal(text);

    // strip sign and leading zeros, then split at the point: "-007.25" gives "7" and "25",
    // "0.5" gives "" and "5", "000" gives "0"
    if (text.startsWith("+") || text.startsWith("-"))
      text = text.substring(1);
    int exponent = Math.max(text.indexOf('e'), text.indexOf('E'));
    if (exponent != -1)
      text = value.abs().toPlainString();
    while (text.length() > 1 && text.charAt(0) == '0')
      text = text.substring(1);
    int point = text.indexOf('.');
    int digits = (point == -1) ? text.length() : point;
    int decimals = (point == -1) ? 0 : text.length() - point - 1;

    if (scalar.getDigits() != -1 && digits > scalar.getDigits())
      return false;
    if (scalar.getDecimals() != -1 && decimals > scalar.getDecimals())
      return false;

    BigDecimal min = scalar.getMinValue();
    if (min != null) {
      int cmp = value.compareTo(min);
      if (cmp < 0 || (cmp == 0 && scalar.getMinExclusive()))
        return false;
    }
    BigDecimal max = scalar.getMaxValue();
    if (max != null) {
      int cmp = value.compareTo(max);
      if (cmp > 0 || (cmp == 0 && scalar.getMaxExclusive()))
        return false;
    }
    return true;
  }
}
