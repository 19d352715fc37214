/*
 * Holds the data of one TieredContractPricingData element: the inherited PricingData values plus a
 * contract, a tier type, two thresholds and a tier price modifier. Every constructor sets the
 * element's local type, URN and package and installs a fresh
 * TieredContractPricingDataAttributesImpl in _attr. Marshalling goes through
 * TieredContractPricingDataDocument. toStream wraps this element in a new document, while
 * getMarshalDocument returns one shared document to which callers pass the element through
 * acceptVisitor. Namespace declarations, the default namespace and the PI URN live in base-class
 * fields, which the document reads when it opens output.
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
 *  TieredContractPricingDataImpl - TieredContractPricingData document element.
 *
 */
public class TieredContractPricingDataImpl extends PricingDataImpl implements TieredContractPricingData {
	/**
	 * Shared by all instances and built on first request; it holds no element, so acceptVisitor
	 * must be given the element explicitly.
	 */
	private static TieredContractPricingDataDocument mdoc = null;

	//holder for element Contract
	private Contract contract = null;

	//holder for element TierType
	private TierTypeOptions tierType = null;

	//holder for element MinimumThreshold
	private double minimumThreshold = 0.0;

	//holder for element MaximumThreshold
	private double maximumThreshold = 0.0;

	//holder for element TierPriceModifier
	private double tierPriceModifier = 0.0;

	/**
	 * The cast holds because each constructor here stores a
	 * TieredContractPricingDataAttributesImpl in _attr.
	 */
	public TieredContractPricingDataAttributes getTieredContractPricingDataAttributes() {
		return (TieredContractPricingDataAttributes)this._attr;
	}

	public Attributes getAttributes() {
		return this._attr;
	}

	/**
	 * No check is made here; a null contract is accepted and is only rejected with
	 * EventNotDefinedException when the element is marshalled, and the same holds for the tier
	 * type.
	 */
	public void setContract(Contract value) {
		contract = value;
	}

	public Contract getContract() {
		return contract;
	}

	public void setTierType(TierTypeOptions value) {
		tierType = value;
	}

	public TierTypeOptions getTierType() {
		return tierType;
	}

	public void setMinimumThreshold(double value) {
		minimumThreshold = value;
	}

	public double getMinimumThreshold() {
		return minimumThreshold;
	}

	public void setMaximumThreshold(double value) {
		maximumThreshold = value;
	}

	public double getMaximumThreshold() {
		return maximumThreshold;
	}

	public void setTierPriceModifier(double value) {
		tierPriceModifier = value;
	}

	public double getTierPriceModifier() {
		return tierPriceModifier;
	}

	public void toStream(Writer w)
		throws IOException, ConstraintViolationException
	{
		TieredContractPricingDataDocument pd = new TieredContractPricingDataDocument(this);
		pd.toStream(w);
	}

	/**
	 * The first call builds the document and later calls return that same object.
	 */
	public MarshalDocument getMarshalDocument() {
		if(mdoc == null) {
			mdoc = new TieredContractPricingDataDocument();
		}
		return (MarshalDocument)mdoc;
	}


	public void addToNamespaceList(Object d)
	{
		// The vector is created on the first add, so getNamespaceDecls returns null until
		// something has been added.
		if(super._nsVector == null) {
			super._nsVector = new Vector();
		}
		super._nsVector.addElement(d);
	}

	public void setDefaultNamespace(String ns)
	{
		super._defaultNS = ns;
	}

 	public void setPIUrn(String value) {
		super._piUrn =  value;
	}

	public Vector getNamespaceDecls()
	{
		return super._nsVector;
	}

	public String getDefaultNamespace()
	{
		return super._defaultNS;
	}

 	/**
 	 * TieredContractPricingDataDocument.toStream reads this value and, when it is not null, uses
 	 * it instead of the URN.
 	 */
 	public String getPIUrn() {
		return super._piUrn;
	}

	public TieredContractPricingDataImpl() {
		// A fresh Uuid gives each element built this way its own identity, and the interface's
		// DOC_TYPE serves as the document type.
		super(TieredContractPricingData.DOC_TYPE, Uuid.create());
		((ElementTypeImpl)this).setLocalType("TieredContractPricingData");
		((ElementTypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		((ElementTypeImpl)this).setPackage("com.selvivo.CBL.CBL_sox");
		this._attr = new TieredContractPricingDataAttributesImpl();
	}

	//constructor
	public TieredContractPricingDataImpl(QName doc_type, Identity _identity) {

		super(doc_type, _identity);
		((ElementTypeImpl)this).setLocalType("TieredContractPricingData");
		((ElementTypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		((ElementTypeImpl)this).setPackage("com.selvivo.CBL.CBL_sox");
		this._attr = new TieredContractPricingDataAttributesImpl();
	}

	//constructor
	public TieredContractPricingDataImpl(QName doc_type, Identity _identity, PricingTypeOptions pricingType, Money unitPriceInfo, Money listPriceInfo, double priceModifier, Contract contract, TierTypeOptions tierType, double minimumThreshold, double maximumThreshold, double tierPriceModifier)
		throws ConstraintViolationException
	{

		// The setters run after _attr is installed. The inherited values go through the
		// PricingDataImpl setters and the tiered ones through this class's own, so whatever those
		// setters do applies here too.
		super(doc_type, _identity);
		((ElementTypeImpl)this).setLocalType("TieredContractPricingData");
		((ElementTypeImpl)this).setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		((ElementTypeImpl)this).setPackage("com.selvivo.CBL.CBL_sox");
		this._attr = new TieredContractPricingDataAttributesImpl();

		((PricingDataImpl)this).setPricingType(pricingType);

		((PricingDataImpl)this).setUnitPriceInfo(unitPriceInfo);

		((PricingDataImpl)this).setListPriceInfo(listPriceInfo);

		((PricingDataImpl)this).setPriceModifier(priceModifier);

		this.setContract(contract);

		this.setTierType(tierType);

		this.setMinimumThreshold(minimumThreshold);

		this.setMaximumThreshold(maximumThreshold);

		this.setTierPriceModifier(tierPriceModifier);
	}
}
