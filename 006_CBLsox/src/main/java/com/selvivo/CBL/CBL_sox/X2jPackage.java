/*
 * Builds one PackageImpl from a stream of XML tag events. The element's own start tag (or the
 * three-argument constructor, or clearAll) creates curObj, copies its attributes and namespace
 * declarations, and calls setup, which pushes five ContentElement listeners onto the inherited
 * stack. Later start tags go to the superclass, which fills those listeners' vectors. When isEnd
 * accepts the closing tag, closeUp moves the first collected value of each listener into curObj
 * and marks the unmarshaller done, and only then does getContents return the object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jPackage
    extends ElementUnmarshaller
    implements Actor
{

    /**
     * Creates a fresh listener for each of the five child contents and pushes it. The fields are
     * overwritten on every call, so closeUp reads the listeners from the most recent setup.
     */
    public void setup() {
        MarkTextListener = new ContentElement("MarkText",
			"ListOfLangString",
			"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
			3,
			1,
			0,
			2,
			this);
        this.getStack().push(MarkTextListener);
        

        ListOfPackageMarkListener0 = new ContentElement(null,
			"ListOfPackageMark",
			"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
			3,
			1,
			0,
			2,
			this);
        this.getStack().push(ListOfPackageMarkListener0);
        

        ListOfDimensionListener0 = new ContentElement(null,
			"ListOfDimension",
			"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
			3,
			1,
			0,
			2,
			this);
        this.getStack().push(ListOfDimensionListener0);
        

        ListOfPackageTypeListener0 = new ContentElement(null,
			"ListOfPackageType",
			"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
			3,
			1,
			0,
			2,
			this);
        this.getStack().push(ListOfPackageTypeListener0);
        

        ListOfPackageInfoListener0 = new ContentElement(null,
			"ListOfPackageInfo",
			"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
			3,
			1,
			0,
			2,
			this);
        this.getStack().push(ListOfPackageInfoListener0);
        
    }

    /**
     * Claims no attribute: it returns false for every input, so processAttributes stores each
     * attribute through storeAttribute.
     */
    public boolean attribute(Attribute attr)
	throws ConstraintViolationException
    {
	boolean isAttribute = false;

	return isAttribute;
    }

    /**
     * A ConstraintViolationException from attribute ends the loop at that attribute, leaving the
     * remaining attributes unstored, and is recorded with addException rather than thrown.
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
     * Restarts the unmarshaller for a new element. Unlike start, it also calls resetDone, but it
     * does not call setPIUrn or setTypeInfo.
     */
    public void clearAll(StartTagEvent e) {
	curObj = new PackageImpl(e.getQualifiedName(), this.getIdentity());
	this.setup();
	processAttributes(e);
	processNamespaceDecls(e);
	this.resetDone();
    }
    /**
     * A null curObj marks this as the element's own start tag. Once curObj exists, nested start
     * tags are handed to super.start so the pushed listeners can collect them.
     */
    public void start(ActorState s, StartTagEvent e) {
	if(curObj == null) {
	    curObj = new PackageImpl(e.getQualifiedName(), this.getIdentity());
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

	// Only the end tag that isEnd accepts runs closeUp. A violation raised there is recorded and
	// done stays unset, so getContents then returns null.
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
     * Takes only the first value from each listener's vector, ignores any further values, and
     * leaves a property untouched when its vector is empty. If a setter throws, the properties
     * after it are skipped and setDone is not reached. This must run after setup, because the
     * listener fields are null before it.
     */
    public void closeUp() throws ConstraintViolationException {

        {
	    if(ListOfPackageInfoListener0.getVector().size() != 0) {
		curObj.setListOfPackageInfo

                    (

		     ((ListOfPackageInfo) ListOfPackageInfoListener0.getVector().firstElement())
                    
                    );
	    }
	}

        {
	    if(ListOfPackageTypeListener0.getVector().size() != 0) {
		curObj.setListOfPackageType

                    (

		     ((ListOfPackageType) ListOfPackageTypeListener0.getVector().firstElement())
                    
                    );
	    }
	}

        {
	    if(ListOfDimensionListener0.getVector().size() != 0) {
		curObj.setListOfDimension

                    (

		     ((ListOfDimension) ListOfDimensionListener0.getVector().firstElement())
                    
                    );
	    }
	}

        {
	    if(ListOfPackageMarkListener0.getVector().size() != 0) {
		curObj.setListOfPackageMark

                    (

		     ((ListOfPackageMark) ListOfPackageMarkListener0.getVector().firstElement())
                    
                    );
	    }
	}

        {
	    if(MarkTextListener.getVector().size() != 0) {
		curObj.setMarkText

                    (

		     ((ListOfLangString) MarkTextListener.getVector().firstElement())
                    
                    );
	    }
	}

	this.setDone();
    }

    /**
     * Until closeUp has finished, this discards curObj and returns null. Because curObj is then
     * null, the next start tag builds a new object.
     */
    public Object getContents() {
	if(!this.isDone()) {
	    curObj = null;
	}
	return curObj;
    }

    /**
     * Returns curObj whether or not closeUp has run, so the result may be partial or null.
     */
    public Object internalGetContents() {
	return curObj;
    }

    public ContentElement ListOfPackageInfoListener0= null;
    public ContentElement ListOfPackageTypeListener0= null;
    public ContentElement ListOfDimensionListener0= null;
    public ContentElement ListOfPackageMarkListener0= null;
    public ContentElement MarkTextListener= null;

    /**
     * Null until the first start tag, the three-argument constructor or clearAll assigns it.
     */
    protected PackageImpl curObj = null;

    public X2jPackage() {
    }

    public X2jPackage(ElementUnmarshaller parent) {
	super(parent);
    }

    /**
     * Builds curObj from the given tag at once, so start on this instance passes every tag to
     * super.start. It does not call setPIUrn or setTypeInfo.
     */
    public X2jPackage(ElementUnmarshaller parent, StartTagEvent e) {
	super(parent);
	curObj = new PackageImpl(e.getQualifiedName(), this.getIdentity());
	this.setup();
	processAttributes(e);
	processNamespaceDecls(e);
    }
	
    
}
