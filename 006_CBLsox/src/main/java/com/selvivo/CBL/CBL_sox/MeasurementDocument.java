/*
 * Serialises a Measurement element as a document by walking it with marshal visitors. The
 * one-argument toStream runs the same acceptVisitor walk twice: first a NamespaceImportMarshaller
 * collects namespaces, then a Marshaller begins the document with those namespaces and writes the
 * element. Each walk visits the element, its attributes, the optional Decimal18_3 content, and the
 * element again.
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
public class MeasurementDocument extends MarshalDocument {
/**
 * Element written by the one-argument toStream; it is null after the no-argument constructor.
 */
private Measurement obj;
/**
 * Name passed to both element visits; it is null unless given to the two-argument constructor.
 */
private String instanceName = null;

public String getInstanceName() { return instanceName; }

  public void toStream(Writer osw)
        throws java.io.IOException, ConstraintViolationException {
NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();

// The namespace pass has to run first because its collected namespaces are handed to beginDocument
// below.
acceptVisitor (ns_visitor,obj,getInstanceName());


	MarshalVisitor v = new Marshaller(osw);

        // A PI URN set on the element replaces the element's own URN as the document identifier;
        // obj must be a MeasurementImpl for these casts.
        if(((MeasurementImpl)obj).getPIUrn() != null)
	  v.beginDocument(((MeasurementImpl)obj).getPIUrn(),ns_visitor.getNamespaces());
        else v.beginDocument(((MeasurementImpl)obj).getURN(),ns_visitor.getNamespaces());

   	acceptVisitor(v,obj,getInstanceName());
  }


  /**
   * Walks the parameter object, not the field. The namespace pass runs, but its result is not
   * used, beginDocument is not called, and the element is written with a null name.
   */
  public void toStream(Writer osw, Measurement obj)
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

        // A null element produces no visits at all.
        if (eobj == null) return;

      Measurement obj = (Measurement)eobj;

      v.visit((MeasurementImpl)obj,
             name, 2);

      // Attributes are visited after the first element visit and before any content; the cast
      // needs a MeasurementAttributesImpl.
      v.visit((MeasurementAttributesImpl)obj.getMeasurementAttributes(),
            null, 4);


            // Decimal18_3 is optional content and is skipped when null.
            if (obj.getDecimal18_3() != null) {
            v.visit(obj.getDecimal18_3(),
               null, 1);  }

      // The same element is visited again with code 3 after all attributes and content, matching
      // the code 2 visit at the start.
      v.visit((MeasurementImpl)obj,
             name, 3);
 }


  public MeasurementDocument() {obj = null;}
  public MeasurementDocument(Measurement obj) {
    this.obj = obj;}
  public MeasurementDocument(Measurement obj, String nm)
    {this.obj = obj; instanceName = nm;}
    }
