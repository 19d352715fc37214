/*
 * Builds a ListOfReferenceCodedImpl from XML tag events. On the element's start tag, curObj is
 * created, a ContentElement listener for ReferenceCoded children is pushed on the inherited stack,
 * and the tag's attributes and namespace declarations are stored on the object. When the end event
 * is confirmed by isEnd, closeUp moves the listener's items into a ReferenceCoded array on curObj
 * and sets the done flag. getContents returns the object only while that flag is set, and
 * otherwise it discards the object.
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
 * This class is used to convert from XML to Java an Om element of type com.selvivo:CBL.sox:ListOfReferenceCoded
 */
public class X2jListOfReferenceCoded extends ElementUnmarshaller implements Actor {
    /**
     * Listener whose vector holds the gathered ReferenceCoded children. It is replaced on each
     * setup call.
     */
    public ContentElement ReferenceCodedListener0=null;
    /**
     * Shared by every method here. Creating it decides whether start treats an event as this
     * element's own tag.
     */
    protected ListOfReferenceCodedImpl curObj=null;

    public void setup() {
         ReferenceCodedListener0 = new ContentElement(null, "ReferenceCoded", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 
                                     2, 1, 1, 2, this);
         getStack().push(ReferenceCodedListener0);
    } 
    public  X2jListOfReferenceCoded() {
    }
    public  X2jListOfReferenceCoded(ElementUnmarshaller parent) {
        super(parent);
    }
    public  X2jListOfReferenceCoded(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        // Creates the object at construction time, so the first start later goes to super.start.
        // setPIUrn and setTypeInfo are not applied on this path.
        curObj=new ListOfReferenceCodedImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }
    public boolean attribute(Attribute e) throws ConstraintViolationException{
boolean isAttribute = false;
// No attribute matches this type, which routes every attribute through storeAttribute.
return isAttribute;
    }
    public void processAttributes(StartTagEvent e) {
        Enumeration atts = e.attributes();
        try {
            while(atts.hasMoreElements()) {
                Attribute attr=(Attribute)atts.nextElement();
                boolean attrMatched=false;
                attrMatched = attribute(attr);
                if(!attrMatched) {
                    storeAttribute(attr);
                }
            }
        } catch (ConstraintViolationException pe) {
            addException(pe);
        }
    }

    public void processNamespaceDecls(StartTagEvent e) {
        Enumeration nsDecls = e.namespaceDecls();

        while (nsDecls.hasMoreElements()) {
            NamespaceDecl decl = (NamespaceDecl)nsDecls.nextElement();
            // Declarations are added to curObj in the order the event lists them.
            curObj.addToNamespaceList(decl);
        }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }
    public void clearAll(StartTagEvent e) {
        // Reuses this instance for a new start tag. resetDone clears the flag, so the fresh object
        // is not returned until closeUp runs again.
        curObj=new ListOfReferenceCodedImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }
    public void start(ActorState s, StartTagEvent e) {
        if(curObj == null) {


            curObj=new ListOfReferenceCodedImpl(((TagEvent)e).getQualifiedName(), getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj,e);
        } else {
            super.start(s,e);
        }
    }
    public void end(ActorState s, EndTagEvent e) {
        if(super.isEnd(s,e)) {
            // A violation is recorded through addException instead of being thrown. Since setDone
            // is not reached, getContents returns null.
            try {
                closeUp();
            } catch ( ConstraintViolationException pe) {
                addException(pe);
            }
        }
    }

    public void closeUp() throws ConstraintViolationException {
        ReferenceCoded[] items;
        if (ReferenceCodedListener0.getVector().size() != 0){
            // For example, four gathered items give a length-4 array filled in gathering order.
            // With zero items the setter is skipped entirely.
            items=new ReferenceCoded[ReferenceCodedListener0.getVector().size()];
            int size=ReferenceCodedListener0.getVector().size();
            for (int i=0; i < size; i++){
            items[i]=(ReferenceCoded)ReferenceCodedListener0.getVector().elementAt(i);
            }
            curObj.setReferenceCoded(items);
        }
        setDone();
    }

    public Object getContents() {
        if(!isDone()) {
            curObj = null;
        }
        return curObj;
    }

    /**
     * Returns the current object, even one that is unfinished, without clearing it.
     */
    public Object internalGetContents() {
        return curObj;
    }

}
