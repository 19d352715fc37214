package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;

/*
 *  public class OrderSummaryImpl
 *
 *  Implements the standard ElementType interfaces and constructors
 *
 */
public class OrderSummaryImpl
	extends com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl implements OrderSummary {


	/**
	 * The cast holds because every constructor installs an OrderSummaryAttributesImpl in _attr.
	 */
	public OrderSummaryAttributes  getOrderSummaryAttributes(){
		return (OrderSummaryAttributes) super._attr;
	}

	public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes(){
		return super._attr ;
	}

	private Decimal18_3 Decimal18_30 = null;

	public void setTotalAmount(Decimal18_3 s) { Decimal18_30 = s; }

	public Decimal18_3 getTotalAmount() { return Decimal18_30; }

	/**
	 * Starts at 0 with the flag false. getTotalLineNum returns 0 when unset, so callers must check
	 * TotalLineNumIsDefined.
	 */
	private int TotalLineNumint = 0;
	private boolean TotalLineNumDefined = false;

	/**
	 * Any call, including one with 0, marks the field present.
	 */
	public void setTotalLineNum(int s) 
		{ TotalLineNumint = s; TotalLineNumDefined=true; }

	public int getTotalLineNum() { return TotalLineNumint; }

	public boolean TotalLineNumIsDefined()
		{
		return TotalLineNumDefined ;
		}

	// method for converting type into stream
	public void toStream(java.io.Writer w)
		throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
		{

			OrderSummaryDocument pd = new OrderSummaryDocument( this );
			pd.toStream( w );
		}

	/**
	 * One static OrderSummaryDocument is shared by all instances and created on first call. It
	 * holds no element, so callers pass the element to acceptVisitor.
	 */
	private static OrderSummaryDocument mdoc = null;
	public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument()
		{
			if(mdoc == null)
				mdoc = new OrderSummaryDocument();

			return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument)mdoc;
		}

	// namespace declarations of this type, created on first use
	protected java.util.Vector _nsVector = null;

	// method for adding namespace decl to vector
	public void addToNamespaceList(Object d)
		{
			// The Vector is created on first add. Until then getNamespaceDecls returns null.
			if( _nsVector == null ) _nsVector = new java.util.Vector();
			_nsVector.addElement(d);
		}

	// default ns
	protected String _defaultNS = null;
	public void setDefaultNamespace(String ns)
		{
			_defaultNS = ns;
		}

	// urn used to begin the document instead of the type's urn, if set
	protected String _piUrn = null;
	public void setPIUrn(String s)
		{
			_piUrn = s;
		}

	// method for retrieving namespaces from type
	public java.util.Vector getNamespaceDecls()
		{
			return _nsVector;
		}

	// method for retrieving default namespace from type
	public String getDefaultNamespace() { return _defaultNS; }

	// method for retrieving pi urn from type
	public String getPIUrn() { return _piUrn; }


	/** Default constructor, sets attributes */
	public OrderSummaryImpl(){
		// Uuid.create runs per instance, so each default-built element gets its own identity.
		super(OrderSummary.DOC_TYPE, Uuid.create());
		setLocalType("OrderSummary");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr =  new OrderSummaryAttributesImpl();
	}

	/*
	 * Explicit Constructor, sets attributes 
	 */
	public OrderSummaryImpl( QName qname, Identity id ){
		super( qname, id);
		setLocalType("OrderSummary");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr =  new OrderSummaryAttributesImpl();
	}

	/*
	 * Full Constructor, sets attributes 
	 */
	public OrderSummaryImpl( QName qname, Identity id,
		Decimal18_3 Decimal18_30,
		int TotalLineNumint ) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
		super( qname, id);
		setLocalType("OrderSummary");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr =  new OrderSummaryAttributesImpl();
		// In this constructor TotalLineNum is always marked defined, even when the value passed is
		// 0.
		setTotalAmount(Decimal18_30);
		setTotalLineNum(TotalLineNumint);
	}

}
