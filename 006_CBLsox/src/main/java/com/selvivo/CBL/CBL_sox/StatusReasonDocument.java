/*
 * Writes one StatusReason element as XML to a Writer. It first walks the element with a
 * NamespaceImportMarshaller to gather namespaces, then with a Marshaller that writes the opening,
 * the attributes, the required reason code, the optional free-text reason and the closing. The
 * element and instance name come from the constructor, while acceptVisitor carries out the walk
 * for any visitor it is handed.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/** 
 This class is used to convert a StatusReason element to XML.
 */

public class StatusReasonDocument extends MarshalDocument
{
   /**
    * Element for the one-argument toStream; null when the no-argument constructor was used.
    */
   private StatusReason obj;
   private String instanceName = null;

   public
   String getInstanceName()
   {
       return instanceName;
   }

   public
   void toStream(Writer osw)
   throws
		IOException,
		ConstraintViolationException
   {
       NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
       // Namespaces are gathered before output starts, and a null reason code throws here before
       // anything is written.
       acceptVisitor(ns_visitor, obj, getInstanceName());

       // The cast to StatusReasonImpl and the getPIUrn call need a non-null obj of that class; the
       // PI URN wins over the element URN when both exist.
       MarshalVisitor v = new Marshaller(osw);

       // output the pi if it exists
       if ( ((StatusReasonImpl)obj).getPIUrn() != null )
           v.beginDocument(((StatusReasonImpl)obj).getPIUrn(),
                           ns_visitor.getNamespaces());

       else
           v.beginDocument(((StatusReasonImpl)obj).getURN(),
                           ns_visitor.getNamespaces());

       acceptVisitor(v, obj, getInstanceName());
   }

   public
   void toStream(Writer osw, StatusReason obj)
   throws
		IOException,
		ConstraintViolationException
   {
       // iterate through the document to resolve namespaces
       NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
       // Writes the element passed in, not the field, with no beginDocument call and a null
       // instance name for the writing walk.
       acceptVisitor(ns_visitor, obj, getInstanceName());
       MarshalVisitor v = new Marshaller(osw);
       acceptVisitor(v, obj, null);
   }

	 public
	 void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
	 throws
			IOException,
			ConstraintViolationException
	 {
			 // Returns without visiting anything for a null element.
			 if( eobj == null )
					return;
			
	     StatusReason obj = (StatusReason) eobj;
			 // visit codes: 2 opens the element, 4 its attributes, 1 a simple value, 3 closes it
			 v.visit((StatusReasonImpl)obj, instanceName, 2);
			 v.visit((StatusReasonAttributesImpl)obj.getStatusReasonAttributes(), null, 4);


				// A null code throws EventNotDefinedException only after the opening and the
				// attributes were visited, so a Marshaller may already have written part of the
				// element.
				if( obj.getStatusReasonCodeElement() != null )
				{
						v.visit( obj.getStatusReasonCodeElement(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^StatusReasonCodeElement", 1 );
				}
				else
					throw new EventNotDefinedException("getStatusReasonCodeElement: Required value is null", "getStatusReasonCodeElement");

				// Optional free-text reason, visited after the code only when non-null.
				if( obj.getStatusReasonCodeOther() != null )
				{
						v.visit( obj.getStatusReasonCodeOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^StatusReasonCodeOther", 1 );
				}

			 v.visit((StatusReasonImpl)obj, instanceName, 3);
	 }

   public StatusReasonDocument()
   {
       obj = null;
   }

   public StatusReasonDocument( StatusReason obj )
   {
       this.obj = obj;
   }

   public StatusReasonDocument( StatusReason obj, String nm )
   {
       this.obj = obj;
       this.instanceName = nm;
   }
}
