/*
 * Builds a PriceCatalogImpl from start and end tag events. The element's own start tag creates the
 * object, stores its attributes and namespace declarations, and pushes one ContentElement listener
 * per child element onto the unmarshaller stack. At the matching end tag, closeUp copies the first
 * value each listener gathered into the object and marks it done, and getContents hands it out
 * only after that.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;
import java.util.Vector;

public class X2jPriceCatalog
   extends ElementUnmarshaller
   implements Actor
{
   // Catch for listener for schema element PriceCatHdr
   // of type PriceCatHdr
   public ContentElement		PriceCatHdrListener0			= null;
   
   // Catch for listener for schema element ListOfPriceCatAction
   // of type ListOfPriceCatAction
   public ContentElement		ListOfPriceCatActionListener0			= null;
   
   protected PriceCatalogImpl curObj = null;
   
   public void setup() {
      
      
      // Listeners are pushed in the reverse of the order closeUp reads them, so PriceCatHdr goes
      // on last; curObj must already exist when this runs.
      ListOfPriceCatActionListener0 = new ContentElement(null,"ListOfPriceCatAction","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,0, 2, this);
      getStack().push(ListOfPriceCatActionListener0);
      
      
      PriceCatHdrListener0 = new ContentElement(null,"PriceCatHdr","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1,1, 2, this);
      getStack().push(PriceCatHdrListener0);
      
      
   }
   /**
    * No attribute is recognised here, so the result is always false and processAttributes stores
    * every attribute as it is.
    */
   public boolean attribute(Attribute e) throws ConstraintViolationException {
      
      boolean isAttribute = false;
      
      return isAttribute;
      
   }
   
   public void processAttributes(StartTagEvent e) {
      Enumeration _atts = e.attributes();
      try {
         // The first ConstraintViolationException ends the loop, so later attributes are not
         // stored; the exception is recorded through addException instead of being thrown.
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
   
   public void processNamespaceDecls(StartTagEvent e) {
      Enumeration _nsdecls = e.namespaceDecls();
      while (_nsdecls.hasMoreElements()) {
         NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
         ((PriceCatalogImpl)curObj).addToNamespaceList(_curdecl);
      }
      ((PriceCatalogImpl)curObj).setDefaultNamespace(e.getDefaultNamespace());
   }
   
   /**
    * Rebuilds the object and listeners for a new element, then calls resetDone so getContents
    * returns null until closeUp completes again.
    */
   public void clearAll(StartTagEvent e) {
      curObj = new PriceCatalogImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
      resetDone();
   }
   
   /**
    * A null curObj means this tag opens the element itself; only this path also calls setPIUrn and
    * setTypeInfo. Later start tags, such as a child's, go to the base class.
    */
   public void start(ActorState s, StartTagEvent e) {
      if ( curObj == null ) {
         curObj = new PriceCatalogImpl(e.getQualifiedName(), getIdentity());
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
    * Each child gets the first collected value: an empty vector leaves the property unset and
    * extra values are ignored. If a setter throws, setDone is skipped and getContents returns
    * null.
    */
   public void closeUp() throws ConstraintViolationException {
      
      
      // SUB for any :::OPTION listeners for PriceCatHdr
      
      if ((( Vector )PriceCatHdrListener0.getVector()).size() != 0) {
         ((PriceCatalogImpl)curObj).setPriceCatHdr(((PriceCatHdr)((Vector)PriceCatHdrListener0.getVector()).firstElement()));
      }
      
      
      
      
      // SUB for any :::OPTION listeners for ListOfPriceCatAction
      
      if ((( Vector )ListOfPriceCatActionListener0.getVector()).size() != 0) {
         ((PriceCatalogImpl)curObj).setListOfPriceCatAction(((ListOfPriceCatAction)((Vector)ListOfPriceCatActionListener0.getVector()).firstElement()));
      }
      
      
      setDone();
      
   }
   
   /**
    * An unfinished object is dropped here as well, so the next start tag builds a new one.
    */
   public Object getContents() {
      if (isDone() == false) curObj = null;
      return curObj;
   }
   
   public Object internalGetContents() {
      return curObj;
   }
   
   public X2jPriceCatalog() {
      super();
      
   }
   
   public X2jPriceCatalog(ElementUnmarshaller parent) {
      super(parent);
   }
   
   /**
    * Builds the object straight from the given tag, but unlike start it does not call setPIUrn or
    * setTypeInfo.
    */
   public X2jPriceCatalog(ElementUnmarshaller parent, StartTagEvent e) {
      super(parent);
      curObj = new PriceCatalogImpl(e.getQualifiedName(), getIdentity());
      setup();
      processAttributes(e);
      processNamespaceDecls(e);
   }
   
}
