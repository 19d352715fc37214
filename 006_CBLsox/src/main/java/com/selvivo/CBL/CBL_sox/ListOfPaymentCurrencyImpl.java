/*
 * Holds a ListOfPaymentCurrency element: its attribute object, its PaymentCurrency child array,
 * and the namespace and PI URN settings consulted when it is written. toStream builds a
 * ListOfPaymentCurrencyDocument around this element. That document picks getPIUrn or getURN for
 * beginDocument and iterates getPaymentCurrency. All three constructors set the same local type,
 * URN and package and install a new ListOfPaymentCurrencyAttributesImpl. The three-argument
 * constructor also refuses a null child array.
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

import java.io.Writer;
import java.util.Vector;

public class ListOfPaymentCurrencyImpl
    extends ElementTypeImpl implements ListOfPaymentCurrency
{

    // Constants and Fields
    private static ListOfPaymentCurrencyDocument mdoc = null;
    /**
     * Null until a setter stores an array; while null, ListOfPaymentCurrencyDocument.acceptVisitor
     * throws EventNotDefinedException.
     */
    private PaymentCurrency[] PaymentCurrency0 = null;
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;


    /** ListOfPaymentCurrencyAttributes getListOfPaymentCurrencyAttributes()
     * Returns the attribute ListOfPaymentCurrencyAttributes's interface object of element ListOfPaymentCurrency
     */
    public ListOfPaymentCurrencyAttributes getListOfPaymentCurrencyAttributes() {
        // The cast holds because each constructor places a ListOfPaymentCurrencyAttributesImpl in
        // _attr.
        return (ListOfPaymentCurrencyAttributes) super._attr;
    }


    /** Attributes getAttributes()
     * Returns the attributes object of this element
     */
    public Attributes getAttributes() {
        return super._attr;
    }


    /** void setPaymentCurrency(PaymentCurrency s, int index)
     * sets PaymentCurrency element at specified index in the text body
     *
     * @param s - PaymentCurrency
     * @param index - Index in the text body
     * @throws EventIllegalValueException
     */
    public void setPaymentCurrency(PaymentCurrency s, int index)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException
    {
        // Overwrites an entry of an array that already exists and never extends it. For a length-2
        // array, index 1 is stored, while index 2 or -1 throws; any index throws before an array
        // is set.
        if (PaymentCurrency0 != null && index < PaymentCurrency0.length && index >= 0)
            PaymentCurrency0[index] = s;
        else
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+index+"out of bounds.", "setPaymentCurrency", index );
    }


    /** PaymentCurrency getPaymentCurrency(int index)
     * gets PaymentCurrency element at specified index in the text body
     *
     * @param index - Index in the text body
     * @throws EventIllegalValueException
     */
    public PaymentCurrency getPaymentCurrency(int index)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException
    {
        // Follows the indexed setter's bounds: with no array, a negative index, or an index at or
        // beyond the length, it throws rather than returning null.
        if (PaymentCurrency0 != null && index < PaymentCurrency0.length && index >= 0)
            return PaymentCurrency0[index];
        else
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+index+"out of bounds.", "getPaymentCurrency", index );
    }


    /** void setPaymentCurrency(PaymentCurrency[] s)
     * sets PaymentCurrency[] text body
     *
     * @param s - PaymentCurrency[]
     * @throws EventIllegalValueException IllegalValue
     */
    public void setPaymentCurrency(PaymentCurrency[] s)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException
    {
        // Stores the given array reference, so the caller and this element see each other's later
        // writes; a zero-length array is accepted.
        if (s == null)
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array length out of bounds.", "setPaymentCurrency", "*", 1);
        else
            PaymentCurrency0 = s;
    }


    /** PaymentCurrency[] getPaymentCurrency()
     * gets PaymentCurrency[] text body
     *
     * @return PaymentCurrency[]
     */
    public PaymentCurrency[] getPaymentCurrency()
    {
        // Returns the stored array reference, or null before any array is set.
        return PaymentCurrency0;
    }


    public void toStream(Writer w)
        throws java.io.IOException, ConstraintViolationException
    {
        ListOfPaymentCurrencyDocument pd = new ListOfPaymentCurrencyDocument(this);
        // Uses a fresh document bound to this element, so its toStream can consult this element's
        // PI URN and URN.
        pd.toStream(w);
    }


    public MarshalDocument getMarshalDocument()
    {
        if (mdoc == null)
            mdoc = new ListOfPaymentCurrencyDocument();

        return (MarshalDocument) mdoc;
    }

    public void addToNamespaceList(Object d)
    {
        // Created on the first call, so getNamespaceDecls returns null until something has been
        // added.
        if (_nsVector == null)
            _nsVector = new java.util.Vector();

        _nsVector.addElement(d);
    }


    public void setDefaultNamespace(String ns)
    {
        _defaultNS = ns;
    }


    public void setPIUrn(String s)
    {
        _piUrn = s;
    }


    public Vector getNamespaceDecls()
    {
        return _nsVector;
    }


    public String getDefaultNamespace()
    {
        return _defaultNS;
    }


    public String getPIUrn()
    {
        return _piUrn;
    }


    public ListOfPaymentCurrencyImpl()
    {
        // Each new element receives its own Uuid.create() identity; the other constructors take
        // the identity from the caller.
        super(ListOfPaymentCurrency.DOC_TYPE, Uuid.create());
	super.setLocalType("ListOfPaymentCurrency");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new ListOfPaymentCurrencyAttributesImpl();
	
    }


    public ListOfPaymentCurrencyImpl(QName doc_type, Identity _identity)
    {
        super(doc_type,  _identity);
	super.setLocalType("ListOfPaymentCurrency");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new ListOfPaymentCurrencyAttributesImpl();
	
    }


    public ListOfPaymentCurrencyImpl(QName doc_type, Identity _identity,  PaymentCurrency[] PaymentCurrency0)
        throws ConstraintViolationException
    {
        super(doc_type,  _identity);
	super.setLocalType("ListOfPaymentCurrency");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new ListOfPaymentCurrencyAttributesImpl();
	
        // A null array makes setPaymentCurrency throw, so this constructor fails instead of
        // leaving the children unset.
        setPaymentCurrency(PaymentCurrency0);
    }


}
