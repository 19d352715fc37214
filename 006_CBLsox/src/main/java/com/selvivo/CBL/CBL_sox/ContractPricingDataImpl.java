/*
 * Mutable ContractPricingData element that adds a Contract to the pricing fields inherited from
 * PricingDataImpl. Its namespace methods read and write fields inherited from the superclass.
 * Every constructor fixes the local type, namespace URN and package, and installs a
 * ContractPricingDataAttributesImpl. toStream wraps the object in a new
 * ContractPricingDataDocument. getMarshalDocument returns one shared, lazily created document for
 * nested use.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

/**
 * Implementation class for ContractPricingData
 */
public class ContractPricingDataImpl extends PricingDataImpl implements ContractPricingData {

    // Elements
    private Contract contract = null;

    /**
     * Created on first use and shared by all instances; it holds no element.
     */
    private static ContractPricingDataDocument mdoc = null;

    // ContractPricingData
    public ContractPricingDataAttributes getContractPricingDataAttributes() {
        // The cast holds because every constructor stores a ContractPricingDataAttributesImpl in
        // _attr.
        return (ContractPricingDataAttributes) super._attr;
    }

    public Attributes getAttributes() {
        return super._attr;
    }

    // Element: Contract
    public void setContract(Contract s) {
        // A null is accepted here but makes the document throw EventNotDefinedException when it is
        // written.
        contract = s;
    }

    public Contract getContract() {
        return contract;
    }

    /**
     * <p>
     * Generic toStream method, performs this:
     * </p>
     * 
     * <pre>
     *    ContractPricingDataDocument pd = new ContractPricingDataDocument(this);
     *    pd.toStream(w);
     * </pre>
     */
    public void toStream(java.io.Writer w) throws java.io.IOException, ConstraintViolationException {
        // A fresh document rooted at this object, so namespaces are collected and the document is
        // opened.
        ContractPricingDataDocument pd = new ContractPricingDataDocument(this);
        pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument() {
        // After the first call, every instance gets the same document.
        if (mdoc == null)
            mdoc = new ContractPricingDataDocument();
        return (MarshalDocument) mdoc;
    }

    // namespace list handling methods
    public void addToNamespaceList(Object d) {
        // The vector is created on the first add, so getNamespaceDecls returns null until then.
        // Duplicates are kept.
        if (super._nsVector == null)
            super._nsVector = new Vector();
        super._nsVector.addElement(d);

    }

    public void setDefaultNamespace(String ns) {
        super._defaultNS = ns;
    }

    public void setPIUrn(String s) {
        // ContractPricingDataDocument.toStream prefers this over getURN() when it is not null.
        super._piUrn = s;
    }

    public Vector getNamespaceDecls() {
        return super._nsVector;
    }

    public String getDefaultNamespace() {
        return super._defaultNS;
    }

    public String getPIUrn() {
        return super._piUrn;
    }

    // Constructor Default
    public ContractPricingDataImpl() {
        // Gives each new object a fresh Uuid identity and the interface's DOC_TYPE.
        super(ContractPricingData.DOC_TYPE, Uuid.create());
        super.setLocalType("ContractPricingData");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        // Assigned after the superclass constructor runs, so _attr ends up as the type that the
        // casts in this class and the document expect.
        super._attr = new ContractPricingDataAttributesImpl();
    }

    // Constructor from QName, Identity
    public ContractPricingDataImpl(QName doc_type, Identity _identity) {
        super(doc_type, _identity);
        super.setLocalType("ContractPricingData");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ContractPricingDataAttributesImpl();
    }

    // Constructor with parameters
    public ContractPricingDataImpl(QName doc_type, Identity _identity, PricingTypeOptions pricingType,
            Money unitPriceInfo, Money listPriceInfo, double priceModifier, Contract contract)
            throws ConstraintViolationException {
        super(doc_type, _identity);
        super.setLocalType("ContractPricingData");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new ContractPricingDataAttributesImpl();

        // The first four setters are inherited; all five values are stored without checks.
        setPricingType(pricingType);
        setUnitPriceInfo(unitPriceInfo);
        setListPriceInfo(listPriceInfo);
        setPriceModifier(priceModifier);
        setContract(contract);
    }
}
