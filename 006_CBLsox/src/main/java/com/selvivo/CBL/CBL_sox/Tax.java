package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

/**
 * A Tax complex element.<P>
 * It holds the following elements:<UL>
 * <LI>TaxId
 * <LI>Location
 * <LI>TaxableAmount
 * <LI>TaxCategoryOther
 * <LI>TaxPercent
 * <LI>TaxAmount
 * </UL>
 */
public interface Tax extends ElementType
{
    /**
     * The document type of the element.
     * <p>
     * This variable contains the URN describing the XML Document.
     */
    static public final QName    DOC_TYPE   = new QName(null,
      "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "Tax");
    /**
     * The same URN as the namespace of DOC_TYPE and as the URN set by the element classes in this
     * package. Keep these strings identical when changing any of them.
     */
    static public final String   SYSTEM_ID  =
      "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    /**
     * Returns the {@link TaxAttributes} for the element.
     * @return the {@link TaxAttributes} for the element.
     */
    public TaxAttributes        getTaxAttributes();

    /**
     * Sets the TaxId element.
     * @param s The TaxId element to use.
    */
    public void setTaxId(String  s);

    /**
     * Returns the TaxId element.
     * @return TaxId
    */
    public String getTaxId();

    /**
     * Sets the Location element.
     * @param s The Location element to use.
    */
    public void setLocation(String  s);

    /**
     * Returns the Location element.
     * @return Location
    */
    public String getLocation();

    /**
     * Sets the TaxableAmount element.
     * @param s The TaxableAmount element to use.
    */
    public void setTaxableAmount(Decimal18_3  s);

    /**
     * Returns the TaxableAmount element.
     * @return TaxableAmount
    */
    public Decimal18_3 getTaxableAmount();

    /**
     * Sets the TaxCategoryOther element.
     * @param s The TaxCategoryOther element to use.
    */
    public void setTaxCategoryOther(String  s);

    /**
     * Returns the TaxCategoryOther element.
     * @return TaxCategoryOther
    */
    public String getTaxCategoryOther();

    /**
     * Sets the TaxPercent element.
     * @param s The TaxPercent element to use.
    */
    public void setTaxPercent(Decimal10_4  s);

    /**
     * Returns the TaxPercent element.
     * @return TaxPercent
    */
    public Decimal10_4 getTaxPercent();

    /**
     * Sets the TaxAmount element.
     * @param s The TaxAmount element to use.
    */
    public void setTaxAmount(Decimal18_3  s);

    /**
     * Returns the TaxAmount element.
     * @return TaxAmount
    */
    public Decimal18_3 getTaxAmount();

}
