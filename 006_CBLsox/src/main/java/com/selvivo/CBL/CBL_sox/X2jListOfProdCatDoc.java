/*
 * Builds a ListOfProdCatDocImpl from XML tag events. The first start event, the event-taking
 * constructor or clearAll creates curObj, pushes a ContentElement listener for ProdCatDoc children
 * onto the inherited stack, and copies attributes and namespace declarations into it. When end
 * accepts the closing tag, closeUp copies the gathered children into curObj and marks the work
 * done. getContents hands out curObj only after that.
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
 * This class is used to convert from XML to Java an Om element of type com.selvivo:CBL.sox:ListOfProdCatDoc
 */
public class X2jListOfProdCatDoc extends ElementUnmarshaller implements Actor {
    public ContentElement ProdCatDocListener0=null;
    /**
     * Object under construction. Null means no start tag has been seen yet or getContents dropped
     * an unfinished result, and either way the next start builds a fresh one.
     */
    protected ListOfProdCatDocImpl curObj=null;

    public void setup() {
         // Each call makes and pushes a new listener. The field then names the newest one, which
         // is the one closeUp reads.
         ProdCatDocListener0 = new ContentElement(null, "ProdCatDoc", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 
                                     2, 1, 1, 2, this);
         getStack().push(ProdCatDocListener0);
    } 
    public  X2jListOfProdCatDoc() {
    }
    public  X2jListOfProdCatDoc(ElementUnmarshaller parent) {
        super(parent);
    }
    public  X2jListOfProdCatDoc(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        // Because curObj is set here, a later start on this instance goes to the inherited
        // handling. Unlike start, this path does not call setPIUrn or setTypeInfo.
        curObj=new ListOfProdCatDocImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }
    public boolean attribute(Attribute e) throws ConstraintViolationException{
boolean isAttribute = false;
// This type claims no attribute, so processAttributes hands every attribute to storeAttribute.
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
            // The catch sits outside the loop, so the first violation is recorded and any
            // attributes after it are skipped.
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
    public void clearAll(StartTagEvent e) {
        curObj=new ListOfProdCatDocImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }
    public void start(ActorState s, StartTagEvent e) {
        if(curObj == null) {


            curObj=new ListOfProdCatDocImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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
                // If closeUp throws before setDone, the work stays not done and getContents will
                // return null.
                addException(pe);
            }
        }
    }

    public void closeUp() throws ConstraintViolationException {
        ProdCatDoc[] items;
        // With no gathered children the setter is never called, so curObj keeps whatever it
        // already held for ProdCatDoc.
        if (ProdCatDocListener0.getVector().size() != 0){
            items=new ProdCatDoc[ProdCatDocListener0.getVector().size()];
            int size=ProdCatDocListener0.getVector().size();
            for (int i=0; i < size; i++){
            items[i]=(ProdCatDoc)ProdCatDocListener0.getVector().elementAt(i);
            }
            curObj.setProdCatDoc(items);
        }
        setDone();
    }

    public Object getContents() {
        // An unfinished result is dropped: curObj becomes null, null is returned, and the next
        // start rebuilds the object.
        if(!isDone()) {
            curObj = null;
        }
        return curObj;
    }

    public Object internalGetContents() {
        return curObj;
    }

}
