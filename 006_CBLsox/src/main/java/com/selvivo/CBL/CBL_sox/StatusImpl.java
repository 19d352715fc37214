/*
 * Holds one Status element with three child values (a note string, a StatusEvent and a
 * ListOfStatusReason), plus its attributes and the namespace and processing-instruction settings
 * used when it is written. The three constructors differ only in the type and identity passed to
 * ElementTypeImpl and in whether the children are filled. All of them set the same local type, URN
 * and package and install a new StatusAttributesImpl. Writing goes through StatusDocument, either
 * one made per call for this element or one shared by the class.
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
 This class defines the implementation of a Status element.
 To create a new Status:<P>
 <B>StatusImpl obj = new StatusImpl(
                                         QName doc_type,
                                         Identity _identity,
                                         String _statusNote,
                                         StatusEvent _statusEvent,
                                         ListOfStatusReason _listOfStatusReason);</B>
 */

public class StatusImpl extends ElementTypeImpl implements Status
{
   /**
    * One document for all StatusImpl objects, created lazily on first request and holding no
    * element of its own.
    */
   private static StatusDocument mdoc = null;
   private String _es_statusNote = null;
   private StatusEvent _es_statusEvent = null;
   private ListOfStatusReason _es_listOfStatusReason = null;

   /**
    * Grows one entry per addToNamespaceList call and is created on the first one, so it is null
    * for an element that never had a namespace added.
    */
   protected Vector   _nsVector = null;
   protected String   _defaultNS = null;
   /**
    * Processing-instruction URN, null unless setPIUrn was called.
    */
   protected String   _piUrn = null;

   public StatusAttributes getStatusAttributes()
   {
   		// Valid only while _attr holds the StatusAttributesImpl each constructor installs.
   		return (StatusAttributes) super._attr;
   }

   public Attributes getAttributes()
   {
      return super._attr;
   }

   public void setStatusNote( String s )
   {
       _es_statusNote = s;
   }

   public String getStatusNote()
   {
       return _es_statusNote;
   }

   public void setStatusEvent( StatusEvent s )
   {
       _es_statusEvent = s;
   }

   public StatusEvent getStatusEvent()
   {
       return _es_statusEvent;
   }

   public void setListOfStatusReason( ListOfStatusReason s )
   {
       _es_listOfStatusReason = s;
   }

   public ListOfStatusReason getListOfStatusReason()
   {
       return _es_listOfStatusReason;
   }

	 public void toStream(Writer w)
   throws
			IOException,
			ConstraintViolationException
   {
		 // Each call builds a document bound to this element and writes it through that document's
		 // one-argument toStream.
		 StatusDocument pd = new StatusDocument(this);
		 pd.toStream(w);
   }

	 public MarshalDocument getMarshalDocument()
	 {
			// The null check creates the shared document only once; later calls return the same
			// object.
			if( mdoc == null )
				mdoc = new StatusDocument();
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
	 public StatusImpl()
	 {
			// The default constructor takes Status.DOC_TYPE and a fresh identity from Uuid.create,
			// while the others use the caller's values.
			super( Status.DOC_TYPE, Uuid.create() );
			setLocalType("Status");
			setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
			setPackage("com.selvivo.CBL.CBL_sox");
			super._attr = new  StatusAttributesImpl();

	 }

	 /**
			* Constructor taking the document type and identity.
			*/
	 public StatusImpl( QName doc_type, Identity _identity )
	 {
			super( doc_type, _identity );
			setLocalType("Status");
			setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
			setPackage("com.selvivo.CBL.CBL_sox");
			super._attr = new  StatusAttributesImpl();

	 }

	 /**Constructor that also sets the element values.*/
	 public StatusImpl( QName doc_type, Identity _identity,
									String _statusNote,
									StatusEvent _statusEvent,
									ListOfStatusReason _listOfStatusReason )
	 throws
			ConstraintViolationException
	 {
			super( doc_type, _identity );
			setLocalType("Status");
			setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
			setPackage("com.selvivo.CBL.CBL_sox");
			super._attr = new  StatusAttributesImpl();

			// All three values are stored exactly as passed, nulls included; nothing in this class
			// checks them.
			setStatusNote( _statusNote );
			setStatusEvent( _statusEvent );
			setListOfStatusReason( _listOfStatusReason );
	 }

}
