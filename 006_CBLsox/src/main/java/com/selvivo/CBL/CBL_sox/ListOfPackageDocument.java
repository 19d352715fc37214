/*
 * Writes a ListOfPackage element tree as a document in two passes over acceptVisitor: a
 * NamespaceImportMarshaller pass gathers namespaces, then a Marshaller pass opens the document
 * with them and writes the element. Each visit emits the element begin, its attributes, every
 * non-null Package child through that child's shared MarshalDocument, and the element end.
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
 * Soxt java class file for: ListOfPackageDocument
 */
public class ListOfPackageDocument extends MarshalDocument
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

    // Namespaces must be known before beginDocument, so this pass comes before any writing.
    acceptVisitor(ns_visitor, obj, getInstanceName());
    v = new Marshaller(osw);
    // A set PI URN wins; for an element with none, the URN fixed by ListOfPackageImpl's
    // constructors opens the document.
    if (((ListOfPackageImpl)obj).getPIUrn() != null)
    {
      v.beginDocument(((ListOfPackageImpl)obj).getPIUrn(),
        ns_visitor.getNamespaces());
    }
    else
    {
      v.beginDocument(((ListOfPackageImpl)obj).getURN(),
        ns_visitor.getNamespaces());
    }
    acceptVisitor(v, obj, getInstanceName());
  }

  /**
   * Writes no document header, and the element's begin and end carry a null instance name.
   */
  public void toStream(Writer osw, ListOfPackage obj)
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
    // A null element writes nothing, neither a begin nor an end.
    if (eobj == null)
    {
      return;
    }
    // Casts to the Impl classes, so other implementations of ListOfPackage throw
    // ClassCastException.
    ListOfPackage obj = (ListOfPackage)eobj;
    // 2 = element begin, 4 = attributes, 3 = element end
    v.visit((ListOfPackageImpl)obj, instanceName, 2);
    v.visit((ListOfPackageAttributesImpl)obj.getListOfPackageAttributes(), null,
      4);
    Package[] packages = obj.getPackage();
    // A null array throws EventNotDefinedException after the begin and attribute visits; for an
    // array of two with entry 1 null, only entry 0 is written.
    if (packages != null)
    {
      for (int i = 0; i < packages.length; i++)
      {
        if (packages[i] != null)
        {
          ( (PackageImpl)obj.getPackage()[i]).getMarshalDocument().
            acceptVisitor(v, packages[i], null);
        }
      }
    }
    else
    {
      throw new EventNotDefinedException(
        "getPackage: Required value is null", "getPackage");
    }
    v.visit((ListOfPackageImpl)obj, instanceName, 3);
  }

  private ListOfPackage obj;
  private String instanceName = null;

  public ListOfPackageDocument()
  {
    obj = null;
  }

  public ListOfPackageDocument(ListOfPackage obj)
  {
    this.obj = obj;
  }

  public ListOfPackageDocument(ListOfPackage obj, String nm)
  {
    this.obj = obj;
    instanceName = nm;
  }
}
