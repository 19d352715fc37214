/*
 * Turns the XML events for one element into a CatalogDeleteImpl holding a PartNum and an effective
 * date. start builds the object and pushes the two listeners on the element's first tag. end runs
 * closeUp once the base class sees the element close, and closeUp copies each listener's first
 * value and marks the object done. getContents yields null unless that finished.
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
 *  A CALLBACK CLASS TO HANDLE START AND END EVENTS FOR IMPLEMENTATION: CatalogDeleteImpl
 */
public class X2jCatalogDelete extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller implements com.selvivo.xdk.base.filter.Actor {
    /**
     * Unlike EffectiveDateListener this one is public; it is created with no element name, only
     * the PartNum type and a namespace URN.
     */
    public ContentElement PartNumListener0 = null;
    private ContentElement EffectiveDateListener = null;
    protected CatalogDeleteImpl curObj = null;
    
    
    /**
     * EffectiveDate is pushed before PartNum, the reverse of the order in which closeUp reads
     * them.
     */
    public void setup()
    {
	// ---- CREATE A STACK OF LISTENER OBJECTS FOR EACH CONTENT ELEMENT ----
	EffectiveDateListener = new ContentElement("EffectiveDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3, 1, 0, 1, this);
	getStack().push(EffectiveDateListener);
	PartNumListener0 = new ContentElement(null, "PartNum", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
	getStack().push(PartNumListener0);
	
    }
    
    
    /**
     * Always false, so processAttributes stores every attribute unmatched.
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
	    // Records the failure and skips any attributes still left in the enumeration.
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

    public void clearAll(StartTagEvent e)
    {
	// Unlike start, this path calls resetDone and skips setPIUrn and setTypeInfo.
	curObj = new CatalogDeleteImpl(((TagEvent)e).getQualifiedName(), getIdentity());
	setup();
	processAttributes(e);
	processNamespaceDecls(e);
	resetDone();
    }

    public void start(ActorState s, StartTagEvent e)
    {
	// ---- CHECK CURRENT IMPLEMENTATION OBJECT TO SEE IF WE NEED ANOTHER CALLBACK ----
	// ---- OBJECT OR NOT FOR THIS START TAG EVENT ----
	if (curObj == null ) {
	    // A null curObj marks the element's own start tag; later start tags fall through to
	    // super.start.
	    curObj = new CatalogDeleteImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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
		// Constraint violations raised while closing are added via addException instead of
		// propagating to the caller of end.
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
	if(PartNumListener0.getVector().size() != 0)
	{
	    // The first PartNum collected is cast and stored; with none collected the field is not
	    // set.
	    curObj.setPartNum((com.selvivo.CBL.CBL_sox.PartNum)PartNumListener0.getVector().firstElement());
	}
	if(EffectiveDateListener.getVector().size() != 0)
	{
	    // The date is kept as the SDate value itself rather than converted.
	    curObj.setEffectiveDate((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate)EffectiveDateListener.getVector().firstElement());
	}
	setDone();
	
    }
    
    
    public Object getContents() {
	// ---- OBTAIN THE IMPLEMENTATION OBJECT HELD BY THE CALLBACK ----
	if( !isDone() ) {
	    // Without a completed closeUp the partial object is discarded here.
	    curObj = null;
	}
	
	return curObj;
    }
    
    public Object internalGetContents() {
	return curObj;
    }
    
    public X2jCatalogDelete() {
    }
    
    public X2jCatalogDelete(ElementUnmarshaller parent) {
	super(parent);
    }
    
    /**
     * Prepares curObj, listeners, attributes and namespaces at construction, so a later start call
     * passes to the base class; resetDone and setPIUrn are not called here.
     */
    public X2jCatalogDelete(ElementUnmarshaller parent, StartTagEvent e)
    {
	super( parent );
	curObj = new CatalogDeleteImpl(((TagEvent)e).getQualifiedName(), getIdentity());
	setup();
	processAttributes(e);
	processNamespaceDecls(e);
    }
}
