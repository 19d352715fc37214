/*
 * Unmarshals one PriceCatDetail element from a stream of tag events into a PriceCatDetailImpl.
 * When the element's opening tag arrives, start or clearAll creates curObj and setup registers one
 * ContentElement listener per child on the unmarshaller stack. The tag's attributes and namespace
 * declarations are then copied onto curObj. Child values collect in each listener's vector while
 * parsing continues. When isEnd reports the closing tag, end calls closeUp, which moves the first
 * collected value of each listener into curObj and marks it done, and only then does getContents
 * hand the object out.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Serves both as the unmarshaller for this element and as the Actor receiving its start and end
 * events; every listener is created with this as its owner.
 */
public class X2jPriceCatDetail extends ElementUnmarshaller implements Actor {

  /**
   * Each listener field is null until setup runs, so closeUp must not be reached before setup, or
   * its first getVector call throws NullPointerException.
   */
  private ContentElement PriceActionListener = null;
  public  ContentElement PartNumListener0 = null;
  public  ContentElement ListOfDescriptionListener0 = null;
  public  ContentElement RelatedPartsListener0 = null;
  private ContentElement ValidStartDateListener = null;
  private ContentElement ValidEndDateListener = null;
  private ContentElement AvailStartDateListener = null;
  private ContentElement AvailEndDateListener = null;
  private ContentElement LeadTimeDaysListener = null;
  public  ContentElement LongDescListener = null;
  public  ContentElement ListOfDescInfoListener0 = null;
  private ContentElement MinOrderListener = null;
  private ContentElement MaxOrderListener = null;
  private ContentElement LotSizeListener = null;
  public  ContentElement ListOfProdAttributeListener0 = null;
  public  ContentElement ListOfAttachmentListener0 = null;
  public  ContentElement ListOfKeyValListener0 = null;
  private ContentElement CategoryUNSPSCListener = null;
  public  ContentElement ListOfCategoryListener0 = null;
  private ContentElement CountryOfOriginListener = null;
  public  ContentElement ListOfSpecialCondListener0 = null;
  public  ContentElement ListPriceListener = null;
  public  ContentElement ListOfPriceListener1 = null;
  public  ContentElement ListOfAllowOrChargeListener0 = null;

  /**
   * Object being filled; on the start path a null value is how start tells this element's own
   * opening tag from a later one.
   */
  protected PriceCatDetailImpl curObj = null;

