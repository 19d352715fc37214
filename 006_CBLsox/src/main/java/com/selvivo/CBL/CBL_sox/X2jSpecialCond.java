/*
 * Turns a SpecialCond element into a SpecialCondImpl holding a condition code and an optional
 * free-text alternative. setup registers a listener for each of the two children on the shared
 * stack. start or the parsing constructor creates the object and handles its attributes and
 * namespace declarations, while the matching end tag drives closeUp. closeUp converts what the
 * listeners collected and marks the object done, which getContents requires before it returns
 * anything.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * This is an unmarshaller class for SpecialCond.
 */
public class X2jSpecialCond extends ElementUnmarshaller implements Actor {

    /**
     * Private and created only by setup; closeUp reads both listeners, so setup must have run
     * first.
     */
    private ContentElement CondCodeListener = null;
    private ContentElement CondCodeOtherListener = null;
    protected SpecialCondImpl curObj = null;

    public X2jSpecialCond() {
        super();
    }

    public X2jSpecialCond(ElementUnmarshaller parent) {
	super(parent);
    }

    public X2jSpecialCond(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj = new SpecialCondImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

    public void setup() {

        // CondCodeOther takes a plain String type with no namespace, and CondCode takes the
        // SpecialCondCode type. The two calls differ in one numeric argument, which is passed to
        // ContentElement unchanged.
        CondCodeOtherListener = new ContentElement("CondCodeOther", "String", null, 3, 1, 0, 1, this);
        getStack().push(CondCodeOtherListener);
        CondCodeListener = new ContentElement("CondCode", "SpecialCondCode", null, 3, 1, 1, 1, this);
        getStack().push(CondCodeListener);

    }

    /**
     * The element defines no attributes, so each one is handed to storeAttribute.
     */
    public boolean attribute(Attribute e) throws ConstraintViolationException {
        boolean isAttribute = false;

        return isAttribute;
   }

    public void processAttributes(StartTagEvent e) {
	    Enumeration _atts = e.attributes();
	    boolean	_attrMatched;
	    Attribute _curattr;

	    // A ConstraintViolationException from any attribute ends the loop for the remaining ones
	    // and is recorded instead of thrown.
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

        // Namespace declarations are added in enumeration order before the default namespace is
        // applied.
        while (_nsdecls.hasMoreElements()) {
	        _curdecl = (NamespaceDecl) _nsdecls.nextElement();
            ((SpecialCondImpl) curObj).addToNamespaceList(_curdecl);
	    }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    /**
     * Resets for reuse with a fresh object and listeners and clears the done flag, without
     * setPIUrn or setTypeInfo.
     */
    public void clearAll(StartTagEvent e) {

        curObj = new SpecialCondImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
	    resetDone();

    }

    public void start(ActorState s, StartTagEvent e) {

        // Creates the object on the first start tag only; later start tags are delegated to
        // ElementUnmarshaller.
        if (curObj == null) {
            curObj = new SpecialCondImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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

        // Only an end tag that isEnd recognises as this element's own closes it; errors from
        // closeUp are recorded through addException.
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

        // The first collected SNMTOKEN is wrapped in a new SpecialCondCode with a second argument
        // of 0; an empty vector leaves the code unset.
        if (CondCodeListener.getVector().size() != 0) {
            curObj.setCondCode(new SpecialCondCode((SNMTOKEN) CondCodeListener.getVector().firstElement(), 0));
        }

        // Only the first collected value is used; it is taken as an SString and stored as its
        // plain string.
        if (CondCodeOtherListener.getVector().size() != 0) {
            curObj.setCondCodeOther(((SString) CondCodeOtherListener.getVector().firstElement()).getString());
        }

	    setDone();
    }


    public Object getContents() {
	    // An unfinished element yields null and its partial object is dropped; internalGetContents
	    // skips this check.
	    if (!isDone())
	        curObj=null;

        return curObj;
    }

    public Object internalGetContents() {
	    return curObj;
    }
}
