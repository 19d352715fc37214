/*
 * Declares the three-way choice a ProdAttribute carries as its second choice: a CodedValue,
 * LangString or Measurement. typenames repeats the class names of the _cc_ constants, and
 * ProdAttributeChoice_1Impl.availableChoices returns it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Choice;

public interface ProdAttributeChoice_1 
  extends          Choice
{
    QName  DOC_TYPE = new QName (null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ProdAttributeChoice_1");
    String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    String _cc_CodedAttribValue = "com.selvivo.CBL.CBL_sox.CodedValue";
    String _cc_AttribValue = "com.selvivo.CBL.CBL_sox.LangString";
    String _cc_Measurement = "com.selvivo.CBL.CBL_sox.Measurement";
    String [] typenames = {
        "com.selvivo.CBL.CBL_sox.CodedValue",
        "com.selvivo.CBL.CBL_sox.LangString",
        "com.selvivo.CBL.CBL_sox.Measurement"
    };
}
