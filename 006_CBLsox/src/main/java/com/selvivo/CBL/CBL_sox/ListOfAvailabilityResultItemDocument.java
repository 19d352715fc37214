package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;

/**
 * The class is the concrete implementation of the
 * com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument
 * abstract class.
 */
public class ListOfAvailabilityResultItemDocument extends MarshalDocument
{
   /** The data that this wrapper is marshalling*/
   private ListOfAvailabilityResultItem obj;


   /**
    * Stays null unless the two-argument constructor sets it. It is handed to the visitor as the
    * element's instance name.
    */
   private String instanceName = null;

   public String getInstanceName()
   {
      return instanceName;
   }

   /**
    * Marshals the document in obj into the underlying output stream.
    * @param osw The output stream to marshall to.
    * @exception IOException thrown by Marshalling.
    * @exception ConstraintViolationException thrown if marshalling
    * in space element names check occurred.
    */
   public void toStream(java.io.Writer osw) throws IOException, ConstraintViolationException
   {
      // The namespace pass must run before beginDocument, because beginDocument takes the
      // collected namespaces up front.
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor( ns_visitor, obj, getInstanceName());
      MarshalVisitor v = new Marshaller(osw);
      // A processing-instruction URN set on the element takes precedence over its own URN. Here
      // obj must be a non-null ListOfAvailabilityResultItemImpl.
      if (((ListOfAvailabilityResultItemImpl)obj).getPIUrn() != null)
      {
         v.beginDocument(((ListOfAvailabilityResultItemImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
      }
      else
      {
         v.beginDocument(((ListOfAvailabilityResultItemImpl)obj).getURN(), ns_visitor.getNamespaces());
      }
      acceptVisitor(v, obj, getInstanceName());
   }

   /**
    * Marshals the parameter instance.
    * @param osw The output stream to marshall to.
    * @param obj the document to marshall
    */
   public void toStream(java.io.Writer osw,
      ListOfAvailabilityResultItem obj) throws IOException, ConstraintViolationException
   {

      // Uses the obj argument rather than the field and issues no beginDocument call. The second
      // pass sends null as the instance name.
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor( ns_visitor, obj, getInstanceName());
      MarshalVisitor v = new Marshaller(osw);
      acceptVisitor(v, obj, null);
   }

   /**
    * This method is the method called by the XDK to perform the marshalling
    * handling of this document.
    * @param v       MarshalVisitor.
    * @param eobj    ElementType.
    * @exception IOException thrown by visitor object.
    * @exception ConstraintViolationException thrown by visitor object.
    */
   public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName) throws IOException, ConstraintViolationException
   {
      // A null element writes nothing.
      if (eobj == null)
      return;

      ListOfAvailabilityResultItem obj = (ListOfAvailabilityResultItem) eobj;

      // The element is visited with code 2 before its attributes (4) and children, and with code 3
      // after them. Keep this order.
      v.visit(
         (ListOfAvailabilityResultItemImpl) obj, instanceName, 2);

      v.visit(
         (ListOfAvailabilityResultItemAttributesImpl) obj.getListOfAvailabilityResultItemAttributes(), null, 4);

      {
         AvailabilityResultItem _tmp[] = obj.getAvailabilityResultItem();
         // A null child array is an error, but an empty array simply writes no children.
         if ( _tmp != null)
         {
         for (int i=0; i<_tmp.length; i++)
         {
           // Null entries are skipped. Each child is written by the marshal document of its own
           // type.
           if ( _tmp[i] != null)
           {
             ((AvailabilityResultItemImpl) obj.getAvailabilityResultItem()[i]).getMarshalDocument().acceptVisitor(v, _tmp[i], null);
           }
         }
         }
         else
         {
            throw new EventNotDefinedException("getAvailabilityResultItem: Required value is null", "getAvailabilityResultItem");
         }
      }
      v.visit((ListOfAvailabilityResultItemImpl) obj, instanceName, 3);
   }

   /**
    * No-argument constructor; the data to marshal is left unset.
    */
   public ListOfAvailabilityResultItemDocument()
   {
      obj = null;
   }

   /**
    * Primary constructor for marshalling to an underlying
    * output stream.
    * @param obj the data to marshal.
    */


   public ListOfAvailabilityResultItemDocument(
      ListOfAvailabilityResultItem obj)
   {
      this.obj = obj;
   }

   /**
    * Primary constructor for marshalling to an underlying
    * output stream.
    * @param obj the data to marshal.
    */
   public ListOfAvailabilityResultItemDocument(
      ListOfAvailabilityResultItem obj, String nm)
   {
      this.obj = obj;
      instanceName = nm;
   }


}
