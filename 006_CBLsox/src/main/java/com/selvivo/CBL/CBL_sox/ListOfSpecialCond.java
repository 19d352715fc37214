/*
 * Declares the typed view of a list element holding an array of SpecialCond children, with indexed
 * and whole-array accessors. ListOfSpecialCondImpl implements it, and ListOfSpecialCondDocument
 * writes it out.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/** Use ListOfSpecialCond to house the SpecialCond elements.
  *
  */
public interface ListOfSpecialCond extends ElementType {
    /**
     * ListOfSpecialCondImpl's no-argument constructor passes this DOC_TYPE to the ElementTypeImpl
     * super constructor.
     */
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ListOfSpecialCond");
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public ListOfSpecialCondAttributes getListOfSpecialCondAttributes();

    public void setSpecialCond(SpecialCond s, int i) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    public SpecialCond getSpecialCond (int i) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    public void setSpecialCond(SpecialCond[] s) throws com.selvivo.xdk.excp.soxt.EventIllegalValueException;

    public SpecialCond[] getSpecialCond();

}
