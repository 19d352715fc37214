/*
 * Declares the ListOfErrorInfo element type: its document QName and system id in the CBL.sox URN,
 * an attributes getter, and accessors for its ErrorInfo children, either by index or as a whole
 * array. Implementations signal bad indexes and arrays with EventIllegalValueException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;

public interface ListOfErrorInfo extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
{
  QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfErrorInfo");

  String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


  public ListOfErrorInfoAttributes getListOfErrorInfoAttributes();

  // ErrorInfo accessors.
  public void setErrorInfo(ErrorInfo errorinfo, int index)
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
  public ErrorInfo getErrorInfo(int index)
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
  public void setErrorInfo(ErrorInfo values[])
      throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;
  public ErrorInfo[] getErrorInfo();
}
