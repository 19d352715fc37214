package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * The ListOfPackageMarkAttrMarshall class provides an interface
 *    to marshall ListOfPackageMark attributes into XML.
 */

public class ListOfPackageMarkAttrMarshall {

	/**
	 * Attributes written by the instance toStream. Null when built with the default constructor.
	 */
	private ListOfPackageMarkAttributes obj;

	/**
	 * Marshalls an instance of the ListOfPackageMark element attributes
	 * into an XML document.
	 *
	 * @param osw to write the XML document representation 
	 *              of the ElementType to
	 * @exception IOException
	 * @exception ConstraintViolationException
	 */
	public void toStream(Writer osw) throws IOException, ConstraintViolationException {
		// Each call builds a fresh Marshaller over the given writer, so no visitor state carries
		// over between calls.
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj,null);
	}

	/**
	 * Marshalls an instance of the ListOfPackageMark element attributes
	 * into an XML document.
	 *
	 * @param osw to write the XML document representation 
	 *              of the ElementType to
	 * @param obj of ListOfPackageMarkAttributes which contain the attributes 
	 *                 data
	 * @exception IOException
	 * @exception ConstraintViolationException
	 */
	public static void toStream(Writer osw,ListOfPackageMarkAttributes obj) throws IOException, ConstraintViolationException {
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, obj,null);
	}

	/**
	 * Casts to ListOfPackageMarkAttributesImpl, so any other Attributes implementation throws
	 * ClassCastException, while a null obj passes the cast. The name argument is not read.
	 */
	public static void acceptVisitor(MarshalVisitor v, Attributes obj, String name) throws IOException, ConstraintViolationException {
		ListOfPackageMarkAttributesImpl aobj = (ListOfPackageMarkAttributesImpl) obj;
	}

	// default constructor
	public ListOfPackageMarkAttrMarshall() {
		this.obj = null;
	}

	/**
	 * Creates an Attribute marshall object which permits
	 * user to repeatedly Marshall the same object.  Data 
	 * must be set the attributes repeatedly.
	 *
	 * @param obj of ListOfPackageMarkAttributes 
	 **/
	public ListOfPackageMarkAttrMarshall(ListOfPackageMarkAttributes obj) {
		this.obj = obj;
	}

}
