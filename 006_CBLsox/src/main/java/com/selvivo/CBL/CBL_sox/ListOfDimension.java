/*
 * Declares the ListOfDimension element type: its document QName and system id within one CBL.sox
 * URN, an attributes getter, and indexed and whole-array accessors for its Dimension children.
 * ListOfDimensionImpl rejects out-of-range indexes and null arrays with
 * EventIllegalValueException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface ListOfDimension extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
{
  QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfDimension");

  String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


  public ListOfDimensionAttributes getListOfDimensionAttributes();

  // Dimension accessors.
  public void setDimension(Dimension dimension, int index)
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
  public Dimension getDimension(int index)
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
  public void setDimension(Dimension values[])
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
  public Dimension[] getDimension();
}