  /**
   * Creates a fresh listener for every child on each call, so values collected for an earlier
   * element are not carried into a new one. Listeners are pushed in the reverse of the order
   * closeUp reads them, leaving PriceActionListener as the last one pushed.
   */
  public void setup()
  {

    ListOfAllowOrChargeListener0 = new ContentElement(null, "ListOfAllowOrCharge", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(ListOfAllowOrChargeListener0);
    ListOfPriceListener1 = new ContentElement(null, "ListOfPrice", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,1,2, this);
    this.getStack().push(ListOfPriceListener1);
    ListPriceListener = new ContentElement("ListPrice", "ListOfPrice", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(ListPriceListener);
    ListOfSpecialCondListener0 = new ContentElement(null, "ListOfSpecialCond", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(ListOfSpecialCondListener0);
    CountryOfOriginListener = new ContentElement("CountryOfOrigin", "CountryCode", null, 3,1,0,1, this);
    this.getStack().push(CountryOfOriginListener);
    ListOfCategoryListener0 = new ContentElement(null, "ListOfCategory", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(ListOfCategoryListener0);
    CategoryUNSPSCListener = new ContentElement("CategoryUNSPSC", "String", null, 3,1,0,1, this);
    this.getStack().push(CategoryUNSPSCListener);
    ListOfKeyValListener0 = new ContentElement(null, "ListOfKeyVal", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(ListOfKeyValListener0);
    ListOfAttachmentListener0 = new ContentElement(null, "ListOfAttachment", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(ListOfAttachmentListener0);
    ListOfProdAttributeListener0 = new ContentElement(null, "ListOfProdAttribute", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(ListOfProdAttributeListener0);
    LotSizeListener = new ContentElement("LotSize", "Decimal15_3", null, 3,1,0,1, this);
    this.getStack().push(LotSizeListener);
    MaxOrderListener = new ContentElement("MaxOrder", "Decimal15_3", null, 3,1,0,1, this);
    this.getStack().push(MaxOrderListener);
    MinOrderListener = new ContentElement("MinOrder", "Decimal15_3", null, 3,1,0,1, this);
    this.getStack().push(MinOrderListener);
    ListOfDescInfoListener0 = new ContentElement(null, "ListOfDescInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(ListOfDescInfoListener0);
    LongDescListener = new ContentElement("LongDesc", "ListOfLangString", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(LongDescListener);
    LeadTimeDaysListener = new ContentElement("LeadTimeDays", "int", null, 3,1,0,1, this);
    this.getStack().push(LeadTimeDaysListener);
    AvailEndDateListener = new ContentElement("AvailEndDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3,1,0,1, this);
    this.getStack().push(AvailEndDateListener);
    AvailStartDateListener = new ContentElement("AvailStartDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3,1,0,1, this);
    this.getStack().push(AvailStartDateListener);
    ValidEndDateListener = new ContentElement("ValidEndDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3,1,0,1, this);
    this.getStack().push(ValidEndDateListener);
    ValidStartDateListener = new ContentElement("ValidStartDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3,1,0,1, this);
    this.getStack().push(ValidStartDateListener);
    RelatedPartsListener0 = new ContentElement(null, "RelatedParts", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(RelatedPartsListener0);
    ListOfDescriptionListener0 = new ContentElement(null, "ListOfDescription", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,0,2, this);
    this.getStack().push(ListOfDescriptionListener0);
    PartNumListener0 = new ContentElement(null, "PartNum", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3,1,1,2, this);
    this.getStack().push(PartNumListener0);
    PriceActionListener = new ContentElement("PriceAction", "PriceCatDetailActionCode", null, 3,1,1,1, this);
    this.getStack().push(PriceActionListener);

  }



  /**
   * Declares no attributes: it returns false for every input, so processAttributes hands each
   * attribute to storeAttribute.
   */
  public boolean attribute(Attribute e)
        throws ConstraintViolationException
  {

    boolean isAttribute = false;
    return isAttribute;
 }

  /**
   * A ConstraintViolationException ends the loop, so attributes after the failing one are not
   * processed; the exception is recorded with addException instead of being thrown.
   */
  public void processAttributes(StartTagEvent e)
  {
    Enumeration _atts = e.attributes();

    try{
      while (_atts.hasMoreElements())
      {
        Attribute _curattr = (Attribute) _atts.nextElement();
        boolean _attrMatched = false;

        _attrMatched = attribute(_curattr);

       if (!_attrMatched)
          this.storeAttribute(_curattr);
      }
    }catch(ConstraintViolationException _pe){
       this.addException(_pe);
    }
  }

  /**
   * Requires curObj to exist, which is why every caller creates it first. Declarations are
   * appended in event order, then the default namespace is set even when there are no
   * declarations.
   */
  public void processNamespaceDecls(StartTagEvent e)
  {
    Enumeration _nsdecls = e.namespaceDecls();
    while (_nsdecls.hasMoreElements())
    {
      NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();
      curObj.addToNamespaceList(_curdecl);
    }
    curObj.setDefaultNamespace(e.getDefaultNamespace());
  }

  /**
   * Reinitialises this unmarshaller for a new occurrence of the element: new curObj, new
   * listeners, attributes and namespaces. It ends with resetDone, so getContents returns null
   * until the new element closes. Unlike start, it does not call setPIUrn or setTypeInfo.
   */
  public void clearAll(StartTagEvent e)
  {
    curObj = new PriceCatDetailImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
    this.resetDone();
  }

  public void start(ActorState s, StartTagEvent e)
  {
    // A null curObj means this is the element's own opening tag; any start event arriving while an
    // object is in progress goes to the superclass instead.
    if (curObj == null)
    {
      curObj = new PriceCatDetailImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
      setup();
     processAttributes(e);
     processNamespaceDecls(e);
      // setPIUrn and setTypeInfo run only after the attribute and namespace steps, on the object
      // just built.
      this.setPIUrn(curObj);
      this.setTypeInfo(curObj, e);
    }else{
     super.start(s,e);
    }
  }

  public void end(ActorState s, EndTagEvent e)
  {
    // Only an end event that isEnd accepts triggers closeUp; all other end events pass through
    // without effect here.
    if (super.isEnd(s, e))
    {
      try{
         closeUp();
      }catch(ConstraintViolationException _pe){
        // The failure is recorded rather than thrown; because setDone at the end of closeUp is
        // skipped, this call does not mark the object done.
        this.addException(_pe);
      }
    }
  }

  /**
   * Copies collected child values into curObj in a fixed order, from PriceAction through
   * ListOfAllowOrCharge. An empty vector leaves that field unset. When several values were
   * collected, only the first is used. A value of another type than the cast expects fails with
   * ClassCastException, and that failure is not caught by end.
   */
  public void closeUp()
      throws ConstraintViolationException
  {

        if (!(PriceActionListener.getVector().size() == 0))
        {
          // Code values arrive as SNMTOKEN and are wrapped in the generated code type;
          // CountryOfOrigin below follows the same steps.
          curObj.setPriceAction(new PriceCatDetailActionCode ((SNMTOKEN) PriceActionListener.getVector().firstElement(),0));
        }


        if (!(PartNumListener0.getVector().size() == 0))
        {
          curObj.setPartNum((PartNum) PartNumListener0.getVector().firstElement());
        }
        if (!(ListOfDescriptionListener0.getVector().size() == 0))
        {
          curObj.setListOfDescription((ListOfDescription) ListOfDescriptionListener0.getVector().firstElement());
        }
        if (!(RelatedPartsListener0.getVector().size() == 0))
        {
          curObj.setRelatedParts((RelatedParts) RelatedPartsListener0.getVector().firstElement());
        }

        if (!(ValidStartDateListener.getVector().size() == 0))
        {
          curObj.setValidStartDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate) ValidStartDateListener.getVector().firstElement());
        }

        if (!(ValidEndDateListener.getVector().size() == 0))
        {
          curObj.setValidEndDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate) ValidEndDateListener.getVector().firstElement());
        }

        if (!(AvailStartDateListener.getVector().size() == 0))
        {
          curObj.setAvailStartDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate) AvailStartDateListener.getVector().firstElement());
        }

        if (!(AvailEndDateListener.getVector().size() == 0))
        {
          curObj.setAvailEndDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate) AvailEndDateListener.getVector().firstElement());
        }

        if (!(LeadTimeDaysListener.getVector().size() == 0))
        {
          // LeadTimeDays is read as SInt and its value cast to int; a collected value of 14 gives
          // setLeadTimeDays(14).
          curObj.setLeadTimeDays((int) ((SInt) LeadTimeDaysListener.getVector().firstElement()).getValue());
        }
        if (!(LongDescListener.getVector().size() == 0))
        {
          curObj.setLongDesc((ListOfLangString) LongDescListener.getVector().firstElement());
        }
        if (!(ListOfDescInfoListener0.getVector().size() == 0))
        {
          curObj.setListOfDescInfo((ListOfDescInfo) ListOfDescInfoListener0.getVector().firstElement());
        }

        if (!(MinOrderListener.getVector().size() == 0))
        {
          // Decimal quantities arrive as SNumber and are wrapped in Decimal15_3; MaxOrder and
          // LotSize use the same steps.
          curObj.setMinOrder(new Decimal15_3 ((SNumber) MinOrderListener.getVector().firstElement()));
        }

        if (!(MaxOrderListener.getVector().size() == 0))
        {
          curObj.setMaxOrder(new Decimal15_3 ((SNumber) MaxOrderListener.getVector().firstElement()));
        }

        if (!(LotSizeListener.getVector().size() == 0))
        {
          curObj.setLotSize(new Decimal15_3 ((SNumber) LotSizeListener.getVector().firstElement()));
        }

        if (!(ListOfProdAttributeListener0.getVector().size() == 0))
        {
          curObj.setListOfProdAttribute((ListOfProdAttribute) ListOfProdAttributeListener0.getVector().firstElement());
        }
        if (!(ListOfAttachmentListener0.getVector().size() == 0))
        {
          curObj.setListOfAttachment((ListOfAttachment) ListOfAttachmentListener0.getVector().firstElement());
        }
        if (!(ListOfKeyValListener0.getVector().size() == 0))
        {
          curObj.setListOfKeyVal((ListOfKeyVal) ListOfKeyValListener0.getVector().firstElement());
        }

        if (!(CategoryUNSPSCListener.getVector().size() == 0))
        {
          // The UNSPSC category is unwrapped from SString into a plain String before being stored.
          curObj.setCategoryUNSPSC((String) ((SString) CategoryUNSPSCListener.getVector().firstElement()).getString());
        }
        if (!(ListOfCategoryListener0.getVector().size() == 0))
        {
          curObj.setListOfCategory((ListOfCategory) ListOfCategoryListener0.getVector().firstElement());
        }

        if (!(CountryOfOriginListener.getVector().size() == 0))
        {
          curObj.setCountryOfOrigin(new CountryCode ((SNMTOKEN) CountryOfOriginListener.getVector().firstElement(),0));
        }
        if (!(ListOfSpecialCondListener0.getVector().size() == 0))
        {
          curObj.setListOfSpecialCond((ListOfSpecialCond) ListOfSpecialCondListener0.getVector().firstElement());
        }
        if (!(ListPriceListener.getVector().size() == 0))
        {
          curObj.setListPrice((ListOfPrice) ListPriceListener.getVector().firstElement());
        }
        if (!(ListOfPriceListener1.getVector().size() == 0))
        {
          curObj.setListOfPrice((ListOfPrice) ListOfPriceListener1.getVector().firstElement());
        }
        if (!(ListOfAllowOrChargeListener0.getVector().size() == 0))
        {
          curObj.setListOfAllowOrCharge((ListOfAllowOrCharge) ListOfAllowOrChargeListener0.getVector().firstElement());
        }

        // Reached only when every copy step above succeeded; this is what lets getContents return
        // the object.
        this.setDone();

  }

  /**
   * Until closeUp has finished this returns null and also clears curObj, so a caller asking early
   * discards the partly built object.
   */
  public Object getContents()
  {
    if (!this.isDone())
    {
      curObj = null;
    }
    return curObj;
  }

  /**
   * Returns curObj whatever the done state, so the result may be a partly filled object or null.
   */
  public Object internalGetContents() {
    return curObj;
  }
  /**
   * Leaves curObj null and builds no listeners; the first start event does both.
   */
  public X2jPriceCatDetail()
  {
    super();
  }


  public X2jPriceCatDetail(ElementUnmarshaller parent)
  {
    super(parent);
  }

  /**
   * Builds the object at once from the given start tag, so a later start call finds curObj set and
   * delegates to the superclass. Unlike start, it skips setPIUrn and setTypeInfo.
   */
  public X2jPriceCatDetail(ElementUnmarshaller parent, StartTagEvent e)
  {
    super(parent);
    curObj = new PriceCatDetailImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
    setup();
    processAttributes(e);
    processNamespaceDecls(e);
  }

}
