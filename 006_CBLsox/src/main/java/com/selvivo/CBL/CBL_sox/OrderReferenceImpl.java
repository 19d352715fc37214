/*
 * Holds the values of one OrderReference element: account code, buyer and supplier reference
 * numbers, a coded reference list, and namespace declarations, default namespace and PI urn.
 * Setters accept anything, including null. The required-value check happens only when
 * OrderReferenceDocument.acceptVisitor walks the element. toStream writes through a new
 * OrderReferenceDocument bound to this instance. Parent documents instead use the class-wide
 * document from getMarshalDocument, which receives the element as an argument. Every constructor
 * sets the type name, URN and package, and installs a new OrderReferenceAttributesImpl.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.Writer;
import java.util.Vector;

public class OrderReferenceImpl extends ElementTypeImpl implements OrderReference
{


   /**
    * Shared by every instance, created on the first getMarshalDocument call, and bound to no
    * element.
    */
   private    static       OrderReferenceDocument         mdoc = null;
   /* Elements. */

   private    Reference                               AccountCodeReference = null;
   /**
    * Null until set. A null here makes marshalling throw EventNotDefinedException.
    */
   private    Reference                               BuyerRefNumReference = null;
   /**
    * Optional when written; a null value is simply skipped.
    */
   private    Reference                               SupplierRefNumReference = null;
   private    ListOfReferenceCoded                    ListOfReferenceCoded0 = null;

    /**
     * Null until the first addToNamespaceList call, so getNamespaceDecls can return null.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When non-null, OrderReferenceDocument.toStream passes it to beginDocument in place of
     * getURN().
     */
    protected String _piUrn = null;

   /* Get the Attributes of an Element object. */

   public OrderReferenceAttributes getOrderReferenceAttributes()
   {
       // OrderReferenceDocument.acceptVisitor depends on this being an
       // OrderReferenceAttributesImpl, as every constructor here installs.
       return (OrderReferenceAttributes)super._attr;
   }

    /* Get the Attributes of an Element object. */

   public Attributes getAttributes()
   {
       return super._attr ;
   }

   /**
    * Null is accepted here, but writing the element later throws EventNotDefinedException for a
    * missing AccountCode.
    */
   public void setAccountCode(Reference s)
   {
          AccountCodeReference = s;
   }
   public Reference getAccountCode()
   {
          return  AccountCodeReference;
   }

   /**
    * As with AccountCode, null is stored now and rejected only when the element is written.
    */
   public void setBuyerRefNum(Reference s)
   {
          BuyerRefNumReference = s;
   }
   public Reference getBuyerRefNum()
   {
          return  BuyerRefNumReference;
   }

   public void setSupplierRefNum(Reference s)
   {
          SupplierRefNumReference = s;
   }
   public Reference getSupplierRefNum()
   {
          return  SupplierRefNumReference;
   }

   public void setListOfReferenceCoded(ListOfReferenceCoded s)
   {
          ListOfReferenceCoded0 = s;
   }
   public ListOfReferenceCoded getListOfReferenceCoded()
   {
          return  ListOfReferenceCoded0;
   }

   /**
    * Each call builds a new document bound to this instance, so beginDocument gets this element's
    * PI urn or URN.
    */
   public void toStream(Writer w) throws java.io.IOException,ConstraintViolationException 
   {

      OrderReferenceDocument pd = new OrderReferenceDocument( this);
      pd.toStream(w);
   }
   public MarshalDocument getMarshalDocument()
   {
      // Created on first use and then reused by every instance.
      if ( mdoc == null)
        mdoc = new OrderReferenceDocument();

      return (MarshalDocument)mdoc; 
   } 
   public void addToNamespaceList( Object d)
   {
     if ( _nsVector == null )
        _nsVector = new Vector();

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

   /* Default class constructor */ 
   public OrderReferenceImpl()
   {
      // DOC_TYPE comes from OrderReference, and the identity is a newly created Uuid.
      super(DOC_TYPE, Uuid.create() ); 
      setLocalType("OrderReference"); 
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
      setPackage("com.selvivo.CBL.CBL_sox"); 
      super._attr =(Attributes)new OrderReferenceAttributesImpl();
   }

   /* Class constructor - no required Attributes */
   public OrderReferenceImpl(QName doc_type,
      Identity _id)
   {
      super(doc_type, _id);
      setLocalType("OrderReference"); 
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
      setPackage("com.selvivo.CBL.CBL_sox"); 
      // A fresh attributes object per element, never shared between instances.
      super._attr = (Attributes)new OrderReferenceAttributesImpl();
   }

   /* Class constructor - required arguments */
   public OrderReferenceImpl(QName doc_type,
      Identity _id,
      Reference AccountCodeReference,
      Reference BuyerRefNumReference,
      Reference SupplierRefNumReference,
      ListOfReferenceCoded ListOfReferenceCoded0)
   throws ConstraintViolationException
   {
      super(doc_type, _id);
      setLocalType("OrderReference"); 
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
      setPackage("com.selvivo.CBL.CBL_sox"); 
      super._attr = (Attributes)new OrderReferenceAttributesImpl();
      // Values go through the setters unchecked, so a null AccountCode or BuyerRefNum is only
      // reported when the element is written.
      setAccountCode(AccountCodeReference);
      setBuyerRefNum(BuyerRefNumReference);
      setSupplierRefNum(SupplierRefNumReference);
      setListOfReferenceCoded(ListOfReferenceCoded0);
   }
   

}
