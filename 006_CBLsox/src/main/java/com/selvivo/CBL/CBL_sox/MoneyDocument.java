/*
 * Serialises a Money element as a document using marshal visitors. The one-argument toStream first
 * walks the element with a NamespaceImportMarshaller to gather namespaces. It then begins the
 * document with those namespaces and either the PI URN or the element URN, and walks the element
 * again with a Marshaller. Each walk visits the element, its attributes, the optional Decimal15_4
 * content and the element again.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.Writer;

/* MarshalDocument Class */
public class MoneyDocument extends MarshalDocument {
/**
 * Element written by the one-argument toStream; it is null after the no-argument constructor.
 */
private Money obj;
private String instanceName = null;

public String getInstanceName() { return instanceName; }

  public void toStream(Writer osw)
        throws java.io.IOException, ConstraintViolationException {
NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

acceptVisitor (ns_visitor,obj,getInstanceName());


	MarshalVisitor v = new Marshaller(osw);

        // A PI URN, when set, takes the place of the element URN in the document header; obj must
        // be a MoneyImpl for these casts.
        if(((MoneyImpl)obj).getPIUrn() != null)
	  v.beginDocument(((MoneyImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
        else v.beginDocument(((MoneyImpl)obj).getURN(),ns_visitor.getNamespaces());

   	acceptVisitor(v,obj,getInstanceName());
  }


  /**
   * Writes the given element rather than the field, with a null name and no beginDocument call;
   * the namespace pass result is not used.
   */
  public void toStream(Writer osw, Money obj)
         throws java.io.IOException, ConstraintViolationException {
NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

acceptVisitor (ns_visitor,obj,getInstanceName());

        MarshalVisitor v = new Marshaller(osw);
        acceptVisitor(v,obj, null);
  }

 public void acceptVisitor(MarshalVisitor v,
                           ElementType eobj,
                           String name)
        throws java.io.IOException, ConstraintViolationException {

        // For a null element nothing is visited.
        if (eobj == null) return;

      Money obj = (Money)eobj;

      v.visit((MoneyImpl)obj,
             name, 2);

      v.visit((MoneyAttributesImpl)obj.getMoneyAttributes(),
            null, 4);


            // Decimal15_4 content is optional and skipped when null.
            if (obj.getDecimal15_4() != null) {
            v.visit(obj.getDecimal15_4(),
               null, 1);  }

      // The second visit of the element, with code 3, comes after all attributes and content.
      v.visit((MoneyImpl)obj,
             name, 3);
 }


  public MoneyDocument() {obj = null;}
  public MoneyDocument(Money obj) {
    this.obj = obj;}
  public MoneyDocument(Money obj, String nm)
    {this.obj = obj; instanceName = nm;}
    }
