/*
 * Builds a StatusImpl from tag events, gathering a status note and two nested structures, a
 * StatusEvent and a ListOfStatusReason. setup puts three listeners on the shared stack, two of
 * them given a type but no element name. start or the parsing constructor creates the object, and
 * the element's end tag runs closeUp to copy the first value from each listener into it. Only
 * after closeUp completes does getContents return the object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * This is an unmarshaller class for Status.
 */
public class X2jStatus extends ElementUnmarshaller implements Actor {

    /**
     * Listener fields are null until setup runs; closeUp dereferences all three, so setup must run
     * first.
     */
    private ContentElement StatusNoteListener = null;
 public ContentElement StatusEventListener0 = null;
 public ContentElement ListOfStatusReasonListener0 = null;
    protected StatusImpl curObj = null;

    public X2jStatus() {
        super();
    }

    public X2jStatus(ElementUnmarshaller parent) {
	super(parent);
    }

    public X2jStatus(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj = new StatusImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

    public void setup() {

        // These two listeners get no element name, only a type name and the document namespace;
        // the numeric arguments are passed to ContentElement as they stand.
        ListOfStatusReasonListener0 = new ContentElement(null, "ListOfStatusReason", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(ListOfStatusReasonListener0);
        StatusEventListener0 = new ContentElement(null, "StatusEvent", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(StatusEventListener0);
        // StatusNote is registered as a String with no namespace.
        StatusNoteListener = new ContentElement("StatusNote", "String", null, 3, 1, 1, 1, this);
        getStack().push(StatusNoteListener);

    }

    /**
     * Status claims no attributes, so all of them end up in storeAttribute.
     */
    public boolean attribute(Attribute e) throws ConstraintViolationException {
        boolean isAttribute = false;

        return isAttribute;
   }

    public void processAttributes(StartTagEvent e) {
	    Enumeration _atts = e.attributes();
	    boolean	_attrMatched;
	    Attribute _curattr;

	    // Because the try surrounds the loop, a ConstraintViolationException skips every attribute
	    // after the failing one and is recorded via addException.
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

        // Adds each declaration in order, then sets the tag's default namespace.
        while (_nsdecls.hasMoreElements()) {
	        _curdecl = (NamespaceDecl) _nsdecls.nextElement();
            ((StatusImpl) curObj).addToNamespaceList(_curdecl);
	    }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    /**
     * Replaces the object and listeners for reuse and clears the done flag; setPIUrn and
     * setTypeInfo are left to start.
     */
    public void clearAll(StartTagEvent e) {

        curObj = new StatusImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
	    resetDone();

    }

    public void start(ActorState s, StartTagEvent e) {

        // Only the first start tag builds the object; every later one goes to
        // ElementUnmarshaller's start.
        if (curObj == null) {
            curObj = new StatusImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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

        // closeUp runs only for the end tag that isEnd accepts; a ConstraintViolationException
        // from it is recorded, and the object stays not done.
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

        // An empty vector leaves the field unset. Otherwise the first SString is stored as a plain
        // string, and any extra values are ignored.
        if (StatusNoteListener.getVector().size() != 0) {
            curObj.setStatusNote(((SString) StatusNoteListener.getVector().firstElement()).getString());
        }

        // The nested values are held in the vectors as objects and cast to StatusEvent and
        // ListOfStatusReason; again only the first element counts.
        if (StatusEventListener0.getVector().size() != 0) {
            curObj.setStatusEvent((StatusEvent) StatusEventListener0.getVector().firstElement());
        }

        if (ListOfStatusReasonListener0.getVector().size() != 0) {
            curObj.setListOfStatusReason((ListOfStatusReason) ListOfStatusReasonListener0.getVector().firstElement());
        }

	    setDone();
    }


    public Object getContents() {
	    // Until closeUp finishes, this returns null and drops the partial object;
	    // internalGetContents returns it unconditionally.
	    if (!isDone())
	        curObj=null;

        return curObj;
    }

    public Object internalGetContents() {
	    return curObj;
    }
}
