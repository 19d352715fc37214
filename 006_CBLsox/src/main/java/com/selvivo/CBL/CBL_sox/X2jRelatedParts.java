/*
 * Assembles a RelatedPartsImpl from tag events; the element has no attributes of its own and holds
 * up to six child lists of part numbers. setup registers one ContentElement per child on the
 * shared stack, with this unmarshaller as owner, and each listener collects what is parsed for its
 * child. When isEnd recognises the closing tag, closeUp copies the first collected value of each
 * listener into the object and marks it done, and only then does getContents return it. Creation
 * through start or the parsing constructor must come before end, because setup is what creates the
 * listeners that closeUp reads.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * This is an unmarshaller class for RelatedParts.
 */
public class X2jRelatedParts extends ElementUnmarshaller implements Actor {

    /**
     * These listeners are null until setup runs. closeUp dereferences all six, so it relies on
     * setup having been called through the constructor, start or clearAll.
     */
    public ContentElement AdditionalIDsListener = null;
 public ContentElement CanSubstituteByListener = null;
 public ContentElement SubstituteByListener = null;
 public ContentElement SubstituteForListener = null;
 public ContentElement CrossRefListener = null;
 public ContentElement OtherPartNumsListener = null;  
    /**
     * Result object; it stays null until the first start tag when built with the no-argument or
     * parent-only constructor.
     */
    protected RelatedPartsImpl curObj = null;

    public X2jRelatedParts() {
        super();
    }

    public X2jRelatedParts(ElementUnmarshaller parent) {
        super(parent);
    }

    public X2jRelatedParts(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj = new RelatedPartsImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

    public void setup() {

        // Each child gets a listener naming its element, its type and the document namespace. Five
        // children take ListOfPartNum and OtherPartNums takes ListOfRelatedPartNum, which closeUp
        // casts to the matching type. The listeners are pushed in the reverse of the order closeUp
        // reads them, so AdditionalIDs goes last; the remaining numeric arguments are passed to
        // ContentElement as they stand.
        OtherPartNumsListener = new ContentElement("OtherPartNums", "ListOfRelatedPartNum", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(OtherPartNumsListener);
        CrossRefListener = new ContentElement("CrossRef", "ListOfPartNum", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(CrossRefListener);
        SubstituteForListener = new ContentElement("SubstituteFor", "ListOfPartNum", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(SubstituteForListener);
        SubstituteByListener = new ContentElement("SubstituteBy", "ListOfPartNum", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(SubstituteByListener);
        CanSubstituteByListener = new ContentElement("CanSubstituteBy", "ListOfPartNum", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(CanSubstituteByListener);
        AdditionalIDsListener = new ContentElement("AdditionalIDs", "ListOfPartNum", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(AdditionalIDsListener);

    }

    /**
     * No attribute is recognised here, so processAttributes stores every attribute through
     * storeAttribute.
     */
    public boolean attribute(Attribute e) throws ConstraintViolationException {
        boolean isAttribute = false;

        return isAttribute;
   }

    public void processAttributes(StartTagEvent e) {
	    Enumeration _atts = e.attributes();
	    boolean	_attrMatched;
	    Attribute _curattr;

	    // Because the try wraps the loop, a ConstraintViolationException from one attribute ends
	    // processing of the rest and is recorded with addException.
	    try {
	        while (_atts.hasMoreElements()) {
	            _curattr = (Attribute) _atts.nextElement();
                _attrMatched = false;
                _attrMatched = attribute(_curattr);

                if (!_attrMatched)
                    storeAttribute(_curattr);

	        }
	    }
        catch (ConstraintViolationException _pe) {
            addException(_pe);
        }
    }

    public void processNamespaceDecls(StartTagEvent e) {
        Enumeration _nsdecls = e.namespaceDecls();
        NamespaceDecl _curdecl;

        // Declarations are added in the tag's order, and the default namespace is set afterwards
        // regardless of how many there were.
        while (_nsdecls.hasMoreElements()) {
	        _curdecl = (NamespaceDecl) _nsdecls.nextElement();
            ((RelatedPartsImpl) curObj).addToNamespaceList(_curdecl);
	    }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    /**
     * Starts over with a new object and new listeners for reuse and clears the done flag; it omits
     * the setPIUrn and setTypeInfo calls that start makes.
     */
    public void clearAll(StartTagEvent e) {

        curObj = new RelatedPartsImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
	    resetDone();

    }

    public void start(ActorState s, StartTagEvent e) {

        // Only the first start tag builds the object; any later start tag goes to
        // ElementUnmarshaller's start.
        if (curObj == null) {
            curObj = new RelatedPartsImpl(((TagEvent)e).getQualifiedName(), getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        } else {
            super.start(s, e);
        }
    }

    public void end(ActorState s, EndTagEvent e) {

        // closeUp runs only when isEnd treats this tag as the element's end; any
        // ConstraintViolationException it raises is recorded and leaves the result not done.
        if (super.isEnd(s, e)) {
            try {
                closeUp();
	        }
            catch (ConstraintViolationException _pe) {
                addException(_pe);
            }
        }
    }

    public void closeUp() throws ConstraintViolationException {

        // Each child is optional: an empty vector leaves the field unset. When a vector holds
        // several values only the first is used, so two collected CrossRef lists give the object
        // the first one.
        if (AdditionalIDsListener.getVector().size() != 0) {
            curObj.setAdditionalIDs((ListOfPartNum) AdditionalIDsListener.getVector().firstElement());
        }

        if (CanSubstituteByListener.getVector().size() != 0) {
            curObj.setCanSubstituteBy((ListOfPartNum) CanSubstituteByListener.getVector().firstElement());
        }

        if (SubstituteByListener.getVector().size() != 0) {
            curObj.setSubstituteBy((ListOfPartNum) SubstituteByListener.getVector().firstElement());
        }

        if (SubstituteForListener.getVector().size() != 0) {
            curObj.setSubstituteFor((ListOfPartNum) SubstituteForListener.getVector().firstElement());
        }

        if (CrossRefListener.getVector().size() != 0) {
            curObj.setCrossRef((ListOfPartNum) CrossRefListener.getVector().firstElement());
        }

        // OtherPartNums is cast to ListOfRelatedPartNum, unlike the five ListOfPartNum children
        // above.
        if (OtherPartNumsListener.getVector().size() != 0) {
            curObj.setOtherPartNums((ListOfRelatedPartNum) OtherPartNumsListener.getVector().firstElement());
        }

	    // Reached only after every present child has been copied; from here getContents returns
	    // the object instead of null.
	    setDone();
    }


    public Object getContents() {
	    // Returns null, discarding the partial object, when closeUp has not finished;
	    // internalGetContents returns the object in any state.
	    if (!isDone())
	        curObj=null;

        return curObj;
    }

    public Object internalGetContents() {
	    return curObj;
    }
}
