/*
 * Writes a ListOfPackageType through a MarshalVisitor. toStream runs the same traversal twice:
 * first with a NamespaceImportMarshaller to gather namespaces, then with a Marshaller on the
 * writer once beginDocument has received those namespaces. acceptVisitor emits the enter visit,
 * then the attributes, then each non-null PackageType through that child's own marshal document,
 * then the end visit. It works on its argument rather than the field, so the shared instance from
 * ListOfPackageTypeImpl.getMarshalDocument needs no stored element.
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

/** ListOfPackageType
 *
 */

public class ListOfPackageTypeDocument extends MarshalDocument
{

  private ListOfPackageType obj;
  /**
   * Stays null unless the two-argument constructor sets it; it is passed as the instance name on
   * the enter and end visits.
   */
  private String instanceName = null;

  /**
   * Returns the instance name.
   */

  public String getInstanceName()
  {
    return this.instanceName;
  }

  /**
   * To stream document using given output stream writer
   */

  public void toStream(Writer osw)
  throws IOException, ConstraintViolationException
  {

    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, this.obj, this.getInstanceName());

    MarshalVisitor v = new Marshaller(osw);

    // A URN set through setPIUrn takes precedence over getURN(). If obj is null, the namespace
    // pass above returns at once and this cast call throws NullPointerException.
    if( ((ListOfPackageTypeImpl)this.obj).getPIUrn() != null )
    {
      v.beginDocument(((ListOfPackageTypeImpl)this.obj).getPIUrn(), ns_visitor.getNamespaces());
    }
    else
    {
      v.beginDocument(((ListOfPackageTypeImpl)this.obj).getURN(), ns_visitor.getNamespaces());
    }

    acceptVisitor(v, this.obj, this.getInstanceName());
  }

  /**
   * To stream document using given output stream writer
   */

  public void toStream(Writer osw, ListOfPackageType doc)
  throws IOException, ConstraintViolationException
  {

    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, doc, this.getInstanceName());

    MarshalVisitor v = new Marshaller(osw);

    // Unlike toStream(Writer), this makes no beginDocument call and visits doc without an instance
    // name.
    acceptVisitor(v, (ElementType) doc, null);
  }

  /**
  * accept the visitor for the object
  */
  public void acceptVisitor(MarshalVisitor v,
      ElementType eobj,
                              String instanceName)
  throws IOException, ConstraintViolationException
  {

    if (eobj == null) {
      return;
    }

    ListOfPackageType obj = (ListOfPackageType)eobj;

    // 2 = enter element
    v.visit((ListOfPackageTypeImpl)obj, instanceName, 2) ;

    // 4 = attribute list
    v.visit((ListOfPackageTypeAttributesImpl)obj.getListOfPackageTypeAttributes(), null, 4) ;

    // PackageType
    PackageType[] packageTypes = obj.getPackageType();

    // Example: for an array of three whose index 1 is null, children 0 and 2 are visited and then
    // the end visit follows. An empty array emits only the enter, attribute and end visits.
    if(packageTypes != null) {
    for (int i = 0; i < packageTypes.length; i++) {
      if(packageTypes[i] != null){
        ((PackageTypeImpl)obj.getPackageType()[i]).getMarshalDocument().acceptVisitor(v, packageTypes[i], null);
      }
    }

      // 3 = element end
      v.visit((ListOfPackageTypeImpl)obj, instanceName, 3);

    }else
    {
      // The enter and attribute visits have already reached the visitor by this point, and no end
      // visit follows them.
      throw new EventNotDefinedException("getPackageType: Required value is null", "getPackageType");
    }
  }

  public ListOfPackageTypeDocument()
  {
    obj = null;
  }

  public ListOfPackageTypeDocument(ListOfPackageType obj)
  {
    this.obj = obj;
  }

  public ListOfPackageTypeDocument(ListOfPackageType obj, String nm)
  {
    this.obj = obj;
    this.instanceName = nm;
  }
}
