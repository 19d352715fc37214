/*
 * Holds the data of a Payment element: payment mean and term codes with free-text companions,
 * discount and net due terms, and an optional CardInfo, plus the attributes object and namespace
 * settings that PaymentDocument reads when marshalling. Object fields use null for absent, while
 * the two int day counts pair with a defined flag that only their setters raise. toStream builds a
 * PaymentDocument around this object and writes it; getMarshalDocument returns a single shared
 * PaymentDocument with no bound object. Setters do no checks; PaymentDocument checks at write time
 * that PaymentMean and PaymentTerm are present.
 */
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

public class PaymentImpl extends ElementTypeImpl 
	implements Payment {

	/**
	 * Shared by all PaymentImpl instances and created lazily in getMarshalDocument.
	 */
	private static PaymentDocument mdoc = null;

    // The member variables
    private PaymentMeanCode paymentMean = null;
    private String paymentMeanOther = null;
    /**
     * Required like paymentMean: PaymentDocument throws EventNotDefinedException when either is
     * null at write time.
     */
    private PaymentTermCode paymentTerm = null;
    private String paymentTermOther = null;
    private Decimal10_4 discountPercent = null;
	/**
	 * Zero is a legal value here; discountDaysDueDefined, not the number, tells PaymentDocument
	 * whether to write it. netDaysDue and its flag below follow the same rule.
	 */
	private int discountDaysDue = (int)0;
	/**
	 * Raised by setDiscountDaysDue; nothing in this class clears it, so once set the value stays
	 * in the output.
	 */
	private boolean discountDaysDueDefined = false;
    private PaymentTimeReference discountTimeRef = null;
    private String discountTimeRefOther = null;
    private SDateTime discountDueDate = null;
	private int netDaysDue = (int)0;
	private boolean netDaysDueDefined = false;
    private PaymentTimeReference netTimeRef = null;
    private String netTimeRefOther = null;
    /**
     * Marshalled through its own document and skipped when null.
     */
    private CardInfo cardInfo = null;
    
	public PaymentAttributes getPaymentAttributes() {
		// Every constructor stores a PaymentAttributesImpl in _attr, which this cast relies on.
		return (PaymentAttributes)super._attr;
	}

	public Attributes getAttributes() {
		return super._attr;
	}
	
	/*
	 * Getters and Setters
	 */
			
	public void setPaymentMean(PaymentMeanCode s) {
	    this.paymentMean = s;
	}
	public PaymentMeanCode getPaymentMean() {
	    return this.paymentMean;
	}
			
	public void setPaymentMeanOther(String s) {
	    this.paymentMeanOther = s;
	}
	public String getPaymentMeanOther() {
	    return this.paymentMeanOther;
	}
			
	public void setPaymentTerm(PaymentTermCode s) {
	    this.paymentTerm = s;
	}
	public PaymentTermCode getPaymentTerm() {
	    return this.paymentTerm;
	}
			
	public void setPaymentTermOther(String s) {
	    this.paymentTermOther = s;
	}
	public String getPaymentTermOther() {
	    return this.paymentTermOther;
	}
			
	public void setDiscountPercent(Decimal10_4 s) {
	    this.discountPercent = s;
	}
	public Decimal10_4 getDiscountPercent() {
	    return this.discountPercent;
	}
			
	public void setDiscountDaysDue(int s) {
	    this.discountDaysDue = s;
	    // Raising the flag here is what makes even a value of 0 appear in the output.
	    discountDaysDueDefined = true;
	}
	public int getDiscountDaysDue() {
	    return this.discountDaysDue;
	}
	
	public boolean DiscountDaysDueIsDefined() {
		return discountDaysDueDefined;
	}
			
	public void setDiscountTimeRef(PaymentTimeReference s) {
	    this.discountTimeRef = s;
	}
	public PaymentTimeReference getDiscountTimeRef() {
	    return this.discountTimeRef;
	}
			
	public void setDiscountTimeRefOther(String s) {
	    this.discountTimeRefOther = s;
	}
	public String getDiscountTimeRefOther() {
	    return this.discountTimeRefOther;
	}
			
	public void setDiscountDueDate(SDateTime s) {
	    this.discountDueDate = s;
	}
	public SDateTime getDiscountDueDate() {
	    return this.discountDueDate;
	}
			
	public void setNetDaysDue(int s) {
	    this.netDaysDue = s;
	    netDaysDueDefined = true;
	}
	public int getNetDaysDue() {
	    return this.netDaysDue;
	}
	
	public boolean NetDaysDueIsDefined() {
		return netDaysDueDefined;
	}
			
	public void setNetTimeRef(PaymentTimeReference s) {
	    this.netTimeRef = s;
	}
	public PaymentTimeReference getNetTimeRef() {
	    return this.netTimeRef;
	}
			
	public void setNetTimeRefOther(String s) {
	    this.netTimeRefOther = s;
	}
	public String getNetTimeRefOther() {
	    return this.netTimeRefOther;
	}
			
	public void setCardInfo(CardInfo s) {
	    this.cardInfo = s;
	}
	public CardInfo getCardInfo() {
	    return this.cardInfo;
	}
			
	
	public void toStream(Writer w) throws IOException, 
		ConstraintViolationException {
		// A new document bound to this object is built per call, so its instance name is null.
		PaymentDocument pd = new PaymentDocument(this);
		pd.toStream(w);
	}

	public MarshalDocument getMarshalDocument() {
		// The shared document has no bound object; it serves calls such as acceptVisitor that take
		// the object as a parameter.
		if (mdoc == null) {
			mdoc = new PaymentDocument();
		}
		return (MarshalDocument)mdoc;
	}

	protected Vector _nsVector = null;
	protected String _defaultNS = null;
  	protected String _piUrn = null;
	
	public void addToNamespaceList(Object d) {
		// The list is created on first add, so getNamespaceDecls returns null until then.
		if (_nsVector == null) {
			_nsVector = new Vector();
		}
		_nsVector.addElement(d);
	}
	
	public void setDefaultNamespace(String ns) {
		_defaultNS = ns;
	}
	
	public void setPIUrn(String s) {
		// When non-null, PaymentDocument.toStream passes this to beginDocument instead of the URN.
		_piUrn = s;
	}

	public Vector getNamespaceDecls() {
		return _nsVector;
	}
	
	public String getDefaultNamespace() {
		return _defaultNS;	
	}
	
	public String getPIUrn() {
		return _piUrn;	
	}

    /*
     * Constructor
     */
    public PaymentImpl() {
		// Uses Payment.DOC_TYPE and a newly generated identity; the other constructors take both
		// from the caller.
		super(Payment.DOC_TYPE, Uuid.create());
		this.setLocalType("Payment");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new PaymentAttributesImpl();
    }

    public PaymentImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		this.setLocalType("Payment");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new PaymentAttributesImpl();
    }

 	public PaymentImpl(QName doc_type, Identity _identity,
		PaymentMeanCode paymentMean,
		String paymentMeanOther,
		PaymentTermCode paymentTerm,
		String paymentTermOther,
		Decimal10_4 discountPercent,
		int discountDaysDue,
		PaymentTimeReference discountTimeRef,
		String discountTimeRefOther,
		SDateTime discountDueDate,
		int netDaysDue,
		PaymentTimeReference netTimeRef,
		String netTimeRefOther,
		CardInfo cardInfo)
    throws ConstraintViolationException {
		super(doc_type, _identity);
		this.setLocalType("Payment");
		this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		this.setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new PaymentAttributesImpl();
		// Values go through the setters, so nulls are stored as given and only checked when the
		// object is marshalled.
		this.setPaymentMean(paymentMean);
		this.setPaymentMeanOther(paymentMeanOther);
		this.setPaymentTerm(paymentTerm);
		this.setPaymentTermOther(paymentTermOther);
		this.setDiscountPercent(discountPercent);
		// Both day counts are set unconditionally, so this constructor marks them defined and they
		// are written even when passed 0; to leave them out, build a bare instance and skip those
		// setters.
		this.setDiscountDaysDue(discountDaysDue);
		this.setDiscountTimeRef(discountTimeRef);
		this.setDiscountTimeRefOther(discountTimeRefOther);
		this.setDiscountDueDate(discountDueDate);
		this.setNetDaysDue(netDaysDue);
		this.setNetTimeRef(netTimeRef);
		this.setNetTimeRefOther(netTimeRefOther);
		this.setCardInfo(cardInfo);
    }		

}
