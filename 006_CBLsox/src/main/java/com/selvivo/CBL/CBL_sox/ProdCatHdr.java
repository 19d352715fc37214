/*
 * Declares the element contract for a product catalog header: its qualified name and system id,
 * access to its attribute object, and get and set pairs for four dates, a default currency and
 * language, a description list, a catalog header reference, supplier, supplier agent and buyer
 * parties, and a coded party list. The three party properties share the Party type and differ only
 * by role.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface ProdCatHdr extends ElementType
{
    /**
     * DOC_TYPE and SYSTEM_ID carry the same namespace string, and DOC_TYPE adds the local name
     * ProdCatHdr.
     */
    public static final QName DOC_TYPE = new QName(null, "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", "ProdCatHdr");
    public static final String SYSTEM_ID = "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";
    
    public ProdCatHdrAttributes getProdCatHdrAttributes();
    
    /**
     * Dates use the SDate schema type rather than a Java date class.
     */
    public void setDocumentDate(SDate documentDate);
    public SDate getDocumentDate();
    public void setEarliestDeliveryDate(SDate earliestDeliveryDate);
    public SDate getEarliestDeliveryDate();
    public void setValidStartDate(SDate validStartDate);
    public SDate getValidStartDate();
    public void setValidEndDate(SDate validEndDate);
    public SDate getValidEndDate();
    public void setDefaultCurrency(CurrencyCode defaultCurrency);
    public CurrencyCode getDefaultCurrency();
    public void setDefaultLanguage(LangCode defaultLanguage);
    public LangCode getDefaultLanguage();
    public void setListOfDescription(ListOfDescription listOfDescription);    
    public ListOfDescription getListOfDescription();    
    public void setCatHdrRef(CatHdrRef catHdrRef);    
    public CatHdrRef getCatHdrRef();    
    public void setSupplierParty(Party supplierParty);    
    public Party getSupplierParty();    
    public void setSupplierAgentParty(Party supplierAgentParty);    
    public Party getSupplierAgentParty();    
    public void setBuyerParty(Party buyerParty);    
    public Party getBuyerParty();    
    public void setListOfPartyCoded(ListOfPartyCoded listOfPartyCoded);    
    public ListOfPartyCoded getListOfPartyCoded();    
}
