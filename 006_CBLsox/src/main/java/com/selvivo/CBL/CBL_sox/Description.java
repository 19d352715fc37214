/*
 * Contract for the Description element: a text value read and written through getstring and
 * setstring, plus a DescriptionAttributes holder, identified by DOC_TYPE in the package's URN
 * namespace.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface Description extends ElementType
{
    QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Description");
    String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    DescriptionAttributes getDescriptionAttributes ();

    void setstring (String value);
    String getstring();
}
