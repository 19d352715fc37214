/*
 * Writes an OrderResponseDetail element tree to a Writer through visitor-based marshalling.
 * toStream makes two passes with acceptVisitor: first a NamespaceImportMarshaller collects
 * namespaces, then a Marshaller emits the content after beginDocument has received those
 * namespaces. acceptVisitor visits the element with code 2, then its attributes, then each child
 * in a fixed order, and finally the element again with code 3. Complex children are handed to
 * their own marshal documents. A null BaseItemDetail or BuyerExpectedUnitPrice aborts the walk
 * with EventNotDefinedException.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class OrderResponseDetailDocument extends OrderDetailDocument
{

  /**
   * Element written by toStream(Writer). It is set only through the constructors and is null after
   * the no-argument one.
   */
  private OrderResponseDetail obj;

  /**
   * Name given to the top-level visit. It stays null unless the two-argument constructor supplied
   * one.
   */
  private String instanceName = null;

  public String getInstanceName()
    {
      return instanceName;
    }

  public void toStream(Writer osw)
       throws IOException, ConstraintViolationException
    {
      // The namespace pass must finish first, because its result is handed to beginDocument before
      // any content is written.
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, obj, getInstanceName());
      MarshalVisitor v=new Marshaller(osw);
     
      // A processing-instruction URN, when one was set on the element, takes precedence over the
      // element's own URN for opening the document.
      if(((OrderResponseDetailImpl) obj).getPIUrn() != null)
          v.beginDocument(((OrderResponseDetailImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
      else
          v.beginDocument(((OrderResponseDetailImpl) obj).getURN(), ns_visitor.getNamespaces());
      acceptVisitor(v, obj, getInstanceName());
    }

  /**
   * Marshals the given element instead of the stored one, never calls beginDocument, and uses a
   * null instance name for the content pass.
   */
  public void toStream(Writer osw, OrderResponseDetail obj)
       throws IOException, ConstraintViolationException
    {
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      acceptVisitor(ns_visitor, obj, getInstanceName());
      MarshalVisitor v=new Marshaller(osw);
      acceptVisitor(v, obj, null);
    }

  public void acceptVisitor(MarshalVisitor v, ElementType element, String instanceName)
       throws IOException, ConstraintViolationException
    {
      // A null element writes nothing and returns quietly.
      if (element == null)
        return;
      // The casts below require an OrderResponseDetailImpl whose attributes are an
      // OrderResponseDetailAttributesImpl; any other type throws ClassCastException.
      OrderResponseDetail obj = (OrderResponseDetail)element;

      v.visit(((OrderResponseDetailImpl)obj),instanceName,2);

      v.visit(((OrderResponseDetailAttributesImpl)obj.getOrderResponseDetailAttributes()),null,4);

      // This check runs after the opening visit and the attributes have already gone to the
      // visitor, so a failure here leaves partial output.
      if(((OrderDetail)obj).getBaseItemDetail()==null)
        throw new EventNotDefinedException("getBaseItemDetail: Required value is null",
          "getBaseItemDetail");
      ((BaseItemDetailImpl)((OrderDetail)obj).getBaseItemDetail()).getMarshalDocument().acceptVisitor(v,((OrderDetail)obj).getBaseItemDetail(),null);

      // Optional string and date children are written only when non-null, each under its qualified
      // schema name.
      if(((OrderDetail)obj).getSpecialHandlingNote() != null)
        v.visit(((OrderDetail)obj).getSpecialHandlingNote(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SpecialHandlingNote", 1);

      if(((OrderDetail)obj).getGeneralNote() != null)
        v.visit(((OrderDetail)obj).getGeneralNote(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^GeneralNote", 1);

      if(((OrderDetail)obj).getRequestedDeliveryDate() != null)
        v.visit(((OrderDetail)obj).getRequestedDeliveryDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^RequestedDeliveryDate", 1);

      if(((OrderDetail)obj).getShipByDate() != null)
        v.visit(((OrderDetail)obj).getShipByDate(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ShipByDate", 1);

      if(((OrderDetail)obj).getTax()!=null)
        ((TaxImpl)((OrderDetail)obj).getTax()).getMarshalDocument().acceptVisitor(v,((OrderDetail)obj).getTax(),null);

      if(((OrderDetail)obj).getListOfAllowOrCharge()!=null)
        ((ListOfAllowOrChargeImpl)((OrderDetail)obj).getListOfAllowOrCharge()).getMarshalDocument().acceptVisitor(v,((OrderDetail)obj).getListOfAllowOrCharge(),null);

      // This is a required child, like BaseItemDetail; it is written under the
      // BuyerExpectedUnitPrice name.
      if(((OrderDetail)obj).getBuyerExpectedUnitPrice()==null)
        throw new EventNotDefinedException("getBuyerExpectedUnitPrice: Required value is null",
          "getBuyerExpectedUnitPrice");
      ((PriceImpl)((OrderDetail)obj).getBuyerExpectedUnitPrice()).getMarshalDocument().acceptVisitor(v,((OrderDetail)obj).getBuyerExpectedUnitPrice(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^BuyerExpectedUnitPrice");

      if(((OrderDetail)obj).getOrderDetailAttachment()!=null)
        ((ListOfAttachmentImpl)((OrderDetail)obj).getOrderDetailAttachment()).getMarshalDocument().acceptVisitor(v,((OrderDetail)obj).getOrderDetailAttachment(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^OrderDetailAttachment");

      // The response-specific children follow all of the inherited OrderDetail children.
      if(obj.getVarianceQuantity()!=null)
        ((VarianceQuantityImpl)obj.getVarianceQuantity()).getMarshalDocument().acceptVisitor(v,obj.getVarianceQuantity(),null);

      if(obj.getSupplierExpectedUnitPrice()!=null)
        ((PriceImpl)obj.getSupplierExpectedUnitPrice()).getMarshalDocument().acceptVisitor(v,obj.getSupplierExpectedUnitPrice(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierExpectedUnitPrice");

      if(obj.getPriceErrorInfo()!=null)
        ((ErrorInfoImpl)obj.getPriceErrorInfo()).getMarshalDocument().acceptVisitor(v,obj.getPriceErrorInfo(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceErrorInfo");

      if(obj.getAvailabilityErrorInfo()!=null)
        ((ErrorInfoImpl)obj.getAvailabilityErrorInfo()).getMarshalDocument().acceptVisitor(v,obj.getAvailabilityErrorInfo(),"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^AvailabilityErrorInfo");

      // The closing visit with code 3 is a separate statement on this line. It is not governed by
      // the supplier-note check, so it always runs.
      if(obj.getSupplierNote() != null)
        v.visit(obj.getSupplierNote(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^SupplierNote", 1);      v.visit(((OrderResponseDetailImpl)obj),instanceName,3);

    }

  public OrderResponseDetailDocument()
    {
      this.obj = null;
    }

  public OrderResponseDetailDocument(OrderResponseDetail obj)
    {
      this.obj = obj;
    }

  public OrderResponseDetailDocument(OrderResponseDetail obj, String name)
    {
      this.obj = obj;
      instanceName = name;
    }
}
