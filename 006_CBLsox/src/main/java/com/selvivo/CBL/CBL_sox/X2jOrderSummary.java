/*
 * Reads one element's start, child and end events into an OrderSummaryImpl holding two simple
 * values, TotalLineNum and TotalAmount, instead of nested objects. setup pushes a ContentElement
 * listener for each, and the first start event while curObj is null creates the object and copies
 * attributes and namespaces. At the element's end, closeUp converts the first value each listener
 * holds into the object's types and sets the done flag. getContents releases the object only after
 * that.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

/**
 * @target CBL::CBL.sox.OrderSummary
 */
public class X2jOrderSummary extends ElementUnmarshaller
    implements com.selvivo.xdk.base.filter.Actor {

    private ContentElement  TotalAmountListener = null;
    private ContentElement  TotalLineNumListener = null;
    protected OrderSummaryImpl  curObj = null;

    public void setup(){
        // These listeners are constructed with a type name, int or Decimal18_3, and a null
        // namespace. The values they collect are read in closeUp as an SInt and an SNumber.
        TotalLineNumListener = new ContentElement("TotalLineNum", "int", null, 3, 1, 0, 1, this);
        this.getStack().push(TotalLineNumListener);
        TotalAmountListener = new ContentElement("TotalAmount", "Decimal18_3", null, 3, 1, 1, 1, this);
        this.getStack().push(TotalAmountListener);
    }

    public boolean attribute(Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // Nothing is matched, so processAttributes stores every attribute through storeAttribute.
        boolean isAttribute = false;
        return isAttribute;
    }

    public void processAttributes(StartTagEvent e){
        java.util.Enumeration attributes = e.attributes();
        // An exception on any attribute halts the loop there and is passed to addException, so
        // later attributes are skipped.
        try {
            while (attributes.hasMoreElements()){
                Attribute curAttr = (Attribute)attributes.nextElement();
                boolean attrMatched = false;
                attrMatched = attribute(curAttr);
                if(attrMatched == false){
                    this.storeAttribute(curAttr);
                }
            }
        }catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException jbexept){
            this.addException(jbexept);
        }
    }

    public void processNamespaceDecls(StartTagEvent e) {
        // Needs curObj to be set first, which all three callers do just before calling this.
        java.util.Enumeration namespaceDecls = e.namespaceDecls();
        while(namespaceDecls.hasMoreElements()){
            NamespaceDecl curDecl = (NamespaceDecl)namespaceDecls.nextElement();
            curObj.addToNamespaceList(curDecl);
        }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    public void	clearAll(StartTagEvent e){
        // Replaces the current object and listeners and resets the done flag, without the PI URN
        // and type-info steps that start performs.
        curObj = new OrderSummaryImpl(e.getQualifiedName(), this.getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        this.resetDone();
    }

    public void start (ActorState s, StartTagEvent e){
        // Only the first start event, seen while curObj is null, builds the summary; nested start
        // events for TotalLineNum and TotalAmount go to ElementUnmarshaller.
        if (curObj == null) {
            curObj = new OrderSummaryImpl(e.getQualifiedName(), this.getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            this.setPIUrn(curObj);
            this.setTypeInfo(curObj, e);
        }
        else {
            super.start(s, e);
        }
    }

    public void end (ActorState s, EndTagEvent e){
        // closeUp runs only if isEnd reports this element's end, and its constraint failures are
        // collected rather than thrown.
        if (super.isEnd(s ,e)){
            try{
                closeUp();
            }catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException ex){
                this.addException(ex);
            }
        }
    }

    public void closeUp()	throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // The first collected SNumber is wrapped in a new Decimal18_3, and an empty vector skips
        // the setter.
        if(TotalAmountListener.getVector().size() != 0){
            curObj.setTotalAmount(new Decimal18_3((SNumber)TotalAmountListener.getVector().firstElement()));
        }
        if(TotalLineNumListener.getVector().size() != 0){
            // The SInt's getValue result is what setTotalLineNum receives. If the listener
            // collected two values, say 5 then 7, only 5 is used.
            curObj.setTotalLineNum(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt)TotalLineNumListener.getVector().firstElement()).getValue());
        }
        this.setDone();
    }

    public java.lang.Object getContents(){
        // Return null unless unmarshalling has completed
        if(!this.isDone()){
            // A call before closeUp has set the done flag loses the object being built and returns
            // null.
            curObj=null;
        }
        return curObj;
    }

    public java.lang.Object internalGetContents(){
        // Gives the object back at any stage, skipping the done check that getContents applies.
        return curObj;
    }

    public X2jOrderSummary(){
    }

    public X2jOrderSummary(ElementUnmarshaller parent){
        super(parent);
    }

    public X2jOrderSummary(ElementUnmarshaller parent, StartTagEvent e){
        super(parent);
        // Prepares the object and listeners straight from the start event, so a later start call
        // finds curObj set and delegates to ElementUnmarshaller.
        curObj = new OrderSummaryImpl(e.getQualifiedName(), this.getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }
}
