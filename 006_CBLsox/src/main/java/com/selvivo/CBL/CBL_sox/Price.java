package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * Bean interface for the Price element. It holds a unit price, unit of measure, start date, end
 * date and quantity range, each exposed as a get/set pair holding a reference.
 */
public interface Price extends ElementType
    {
    /**
     * Identifies the "Price" element within the CBL.sox document URN. SYSTEM_ID is the same URN
     * that the data types pass to setURN.
     */
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Price");
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";


    /** 
    * Returns the attributes for this object. 
    */
    PriceAttributes getPriceAttributes();

    /** 
    * Sets a reference of the UnitPrice to this object.
    */
    void setUnitPrice(UnitPrice unitPrice);
    /** 
    * Returns a reference of the UnitPrice of this object.
    */
    UnitPrice getUnitPrice() ;

    /** 
    * Sets a reference of the UnitOfMeasure to this object.
    */
    void setUnitOfMeasure(UnitOfMeasure unitOfMeasure);
    /** 
    * Returns a reference of the UnitOfMeasure of this object.
    */
    UnitOfMeasure getUnitOfMeasure() ;

    /** 
    * Sets a reference of the StartDate to this object.
    */
    void setStartDate(SDate startDate);
    /** 
    * Returns a reference of the StartDate of this object.
    */
    SDate getStartDate() ;

    /** 
    * Sets a reference of the EndDate to this object.
    */
    void setEndDate(SDate endDate);
    /** 
    * Returns a reference of the EndDate of this object.
    */
    SDate getEndDate() ;

    /** 
    * Sets a reference of the QuantityRange to this object.
    */
    void setQuantityRange(QuantityRange quantityRange);
    /** 
    * Returns a reference of the QuantityRange of this object.
    */
    QuantityRange getQuantityRange() ;

    }
