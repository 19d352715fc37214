/*
 * Writes a ListOfOrderStatusItemResult element tree as a document. toStream(Writer) walks the tree
 * twice with acceptVisitor: first with a NamespaceImportMarshaller to collect namespaces, then
 * with a Marshaller that opens the document using those namespaces and writes the element.
 * acceptVisitor emits the element's begin, its attributes, each child item through that item's own
 * shared MarshalDocument, and the end, so nested elements are written recursively.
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

/**
 * Soxt java class file for: ListOfOrderStatusItemResultDocument
 */
public class ListOfOrderStatusItemResultDocument extends MarshalDocument
{
  public String getInstanceName()
  {
    return instanceName;
  }

  public void toStream(Writer osw)
    throws IOException, ConstraintViolationException
  {
    MarshalVisitor v;
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

    // The namespace pass runs before any output so that beginDocument can declare every namespace
    // the tree uses.
    acceptVisitor(ns_visitor, obj, getInstanceName());
    v = new Marshaller(osw);
    // A processing-instruction URN set with setPIUrn takes precedence; otherwise the element's URN
    // opens the document.
    if (((ListOfOrderStatusItemResultImpl)obj).getPIUrn() != null)
    {
      v.beginDocument(((ListOfOrderStatusItemResultImpl)obj).getPIUrn(),
        ns_visitor.getNamespaces());
    }
    else
    {
      v.beginDocument(((ListOfOrderStatusItemResultImpl)obj).getURN(),
        ns_visitor.getNamespaces());
    }
    acceptVisitor(v, obj, getInstanceName());
  }

  /**
   * Unlike toStream(Writer), this overload calls no beginDocument, so only the element itself is
   * written, with a null instance name.
   */
  public void toStream(Writer osw, ListOfOrderStatusItemResult obj)
    throws IOException, ConstraintViolationException
  {
    MarshalVisitor v;
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

    acceptVisitor(ns_visitor, obj, getInstanceName());
    v = new Marshaller(osw);
    acceptVisitor(v, obj, null);
  }

  public void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
    throws IOException, ConstraintViolationException
  {
    // A null element writes nothing; the loop below also skips null items before calling their
    // documents.
    if (eobj == null)
    {
      return;
    }
    // These casts require the Impl classes, so another implementation of the interfaces throws
    // ClassCastException.
    ListOfOrderStatusItemResult obj = (ListOfOrderStatusItemResult)eobj;
    // 2 = element begin, 4 = attributes, 3 = element end
    v.visit((ListOfOrderStatusItemResultImpl)obj, instanceName, 2);
    v.visit((ListOfOrderStatusItemResultAttributesImpl)obj.
      getListOfOrderStatusItemResultAttributes(), null, 4);
    OrderStatusItemResult[] items = obj.getOrderStatusItemResult();
    // A null item array throws EventNotDefinedException, while an empty one writes just the begin,
    // the attributes and the end.
    if (items != null)
    {
      for (int i = 0; i < items.length; i++)
      {
        if (items[i] != null)
        {
          ((OrderStatusItemResultImpl)obj.getOrderStatusItemResult()[i]).
            getMarshalDocument().acceptVisitor(v, items[i], null);
        }
      }
    }
    else
    {
      throw new EventNotDefinedException(
        "getOrderStatusItemResult: Required value is null",
        "getOrderStatusItemResult");
    }
    v.visit((ListOfOrderStatusItemResultImpl)obj, instanceName, 3);
  }

  private ListOfOrderStatusItemResult obj;
  private String instanceName = null;

  public ListOfOrderStatusItemResultDocument()
  {
    obj = null;
  }

  public ListOfOrderStatusItemResultDocument(ListOfOrderStatusItemResult obj)
  {
    this.obj = obj;
  }

  public ListOfOrderStatusItemResultDocument(ListOfOrderStatusItemResult obj, String nm)
  {
    this.obj = obj;
    instanceName = nm;
  }
}
