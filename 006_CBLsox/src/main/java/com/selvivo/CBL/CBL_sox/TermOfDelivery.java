/*
 * Declares the accessors of the TermOfDelivery element and its attribute block. The element has a
 * required code and a free-text alternative to it, an FOB city, location and instruction, a
 * shipping payment method with its free-text alternative, and a function text. TermOfDeliveryImpl
 * stores these values, and TermOfDeliveryDocument writes them in the order declared here.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;

public interface TermOfDelivery extends ElementType
{
    /**
     * Element type name built from the document URN and the local name TermOfDelivery; the
     * no-argument TermOfDeliveryImpl constructor passes it to its base class.
     */
    final static QName DOC_TYPE=new QName(null,
	"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
	"TermOfDelivery");
    static final String SYSTEM_ID =
	"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0";

    public TermOfDeliveryAttributes getTermOfDeliveryAttributes();

    public void setCode(TODCode s);
    public TODCode getCode();

    public void setTODCodeOther(String s);
    public String getTODCodeOther();

    public void setFOBCity(String s) ;
    public String getFOBCity();

    public void setFOBLocation(String s);
    public String getFOBLocation();

    public void setFOBInstruction(String s);
    public String getFOBInstruction();

    public void setShippingPaymentMethod(ShippingPaymentMethodCode s);
    public ShippingPaymentMethodCode getShippingPaymentMethod();

    public void setShippingPaymentMethodOther(String s);
    public String getShippingPaymentMethodOther();

    public void setTODFunctionOther(String s);
    public String getTODFunctionOther();

}
