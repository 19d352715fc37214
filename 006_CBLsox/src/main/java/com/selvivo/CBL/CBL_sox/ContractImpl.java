/*
 * Mutable Contract element holding a ContractID string and start and end SDate values, plus an
 * attributes object and namespace settings. Every constructor fixes the local type, namespace URN
 * and package, and installs a fresh ContractAttributesImpl. toStream wraps the object in a new
 * ContractDocument. getMarshalDocument returns one lazily created ContractDocument shared by every
 * ContractImpl, which parents use to write a nested Contract. The namespace fields are only stored
 * here; ContractDocument reads the processing-instruction URN to choose the document opening.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

/**
 * Implementation class for Contract
 */
public class ContractImpl extends ElementTypeImpl implements Contract {

    // Elements
    private String contractID = null;
    /**
     * Required at marshal time; ContractDocument throws if it is still null.
     */
    private SDate startDate = null;
    private SDate endDate = null;

    /**
     * Shared by all instances and created on first use. It holds no Contract, so callers pass the
     * element to acceptVisitor themselves.
     */
    private static ContractDocument mdoc = null;

    // Contract
    public ContractAttributes getContractAttributes() {
        // The cast holds because every constructor stores a ContractAttributesImpl in _attr.
        return (ContractAttributes) super._attr;
    }

    public Attributes getAttributes() {
        return super._attr;
    }

    // Simple Elements

    // Element: ContractID
    public void setContractID(String s) {
        contractID = s;
    }

    public String getContractID() {
        return contractID;
    }

    // Element: StartDate
    public void setStartDate(SDate s) {
        startDate = s;
    }

    public SDate getStartDate() {
        return startDate;
    }

    // Element: EndDate
    public void setEndDate(SDate s) {
        endDate = s;
    }

    public SDate getEndDate() {
        return endDate;
    }

    /**
     * <p>
     * Generic toStream method, performs this:
     * </p>
     * 
     * <pre>
     *    ContractDocument pd = new ContractDocument(this);
     *    pd.toStream(w);
     * </pre>
     */
    public void toStream(java.io.Writer w) throws java.io.IOException, ConstraintViolationException {
        // A new document per call keeps this object as the root, so the namespace pass and the
        // document opening both run.
        ContractDocument pd = new ContractDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument() {
        // Once created, the same document is returned on every later call from any instance.
        if (mdoc == null)
            mdoc = new ContractDocument();
        return (MarshalDocument) mdoc;
    }

    // namespace list handling methods
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When set, ContractDocument.toStream passes this to beginDocument instead of getURN().
     */
    protected String _piUrn = null;

    /**
     * The vector is created on the first add, so getNamespaceDecls returns null until then.
     * Duplicate entries are kept.
     */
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

    // Constructor Default
    public ContractImpl() {
        // Gives each new Contract a fresh Uuid identity and the interface's DOC_TYPE.
        super(Contract.DOC_TYPE, Uuid.create());
        super.setLocalType("Contract");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        // Must be set, because getContractAttributes and the document's attribute visit both cast
        // this object.
        super._attr = new ContractAttributesImpl();
    }

    // Constructor from QName, Identity
    public ContractImpl(QName doc_type, Identity _identity) {
        super(doc_type, _identity);
        super.setLocalType("Contract");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ContractAttributesImpl();
    }

    // Constructor with parameters
    public ContractImpl(QName doc_type, Identity _identity, String contractID, SDate startDate,
            SDate endDate) throws ConstraintViolationException {
        super(doc_type, _identity);
        super.setLocalType("Contract");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ContractAttributesImpl();

        // Values are stored without checks; a null passes here and is rejected only when the
        // document is written.
        setContractID(contractID);
        setStartDate(startDate);
        setEndDate(endDate);
    }
}
