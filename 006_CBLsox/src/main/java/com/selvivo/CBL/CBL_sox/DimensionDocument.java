package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * <code>DimensionDocument</code> marshalls a <code>Dimension</code> element
 * and its attributes to a character writer.
 */
public class DimensionDocument extends MarshalDocument {
    /**
       The Dimension the mapped java object that
       contains the Dimension.
    */
    private Dimension obj;
    /**
       The instance name.
     */
    private String instanceName = null;

    /**
       Gets the instance name of the document for this marshalled instance.
     */
    public String getInstanceName() {
	return instanceName;
    }

    /**
       The <code>toStream</code> method marshalls the
       Dimension object to the writer.
     */
    public void toStream(Writer osw)
	throws IOException, ConstraintViolationException {

	  // The namespace pass must cover the whole element first, because beginDocument needs the
	  // collected namespaces before anything is written.
	  NamespaceImportMarshaller nsVisitor = new NamespaceImportMarshaller();
		acceptVisitor(nsVisitor, obj, getInstanceName());
		MarshalVisitor visitor = new Marshaller(osw);
	  // A processing URN set on the element takes precedence; otherwise the element's own URN
	  // begins the document. The casts require obj to be a DimensionImpl.
	  if (((DimensionImpl) obj).getPIUrn()!= null)
	  	visitor.beginDocument(((DimensionImpl) obj).getPIUrn(), nsVisitor.getNamespaces());
	  else  visitor.beginDocument(((DimensionImpl) obj).getURN(), nsVisitor.getNamespaces());
		acceptVisitor(visitor, obj, getInstanceName());
    }

    /**
       The <code>toStream</code> method marshalls the specified
       Dimension object.  This is for interface compatibility and
       does not check if the instance matches the instance of obj.
     */
    public void toStream(Writer osw, Dimension obj)
	throws IOException, ConstraintViolationException {

	// Unlike toStream(Writer), this form makes no beginDocument call and visits the element with a
	// null instance name.
	NamespaceImportMarshaller nsVisitor = new NamespaceImportMarshaller();
	acceptVisitor(nsVisitor, obj, getInstanceName());
	MarshalVisitor visitor = new Marshaller(osw);
	acceptVisitor(visitor, obj, null);
    }

    /**
       The <code>acceptVisitor</code> method applies the visitor
       to the specified element.
     */
    public void acceptVisitor(MarshalVisitor visitor,
			      ElementType obj, String instanceName)
	throws IOException, ConstraintViolationException {

	// A null element writes nothing.
	if (obj == null) return;
	Dimension _obj = (Dimension) obj;
	// visit kinds: 2 begins the element, 4 the attribute list, 1 content, 3 ends the element
	visitor.visit((DimensionImpl) _obj,
	    instanceName, 2);
	visitor.visit((DimensionAttributesImpl) _obj.getDimensionAttributes(),
	    null, 4);
	// Decimal18_3 content is optional. Without it only the begin, attribute and end visits happen.
	if (_obj.getDecimal18_3() != null)
	visitor.visit(_obj.getDecimal18_3(), null, 1);
	visitor.visit((DimensionImpl) _obj, instanceName, 3);
    }

    /**
       Constructs a new instance.
     */
    public DimensionDocument() {obj = null; }
    /**
       Constructs a new instance for the given object.
    */
    public DimensionDocument(Dimension obj) { this.obj = obj; }
    /**
       Constructs a new instance for the given object and instance name.
    */
    public DimensionDocument(Dimension obj, String instanceName) {
	this.obj = obj;
	this.instanceName = instanceName;
    }
}
