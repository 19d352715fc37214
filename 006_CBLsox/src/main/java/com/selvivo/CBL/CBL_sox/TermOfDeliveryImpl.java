/*
 * Concrete TermOfDelivery element. Plain fields hold each child value, and the base class holds
 * the attribute block in _attr, which every constructor fills with a new
 * TermOfDeliveryAttributesImpl. Setters store their argument without checks: a null code is not
 * rejected here, and TermOfDeliveryDocument throws for it only when marshalling. The class also
 * keeps namespace declarations, a default namespace and a processing-instruction URN, which the
 * document writer reads when starting output.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.util.Vector;

public class TermOfDeliveryImpl
  extends ElementTypeImpl
  implements com.selvivo.CBL.CBL_sox.TermOfDelivery
{
    /**
     * Static, so one document object is shared by every instance; it is created without an element
     * and returned by getMarshalDocument.
     */
    private static TermOfDeliveryDocument  mdoc = null;
    private TODCode  TODCode0 = null;
    private String TODCodeOtherstring = null;
    private String FOBCitystring = null;
    private String FOBLocationstring = null;
    private String FOBInstructionstring = null;
    private ShippingPaymentMethodCode  ShippingPaymentMethodCode0 = null;
    private String ShippingPaymentMethodOtherstring = null;
    private String TODFunctionOtherstring = null;


    /**
     * Created lazily by addToNamespaceList, so getNamespaceDecls returns null until the first
     * declaration is added.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When non-null, TermOfDeliveryDocument.toStream passes this to beginDocument instead of
     * getURN().
     */
    protected String _piUrn = null;

    public TermOfDeliveryAttributes getTermOfDeliveryAttributes()
    { return (TermOfDeliveryAttributes)super._attr; }

    /**
     * Returns the same object as getTermOfDeliveryAttributes, typed as the base Attributes.
     */
    public Attributes getAttributes(){ return super._attr; }

    public void setCode(TODCode s)
    { TODCode0 =  s; }
    public TODCode getCode()
    { return TODCode0; }

    public void setTODCodeOther(String s)
    { TODCodeOtherstring =  s; }
    public String getTODCodeOther()
    { return TODCodeOtherstring; }

    public void setFOBCity(String s)
    { FOBCitystring =  s; }
    public String getFOBCity()
    { return FOBCitystring; }

    public void setFOBLocation(String s)
    { FOBLocationstring =  s; }
    public String getFOBLocation()
    { return FOBLocationstring; }

    public void setFOBInstruction(String s)
    { FOBInstructionstring =  s; }
    public String getFOBInstruction()
    { return FOBInstructionstring; }

    public void setShippingPaymentMethod(ShippingPaymentMethodCode s)
    { ShippingPaymentMethodCode0 =  s; }
    public ShippingPaymentMethodCode getShippingPaymentMethod()
    { return ShippingPaymentMethodCode0; }

    public void setShippingPaymentMethodOther(String s)
    { ShippingPaymentMethodOtherstring =  s; }
    public String getShippingPaymentMethodOther()
    { return ShippingPaymentMethodOtherstring; }

    public void setTODFunctionOther(String s)
    { TODFunctionOtherstring =  s; }
    public String getTODFunctionOther()
    { return TODFunctionOtherstring; }

    /**
     * Builds a fresh document wrapping this element rather than using the shared mdoc, so the full
     * two-pass output, including beginDocument, is produced.
     */
    public void toStream(java.io.Writer w)
      throws IOException, 
             ConstraintViolationException
    {
       TermOfDeliveryDocument pd = new
             TermOfDeliveryDocument(this);
       pd.toStream(w);
    }

    public MarshalDocument getMarshalDocument()
    { 
        if(mdoc==null) mdoc = new TermOfDeliveryDocument();
        return mdoc;
    }
    public void addToNamespaceList(Object d)
    {
        if( _nsVector == null )
        {
            _nsVector = new Vector();
        } 
        // Duplicates are appended again, and the Vector keeps insertion order.
        _nsVector.addElement(d);
    }
    public void setDefaultNamespace(String ns)
    { 
        _defaultNS = ns;
    }
    public void setPIUrn(String s)
    { 
        _piUrn = s;
    }
    public Vector getNamespaceDecls()
    { 
        return _nsVector;
    }
    public String getDefaultNamespace()
    { 
        return _defaultNS;
    }
    public String getPIUrn()
    { 
        return _piUrn;
    }
   	
    /**
     * Generates a new identity and uses the interface's DOC_TYPE; the other constructors take both
     * from the caller.
     */
    public TermOfDeliveryImpl()
    {
	super(TermOfDelivery.DOC_TYPE,
	    com.selvivo.util.identity.Uuid.create());
	setLocalType("TermOfDelivery");
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setPackage("com.selvivo.CBL.CBL_sox");
	// Each constructor installs a new attribute object. Its TODFunction_a defaults to Delivery but
	// is not written until it is set explicitly.
	super._attr = new TermOfDeliveryAttributesImpl();

    }
    public TermOfDeliveryImpl(QName doc_type,com.selvivo.util.identity.Identity _identity)
    {
	super(doc_type,_identity);
	setLocalType("TermOfDelivery");
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new TermOfDeliveryAttributesImpl();
    }

    public TermOfDeliveryImpl(
      QName doc_type,
      com.selvivo.util.identity.Identity _identity,
      TODCode TODCode0,
      String TODCodeOtherstring,
      String FOBCitystring,
      String FOBLocationstring,
      String FOBInstructionstring,
      ShippingPaymentMethodCode ShippingPaymentMethodCode0,
      String ShippingPaymentMethodOtherstring,
      String TODFunctionOtherstring )
      throws ConstraintViolationException
    {  
        super(doc_type, _identity);
	setLocalType("TermOfDelivery");
	setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	setPackage("com.selvivo.CBL.CBL_sox");
	super._attr = new TermOfDeliveryAttributesImpl();
        // Arguments go through the plain setters, so nulls are stored as given; a null code makes
        // later marshalling throw EventNotDefinedException.
        setCode(TODCode0);
        setTODCodeOther(TODCodeOtherstring);
        setFOBCity(FOBCitystring);
        setFOBLocation(FOBLocationstring);
        setFOBInstruction(FOBInstructionstring);
        setShippingPaymentMethod(ShippingPaymentMethodCode0);
        setShippingPaymentMethodOther(ShippingPaymentMethodOtherstring);
        setTODFunctionOther(TODFunctionOtherstring);
    }
}
