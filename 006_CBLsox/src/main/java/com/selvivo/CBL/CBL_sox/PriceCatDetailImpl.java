/*
 * Holds the field values of a PriceCatDetail element behind plain setters and getters, which
 * PriceCatDetailDocument.acceptVisitor reads in a fixed order when marshalling. Each constructor
 * registers the local type, URN and package with the ElementTypeImpl base and installs a new
 * PriceCatDetailAttributesImpl as the attributes object. Namespace declarations, a default
 * namespace and a processing-instruction URN are kept alongside the fields. toStream wraps the
 * instance in a new PriceCatDetailDocument, which uses the processing-instruction URN when one is
 * set. Setters store values without checks, so required fields are enforced only at marshalling
 * time.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.util.Vector;

public class PriceCatDetailImpl extends ElementTypeImpl
implements PriceCatDetail
{
		/**
		 * One marshalling document shared by every PriceCatDetailImpl and created on the first
		 * getMarshalDocument call; it holds no element, so callers pass the element to its
		 * acceptVisitor.
		 */
		private static PriceCatDetailDocument mdoc=null;

	/**
	 * priceAction, partNum and listOfPrice must be non-null by the time the element is marshalled;
	 * the other element fields are optional and are skipped when null.
	 */
	private PriceCatDetailActionCode priceAction = null;
	private PartNum partNum = null;
	private ListOfDescription listOfDescription = null;
	private RelatedParts relatedParts = null;
	private SDate validStartDate = null;
	private SDate validEndDate = null;
	private SDate availStartDate = null;
	private SDate availEndDate = null;
	/**
	 * Stays 0 until set; because an int cannot signal absence, leadTimeDaysDefined records whether
	 * a value was given.
	 */
	private int leadTimeDays = 0;
	/**
	 * Only setLeadTimeDays sets this and nothing resets it; the full constructor always calls
	 * setLeadTimeDays, so an element built that way writes LeadTimeDays even when 0 was passed.
	 */
	private	boolean leadTimeDaysDefined = false;
	private ListOfLangString longDesc = null;
	private ListOfDescInfo listOfDescInfo = null;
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
	/**
	 * listPrice and listOfPrice share the ListOfPrice type but are written as different elements:
	 * listPrice under the explicit ListPrice name, and listOfPrice under a null name and as a
	 * required field.
	 */
	private ListOfPrice listPrice = null;
	private ListOfPrice listOfPrice = null;
	private ListOfAllowOrCharge listOfAllowOrCharge = null;
	/**
	 * Null until the first addToNamespaceList call, so getNamespaceDecls returns null rather than
	 * an empty Vector when no declaration was added.
	 */
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	/**
	 * When non-null, PriceCatDetailDocument.toStream opens the document with this URN instead of
	 * the element's own.
	 */
	protected String _piUrn = null;


	/**
	 * The cast relies on the constructors storing a PriceCatDetailAttributesImpl in _attr.
	 */
	public com.selvivo.CBL.CBL_sox.PriceCatDetailAttributes
	getPriceCatDetailAttributes() {return (com.selvivo.CBL.CBL_sox.PriceCatDetailAttributes)super._attr;}
	public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes
	getAttributes() { return super._attr; }
	public void
	setPriceAction(PriceCatDetailActionCode priceAction) {this.priceAction = priceAction;}
	public PriceCatDetailActionCode
	getPriceAction() {return priceAction;}
	public void
	setPartNum(PartNum partNum) {this.partNum = partNum;}
	public PartNum
	getPartNum() {return partNum;}
	public void
	setListOfDescription(ListOfDescription listOfDescription) {this.listOfDescription = listOfDescription;}
	public ListOfDescription
	getListOfDescription() {return listOfDescription;}
	public void
	setRelatedParts(RelatedParts relatedParts) {this.relatedParts = relatedParts;}
	public RelatedParts
	getRelatedParts() {return relatedParts;}
	public void
	setValidStartDate(SDate validStartDate) {this.validStartDate = validStartDate;}
	public SDate
	getValidStartDate() {return validStartDate;}
	public void
	setValidEndDate(SDate validEndDate) {this.validEndDate = validEndDate;}
	public SDate
	getValidEndDate() {return validEndDate;}
	public void
	setAvailStartDate(SDate availStartDate) {this.availStartDate = availStartDate;}
	public SDate
	getAvailStartDate() {return availStartDate;}
	public void
	setAvailEndDate(SDate availEndDate) {this.availEndDate = availEndDate;}
	public SDate
	getAvailEndDate() {return availEndDate;}
	/**
	 * Stores the value and also marks it as defined, so any call, including one with 0, makes
	 * LeadTimeDays appear in the output.
	 */
	public void
	setLeadTimeDays(int leadTimeDays)
	{
		this.leadTimeDays = leadTimeDays;
		leadTimeDaysDefined = true;
	}

	public int
	getLeadTimeDays() { return leadTimeDays; }

	/**
	 * Checked by PriceCatDetailDocument before it writes LeadTimeDays.
	 */
	public boolean
	LeadTimeDaysIsDefined() {	return leadTimeDaysDefined; }

	public void
	setLongDesc(ListOfLangString longDesc) {this.longDesc = longDesc;}
	public ListOfLangString
	getLongDesc() {return longDesc;}
	public void
	setListOfDescInfo(ListOfDescInfo listOfDescInfo) {this.listOfDescInfo = listOfDescInfo;}
	public ListOfDescInfo
	getListOfDescInfo() {return listOfDescInfo;}
	public void
	setMinOrder(Decimal15_3 minOrder) {this.minOrder = minOrder;}
	public Decimal15_3
	getMinOrder() {return minOrder;}
	public void
	setMaxOrder(Decimal15_3 maxOrder) {this.maxOrder = maxOrder;}
	public Decimal15_3
	getMaxOrder() {return maxOrder;}
	public void
	setLotSize(Decimal15_3 lotSize) {this.lotSize = lotSize;}
	public Decimal15_3
	getLotSize() {return lotSize;}
	public void
	setListOfProdAttribute(ListOfProdAttribute listOfProdAttribute) {this.listOfProdAttribute = listOfProdAttribute;}
	public ListOfProdAttribute
	getListOfProdAttribute() {return listOfProdAttribute;}
	public void
	setListOfAttachment(ListOfAttachment listOfAttachment) {this.listOfAttachment = listOfAttachment;}
	public ListOfAttachment
	getListOfAttachment() {return listOfAttachment;}
	public void
	setListOfKeyVal(ListOfKeyVal listOfKeyVal) {this.listOfKeyVal = listOfKeyVal;}
	public ListOfKeyVal
	getListOfKeyVal() {return listOfKeyVal;}
	public void
	setCategoryUNSPSC(String categoryUNSPSC) {this.categoryUNSPSC = categoryUNSPSC;}
	public String
	getCategoryUNSPSC() {return categoryUNSPSC;}
	public void
	setListOfCategory(ListOfCategory listOfCategory) {this.listOfCategory = listOfCategory;}
	public ListOfCategory
	getListOfCategory() {return listOfCategory;}
	public void
	setCountryOfOrigin(CountryCode countryOfOrigin) {this.countryOfOrigin = countryOfOrigin;}
	public CountryCode
	getCountryOfOrigin() {return countryOfOrigin;}
	public void
	setListOfSpecialCond(ListOfSpecialCond listOfSpecialCond) {this.listOfSpecialCond = listOfSpecialCond;}
	public ListOfSpecialCond
	getListOfSpecialCond() {return listOfSpecialCond;}
	public void
	setListPrice(ListOfPrice listPrice) {this.listPrice = listPrice;}
	public ListOfPrice
	getListPrice() {return listPrice;}
	public void
	setListOfPrice(ListOfPrice listOfPrice) {this.listOfPrice = listOfPrice;}
	public ListOfPrice
	getListOfPrice() {return listOfPrice;}
	public void
	setListOfAllowOrCharge(ListOfAllowOrCharge listOfAllowOrCharge) {this.listOfAllowOrCharge = listOfAllowOrCharge;}
	public ListOfAllowOrCharge
	getListOfAllowOrCharge() {return listOfAllowOrCharge;}
	/**
	 * A new document is made for each call, so the shared mdoc is not used here; with no instance
	 * name given, the top-level visit receives null.
	 */
	public void
		toStream(java.io.Writer w) throws java.io.IOException,
		ConstraintViolationException
	{
		PriceCatDetailDocument pd = new PriceCatDetailDocument(this);
		pd.toStream(w);
	}
	/**
	 * Creates the shared document on the first call; later calls return that same object.
	 */
	public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument
	getMarshalDocument() {
			if(mdoc == null)
  					 mdoc = new PriceCatDetailDocument();
  				return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument) mdoc;
				  }


	/**
	 * Declarations accumulate in call order, and duplicates are kept because addElement does no
	 * checks.
	 */
	public void
	addToNamespaceList(Object d)
	{
		if (_nsVector == null)
			_nsVector = new Vector();
		_nsVector.addElement(d);
	}
	public void
	setDefaultNamespace(String ns)
	{
		_defaultNS = ns;
	}

	public void
	setPIUrn(String s)
	{
		_piUrn=s;
	}

	public Vector
	getNamespaceDecls()
	{
		return _nsVector;
	}
	public String
	getDefaultNamespace()
	{
		return _defaultNS;
	}
	public String
	getPIUrn()
	{
		return _piUrn;
	}

	/**
	 * Each call gets a new identity from Uuid.create and uses the type's DOC_TYPE constant.
	 */
	public PriceCatDetailImpl() {
		super(DOC_TYPE, Uuid.create());
		setLocalType("PriceCatDetail");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new PriceCatDetailAttributesImpl();
	}
	public PriceCatDetailImpl(QName doc_type, Identity _identity) {
		super(doc_type, _identity);
		setLocalType("PriceCatDetail");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr = new PriceCatDetailAttributesImpl();
	}
