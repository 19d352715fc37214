/*
 * Marshals an OrderSummary element by walking it twice with visitors. A NamespaceImportMarshaller
 * first collects namespaces, and then a Marshaller writes to the Writer. The no-argument toStream
 * starts a full document with those namespaces, while the two-argument toStream writes a nested
 * fragment without beginDocument. acceptVisitor fixes the output order: opening visit, attributes,
 * required TotalAmount, optional TotalLineNum, closing visit.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

/*
 * public class OrderSummaryDocument
 *
 * Top level marshalling class.
 *
 */
public class OrderSummaryDocument extends com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument {

	private OrderSummary obj;

	/* An instance name for the document */
	private String instanceName = null;

	public String getInstanceName() { return instanceName; }

	public void toStream( java.io.Writer osw )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			/* First pass with ns_visitor */
			NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
			// Namespaces must be gathered before output starts, because beginDocument receives
			// them all up front.
			acceptVisitor( ns_visitor, obj, getInstanceName() );

			/* Second pass with actual visitor */
			MarshalVisitor v = new Marshaller( osw );
			// A PI urn set on the element replaces the type's own URN as the document start.
			if (((OrderSummaryImpl)obj).getPIUrn()!=null)
				 v.beginDocument(((OrderSummaryImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
			else v.beginDocument(((OrderSummaryImpl)obj).getURN(), ns_visitor.getNamespaces());
			acceptVisitor( v, obj, getInstanceName() );
		}

	public void toStream( java.io.Writer osw, OrderSummary obj )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			/* First pass with ns_visitor */
			NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
			acceptVisitor( ns_visitor, obj, getInstanceName() );

			/* Second pass with actual visitor */
			MarshalVisitor v = new Marshaller( osw );
			// There is no beginDocument call here, so the output is meant to sit inside an
			// enclosing document.
			acceptVisitor( v, obj, null ); //Nested Document
		}

	public void acceptVisitor( com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor v,
		com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType obj, String instanceName )
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			// A null element produces no output and no error.
			if ( obj == null ) return;
			OrderSummary eobj = (OrderSummary) obj;

			/* <OrderSummary> */
			v.visit( (OrderSummaryImpl) eobj, instanceName, 2 );
				v.visit( (OrderSummaryAttributesImpl) eobj.getOrderSummaryAttributes(), null, 4 );
			// TotalAmount is required, and when it is null the exception comes after the opening
			// visit and the attribute visit have already been made.
			if (eobj.getTotalAmount() != null) {

				/* <TotalAmount> */
				v.visit( eobj.getTotalAmount(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TotalAmount", 1 );

				/* </TotalAmount> */
			}
			else
				throw new com.selvivo.xdk.excp.soxt.EventNotDefinedException( "getTotalAmount: Required value is null", "getTotalAmount" );

			// This checks the defined flag rather than the value, so an explicit 0 is still
			// written while an unset count is skipped.
			if (eobj.TotalLineNumIsDefined()) {

				/* <TotalLineNum> */
				v.visit( eobj.getTotalLineNum(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TotalLineNum", 1 );

				/* </TotalLineNum> */
			}

			v.visit( (OrderSummaryImpl) eobj, instanceName,  3 );

			/* </OrderSummary> */
		}

	public OrderSummaryDocument(){
		obj = null;
	}

	public OrderSummaryDocument(OrderSummary obj){
		this.obj = obj;
	}

	/** Constructor for instance named document */
	public OrderSummaryDocument(OrderSummary obj, String nm){
		this.obj = obj;
		instanceName = nm;
	}

}
