/*
 * Builds a ProdCatDetailImpl from a stream of start and end tag events. On the element's own start
 * tag it creates the object, registers one ContentElement listener per child element by pushing it
 * on the inherited stack, and records the tag's attributes and namespace declarations; later start
 * tags go to the base class. When super.isEnd reports the end, closeUp copies the first value
 * gathered by each listener into the object, converting simple values to their wrapper types, and
 * marks the unmarshaller done. getContents hands the object back only after that; setup must have
 * run first, because closeUp dereferences every listener field.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Serves both as an ElementUnmarshaller and as an Actor whose start and end methods receive tag
 * events together with an ActorState.
 */
public class X2jProdCatDetail extends ElementUnmarshaller implements Actor {
    /**
     * Each listener field is created in setup and gathers the values parsed for one child element.
     * Listeners registered with the namespace URN yield objects that closeUp casts directly to
     * classes such as PartNum or Party. Those registered with a null namespace yield SNMTOKEN,
     * SInt, SDate, SNumber or SString values that closeUp wraps, unwraps or stores as they are.
     */
    private ContentElement ProdActionListener = null;
    public ContentElement PartNumListener0 = null;
    public ContentElement ListOfDescriptionListener0 = null;
    public ContentElement RelatedPartsListener0 = null;
    private ContentElement ValidStartDateListener = null;
    private ContentElement ValidEndDateListener = null;
    private ContentElement AvailStartDateListener = null;
    private ContentElement AvailEndDateListener = null;
    private ContentElement LeadTimeDaysListener = null;
    public ContentElement ListOfDimensionListener0 = null;
    public ContentElement ListOfProdCatDocListener0 = null;
    public ContentElement ListOfProdCatGroupListener0 = null;
    public ContentElement LongDescListener = null;
    public ContentElement ListOfDescInfoListener0 = null;
    public ContentElement UnitOfMeasureListener0 = null;
    private ContentElement MinOrderListener = null;
    private ContentElement MaxOrderListener = null;
    private ContentElement LotSizeListener = null;
    public ContentElement ListOfProdAttributeListener0 = null;
    public ContentElement ListOfAttachmentListener0 = null;
    public ContentElement ListOfKeyValListener0 = null;
    private ContentElement CategoryUNSPSCListener = null;
    public ContentElement ListOfCategoryListener0 = null;
    private ContentElement CountryOfOriginListener = null;
    public ContentElement ListOfSpecialCondListener0 = null;
    public ContentElement ListOfReferenceCodedListener0 = null;
    public ContentElement MfrPartyListener = null;
    public ContentElement ListOfPartyCodedListener0 = null;
    public ContentElement ListOfHazardousListener0 = null;
    private ContentElement NumPkgsListener = null;
    public ContentElement ListOfPackageListener0 = null;
    public ContentElement ListOfPartTreeNodeListener0 = null;
    
    /**
     * Object under construction; null means this instance has not yet handled its own start tag,
     * which is how start tells that tag apart from a child's. getContents also sets it back to
     * null when the object is not done.
     */
    protected ProdCatDetailImpl curObj = null;
    
