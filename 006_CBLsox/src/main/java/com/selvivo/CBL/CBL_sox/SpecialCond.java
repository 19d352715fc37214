/*
 * Declares an element type whose qualified name and system identifier share one URN string, and
 * whose content is an attributes object, a SpecialCondCode choice and a free-text CondCodeOther
 * string, each with its own accessors.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface SpecialCond extends ElementType {

    public static final QName DOC_TYPE = new QName((String)null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "SpecialCond" );
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";



    SpecialCondAttributes getSpecialCondAttributes();

    void setCondCode(SpecialCondCode in);

    SpecialCondCode getCondCode();



    void setCondCodeOther(String in);

    String getCondCodeOther();



}
