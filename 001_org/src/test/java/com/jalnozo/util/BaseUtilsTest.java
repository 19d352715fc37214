/*
 * Checks the float and double rounding helpers, and checks that the date and time strings reflect
 * the moment of each call.
 */
package com.jalnozo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class BaseUtilsTest {

  @Test
  public void precisionFollowsTheNumberOfDecimals() {
    // The digit after the third decimal of 1.23449 is 4, so the value rounds down to 1.234.
    assertEquals(1.234f, BaseUtils.getFloatWithGivenPrecision(1.23449f, 3), 0f);
    assertEquals(1.2f, BaseUtils.getFloatWithGivenPrecision(1.2345f, 1), 0f);
    assertEquals(1.23f, BaseUtils.getFloatWithGivenPrecision(1.2345f, 2), 0f);
  }

  @Test
  public void doublePrecisionKeepsLargeAndSmallValues() {
    assertEquals(12345678.91, BaseUtils.getDoubleWithGivenPrecision(12345678.918, 2), 0);
    // 0.0001 kept to two decimals comes out as 0.0, while the large value keeps all its integer
    // digits.
    assertEquals(0.0, BaseUtils.getDoubleWithGivenPrecision(0.0001, 2), 0);
  }

  @Test
  public void currentTimeIsNowNotWhenTheClassLoaded() throws Exception {
    // The first call loads the class; after the 1.1 s sleep the clock has moved at least one
    // second, so a time fixed at load would fall before sBefore.
    BaseUtils.getLocalTimeString();
    Thread.sleep(1100);
    String sBefore = new SimpleDateFormat("HHmmss").format(new Date());
    String sDate = BaseUtils.getCurrentDateStringForSpecifiedFormat("HHmmss");
    String sTime = BaseUtils.getLocalTimeString();
    String sAfter = new SimpleDateFormat("HHmmss").format(new Date());
    // Fixed-width HHmmss strings compare in time order, so each value must lie between the two
    // readings taken around it.
    assertTrue(sDate.compareTo(sBefore) >= 0 && sDate.compareTo(sAfter) <= 0);
    assertTrue(sTime.compareTo(sBefore) >= 0 && sTime.compareTo(sAfter) <= 0);
  }
}
