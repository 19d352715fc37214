package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Builds a PriceCatHdrImpl from streamed tag events. Each child element is collected by its own
 * ContentElement listener, and closeUp copies the collected values onto the object when the
 * header's end tag arrives.
 */
public class X2jPriceCatHdr
   extends ElementUnmarshaller
   implements Actor
{
   // Catch for listener for schema element DocumentDate
   // of type com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate
   private ContentElement		DocumentDateListener			= null;
   
   // Catch for listener for schema element EarliestDeliveryDate
   // of type com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate
   private ContentElement		EarliestDeliveryDateListener			= null;
   
   // Catch for listener for schema element ValidStartDate
   // of type com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate
   private ContentElement		ValidStartDateListener			= null;
   
   // Catch for listener for schema element ValidEndDate
   // of type com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate
   private ContentElement		ValidEndDateListener			= null;
   
   // Catch for listener for schema element DefaultCurrency
   // of type CurrencyCode
   private ContentElement		DefaultCurrencyListener			= null;
   
   // Catch for listener for schema element DefaultLanguage
   // of type LangCode
   private ContentElement		DefaultLanguageListener			= null;
   
   // Catch for listener for schema element ListOfDescription
   // of type ListOfDescription
   public ContentElement		ListOfDescriptionListener0			= null;
   
   // Catch for listener for schema element CatHdrRef
   // of type CatHdrRef
   public ContentElement		CatHdrRefListener0			= null;
   
   // Catch for listener for schema element SupplierParty
   // of type Party
   public ContentElement		SupplierPartyListener			= null;
   
   // Catch for listener for schema element SupplierAgentParty
   // of type Party
   public ContentElement		SupplierAgentPartyListener			= null;
   
   // Catch for listener for schema element BuyerParty
   // of type Party
   public ContentElement		BuyerPartyListener			= null;
   
   // Catch for listener for schema element ListOfPartyCoded
   // of type ListOfPartyCoded
   public ContentElement		ListOfPartyCodedListener0			= null;
   
   // Catch for listener for schema element ListOfPaymentCurrency
   // of type ListOfPaymentCurrency
   public ContentElement		ListOfPaymentCurrencyListener0			= null;
   
   /**
    * Null until the first start tag or the event-taking constructor. start uses this null check to
    * decide whether to build the object. getContents sets it back to null when closeUp never
    * finished.
    */
   protected PriceCatHdrImpl curObj = null;
   
   /**
    * Listeners are pushed from the last schema element back to the first, so DocumentDate is
    * pushed last. Element-typed children pass the CBL namespace and 2 as the last argument;
    * simple-typed ones pass a null namespace and 1. Every call replaces the fields, so closeUp
    * reads only the listeners from the latest call.
    */
   public void setup() {
      
      
      ListOfPaymentCurrencyListener0 = new ContentElement(null,"ListOfPaymentCurrency","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,0, 2, this);
      getStack().push(ListOfPaymentCurrencyListener0);
      
      
      ListOfPartyCodedListener0 = new ContentElement(null,"ListOfPartyCoded","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,0, 2, this);
      getStack().push(ListOfPartyCodedListener0);
      
      
      BuyerPartyListener = new ContentElement("BuyerParty","Party","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,0, 2, this);
      getStack().push(BuyerPartyListener);
      
      
      SupplierAgentPartyListener = new ContentElement("SupplierAgentParty","Party","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,0, 2, this);
      getStack().push(SupplierAgentPartyListener);
      
      
      SupplierPartyListener = new ContentElement("SupplierParty","Party","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,1, 2, this);
      getStack().push(SupplierPartyListener);
      
      
      CatHdrRefListener0 = new ContentElement(null,"CatHdrRef","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,0, 2, this);
      getStack().push(CatHdrRefListener0);
      
      
      ListOfDescriptionListener0 = new ContentElement(null,"ListOfDescription","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,1, 2, this);
      getStack().push(ListOfDescriptionListener0);
      
      
      // DefaultLanguage and DefaultCurrency are collected as SNMTOKEN values, which closeUp wraps
      // in LangCode and CurrencyCode.
      DefaultLanguageListener = new ContentElement("DefaultLanguage","LangCode",null, 3, 1,1, 1, this);
      getStack().push(DefaultLanguageListener);
      
      
      DefaultCurrencyListener = new ContentElement("DefaultCurrency","CurrencyCode",null, 3, 1,1, 1, this);
      getStack().push(DefaultCurrencyListener);
      
      
      ValidEndDateListener = new ContentElement("ValidEndDate","com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate",null, 3, 1,0, 1, this);
      getStack().push(ValidEndDateListener);
      
      
      ValidStartDateListener = new ContentElement("ValidStartDate","com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate",null, 3, 1,0, 1, this);
      getStack().push(ValidStartDateListener);
      
      
      EarliestDeliveryDateListener = new ContentElement("EarliestDeliveryDate","com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate",null, 3, 1,0, 1, this);
      getStack().push(EarliestDeliveryDateListener);
      
      
      DocumentDateListener = new ContentElement("DocumentDate","com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate",null, 3, 1,1, 1, this);
      getStack().push(DocumentDateListener);
      
      
   }
   /**
    * No attribute is declared for this element, so this always returns false and processAttributes
    * hands every attribute to storeAttribute.
    */
   public boolean attribute(Attribute e) throws ConstraintViolationException {
      
      boolean isAttribute = false;
      
      return isAttribute;
      
   }
   
   /**
    * A ConstraintViolationException is recorded with addException instead of thrown, and it ends
    * the loop, so attributes after the failing one are not stored.
    */
   public void processAttributes(StartTagEvent e) {
      Enumeration _atts = e.attributes();
      try {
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
    * Needs curObj to be set, which every caller does first. The default namespace is set after all
    * declarations are added, and it is set even when there are none.
    */
   public void processNamespaceDecls(StartTagEvent e) {
      Enumeration _nsdecls = e.namespaceDecls();
      while (_nsdecls.hasMoreElements()) {
         NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
         ((PriceCatHdrImpl)curObj).addToNamespaceList(_curdecl);
      }
      ((PriceCatHdrImpl)curObj).setDefaultNamespace(e.getDefaultNamespace());
   }
   
   /**
    * Replaces curObj and every listener, so nothing collected earlier reaches closeUp. Unlike
    * start, this does not call setPIUrn or setTypeInfo.
    */
   public void clearAll(StartTagEvent e) {
      curObj = new PriceCatHdrImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      resetDone();
   }
   
   /**
    * Only a start tag seen while curObj is null builds the object; every later one goes to the
    * superclass. When the event-taking constructor built curObj, every tag goes to the superclass
    * and setPIUrn and setTypeInfo are never called here.
    */
   public void start(ActorState s, StartTagEvent e) {
      if ( curObj == null ) {
         curObj = new PriceCatHdrImpl(e.getQualifiedName(), getIdentity());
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
   
   /**
    * closeUp runs only when isEnd reports the matching end tag. If it throws, the exception is
    * recorded and setDone is skipped, so getContents will return null.
    */
   public void end(ActorState s, EndTagEvent e) {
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
    * Each child takes only the first value its listener collected, and later occurrences are
    * ignored. An empty vector leaves the field unset. A value of another class fails its cast with
    * ClassCastException, which neither this method nor end catches.
    */
   public void closeUp() throws ConstraintViolationException {
      
      // SUB for any :::OPTION listeners for DocumentDate
      
      if ((( Vector )DocumentDateListener.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setDocumentDate(((SDate)((Vector)DocumentDateListener.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for EarliestDeliveryDate
      
      if ((( Vector )EarliestDeliveryDateListener.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setEarliestDeliveryDate(((SDate)((Vector)EarliestDeliveryDateListener.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for ValidStartDate
      
      if ((( Vector )ValidStartDateListener.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setValidStartDate(((SDate)((Vector)ValidStartDateListener.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for ValidEndDate
      
      if ((( Vector )ValidEndDateListener.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setValidEndDate(((SDate)((Vector)ValidEndDateListener.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for DefaultCurrency
      
      if ((( Vector )DefaultCurrencyListener.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setDefaultCurrency(new CurrencyCode(((SNMTOKEN)((Vector)DefaultCurrencyListener.getVector()).firstElement()),0));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for DefaultLanguage
      
      if ((( Vector )DefaultLanguageListener.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setDefaultLanguage(new LangCode(((SNMTOKEN)((Vector)DefaultLanguageListener.getVector()).firstElement()),0));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for ListOfDescription
      
      if ((( Vector )ListOfDescriptionListener0.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setListOfDescription(((ListOfDescription)((Vector)ListOfDescriptionListener0.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for CatHdrRef
      
      if ((( Vector )CatHdrRefListener0.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setCatHdrRef(((CatHdrRef)((Vector)CatHdrRefListener0.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for SupplierParty
      
      if ((( Vector )SupplierPartyListener.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setSupplierParty(((Party)((Vector)SupplierPartyListener.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for SupplierAgentParty
      
      if ((( Vector )SupplierAgentPartyListener.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setSupplierAgentParty(((Party)((Vector)SupplierAgentPartyListener.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for BuyerParty
      
      if ((( Vector )BuyerPartyListener.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setBuyerParty(((Party)((Vector)BuyerPartyListener.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for ListOfPartyCoded
      
      if ((( Vector )ListOfPartyCodedListener0.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setListOfPartyCoded(((ListOfPartyCoded)((Vector)ListOfPartyCodedListener0.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for ListOfPaymentCurrency
      
      if ((( Vector )ListOfPaymentCurrencyListener0.getVector()).size() != 0) {
         ((PriceCatHdrImpl)curObj).setListOfPaymentCurrency(((ListOfPaymentCurrency)((Vector)ListOfPaymentCurrencyListener0.getVector()).firstElement()));
      }
      
      
      // Reached only when every setter above has succeeded; getContents relies on this to return
      // the object.
      setDone();
      
   }
   
   /**
    * If closeUp has not completed, this drops curObj for good and returns null, and a later start
    * tag then builds a new object. internalGetContents reads the unfinished object instead.
    */
   public Object getContents() {
      if (isDone() == false) curObj = null;
      return curObj;
   }
   
   /**
    * Returns curObj whether or not closeUp has completed, and never clears it.
    */
   public Object internalGetContents() {
      return curObj;
   }
   
   public X2jPriceCatHdr() {
      super();
      
   }
   
   public X2jPriceCatHdr(ElementUnmarshaller parent) {
      super(parent);
   }
   
   /**
    * Builds the object and listeners straight from the given start tag. Because curObj is then
    * non-null, start passes every later tag to the superclass.
    */
   public X2jPriceCatHdr(ElementUnmarshaller parent, StartTagEvent e) {
      super(parent);
      curObj = new PriceCatHdrImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
   }
   
}
