/*
 * Builds one PackageInfoImpl from XML tag events. The element's own start tag creates curObj and
 * pushes a single listener, nested tags go to the superclass, and the matching end tag runs
 * closeUp. After closeUp, getContents returns the finished object, and before it getContents
 * returns null.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jPackageInfo
    extends ElementUnmarshaller
    implements Actor
{

    /**
     * Pushes one listener that collects PackageInfoCode content. Calling setup again replaces the
     * field with a new listener.
     */
    public void setup() {
        PackageInfoCodeListener0 = new ContentElement(null,
			"PackageInfoCode",
			"null",
			3,
			1,
			0,
			1,
			this);
        this.getStack().push(PackageInfoCodeListener0);
        
    }

    /**
     * Returns false for every attribute, so processAttributes keeps each one through
     * storeAttribute.
     */
    public boolean attribute(Attribute attr)
	throws ConstraintViolationException
    {
	boolean isAttribute = false;

	return isAttribute;
    }

    /**
     * Stops at the first ConstraintViolationException and records it with addException instead of
     * throwing.
     */
    public void processAttributes(StartTagEvent e) {
      	boolean attrMatched = false;
	Enumeration atts = e.attributes();

	try {
	    while(atts.hasMoreElements()) {
		Attribute curAttr = (Attribute) atts.nextElement();
		attrMatched = false;

		attrMatched = attribute(curAttr);
		if(!attrMatched) {
		    this.storeAttribute(curAttr);
		}
	    }
	}
	catch(ConstraintViolationException pe)
	{
	    this.addException(pe);
	}
    }

    /**
     * Needs curObj to be assigned already, and each caller assigns it before this call.
     */
    public void processNamespaceDecls(StartTagEvent e) {
	Enumeration nsDecls = e.namespaceDecls();

	while(nsDecls.hasMoreElements()) {
	    NamespaceDecl curDecl = (NamespaceDecl) nsDecls.nextElement();
	    curObj.addToNamespaceList(curDecl);
	}
	curObj.setDefaultNamespace(e.getDefaultNamespace());
    }


    /**
     * Works like the first branch of start but also calls resetDone, and it skips setPIUrn and
     * setTypeInfo.
     */
    public void clearAll(StartTagEvent e) {
	curObj = new PackageInfoImpl(e.getQualifiedName(), this.getIdentity());
	this.setup();
	processAttributes(e);
	processNamespaceDecls(e);
	this.resetDone();
    }
    /**
     * A non-null curObj means this is a nested tag, so it goes to super.start.
     */
    public void start(ActorState s, StartTagEvent e) {
	if(curObj == null) {
	    curObj = new PackageInfoImpl(e.getQualifiedName(), this.getIdentity());
	    this.setup();
	    processAttributes(e);
	    processNamespaceDecls(e);
	    this.setPIUrn(curObj);
	    this.setTypeInfo(curObj, e);
	}
	else {
	    super.start(s, e);
	}
    }

    public void end(ActorState s, EndTagEvent e) {

	if(super.isEnd(s, e)) {
	    try {
		closeUp();
	    }
	    catch(ConstraintViolationException pe)
	    {
		this.addException(pe);
	    }
	}

    }

    /**
     * Wraps the first collected SNMTOKEN in a new PackageInfoCode. With nothing collected, the
     * code stays unset and done is still set. A value of another type fails the cast with a
     * ClassCastException.
     */
    public void closeUp() throws ConstraintViolationException {

        {
	    if(PackageInfoCodeListener0.getVector().size() != 0) {
		curObj.setPackageInfoCode

                    (

		     new PackageInfoCode

			 ((SNMTOKEN)
	PackageInfoCodeListener0.getVector().firstElement(),
			  0)
                    
                    );
	    }
	}

	this.setDone();
    }

    /**
     * Drops curObj and returns null unless closeUp completed.
     */
    public Object getContents() {
	if(!this.isDone()) {
	    curObj = null;
	}
	return curObj;
    }

    public Object internalGetContents() {
	return curObj;
    }

    private ContentElement PackageInfoCodeListener0= null;

    protected PackageInfoImpl curObj = null;

    public X2jPackageInfo() {
    }

    public X2jPackageInfo(ElementUnmarshaller parent) {
	super(parent);
    }

    /**
     * Creates curObj immediately, so later start calls go straight to super.start.
     */
    public X2jPackageInfo(ElementUnmarshaller parent, StartTagEvent e) {
	super(parent);
	curObj = new PackageInfoImpl(e.getQualifiedName(), this.getIdentity());
	this.setup();
	processAttributes(e);
	processNamespaceDecls(e);
    }
	
    
}
