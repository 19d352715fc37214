/*
 * Checks scalar validation. A number type limited to 4 digits and 2 decimals, with bounds 0 and
 * 100, is tried with its bounds switched between inclusive and exclusive, and is also parsed
 * through getViaString. The built-in int type, reached through DerivedData.baseParent, is checked
 * at the edges of the 32-bit range.
 */
package com.selvivo.xdk.soxt.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.soxt.ast.SchemaImpl;
import com.selvivo.xdk.soxt.ast.datatypes.BaseDataImpl;
import com.selvivo.xdk.soxt.ast.datatypes.DerivedData;
import com.selvivo.xdk.soxt.ast.datatypes.ScalarImpl;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;

import java.math.BigDecimal;

import org.junit.Test;

public class ScalarValidatorTest {

  @Test
  public void digitsDecimalsAndBounds() throws Exception {
    // number, 4 digits, 2 decimals, 0 < value <= 100
    ScalarImpl amount = new ScalarImpl(new QName(null, null, "number"), 4, 2,
                                       new BigDecimal("100"), new BigDecimal("0"), null, new SchemaImpl(1));
    // Once the minimum is exclusive, "0" fails; the maximum stays inclusive until it too is made
    // exclusive below, so "100" passes here.
    amount.setMinExclusive(true);
    assertTrue(amount.isValidString("99.99"));
    assertTrue(amount.isValidString("100"));
    // Leading zeros don't count toward the 4 digits: 0012.5 is 12.5, with three digits and one
    // decimal.
    assertTrue(amount.isValidString("0012.5"));
    assertFalse(amount.isValidString("100.01"));
    assertFalse(amount.isValidString("0"));
    assertFalse(amount.isValidString("1.234"));
    assertFalse(amount.isValidString("abc"));
    amount.setMaxExclusive(true);
    assertFalse(amount.isValidString("100"));

    // The surrounding spaces are trimmed and the scale is kept; BigDecimal.equals compares scale,
    // so 12.5 would not match 12.50.
    assertEquals(new BigDecimal("12.50"), amount.getViaString(" 12.50 "));
    try {
      amount.getViaString("12345");
      fail("five digits accepted");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void builtInIntRange() throws Exception {
    DataType intType = DerivedData.baseParent(new BaseDataImpl("int", new SchemaImpl(new URI("urn:x-selvivo:document:com:example:test:Test.sox$1.0"), 1)));
    assertTrue(intType.isValidString("-2147483648"));
    // 3000000000 is above Integer.MAX_VALUE (2147483647), while -2147483648 is exactly
    // Integer.MIN_VALUE.
    assertFalse(intType.isValidString("3000000000"));
    assertFalse(intType.isValidString("1.5"));
  }
}
