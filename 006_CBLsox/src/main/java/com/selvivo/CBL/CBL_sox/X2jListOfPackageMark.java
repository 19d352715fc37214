/*
 * Produces a ListOfPackageMarkImpl from tag events by gathering the repeated PackageMark child
 * elements into an array. The element's own start tag, whether it reaches start or the
 * two-argument constructor, creates curObj. It also registers a ContentElement listener through
 * setup and stores the tag's attributes and namespace declarations. Further start tags pass to the
 * base class. When isEnd identifies the closing tag, closeUp puts the listener's items into curObj
 * and sets the done flag, and getContents returns the object only once that flag is set.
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

public class X2jListOfPackageMark extends ElementUnmarshaller implements Actor {
    /**
     * Reassigned by every setup call; only the current instance is read in closeUp.
     */
    public ContentElement PackageMarkListener0 = null;
    /**
     * Null means this element's own start tag has not been taken yet, which is what start checks.
     */
    protected ListOfPackageMarkImpl curObj = null;

    public void setup() {
        // Matches PackageMark elements in the CBL.sox document namespace, with this unmarshaller
        // passed as the owner.
        PackageMarkListener0 = new ContentElement(null, "PackageMark", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);
        getStack().push(PackageMarkListener0);
    }

    /**
     * No attribute belongs to this element, so it always returns false and every attribute is
     * handed to storeAttribute.
     */
    public boolean attribute(Attribute attr) throws ConstraintViolationException {
        boolean isAttribute = false;
        return isAttribute;
    }
    public void processAttributes(StartTagEvent event) {
        Enumeration atts = event.attributes();
        try {
            // A ConstraintViolationException inside the loop stops processing of the remaining
            // attributes and is kept through addException instead of being thrown.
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
     * Stores onto curObj, so curObj must exist before this runs; all callers create it first.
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
     * Begins a new element: replaces curObj and the listener, and clears done so getContents
     * returns null until closeUp runs. setPIUrn and setTypeInfo are not called on this path.
     */
    public void clearAll(StartTagEvent event) {
        curObj = new ListOfPackageMarkImpl(((TagEvent)event).getQualifiedName(), getIdentity());
        setup();
        processAttributes(event);
        processNamespaceDecls(event);
        resetDone();
        
    }
    public void start(ActorState state, StartTagEvent event) {
        if (curObj == null) {
            curObj = new ListOfPackageMarkImpl(((TagEvent)event).getQualifiedName(), getIdentity());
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
     * Only an end tag accepted by isEnd leads to closeUp; its violations are recorded, so end does
     * not throw them.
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
        // If the vector is empty, setPackageMark is skipped but setDone still runs; five collected
        // marks give a five-element array in order.
        if (PackageMarkListener0.getVector().size() != 0) {
            PackageMark[] items = new PackageMark[PackageMarkListener0.getVector().size()];
            int size = PackageMarkListener0.getVector().size();
            for (int i=0; i<size; i++) {
                items[i] = (PackageMark) PackageMarkListener0.getVector().elementAt(i);
            }
            curObj.setPackageMark(items);
        }
        
        
        setDone();
    }
    public Object getContents() {
        // Before closeUp this returns null and also clears curObj, so a later start builds a new
        // object.
        if (isDone() == false) {
            curObj = null;
        }
        return curObj;
    }
    /**
     * Gives back curObj with no done check, which can include a partial object.
     */
    public Object internalGetContents() {
        return curObj;
    }

    public X2jListOfPackageMark() {
        super();
    }
    public X2jListOfPackageMark(ElementUnmarshaller parent) {
        super(parent);
    }
    /**
     * Creates curObj here from the given tag, so start later hands tags to super.start; setPIUrn
     * and setTypeInfo are skipped.
     */
    public X2jListOfPackageMark(ElementUnmarshaller parent, StartTagEvent event) {
        super(parent);
        
        curObj = new ListOfPackageMarkImpl(((TagEvent)event).getQualifiedName(), getIdentity());
        setup();
        processAttributes(event);  
        processNamespaceDecls(event);
    }
}
