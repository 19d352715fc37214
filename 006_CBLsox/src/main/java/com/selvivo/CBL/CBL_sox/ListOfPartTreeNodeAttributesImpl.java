package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

/**
 * Implementation of the ListOfPartTreeNode attributes.
 *
 * @see		com.selvivo.CBL.CBL_sox.ListOfPartTreeNodeAttributes
 */
public class ListOfPartTreeNodeAttributesImpl extends AttributeImpl implements ListOfPartTreeNodeAttributes {

	/**
	 * Builds an attribute set with no attribute values of its own.
	 */
	public ListOfPartTreeNodeAttributesImpl() {
        try {
            throw new ConstraintViolationException();
        } catch (ConstraintViolationException e) {
            return;
        }
    }

    /**
    * Generate the XML text for this object.
    *
    * @param osw attribute marshalling stream in which to write the generated XML text.
    * @exception  IOException error in writing the XML text.
    * @exception  ConstraintViolationException error in schema constraint of the generated structure.
    */
	public void toStream(Writer osw) throws ConstraintViolationException,
		IOException {

		// Passes itself to the static marshaller, which writes through a new Marshaller over osw.
		// Any exception it raises reaches the caller unchanged.
		ListOfPartTreeNodeAttrMarshall.toStream(osw,this);
	}

}
