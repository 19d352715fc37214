/*
 * Builds an ErrorInfoImpl from the events of an error-information element. When the first start
 * tag arrives, one content listener per child element is created and pushed, and these listeners
 * collect the child values while nested events are routed through the base unmarshaller. At the
 * element's end, closeUp converts the first value held by each non-empty listener to its field's
 * type and stores it, then marks the object done so that getContents will return it. attribute
 * always returns false, so every attribute on this element is passed to storeAttribute instead of
 * being mapped onto a field.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Unmarshaller for an error-information element that follows the same start and end protocol as
 * X2jDimension. A non-null curObj means the element has started, so later start events are
 * delegated to super.start. The constructor taking a StartTagEvent builds curObj immediately,
 * which makes even the first start call delegate. clearAll reinitialises every listener and calls
 * resetDone for reuse, but it skips setPIUrn and setTypeInfo, which start applies to a freshly
 * created object.
 */
public class X2jErrorInfo extends ElementUnmarshaller implements Actor 
{
   /**
    * setup pushes the listeners in the reverse of the order closeUp reads them, so
    * CompletionCode's is pushed last. closeUp unwraps CompletionCode and SwVendorErrorRef from
    * SString via getString, wraps the Severity SNMTOKEN as new SeverityCode(token, 0), turns
    * MinRetrySecs from SInt into an int with getValue, and casts CompletionMsg and ListOfParameter
    * directly. An empty listener leaves its field untouched, and values beyond the first are
    * ignored. If a setter throws, end passes the exception to addException. setDone is then
    * skipped, and getContents returns null.
    */
   private ContentElement CompletionCodeListener = null;   public ContentElement CompletionMsgListener = null;   private ContentElement SeverityListener = null;   public ContentElement ListOfParameterListener0 = null;   private ContentElement MinRetrySecsListener = null;   private ContentElement SwVendorErrorRefListener = null;   protected ErrorInfoImpl curObj = null;   public void setup()   {      SwVendorErrorRefListener = new ContentElement("SwVendorErrorRef", "String", null, 3, 1, 0, 1, this);      getStack().push(SwVendorErrorRefListener);      MinRetrySecsListener = new ContentElement("MinRetrySecs", "int", null, 3, 1, 0, 1, this);      getStack().push(MinRetrySecsListener);      ListOfParameterListener0 = new ContentElement(null, "ListOfParameter", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);      getStack().push(ListOfParameterListener0);      SeverityListener = new ContentElement("Severity", "SeverityCode", null, 3, 1, 1, 1, this);      getStack().push(SeverityListener);      CompletionMsgListener = new ContentElement("CompletionMsg", "LangString", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);      getStack().push(CompletionMsgListener);      CompletionCodeListener = new ContentElement("CompletionCode", "String", null, 3, 1, 1, 1, this);      getStack().push(CompletionCodeListener);      }  public boolean attribute (Attribute e) throws ConstraintViolationException   {      boolean isAttribute = false;      return isAttribute;   }   public void processAttributes (StartTagEvent e)   {      Enumeration _atts = e.attributes();      try {         while (_atts.hasMoreElements())         {            Attribute _curattr = ((Attribute) _atts.nextElement());            boolean _attrMatched = false;            _attrMatched = attribute (_curattr);            if (!_attrMatched)            {               storeAttribute (_curattr);            }         }      }      catch (ConstraintViolationException _pe)      {         addException (_pe);      }   }   public void processNamespaceDecls (StartTagEvent e)   {      java.util.Enumeration _nsdecls = e.namespaceDecls();      while (_nsdecls.hasMoreElements())      {         com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl) _nsdecls.nextElement();         curObj.addToNamespaceList (_curdecl);      }      curObj.setDefaultNamespace(e.getDefaultNamespace());   }   public void clearAll (StartTagEvent e)   {      curObj = new ErrorInfoImpl(((TagEvent) e).getQualifiedName(), getIdentity());      setup();      processAttributes(e);      processNamespaceDecls(e);      resetDone();   }   public void start (ActorState s, StartTagEvent e)   {      if (this.curObj == null)      {         curObj = new ErrorInfoImpl(((TagEvent) e).getQualifiedName(), getIdentity());         setup();         processAttributes(e);         processNamespaceDecls(e);         this.setPIUrn(curObj);         this.setTypeInfo(curObj, e);      }      else      {         super.start(s, e);      }   }   public void end (ActorState s, EndTagEvent e) 	{      if (super.isEnd(s, e))      {         try         {            closeUp();         }         catch (ConstraintViolationException _pe)         {            addException(_pe);         }      }   }   public void closeUp() throws ConstraintViolationException 	{      if (CompletionCodeListener.getVector().size() != 0)      {         curObj.setCompletionCode(((SString) CompletionCodeListener.getVector().firstElement()).getString());      }      if (CompletionMsgListener.getVector().size() != 0)      {         curObj.setCompletionMsg((LangString) CompletionMsgListener.getVector().firstElement());      }      if (SeverityListener.getVector().size() != 0)      {         curObj.setSeverity(new SeverityCode((SNMTOKEN) SeverityListener.getVector().firstElement(), (int) 0));      }      if (ListOfParameterListener0.getVector().size() != 0)      {         curObj.setListOfParameter((ListOfParameter) ListOfParameterListener0.getVector().firstElement());      }      if (MinRetrySecsListener.getVector().size() != 0)      {         curObj.setMinRetrySecs(((SInt) MinRetrySecsListener.getVector().firstElement()).getValue());      }      if (SwVendorErrorRefListener.getVector().size() != 0)      {         curObj.setSwVendorErrorRef(((SString) SwVendorErrorRefListener.getVector().firstElement()).getString());      }      setDone();   }   public Object getContents ()   {      if (!isDone())      {         curObj = null;      }      return (Object) curObj;   }   public Object internalGetContents ()   {      return (Object) curObj;   }   public X2jErrorInfo()   {   }   public X2jErrorInfo (ElementUnmarshaller parent)   {      super(parent);   }   public X2jErrorInfo (ElementUnmarshaller parent, StartTagEvent e)   {      super (parent);      curObj = new ErrorInfoImpl(((TagEvent) e).getQualifiedName(), getIdentity());      setup();      processAttributes(e);      processNamespaceDecls(e);   }}
