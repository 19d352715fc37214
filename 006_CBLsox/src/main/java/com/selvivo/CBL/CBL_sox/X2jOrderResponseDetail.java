/*
 * Builds an OrderResponseDetailImpl from one OrderResponseDetail element by extending
 * X2jOrderDetail. It works through the inherited curObj field, and each assignment in this class
 * stores an OrderResponseDetailImpl, which the casts below rely on. setup registers five extra
 * listeners before the parent's. closeUp runs the parent's closeUp before copying the extra values
 * and calling setDone. Attribute matching is delegated to the parent.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
*         Unmarshals an OrderResponseDetail element into an OrderResponseDetailImpl,
*         adding its own content to that handled by X2jOrderDetail.
*/


public class X2jOrderResponseDetail 
            extends X2jOrderDetail implements Actor
{

        /**
         * These are listeners for the children this element adds, and only the first collected
         * value of each is used.
         */
        public ContentElement VarianceQuantityListener0 = null;
        public ContentElement SupplierExpectedUnitPriceListener = null;
        public ContentElement PriceErrorInfoListener = null;
        public ContentElement AvailabilityErrorInfoListener = null;
        /**
         * Unlike the others, this child is typed String with no namespace, and its value arrives
         * wrapped in an SString.
         */
        private ContentElement SupplierNoteListener = null;

    
    /**
     * Pushes this class's listeners first, in the reverse of the order closeUp reads them, and
     * then the parent's through super.setup().
     */
    public void setup() {

        SupplierNoteListener = new ContentElement("SupplierNote", "String", null, 3, 1, 0, 1, this);
        getStack().push(SupplierNoteListener);    
            AvailabilityErrorInfoListener = new ContentElement("AvailabilityErrorInfo", "ErrorInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(AvailabilityErrorInfoListener);
            PriceErrorInfoListener = new ContentElement("PriceErrorInfo", "ErrorInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(PriceErrorInfoListener);
            SupplierExpectedUnitPriceListener = new ContentElement("SupplierExpectedUnitPrice", "Price", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(SupplierExpectedUnitPriceListener);
            VarianceQuantityListener0 = new ContentElement(null, "VarianceQuantity", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(VarianceQuantityListener0);
    
        super.setup();
    
    }

    public boolean attribute (Attribute e)  throws ConstraintViolationException {
        boolean isAttribute = false;
        // Whatever the superclass matches counts as matched, and everything else goes to
        // storeAttribute.
        isAttribute = super.attribute(e);
        return isAttribute;
    }

    public void processAttributes(StartTagEvent e) {
        Enumeration _atts = e.attributes();

        // The catch lies outside the loop, so the first ConstraintViolationException abandons the
        // remaining attributes and is recorded through addException.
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
     * Casts the inherited curObj, so it must already hold an OrderResponseDetailImpl, as every
     * caller in this class ensures.
     */
    public void processNamespaceDecls(StartTagEvent e) {
      Enumeration _nsdecls = e.namespaceDecls();
      while (_nsdecls.hasMoreElements()) {
          NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
          ((OrderResponseDetailImpl)super.curObj).addToNamespaceList(_curdecl);
      }
      ((OrderResponseDetailImpl)super.curObj).setDefaultNamespace(e.getDefaultNamespace());
    }


    /**
     * Rebuilds state for a new element and then calls resetDone. Unlike start, it skips setPIUrn
     * and setTypeInfo.
     */
    public void clearAll(StartTagEvent e) {    
        super.curObj = new OrderResponseDetailImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();

    }

    public void start(ActorState s, StartTagEvent e)
    {
        // A null curObj marks this element's own start tag, and later tags fall through to the
        // superclass start.
        if (super.curObj == null) {

            super.curObj = new OrderResponseDetailImpl(((TagEvent)e).getQualifiedName(), getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(super.curObj);
            setTypeInfo(super.curObj, e);
        } else {

            super.start(s, e);
        }
    }

    public void end(ActorState s, EndTagEvent e)
    {

        // Only an end tag accepted by isEnd triggers closeUp, and its exception is recorded rather
        // than thrown.
        if ( super.isEnd(s, e) ) {
            try {
                closeUp();
            } catch (ConstraintViolationException _pe) {
                addException(_pe);
            }
        }
    }

    public void closeUp() throws ConstraintViolationException {

        // The parent's fields are filled first. If that throws, none of the properties below are
        // set and setDone is not reached.
        super.closeUp();

        if (VarianceQuantityListener0.getVector().size() != 0) {
            ((OrderResponseDetailImpl)super.curObj).setVarianceQuantity((com.selvivo.CBL.CBL_sox.VarianceQuantity)VarianceQuantityListener0.getVector().firstElement());
        }
        if (SupplierExpectedUnitPriceListener.getVector().size() != 0) {
            ((OrderResponseDetailImpl)super.curObj).setSupplierExpectedUnitPrice((com.selvivo.CBL.CBL_sox.Price)SupplierExpectedUnitPriceListener.getVector().firstElement());
        }
        if (PriceErrorInfoListener.getVector().size() != 0) {
            ((OrderResponseDetailImpl)super.curObj).setPriceErrorInfo((com.selvivo.CBL.CBL_sox.ErrorInfo)PriceErrorInfoListener.getVector().firstElement());
        }
        if (AvailabilityErrorInfoListener.getVector().size() != 0) {
            ((OrderResponseDetailImpl)super.curObj).setAvailabilityErrorInfo((com.selvivo.CBL.CBL_sox.ErrorInfo)AvailabilityErrorInfoListener.getVector().firstElement());
        }
        // The SString wrapper is unwrapped, so the property receives a plain string from
        // getString().
        if (SupplierNoteListener.getVector().size() != 0) {
            ((OrderResponseDetailImpl)super.curObj).setSupplierNote(((SString)SupplierNoteListener.getVector().firstElement()).getString());
        }
          
        setDone();
    }

    public Object getContents() {
        // Drops an unfinished object and returns null, so a later start builds a new one.
        if (!isDone()) super.curObj = null;
        return super.curObj;
    }

    public Object internalGetContents() {
      // Has no isDone check, so a partly built object can be returned.
      return super.curObj;
    }

    public X2jOrderResponseDetail()
    {
        super();
    }

    public X2jOrderResponseDetail(ElementUnmarshaller parent)
    {
        super(parent);
    }

    /**
     * Uses the one-argument parent constructor and builds the object itself, so curObj holds an
     * OrderResponseDetailImpl. setPIUrn and setTypeInfo are not called here.
     */
    public X2jOrderResponseDetail(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        super.curObj = new OrderResponseDetailImpl(((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }


}
