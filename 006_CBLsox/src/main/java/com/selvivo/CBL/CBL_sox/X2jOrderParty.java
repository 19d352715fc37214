/*
 * Builds an OrderPartyImpl from the events of one OrderParty element. The first start tag creates
 * curObj, registers one ContentElement per child through setup, and copies the tag's attributes
 * and namespace declarations onto it. When isEnd accepts an end tag, closeUp moves each listener's
 * first value onto curObj and marks the work done. getContents hands out the result only after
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
*         Unmarshals an OrderParty element into an OrderPartyImpl.
*/


public class X2jOrderParty 
            extends ElementUnmarshaller implements Actor
{

        /**
         * Each listener gathers values for one child element, and closeUp keeps only the first
         * value of each.
         */
        public ContentElement BuyerPartyListener = null;
        public ContentElement SupplierPartyListener = null;
        public ContentElement ShipToPartyListener = null;
        public ContentElement BillToPartyListener = null;
        public ContentElement ListOfPartyCodedListener0 = null;

    /**
     * Null until a start tag arrives; start uses that null to tell the element's own tag from
     * later ones.
     */
    protected OrderPartyImpl curObj = null;
    
    
    /**
     * Creates new listeners, replacing any left from a previous element, and pushes them in the
     * reverse of the order closeUp reads them.
     */
    public void setup() {

            ListOfPartyCodedListener0 = new ContentElement(null, "ListOfPartyCoded", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(ListOfPartyCodedListener0);
            BillToPartyListener = new ContentElement("BillToParty", "Party", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(BillToPartyListener);
            ShipToPartyListener = new ContentElement("ShipToParty", "Party", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(ShipToPartyListener);
            SupplierPartyListener = new ContentElement("SupplierParty", "Party", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(SupplierPartyListener);
            BuyerPartyListener = new ContentElement("BuyerParty", "Party", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(BuyerPartyListener);
    
    }

    /**
     * No attribute is matched here, so processAttributes passes every attribute to storeAttribute.
     */
    public boolean attribute (Attribute e)  throws ConstraintViolationException {
        boolean isAttribute = false;
        return isAttribute;
    }

    public void processAttributes(StartTagEvent e) {
        Enumeration _atts = e.attributes();

        // The try encloses the whole loop, so a ConstraintViolationException skips the remaining
        // attributes and is recorded by addException instead of propagating.
        try {
          while (_atts.hasMoreElements())
          {
              Attribute _curattr = (Attribute) _atts.nextElement();
              boolean _attrMatched = false;
              _attrMatched = attribute(_curattr );
              if (! _attrMatched)
                  storeAttribute(_curattr);
          }
        } catch (ConstraintViolationException _pe) {
          addException(_pe);
        }

    }

    /**
     * Needs curObj to exist already, and each caller creates it first.
     */
    public void processNamespaceDecls(StartTagEvent e) {
      Enumeration _nsdecls = e.namespaceDecls();
      while (_nsdecls.hasMoreElements()) {
          NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
          curObj.addToNamespaceList(_curdecl);
      }
      curObj.setDefaultNamespace(e.getDefaultNamespace());
    }


    /**
     * Takes the same steps as the first branch of start and adds resetDone, but leaves out
     * setPIUrn and setTypeInfo.
     */
    public void clearAll(StartTagEvent e) {    
        this.curObj = new OrderPartyImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();

    }

    public void start(ActorState s, StartTagEvent e)
    {
        if (curObj == null) {

            this.curObj = new OrderPartyImpl(((TagEvent)e).getQualifiedName(), getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        } else {

            // curObj is already set, so this start tag is passed on to ElementUnmarshaller.start.
            super.start(s, e);
        }
    }

    public void end(ActorState s, EndTagEvent e)
    {

        if ( super.isEnd(s, e) ) {
            try {
                closeUp();
            } catch (ConstraintViolationException _pe) {
                addException(_pe);
            }
        }
    }

    /**
     * A property stays unset when its listener collected nothing. If a setter throws, setDone is
     * never reached, so getContents returns null.
     */
    public void closeUp() throws ConstraintViolationException {


        if (BuyerPartyListener.getVector().size() != 0) {
            curObj.setBuyerParty((com.selvivo.CBL.CBL_sox.Party)BuyerPartyListener.getVector().firstElement());
        }
        if (SupplierPartyListener.getVector().size() != 0) {
            curObj.setSupplierParty((com.selvivo.CBL.CBL_sox.Party)SupplierPartyListener.getVector().firstElement());
        }
        if (ShipToPartyListener.getVector().size() != 0) {
            curObj.setShipToParty((com.selvivo.CBL.CBL_sox.Party)ShipToPartyListener.getVector().firstElement());
        }
        if (BillToPartyListener.getVector().size() != 0) {
            curObj.setBillToParty((com.selvivo.CBL.CBL_sox.Party)BillToPartyListener.getVector().firstElement());
        }
        if (ListOfPartyCodedListener0.getVector().size() != 0) {
            curObj.setListOfPartyCoded((com.selvivo.CBL.CBL_sox.ListOfPartyCoded)ListOfPartyCodedListener0.getVector().firstElement());
        }
          
        setDone();
    }

    public Object getContents() {
        // An unfinished object is discarded here, so null is returned and the next start tag
        // begins a new object.
        if (!isDone()) curObj = null;
        return curObj;
    }

    /**
     * Unlike getContents, returns curObj even before closeUp has finished.
     */
    public Object internalGetContents() {
      return curObj;
    }

    public X2jOrderParty()
    {
        super();
    }

    public X2jOrderParty(ElementUnmarshaller parent)
    {
        super(parent);
    }

    /**
     * Because curObj is created here, a later start call delegates to ElementUnmarshaller.start,
     * and setPIUrn and setTypeInfo are not called on this path.
     */
    public X2jOrderParty(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        this.curObj = new OrderPartyImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }


}
