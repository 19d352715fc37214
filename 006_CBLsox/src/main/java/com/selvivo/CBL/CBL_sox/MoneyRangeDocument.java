/*
 * Writes a MoneyRange element by walking it twice. The first walk uses a NamespaceImportMarshaller
 * only to collect namespaces. The second walk writes through a Marshaller; toStream(Writer) first
 * opens that Marshaller with beginDocument, using the element's PI URN when set and its URN
 * otherwise. acceptVisitor defines the walk itself: the element, then its attributes, then the
 * element again.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class MoneyRangeDocument extends RangeDocument
{
  private MoneyRange obj;
  private String instanceName = null;

  public String getInstanceName() { return instanceName; }

  public void toStream(Writer osw) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    this.acceptVisitor( ns_visitor, obj, getInstanceName() );
    MarshalVisitor visitor = new Marshaller(osw);
    // A set PI URN takes precedence over the element's own URN; the cast requires obj to be a
    // MoneyRangeImpl.
    if (((MoneyRangeImpl)obj).getPIUrn() != null)
      visitor.beginDocument(((MoneyRangeImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
    else
      visitor.beginDocument(((MoneyRangeImpl)obj).getURN(), ns_visitor.getNamespaces());
    this.acceptVisitor(visitor, obj, getInstanceName());
  }
  /**
   * Works on the argument, which shadows the bound field, and calls no beginDocument; the writing
   * walk passes a null instance name.
   */
  public void toStream(Writer osw, MoneyRange obj) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
    NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
    this.acceptVisitor( ns_visitor, obj, getInstanceName() );
    MarshalVisitor visitor = new Marshaller(osw);
    this.acceptVisitor(visitor, obj, null);
  }
  public void acceptVisitor(MarshalVisitor visitor, com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType element, String instanceName ) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
    if(element==null)
        return;
    MoneyRange obj = (MoneyRange) element;

    // Visit codes 2, 4 and 3 run in this order; the casts require the Impl classes, so any other
    // MoneyRange implementation fails with ClassCastException.
    visitor.visit((MoneyRangeImpl)obj, instanceName, 2 );

    visitor.visit((MoneyRangeAttributesImpl)obj.getMoneyRangeAttributes()
      , null, 4 );

    visitor.visit((MoneyRangeImpl)obj, instanceName, 3 );
  }
  public MoneyRangeDocument()
  {
    obj = null;
  }
  public MoneyRangeDocument(MoneyRange obj)
  {
    this.obj = obj;
  }
  public MoneyRangeDocument(MoneyRange obj, String instanceName)
  {
    this.obj = obj;
    this.instanceName = instanceName;
  }
}
