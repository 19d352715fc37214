package com.selvivo.CBL.CBL_sox;

/**
 * Interface PriceDetail.
 */
public interface PriceDetail extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
{
   /**
    * Names the PriceDetail element in the same namespace URN that SYSTEM_ID holds.
    */
   public static final com.selvivo.xdk.base.event.QName DOC_TYPE = new com.selvivo.xdk.base.event.QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "PriceDetail");
   
   public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    /**
     * Both values below are required. PriceDetailDocument throws when either is null at marshal
     * time.
     */
    public PriceDetailAttributes getPriceDetailAttributes();
    /**
     * Method setPriceValue.
     * @param value Decimal15_4
     */
    public void setPriceValue(Decimal15_4 value);

    /**
     * Method getPriceValue.
     * @return Decimal15_4
     */
    public Decimal15_4 getPriceValue();
    /**
     * Method setPriceType.
     * @param value PriceTypeCode
     */
    public void setPriceType(PriceTypeCode value);

    /**
     * Method getPriceType.
     * @return PriceTypeCode
     */
    public PriceTypeCode getPriceType();
}
