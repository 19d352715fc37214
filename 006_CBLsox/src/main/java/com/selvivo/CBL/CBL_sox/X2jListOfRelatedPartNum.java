/*
 * Builds a ListOfRelatedPartNumImpl from XML tag events. On the first start event, or in the
 * event-taking constructor or clearAll, curObj is created, a ContentElement listener for
 * RelatedPartNum children is pushed onto the inherited stack, and the tag's attributes and
 * namespace declarations are copied onto the object. Later start events go to the inherited
 * handling. When isEnd accepts the closing event, closeUp copies the gathered children into curObj
 * and sets the done flag. getContents then returns the finished object, and it returns null before
 * that.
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
 * This class is used to convert from XML to Java an Om element of type com.selvivo:CBL.sox:ListOfRelatedPartNum
 */
public class X2jListOfRelatedPartNum extends ElementUnmarshaller implements Actor {
    /**
     * Collects RelatedPartNum child elements. It stays null until setup runs, and closeUp needs it
     * set.
     */
    public ContentElement RelatedPartNumListener0=null;
    protected ListOfRelatedPartNumImpl curObj=null;

    public void setup() {
         // A new listener is pushed on every setup call, including each clearAll, and the field
         // tracks the latest one.
         RelatedPartNumListener0 = new ContentElement(null, "RelatedPartNum", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 
                                     2, 1, 1, 2, this);
         getStack().push(RelatedPartNumListener0);
    } 
    public  X2jListOfRelatedPartNum() {
    }
    public  X2jListOfRelatedPartNum(ElementUnmarshaller parent) {
        super(parent);
    }
    public  X2jListOfRelatedPartNum(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        // Since curObj is non-null after this, start forwards every event to super.start. Type
        // information is not set here.
        curObj=new ListOfRelatedPartNumImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }
    public boolean attribute(Attribute e) throws ConstraintViolationException{
boolean isAttribute = false;
// Every attribute is unmatched here and goes to storeAttribute.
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
            // The first violation ends the loop, and it is kept through addException rather than
            // thrown.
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
        curObj=new ListOfRelatedPartNumImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }
    public void start(ActorState s, StartTagEvent e) {
        // Only the first start with no object creates one. After getContents has cleared curObj,
        // the next start rebuilds it.
        if(curObj == null) {


            curObj=new ListOfRelatedPartNumImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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
        // Only the end event accepted by isEnd triggers closeUp.
        if(super.isEnd(s,e)) {
            try {
                closeUp();
            } catch ( ConstraintViolationException pe) {
                addException(pe);
            }
        }
    }

    public void closeUp() throws ConstraintViolationException {
        RelatedPartNum[] items;
        // No gathered children means setRelatedPartNum is not called. Otherwise an array of
        // exactly that many items is set, for example length 2 for two children.
        if (RelatedPartNumListener0.getVector().size() != 0){
            items=new RelatedPartNum[RelatedPartNumListener0.getVector().size()];
            int size=RelatedPartNumListener0.getVector().size();
            for (int i=0; i < size; i++){
            items[i]=(RelatedPartNum)RelatedPartNumListener0.getVector().elementAt(i);
            }
            curObj.setRelatedPartNum(items);
        }
        // If an exception is thrown earlier in closeUp, this step is never reached.
        setDone();
    }

    public Object getContents() {
        // Before closeUp has set the flag, the object is discarded and null is returned.
        if(!isDone()) {
            curObj = null;
        }
        return curObj;
    }

    public Object internalGetContents() {
        return curObj;
    }

}
