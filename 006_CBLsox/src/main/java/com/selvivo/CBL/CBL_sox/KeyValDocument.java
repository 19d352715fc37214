/*
 * Serializes a KeyVal element to a Writer. A NamespaceImportMarshaller pass first collects
 * namespaces, then a Marshaller opens the document with them and walks the element again.
 * acceptVisitor visits the element with code 2, its attributes with 4, the string content with 1,
 * and the element again with 3.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class KeyValDocument extends MarshalDocument
{
  /**
   * Must be non-null for the one-argument toStream, since the root namespace lookup there
   * dereferences it.
   */
  private KeyVal obj;    /* object to marshall			*/
  private String instanceName = null;	/* name of object instance	*/


  public String getInstanceName () {
    return this.instanceName;
  }

   /**
    *  Marshall this object to the output stream provided
    */
  public void toStream(Writer osw) throws IOException,
    ConstraintViolationException  {


    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor visitor = new Marshaller(osw);

    if (((KeyValImpl)obj).getPIUrn() != null) {			// if document supplied the PINode namespace, then use it

    visitor.beginDocument(((KeyValImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
    } else {

    visitor.beginDocument(((KeyValImpl)obj).getURN(),ns_visitor.getNamespaces());
    }
    acceptVisitor(visitor, obj, getInstanceName());
  }

  /**
   *  Marshall this object to the output stream provided.  This method will
   *  ignore the object provided by the constructor, if any, and marshal the
   *  object provided.
   */
  public void toStream(Writer osw, KeyVal obj) throws IOException,
    ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());
    MarshalVisitor visitor = new Marshaller(osw);

    // Writes without a beginDocument call and with no instance name, unlike the one-argument form.
    acceptVisitor(visitor, obj, null);
  }



  public void acceptVisitor(  MarshalVisitor visitor, ElementType eobj, 
			    String instanceName) throws IOException, 
    ConstraintViolationException {
	
	      if (eobj == null)
	  return;

    // The object is cast again to KeyValImpl and KeyValAttributesImpl below; other implementations
    // fail with ClassCastException.
    KeyVal obj = (com.selvivo.CBL.CBL_sox.KeyVal) eobj;


    visitor.visit(
  (com.selvivo.CBL.CBL_sox.KeyValImpl)obj,
  instanceName,
				2);

    visitor.visit(
  (com.selvivo.CBL.CBL_sox.KeyValAttributesImpl)obj.getKeyValAttributes(),
  null,
				4);


    // Content is optional: null writes no text, while an empty string is still visited. Unlike the
    // InvoiceSummary children, the value is passed with a null name.
    if( obj.getstring() != null ) 
    {
      visitor.visit(obj.getstring(), null,
            1);

    }
    // Absent content does not skip this closing visit, so the element gets both its opening and
    // closing visits once it has passed the null check.
    visitor.visit(
  (com.selvivo.CBL.CBL_sox.KeyValImpl)obj,
  instanceName,
				3);
  }


  public KeyValDocument() { this.obj = null; }
  public KeyValDocument(KeyVal obj) { this.obj = obj; }
  public KeyValDocument(KeyVal obj, String instanceName) {
   this.obj = obj; this.instanceName = instanceName;
  }
}
