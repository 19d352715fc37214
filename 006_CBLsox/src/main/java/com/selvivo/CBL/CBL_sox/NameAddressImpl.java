package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

/**
 * Plain holder for NameAddress values. The setters do no checks, so required members such as Name1
 * or City may stay null until NameAddressDocument.acceptVisitor rejects them with
 * EventNotDefinedException.
 */
public class NameAddressImpl extends ElementTypeImpl 
                             implements NameAddress
{
    /**
     * Shared by all instances and created on first use. It holds no element, so it carries no
     * per-instance state and is always used with the element passed explicitly.
     */
    private static NameAddressDocument mdoc=null;
    /**
     * Constructor for NameAddress.
     */
    public NameAddressImpl()
    {
        // Each default-built instance gets the fixed NameAddress.DOC_TYPE and a fresh identity
        // from Uuid.create().
        super(NameAddress.DOC_TYPE , Uuid.create());
        this.setLocalType("NameAddress");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox");
        // Every constructor installs a NameAddressAttributesImpl. getNameAddressAttributes and
        // NameAddressDocument cast _attr to it, so another Attributes type here breaks both.
        _attr = new NameAddressAttributesImpl(); 
    }

    /**
     * Constructor for NameAddress
     */
    public NameAddressImpl(QName doc_type, 
        com.selvivo.util.identity.Identity _identity)
    {
        // The caller's type and identity are taken as given, but the local type, URN and package
        // are still fixed to the NameAddress values.
        super(doc_type, _identity);
        this.setLocalType("NameAddress");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new NameAddressAttributesImpl(); 
    }

    /**
     * Constructor for NameAddress.
     */
    public NameAddressImpl(QName doc_type,
                         com.selvivo.util.identity.Identity _identity,
                         Identifier identifier,
                         String name1,
                         String name2,
                         String name3,
                         String address1,
                         String address2,
                         String address3,
                         String address4,
                         String address5,
                         String city,
                         String stateOrProvince,
                         String postalCode,
                         CountryCode country)
        throws ConstraintViolationException
    {
        super(doc_type, _identity);
        this.setLocalType("NameAddress");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
	this.setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new NameAddressAttributesImpl(); 

        // Values are stored as passed, nulls included. Required ones are only checked when the
        // element is marshalled.
        setIdentifier(identifier);
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setAddress1(address1);
        setAddress2(address2);
        setAddress3(address3);
        setAddress4(address4);
        setAddress5(address5);
        setCity(city);
        setStateOrProvince(stateOrProvince);
        setPostalCode(postalCode);
        setCountry(country);
    }
                    
    /**
     * Get the NameAddressAttributes.
     */
    public NameAddressAttributes getNameAddressAttributes()
    {
        // This cast holds because each constructor sets _attr to a NameAddressAttributesImpl.
        return (NameAddressAttributes)super._attr;
    }

    public Attributes getAttributes() 
    {
        return super._attr;
    }


    /**
    * Optional member field identifier.
    */
    private Identifier identifier = null;

    /**
    * Set optional member value identifier.
    * @param identifier value to set
    */
    public void setIdentifier(Identifier identifier)
    {
        this.identifier = identifier;
    }

    /**
    * Get optional member value identifier
    * @return value of identifier
    */
    public Identifier getIdentifier()
    {
        return identifier;
    }


    /**
    * Required member field Name1.
    */
    private String Name1string = null;

    /**
    * Set required member value Name1
    * @param name1 value to set
    */
    public void setName1(String name1)
    {
        this.Name1string = name1;
    }

    /**
    * Get required member value Name1.
    * @return value of Name1
    */
    public String getName1()
    {
        return Name1string;
    }


    /**
    * Optional member field Name2.
    */
    private String Name2string = null;

    /**
    * Set optional member field Name2.
    * @param name2 value to set
    */
    public void setName2(String name2)
    {
        this.Name2string = name2;
    }
    
    /**
    * Get optional member field Name2.
    * @return value of Name2
    */
    public String getName2()
    {
        return Name2string;
    }


    /**
    * Optional member field Name3.
    */
    private String Name3string = null;

    /**
    * Set optional member field Name3.
    * @param name3 value to set
    */
    public void setName3(String name3)
    {
        this.Name3string = name3;
    }
    
    /**
    * Get optional member field Name3.
    * @return value of Name3
    */
    public String getName3()
    {
        return Name3string;
    }


    /**
    * Required member field Address1.
    */
    private String Address1string = null;

    /**
    * Set required member value Address1
    * @param address1 value to set
    */
    public void setAddress1(String address1)
    {
        this.Address1string = address1;
    }

    /**
    * Get required member value Address1.
    * @return value of Address1
    */
    public String getAddress1()
    {
        return Address1string;
    }


    /**
    * Optional member field Address2.
    */
    private String Address2string = null;

    /**
    * Set optional member field Address2.
    * @param address2 value to set
    */
    public void setAddress2(String address2)
    {
        this.Address2string = address2;
    }
    
    /**
    * Get optional member field Address2.
    * @return value of Address2
    */
    public String getAddress2()
    {
        return Address2string;
    }


    /**
    * Optional member field Address3.
    */
    private String Address3string = null;

    /**
    * Set optional member field Address3.
    * @param address3 value to set
    */
    public void setAddress3(String address3)
    {
        this.Address3string = address3;
    }
    
    /**
    * Get optional member field Address3.
    * @return value of Address3
    */
    public String getAddress3()
    {
        return Address3string;
    }


    /**
    * Optional member field Address4.
    */
    private String Address4string = null;

    /**
    * Set optional member field Address4.
    * @param address4 value to set
    */
    public void setAddress4(String address4)
    {
        this.Address4string = address4;
    }
    
    /**
    * Get optional member field Address4.
    * @return value of Address4
    */
    public String getAddress4()
    {
        return Address4string;
    }


    /**
    * Optional member field Address5.
    */
    private String Address5string = null;

    /**
    * Set optional member field Address5.
    * @param address5 value to set
    */
    public void setAddress5(String address5)
    {
        this.Address5string = address5;
    }
    
    /**
    * Get optional member field Address5.
    * @return value of Address5
    */
    public String getAddress5()
    {
        return Address5string;
    }


    /**
    * Required member field City.
    */
    private String Citystring = null;

    /**
    * Set required member value City
    * @param city value to set
    */
    public void setCity(String city)
    {
        this.Citystring = city;
    }

    /**
    * Get required member value City.
    * @return value of City
    */
    public String getCity()
    {
        return Citystring;
    }


    /**
    * Required member field StateOrProvince.
    */
    private String StateOrProvincestring = null;

    /**
    * Set required member value StateOrProvince
    * @param stateOrProvince value to set
    */
    public void setStateOrProvince(String stateOrProvince)
    {
        this.StateOrProvincestring = stateOrProvince;
    }

    /**
    * Get required member value StateOrProvince.
    * @return value of StateOrProvince
    */
    public String getStateOrProvince()
    {
        return StateOrProvincestring;
    }


    /**
    * Required member field PostalCode.
    */
    private String PostalCodestring = null;

    /**
    * Set required member value PostalCode
    * @param postalCode value to set
    */
    public void setPostalCode(String postalCode)
    {
        this.PostalCodestring = postalCode;
    }

    /**
    * Get required member value PostalCode.
    * @return value of PostalCode
    */
    public String getPostalCode()
    {
        return PostalCodestring;
    }


    /**
    * Required member field Country.
    */
    private CountryCode country = null;

    /**
    * Set required member value Country
    * @param country value to set
    */
    public void setCountry(CountryCode country)
    {
        this.country = country;
    }

    /**
    * Get required member value Country.
    * @return value of Country
    */
    public CountryCode getCountry()
    {
        return country;
    }

  
      /**
       * Each call wraps this element in a new NameAddressDocument with no instance name, so the
       * wrapper events carry a null name. A set PIUrn replaces the URN in the document begin
       * event.
       */
      public void toStream(java.io.Writer writer)
    throws java.io.IOException, ConstraintViolationException
    { 
        NameAddressDocument document =
            new NameAddressDocument(this);
        document.toStream(writer);
    }

    /**
     * Returns the shared mdoc, not a document bound to this instance, so callers must pass the
     * element to it.
     */
    public MarshalDocument getMarshalDocument(){
        if(mdoc==null)
            mdoc = new NameAddressDocument();
        return mdoc;
    }

    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    /**
     * Declarations accumulate in insertion order, and duplicates are kept because no check is
     * made.
     */
    public void addToNamespaceList(Object decl) {
        // The Vector is created on the first add, so getNamespaceDecls returns null until
        // something has been added.
        if (_nsVector == null)
            _nsVector = new Vector();
        _nsVector.addElement(decl);
    }

    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }

    /**
     * When non-null, NameAddressDocument.toStream(Writer) sends this to beginDocument instead of
     * the URN. Setting null restores the URN.
     */
    public void setPIUrn(String piUrn) {
        _piUrn = piUrn;
    }

   public Vector getNamespaceDecls() {
        return _nsVector;
    }

    public String getDefaultNamespace(){
        return _defaultNS;
    }

    public String getPIUrn() {
        return _piUrn;
    }

    
}
