/*
 * Builds a PriceCheckHeaderImpl from start and end tag events. The element's own start tag creates
 * the object, stores its attributes and namespace declarations, and pushes a ContentElement
 * listener for each of the five child elements onto the unmarshaller stack. When the base class
 * reports the matching end tag, closeUp moves the first value of each listener into the object and
 * marks it done; getContents returns it only after that step.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;
import java.util.Vector;

public class X2jPriceCheckHeader
   extends ElementUnmarshaller
   implements Actor
{
   // Catch for listener for schema element SupplierID
   // of type Reference
   public ContentElement		SupplierIDListener			= null;
   
   // Catch for listener for schema element AccountCode
   // of type Reference
   public ContentElement		AccountCodeListener			= null;
   
   // Catch for listener for schema element Currency
   // of type CurrencyCode
   private ContentElement		CurrencyListener			= null;
   
   // Catch for listener for schema element QuoteDate
   // of type com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime
   private ContentElement		QuoteDateListener			= null;
   
   // Catch for listener for schema element PriceCheckShipToParty
   // of type Party
   public ContentElement		PriceCheckShipToPartyListener			= null;
   
   protected PriceCheckHeaderImpl curObj = null;
   
   public void setup() {
      
      
      // Listeners are pushed in the reverse of the order closeUp reads them, so SupplierID goes on
      // last; this must run after curObj is built.
      PriceCheckShipToPartyListener = new ContentElement("PriceCheckShipToParty","Party","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,0, 2, this);
      getStack().push(PriceCheckShipToPartyListener);
      
      
      QuoteDateListener = new ContentElement("QuoteDate","com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime",null, 3, 1,1, 1, this);
      getStack().push(QuoteDateListener);
      
      
      // This listener gathers a raw token; closeUp wraps it in a CurrencyCode before setting it.
      CurrencyListener = new ContentElement("Currency","CurrencyCode",null, 3, 1,1, 1, this);
      getStack().push(CurrencyListener);
      
      
      AccountCodeListener = new ContentElement("AccountCode","Reference","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,1, 2, this);
      getStack().push(AccountCodeListener);
      
      
      SupplierIDListener = new ContentElement("SupplierID","Reference","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,1, 2, this);
      getStack().push(SupplierIDListener);
      
      
   }
   /**
    * Nothing is matched here, so the result is always false and every attribute falls through to
    * storeAttribute.
    */
   public boolean attribute(Attribute e) throws ConstraintViolationException {
      
      boolean isAttribute = false;
      
      return isAttribute;
      
   }
   
   public void processAttributes(StartTagEvent e) {
      Enumeration _atts = e.attributes();
      try {
         // The first ConstraintViolationException stops the loop, leaving any remaining attributes
         // unstored; it is recorded with addException rather than thrown.
         while (_atts.hasMoreElements()) {
            Attribute _curattr = (Attribute)_atts.nextElement();
            boolean _attrMatched = false;
            _attrMatched = attribute(_curattr);
            if (_attrMatched==false) {
               this.storeAttribute(_curattr);
            }
         }
      }
      catch (ConstraintViolationException _pe) {
         addException(_pe);
      }
   }
   
   /**
    * Uses curObj, so it must follow the object's creation; the default namespace is set once,
    * after all declarations are added.
    */
   public void processNamespaceDecls(StartTagEvent e) {
      Enumeration _nsdecls = e.namespaceDecls();
      while (_nsdecls.hasMoreElements()) {
         NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
         ((PriceCheckHeaderImpl)curObj).addToNamespaceList(_curdecl);
      }
      ((PriceCheckHeaderImpl)curObj).setDefaultNamespace(e.getDefaultNamespace());
   }
   
   /**
    * Starts over for a new element: fresh object, fresh listeners, then resetDone so the new
    * object stays hidden from getContents until closeUp finishes.
    */
   public void clearAll(StartTagEvent e) {
      curObj = new PriceCheckHeaderImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      resetDone();
   }
   
   /**
    * A null curObj means this tag opens the header itself; only this path also sets the PI urn and
    * type info. Any later start tag, such as a child's, is passed to the base class.
    */
   public void start(ActorState s, StartTagEvent e) {
      if ( curObj == null ) {
         curObj = new PriceCheckHeaderImpl(e.getQualifiedName(), getIdentity());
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
   
   public void end(ActorState s, EndTagEvent e) {
      // isEnd decides whether this end tag closes the header; other end tags do nothing here.
      if (super.isEnd(s,e)) {
         try {
            closeUp();
         }
         catch (ConstraintViolationException _pe) {
            addException(_pe);
         }
      }
      
   }
   
   /**
    * Each property takes the first element of its listener's vector: an empty vector leaves it
    * unset and any further elements are ignored. A setter that throws stops the remaining steps.
    */
   public void closeUp() throws ConstraintViolationException {
      
      
      // SUB for any :::OPTION listeners for SupplierID
      
      if ((( Vector )SupplierIDListener.getVector()).size() != 0) {
         ((PriceCheckHeaderImpl)curObj).setSupplierID(((Reference)((Vector)SupplierIDListener.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for AccountCode
      
      if ((( Vector )AccountCodeListener.getVector()).size() != 0) {
         ((PriceCheckHeaderImpl)curObj).setAccountCode(((Reference)((Vector)AccountCodeListener.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for Currency
      
      if ((( Vector )CurrencyListener.getVector()).size() != 0) {
         ((PriceCheckHeaderImpl)curObj).setCurrency(new CurrencyCode(((SNMTOKEN)((Vector)CurrencyListener.getVector()).firstElement()),0));
      }
      
      
      
      // SUB for any :::OPTION listeners for QuoteDate
      
      if ((( Vector )QuoteDateListener.getVector()).size() != 0) {
         ((PriceCheckHeaderImpl)curObj).setQuoteDate(((SDateTime)((Vector)QuoteDateListener.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for PriceCheckShipToParty
      
      if ((( Vector )PriceCheckShipToPartyListener.getVector()).size() != 0) {
         ((PriceCheckHeaderImpl)curObj).setPriceCheckShipToParty(((Party)((Vector)PriceCheckShipToPartyListener.getVector()).firstElement()));
      }
      
      
      
      
      // Reached only when no setter threw; without it getContents returns null.
      setDone();
      
   }
   
   /**
    * When closeUp has not finished, curObj is cleared too, so the next start tag builds a new
    * object.
    */
   public Object getContents() {
      if (isDone() == false) curObj = null;
      return curObj;
   }
   
   /**
    * Returns the object even while it is incomplete.
    */
   public Object internalGetContents() {
      return curObj;
   }
   
   public X2jPriceCheckHeader() {
      super();
      
   }
   
   /**
    * Leaves curObj null so the first start tag builds the object.
    */
   public X2jPriceCheckHeader(ElementUnmarshaller parent) {
      super(parent);
   }
   
   /**
    * Builds the object from the given tag at once, but unlike start it does not call setPIUrn or
    * setTypeInfo.
    */
   public X2jPriceCheckHeader(ElementUnmarshaller parent, StartTagEvent e) {
      super(parent);
      curObj = new PriceCheckHeaderImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
   }
   
}
