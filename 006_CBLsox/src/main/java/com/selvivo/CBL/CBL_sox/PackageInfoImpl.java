/*
 * Element object for PackageInfo that holds one optional PackageInfoCode and an attributes object
 * whose marshaller writes nothing. toStream builds a new PackageInfoDocument for this element.
 * That document first collects namespaces, then opens the output with the PI URN if one was set
 * and the element URN otherwise. It then visits the element start, the attributes, the code if it
 * is not null, and the element end. getMarshalDocument returns one static PackageInfoDocument with
 * no element bound.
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

/**
 * <h3>Class PackageInfoImpl</h3>
 * ElementType which represent the definition of package identification codes
 * for EANUCC and ADR.
 */
public class PackageInfoImpl extends ElementTypeImpl implements PackageInfo {

    /*
     * members
     */
    private static PackageInfoDocument mdoc = null;
    /**
     * Optional; when null, PackageInfoDocument writes no code between the element start and end.
     */
    private PackageInfoCode packageInfoCode = null;

    /*
     * methods
     */

    /**
     * Getter for packageInfoAttributes
     */
    public PackageInfoAttributes getPackageInfoAttributes() {
        // The cast relies on every constructor having stored a PackageInfoAttributesImpl in _attr.
        return (PackageInfoAttributes)_attr;
    }

    /**
     * Getter for attributes
     */
    public Attributes getAttributes() {
        return _attr;
    }

    /**
     * Setter for packageInfoCode
     */
    public void setPackageInfoCode(PackageInfoCode s) {
        // No check here; the code object enforces its own allowed values.
        packageInfoCode = s;
    }
    
    /**
     * Getter for packageInfoCode
     */
    public PackageInfoCode getPackageInfoCode() {
        return packageInfoCode;
    }

    /**
     * Method for writing PackageInfo to Writer
     * @param w java.io.Writer
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        // A new document per call, bound to this element, so its marshalling reads this element's
        // URN and PI URN.
        PackageInfoDocument pd = new PackageInfoDocument(this);
        pd.toStream(w);
    }
    
    /**
     * Implementation of abstract method getMarshalDocument() defined in class 
     * ElementTypeImpl
     */
    public MarshalDocument getMarshalDocument() {
            // Made once on the first call and shared by every PackageInfoImpl; it has no element
            // bound to it.
            if( mdoc == null ) mdoc = new PackageInfoDocument();
            return (MarshalDocument) mdoc;
    }

    protected Vector _nsVector = null;
    public void addToNamespaceList(Object d) {
        // Created on the first add, so getNamespaceDecls returns null until then.
        if( _nsVector == null ) _nsVector = new Vector();
        _nsVector.addElement(d);
    }

    protected String _defaultNS = null;
    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }

    /**
     * When not null, PackageInfoDocument.toStream opens the output with this value instead of
     * getURN().
     */
    protected String _piUrn = null;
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


    /**
     * Constructor for object type PackageInfo
     */
    public PackageInfoImpl() {
        // DOC_TYPE names PackageInfo under the CBL.sox URN, and Uuid.create gives the new element
        // its own identity.
        super(DOC_TYPE, Uuid.create());
        setLocalType("PackageInfo");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        // Each instance gets its own attributes object; it has no fields to write.
        _attr  = new PackageInfoAttributesImpl();
    }

    /**
     * Constructor for object type PackageInfo
     */
    public PackageInfoImpl(QName doc_type, Identity _identity) {
        super(doc_type, _identity);
        setLocalType("PackageInfo");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr  = new PackageInfoAttributesImpl();
    }

    /**
     * Constructor for object type PackageInfo
     */
    public PackageInfoImpl(QName doc_type, Identity _identity, PackageInfoCode packageInfoCode)
        throws ConstraintViolationException {
        super(doc_type, _identity);
        setLocalType("PackageInfo");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        _attr  = new PackageInfoAttributesImpl();

        // The code may be null, which leaves the element with no content when written.
        setPackageInfoCode(packageInfoCode);
    }

}
