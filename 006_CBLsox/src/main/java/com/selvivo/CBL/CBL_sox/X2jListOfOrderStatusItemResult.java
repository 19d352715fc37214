/*
 * Builds a ListOfOrderStatusItemResultImpl from a stream of tag events by collecting the repeated
 * OrderStatusItemResult child elements into an array. The element's own start tag, whether it
 * reaches start or the two-argument constructor, creates curObj. That step also registers a
 * ContentElement listener on the stack through setup and copies the tag's attributes and namespace
 * declarations onto curObj. Later start tags go to the base class. When isEnd reports the closing
 * tag, closeUp moves the listener's collected items into curObj and marks the work done, and only
 * after that does getContents return the object.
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

public class X2jListOfOrderStatusItemResult extends ElementUnmarshaller implements Actor {
    /**
     * Each setup call assigns a new instance here, and closeUp reads only the one currently held.
     */
    public ContentElement OrderStatusItemResultListener0 = null;
    /**
     * The object being built; while it is null, start treats the next start tag as this element's
     * own opening tag.
     */
    protected ListOfOrderStatusItemResultImpl curObj = null;

    public void setup() {
        // Matches OrderStatusItemResult elements in the CBL.sox document namespace, with this
        // unmarshaller passed as the owner.
        OrderStatusItemResultListener0 = new ContentElement(null, "OrderStatusItemResult", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);
        getStack().push(OrderStatusItemResultListener0);
    }

    /**
     * No attribute is declared for this element, so this always answers false and
     * processAttributes stores every attribute it meets.
     */
    public boolean attribute(Attribute attr) throws ConstraintViolationException {
        boolean isAttribute = false;
        return isAttribute;
    }
    public void processAttributes(StartTagEvent event) {
        Enumeration atts = event.attributes();
        try {
            // A ConstraintViolationException raised inside the loop stops it, skipping any
            // remaining attributes, and is recorded through addException rather than thrown.
            while (atts.hasMoreElements()) {   
                Attribute curAttr = (Attribute)atts.nextElement();
                boolean attrMatched = false;
                attrMatched = attribute(curAttr);
                if ( attrMatched == false ) {
                    storeAttribute(curAttr);
                }
            }
        } catch (ConstraintViolationException pe) {
            addException(pe);
        }
    }
    /**
     * curObj must already exist, since each declaration and the default namespace are written onto
     * it; every caller creates it first.
     */
    public void processNamespaceDecls(StartTagEvent event) {
        Enumeration nsDecls = event.namespaceDecls();
        while (nsDecls.hasMoreElements()) {                   
            NamespaceDecl curDecl = (NamespaceDecl)nsDecls.nextElement();
            curObj.addToNamespaceList(curDecl);
        }
        curObj.setDefaultNamespace(event.getDefaultNamespace());
    }
    /**
     * Starts over for a new element: replaces curObj, registers a fresh listener and clears the
     * done flag, so getContents returns null again until closeUp runs. Unlike start, this path
     * does not call setPIUrn or setTypeInfo.
     */
    public void clearAll(StartTagEvent event) {
        curObj = new ListOfOrderStatusItemResultImpl(((TagEvent)event).getQualifiedName(), getIdentity());
        setup();
        processAttributes(event);
        processNamespaceDecls(event);
        resetDone();
        
    }
    public void start(ActorState state, StartTagEvent event) {
        if (curObj == null) {
            curObj = new ListOfOrderStatusItemResultImpl(((TagEvent)event).getQualifiedName(), getIdentity());
            setup();
            processAttributes(event);  
            processNamespaceDecls(event);
             setPIUrn(curObj);
             setTypeInfo(curObj, event);
            
        } else {
            super.start(state, event);
        }
    }
    /**
     * closeUp runs only when isEnd accepts this end tag, and its ConstraintViolationException is
     * recorded so end never throws it.
     */
    public void end(ActorState state, EndTagEvent event) {
        if (super.isEnd(state, event)) {
            try {
                closeUp();
            } catch (ConstraintViolationException pe) {
                addException(pe);
            }
        }
    }
    public void closeUp() throws ConstraintViolationException {
        // With no collected children the setter is skipped but setDone still runs; three collected
        // children become a three-element array in collection order.
        if (OrderStatusItemResultListener0.getVector().size() != 0) {
            OrderStatusItemResult[] items = new OrderStatusItemResult[OrderStatusItemResultListener0.getVector().size()];
            int size = OrderStatusItemResultListener0.getVector().size();
            for (int i=0; i<size; i++) {
                items[i] = (OrderStatusItemResult) OrderStatusItemResultListener0.getVector().elementAt(i);
            }
            curObj.setOrderStatusItemResult(items);
        }
        
        
        setDone();
    }
    public Object getContents() {
        // Called before closeUp, this returns null and also drops curObj, so internalGetContents
        // then returns null and the next start builds a new object.
        if (isDone() == false) {
            curObj = null;
        }
        return curObj;
    }
    /**
     * Skips the done check, so a partly built object can be read.
     */
    public Object internalGetContents() {
        return curObj;
    }

    public X2jListOfOrderStatusItemResult() {
        super();
    }
    public X2jListOfOrderStatusItemResult(ElementUnmarshaller parent) {
        super(parent);
    }
    /**
     * Builds curObj at once from the given tag, so a later start call goes straight to
     * super.start; setPIUrn and setTypeInfo are not applied on this path.
     */
    public X2jListOfOrderStatusItemResult(ElementUnmarshaller parent, StartTagEvent event) {
        super(parent);
        
        curObj = new ListOfOrderStatusItemResultImpl(((TagEvent)event).getQualifiedName(), getIdentity());
        setup();
        processAttributes(event);  
        processNamespaceDecls(event);
    }
}
