/*
 * Holds a ListOfPartyCoded element: its attribute object, an array of PartyCoded children, and the
 * namespace and PI URN settings. toStream wraps the element in a new ListOfPartyCodedDocument.
 * That document reads getPIUrn and getURN to open output and walks getPartyCoded. Every
 * constructor sets the same local type, URN and package and stores a fresh
 * ListOfPartyCodedAttributesImpl. The third constructor also rejects a null child array.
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

public class ListOfPartyCodedImpl
    extends ElementTypeImpl implements ListOfPartyCoded
{

    // Constants and Fields
    private static ListOfPartyCodedDocument mdoc = null;
    /**
     * Stays null until a setter stores an array; ListOfPartyCodedDocument.acceptVisitor throws
     * EventNotDefinedException while it is null.
     */
    private PartyCoded[] PartyCoded0 = null;
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;


    /** ListOfPartyCodedAttributes getListOfPartyCodedAttributes()
     * Returns the attribute ListOfPartyCodedAttributes's interface object of element ListOfPartyCoded
     */
    public ListOfPartyCodedAttributes getListOfPartyCodedAttributes() {
        // The cast holds because every constructor stores a ListOfPartyCodedAttributesImpl in
        // _attr.
        return (ListOfPartyCodedAttributes) super._attr;
    }


    /** Attributes getAttributes()
     * Returns the attributes object of this element
     */
    public Attributes getAttributes() {
        return super._attr;
    }


    /** void setPartyCoded(PartyCoded s, int index)
     * sets PartyCoded element at specified index in the text body
     *
     * @param s - PartyCoded
     * @param index - Index in the text body
     * @throws EventIllegalValueException
     */
    public void setPartyCoded(PartyCoded s, int index)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException
    {
        // Only replaces an entry of an existing array and never grows it. With a length-3 array,
        // index 2 is stored, while index 3 or -1 throws; so does any index while no array is set.
        if (PartyCoded0 != null && index < PartyCoded0.length && index >= 0)
            PartyCoded0[index] = s;
        else
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+index+"out of bounds.", "setPartyCoded", index );
    }


    /** PartyCoded getPartyCoded(int index)
     * gets PartyCoded element at specified index in the text body
     *
     * @param index - Index in the text body
     * @throws EventIllegalValueException
     */
    public PartyCoded getPartyCoded(int index)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException
    {
        // Uses the same bounds as the indexed setter: no array, a negative index, or one at or
        // past the length throws instead of returning null.
        if (PartyCoded0 != null && index < PartyCoded0.length && index >= 0)
            return PartyCoded0[index];
        else
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index "+index+"out of bounds.", "getPartyCoded", index );
    }


    /** void setPartyCoded(PartyCoded[] s)
     * sets PartyCoded[] text body
     *
     * @param s - PartyCoded[]
     * @throws EventIllegalValueException IllegalValue
     */
    public void setPartyCoded(PartyCoded[] s)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException
    {
        // Keeps the caller's array itself, so later writes through either reference are shared; an
        // empty array is accepted.
        if (s == null)
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array length out of bounds.", "setPartyCoded", "*", 1);
        else
            PartyCoded0 = s;
    }


    /** PartyCoded[] getPartyCoded()
     * gets PartyCoded[] text body
     *
     * @return PartyCoded[]
     */
    public PartyCoded[] getPartyCoded()
    {
        // Returns the stored array itself, or null if none was set.
        return PartyCoded0;
    }


    public void toStream(Writer w)
        throws java.io.IOException, ConstraintViolationException
    {
        // Creates a new document per call that carries this element, so its toStream can read this
        // element's PI URN.
        ListOfPartyCodedDocument pd = new ListOfPartyCodedDocument(this);
        pd.toStream(w);
    }


    public MarshalDocument getMarshalDocument()
    {
        if (mdoc == null)
            mdoc = new ListOfPartyCodedDocument();

        return (MarshalDocument) mdoc;
    }

    public void addToNamespaceList(Object d)
    {
        // The vector is created on the first add, so getNamespaceDecls returns null until then.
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


    public ListOfPartyCodedImpl()
    {
        // Each element gets a new identity from Uuid.create(); the other constructors take the
        // identity from the caller.
        super(ListOfPartyCoded.DOC_TYPE, Uuid.create());
	super.setLocalType("ListOfPartyCoded");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new ListOfPartyCodedAttributesImpl();
	
    }


    public ListOfPartyCodedImpl(QName doc_type, Identity _identity)
    {
        super(doc_type,  _identity);
	super.setLocalType("ListOfPartyCoded");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new ListOfPartyCodedAttributesImpl();
	
    }


    public ListOfPartyCodedImpl(QName doc_type, Identity _identity,  PartyCoded[] PartyCoded0)
        throws ConstraintViolationException
    {
        super(doc_type,  _identity);
	super.setLocalType("ListOfPartyCoded");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new ListOfPartyCodedAttributesImpl();
	
        // A null array makes setPartyCoded throw, so this constructor cannot finish without an
        // array.
        setPartyCoded(PartyCoded0);
    }


}
