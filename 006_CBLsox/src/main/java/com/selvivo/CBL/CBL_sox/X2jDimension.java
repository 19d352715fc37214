/*
 * Turns the start-tag and end-tag events of a dimension element into a DimensionImpl object. The
 * first start event, or the constructor that takes a StartTagEvent, creates curObj. It then pushes
 * a content listener for the Decimal18_3 child, maps the known attributes onto the object and
 * records the namespace declarations, while later start events go to the base unmarshaller. When
 * the base reports the element's end, closeUp copies the collected Decimal18_3 value into curObj
 * and marks it done, and only after that does getContents hand the object out.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Unmarshaller for one dimension element, in which a non-null curObj means the element has already
 * started, so any further start event is passed to super.start. The constructor taking a
 * StartTagEvent builds curObj at once, so even the first start call is passed on. clearAll
 * rebuilds the state for reuse with a new start tag and calls resetDone, but unlike start it does
 * not call setPIUrn or setTypeInfo.
 */
public class X2jDimension extends ElementUnmarshaller implements Actor 
{
   /**
    * attribute matches by local name and data type: a DimName whose data object is an SNMTOKEN
    * becomes setDimName(new DimensionCode(token, 0)) and returns true, while a name such as Foo,
    * or a DimName that is not an SNMTOKEN, returns false and goes to storeAttribute. The try
    * encloses the whole loop, so a ConstraintViolationException goes to addException and skips the
    * remaining attributes. curObj must exist before processAttributes, as every caller ensures.
    * closeUp uses only the first Decimal18_3 and leaves the field unset when none arrived, and
    * getContents nulls curObj if closeUp never reached setDone.
    */
   private ContentElement Decimal18_3Listener0 = null;   protected DimensionImpl curObj = null;   public void setup()   {      Decimal18_3Listener0 = new ContentElement(null, "Decimal18_3", "null", 3, 1, 0, 1, this);      getStack().push(Decimal18_3Listener0);      }  public boolean attribute (Attribute e) throws ConstraintViolationException   {      boolean isAttribute = false;      String _attrName = e.getName().getLocalName();            if (_attrName.equals("DimName") && (((NormalizedDataImpl) e).getDataObject() instanceof SNMTOKEN))      {         curObj.getDimensionAttributes().setDimName(new DimensionCode((SNMTOKEN) ((NormalizedDataImpl) e).getDataObject(), (int) 0));         isAttribute =  true;         return isAttribute;      }      if (_attrName.equals("DimNameOther") && (((NormalizedDataImpl) e).getDataObject() != null) 					&& (((NormalizedDataImpl) e).getDataObject() instanceof SString))      {         curObj.getDimensionAttributes().setDimNameOther(((SString) ((NormalizedDataImpl) e).getDataObject()).getString());         isAttribute =  true;         return isAttribute;      }      if (_attrName.equals("UnitOfMeasure") && (((NormalizedDataImpl) e).getDataObject() instanceof SNMTOKEN))      {         curObj.getDimensionAttributes().setUnitOfMeasure(new UOMCode((SNMTOKEN) ((NormalizedDataImpl) e).getDataObject(), (int) 0));         isAttribute =  true;         return isAttribute;      }      if (_attrName.equals("Equality") && (((NormalizedDataImpl) e).getDataObject() != null) 					&& (((NormalizedDataImpl) e).getDataObject() instanceof SNMTOKEN))      {         curObj.getDimensionAttributes().setEquality(new EqualityCode((SNMTOKEN) ((NormalizedDataImpl) e).getDataObject(), (int) 0));         isAttribute =  true;         return isAttribute;      }      return isAttribute;   }   public void processAttributes (StartTagEvent e)   {      Enumeration _atts = e.attributes();      try {         while (_atts.hasMoreElements())         {            Attribute _curattr = ((Attribute) _atts.nextElement());            boolean _attrMatched = false;            _attrMatched = attribute (_curattr);            if (!_attrMatched)            {               storeAttribute (_curattr);            }         }      }      catch (ConstraintViolationException _pe)      {         addException (_pe);      }   }   public void processNamespaceDecls (StartTagEvent e)   {      java.util.Enumeration _nsdecls = e.namespaceDecls();      while (_nsdecls.hasMoreElements())      {         com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl) _nsdecls.nextElement();         curObj.addToNamespaceList (_curdecl);      }      curObj.setDefaultNamespace(e.getDefaultNamespace());   }   public void clearAll (StartTagEvent e)   {      curObj = new DimensionImpl(((TagEvent) e).getQualifiedName(), getIdentity());      setup();      processAttributes(e);      processNamespaceDecls(e);      resetDone();   }   public void start (ActorState s, StartTagEvent e)   {      if (this.curObj == null)      {         curObj = new DimensionImpl(((TagEvent) e).getQualifiedName(), getIdentity());         setup();         processAttributes(e);         processNamespaceDecls(e);         this.setPIUrn(curObj);         this.setTypeInfo(curObj, e);      }      else      {         super.start(s, e);      }   }   public void end (ActorState s, EndTagEvent e) 	{      if (super.isEnd(s, e))      {         try         {            closeUp();         }         catch (ConstraintViolationException _pe)         {            addException(_pe);         }      }   }   public void closeUp() throws ConstraintViolationException 	{      if (Decimal18_3Listener0.getVector().size() != 0)      {         curObj.setDecimal18_3(new Decimal18_3((SNumber) Decimal18_3Listener0.getVector().firstElement()));      }      setDone();   }   public Object getContents ()   {      if (!isDone())      {         curObj = null;      }      return (Object) curObj;   }   public Object internalGetContents ()   {      return (Object) curObj;   }   public X2jDimension()   {   }   public X2jDimension (ElementUnmarshaller parent)   {      super(parent);   }   public X2jDimension (ElementUnmarshaller parent, StartTagEvent e)   {      super (parent);      curObj = new DimensionImpl(((TagEvent) e).getQualifiedName(), getIdentity());      setup();      processAttributes(e);      processNamespaceDecls(e);   }}
