/*
 * Builds one PackageTypeImpl from XML tag events. The element's own start tag creates curObj and
 * setup pushes five listeners, two for nested complex content and three for named simple values.
 * Nested tags go to the superclass, which fills the listeners. On the accepted end tag, closeUp
 * converts the first value of each listener to the property's type and sets it, then marks done,
 * after which getContents returns the object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jPackageType
    extends ElementUnmarshaller
    implements Actor
{

    /**
     * Pushes five new listeners and replaces all five fields on each call. ListOfDescription and
     * Agency take nested content, while CodeList, TypeCodeOther and TypeCode are named values that
     * closeUp reads as SString or SNMTOKEN.
     */
    public void setup() {
        ListOfDescriptionListener0 = new ContentElement(null,
			"ListOfDescription",
			"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
			3,
			1,
			0,
			2,
			this);
        this.getStack().push(ListOfDescriptionListener0);
        

        AgencyListener0 = new ContentElement(null,
			"Agency",
			"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
			3,
			1,
			0,
			2,
			this);
        this.getStack().push(AgencyListener0);
        

        CodeListListener = new ContentElement("CodeList",
			"String",
			null,
			3,
			1,
			0,
			1,
			this);
        this.getStack().push(CodeListListener);
        

        TypeCodeOtherListener = new ContentElement("TypeCodeOther",
			"String",
			null,
			3,
			1,
			0,
			1,
			this);
        this.getStack().push(TypeCodeOtherListener);
        

        TypeCodeListener = new ContentElement("TypeCode",
			"PackageTypeCode",
			null,
			3,
			1,
			1,
			1,
			this);
        this.getStack().push(TypeCodeListener);
        
    }

    /**
     * Returns false for every attribute, so processAttributes hands each one to storeAttribute.
     */
    public boolean attribute(Attribute attr)
	throws ConstraintViolationException
    {
	boolean isAttribute = false;

	return isAttribute;
    }

    /**
     * The first ConstraintViolationException ends the loop and is recorded with addException, and
     * the attributes after it are not stored.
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

    public void processNamespaceDecls(StartTagEvent e) {
	Enumeration nsDecls = e.namespaceDecls();

	while(nsDecls.hasMoreElements()) {
	    NamespaceDecl curDecl = (NamespaceDecl) nsDecls.nextElement();
	    curObj.addToNamespaceList(curDecl);
	}
	curObj.setDefaultNamespace(e.getDefaultNamespace());
    }


    /**
     * Rebuilds curObj and the listeners for a new element and calls resetDone. It skips setPIUrn
     * and setTypeInfo, which start does call.
     */
    public void clearAll(StartTagEvent e) {
	curObj = new PackageTypeImpl(e.getQualifiedName(), this.getIdentity());
	this.setup();
	processAttributes(e);
	processNamespaceDecls(e);
	this.resetDone();
    }
    /**
     * A null curObj marks the element's own start tag, and all later start tags go to super.start.
     */
    public void start(ActorState s, StartTagEvent e) {
	if(curObj == null) {
	    curObj = new PackageTypeImpl(e.getQualifiedName(), this.getIdentity());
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

    /**
     * Runs closeUp only for the tag isEnd accepts. A recorded violation leaves done unset, so
     * getContents yields null.
     */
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
     * Sets properties in a fixed order, TypeCode first, and each uses only the first collected
     * value. A setter that throws stops the later ones and skips setDone. For example, if only
     * TypeCodeOther collected a value, its SString is unwrapped to a String by getString, and the
     * other four properties stay unset.
     */
    public void closeUp() throws ConstraintViolationException {

        {
	    if(TypeCodeListener.getVector().size() != 0) {
		// The SNMTOKEN is wrapped in a new PackageTypeCode rather than stored as a string.
		curObj.setTypeCode

                    (

		     new PackageTypeCode

			 ((SNMTOKEN)
	TypeCodeListener.getVector().firstElement(),
			  0)
                    
                    );
	    }
	}

        {
	    if(TypeCodeOtherListener.getVector().size() != 0) {
		curObj.setTypeCodeOther

                    (

	(((SString)
   TypeCodeOtherListener.getVector().firstElement())).getString()
                    
                    );
	    }
	}

        {
	    if(CodeListListener.getVector().size() != 0) {
		curObj.setCodeList

                    (

	(((SString)
   CodeListListener.getVector().firstElement())).getString()
                    
                    );
	    }
	}

        {
	    // Agency and ListOfDescription values are stored as collected, with only a cast.
	    if(AgencyListener0.getVector().size() != 0) {
		curObj.setAgency

                    (

		     ((Agency) AgencyListener0.getVector().firstElement())
                    
                    );
	    }
	}

        {
	    if(ListOfDescriptionListener0.getVector().size() != 0) {
		curObj.setListOfDescription

                    (

		     ((ListOfDescription) ListOfDescriptionListener0.getVector().firstElement())
                    
                    );
	    }
	}

	this.setDone();
    }

    /**
     * Returns null and clears curObj unless closeUp has completed, so the next start tag builds a
     * new object.
     */
    public Object getContents() {
	if(!this.isDone()) {
	    curObj = null;
	}
	return curObj;
    }

    /**
     * Gives curObj without the done check, so the object may be partial or null.
     */
    public Object internalGetContents() {
	return curObj;
    }

    /**
     * Private listeners for the three named values, null until setup.
     */
    private ContentElement TypeCodeListener= null;
    private ContentElement TypeCodeOtherListener= null;
    private ContentElement CodeListListener= null;
    public ContentElement AgencyListener0= null;
    public ContentElement ListOfDescriptionListener0= null;

    /**
     * Null until a start tag, the three-argument constructor or clearAll assigns it.
     */
    protected PackageTypeImpl curObj = null;

    public X2jPackageType() {
    }

    public X2jPackageType(ElementUnmarshaller parent) {
	super(parent);
    }

    /**
     * Creates curObj from the tag immediately, so start on this instance delegates every tag to
     * super.start. It does not call setPIUrn or setTypeInfo.
     */
    public X2jPackageType(ElementUnmarshaller parent, StartTagEvent e) {
	super(parent);
	curObj = new PackageTypeImpl(e.getQualifiedName(), this.getIdentity());
	this.setup();
	processAttributes(e);
	processNamespaceDecls(e);
    }
	
    
}
