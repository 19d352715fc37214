/*
 * Holds a ListOfAvailabilityResultItem element: an array of AvailabilityResultItem entries, its
 * attributes, namespace declarations, a default namespace and a PI URN. toStream wraps this
 * instance in a new ListOfAvailabilityResultItemDocument. That document first runs a
 * namespace-collecting pass. It then begins the document with the PI URN if one is set, or else
 * with the URN set by the constructor, and visits this element, its attributes and each non-null
 * entry in order. It throws EventNotDefinedException when the array was never set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.util.Vector;

public class ListOfAvailabilityResultItemImpl extends ElementTypeImpl implements ListOfAvailabilityResultItem
{

   /**
    * One static document, built empty and shared by all instances. Its acceptVisitor takes the
    * element as an argument, which is how the list document marshals each entry through that
    * entry's getMarshalDocument.
    */
   private static ListOfAvailabilityResultItemDocument mdoc = null;
   private AvailabilityResultItem availabilityResultItems[] = null;
  protected  Vector _nsVector = null;
  protected String _defaultNS = null;
  protected String _piUrn = null;  

   public ListOfAvailabilityResultItemAttributes getListOfAvailabilityResultItemAttributes()
   {
      return (ListOfAvailabilityResultItemAttributes)super._attr;
   }

   /**
    * Retrieve Attributes.
    * @return the element attributes.
    */
   public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes()
   {
      return super._attr;
   }

   public void setAvailabilityResultItem(AvailabilityResultItem p, int i) throws EventIllegalValueException
   {
      // With an array of two entries, indexes 0 and 1 pass, while 2 or -1 throws. Any index throws
      // while the array is still null.
      if (availabilityResultItems != null && i < availabilityResultItems.length && i >= 0)
         availabilityResultItems[i] = p;
      else
         throw new EventIllegalValueException("Array index "+ i +"out of bounds.", "setAvailabilityResultItem", i);
   }

   public AvailabilityResultItem getAvailabilityResultItem(int i) throws EventIllegalValueException
   {
      if (availabilityResultItems != null && i < availabilityResultItems.length && i >= 0)
         return (AvailabilityResultItem) availabilityResultItems[i];
      else
         throw new EventIllegalValueException("Array index "+ i +"out of bounds.", "getAvailabilityResultItem", i);
   }

   public void setAvailabilityResultItem(AvailabilityResultItem p[]) throws EventIllegalValueException
   {
      // Null is refused but an empty array is kept. Marshalling an empty array yields only the
      // element's begin visit, its attributes visit and its end visit.
      if (p == null)
         throw new EventIllegalValueException("Array length out of bounds.", "setAvailabilityResultItem", "*", 1);
      // Stores the caller's array as is, so later writes through it are seen by getters and by
      // marshalling.
      availabilityResultItems = p;
   }

   public AvailabilityResultItem[] getAvailabilityResultItem()
   {
      // Returns the live array, or null if none was set; a null here makes marshalling throw
      // EventNotDefinedException.
      return availabilityResultItems;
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
      ListOfAvailabilityResultItemDocument pd = new ListOfAvailabilityResultItemDocument(this);
      pd.toStream(w);
   }

   public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument()
   {
      // Built on the first call with no element of its own.
      if (mdoc == null)
         mdoc = new ListOfAvailabilityResultItemDocument();
      return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument) mdoc;
   }

   public void addToNamespaceList(Object d)
   {
      // The vector is created on the first add, so getNamespaceDecls returns null until then.
      if (null == _nsVector) _nsVector = new Vector();
      _nsVector.addElement(d);
   }

   public void setDefaultNamespace(String ns)
   {
      _defaultNS = ns;
   }

   public void setPIUrn(String s)
   {
      // When non-null, this value replaces the URN in the beginDocument call made by the
      // document's toStream.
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

   public ListOfAvailabilityResultItemImpl()
   {
      // New elements get the interface's DOC_TYPE and a newly created Uuid identity.
      super(ListOfAvailabilityResultItem.DOC_TYPE, com.selvivo.util.identity.Uuid.create());
      super.setLocalType("ListOfAvailabilityResultItem");
      super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      super.setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new ListOfAvailabilityResultItemAttributesImpl(
         );
   }
   
   public ListOfAvailabilityResultItemImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity)
   {
      // Type and identity come from the caller; the array stays null until set.
      super(doc_type, _identity);
      super.setLocalType("ListOfAvailabilityResultItem");
      super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      super.setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new ListOfAvailabilityResultItemAttributesImpl(
         );
   }
   public ListOfAvailabilityResultItemImpl(com.selvivo.xdk.base.event.QName doc_type, com.selvivo.util.identity.Identity _identity,AvailabilityResultItem p[]) throws ConstraintViolationException
      {
      super(doc_type, _identity);
      super.setLocalType("ListOfAvailabilityResultItem");
      super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      super.setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new ListOfAvailabilityResultItemAttributesImpl(
         );

      // A null array throws EventIllegalValueException here, and the object is never handed back.
      setAvailabilityResultItem(p);

   }

}
