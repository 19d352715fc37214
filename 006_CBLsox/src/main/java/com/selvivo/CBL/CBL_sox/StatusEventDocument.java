/*
 * Writes one StatusEvent element as XML to a Writer by walking it twice. The first walk uses a
 * NamespaceImportMarshaller to collect namespaces. The second uses a Marshaller to write the
 * element, its attributes and its child values in a fixed order. The element and an optional
 * instance name are set at construction, and acceptVisitor holds the walk itself.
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
 This class is used to convert a StatusEvent element to XML.
 */

public class StatusEventDocument extends MarshalDocument
{
   /**
    * Element written by the one-argument toStream; the no-argument constructor leaves it null.
    */
   private StatusEvent obj;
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
       // The namespace walk runs before any output, so a missing StatusEventCode element throws
       // here before the Marshaller exists.
       acceptVisitor(ns_visitor, obj, getInstanceName());

       // obj must be a non-null StatusEventImpl, because its processing-instruction URN (or its
       // element URN when none was set) is read through this cast before acceptVisitor's null
       // check runs.
       MarshalVisitor v = new Marshaller(osw);

       // output the pi if it exists
       if ( ((StatusEventImpl)obj).getPIUrn() != null )
           v.beginDocument(((StatusEventImpl)obj).getPIUrn(),
                           ns_visitor.getNamespaces());

       else
           v.beginDocument(((StatusEventImpl)obj).getURN(),
                           ns_visitor.getNamespaces());

       acceptVisitor(v, obj, getInstanceName());
   }

   public
   void toStream(Writer osw, StatusEvent obj)
   throws
		IOException,
		ConstraintViolationException
   {
       // iterate through the document to resolve namespaces
       NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
       // This overload writes the element it is given rather than the field. It calls no
       // beginDocument and gives the writing walk a null instance name.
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
			 // A null element returns without visiting anything.
			 if( eobj == null )
					return;
			
	     StatusEvent obj = (StatusEvent) eobj;
			 // visit codes: 2 opens the element, 4 its attributes, 1 a simple value, 3 closes it
			 v.visit((StatusEventImpl)obj, instanceName, 2);
			 v.visit((StatusEventAttributesImpl)obj.getStatusEventAttributes(), null, 4);


				// The code element is required; when it is null, the opening and the attributes
				// have already reached the visitor before EventNotDefinedException is thrown.
				if( obj.getStatusEventCodeElement() != null )
				{
						v.visit( obj.getStatusEventCodeElement(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^StatusEventCodeElement", 1 );
				}
				else
					throw new EventNotDefinedException("getStatusEventCodeElement: Required value is null", "getStatusEventCodeElement");

				// The free-text alternative is optional and is visited only when set, always after
				// the code.
				if( obj.getStatusEventCodeOther() != null )
				{
						v.visit( obj.getStatusEventCodeOther(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^StatusEventCodeOther", 1 );
				}

			 v.visit((StatusEventImpl)obj, instanceName, 3);
	 }

   public StatusEventDocument()
   {
       obj = null;
   }

   public StatusEventDocument( StatusEvent obj )
   {
       this.obj = obj;
   }

   public StatusEventDocument( StatusEvent obj, String nm )
   {
       this.obj = obj;
       this.instanceName = nm;
   }
}
