/*
 * Marshals one QuantityRange element to a Writer. toStream makes two passes over the same element
 * through acceptVisitor. The first, a NamespaceImportMarshaller pass, only gathers namespaces. The
 * second, a Marshaller pass, opens the document with those namespaces and writes the element.
 * acceptVisitor places the attribute visit between two visits of the element itself.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

public class QuantityRangeDocument extends RangeDocument 
{
  
  private QuantityRange obj;
  /**
    The instance name of the doc element
  */
  private String instanceName = null;
  
  public String getInstanceName() { return instanceName; }
  
  

  public QuantityRangeDocument () {  obj = null; }
  public QuantityRangeDocument (QuantityRange obj) { this.obj = obj; }
  public QuantityRangeDocument (QuantityRange obj, String instanceName) 
  	{ 
  	  this.obj = obj; 
  	  this.instanceName = instanceName;
  	}
  
  public void toStream (Writer osw) 
         throws IOException, ConstraintViolationException
  {
    // Create a collector instance
    NamespaceImportMarshaller ns_visitor =
      (NamespaceImportMarshaller) new NamespaceImportMarshaller (); 
    // Walk through the elements and collect namespaces
    acceptVisitor (ns_visitor, obj, getInstanceName());
	
    // Now that we have the namespaces we can get emitting
  	MarshalVisitor v = (MarshalVisitor) new Marshaller (osw);

	// A processing-instruction URN set on the element takes precedence over its own URN. Both
	// paths cast obj to QuantityRangeImpl, so a different QuantityRange implementation fails here
	// with a ClassCastException.
	if (((QuantityRangeImpl)obj).getPIUrn() != null)
		v.beginDocument (((QuantityRangeImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
	else
		v.beginDocument (((QuantityRangeImpl)obj).getURN(), ns_visitor.getNamespaces());
    // Finish up as usual
	acceptVisitor (v, obj, this.getInstanceName());
  }

  /**
   * This overload skips beginDocument and passes a null instance name to the writing pass,
   * emitting only the element itself.
   */
  public void toStream (Writer osw, QuantityRange obj) 
         throws IOException, ConstraintViolationException
  {
    NamespaceImportMarshaller ns_visitor =
      (NamespaceImportMarshaller) new NamespaceImportMarshaller (); 
    // Walk through the elements and collect namespaces
    acceptVisitor (ns_visitor, obj, getInstanceName());
    MarshalVisitor v = (MarshalVisitor) new Marshaller (osw);
   	acceptVisitor (v, obj, null);
  }

  public void acceptVisitor (MarshalVisitor v, ElementType eobj, String instanceName) 
         throws IOException, ConstraintViolationException
  {
	// A null element writes nothing. Otherwise the element is visited with code 2, its attributes
	// with code 4, then the element again with code 3, so the attributes fall between the two
	// element visits.
	if (eobj == null) return;
   	QuantityRange obj = (QuantityRange) eobj;
   	v.visit ((QuantityRangeImpl)obj, instanceName, 2);
   	// now write out this Element's attributes
   	v.visit ((QuantityRangeAttributesImpl) obj.getQuantityRangeAttributes(), null, 4);
   	v.visit ((QuantityRangeImpl)obj, instanceName, 3);
  }

}
