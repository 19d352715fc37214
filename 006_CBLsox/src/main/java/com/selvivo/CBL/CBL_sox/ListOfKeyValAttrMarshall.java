package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * Streams ListOfKeyValAttributes either from the attributes given to the constructor or from
 * attributes passed to the static toStream.
 */
public class ListOfKeyValAttrMarshall {
	
	 private ListOfKeyValAttributes obj; 
	
	 /** 
	  * Writes the attributes held by this marshaller to the given Writer.
	  * @param osw java.io.Writer to be streamed to.
	  * @exception IOException if an I/O error occurs.
	  * @exception ConstraintViolationException
	  * @see ListOfKeyValAttributes
	  */ 
	 public void toStream(Writer osw) throws IOException, ConstraintViolationException 
	 {
		MarshalVisitor v = new Marshaller(osw); 
	    acceptVisitor(v, this.obj, null);
	 }
	 
	 /**
	  * Writes the given attributes to the Writer
	  * @param osw java.io.Writer to be streamed to.
	  * @param obj the attributes to write
	  * @see    ListOfKeyValAttributes
	  * @exception IOException if an I/O error occurs.
	  * @exception ConstraintViolationException
	  */
	 public static void toStream(Writer osw, ListOfKeyValAttributes obj) 
                throws IOException, ConstraintViolationException 
	 {
        // Each call creates its own Marshaller on the given Writer and writes no document header.
        MarshalVisitor v = new Marshaller(osw);
	    acceptVisitor(v, obj, null);
	 }
	 
	 /**
	  * The argument must be a ListOfKeyValAttributesImpl or null, or the cast throws
	  * ClassCastException. The visitor and name are not used.
	  */
	 public static void acceptVisitor(MarshalVisitor v, Attributes obj,
									  String name) 
				throws IOException, ConstraintViolationException 
	 {
		ListOfKeyValAttributesImpl aobj = 
                 (ListOfKeyValAttributesImpl) obj;

	} 

	 /**
	  * Leaves obj null, and a null is accepted by acceptVisitor without error.
	  */
	 public ListOfKeyValAttrMarshall() {
		super(); 
		this.obj = null;
	 }

	 public ListOfKeyValAttrMarshall(ListOfKeyValAttributes obj) {
		this.obj = obj;
	 } 

}
