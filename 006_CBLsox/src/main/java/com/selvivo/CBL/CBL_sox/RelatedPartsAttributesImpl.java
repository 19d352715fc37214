/*
 * Attribute holder for RelatedParts that adds no attribute fields; toStream writes it by handing
 * itself to RelatedPartsAttrMarshall, which creates a Marshaller on the writer.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.Writer;

public class RelatedPartsAttributesImpl extends AttributeImpl implements RelatedPartsAttributes
{
    public void toStream(Writer osw) throws ConstraintViolationException,java.io.IOException
    {
        RelatedPartsAttrMarshall.toStream(osw, this);
    }

/**
* Constructor  
*/
    public RelatedPartsAttributesImpl()
    {
        try{
			throw new ConstraintViolationException();
		}catch(ConstraintViolationException cve){
		}

    }
}
