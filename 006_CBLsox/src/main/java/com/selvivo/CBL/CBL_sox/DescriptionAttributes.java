/*
 * Contract for the one attribute of a Description element, Lang, held as a LangCode. Besides get
 * and set, it exposes a defined flag, which marshalling checks before reading, and an
 * AttributeInfo built from presence and that flag.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeInfo;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.IllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.NotDefinedException;

public interface DescriptionAttributes extends Attributes
{
    void setLang(LangCode lang ) 
        throws ConstraintViolationException;

    LangCode getLang()
        throws NotDefinedException;

    String getLangToString() 
        throws ConstraintViolationException;

    void setLangDefined(boolean l);

    boolean getLangDefined();

    AttributeInfo getLangAttributeInfo()
        throws IllegalValueException;

}
