/*
 * Wraps a non-null DataType node when built with the one-argument constructor; emit produces
 * nothing.
 */
package com.selvivo.xdk.soxt.be.jbean.datatypes;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;

public class JbDataTypeImpl {

  private DataType astNode;

  /**
   * Leaves astNode null.
   */
  public JbDataTypeImpl() {
  }

  public JbDataTypeImpl(DataType dt) {
    Contract.require(dt != null);
    astNode = dt;
  }

  public void emit() {
  }
}
