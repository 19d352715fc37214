/*
 * Builds an OrderStatusItemResultImpl from the start, child and end events of one element, adding
 * Status and ErrorInfo children to what the X2jOrderStatusItem unmarshaller already handles. A
 * start event that arrives while no object exists creates the object. It registers the child
 * listeners through setup and copies the tag's attributes and namespace declarations onto the
 * object; later start events go to the superclass. When the superclass reports the element's end,
 * closeUp lets the superclass fill its own part first. It then takes the first collected Status
 * and ErrorInfo and marks the result done, so getContents will return it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

/**
 * @target CBL::CBL.sox.OrderStatusItemResult
 */
public class X2jOrderStatusItemResult extends com.selvivo.CBL.CBL_sox.X2jOrderStatusItem
    implements com.selvivo.xdk.base.filter.Actor {

    public ContentElement  StatusListener0 = null;
    public ContentElement  ErrorInfoListener0 = null;

    public void setup(){
        // Each call creates fresh listeners and pushes them, so after clearAll the fields point at
        // the newest pair. The superclass's own listeners are pushed only after these two, by the
        // super.setup() call below.
        ErrorInfoListener0 = new ContentElement(null, "ErrorInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(ErrorInfoListener0);
        StatusListener0 = new ContentElement(null, "Status", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(StatusListener0);
        super.setup();

    }
    public boolean attribute(Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // This class matches no attributes of its own and leaves matching to the superclass; a
        // false result makes processAttributes hand the attribute to storeAttribute.
        boolean isAttribute = super.attribute(e);
        return isAttribute;
    }
    public void processAttributes(StartTagEvent e){
        java.util.Enumeration attributes = e.attributes();
        // The try wraps the whole loop, so a ConstraintViolationException from one attribute stops
        // the remaining attributes from being read; the exception is recorded with addException
        // instead of reaching the caller.
        try {
            while (attributes.hasMoreElements()){
                Attribute curAttr = (Attribute)attributes.nextElement();
                boolean attrMatched = false;
                attrMatched = attribute(curAttr);
                if(attrMatched == false){
                    storeAttribute(curAttr);
                }
            }
        }catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException jbexept){
            this.addException(jbexept);
        }
    }

    public void processNamespaceDecls(StartTagEvent e){
        // curObj is declared by the superclass, hence the casts. They only succeed because start,
        // clearAll and the two-argument constructor store an OrderStatusItemResultImpl before this
        // runs.
        java.util.Enumeration namespaceDecls = e.namespaceDecls();
        while(namespaceDecls.hasMoreElements()){
            NamespaceDecl curDecl = (NamespaceDecl)namespaceDecls.nextElement();
            ((OrderStatusItemResultImpl)this.curObj).addToNamespaceList(curDecl);
        }
        ((OrderStatusItemResultImpl)this.curObj).setDefaultNamespace(e.getDefaultNamespace());
    }

    public void	clearAll(StartTagEvent e){
        // Unlike start, this rebuilds the object even when one already exists and clears the done
        // flag, but sets neither the PI URN nor the type info.
        curObj = new OrderStatusItemResultImpl(e.getQualifiedName(), this.getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }

    public void start (ActorState s, StartTagEvent e){
        // A null curObj means this is the element's own start tag; any other start event, such as
        // a child's, is passed to the superclass.
        if (curObj == null) {
            curObj = new OrderStatusItemResultImpl(e.getQualifiedName(), this.getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        }
        else {
            super.start(s, e);
        }
    }

    public void end (ActorState s, EndTagEvent e){
        if (super.isEnd(s ,e)){
            try{
                closeUp();
            }catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException ex){
                this.addException(ex);
            }
        }
    }

    public void closeUp() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // The superclass closes first so that its fields are set before the two below. Only the
        // first value each listener collected is used, and an empty listener leaves that property
        // unset.
        super.closeUp();
        if(StatusListener0.getVector().size() != 0){
            ((OrderStatusItemResultImpl)curObj).setStatus((Status)StatusListener0.getVector().firstElement());
        }
        if(ErrorInfoListener0.getVector().size() != 0){
            ((OrderStatusItemResultImpl)curObj).setErrorInfo((com.selvivo.CBL.CBL_sox.ErrorInfo)ErrorInfoListener0.getVector().firstElement());
        }
        setDone();
    }

    public java.lang.Object getContents(){
        // Return null unless unmarshalling has completed
        if(!this.isDone()){
            // Clearing curObj discards a partly built object, so the next start event sees null
            // and begins a new one.
            curObj=null;
        }
        return curObj;
    }

    public java.lang.Object internalGetContents(){
        // Unlike getContents, this returns curObj whether or not closeUp has run, and leaves it in
        // place.
        return curObj;
    }

    public X2jOrderStatusItemResult(){
    }

    public X2jOrderStatusItemResult(ElementUnmarshaller parent){
        super(parent);
    }

    public X2jOrderStatusItemResult(ElementUnmarshaller parent, StartTagEvent e){
        super(parent);
        // Builds the object the same way start does, but without setting the PI URN or the type
        // info.
        curObj = new OrderStatusItemResultImpl(e.getQualifiedName(), this.getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

}
