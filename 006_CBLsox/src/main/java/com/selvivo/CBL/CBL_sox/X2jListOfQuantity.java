/*
 * Builds a ListOfQuantityImpl from XML tag events. A start event with no current object creates
 * one, registers a ContentElement listener for Quantity children on the inherited stack, and
 * records the tag's attributes and namespace declarations. The event-taking constructor and
 * clearAll do the same setup, but they skip the type information steps. When the element's end is
 * recognised, closeUp copies the gathered Quantity items into the object and marks it done, and
 * only then does getContents return it.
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
 * This class is used to convert from XML to Java an Om element of type com.selvivo:CBL.sox:ListOfQuantity
 */
public class X2jListOfQuantity extends ElementUnmarshaller implements Actor {
    public ContentElement QuantityListener0=null;
    /**
     * Null until a start tag or constructor creates it. getContents also sets it back to null when
     * asked before the element has closed.
     */
    protected ListOfQuantityImpl curObj=null;

    public void setup() {
         // Every setup call adds another listener to the inherited stack. The field keeps only the
         // newest, which is the one whose vector closeUp reads.
         QuantityListener0 = new ContentElement(null, "Quantity", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 
                                     2, 1, 1, 2, this);
         getStack().push(QuantityListener0);
    } 
    public  X2jListOfQuantity() {
    }
    public  X2jListOfQuantity(ElementUnmarshaller parent) {
        super(parent);
    }
    public  X2jListOfQuantity(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj=new ListOfQuantityImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        // These steps run in the same order in start and clearAll. curObj must exist before the
        // namespace step.
        processNamespaceDecls(e);
    }
    public boolean attribute(Attribute e) throws ConstraintViolationException{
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
                // attribute returns false for every input, so each attribute is passed to
                // storeAttribute.
                if(!attrMatched) {
                    storeAttribute(attr);
                }
            }
        } catch (ConstraintViolationException pe) {
            // Only the first violation is recorded. Because the try wraps the whole loop, later
            // attributes are left unprocessed.
            addException(pe);
        }
    }

    public void processNamespaceDecls(StartTagEvent e) {
        Enumeration nsDecls = e.namespaceDecls();

        while (nsDecls.hasMoreElements()) {
            NamespaceDecl decl = (NamespaceDecl)nsDecls.nextElement();
            curObj.addToNamespaceList(decl);
        }
        // Set even when the tag carries no namespace declarations.
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }
    public void clearAll(StartTagEvent e) {
        curObj=new ListOfQuantityImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }
    public void start(ActorState s, StartTagEvent e) {
        if(curObj == null) {


            curObj=new ListOfQuantityImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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
            try {
                closeUp();
            } catch ( ConstraintViolationException pe) {
                // A violation here skips setDone, so getContents for this element yields null.
                addException(pe);
            }
        }
    }

    public void closeUp() throws ConstraintViolationException {
        Quantity[] items;
        // An empty listener means setQuantity is not called at all, rather than being called with
        // a zero-length array.
        if (QuantityListener0.getVector().size() != 0){
            items=new Quantity[QuantityListener0.getVector().size()];
            int size=QuantityListener0.getVector().size();
            for (int i=0; i < size; i++){
            items[i]=(Quantity)QuantityListener0.getVector().elementAt(i);
            }
            curObj.setQuantity(items);
        }
        setDone();
    }

    public Object getContents() {
        // A caller that reads too early gets null and loses the partial object.
        if(!isDone()) {
            curObj = null;
        }
        return curObj;
    }

    public Object internalGetContents() {
        return curObj;
    }

}
