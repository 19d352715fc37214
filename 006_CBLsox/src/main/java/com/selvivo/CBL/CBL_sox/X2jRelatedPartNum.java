/*
 * Builds a RelatedPartNumImpl from a stream of tag events. It reuses the part-number handling of
 * X2jPartNum and adds only the RelatedPartType attribute. A start tag creates the object, runs
 * setup, and then handles attributes and namespace declarations, in that order. The matching end
 * tag triggers closeUp, which lets the superclass finish before marking the result done.
 * getContents hands out the object only after that point.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * This is an unmarshaller class for RelatedPartNum.
 */
public class X2jRelatedPartNum extends X2jPartNum implements Actor {

    public X2jRelatedPartNum() {
        super();
    }

    public X2jRelatedPartNum(ElementUnmarshaller parent) {
	      super(parent);
    }

    /**
     * Builds the object at once from the given start tag, while the other constructors leave
     * creation to start; unlike start, it does not set the PI URN or type info.
     */
    public X2jRelatedPartNum(ElementUnmarshaller parent, StartTagEvent e) {
	      super(parent);
        curObj = new RelatedPartNumImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

    public void setup() {

        super.setup();
    }

    /**
     * The superclass gets the first chance at the attribute. RelatedPartType is then claimed only
     * when its normalized value is an SString; otherwise the superclass's answer stands, and
     * processAttributes stores an unmatched attribute raw.
     */
    public boolean attribute(Attribute e) throws ConstraintViolationException {
        boolean isAttribute = super.attribute(e);
        String _attrName = e.getName().getLocalName();
        if (_attrName.equals("RelatedPartType") && (((NormalizedDataImpl)e).getDataObject() instanceof SString)) {
            ((RelatedPartNumImpl) curObj).getRelatedPartNumAttributes().setRelatedPartType(((SString)((NormalizedDataImpl)e).getDataObject()).getString());
            isAttribute = true;
            return isAttribute;
        }
        return isAttribute;
   }

    public void processAttributes(StartTagEvent e) {
	    Enumeration _atts = e.attributes();
	    boolean	_attrMatched;
	    Attribute _curattr;

	    // The try encloses the whole loop, so the first ConstraintViolationException stops it.
	    // Later attributes are neither matched nor stored, and the error is recorded with
	    // addException instead of propagating.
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

        // Each declaration on the tag is added in enumeration order, and the tag's default
        // namespace is set afterwards even when there are no declarations.
        while (_nsdecls.hasMoreElements()) {
	        _curdecl = (NamespaceDecl) _nsdecls.nextElement();
            ((RelatedPartNumImpl) curObj).addToNamespaceList(_curdecl);
	    }
        ((RelatedPartNumImpl) curObj).setDefaultNamespace(e.getDefaultNamespace());
    }

    /**
     * Rebuilds a fresh object from a new start tag and clears the done flag so this unmarshaller
     * can be reused; unlike start, it skips setPIUrn and setTypeInfo.
     */
    public void clearAll(StartTagEvent e) {

        curObj = new RelatedPartNumImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
	    resetDone();

    }

    public void start(ActorState s, StartTagEvent e) {

        // The first start tag seen creates the object; any later start tag is passed to
        // X2jPartNum's start.
        if (curObj == null) {
            curObj = new RelatedPartNumImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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

        // Only an end tag that isEnd accepts closes this element. If closeUp throws, the failure
        // is recorded and setDone is never reached, so getContents later returns null.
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

        super.closeUp();

	    setDone();
    }


    public Object getContents() {
	    // Before closeUp has completed, curObj is cleared, so a caller gets null and the partial
	    // object is dropped; internalGetContents returns the object without this check.
	    if (!isDone())
	        curObj=null;

        return curObj;
    }

    public Object internalGetContents() {
	    return curObj;
    }
}