    /**
     * Creates a fresh listener for every child element and pushes each onto the stack from
     * getStack, replacing whatever the fields referred to before. The pushes run in the reverse of
     * the order closeUp reads the fields, from ListOfPartTreeNode first to ProdAction last. In
     * these calls the third-to-last argument is 1 only for UnitOfMeasure, PartNum and ProdAction,
     * and the last argument is 1 exactly for the listeners with a null namespace.
     */
    public void setup()  {
        // Two argument shapes appear: a null first argument with the element name and namespace
        // URN following, as here, or the element name first followed by a type name, as for
        // NumPkgs below.
        ListOfPartTreeNodeListener0 = new ContentElement(null, "ListOfPartTreeNode",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfPartTreeNodeListener0);

        ListOfPackageListener0 = new ContentElement(null, "ListOfPackage",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfPackageListener0);

        NumPkgsListener = new ContentElement("NumPkgs",
                "int", null,
                3, 1, 0, 1, this);
        this.getStack().push(NumPkgsListener);

        ListOfHazardousListener0 = new ContentElement(null, "ListOfHazardous",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfHazardousListener0);

        ListOfPartyCodedListener0 = new ContentElement(null, "ListOfPartyCoded",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfPartyCodedListener0);

        // Element name and type name differ here, as they do for LongDesc; closeUp casts the
        // collected value to the type named second, Party.
        MfrPartyListener = new ContentElement("MfrParty",
                "Party", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(MfrPartyListener);

        ListOfReferenceCodedListener0 = new ContentElement(null, "ListOfReferenceCoded",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfReferenceCodedListener0);

        ListOfSpecialCondListener0 = new ContentElement(null, "ListOfSpecialCond",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfSpecialCondListener0);

        CountryOfOriginListener = new ContentElement("CountryOfOrigin",
                "CountryCode", null,
                3, 1, 0, 1, this);
        this.getStack().push(CountryOfOriginListener);

        ListOfCategoryListener0 = new ContentElement(null, "ListOfCategory",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfCategoryListener0);

        CategoryUNSPSCListener = new ContentElement("CategoryUNSPSC",
                "String", null,
                3, 1, 0, 1, this);
        this.getStack().push(CategoryUNSPSCListener);

        ListOfKeyValListener0 = new ContentElement(null, "ListOfKeyVal",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfKeyValListener0);

        ListOfAttachmentListener0 = new ContentElement(null, "ListOfAttachment",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfAttachmentListener0);

        ListOfProdAttributeListener0 = new ContentElement(null, "ListOfProdAttribute",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfProdAttributeListener0);

        LotSizeListener = new ContentElement("LotSize",
                "Decimal15_3", null,
                3, 1, 0, 1, this);
        this.getStack().push(LotSizeListener);

        MaxOrderListener = new ContentElement("MaxOrder",
                "Decimal15_3", null,
                3, 1, 0, 1, this);
        this.getStack().push(MaxOrderListener);

        MinOrderListener = new ContentElement("MinOrder",
                "Decimal15_3", null,
                3, 1, 0, 1, this);
        this.getStack().push(MinOrderListener);

        // Matches the other namespace listeners except for the 1 in the third-to-last argument, a
        // value it shares only with PartNum and ProdAction.
        UnitOfMeasureListener0 = new ContentElement(null, "UnitOfMeasure",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 1, 2, this);
        this.getStack().push(UnitOfMeasureListener0);

        ListOfDescInfoListener0 = new ContentElement(null, "ListOfDescInfo",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfDescInfoListener0);

        LongDescListener = new ContentElement("LongDesc",
                "ListOfLangString", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(LongDescListener);

        ListOfProdCatGroupListener0 = new ContentElement(null, "ListOfProdCatGroup",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfProdCatGroupListener0);

        ListOfProdCatDocListener0 = new ContentElement(null, "ListOfProdCatDoc",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfProdCatDocListener0);

        ListOfDimensionListener0 = new ContentElement(null, "ListOfDimension",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfDimensionListener0);

        LeadTimeDaysListener = new ContentElement("LeadTimeDays",
                "int", null,
                3, 1, 0, 1, this);
        this.getStack().push(LeadTimeDaysListener);

        AvailEndDateListener = new ContentElement("AvailEndDate",
                "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null,
                3, 1, 0, 1, this);
        this.getStack().push(AvailEndDateListener);

        AvailStartDateListener = new ContentElement("AvailStartDate",
                "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null,
                3, 1, 0, 1, this);
        this.getStack().push(AvailStartDateListener);

        ValidEndDateListener = new ContentElement("ValidEndDate",
                "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null,
                3, 1, 0, 1, this);
        this.getStack().push(ValidEndDateListener);

        ValidStartDateListener = new ContentElement("ValidStartDate",
                "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null,
                3, 1, 0, 1, this);
        this.getStack().push(ValidStartDateListener);

        RelatedPartsListener0 = new ContentElement(null, "RelatedParts",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(RelatedPartsListener0);

        ListOfDescriptionListener0 = new ContentElement(null, "ListOfDescription",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 0, 2, this);
        this.getStack().push(ListOfDescriptionListener0);

        PartNumListener0 = new ContentElement(null, "PartNum",
                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                3, 1, 1, 2, this);
        this.getStack().push(PartNumListener0);

        // Pushed last; its value arrives as an SNMTOKEN that closeUp wraps in a
        // ProdCatDetailActionCode.
        ProdActionListener = new ContentElement("ProdAction",
                "ProdCatDetailActionCode", null,
                3, 1, 1, 1, this);
        this.getStack().push(ProdActionListener);

    }
    
    /**
     * Claims no attribute: isAttribute starts false and is returned unchanged, so
     * processAttributes hands every attribute to storeAttribute. The shown body never throws the
     * declared ConstraintViolationException.
     */
    public boolean attribute (Attribute e) 
		throws ConstraintViolationException  {
        boolean isAttribute = false;
        return (isAttribute);
    }


    /**
     * Walks the start tag's attributes, offering each to attribute and storing any it does not
     * claim. The try encloses the whole loop, so a ConstraintViolationException ends the walk: it
     * is recorded with addException, and any remaining attributes are neither matched nor stored.
     */
    public void processAttributes(StartTagEvent e)  {
        Enumeration atts = e.attributes();
        
        try  {
            while(atts.hasMoreElements())  {
                Attribute curAttr = (Attribute)atts.nextElement();
                boolean attrMatched = false;
    
                attrMatched = attribute(curAttr);
    
                if(!attrMatched)
                    this.storeAttribute(curAttr);
    
            }
        }  catch(ConstraintViolationException pe)  {
            this.addException(pe);
        }
    }
    
    /**
     * Copies the start tag's namespace declarations and default namespace onto curObj, so curObj
     * must already exist; each caller here creates it just before calling.
     */
    public void processNamespaceDecls(StartTagEvent e)  {
        Enumeration nsDecls = e.namespaceDecls();
    
        while(nsDecls.hasMoreElements())  {
            NamespaceDecl curDecl = (NamespaceDecl)nsDecls.nextElement();
    
            // Declarations are added one at a time in the order the enumeration yields them.
            curObj.addToNamespaceList(curDecl);
        }
    
        // Set once per call after the loop, taken from the event itself rather than from the
        // declarations.
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }
    
    /**
     * Reinitialises for a new element from its start tag: a new curObj, new listeners from setup,
     * attributes and namespaces, then resetDone so isDone reports false until closeUp completes
     * again. Unlike start, it does not call setPIUrn or setTypeInfo.
     */
    public void clearAll(StartTagEvent e)  {
        curObj = new ProdCatDetailImpl(((TagEvent) e).getQualifiedName(),
                               this.getIdentity());
    
        // Runs after curObj is replaced, so the new object is paired with newly created listeners
        // rather than those that gathered the previous element's values.
        setup();
    
        processAttributes(e);
        processNamespaceDecls(e);
    
        this.resetDone();
    }
    
    
    /**
     * The first start tag received while curObj is null is treated as this instance's own element:
     * it builds curObj, sets up listeners, takes attributes and namespaces, and attaches the PI
     * URN and type information. Every other start tag goes to super.start, including every tag
     * when the three-argument constructor has already built curObj.
     */
    public void start(ActorState s, StartTagEvent e)  {
        if(curObj == null)  {
            curObj = new ProdCatDetailImpl(
                            ((TagEvent) e).getQualifiedName(),
                            this.getIdentity());
    
            setup();

            processAttributes(e);
            processNamespaceDecls(e);
    
            // setPIUrn and setTypeInfo run only on this path; the StartTagEvent constructor and
            // clearAll skip both.
            this.setPIUrn(curObj);
            this.setTypeInfo(curObj, e);
    
        }  else  {
            super.start(s, e);
        }
    }
    
    
    /**
     * Does nothing until super.isEnd reports true, then finishes the object. A
     * ConstraintViolationException from closeUp is recorded with addException instead of
     * propagating, and because it escapes before setDone, that call is skipped.
     */
    public void end(ActorState s, EndTagEvent e)  {
        if(super.isEnd(s, e) == true)  {


            try  {
                closeUp();
            }  catch(ConstraintViolationException pe)  {
                this.addException(pe);
            }
        }
    }
    
    /**
     * Transfers the collected values into curObj in a fixed sequence, ProdAction through
     * ListOfPartTreeNode. Only the first element of each listener's vector is used and any extra
     * values are ignored; an empty vector leaves that property untouched because its setter is
     * never called. setDone comes last, so an exception partway leaves the later properties unset
     * and the object not marked done.
     */
    public void closeUp()
        throws ConstraintViolationException  {
        // Checking the size first keeps firstElement from being called on an empty vector; each
        // block below follows the same pattern.
        if(ProdActionListener.getVector().size() != 0)  {
            // The SNMTOKEN is wrapped with a second argument of 0, the same form used below for
            // CountryOfOrigin.
            curObj.setProdAction(
                new ProdCatDetailActionCode(
                (SNMTOKEN) ProdActionListener.getVector().firstElement(),
                0));
        }

        if(PartNumListener0.getVector().size() != 0)  {
            curObj.setPartNum(
                (PartNum) PartNumListener0.getVector().firstElement());
        }

        if(ListOfDescriptionListener0.getVector().size() != 0)  {
            curObj.setListOfDescription(
                (ListOfDescription) ListOfDescriptionListener0.getVector().firstElement());
        }

        if(RelatedPartsListener0.getVector().size() != 0)  {
            curObj.setRelatedParts(
                (RelatedParts) RelatedPartsListener0.getVector().firstElement());
        }

        if(ValidStartDateListener.getVector().size() != 0)  {
            curObj.setValidStartDate(
                (SDate) ValidStartDateListener.getVector().firstElement());
        }

        if(ValidEndDateListener.getVector().size() != 0)  {
            curObj.setValidEndDate(
                (SDate) ValidEndDateListener.getVector().firstElement());
        }

        if(AvailStartDateListener.getVector().size() != 0)  {
            curObj.setAvailStartDate(
                (SDate) AvailStartDateListener.getVector().firstElement());
        }

        if(AvailEndDateListener.getVector().size() != 0)  {
            curObj.setAvailEndDate(
                (SDate) AvailEndDateListener.getVector().firstElement());
        }

        // Unwrapped with getValue; for example, a collected SInt whose getValue returns 14 leads
        // to setLeadTimeDays(14).
        if(LeadTimeDaysListener.getVector().size() != 0)  {
            curObj.setLeadTimeDays(
                ((SInt) LeadTimeDaysListener.getVector().firstElement()).getValue());
        }

        if(ListOfDimensionListener0.getVector().size() != 0)  {
            curObj.setListOfDimension(
                (ListOfDimension) ListOfDimensionListener0.getVector().firstElement());
        }

        if(ListOfProdCatDocListener0.getVector().size() != 0)  {
            curObj.setListOfProdCatDoc(
                (ListOfProdCatDoc) ListOfProdCatDocListener0.getVector().firstElement());
        }

        if(ListOfProdCatGroupListener0.getVector().size() != 0)  {
            curObj.setListOfProdCatGroup(
                (ListOfProdCatGroup) ListOfProdCatGroupListener0.getVector().firstElement());
        }

        // Cast to ListOfLangString, the type name given for LongDesc in setup, not to a class
        // named after the element.
        if(LongDescListener.getVector().size() != 0)  {
            curObj.setLongDesc(
                (ListOfLangString) LongDescListener.getVector().firstElement());
        }

        if(ListOfDescInfoListener0.getVector().size() != 0)  {
            curObj.setListOfDescInfo(
                (ListOfDescInfo) ListOfDescInfoListener0.getVector().firstElement());
        }

        if(UnitOfMeasureListener0.getVector().size() != 0)  {
            curObj.setUnitOfMeasure(
                (UnitOfMeasure) UnitOfMeasureListener0.getVector().firstElement());
        }

        // MinOrder, MaxOrder and LotSize each wrap their SNumber in a new Decimal15_3, matching
        // the type name given in setup.
        if(MinOrderListener.getVector().size() != 0)  {
            curObj.setMinOrder(
                new Decimal15_3(
                (SNumber) MinOrderListener.getVector().firstElement()));
        }

        if(MaxOrderListener.getVector().size() != 0)  {
            curObj.setMaxOrder(
                new Decimal15_3(
                (SNumber) MaxOrderListener.getVector().firstElement()));
        }

        if(LotSizeListener.getVector().size() != 0)  {
            curObj.setLotSize(
                new Decimal15_3(
                (SNumber) LotSizeListener.getVector().firstElement()));
        }

        if(ListOfProdAttributeListener0.getVector().size() != 0)  {
            curObj.setListOfProdAttribute(
                (ListOfProdAttribute) ListOfProdAttributeListener0.getVector().firstElement());
        }

        if(ListOfAttachmentListener0.getVector().size() != 0)  {
            curObj.setListOfAttachment(
                (ListOfAttachment) ListOfAttachmentListener0.getVector().firstElement());
        }

        if(ListOfKeyValListener0.getVector().size() != 0)  {
            curObj.setListOfKeyVal(
                (ListOfKeyVal) ListOfKeyValListener0.getVector().firstElement());
        }

        // Stored as the plain string from getString rather than as the SString itself.
        if(CategoryUNSPSCListener.getVector().size() != 0)  {
            curObj.setCategoryUNSPSC(
                ((SString) CategoryUNSPSCListener.getVector().firstElement()).getString());
        }

        if(ListOfCategoryListener0.getVector().size() != 0)  {
            curObj.setListOfCategory(
                (ListOfCategory) ListOfCategoryListener0.getVector().firstElement());
        }

        // Built like ProdCatDetailActionCode, from an SNMTOKEN and 0.
        if(CountryOfOriginListener.getVector().size() != 0)  {
            curObj.setCountryOfOrigin(
                new CountryCode(
                (SNMTOKEN) CountryOfOriginListener.getVector().firstElement(),
                0));
        }

        if(ListOfSpecialCondListener0.getVector().size() != 0)  {
            curObj.setListOfSpecialCond(
                (ListOfSpecialCond) ListOfSpecialCondListener0.getVector().firstElement());
        }

        if(ListOfReferenceCodedListener0.getVector().size() != 0)  {
            curObj.setListOfReferenceCoded(
                (ListOfReferenceCoded) ListOfReferenceCodedListener0.getVector().firstElement());
        }

        if(MfrPartyListener.getVector().size() != 0)  {
            curObj.setMfrParty(
                (Party) MfrPartyListener.getVector().firstElement());
        }

        if(ListOfPartyCodedListener0.getVector().size() != 0)  {
            curObj.setListOfPartyCoded(
                (ListOfPartyCoded) ListOfPartyCodedListener0.getVector().firstElement());
        }

        if(ListOfHazardousListener0.getVector().size() != 0)  {
            curObj.setListOfHazardous(
                (ListOfHazardous) ListOfHazardousListener0.getVector().firstElement());
        }

        // Unwrapped with getValue, the same way as LeadTimeDays.
        if(NumPkgsListener.getVector().size() != 0)  {
            curObj.setNumPkgs(
                ((SInt) NumPkgsListener.getVector().firstElement()).getValue());
        }

        if(ListOfPackageListener0.getVector().size() != 0)  {
            curObj.setListOfPackage(
                (ListOfPackage) ListOfPackageListener0.getVector().firstElement());
        }

        if(ListOfPartTreeNodeListener0.getVector().size() != 0)  {
            curObj.setListOfPartTreeNode(
                (ListOfPartTreeNode) ListOfPartTreeNodeListener0.getVector().firstElement());
        }


        // Reached only when every preceding step completed without throwing.
        this.setDone();
    }
    
    
    /**
     * Returns the built object only once closeUp has finished. If isDone is false, curObj is
     * discarded rather than merely hidden, so null comes back now and on later calls, and the next
     * start tag passed to start would again be handled as this instance's own.
     */
    public Object getContents()  {
        if(!this.isDone())
            curObj = null;
    
        return ((Object) curObj);
    }
    
    /**
     * Returns curObj whatever the done state, including a partly filled object, and never clears
     * it.
     */
    public Object internalGetContents()  {
        return ((Object) curObj);
    }
    
    
    /**
     * Leaves curObj null, so the first start tag passed to start does all setup.
     */
    public X2jProdCatDetail()  {
        super();
    }
    
    /**
     * Attaches to a parent unmarshaller; setup is likewise deferred to the first start tag.
     */
    public X2jProdCatDetail(ElementUnmarshaller parent)  {
        super(parent);
    }
    
    /**
     * Builds curObj, listeners, attributes and namespaces from the given start tag right away.
     * Because curObj is then non-null, start forwards every tag to super.start, and setPIUrn and
     * setTypeInfo are not called for this object.
     */
    public X2jProdCatDetail(ElementUnmarshaller parent, StartTagEvent e)  {
        super(parent);
    
        curObj = new ProdCatDetailImpl(((TagEvent) e).getQualifiedName(),
                               this.getIdentity());
    
        setup();
    
        processAttributes(e);
        processNamespaceDecls(e);
    }
}
