/*
 * Serializes a whole product catalog. toStream first runs a namespace-collecting pass, then opens
 * the document on the writer with the gathered namespaces and with the processing-instruction URN
 * or element URN. It then walks the tree again with a Marshaller. acceptVisitor visits the root,
 * its attributes, the required header and the optional action list, delegating each child to the
 * marshal document its implementation returns.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class ProductCatalogDocument extends MarshalDocument
{
  private ProductCatalog obj = null;
  private String instanceName = null;

  public String getInstanceName()
  {
    return instanceName;
  }

  public void toStream(Writer osw) throws IOException, ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());

    MarshalVisitor v = (MarshalVisitor)(new Marshaller(osw));
    if((((ProductCatalogImpl) obj).getPIUrn()!= null))
    {
    	v.beginDocument(((ProductCatalogImpl) obj).getPIUrn(), ns_visitor.getNamespaces());
    }
    else
    	v.beginDocument(((ProductCatalogImpl) obj).getURN(), ns_visitor.getNamespaces());
    acceptVisitor(v, obj, getInstanceName());
  }

  /**
   * Writes the given catalog with no beginDocument call and a null instance name; the collected
   * namespaces are not passed on.
   */
  public void toStream(Writer osw, ProductCatalog obj) throws IOException, ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, obj, getInstanceName());

    MarshalVisitor v = (MarshalVisitor)(new Marshaller(osw));
    acceptVisitor(v, obj, null);
  }

  /**
   * A null element writes nothing. The root is visited with 2 first and 3 last, bracketing its
   * attributes (visited with 4) and its children.
   */
  public void acceptVisitor(MarshalVisitor v,
                ElementType eobj, String instanceName) throws IOException, ConstraintViolationException
  {
    if(eobj == null)
      return;
    ProductCatalog obj = (ProductCatalog) eobj;
    v.visit((ProductCatalogImpl) obj, instanceName, 2);
    v.visit( (ProductCatalogAttributesImpl) obj.getProductCatalogAttributes(), null, 4);

    // A missing header throws EventNotDefinedException after the root's opening visit, leaving
    // partial output on the writer.
    if( (ProdCatHdrImpl)obj.getProdCatHdr() != null)
	{
     	((ProdCatHdrImpl)obj.getProdCatHdr()).getMarshalDocument().
                              acceptVisitor(v, obj.getProdCatHdr(), null);
    }
    else
    {
		throw new EventNotDefinedException("getProdCatHdr: Required value is null", 
                     "getProdCatHdr");
    }

    // The action list is optional and is skipped when null.
    if( (ListOfProdCatActionImpl)obj.getListOfProdCatAction() != null)
	{
     	((ListOfProdCatActionImpl)obj.getListOfProdCatAction()).getMarshalDocument().
                              acceptVisitor(v, obj.getListOfProdCatAction(), null);
    }

    v.visit((ProductCatalogImpl) obj, instanceName, 3);
  }

  public ProductCatalogDocument()
  {
    this.obj = null;
  }

  public ProductCatalogDocument(ProductCatalog obj)
  {
    this.obj = obj;
  }

  public ProductCatalogDocument(ProductCatalog obj, String name)
  {
    this.obj = obj;
    this.instanceName = name;
  }
}
