/*
 * Holds the content of one ProdCatDetail element as plain fields and writes it out through
 * ProdCatDetailDocument. Callers build an instance with one of the constructors, fill it through
 * the setters, then call toStream. toStream wraps this object in a new ProdCatDetailDocument and
 * lets that document do the writing. The two int fields each carry a companion Defined flag that
 * only their setters raise, because an int cannot be null to mean absent. Every constructor stamps
 * the same local type, URN and package and installs a fresh attributes object, which the attribute
 * getters then return. Namespace declarations, a default namespace and a PI URN are stored here
 * with plain setters and getters.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class ProdCatDetailImpl extends ElementTypeImpl implements ProdCatDetail {
	/**
	 * Shared by every instance and created on the first getMarshalDocument call with no element
	 * bound to it. Callers pass the element to its acceptVisitor instead, the same pattern
	 * ProdCatDocDocument uses for Agency.
	 */
	private static ProdCatDetailDocument mdoc = null;
	private ProdCatDetailActionCode prodAction = null;
	private PartNum partNum = null;
	private ListOfDescription listOfDescription = null;
	private RelatedParts relatedParts = null;
	private SDate validStartDate = null;
	private SDate validEndDate = null;
	private SDate availStartDate = null;
	private SDate availEndDate = null;
	/**
	 * Zero is both the default and a legal value, so leadTimeDaysDefined, not this value, tells an
	 * unset field from an explicit 0.
	 */
	private int leadTimeDays = 0;
	private boolean leadTimeDaysDefined = false;
	private ListOfDimension listOfDimension = null;
	private ListOfProdCatDoc listOfProdCatDoc = null;
	private ListOfProdCatGroup listOfProdCatGroup = null;
	private ListOfLangString longDesc = null;
	private ListOfDescInfo listOfDescInfo = null;
	private UnitOfMeasure unitOfMeasure = null;
	private Decimal15_3 minOrder = null;
	private Decimal15_3 maxOrder = null;
	private Decimal15_3 lotSize = null;
	private ListOfProdAttribute listOfProdAttribute = null;
	private ListOfAttachment listOfAttachment = null;
	private ListOfKeyVal listOfKeyVal = null;
	private String categoryUNSPSC = null;
	private ListOfCategory listOfCategory = null;
	private CountryCode countryOfOrigin = null;
	private ListOfSpecialCond listOfSpecialCond = null;
	private ListOfReferenceCoded listOfReferenceCoded = null;
	private Party mfrParty = null;
	private ListOfPartyCoded listOfPartyCoded = null;
	private ListOfHazardous listOfHazardous = null;
	/**
	 * Same scheme as leadTimeDays: numPkgsDefined, not the value, records whether the field was
	 * set.
	 */
	private int numPkgs = 0;
	private boolean numPkgsDefined = false;
	private ListOfPackage listOfPackage = null;
	private ListOfPartTreeNode listOfPartTreeNode = null;
	/**
	 * Stays null until the first addToNamespaceList call, so getNamespaceDecls returns null rather
	 * than an empty Vector for an instance that never had one added.
	 */
	protected java.util.Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;
	/**
	 * The cast depends on _attr holding a ProdCatDetailAttributes. The constructors put a
	 * ProdCatDetailAttributesImpl there; any other Attributes type placed in _attr through the
	 * base class would make this throw ClassCastException.
	 */
	public ProdCatDetailAttributes getProdCatDetailAttributes() {
		return (ProdCatDetailAttributes)super._attr;
	};
	/**
	 * Returns the same object as getProdCatDetailAttributes, typed as the base Attributes
	 * interface.
	 */
	public Attributes getAttributes() {
		return super._attr;
	}
	/**
	 * Like every object setter here, stores the reference as given with no check, so passing null
	 * clears the child.
	 */
	public void setProdAction(ProdCatDetailActionCode value) {
		prodAction = value;
	};
	public ProdCatDetailActionCode getProdAction() {
		return prodAction;
	};
	public void setPartNum(PartNum value) {
		partNum = value;
	};
	public PartNum getPartNum() {
		return partNum;
	};
	public void setListOfDescription(ListOfDescription value) {
		listOfDescription = value;
	};
	public ListOfDescription getListOfDescription() {
		return listOfDescription;
	};
	public void setRelatedParts(RelatedParts value) {
		relatedParts = value;
	};
	public RelatedParts getRelatedParts() {
		return relatedParts;
	};
	public void setValidStartDate(SDate value) {
		validStartDate = value;
	};
	public SDate getValidStartDate() {
		return validStartDate;
	};
	public void setValidEndDate(SDate value) {
		validEndDate = value;
	};
	public SDate getValidEndDate() {
		return validEndDate;
	};
	public void setAvailStartDate(SDate value) {
		availStartDate = value;
	};
	public SDate getAvailStartDate() {
		return availStartDate;
	};
	public void setAvailEndDate(SDate value) {
		availEndDate = value;
	};
	public SDate getAvailEndDate() {
		return availEndDate;
	};
	/**
	 * Also raises leadTimeDaysDefined, which nothing in this class clears again; passing 0 still
	 * counts as defined.
	 */
	public void setLeadTimeDays(int value) {
		leadTimeDays = value;
		leadTimeDaysDefined = true;
	};
	public int getLeadTimeDays() {
		return leadTimeDays;
	};
	/**
	 * True once setLeadTimeDays has run, including through the full constructor, which always
	 * calls it.
	 */
	public boolean LeadTimeDaysIsDefined() {
		return leadTimeDaysDefined;
	};
	public void setListOfDimension(ListOfDimension value) {
		listOfDimension = value;
	};
	public ListOfDimension getListOfDimension() {
		return listOfDimension;
	};
	public void setListOfProdCatDoc(ListOfProdCatDoc value) {
		listOfProdCatDoc = value;
	};
	public ListOfProdCatDoc getListOfProdCatDoc() {
		return listOfProdCatDoc;
	};
	public void setListOfProdCatGroup(ListOfProdCatGroup value) {
		listOfProdCatGroup = value;
	};
	public ListOfProdCatGroup getListOfProdCatGroup() {
		return listOfProdCatGroup;
	};
	public void setLongDesc(ListOfLangString value) {
		longDesc = value;
	};
	public ListOfLangString getLongDesc() {
		return longDesc;
	};
	public void setListOfDescInfo(ListOfDescInfo value) {
		listOfDescInfo = value;
	};
	public ListOfDescInfo getListOfDescInfo() {
		return listOfDescInfo;
	};
	public void setUnitOfMeasure(UnitOfMeasure value) {
		unitOfMeasure = value;
	};
	public UnitOfMeasure getUnitOfMeasure() {
		return unitOfMeasure;
	};
	public void setMinOrder(Decimal15_3 value) {
		minOrder = value;
	};
	public Decimal15_3 getMinOrder() {
		return minOrder;
	};
	public void setMaxOrder(Decimal15_3 value) {
		maxOrder = value;
	};
	public Decimal15_3 getMaxOrder() {
		return maxOrder;
	};
	public void setLotSize(Decimal15_3 value) {
		lotSize = value;
	};
	public Decimal15_3 getLotSize() {
		return lotSize;
	};
	public void setListOfProdAttribute(ListOfProdAttribute value) {
		listOfProdAttribute = value;
	};
	public ListOfProdAttribute getListOfProdAttribute() {
		return listOfProdAttribute;
	};
	public void setListOfAttachment(ListOfAttachment value) {
		listOfAttachment = value;
	};
	public ListOfAttachment getListOfAttachment() {
		return listOfAttachment;
	};
	public void setListOfKeyVal(ListOfKeyVal value) {
		listOfKeyVal = value;
	};
	public ListOfKeyVal getListOfKeyVal() {
		return listOfKeyVal;
	};
	/**
	 * The only child held as a bare String; its content is not checked here.
	 */
	public void setCategoryUNSPSC(String value) {
		categoryUNSPSC = value;
	};
	public String getCategoryUNSPSC() {
		return categoryUNSPSC;
	};
	public void setListOfCategory(ListOfCategory value) {
		listOfCategory = value;
	};
	public ListOfCategory getListOfCategory() {
		return listOfCategory;
	};
	public void setCountryOfOrigin(CountryCode value) {
		countryOfOrigin = value;
	};
	public CountryCode getCountryOfOrigin() {
		return countryOfOrigin;
	};
	public void setListOfSpecialCond(ListOfSpecialCond value) {
		listOfSpecialCond = value;
	};
	public ListOfSpecialCond getListOfSpecialCond() {
		return listOfSpecialCond;
	};
	public void setListOfReferenceCoded(ListOfReferenceCoded value) {
		listOfReferenceCoded = value;
	};
	public ListOfReferenceCoded getListOfReferenceCoded() {
		return listOfReferenceCoded;
	};
	public void setMfrParty(Party value) {
		mfrParty = value;
	};
	public Party getMfrParty() {
		return mfrParty;
	};
	public void setListOfPartyCoded(ListOfPartyCoded value) {
		listOfPartyCoded = value;
	};
	public ListOfPartyCoded getListOfPartyCoded() {
		return listOfPartyCoded;
	};
	public void setListOfHazardous(ListOfHazardous value) {
		listOfHazardous = value;
	};
	public ListOfHazardous getListOfHazardous() {
		return listOfHazardous;
	};
	/**
	 * Raises numPkgsDefined even for 0, and the flag is never lowered afterwards.
	 */
	public void setNumPkgs(int value) {
		numPkgs = value;
		numPkgsDefined = true;
	};
	public int getNumPkgs() {
		return numPkgs;
	};
	public boolean NumPkgsIsDefined() {
		return numPkgsDefined;
	};
	public void setListOfPackage(ListOfPackage value) {
		listOfPackage = value;
	};
	public ListOfPackage getListOfPackage() {
		return listOfPackage;
	};
	public void setListOfPartTreeNode(ListOfPartTreeNode value) {
		listOfPartTreeNode = value;
	};
	public ListOfPartTreeNode getListOfPartTreeNode() {
		return listOfPartTreeNode;
	};
	/**
	 * Builds a new ProdCatDetailDocument bound to this instance on each call and delegates the
	 * writing to it, so the shared mdoc is not used. Exceptions from that document propagate
	 * unchanged.
	 */
	public void toStream(Writer w)
	throws IOException
	   ,
	ConstraintViolationException
	 {
		ProdCatDetailDocument pd = new ProdCatDetailDocument(this);
		pd.toStream(w);
	}
	/**
	 * Creates the static document on first use and returns that same object to every instance
	 * thereafter.
	 */
	public MarshalDocument getMarshalDocument() {
		if (mdoc == null)
			mdoc = new ProdCatDetailDocument();
		return (MarshalDocument)mdoc;
	}
	
    /**
     * Appends in call order and keeps duplicates; the Vector is created on the first call.
     */
    public void addToNamespaceList(Object d) {
        if (_nsVector == null)
            _nsVector = new Vector();
        _nsVector.addElement(d);
    }
    
    public void setDefaultNamespace(String ns) {
        _defaultNS = ns;
    }
    
    public void setPIUrn(String s) {
        _piUrn = s;
    }
    
    /**
     * Returns the stored Vector itself, so changes made through it show up here, or null if
     * nothing was ever added.
     */
    public java.util.Vector getNamespaceDecls() {
        return _nsVector;
    }
    
    public String getDefaultNamespace() {
        return _defaultNS;
    }
    
    public String getPIUrn() {
        return _piUrn;
    }
		
	/**
	 * Generates a new identity with Uuid.create and uses the ProdCatDetail document type; every
	 * field starts unset, with both Defined flags false.
	 */
	public ProdCatDetailImpl() {
		// The same three settings appear in all three constructors, so changing the URN or package
		// means changing each of them.
		super(ProdCatDetail.DOC_TYPE, Uuid.create()); setLocalType("ProdCatDetail"); setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); setPackage("com.selvivo.CBL.CBL_sox");
		// Installs the attributes object that getProdCatDetailAttributes and getAttributes return.
		super._attr = new ProdCatDetailAttributesImpl();
	}
	
	/**
	 * Uses the given type and identity instead of generating them; fields start unset, as in the
	 * no-argument constructor.
	 */
	public ProdCatDetailImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity); setLocalType("ProdCatDetail"); setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ProdCatDetailAttributesImpl();
	}
	
	/**
	 * Sets every child through its setter in declaration order. As a result, the two int arguments
	 * always mark their fields defined, even when 0 is passed, while null object arguments simply
	 * leave those children unset.
	 */
	public ProdCatDetailImpl(QName doc_type, Identity _identity, ProdCatDetailActionCode prodAction, PartNum partNum, ListOfDescription listOfDescription, RelatedParts relatedParts, SDate validStartDate, SDate validEndDate, SDate availStartDate, SDate availEndDate, int leadTimeDays, ListOfDimension listOfDimension, ListOfProdCatDoc listOfProdCatDoc, ListOfProdCatGroup listOfProdCatGroup, ListOfLangString longDesc, ListOfDescInfo listOfDescInfo, UnitOfMeasure unitOfMeasure, Decimal15_3 minOrder, Decimal15_3 maxOrder, Decimal15_3 lotSize, ListOfProdAttribute listOfProdAttribute, ListOfAttachment listOfAttachment, ListOfKeyVal listOfKeyVal, String categoryUNSPSC, ListOfCategory listOfCategory, CountryCode countryOfOrigin, ListOfSpecialCond listOfSpecialCond, ListOfReferenceCoded listOfReferenceCoded, Party mfrParty, ListOfPartyCoded listOfPartyCoded, ListOfHazardous listOfHazardous, int numPkgs, ListOfPackage listOfPackage, ListOfPartTreeNode listOfPartTreeNode) 
	throws ConstraintViolationException 
	{
		super(doc_type, _identity); setLocalType("ProdCatDetail"); setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new ProdCatDetailAttributesImpl();
		setProdAction(prodAction);
		setPartNum(partNum);
		setListOfDescription(listOfDescription);
		setRelatedParts(relatedParts);
		setValidStartDate(validStartDate);
		setValidEndDate(validEndDate);
		setAvailStartDate(availStartDate);
		setAvailEndDate(availEndDate);
		setLeadTimeDays(leadTimeDays);
		setListOfDimension(listOfDimension);
		setListOfProdCatDoc(listOfProdCatDoc);
		setListOfProdCatGroup(listOfProdCatGroup);
		setLongDesc(longDesc);
		setListOfDescInfo(listOfDescInfo);
		setUnitOfMeasure(unitOfMeasure);
		setMinOrder(minOrder);
		setMaxOrder(maxOrder);
		setLotSize(lotSize);
		setListOfProdAttribute(listOfProdAttribute);
		setListOfAttachment(listOfAttachment);
		setListOfKeyVal(listOfKeyVal);
		setCategoryUNSPSC(categoryUNSPSC);
		setListOfCategory(listOfCategory);
		setCountryOfOrigin(countryOfOrigin);
		setListOfSpecialCond(listOfSpecialCond);
		setListOfReferenceCoded(listOfReferenceCoded);
		setMfrParty(mfrParty);
		setListOfPartyCoded(listOfPartyCoded);
		setListOfHazardous(listOfHazardous);
		setNumPkgs(numPkgs);
		setListOfPackage(listOfPackage);
		setListOfPartTreeNode(listOfPartTreeNode);
	}
}
