/*
 * Holds one list element whose content is an array of Attachment entries, along with its
 * attributes object, namespace declarations, a default namespace and a PI URN. Each constructor
 * sets the local type, URN and package on the base class and installs a new attributes object. The
 * array is then set whole, or replaced slot by slot once it exists. toStream wraps this instance
 * in a new ListOfAttachmentDocument, while getMarshalDocument hands out one lazily built document
 * shared by every instance.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.util.Vector;

public class ListOfAttachmentImpl extends ElementTypeImpl implements ListOfAttachment
{

   /**
    * Static, so one document object serves every instance; it is made by the no-argument
    * constructor and so holds no element of its own.
    */
   private static ListOfAttachmentDocument mdoc = null;
   private Attachment attachments[] = null;
  protected  Vector _nsVector = null;
  protected String _defaultNS = null;
  protected String _piUrn = null;  

   public ListOfAttachmentAttributes getListOfAttachmentAttributes()
   {
      // Every constructor here stores a ListOfAttachmentAttributesImpl in _attr, and this cast
      // relies on that.
      return (ListOfAttachmentAttributes)super._attr;
   }

   /**
    * Retrieve Attributes.
    * @return the element attributes.
    */
   public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes()
   {
      return super._attr;
   }

   public void setAttachment(Attachment p, int i) throws EventIllegalValueException
   {
      // Valid indexes run from 0 to length-1 of an array already set. With three entries, i = 3 or
      // i = -1 throws, and before any array is set every index throws, so slots can only be
      // replaced, never added.
      if (attachments != null && i < attachments.length && i >= 0)
         attachments[i] = p;
      else
         throw new EventIllegalValueException("Array index "+ i +"out of bounds.", "setAttachment", i);
   }

   public Attachment getAttachment(int i) throws EventIllegalValueException
   {
      if (attachments != null && i < attachments.length && i >= 0)
         return (Attachment) attachments[i];
      else
         throw new EventIllegalValueException("Array index "+ i +"out of bounds.", "getAttachment", i);
   }

   public void setAttachment(Attachment p[]) throws EventIllegalValueException
   {
      // A null array is refused but an empty one is kept.
      if (p == null)
         throw new EventIllegalValueException("Array length out of bounds.", "setAttachment", "*", 1);
      // The caller's array itself is stored, so later writes through it show up here.
      attachments = p;
   }

   public Attachment[] getAttachment()
   {
      // Returns the live array, or null until one has been set.
      return attachments;
   }

    /**
    * Output to a stream.
    * @param w the Java output stream <code>Writer</code>.
    * @exception IOException thrown by Marshalling.
    * @exception ConstraintViolationException thrown if marshalling
    * in space element names check occurred.
    */
   public void toStream(java.io.Writer w) throws java.io.IOException, ConstraintViolationException
   {
      // A fresh document per call carries this element, unlike the shared one from
      // getMarshalDocument.
      ListOfAttachmentDocument pd = new ListOfAttachmentDocument(this);
      pd.toStream(w);
   }

   public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument()
   {
      if (mdoc == null)
         mdoc = new ListOfAttachmentDocument();
      return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument) mdoc;
   }

   public void addToNamespaceList(Object d)
   {
      // The vector is created on the first add, so getNamespaceDecls returns null until then;
      // duplicate entries are kept.
      if (null == _nsVector) _nsVector = new Vector();
      _nsVector.addElement(d);
   }

   public void setDefaultNamespace(String ns)
   {
      _defaultNS = ns;
   }

   public void setPIUrn(String s)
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

   public ListOfAttachmentImpl()
   {
      // New elements get the interface's DOC_TYPE and a newly created Uuid identity.
      super(ListOfAttachment.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
      super.setLocalType("ListOfAttachment");
      super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      super.setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new ListOfAttachmentAttributesImpl(
         );
      }
 public ListOfAttachmentImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity)
   {
      // Here the caller picks the type and identity; the attachment array stays null until set.
      super(doc_type, _identity);
      super.setLocalType("ListOfAttachment");
      super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      super.setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new ListOfAttachmentAttributesImpl(
         );
      }
   public ListOfAttachmentImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity,Attachment p[]) throws ConstraintViolationException
   {
      super(doc_type, _identity);
      super.setLocalType("ListOfAttachment");
      super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      super.setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new ListOfAttachmentAttributesImpl(
         );

      // Runs after _attr is set; a null array makes setAttachment throw
      // EventIllegalValueException, so construction does not complete.
      setAttachment(p);

   }

}
