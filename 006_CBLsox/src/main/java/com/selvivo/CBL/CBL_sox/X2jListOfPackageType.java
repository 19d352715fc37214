/*
 * Converts tag events into a ListOfPackageTypeImpl, collecting each PackageType child element into
 * an array. The element's own start tag, whether it reaches start or the two-argument constructor,
 * creates curObj. It also pushes a ContentElement listener via setup and copies the tag's
 * attributes and namespace declarations onto curObj. Subsequent start tags are delegated to the
 * base class. When isEnd matches the closing tag, closeUp copies the collected items into curObj
 * and marks the work done, which getContents needs before it returns the object.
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

public class X2jListOfPackageType extends ElementUnmarshaller implements Actor {
    /**
     * Each setup call puts a new instance here, and closeUp reads only that one.
     */
    public ContentElement PackageTypeListener0 = null;
    /**
     * Remains null until this element's start tag is handled; start relies on that to recognise
     * its own tag.
     */
    protected ListOfPackageTypeImpl curObj = null;

    public void setup() {
        // Matches PackageType elements in the CBL.sox document namespace, with this unmarshaller
        // passed as the owner.
        PackageTypeListener0 = new ContentElement(null, "PackageType", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);
        getStack().push(PackageTypeListener0);
    }

    /**
     * No attributes are defined for this element, so this returns false every time and all
     * attributes go to storeAttribute.
     */
    public boolean attribute(Attribute attr) throws ConstraintViolationException {
        boolean isAttribute = false;
        return isAttribute;
    }
    public void processAttributes(StartTagEvent event) {
        Enumeration atts = event.attributes();
        try {
            // If a ConstraintViolationException is thrown, the loop stops, later attributes are
            // skipped, and the exception is recorded via addException.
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
     * Requires curObj to be created first, since declarations and the default namespace are
     * written onto it; every caller does so.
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
     * Starts a new element: new curObj and listener, and resetDone so getContents returns null
     * until closeUp runs again. This path does not call setPIUrn or setTypeInfo.
     */
    public void clearAll(StartTagEvent event) {
        curObj = new ListOfPackageTypeImpl(((TagEvent)event).getQualifiedName(), getIdentity());
        setup();
        processAttributes(event);
        processNamespaceDecls(event);
        resetDone();
        
    }
    public void start(ActorState state, StartTagEvent event) {
        if (curObj == null) {
            curObj = new ListOfPackageTypeImpl(((TagEvent)event).getQualifiedName(), getIdentity());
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
     * closeUp runs only when isEnd accepts the end tag, and any violation is recorded rather than
     * propagated.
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
        // An empty vector means setPackageType is not called, though setDone still runs; two
        // collected types give a two-element array in order.
        if (PackageTypeListener0.getVector().size() != 0) {
            PackageType[] items = new PackageType[PackageTypeListener0.getVector().size()];
            int size = PackageTypeListener0.getVector().size();
            for (int i=0; i<size; i++) {
                items[i] = (PackageType) PackageTypeListener0.getVector().elementAt(i);
            }
            curObj.setPackageType(items);
        }
        
        
        setDone();
    }
    public Object getContents() {
        // Before closeUp, this returns null and discards curObj, so the next start creates a new
        // object.
        if (isDone() == false) {
            curObj = null;
        }
        return curObj;
    }
    /**
     * Bypasses the done check, so an unfinished object may be returned.
     */
    public Object internalGetContents() {
        return curObj;
    }

    public X2jListOfPackageType() {
        super();
    }
    public X2jListOfPackageType(ElementUnmarshaller parent) {
        super(parent);
    }
    /**
     * curObj is built immediately from the given tag, so later start calls go to super.start;
     * setPIUrn and setTypeInfo are not applied.
     */
    public X2jListOfPackageType(ElementUnmarshaller parent, StartTagEvent event) {
        super(parent);
        
        curObj = new ListOfPackageTypeImpl(((TagEvent)event).getQualifiedName(), getIdentity());
        setup();
        processAttributes(event);  
        processNamespaceDecls(event);
    }
}
