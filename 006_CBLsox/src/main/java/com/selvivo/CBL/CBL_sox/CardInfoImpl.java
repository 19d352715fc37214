package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
* Card information for credit card payment.
*/
public class CardInfoImpl extends ElementTypeImpl
   implements CardInfo {

    /**
     * Shared by every CardInfoImpl and built without an element, so it carries no per-instance
     * data. Per-instance output goes through toStream.
     */
    private static CardInfoDocument mdoc = null;

    private String    cardNum = null;
    private String    cardAuthCode = null;
    private String    cardRefNum = null;
    private SDateTime cardExpirationDate = null;
    private CardTypeCode    cardType = null;
    private String    cardTypeOther = null;
    private String    cardHolderName = null;
    

    /**
    Gets the Attributes on this Element
    */
    public CardInfoAttributes getCardInfoAttributes ()
    {
        // Every constructor stores a CardInfoAttributesImpl in _attr, so this cast holds unless
        // _attr is replaced elsewhere.
        return (CardInfoAttributes) _attr;
    }

    /**
    Gets the attributes object if it has been set.
    *@return the attributes
    */
    public Attributes getAttributes() {
        return _attr;
    }


    /**
    Sets the cardNum property.
    * <BR><BR> Unencrypted Card Number<BR>
    * @param cardNum
    */
    public void setCardNum(
            String cardNum) {

        this.cardNum = cardNum;
    }


    /**
    Gets the cardNum property.
    * <BR><BR> Unencrypted Card Number<BR>
    * @return the property value
    */
    public String getCardNum() {
        return cardNum;
    }



    /**
    Sets the cardAuthCode property.
    * <BR><BR> Authorization Code<BR>
    * @param cardAuthCode
    */
    public void setCardAuthCode(
            String cardAuthCode) {

        this.cardAuthCode = cardAuthCode;
    }


    /**
    Gets the cardAuthCode property.
    * <BR><BR> Authorization Code<BR>
    * @return the property value
    */
    public String getCardAuthCode() {
        return cardAuthCode;
    }



    /**
    Sets the cardRefNum property.
    * <BR><BR> External Reference<BR>
    * @param cardRefNum
    */
    public void setCardRefNum(
            String cardRefNum) {

        this.cardRefNum = cardRefNum;
    }


    /**
    Gets the cardRefNum property.
    * <BR><BR> External Reference<BR>
    * @return the property value
    */
    public String getCardRefNum() {
        return cardRefNum;
    }



    /**
    Sets the cardExpirationDate property.
    * <BR><BR> Expiration Date<BR>
    * @param cardExpirationDate
    */
    public void setCardExpirationDate(
            SDateTime cardExpirationDate) {

        this.cardExpirationDate = cardExpirationDate;
    }


    /**
    Gets the cardExpirationDate property.
    * <BR><BR> Expiration Date<BR>
    * @return the property value
    */
    public SDateTime getCardExpirationDate() {
        return cardExpirationDate;
    }



    /**
    Sets the cardType property.
    * <BR><BR> Card Type Indicator<BR>
    * @param cardType
    */
    public void setCardType(
            CardTypeCode cardType) {

        this.cardType = cardType;
    }


    /**
    Gets the cardType property.
    * <BR><BR> Card Type Indicator<BR>
    * @return the property value
    */
    public CardTypeCode getCardType() {
        return cardType;
    }



    /**
    Sets the cardTypeOther property.
    * <BR><BR> Other Card Type Indicator<BR>
    * @param cardTypeOther
    */
    public void setCardTypeOther(
            String cardTypeOther) {

        this.cardTypeOther = cardTypeOther;
    }


    /**
    Gets the cardTypeOther property.
    * <BR><BR> Other Card Type Indicator<BR>
    * @return the property value
    */
    public String getCardTypeOther() {
        return cardTypeOther;
    }



    /**
    Sets the cardHolderName property.
    * <BR><BR> Name of Card Holder<BR>
    * @param cardHolderName
    */
    public void setCardHolderName(
            String cardHolderName) {

        this.cardHolderName = cardHolderName;
    }


    /**
    Gets the cardHolderName property.
    * <BR><BR> Name of Card Holder<BR>
    * @return the property value
    */
    public String getCardHolderName() {
        return cardHolderName;
    }


    public void toStream(Writer w) throws IOException,
          ConstraintViolationException {

          // A fresh document is bound to this instance on each call, so the shared mdoc is never
          // used for writing.
          final CardInfoDocument pd = new CardInfoDocument(this);
          pd.toStream(w);
    }


    /**
    Gets the MarshalDocument object for use when building a MarshalVisitor object
    *@return the MarshalDocument object
    */
    public MarshalDocument getMarshalDocument() {
        // Created on first request and then reused for the life of the class.
        if (mdoc == null) {
            mdoc = new CardInfoDocument();
        }
        return mdoc;
    }


    public CardInfoImpl() {
        // Each instance built this way gets the fixed CardInfo document type and a newly generated
        // Uuid as its identity.
        super(CardInfo.DOC_TYPE,Uuid.create());
        this.setLocalType("CardInfo");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        // The attributes object must exist before any setter or marshal call, because
        // getCardInfoAttributes casts _attr without a null check.
        _attr = new CardInfoAttributesImpl();
    }

    public CardInfoImpl(QName doc_type, Identity _identity) {
        super(doc_type,_identity);
        this.setLocalType("CardInfo");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        _attr = new CardInfoAttributesImpl();
    }

    public CardInfoImpl(QName doc_type, Identity _identity,
          String cardNum,
          String cardAuthCode,
          String cardRefNum,
          SDateTime cardExpirationDate,
          CardTypeCode cardType,
          String cardTypeOther,
          String cardHolderName)
          throws ConstraintViolationException
    {
        super(doc_type,_identity);
        this.setLocalType("CardInfo");
        this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        this.setPackage("com.selvivo.CBL.CBL_sox");
        // Attributes are set before the property setters so the object is complete if a setter is
        // later made to throw. Null arguments are stored as given.
        _attr = new CardInfoAttributesImpl();
        setCardNum(cardNum);
        setCardAuthCode(cardAuthCode);
        setCardRefNum(cardRefNum);
        setCardExpirationDate(cardExpirationDate);
        setCardType(cardType);
        setCardTypeOther(cardTypeOther);
        setCardHolderName(cardHolderName);
    }

    // Contains variables from namespace handling
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;
	
	public void addToNamespaceList(Object d) {
		// The list is created on the first add only, so getNamespaceDecls returns null until then,
		// never an empty Vector.
		if (_nsVector == null) {
			_nsVector = new Vector();
		}
		_nsVector.addElement(d);		
	}
	
	public void setDefaultNamespace (String ns) {
		_defaultNS = ns;
	}
	
	public void setPIUrn (String piUrn) {
		_piUrn = piUrn;
	}

	/**
	 * Returns the live Vector, not a copy, or null when nothing has been added.
	 */
	public Vector getNamespaceDecls() {
		return _nsVector;
	}
	
	public String getDefaultNamespace () {
		return _defaultNS;
	}
	
	/**
	 * Null unless setPIUrn was called.
	 */
	public String getPIUrn () {
		return _piUrn;
	}

}
