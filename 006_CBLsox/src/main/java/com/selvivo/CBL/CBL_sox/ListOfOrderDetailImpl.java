/*
 * Stores a ListOfOrderDetail element: the OrderDetail children, the attributes in _attr, namespace
 * declarations, a default namespace and a PI URN. Each constructor sets the local type, the
 * SYSTEM_ID URN and the package, and gives the element its own ListOfOrderDetailAttributesImpl.
 * Writing goes through ListOfOrderDetailDocument, which reads the children and the PI URN back
 * from this object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Element implementation holding the list of OrderDetail subelements.
 */

public class ListOfOrderDetailImpl
		 extends ElementTypeImpl implements ListOfOrderDetail {
	/**
	 * Created on the first getMarshalDocument call and then returned to every instance; it carries
	 * no element of its own.
	 */
	private static ListOfOrderDetailDocument mdoc = null;

	/**
	 *  Subelements
	 */
	private OrderDetail[] orderDetails = null;
	/**
	 * Null until the first addToNamespaceList call; getNamespaceDecls hands out this same Vector.
	 */
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;


	public ListOfOrderDetailAttributes getListOfOrderDetailAttributes() {
		return (ListOfOrderDetailAttributes) super._attr;
	}

	public Attributes getAttributes() {
		return (Attributes)super._attr;
	}


	public void setOrderDetail(final OrderDetail orderDetail, final int index) 
        throws EventIllegalValueException {
		// The index must fall in 0 to length-1 of an array set earlier, so with no array set even
		// index 0 fails. For example, with length 2, indices 0 and 1 pass and 2 throws
		// EventIllegalValueException.
		if(orderDetails != null && index < orderDetails.length && index >= 0){
			orderDetails[index] = orderDetail;
		}else{
			String msg = "Array index "+index+"out of bounds.";
			throw new EventIllegalValueException(msg, "setOrderDetail", index);
		}
	}


	public OrderDetail getOrderDetail(final int index) 
        throws EventIllegalValueException {
		// Uses the same range check as setOrderDetail(OrderDetail, int).
		if(orderDetails != null && index < orderDetails.length && index >= 0){
			return(orderDetails[index]);
		}else{
			String msg = "Array index "+index+"out of bounds.";
			throw new EventIllegalValueException(msg, "getOrderDetail", index);
		}
	}




	public void setOrderDetail(final OrderDetail[] orderDetails) throws EventIllegalValueException {
	// Rejects only null; a zero-length array passes, and the array is kept by reference rather
	// than copied.
	if ( orderDetails == null) {
		throw new EventIllegalValueException("Array length out of bounds.", "setOrderDetail", "*", 1);
	}
	else this.orderDetails = orderDetails;
	}

	public OrderDetail[] getOrderDetail(){                                                                                                                                            
        	// Null until an array is set; ListOfOrderDetailDocument throws
        	// EventNotDefinedException when it sees null here.
        	return(orderDetails);                                                                                                                                              
	} 

	
		
	
	public void toStream(Writer w) throws IOException,  
			       ConstraintViolationException {
		// Binds a new document to this element on each call, so the shared mdoc is not involved.
		ListOfOrderDetailDocument pd = new ListOfOrderDetailDocument(this);
		pd.toStream(w);
	}

	public MarshalDocument getMarshalDocument() {
		if (mdoc == null)
	    		mdoc = new ListOfOrderDetailDocument();
		return (MarshalDocument)mdoc;
   	}

		public void addToNamespaceList(Object decl) {
		if(_nsVector == null) {
	    		_nsVector = new Vector();
		}
		// Appends every declaration, including repeats.
		_nsVector.addElement(decl);
		}

		public void setDefaultNamespace(String ns) {
			_defaultNS = ns;
		}

		public void setPIUrn(String s) {
			_piUrn = s;
		}

		public Vector getNamespaceDecls() {
			return(_nsVector);
		}

		public String getDefaultNamespace() {
			return(_defaultNS);
		}

		public String getPIUrn() {
			return(_piUrn);
		}


	// convenience constructors

	public ListOfOrderDetailImpl() {
		super(ListOfOrderDetail.DOC_TYPE, Uuid.create());
		setLocalType("ListOfOrderDetail");
		// All three constructors use SYSTEM_ID here, while the type name passed to super can
		// differ in the forms that take one.
		setURN(ListOfOrderDetail.SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
		_attr = new ListOfOrderDetailAttributesImpl();
	}

	public ListOfOrderDetailImpl(final QName doc_type, final Identity identity){
		super(doc_type, identity);
		setLocalType("ListOfOrderDetail");
		setURN(ListOfOrderDetail.SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
		this._attr = new ListOfOrderDetailAttributesImpl();
	}


	public ListOfOrderDetailImpl(final QName doc_type,
				final Identity identity,
				final OrderDetail[] t_orderDetails
                        	)throws ConstraintViolationException {

		super(doc_type, identity);
		setLocalType("ListOfOrderDetail");
		setURN(ListOfOrderDetail.SYSTEM_ID);
		setPackage("com.selvivo.CBL.CBL_sox");
		this._attr = new ListOfOrderDetailAttributesImpl();
		// Runs after _attr is set; a null array aborts construction through the exception from
		// setOrderDetail.
		setOrderDetail(t_orderDetails);
	}

		
}
