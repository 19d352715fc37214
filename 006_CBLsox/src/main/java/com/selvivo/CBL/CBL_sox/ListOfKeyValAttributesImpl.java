package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.AttributeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;

import java.io.IOException;
import java.io.Writer;

 /**
  * Attribute holder for ListOfKeyVal. Streaming is delegated to ListOfKeyValAttrMarshall.
  */
 public class ListOfKeyValAttributesImpl extends AttributeImpl
                     implements ListOfKeyValAttributes {

	/**
	 * Writes these attributes to the specified Writer.
	 * @param osw java.io.Writer to be streamed to.
	 * @exception ConstraintViolationException
	 * @exception IOException if an I/O error occurs.
	 * @see    ListOfKeyValAttributes
	 */
	 public void toStream(Writer osw) 
                     throws ConstraintViolationException, IOException
	 {
		// Passes this object as the attributes, so the cast in acceptVisitor always succeeds here.
		ListOfKeyValAttrMarshall.toStream(osw, this); 
	 }

 public ListOfKeyValAttributesImpl()
 { 
    try{
		throw new ConstraintViolationException(); 
        }
     catch (ConstraintViolationException e)
        {
	}
 } 
}
