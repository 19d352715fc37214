/*
 * Assembles a CatHdrRefImpl from XML tag events. On the element's first start tag, start creates
 * the object, pushes six listeners through setup, and records the tag's attributes and namespace
 * declarations. When the element ends, closeUp stores the first Reference collected for each of
 * five reference fields and the first ListOfReferenceCoded, then marks the object done so
 * getContents will hand it out.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/*
 *  A CALLBACK CLASS TO HANDLE START AND END EVENTS FOR IMPLEMENTATION: CatHdrRefImpl
 */
public class X2jCatHdrRef extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller implements com.selvivo.xdk.base.filter.Actor {
    public ContentElement CustRefNumListener = null;
    public ContentElement ContractNumListener = null;
    public ContentElement ProdCatListener = null;
    public ContentElement PriceCatListener = null;
    public ContentElement ProdInqNumListener = null;
    public ContentElement ListOfReferenceCodedListener0 = null;
    /**
     * Null until a start tag arrives, which is how start tells the element's own tag from later
     * ones.
     */
    protected CatHdrRefImpl curObj = null;
    
    
    /**
     * ListOfReferenceCoded is the only listener given no element name, just a type name and the
     * same namespace URN as the rest; it is pushed first and CustRefNum last.
     */
    public void setup()
    {
	// ---- CREATE A STACK OF LISTENER OBJECTS FOR EACH CONTENT ELEMENT ----
	ListOfReferenceCodedListener0 = new ContentElement(null, "ListOfReferenceCoded", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
	getStack().push(ListOfReferenceCodedListener0);
	ProdInqNumListener = new ContentElement("ProdInqNum", "Reference", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
	getStack().push(ProdInqNumListener);
	PriceCatListener = new ContentElement("PriceCat", "Reference", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
	getStack().push(PriceCatListener);
	ProdCatListener = new ContentElement("ProdCat", "Reference", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
	getStack().push(ProdCatListener);
	ContractNumListener = new ContentElement("ContractNum", "Reference", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
	getStack().push(ContractNumListener);
	CustRefNumListener = new ContentElement("CustRefNum", "Reference", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
	getStack().push(CustRefNumListener);
	
    }
    
    
    /**
     * Returns false unconditionally, so no attribute is mapped to a field and each one is passed
     * to storeAttribute.
     */
    public boolean attribute(Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
	boolean isAttribute = false;
	return isAttribute;
    }

    public void processAttributes(StartTagEvent e)
    {
	Enumeration _atts = e.attributes();
	try
	{
	    
	    // An exception from attribute ends the loop: it is caught outside the while, logged
	    // through addException, and later attributes are neither matched nor stored.
	    while ( _atts.hasMoreElements() ) {
		Attribute _curattr = (Attribute) _atts.nextElement();
		boolean _attrMatched = false;
		
		_attrMatched = attribute(_curattr);
		
		
		if( !_attrMatched ) {
		    storeAttribute(_curattr);
		}
	    }
	    
	}
	catch( com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe )
	{
	    addException(_pe);
	} 
    }
    
    public void processNamespaceDecls(StartTagEvent e)
    {
	Enumeration _nsdecls = e.namespaceDecls();
	
	while ( _nsdecls.hasMoreElements() ) {
	    NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();
	    curObj.addToNamespaceList(_curdecl);
	}
	
	curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    /**
     * Re-initialises for another element: a fresh object and listener set, then resetDone so
     * getContents returns null again until closeUp completes.
     */
    public void clearAll(StartTagEvent e)
    {
	curObj = new CatHdrRefImpl(((TagEvent)e).getQualifiedName(), getIdentity());
	setup();
	processAttributes(e);
	processNamespaceDecls(e);
	resetDone();
    }

    public void start(ActorState s, StartTagEvent e)
    {
	// Builds the object only if none is in progress; within this class setPIUrn and setTypeInfo
	// are applied on this path alone.
	if (curObj == null ) {
	    curObj = new CatHdrRefImpl(((TagEvent)e).getQualifiedName(), getIdentity());
	    setup();
	    processAttributes(e);
	    processNamespaceDecls(e);
	    setPIUrn(curObj);
	    setTypeInfo(curObj, e);
	} 
	else {

	    super.start(s, e);

	}
    }
    
    public void end(ActorState s, EndTagEvent e)
    {
	if (super.isEnd(s, e)) {
	    
	    try {
		closeUp();
	    }
	    catch( com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe ) {
		addException(_pe);
	    }
	}
    }
    
    public void closeUp()
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
	// Absent children leave their fields untouched; only the first collected value is used, cast
	// to Reference.
	if(CustRefNumListener.getVector().size() != 0)
	{
	    curObj.setCustRefNum((com.selvivo.CBL.CBL_sox.Reference)CustRefNumListener.getVector().firstElement());
	}
	if(ContractNumListener.getVector().size() != 0)
	{
	    curObj.setContractNum((com.selvivo.CBL.CBL_sox.Reference)ContractNumListener.getVector().firstElement());
	}
	if(ProdCatListener.getVector().size() != 0)
	{
	    curObj.setProdCat((com.selvivo.CBL.CBL_sox.Reference)ProdCatListener.getVector().firstElement());
	}
	if(PriceCatListener.getVector().size() != 0)
	{
	    curObj.setPriceCat((com.selvivo.CBL.CBL_sox.Reference)PriceCatListener.getVector().firstElement());
	}
	if(ProdInqNumListener.getVector().size() != 0)
	{
	    curObj.setProdInqNum((com.selvivo.CBL.CBL_sox.Reference)ProdInqNumListener.getVector().firstElement());
	}
	if(ListOfReferenceCodedListener0.getVector().size() != 0)
	{
	    // The list value comes from the unnamed listener and is cast to ListOfReferenceCoded.
	    curObj.setListOfReferenceCoded((com.selvivo.CBL.CBL_sox.ListOfReferenceCoded)ListOfReferenceCodedListener0.getVector().firstElement());
	}
	// Reached only if no setter threw; otherwise end records the exception and the object stays
	// not done.
	setDone();
	
    }
    
    
    public Object getContents() {
	// Clears curObj as a side effect, so a second call after an incomplete parse also returns
	// null.
	if( !isDone() ) {
	    curObj = null;
	}
	
	return curObj;
    }
    
    public Object internalGetContents() {
	return curObj;
    }
    
    public X2jCatHdrRef() {
    }
    
    public X2jCatHdrRef(ElementUnmarshaller parent) {
	super(parent);
    }
    
    /**
     * curObj is set here, so the first start call on this instance goes straight to super.start.
     */
    public X2jCatHdrRef(ElementUnmarshaller parent, StartTagEvent e)
    {
	super( parent );
	curObj = new CatHdrRefImpl(((TagEvent)e).getQualifiedName(), getIdentity());
	setup();
	processAttributes(e);
	processNamespaceDecls(e);
    }
}
