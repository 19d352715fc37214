/*
 * A numeric data type with a BigDecimal minimum and maximum, each with its own exclusivity flag,
 * plus digit and decimal counts and an inherited mask.
 */
package com.selvivo.xdk.swi.soxt.ast.datatypes;

import java.math.BigDecimal;

public interface Scalar
                    extends 
                            DataType, Maskable{
  /**
   * The value -1 marks a digit count that was not given, as distinct from a real count of zero;
   * NO_DECIMALS_SPECIFIED plays the same role for decimals.
   */
  public final static int NO_DIGITS_SPECIFIED = -1;
  
  public final static int NO_DECIMALS_SPECIFIED = -1;
  
  
  void setMinValue(BigDecimal _minValue);

  BigDecimal getMinValue();

  void setDigits(int digits);

  int getDigits();

  void setMaxValue(BigDecimal _maxValue);

  BigDecimal getMaxValue();

  void setMinExclusive(boolean value);

  boolean getMinExclusive();

  void setName(String name);

  String getName();

  void setDecimals(int decimals);

  int getDecimals();

  void setMaxExclusive(boolean value);

  boolean getMaxExclusive();
}
