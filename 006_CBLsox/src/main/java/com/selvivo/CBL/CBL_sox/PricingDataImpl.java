package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

/** **************

 Class declaration

 ***************** */

public class PricingDataImpl extends ElementTypeImpl implements PricingData
{

   /* Reference to the document marshalling class for this type */

   private static PricingDataDocument mdoc = null;


   /* global attributes */

   /**
    * Access method for the attributes properties.
    *
    * @return PricingDataAttributes
    */

   public PricingDataAttributes getPricingDataAttributes()
   {
      // Every constructor here sets _attr to a PricingDataAttributesImpl, which this cast relies
      // on.
      return (PricingDataAttributes) super._attr;
   }

   /**
    * Access method for the overridden attributes properties.
    *  @return Attributes
    */

   public Attributes getAttributes()
   {
      // Same object as getPricingDataAttributes, typed as plain Attributes.
      return super._attr;
   }

   /**
    * Storage and access methods for private affect properties.
    */

   /* ----------------------------------------------------
    Local Access
    ------------------------------------------------------ */

   /**
    *
    * @param s PricingTypeOptions
    */

   public void setPricingType(PricingTypeOptions s)
   {
      // No check is made here; null is accepted but makes marshalling throw
      // EventNotDefinedException.
      PricingTypeOptions0 = s;
   }

   /**
    *
    * @return PricingTypeOptions
    */

   public PricingTypeOptions getPricingType()
   {
      return PricingTypeOptions0;
   }
   private PricingTypeOptions PricingTypeOptions0 = null;

   /**
    *
    * @param s Money
    */

   public void setUnitPriceInfo(Money s)
   {
      // Null is accepted here but rejected at marshalling, as is any Money that is not a
      // MoneyImpl.
      UnitPriceInfoMoney = s;
   }

   /**
    *
    * @return Money
    */

   public Money getUnitPriceInfo()
   {
      return UnitPriceInfoMoney;
   }
   private Money UnitPriceInfoMoney = null;

   /**
    *
    * @param s Money
    */

   public void setListPriceInfo(Money s)
   {
      // Same rules as setUnitPriceInfo: null or a non-MoneyImpl value fails only when marshalled.
      ListPriceInfoMoney = s;
   }

   /**
    *
    * @return Money
    */

   public Money getListPriceInfo()
   {
      return ListPriceInfoMoney;
   }
   private Money ListPriceInfoMoney = null;

   /**
    *
    * @param s double
    */

   public void setPriceModifier(double s)
   {
      // Primitive with default 0.0; it is always written, since there is no unset state.
      PriceModifierdouble = s;
   }

   /**
    *
    * @return double
    */

   public double getPriceModifier()
   {
      return PriceModifierdouble;
   }
   private double PriceModifierdouble = 0.0;

   /* ----------------------------------------------------------
    Serialize to a Writer class
    ------------------------------------------------------------ */

   public void toStream(java.io.Writer w)
           throws java.io.IOException, ConstraintViolationException
   {

      // A fresh document per call, because this path reads the element from the document's own
      // field.
      PricingDataDocument pd = new PricingDataDocument(this);

      pd.toStream(w);
   }

   /**
    * Use the marshalling class for Document type to handle part and package the
    * object into a document for serialization in the future.
    */

   public MarshalDocument getMarshalDocument()
   {
      // One instance shared by all PricingDataImpl objects; it holds no element, so callers pass
      // the element to acceptVisitor.
      if (mdoc == null)
      {
         mdoc = new PricingDataDocument();
      }
      return (MarshalDocument) mdoc;
   }


   /* -----------------------------------------------
    Namespace list
    -----------------------------------------------*/

   protected Vector _nsVector = null;
   protected String _defaultNS = null;
   protected String _piUrn = null;

   /**
    * The vector is created on first add; duplicates are kept in insertion order.
    */
   public void addToNamespaceList(Object d)
   {

      if (_nsVector == null)
      {
         _nsVector = new java.util.Vector();
      }
      _nsVector.addElement(d);

   }

   public void setDefaultNamespace(String ns)
   {

      _defaultNS = ns;
   }

   /**
    * A non-null value here replaces the URN in beginDocument when the document is written.
    */
   public void setPIUrn(String s)
   {

      _piUrn = s;
   }

   /**
    * Returns the field itself, not a copy; null until the first addToNamespaceList.
    */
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

   /** **************

    Constructors

    ******************* */

   /**
    * Field ordinary constructor
    */

   public PricingDataImpl()
   {

      // Each instance gets a newly created Uuid as its identity.
      super(PricingData.DOC_TYPE, Uuid.create());

      /* Set the attributes and elements object */

      setLocalType("PricingData");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new PricingDataAttributesImpl();
   }

   /**
    * Field extra constructor fot situations where we need to pass in
    * a diferent document name to the default constructor.
    *
    * @param doc_type QName
    * @param _identity Identity
    */

   public PricingDataImpl(QName doc_type, Identity _identity)
   {

      // Caller supplies both document type and identity; the rest matches the default constructor.
      super(doc_type, _identity);

      /* Set the attributes and elements object */

      setLocalType("PricingData");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new PricingDataAttributesImpl();

   }

   /**
    * Field main constructor
    *
    * @param doc_type QName
    * @param identity Identity
    */

   public PricingDataImpl(QName doc_type,
                          Identity identity,
                          PricingTypeOptions PricingTypeOptions0,
                          Money UnitPriceInfoMoney,
                          Money ListPriceInfoMoney,
                          double PriceModifierdouble)
           throws ConstraintViolationException
   {

      // The setters below do no checks, so null values are stored and fail only at marshalling.
      super(doc_type, identity);

      setLocalType("PricingData");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new PricingDataAttributesImpl();

      /* Simple */

      setPricingType(PricingTypeOptions0);


      /* Complex */

      setUnitPriceInfo(UnitPriceInfoMoney);


      /* Complex */

      setListPriceInfo(ListPriceInfoMoney);


      /* Simple */

      setPriceModifier(PriceModifierdouble);
   }

}
