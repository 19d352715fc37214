/*
 * Unmarshals one element into an OrderStatusRequestImpl, collecting an OrderStatusHeader child and
 * a ListOfOrderStatusDetailRequest child through two ContentElement listeners. The first start
 * event, seen while curObj is null, creates the object, pushes the listeners and copies the tag's
 * attributes and namespaces. Later start events, for the children, go to ElementUnmarshaller. At
 * the matching end event closeUp moves the first value each listener gathered onto the object and
 * sets the done flag. getContents gives back the object only after that flag is set.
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
 * @target CBL::CBL.sox.OrderStatusRequest
 */
public class X2jOrderStatusRequest extends ElementUnmarshaller
    implements com.selvivo.xdk.base.filter.Actor {

    public ContentElement  OrderStatusHeaderListener0 = null;
    public ContentElement  ListOfOrderStatusDetailRequestListener0 = null;
    protected OrderStatusRequestImpl  curObj = null;

    public void setup(){
        // The listeners are rebuilt and pushed on every setup call, and the fields are
        // overwritten, so closeUp reads only the pair from the most recent call.
        ListOfOrderStatusDetailRequestListener0 = new ContentElement(null, "ListOfOrderStatusDetailRequest", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(ListOfOrderStatusDetailRequestListener0);
        OrderStatusHeaderListener0 = new ContentElement(null, "OrderStatusHeader", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(OrderStatusHeaderListener0);
    }
    public boolean attribute(Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // No attribute is recognised here, so every attribute on the tag falls through to
        // storeAttribute.
        boolean isAttribute = false;
        return isAttribute;
    }
    public void processAttributes(StartTagEvent e){
        java.util.Enumeration attributes = e.attributes();
        // One ConstraintViolationException ends the loop early, and any attributes after the
        // failing one are neither matched nor stored; the exception is kept through addException.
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
        // curObj must already be set, as it is in every caller here, or the calls below throw
        // NullPointerException.
        java.util.Enumeration namespaceDecls = e.namespaceDecls();
        while(namespaceDecls.hasMoreElements()){
            NamespaceDecl curDecl = (NamespaceDecl)namespaceDecls.nextElement();
            curObj.addToNamespaceList(curDecl);
        }
        // The default namespace is set once after the loop, whether or not the tag declared any
        // namespaces.
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    public void	clearAll(StartTagEvent e){
        // Replaces any existing object and resets the done flag, which start never does, so this
        // is the path for reusing the unmarshaller on a new element.
        curObj = new OrderStatusRequestImpl(e.getQualifiedName(), this.getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }

    public void start (ActorState s, StartTagEvent e){
        // Only the first start event while curObj is null builds the object; it also stamps the PI
        // URN and type information, which clearAll and the two-argument constructor skip.
        if (curObj == null) {
            curObj = new OrderStatusRequestImpl(e.getQualifiedName(), this.getIdentity());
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
        // closeUp runs only when ElementUnmarshaller judges the event to close this element; a
        // constraint failure is recorded instead of being thrown.
        if (super.isEnd(s ,e)){
            try{
                closeUp();
            }catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException ex){
                this.addException(ex);
            }
        }
    }

    public void closeUp() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // Each property takes the first element of its listener's vector; a listener that saw no
        // child leaves the setter uncalled and the property at whatever the Impl holds by default.
        if(OrderStatusHeaderListener0.getVector().size() != 0){
            curObj.setOrderStatusHeader((com.selvivo.CBL.CBL_sox.OrderStatusHeader)OrderStatusHeaderListener0.getVector().firstElement());
        }
        if(ListOfOrderStatusDetailRequestListener0.getVector().size() != 0){
            curObj.setListOfOrderStatusDetailRequest((com.selvivo.CBL.CBL_sox.ListOfOrderStatusDetailRequest)ListOfOrderStatusDetailRequestListener0.getVector().firstElement());
        }
        setDone();
    }

    public java.lang.Object getContents(){
        // Return null unless unmarshalling has completed
        if(!this.isDone()){
            // Calling this before the end tag both returns null and drops the partial object.
            curObj=null;
        }
        return curObj;
    }

    public java.lang.Object internalGetContents(){
        return curObj;
    }

    public X2jOrderStatusRequest(){
    }

    public X2jOrderStatusRequest(ElementUnmarshaller parent){
        super(parent);
    }

    public X2jOrderStatusRequest(ElementUnmarshaller parent, StartTagEvent e){
        super(parent);
        // Prepares the object directly from the start event, so a following start call sees a
        // non-null curObj and delegates to ElementUnmarshaller.
        curObj = new OrderStatusRequestImpl(e.getQualifiedName(), this.getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

}
