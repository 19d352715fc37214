/*
 * Turns a run of tag events into a ListOfPackageImpl whose Package children are gathered into an
 * array. The element's own start tag, whether it reaches start or the two-argument constructor,
 * creates curObj. That step also pushes a ContentElement listener through setup and records the
 * tag's attributes and namespace declarations. Nested start tags are left to the base class. When
 * isEnd recognises the closing tag, closeUp copies the listener's collected items into curObj and
 * sets the done flag, which getContents checks before returning anything.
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

public class X2jListOfPackage extends ElementUnmarshaller implements Actor {
    /**
     * Replaced on every setup call; closeUp reads only the current instance.
     */
    public ContentElement PackageListener0 = null;
    /**
     * Null until this element's start tag is taken, which is the condition start uses to tell its
     * own tag from nested ones.
     */
    protected ListOfPackageImpl curObj = null;

    public void setup() {
        // Matches Package elements in the CBL.sox document namespace, with this unmarshaller
        // passed as the owner.
        PackageListener0 = new ContentElement(null, "Package", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);
        getStack().push(PackageListener0);
    }

    /**
     * Always false, because no attribute is declared here, so every attribute falls through to
     * storeAttribute.
     */
    public boolean attribute(Attribute attr) throws ConstraintViolationException {
        boolean isAttribute = false;
        return isAttribute;
    }
    public void processAttributes(StartTagEvent event) {
        Enumeration atts = event.attributes();
        try {
            // If a ConstraintViolationException is raised, the rest of the attributes are skipped
            // and the exception is kept through addException instead of propagating.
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
     * Writes onto curObj, so it may run only after curObj has been created, as every caller does.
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
     * Resets for a new element: a new curObj and listener, plus resetDone, so getContents yields
     * null until closeUp runs again. setPIUrn and setTypeInfo are not applied here.
     */
    public void clearAll(StartTagEvent event) {
        curObj = new ListOfPackageImpl(((TagEvent)event).getQualifiedName(), getIdentity());
        setup();
        processAttributes(event);
        processNamespaceDecls(event);
        resetDone();
        
    }
    public void start(ActorState state, StartTagEvent event) {
        if (curObj == null) {
            curObj = new ListOfPackageImpl(((TagEvent)event).getQualifiedName(), getIdentity());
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
     * Only an end tag accepted by isEnd triggers closeUp; its violations are recorded rather than
     * thrown.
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
        // An empty vector leaves setPackage uncalled while setDone still runs; two collected
        // packages give a two-element array in order.
        if (PackageListener0.getVector().size() != 0) {
            Package[] items = new Package[PackageListener0.getVector().size()];
            int size = PackageListener0.getVector().size();
            for (int i=0; i<size; i++) {
                items[i] = (Package) PackageListener0.getVector().elementAt(i);
            }
            curObj.setPackage(items);
        }
        
        
        setDone();
    }
    public Object getContents() {
        // Before closeUp this returns null and also clears curObj, so a following start rebuilds
        // the object.
        if (isDone() == false) {
            curObj = null;
        }
        return curObj;
    }
    /**
     * No done check, so this can expose an unfinished object.
     */
    public Object internalGetContents() {
        return curObj;
    }

    public X2jListOfPackage() {
        super();
    }
    public X2jListOfPackage(ElementUnmarshaller parent) {
        super(parent);
    }
    /**
     * curObj is built here from the given tag, so start later delegates to super.start; this path
     * does not call setPIUrn or setTypeInfo.
     */
    public X2jListOfPackage(ElementUnmarshaller parent, StartTagEvent event) {
        super(parent);
        
        curObj = new ListOfPackageImpl(((TagEvent)event).getQualifiedName(), getIdentity());
        setup();
        processAttributes(event);  
        processNamespaceDecls(event);
    }
}
