/*
 * Assembles a ListOfPackageInfoImpl from tag events, collecting every PackageInfo child element
 * into an array. The element's own start tag, whether it reaches start or the two-argument
 * constructor, creates curObj. It also registers a ContentElement listener on the stack via setup
 * and copies the tag's attributes and namespace declarations onto curObj. Start tags after that
 * are handed to the base class. Once isEnd matches the closing tag, closeUp transfers the
 * collected items into curObj and marks the unmarshaller done, which getContents requires before
 * returning the object.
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

public class X2jListOfPackageInfo extends ElementUnmarshaller implements Actor {
    /**
     * A new instance is assigned on each setup call, and closeUp reads only that one.
     */
    public ContentElement PackageInfoListener0 = null;
    /**
     * Stays null until this element's start tag arrives; start uses that to decide whether a tag
     * is its own or a nested one.
     */
    protected ListOfPackageInfoImpl curObj = null;

    public void setup() {
        // Matches PackageInfo elements in the CBL.sox document namespace, with this unmarshaller
        // passed as the owner.
        PackageInfoListener0 = new ContentElement(null, "PackageInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);
        getStack().push(PackageInfoListener0);
    }

    /**
     * This element declares no attributes, so the answer is always false and processAttributes
     * passes every attribute to storeAttribute.
     */
    public boolean attribute(Attribute attr) throws ConstraintViolationException {
        boolean isAttribute = false;
        return isAttribute;
    }
    public void processAttributes(StartTagEvent event) {
        Enumeration atts = event.attributes();
        try {
            // A ConstraintViolationException ends the loop early, leaving later attributes
            // unprocessed, and is recorded with addException rather than thrown.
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
     * Depends on curObj being set, since declarations and the default namespace are stored on it;
     * each caller creates curObj beforehand.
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
     * Prepares for a new element: fresh curObj and listener, and resetDone so getContents returns
     * null until closeUp completes again. This path skips setPIUrn and setTypeInfo.
     */
    public void clearAll(StartTagEvent event) {
        curObj = new ListOfPackageInfoImpl(((TagEvent)event).getQualifiedName(), getIdentity());
        setup();
        processAttributes(event);
        processNamespaceDecls(event);
        resetDone();
        
    }
    public void start(ActorState state, StartTagEvent event) {
        if (curObj == null) {
            curObj = new ListOfPackageInfoImpl(((TagEvent)event).getQualifiedName(), getIdentity());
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
     * closeUp runs only for an end tag that isEnd accepts, and any violation it raises is recorded
     * instead of escaping end.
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
        // When nothing was collected the setter is not called, yet setDone still runs; four
        // collected items become a four-element array in order.
        if (PackageInfoListener0.getVector().size() != 0) {
            PackageInfo[] items = new PackageInfo[PackageInfoListener0.getVector().size()];
            int size = PackageInfoListener0.getVector().size();
            for (int i=0; i<size; i++) {
                items[i] = (PackageInfo) PackageInfoListener0.getVector().elementAt(i);
            }
            curObj.setPackageInfo(items);
        }
        
        
        setDone();
    }
    public Object getContents() {
        // Before closeUp has run this returns null and discards curObj, so the next start call
        // creates a new object.
        if (isDone() == false) {
            curObj = null;
        }
        return curObj;
    }
    /**
     * Returns curObj without checking the done flag, so an incomplete object may be seen.
     */
    public Object internalGetContents() {
        return curObj;
    }

    public X2jListOfPackageInfo() {
        super();
    }
    public X2jListOfPackageInfo(ElementUnmarshaller parent) {
        super(parent);
    }
    /**
     * curObj is created right away from the given tag, so later start calls go to super.start;
     * setPIUrn and setTypeInfo are not applied here.
     */
    public X2jListOfPackageInfo(ElementUnmarshaller parent, StartTagEvent event) {
        super(parent);
        
        curObj = new ListOfPackageInfoImpl(((TagEvent)event).getQualifiedName(), getIdentity());
        setup();
        processAttributes(event);  
        processNamespaceDecls(event);
    }
}
