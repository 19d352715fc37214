/*
 * Serializes a PricingData element by running visitors over it in schema order. toStream works in
 * two passes: a NamespaceImportMarshaller first gathers namespace declarations, then a Marshaller
 * begins the document with them and writes the content. acceptVisitor visits the element, its
 * attributes, PricingType, UnitPriceInfo, ListPriceInfo and PriceModifier, then visits the element
 * again. Money children go through their own marshal documents, and a missing required child
 * throws EventNotDefinedException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/** *********

 Document class

 ************* */

public class PricingDataDocument extends MarshalDocument
{

   /**
    * The element written by toStream(Writer); only the constructors set it.
    */
   private PricingData obj;

   /**
    * The name passed to the visitors for the outer element; it is null unless the two-argument
    * constructor supplied one.
    */
   private String instanceName = null;

   public String getInstanceName()
   {

      return instanceName;
   }

   public void toStream(java.io.Writer osw) throws java.io.IOException,
           ConstraintViolationException     {

      /**
       * Parse the tree to collect namespace definitions
       */

      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

      // This pass only collects namespaces, and beginDocument below needs them, so it must run
      // before the Marshaller writes anything.
      acceptVisitor(ns_visitor, obj, getInstanceName());

      /**
       * Begin the document in a new <code>Marshaller</code> instance.
       */

      MarshalVisitor v = new Marshaller(osw);

      /* Prefer the processing-instruction URN when one is set */

      if(((PricingDataImpl)obj).getPIUrn() != null)

         v.beginDocument(((PricingDataImpl)obj).getPIUrn(),
                 ns_visitor.getNamespaces());
      else
         v.beginDocument(((PricingDataImpl)obj).getURN(), ns_visitor.getNamespaces());


      // The second pass sends the same visit sequence to the Marshaller and writes the content
      // after the document header.
      acceptVisitor(v, obj, getInstanceName());
   }

   /* *************************************

   Alternative entry point for the above; writes
   the given object without beginning a document
   ****************************************** */

   public void toStream(java.io.Writer osw, PricingData obj) throws java.io.IOException, ConstraintViolationException
   {

      /**
       * Parse the tree to collect namespace definitions
       */

      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

      acceptVisitor(ns_visitor, obj, getInstanceName());

      MarshalVisitor v = new Marshaller(osw);

      // Writes the given element without calling beginDocument and passes a null name for the
      // outer element.
      acceptVisitor(v, obj, null);
   }


   /**
    * Required children are checked in nested order: PricingType, then UnitPriceInfo, then
    * ListPriceInfo. The first missing one throws, but the element and attribute visits have
    * already reached the visitor by then.
    */
   public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
           throws java.io.IOException, ConstraintViolationException
   {
      // A null element produces no visits and no exception.
      if (eobj == null)
      {
         return;
      }

      // The element must be a PricingData, and the visit below casts it further to
      // PricingDataImpl, so any other implementation fails with ClassCastException.
      PricingData obj = (PricingData)eobj;

      /* Start visit to class and superclass */

      v.visit((PricingDataImpl)obj, instanceName, 2);

      // The attribute set is cast to PricingDataAttributesImpl, which holds because the
      // PricingDataImpl constructors install that class.
      v.visit((PricingDataAttributesImpl)obj.getPricingDataAttributes(), null, 4);

      if (obj.getPricingType() != null)
      {
         /* Simple type */

         v.visit(obj.getPricingType(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PricingType", 1);
         // UnitPriceInfo is written through its MoneyImpl marshal document under its qualified
         // element name, right after PricingType.
         if (((MoneyImpl)obj.getUnitPriceInfo()) != null)
         {
            /* Class */

            /* Generate the marshall document or subdocument for the class */

            ((MoneyImpl)obj.getUnitPriceInfo()).getMarshalDocument().acceptVisitor(v, obj.getUnitPriceInfo(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^UnitPriceInfo");

            // ListPriceInfo follows UnitPriceInfo. PriceModifier is a primitive double, so it is
            // always visited, with 0.0 if it was never set.
            if (((MoneyImpl)obj.getListPriceInfo()) != null)
            {
               /* Class */

               /* Generate the marshall document or subdocument for the class */

               ((MoneyImpl)obj.getListPriceInfo()).getMarshalDocument().acceptVisitor(v, obj.getListPriceInfo(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ListPriceInfo");

               /* Simple */

               v.visit(obj.getPriceModifier(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceModifier", 1);

               /* End the supertype */

               v.visit((PricingDataImpl)obj, instanceName, 3);
            }
            else
            {
               // Thrown after PricingType and UnitPriceInfo were already visited, so a Marshaller
               // may have written partial output.
               throw new EventNotDefinedException("getListPriceInfo: Required value is null", "getListPriceInfo");
            }
         }
         else
         {
            // Thrown after the PricingType visit, so any earlier output stays written.
            throw new EventNotDefinedException("getUnitPriceInfo: Required value is null", "getUnitPriceInfo");
         }
      }
      else
      {
         throw new EventNotDefinedException("getPricingType: Required value is null", "getPricingType");
      }
   }


   /** ************

    Constructors

    *************** */

   public PricingDataDocument()
   {

      obj = null;
   }

   public PricingDataDocument(PricingData obj)
   {

      this.obj = obj;
   }

   /**
    * Use this constructor when the outer element needs a name other than null.
    */
   public PricingDataDocument(PricingData obj, String nm)
   {

      this.obj = obj;
      this.instanceName = nm;

   }


}