/**
 * Builds the element from all field values by calling each setter in declaration order; the
 * attributes object is a new PriceCatDetailAttributesImpl made with no arguments, not one derived
 * from the parameters.
 */
public PriceCatDetailImpl( com.selvivo.xdk.base.event.QName doc_type,
com.selvivo.util.identity.Identity _identity,
 PriceCatDetailActionCode priceAction,
 PartNum partNum,
 ListOfDescription listOfDescription,
 RelatedParts relatedParts,
 SDate validStartDate,
 SDate validEndDate,
 SDate availStartDate,
 SDate availEndDate,
 int leadTimeDays,
 ListOfLangString longDesc,
 ListOfDescInfo listOfDescInfo,
 Decimal15_3 minOrder,
 Decimal15_3 maxOrder,
 Decimal15_3 lotSize,
 ListOfProdAttribute listOfProdAttribute,
 ListOfAttachment listOfAttachment,
 ListOfKeyVal listOfKeyVal,
 String categoryUNSPSC,
 ListOfCategory listOfCategory,
 CountryCode countryOfOrigin,
 ListOfSpecialCond listOfSpecialCond,
 ListOfPrice listPrice,
 ListOfPrice listOfPrice,
 ListOfAllowOrCharge listOfAllowOrCharge)
	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
	 {
		super(doc_type, _identity);
		setLocalType("PriceCatDetail");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");

	super._attr =
	new PriceCatDetailAttributesImpl(
	);
  setPriceAction(priceAction);
  setPartNum(partNum);
  setListOfDescription(listOfDescription);
  setRelatedParts(relatedParts);
  setValidStartDate(validStartDate);
  setValidEndDate(validEndDate);
  setAvailStartDate(availStartDate);
  setAvailEndDate(availEndDate);
  setLeadTimeDays(leadTimeDays);
  setLongDesc(longDesc);
  setListOfDescInfo(listOfDescInfo);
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
  setListPrice(listPrice);
  setListOfPrice(listOfPrice);
  setListOfAllowOrCharge(listOfAllowOrCharge);
	 }
}
