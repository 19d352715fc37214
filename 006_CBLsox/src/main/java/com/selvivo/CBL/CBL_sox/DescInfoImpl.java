/*
 * The in-memory DescInfo element: five child values in plain fields, plus namespace declarations,
 * a default namespace and a PI URN that DescInfoDocument reads when writing. Setters store
 * whatever they get without checks, so a missing AttribCode or ValueCode is reported only when the
 * element is marshalled. Every constructor installs a new DescInfoAttributesImpl as the
 * attributes, which the cast in getDescInfoAttributes relies on.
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

public class DescInfoImpl extends ElementTypeImpl implements DescInfo {
    /**
     * One marshal document shared by all instances and created on first use. It carries no element
     * or instance name of its own, so the element to write is passed to its acceptVisitor.
     */
    private static DescInfoDocument mdoc = null;

    private DescInfoAttribCode attribCode = null;

    private LangString attribCodeOther = null;

    private DescInfoValueCode valueCode = null;

    private LangString valueOther = null;

    private Agency agency = null;

    /**
     * Stays null until the first addToNamespaceList call, so getNamespaceDecls returns null when
     * none were added.
     */
    protected Vector _nsVector = null;

    protected String _defaultNS = null;

    /**
     * When non-null, DescInfoDocument.toStream opens the document with this value instead of the
     * URN.
     */
    protected String _piUrn = null;

    public DescInfoAttributes getDescInfoAttributes() {
	return (DescInfoAttributes) super._attr;
    }

    public Attributes getAttributes() {
	return (Attributes)super._attr;
    }

    public void setAttribCode(DescInfoAttribCode s) {
	attribCode = s;
    }

    public DescInfoAttribCode getAttribCode() {
	return attribCode;
    }

    public void setAttribCodeOther(LangString s) {
	attribCodeOther = s;
    }

    public LangString getAttribCodeOther() {
	return attribCodeOther;
    }

    public void setValueCode(DescInfoValueCode s) {
	valueCode = s;
    }

    public DescInfoValueCode getValueCode() {
	return valueCode;
    }

    public void setValueOther(LangString s) {
	valueOther = s;
    }

    public LangString getValueOther() {
	return valueOther;
    }

    public void setAgency(Agency s) {
	agency = s;
    }

    public Agency getAgency() {
	return agency;
    }

    /**
     * Wraps this element in a new DescInfoDocument with no instance name and writes it as a full
     * document, including beginDocument.
     */
    public void toStream(Writer w) throws IOException, ConstraintViolationException {
        DescInfoDocument pd = new DescInfoDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument() {
        if (mdoc == null) {
            mdoc = new DescInfoDocument();
        }
        return (MarshalDocument) mdoc;
    }

    public void addToNamespaceList(Object d) {
        if (_nsVector == null)
            _nsVector = new Vector();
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

    public DescInfoImpl() {
	// Each instance gets a new Uuid identity and the DOC_TYPE name; the other constructors take
	// both from the caller.
	super(DescInfo.DOC_TYPE, Uuid.create());
	super.setLocalType("DescInfo");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new DescInfoAttributesImpl();
    }

    public DescInfoImpl(QName doc_type,Identity _identity) {
	super(doc_type, _identity);
	super.setLocalType("DescInfo");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new DescInfoAttributesImpl();
    }

    /**
     * Runs the same setup as the other constructors and then the five setters. None of them
     * validate, so null codes are accepted here and fail only when marshalled.
     */
    public DescInfoImpl(QName doc_type,Identity _identity, 
		DescInfoAttribCode attribCode_arg,		LangString attribCodeOther_arg,		DescInfoValueCode valueCode_arg,		LangString valueOther_arg,		Agency agency_arg) 
throws ConstraintViolationException {
	
        super(doc_type, _identity);
	super.setLocalType("DescInfo");
	super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	super.setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new DescInfoAttributesImpl();
	setAttribCode(attribCode_arg);
	setAttribCodeOther(attribCodeOther_arg);
	setValueCode(valueCode_arg);
	setValueOther(valueOther_arg);
	setAgency(agency_arg);
    }
     
}
