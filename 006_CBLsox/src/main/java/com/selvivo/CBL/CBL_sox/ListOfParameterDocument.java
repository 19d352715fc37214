/*
 * Writes a ListOfParameter through a MarshalVisitor. toStream traverses twice: first with a
 * NamespaceImportMarshaller to collect namespaces, then with a Marshaller once beginDocument has
 * run. acceptVisitor emits the enter visit, then the attributes, then one simple element per
 * non-null Parameter string, then the end visit. It works on its argument, so the shared instance
 * from ListOfParameterImpl.getMarshalDocument needs no stored element.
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

/** ListOfParameter
 *
 */

public class ListOfParameterDocument extends MarshalDocument
{

  private ListOfParameter obj;
  /**
   * Set only by the two-argument constructor; ListOfParameterImpl.toStream uses the one-argument
   * form, so it stays null on that path.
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

    // A URN set via setPIUrn wins over getURN(). With obj null, the namespace pass returns early
    // and this call throws NullPointerException.
    if( ((ListOfParameterImpl)this.obj).getPIUrn() != null )
    {
      v.beginDocument(((ListOfParameterImpl)this.obj).getPIUrn(), ns_visitor.getNamespaces());
    }
    else
    {
      v.beginDocument(((ListOfParameterImpl)this.obj).getURN(), ns_visitor.getNamespaces());
    }

    acceptVisitor(v, this.obj, this.getInstanceName());
  }

  /**
   * To stream document using given output stream writer
   */

  public void toStream(Writer osw, ListOfParameter doc)
  throws IOException, ConstraintViolationException
  {

    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    acceptVisitor(ns_visitor, doc, this.getInstanceName());

    MarshalVisitor v = new Marshaller(osw);

    // No beginDocument call precedes this visit, and the instance name is not passed on.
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

    ListOfParameter obj = (ListOfParameter)eobj;

    // 2 = enter element
    v.visit((ListOfParameterImpl)obj, instanceName, 2) ;

    // 4 = attribute list
    v.visit((ListOfParameterAttributesImpl)obj.getListOfParameterAttributes(), null, 4) ;
    // Parameter

    String[] parameters = obj.getParameter();

    // Strings are visited directly with code 1 and a fixed qualified name, not through a child
    // document. For {"a", null, "b"}, two simple elements are written before the end visit.
    if(parameters != null) {
      for (int i = 0; i < parameters.length; i++) {
        if(parameters[i] != null){
          // 1 = simple element
          v.visit(parameters[i], "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^Parameter", 1);
        }
      }
      // 3 = element end
      v.visit((ListOfParameterImpl)obj, instanceName, 3);

    }else

    {
      // Thrown after the enter and attribute visits were already emitted, with no end visit after
      // them.
      throw new EventNotDefinedException("obj.getParameter: Required value is null", "obj.getParameter");
    }
  }

  public ListOfParameterDocument()
  {
    obj = null;
  }

  public ListOfParameterDocument(ListOfParameter obj)
  {
    this.obj = obj;
  }

  public ListOfParameterDocument(ListOfParameter obj, String nm)
  {
    this.obj = obj;
    this.instanceName = nm;
  }
}
