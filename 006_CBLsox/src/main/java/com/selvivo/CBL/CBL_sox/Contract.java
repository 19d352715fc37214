package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Describes the contract valid dates.
 */
public interface Contract extends ElementType {
    /**
     * Qualified element name made of the schema URN and the local name "Contract".
     */
    QName       DOC_TYPE             = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Contract");
    /**
     * The same URN as in DOC_TYPE.
     */
    String      SYSTEM_ID            = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /**
     * ContractAttributes declares no members, but it is still the type ContractAttrMarshall works
     * on.
     */
    public ContractAttributes getContractAttributes();
    /**
     * Contract ID
     *
     * @param contractID 
     */ 
    public void setContractID(String contractID); 
    /**
     * Contract ID
     *
     * @return What was passed to setContractID() 
     */ 
    public String getContractID(); 
    /**
     * The start date of the time period
     *
     * @param startDate 
     */ 
    public void setStartDate(SDate startDate); 
    /**
     * The start date of the time period
     *
     * @return What was passed to setStartDate() 
     */ 
    public SDate getStartDate(); 
    /**
     * The end date of the time period
     *
     * @param endDate 
     */ 
    public void setEndDate(SDate endDate); 
    /**
     * The end date of the time period
     *
     * @return What was passed to setEndDate() 
     */ 
    public SDate getEndDate(); 
}
