/*
 * Holds one ListOfAllowOrCharge element: an array of AllowOrCharge entries, a
 * ListOfAllowOrChargeAttributesImpl, and optional namespace declarations, default namespace and
 * processing-instruction URN. Each constructor fixes the local type, URN and package, then creates
 * the attributes, and the three-argument constructor also stores the array. toStream wraps this
 * instance in a new ListOfAllowOrChargeDocument, which reads the entries back through
 * getAllowOrCharge. getMarshalDocument returns one static document that is used when this element
 * is nested in another.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ListOfAllowOrChargeImpl extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl
       implements ListOfAllowOrCharge {
    /**
     * Created on the first getMarshalDocument call and shared by every instance. It holds no
     * element, so callers pass the element to its acceptVisitor.
     */
    private static ListOfAllowOrChargeDocument mdoc = null;
    /**
     * Stays null until an array is set, and the document rejects a null array when it writes.
     */
    private AllowOrCharge allowOrCharges[] = null;
/** Namespace support
*/
    protected java.util.Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public ListOfAllowOrChargeAttributes getListOfAllowOrChargeAttributes() {
        return (ListOfAllowOrChargeAttributes) _attr;
    }

   public Attributes getAttributes() {
    return _attr;
   }

/** Array support
*/ 
    public void setAllowOrCharge(AllowOrCharge value, int index)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        // Indexed access needs an array to exist already: with length 3, indexes 0 to 2 succeed,
        // and 3 or -1 throws EventIllegalValueException.
        if (allowOrCharges != null && index < allowOrCharges.length && index >= 0)
            allowOrCharges[index] = value;
        else
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index " + index + "out of bounds.","setAllowOrCharge",index);
    }

    public AllowOrCharge getAllowOrCharge(int index)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        if (allowOrCharges != null && index < allowOrCharges.length && index >= 0)
            return allowOrCharges[index];
        else
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array index " + index + "out of bounds.","getAllowOrCharge",index);
    }

    public void setAllowOrCharge(AllowOrCharge[] value)
        throws com.selvivo.xdk.excp.soxt.EventIllegalValueException {
        // A null array is rejected, but an empty array is accepted.
        if (value == null)
            throw new com.selvivo.xdk.excp.soxt.EventIllegalValueException("Array length out of bounds.","setAllowOrCharge","*",1);
        // The caller's array is stored by reference, not copied, so later changes to it show up
        // here and in the output.
        this.allowOrCharges = value;
    }

    public AllowOrCharge[] getAllowOrCharge() {
        // Returns the stored array itself, so changes a caller makes to it change this element.
        return allowOrCharges;
    }

    public void toStream(Writer w)
        throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException {
            ListOfAllowOrChargeDocument pd;
            // A new document per call binds the output to this instance rather than to the shared
            // static document.
            pd = new ListOfAllowOrChargeDocument(this);
            pd.toStream(w);
        }

    public MarshalDocument getMarshalDocument() {
        // Creates the document on the static field and returns that same document on every later
        // call.
        if (mdoc == null)
            mdoc = new ListOfAllowOrChargeDocument();
        return (MarshalDocument)mdoc;
    }
/** Namespace support
*/ 
    public void addToNamespaceList(Object d) { 
        // The vector is created only on the first add, so getNamespaceDecls returns null until
        // then.
        if (_nsVector == null)
            _nsVector = new Vector(); 
        
        _nsVector.addElement(d); 
    }
    
    public void setDefaultNamespace(String ns) {
        _defaultNS = ns; 
    }
    
    public void setPIUrn(String piUrn) { 
        _piUrn = piUrn; 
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

    public ListOfAllowOrChargeImpl() {
        // A newly created Uuid gives each default-constructed list its own identity under the
        // fixed DOC_TYPE.
        super(ListOfAllowOrCharge.DOC_TYPE, Uuid.create());
        setLocalType("ListOfAllowOrCharge");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new ListOfAllowOrChargeAttributesImpl();
    }

    public ListOfAllowOrChargeImpl(QName doc_type, Identity _identity) {
        // The caller supplies the type name and identity, while the local type, URN and package
        // stay fixed.
        super(doc_type, _identity);
        setLocalType("ListOfAllowOrCharge");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new ListOfAllowOrChargeAttributesImpl();
    }

    public ListOfAllowOrChargeImpl(QName doc_type, Identity _identity,
            AllowOrCharge[] allowOrCharges)

        throws ConstraintViolationException {

        super(doc_type, _identity);
            setLocalType("ListOfAllowOrCharge");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
            _attr = new ListOfAllowOrChargeAttributesImpl();
            // The array is set last, after the attributes exist; a null array makes
            // setAllowOrCharge throw, so construction fails.
            setAllowOrCharge(allowOrCharges);
    }
}
