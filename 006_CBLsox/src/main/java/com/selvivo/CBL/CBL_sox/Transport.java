/*
 * Declares the contract of a Transport element: its document type and system identifier, its
 * attributes, and a getter and setter for each child. Mode, mean and carrier are typed values,
 * while their *Other companions, the contract number and the shipping instruction are plain
 * strings.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * interface declaration. 
 */
public interface Transport extends ElementType
{
	/**
	 * A qualified name built from the CBL.sox URN with the local name Transport; SYSTEM_ID repeats
	 * the same URN.
	 */
	public static final QName DOC_TYPE =
		new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Transport");
	
	public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
	
	public TransportAttributes getTransportAttributes();


	//element Mode
	public void setMode(TransportMode mode);
	public TransportMode getMode();

	//element TransportModeOther
	public void setTransportModeOther(String value);
	public String getTransportModeOther();

	//element Mean
	public void setMean(TransportMean mean);
	public TransportMean getMean();

	//element TransportMeanOther
	public void setTransportMeanOther(String value);
	public String getTransportMeanOther();

	//element Carrier
	public void setCarrier(CarrierCode carrier);
	public CarrierCode getCarrier();

	//element CarrierOther
	public void setCarrierOther(String value);
	public String getCarrierOther();

	//element CustShippingContractNum
	public void setCustShippingContractNum(String value);
	public String getCustShippingContractNum();

	//element ShippingInstruction
	public void setShippingInstruction(String value);
	public String getShippingInstruction();

}
