/*
 * Turns the events of one OrderReference element into an OrderReferenceImpl. start creates curObj
 * on the first start tag, setup pushes a ContentElement for each of the four children, and the
 * tag's attributes and namespace declarations are copied onto the new object. When isEnd accepts
 * an end tag, closeUp copies the first value from each listener onto curObj and calls setDone.
 * Until then getContents yields null.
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
*         Unmarshals an OrderReference element into an OrderReferenceImpl.
*/


public class X2jOrderReference 
            extends ElementUnmarshaller implements Actor
{

        /**
         * There is one listener per child element; each holds a vector of collected values, and
         * only the first is used.
         */
        public ContentElement AccountCodeListener = null;
        public ContentElement BuyerRefNumListener = null;
        public ContentElement SupplierRefNumListener = null;
        public ContentElement ListOfReferenceCodedListener0 = null;

    /**
     * Stays null until a start tag is seen, and that null is how start recognises the element's
     * opening tag.
     */
    protected OrderReferenceImpl curObj = null;
    
    
    /**
     * Runs for every new element, so old listeners are replaced rather than reused. The push order
     * is the reverse of the order closeUp reads them.
     */
    public void setup() {

            ListOfReferenceCodedListener0 = new ContentElement(null, "ListOfReferenceCoded", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(ListOfReferenceCodedListener0);
            SupplierRefNumListener = new ContentElement("SupplierRefNum", "Reference", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(SupplierRefNumListener);
            BuyerRefNumListener = new ContentElement("BuyerRefNum", "Reference", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(BuyerRefNumListener);
            AccountCodeListener = new ContentElement("AccountCode", "Reference", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(AccountCodeListener);
    
    }

    /**
     * Always false, because no attribute belongs to this element, so each one is handed to
     * storeAttribute.
     */
    public boolean attribute (Attribute e)  throws ConstraintViolationException {
        boolean isAttribute = false;
        return isAttribute;
    }

    public void processAttributes(StartTagEvent e) {
        Enumeration _atts = e.attributes();

        // The catch sits outside the loop, so one failure ends it and the exception is kept via
        // addException.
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
     * Uses curObj, so callers must create it first. The default namespace is set after all
     * declarations are added.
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
     * Restarts for a new element with a new object, new listeners, attributes and namespaces, then
     * calls resetDone. setPIUrn and setTypeInfo are left out.
     */
    public void clearAll(StartTagEvent e) {    
        this.curObj = new OrderReferenceImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();

    }

    public void start(ActorState s, StartTagEvent e)
    {
        if (curObj == null) {

            this.curObj = new OrderReferenceImpl(((TagEvent)e).getQualifiedName(), getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        } else {

            // With an object already under way, the tag goes to ElementUnmarshaller.start.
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
     * Missing children leave their properties untouched. A ConstraintViolationException from a
     * setter skips setDone, which leaves getContents returning null.
     */
    public void closeUp() throws ConstraintViolationException {


        if (AccountCodeListener.getVector().size() != 0) {
            curObj.setAccountCode((com.selvivo.CBL.CBL_sox.Reference)AccountCodeListener.getVector().firstElement());
        }
        if (BuyerRefNumListener.getVector().size() != 0) {
            curObj.setBuyerRefNum((com.selvivo.CBL.CBL_sox.Reference)BuyerRefNumListener.getVector().firstElement());
        }
        if (SupplierRefNumListener.getVector().size() != 0) {
            curObj.setSupplierRefNum((com.selvivo.CBL.CBL_sox.Reference)SupplierRefNumListener.getVector().firstElement());
        }
        if (ListOfReferenceCodedListener0.getVector().size() != 0) {
            curObj.setListOfReferenceCoded((com.selvivo.CBL.CBL_sox.ListOfReferenceCoded)ListOfReferenceCodedListener0.getVector().firstElement());
        }
          
        setDone();
    }

    public Object getContents() {
        // When isDone is false, the partial object is dropped, so the caller gets null and start
        // later builds a fresh one.
        if (!isDone()) curObj = null;
        return curObj;
    }

    /**
     * Returns curObj without checking isDone.
     */
    public Object internalGetContents() {
      return curObj;
    }

    public X2jOrderReference()
    {
        super();
    }

    public X2jOrderReference(ElementUnmarshaller parent)
    {
        super(parent);
    }

    /**
     * Builds the object at once from the given start tag, so start will later delegate. setPIUrn
     * and setTypeInfo are not applied on this path.
     */
    public X2jOrderReference(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        this.curObj = new OrderReferenceImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }


}
