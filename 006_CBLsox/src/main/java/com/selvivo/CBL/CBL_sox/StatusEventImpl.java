/*
 * Holds one StatusEvent element: a required code, an optional free-text alternative, an attributes
 * object, and namespace and processing-instruction settings that StatusEventDocument reads when
 * writing. Every constructor gives it the same local type, URN and package and installs a new
 * StatusEventAttributesImpl, so the attribute casts here and in StatusEventDocument hold. Output
 * goes through StatusEventDocument, either a new one bound to this element or one document shared
 * by the class.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 This class defines the implementation of a StatusEvent element.
 To create a new StatusEvent:<P>
 <B>StatusEventImpl obj = new StatusEventImpl(
                                         QName doc_type,
                                         Identity _identity,
                                         StatusEventCode _statusEventCode,
                                         String _statusEventCodeOther);</B>
 */

public class StatusEventImpl extends ElementTypeImpl implements StatusEvent
{
   /**
    * Shared by every StatusEventImpl and created on first request; it is built with no element, so
    * its one-argument toStream has nothing bound to write.
    */
   private static StatusEventDocument mdoc = null;
   private StatusEventCode _es_statusEventCode = null;
   private String _es_statusEventCodeOther = null;

   /**
    * Namespace declarations in the order added; null until the first addToNamespaceList call, so
    * getNamespaceDecls may return null.
    */
   protected Vector   _nsVector = null;
   protected String   _defaultNS = null;
   /**
    * When non-null, StatusEventDocument begins output with this URN instead of the element URN.
    */
   protected String   _piUrn = null;

   public StatusEventAttributes getStatusEventAttributes()
   {
   		// The cast holds because each constructor stores a StatusEventAttributesImpl in _attr.
   		return (StatusEventAttributes) super._attr;
   }

   public Attributes getAttributes()
   {
      return super._attr;
   }

   public void setStatusEventCodeElement( StatusEventCode s )
   {
       _es_statusEventCode = s;
   }

   public StatusEventCode getStatusEventCodeElement()
   {
       return _es_statusEventCode;
   }

   public void setStatusEventCodeOther( String s )
   {
       _es_statusEventCodeOther = s;
   }

   public String getStatusEventCodeOther()
   {
       return _es_statusEventCodeOther;
   }

	 public void toStream(Writer w)
   throws
			IOException,
			ConstraintViolationException
   {
		 // Binds a new document to this element, so the output starts with beginDocument using
		 // getPIUrn or, failing that, getURN.
		 StatusEventDocument pd = new StatusEventDocument(this);
		 pd.toStream(w);
   }

	 public MarshalDocument getMarshalDocument()
	 {
			if( mdoc == null )
				mdoc = new StatusEventDocument();
      return (MarshalDocument)mdoc;
   }

   public void addToNamespaceList( Object d )
   {
           if( _nsVector == null )
              _nsVector = new Vector();
           _nsVector.addElement(d);
   }

   public void setDefaultNamespace( String ns )
   {
       _defaultNS = ns;
   }

   public void setPIUrn( String s )
   {
       _piUrn = s;
   }

   public Vector getNamespaceDecls()
   {
       return _nsVector;
   }

   public String getDefaultNamespace()
   {
       return _defaultNS;
   }

   public String getPIUrn()
   {
       return _piUrn;
   }

	 /**The Default Constructor.*/
	 public StatusEventImpl()
	 {
			// Uses the interface's DOC_TYPE and a new identity from Uuid.create on each call.
			super( StatusEvent.DOC_TYPE, Uuid.create() );
			setLocalType("StatusEvent");
			setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
			setPackage("com.selvivo.CBL.CBL_sox");
			// Attributes must be installed here because StatusEventDocument casts them to
			// StatusEventAttributesImpl and visits them on every write.
			super._attr = new  StatusEventAttributesImpl();

	 }

	 /**
			* Constructor taking the document type and identity.
			*/
	 public StatusEventImpl( QName doc_type, Identity _identity )
	 {
			super( doc_type, _identity );
			setLocalType("StatusEvent");
			setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
			setPackage("com.selvivo.CBL.CBL_sox");
			super._attr = new  StatusEventAttributesImpl();

	 }

	 /**Constructor that also sets the element values.*/
	 public StatusEventImpl( QName doc_type, Identity _identity,
									StatusEventCode _statusEventCode,
									String _statusEventCodeOther )
	 throws
			ConstraintViolationException
	 {
			super( doc_type, _identity );
			setLocalType("StatusEvent");
			setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
			setPackage("com.selvivo.CBL.CBL_sox");
			super._attr = new  StatusEventAttributesImpl();

			// Stored as given with no checks; a null code is accepted here and is rejected only
			// when StatusEventDocument writes the element.
			setStatusEventCodeElement( _statusEventCode );
			setStatusEventCodeOther( _statusEventCodeOther );
	 }

}
