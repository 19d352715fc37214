/*
 * Builds a ListOfProdCatGroupImpl from XML tag events. curObj is created on the first start event,
 * in the event-taking constructor or in clearAll, and each of these pushes a ContentElement
 * listener for ProdCatGroup children and copies the tag's attributes and namespace declarations.
 * When the inherited isEnd check accepts an end event, closeUp turns the listener's gathered items
 * into an array on curObj and sets the done flag. getContents returns the object only once that
 * flag is set.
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
 * This class is used to convert from XML to Java an Om element of type com.selvivo:CBL.sox:ListOfProdCatGroup
 */
public class X2jListOfProdCatGroup extends ElementUnmarshaller implements Actor {
    /**
     * Gathers ProdCatGroup child elements. closeUp reads its vector, so setup must have run first
     * or closeUp would dereference null.
     */
    public ContentElement ProdCatGroupListener0=null;
    protected ListOfProdCatGroupImpl curObj=null;

    public void setup() {
         ProdCatGroupListener0 = new ContentElement(null, "ProdCatGroup", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 
                                     2, 1, 1, 2, this);
         getStack().push(ProdCatGroupListener0);
    } 
    public  X2jListOfProdCatGroup() {
    }
    public  X2jListOfProdCatGroup(ElementUnmarshaller parent) {
        super(parent);
    }
    public  X2jListOfProdCatGroup(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        // curObj must be assigned before processNamespaceDecls, which adds each declaration to it.
        curObj=new ListOfProdCatGroupImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }
    public boolean attribute(Attribute e) throws ConstraintViolationException{
// Always false here, so no attribute is mapped to a field and all of them go to storeAttribute.
boolean isAttribute = false;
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
            curObj.addToNamespaceList(decl);
        }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }
    /**
     * Starts over for a new element: the object and listener are replaced and the done flag is
     * cleared, so getContents returns null until the new element is closed.
     */
    public void clearAll(StartTagEvent e) {
        curObj=new ListOfProdCatGroupImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }
    public void start(ActorState s, StartTagEvent e) {
        // Null curObj marks this element's own start tag. With curObj already set, for example
        // after the event-taking constructor, the event goes to the inherited start.
        if(curObj == null) {


            curObj=new ListOfProdCatGroupImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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
        // closeUp and setDone run only for the end event that isEnd accepts.
        if(super.isEnd(s,e)) {
            try {
                closeUp();
            } catch ( ConstraintViolationException pe) {
                addException(pe);
            }
        }
    }

    public void closeUp() throws ConstraintViolationException {
        ProdCatGroup[] items;
        if (ProdCatGroupListener0.getVector().size() != 0){
            items=new ProdCatGroup[ProdCatGroupListener0.getVector().size()];
            int size=ProdCatGroupListener0.getVector().size();
            // Order is kept. Two gathered groups, for example, land at indexes 0 and 1 of a
            // length-2 array.
            for (int i=0; i < size; i++){
            items[i]=(ProdCatGroup)ProdCatGroupListener0.getVector().elementAt(i);
            }
            curObj.setProdCatGroup(items);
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
     * Unlike getContents, this returns curObj even before closeUp and leaves it in place.
     */
    public Object internalGetContents() {
        return curObj;
    }

}
