/*
 * Holds a PaymentCurrency element: each constructor installs a fresh attributes object, and the
 * instance also keeps namespace declarations, a default namespace and a PIUrn string that
 * marshalling code can read back. toStream wraps this object in a new PaymentCurrencyDocument and
 * writes it, while getMarshalDocument hands out one shared, lazily created document bound to no
 * object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class PaymentCurrencyImpl extends ElementTypeImpl 
	implements PaymentCurrency {

	/**
	 * Shared by all instances of this class and created on first use in getMarshalDocument.
	 */
	private static PaymentCurrencyDocument mdoc = null;

	public PaymentCurrencyAttributes getPaymentCurrencyAttributes() {
		// Both constructors store a PaymentCurrencyAttributesImpl in _attr, which this cast relies
		// on.
		return (PaymentCurrencyAttributes)super._attr;
	}

	public Attributes getAttributes() {
		return super._attr;
	}
	
	public void toStream(Writer w) throws IOException, 
		ConstraintViolationException {
		// A new document bound to this object is built on every call, unlike the shared one from
		// getMarshalDocument, which carries no object.
		PaymentCurrencyDocument pd = new PaymentCurrencyDocument(this);
		pd.toStream(w);
	}

	public MarshalDocument getMarshalDocument() {
		if (mdoc == null) {
			mdoc = new PaymentCurrencyDocument();
		}
		return (MarshalDocument)mdoc;
	}

	/**
	 * Stays null until the first addToNamespaceList call, so getNamespaceDecls returns null when
	 * nothing was added.
	 */
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
  	protected String _piUrn = null;
	
	public void addToNamespaceList(Object d) {
		if (_nsVector == null) {
			_nsVector = new Vector();
		}
		_nsVector.addElement(d);
	}
	
	public void setDefaultNamespace(String ns) {
		_defaultNS = ns;
	}
	
	public void setPIUrn(String s) {
		_piUrn = s;
	}

	public Vector getNamespaceDecls() {
		return _nsVector;
	}
	
	public String getDefaultNamespace() {
		return _defaultNS;	
	}
	
	public String getPIUrn() {
		return _piUrn;	
	}

    /*
     * Constructor
     */
    public PaymentCurrencyImpl() {
		// Uses this type's DOC_TYPE and a newly generated identity; the other constructor takes
		// both from the caller.
		super(PaymentCurrency.DOC_TYPE, Uuid.create());
		this.setLocalType("PaymentCurrency");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new PaymentCurrencyAttributesImpl();
    }

    public PaymentCurrencyImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		this.setLocalType("PaymentCurrency");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new PaymentCurrencyAttributesImpl();
    }
}
