/*
 * Marshals a TieredContractPricingData element and its children into a Writer by walking them with
 * a MarshalVisitor. The one-argument toStream makes two passes through the same acceptVisitor. The
 * first pass uses a NamespaceImportMarshaller that only collects namespaces; the second uses a
 * Marshaller that opens the document with those namespaces and writes the element. acceptVisitor
 * visits the element start, its attributes, the inherited PricingData children, the tiered
 * children and the element close, in that fixed order. A required child that is null stops the
 * walk with EventNotDefinedException after the earlier parts have already been visited.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
 * TieredContractPricingDataDocument - class used to marshall a TieredContractPricingData document.
 * @see TieredContractPricingData
 */

public class TieredContractPricingDataDocument extends PricingDataDocument {

	// members
	private TieredContractPricingData obj;
	/**
	 * Name handed to the visitor for the document element; it stays null unless the two-argument
	 * constructor is used.
	 */
	private String instanceName = null;

	public String getInstanceName() {
		return instanceName;
	}

	public void toStream(Writer osw) throws IOException, ConstraintViolationException {
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, obj, getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
		// When a PI URN is set on the element it is given to beginDocument in place of the
		// element's own URN.
		if( ((TieredContractPricingDataImpl)obj).getPIUrn() != null ) {
			v.beginDocument(((TieredContractPricingDataImpl)obj).getPIUrn(), ns_visitor.getNamespaces());
		} else {
			v.beginDocument(((TieredContractPricingDataImpl)obj).getURN(), ns_visitor.getNamespaces());
		}
		acceptVisitor(v, obj, getInstanceName());
	}


	/**
	 * Marshals the argument instead of the field. Unlike the one-argument form, it does not call
	 * beginDocument and passes a null instance name to the writing pass, while the namespace pass
	 * still uses getInstanceName().
	 */
	public void toStream(Writer osw, TieredContractPricingData obj)
		throws IOException, ConstraintViolationException
	{
		NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
		acceptVisitor(ns_visitor, (ElementType)obj, getInstanceName());
		MarshalVisitor v = new Marshaller(osw);
		acceptVisitor(v, (ElementType)obj, null);
	}


	public  void acceptVisitor(MarshalVisitor v, ElementType eobj, String instanceName)
		throws IOException, ConstraintViolationException
	{
		// process document element
		TieredContractPricingData obj;
		// A null element writes nothing and raises no error.
		if( eobj == null ) return;
		obj = (TieredContractPricingData)eobj;
		v.visit((TieredContractPricingDataImpl)obj, instanceName, 2);

		// process attributes
		v.visit((TieredContractPricingDataAttributesImpl)obj.getTieredContractPricingDataAttributes(), null, 4);

				// The inherited PricingData children come first. The pricing type, unit price and
				// list price are required, and each null one throws EventNotDefinedException
				// naming its getter. The money values are written by their own marshal documents
				// under the qualified names given here.
				if( (PricingTypeOptions)((PricingData)eobj).getPricingType() != null )
				{
					v.visit((PricingTypeOptions)((PricingData)eobj).getPricingType(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PricingType", 1);
				}   else {
					throw new EventNotDefinedException("getPricingType: Required value is null", "getPricingType");
				}

				if((MoneyImpl)((PricingData)eobj).getUnitPriceInfo() != null )
				{
					((MoneyImpl)((PricingData)eobj).getUnitPriceInfo()).getMarshalDocument().acceptVisitor(v, ((PricingData)eobj).getUnitPriceInfo(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^UnitPriceInfo");
				}   else {
					throw new EventNotDefinedException("getUnitPriceInfo: Required value is null", "getUnitPriceInfo");
				}

				if((MoneyImpl)((PricingData)eobj).getListPriceInfo() != null )
				{
					((MoneyImpl)((PricingData)eobj).getListPriceInfo()).getMarshalDocument().acceptVisitor(v, ((PricingData)eobj).getListPriceInfo(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^ListPriceInfo");
				}   else {
					throw new EventNotDefinedException("getListPriceInfo: Required value is null", "getListPriceInfo");
				}
				// The price modifier is a primitive double, so it needs no null check and is
				// visited whenever the walk gets this far.
				v.visit(((PricingData)eobj).getPriceModifier(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^PriceModifier", 1);

				// The contract is also required, but its marshal document is given a null name
				// instead of a qualified one.
				if((ContractImpl)obj.getContract() != null )
				{
					((ContractImpl)obj.getContract()).getMarshalDocument().acceptVisitor(v, obj.getContract(), null);
				}   else {
					throw new EventNotDefinedException("getContract: Required value is null", "getContract");
				}

				if( (TierTypeOptions)obj.getTierType() != null )
				{
					v.visit((TierTypeOptions)obj.getTierType(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TierType", 1);
				}   else {
					throw new EventNotDefinedException("getTierType: Required value is null", "getTierType");
				}
                // The two thresholds and the tier price modifier are doubles; one that was never
                // set is visited with its default of 0.0.
                v.visit(obj.getMinimumThreshold(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^MinimumThreshold", 1);
				v.visit(obj.getMaximumThreshold(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^MaximumThreshold", 1);
				v.visit(obj.getTierPriceModifier(), "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0^TierPriceModifier", 1);

		// close tag for document element
		v.visit((TieredContractPricingDataImpl)obj, instanceName, 3);
	}

	public TieredContractPricingDataDocument() {
		obj = null;
	}

	public TieredContractPricingDataDocument(TieredContractPricingData obj) {
		this.obj = obj;
	}

	public TieredContractPricingDataDocument(TieredContractPricingData obj, String name) {
		this.obj = obj;
 	    this.instanceName = name;
	}
}
