/*
 * An attribute set with no attributes for ProdAttribute elements. toStream passes this object to
 * ProdAttributeAttrMarshall, which writes nothing for it. The constructor throws a
 * ConstraintViolationException and catches it at once, so the exception never leaves the
 * constructor.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

/** *************

Class declaration

**************** */

public class ProdAttributeAttributesImpl extends AttributeImpl implements ProdAttributeAttributes
{

    /** *********************************

    Serializers

    ************************************ */


    public void toStream(java.io.Writer osw)    throws ConstraintViolationException, java.io.IOException {

        ProdAttributeAttrMarshall.toStream(osw, this);
    }

    /** *******

    Constructor

    *********** */

    public ProdAttributeAttributesImpl() {
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException e) {
            return;
        }
    }


}
