/*
 * Declares the DescInfo element type: get and set pairs for an attribute code with a free-text
 * alternative, a value code with a free-text alternative, and an agency, plus constants naming the
 * element and its schema.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface DescInfo extends ElementType {
    /**
     * The namespace is the schema URN and the local name is DescInfo; DescInfoImpl's no-argument
     * constructor uses this as its element type.
     */
    public static final QName DOC_TYPE =
	new QName(null,
                  "urn:x-selvivo:document:com:selvivo:CBL:"+
                        "CBL.sox$1.0","DescInfo");

    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public DescInfoAttributes getDescInfoAttributes();

    public void setAttribCode(DescInfoAttribCode var);

    public DescInfoAttribCode getAttribCode();

    public void setAttribCodeOther(LangString var);

    public LangString getAttribCodeOther();

    public void setValueCode(DescInfoValueCode var);

    public DescInfoValueCode getValueCode();

    public void setValueOther(LangString var);

    public LangString getValueOther();

    public void setAgency(Agency var);

    public Agency getAgency();
}
