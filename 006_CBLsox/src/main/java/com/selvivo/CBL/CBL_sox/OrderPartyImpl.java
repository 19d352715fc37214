/*
 * Holds the values of one OrderParty element: buyer, supplier, ship-to and bill-to parties, a
 * coded party list, and the namespace declarations, default namespace and PI urn used when it is
 * written out. Setters and getters only store and return these references. toStream wraps this
 * instance in a new OrderPartyDocument and hands writing to it. getMarshalDocument instead returns
 * one document shared by the whole class, created on first use. Every constructor names the type,
 * sets its URN and package, and installs a fresh OrderPartyAttributesImpl.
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

public class OrderPartyImpl extends ElementTypeImpl implements OrderParty
{


   /**
    * Shared by every OrderPartyImpl and created by the first getMarshalDocument call. It is built
    * with the no-argument constructor, so it is not tied to any one instance.
    */
   private    static       OrderPartyDocument         mdoc = null;
   /* Elements. */

   private    Party                                   BuyerPartyParty = null;
   /**
    * Child element values. Each stays null until its setter or the full constructor assigns it.
    */
   private    Party                                   SupplierPartyParty = null;
   private    Party                                   ShipToPartyParty = null;
   private    Party                                   BillToPartyParty = null;
   private    ListOfPartyCoded                        ListOfPartyCoded0 = null;

    /**
     * Stays null until the first addToNamespaceList call, so getNamespaceDecls returns null, not
     * an empty Vector, when nothing was added.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * Null unless setPIUrn was called. It is kept apart from the URN that the constructors set.
     */
    protected String _piUrn = null;

   /* Get the Attributes of an Element object. */

   public OrderPartyAttributes getOrderPartyAttributes()
   {
       // The cast holds while _attr is still the OrderPartyAttributesImpl that every constructor
       // here installs.
       return (OrderPartyAttributes)super._attr;
   }

    /* Get the Attributes of an Element object. */

   public Attributes getAttributes()
   {
       return super._attr ;
   }

   public void setBuyerParty(Party s)
   {
          // Stores the reference as given, with no null check and no copy, so later changes to s
          // show through this element.
          BuyerPartyParty = s;
   }
   public Party getBuyerParty()
   {
          return  BuyerPartyParty;
   }

   public void setSupplierParty(Party s)
   {
          SupplierPartyParty = s;
   }
   public Party getSupplierParty()
   {
          return  SupplierPartyParty;
   }

   public void setShipToParty(Party s)
   {
          ShipToPartyParty = s;
   }
   public Party getShipToParty()
   {
          return  ShipToPartyParty;
   }

   public void setBillToParty(Party s)
   {
          BillToPartyParty = s;
   }
   public Party getBillToParty()
   {
          return  BillToPartyParty;
   }

   public void setListOfPartyCoded(ListOfPartyCoded s)
   {
          ListOfPartyCoded0 = s;
   }
   public ListOfPartyCoded getListOfPartyCoded()
   {
          return  ListOfPartyCoded0;
   }
   /**
    * Builds a new document bound to this instance on every call, rather than using the shared
    * mdoc, which holds no element.
    */
   public void toStream(Writer w) throws java.io.IOException,ConstraintViolationException 
   {

      OrderPartyDocument pd = new OrderPartyDocument( this);
      pd.toStream(w);
   }
   public MarshalDocument getMarshalDocument()
   {
      // Created only on the first call; later calls from any instance get the same object.
      if ( mdoc == null)
        mdoc = new OrderPartyDocument();

      return (MarshalDocument)mdoc; 
   } 
   public void addToNamespaceList( Object d)
   {
     // Created lazily; entries keep insertion order and duplicates are kept.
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
   public OrderPartyImpl()
   {
      // Uses the type's own DOC_TYPE and a newly created Uuid, so each default-built element gets
      // its own identity.
      super(DOC_TYPE, Uuid.create() ); 
      setLocalType("OrderParty"); 
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
      setPackage("com.selvivo.CBL.CBL_sox"); 
      // Every constructor installs its own attributes object, which getOrderPartyAttributes later
      // casts back.
      super._attr =(Attributes)new OrderPartyAttributesImpl();
   }

   /* Class constructor - no required Attributes */
   public OrderPartyImpl(QName doc_type,
      Identity _id)
   {
      // The doc type and identity come from the caller, and neither is checked here.
      super(doc_type, _id);
      setLocalType("OrderParty"); 
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
      setPackage("com.selvivo.CBL.CBL_sox"); 
      super._attr = (Attributes)new OrderPartyAttributesImpl();
   }

   /* Class constructor - required arguments */
   public OrderPartyImpl(QName doc_type,
      Identity _id,
      Party BuyerPartyParty,
      Party SupplierPartyParty,
      Party ShipToPartyParty,
      Party BillToPartyParty,
      ListOfPartyCoded ListOfPartyCoded0)
   throws ConstraintViolationException
   {
      super(doc_type, _id);
      setLocalType("OrderParty"); 
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
      setPackage("com.selvivo.CBL.CBL_sox"); 
      super._attr = (Attributes)new OrderPartyAttributesImpl();
      // Values pass through the setters, so null arguments are stored as null.
      setBuyerParty(BuyerPartyParty);
      setSupplierParty(SupplierPartyParty);
      setShipToParty(ShipToPartyParty);
      setBillToParty(BillToPartyParty);
      setListOfPartyCoded(ListOfPartyCoded0);
   }
   

}
