/*
 * Builds a ListOfAllowOrChargeImpl in curObj from an element whose content is a sequence of
 * AllowOrCharge children. Setup pushes one content listener, which gathers those children as they
 * are parsed. The element has no mapped attributes, so every attribute is stored. When the base
 * class matches the end tag, closeUp copies all gathered children, in order, into an array on the
 * object and sets the done flag that getContents requires.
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

public class X2jListOfAllowOrCharge extends ElementUnmarshaller implements Actor

{




   /**
    * Gathers the child objects; closeUp reads every entry in order, not only the first.
    */
   public ContentElement AllowOrChargeListener0 = null;

   /**
    * Null until the first start event or the two-argument constructor; reset to null by
    * getContents if it is read before closeUp.
    */
   protected ListOfAllowOrChargeImpl curObj   = null;

   public X2jListOfAllowOrCharge()
   {
   }
   
   public X2jListOfAllowOrCharge (ElementUnmarshaller $parent)
   {
      super($parent);
   }
   
   public X2jListOfAllowOrCharge (ElementUnmarshaller $parent, StartTagEvent $e)
   {
      super($parent);
      // Creating the object here means the next start call goes to super.start; setPIUrn and
      // setTypeInfo are not called on this path.
      curObj = new ListOfAllowOrChargeImpl(((TagEvent)$e).getQualifiedName(),getIdentity());
      setup();
      processAttributes($e);
      processNamespaceDecls ($e);
   }

   public void setup()
   {
        AllowOrChargeListener0 = new ContentElement(null,"AllowOrCharge","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",2,1,1,2, this);
        // A new listener replaces the field and is pushed each time setup runs.
        getStack().push(AllowOrChargeListener0);

   }

   public boolean attribute(Attribute $e) throws ConstraintViolationException
   {
      // No attribute is recognised, so this always returns false and processAttributes stores
      // every attribute.
      boolean isAttribute = false;
      
      return isAttribute;
   }

   public void processAttributes(StartTagEvent $e)
   {
      Attribute _curattr;
      Enumeration _atts = $e.attributes();
      try {
         while (_atts.hasMoreElements())
         {
            _curattr=(Attribute)_atts.nextElement();
            boolean _attrMatched = false;
            _attrMatched = attribute(_curattr);
            if (!_attrMatched) storeAttribute(_curattr);
         }
      } catch (ConstraintViolationException _pe)
      {
         // Since attribute never throws here, an exception can only come from storeAttribute or
         // the enumeration; it ends the scan and is recorded.
         addException(_pe);
      }
   }

   /** Sets the namespace decls declared in the start tag on the
     * object that is being generated
     */
   public void processNamespaceDecls (StartTagEvent $e)
   {
        Enumeration _nsdecls = $e.namespaceDecls();
        NamespaceDecl _curdecl;
        while (_nsdecls.hasMoreElements())
        {
            _curdecl = (NamespaceDecl)_nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
        }
      curObj.setDefaultNamespace($e.getDefaultNamespace());

   }



   public void clearAll(StartTagEvent $e)
   {
      curObj = new ListOfAllowOrChargeImpl(($e).getQualifiedName(),getIdentity());
      setup();
      processAttributes($e);
      processNamespaceDecls ($e);
      // Clears the done flag, so getContents withholds the replacement object until its end tag is
      // handled.
      resetDone();
   }

   /** Override the Actor start and look for contained elements
     */
   public void start(ActorState $a, StartTagEvent $e)
   {
      // A null curObj marks the element's own start tag. Start events for the AllowOrCharge
      // children arrive afterwards and go to the base class.
      if (curObj==null)
      {
         curObj = new ListOfAllowOrChargeImpl(($e).getQualifiedName(),getIdentity());
         setup();
         processAttributes($e);
         processNamespaceDecls ($e);
         setPIUrn(curObj);
         setTypeInfo(curObj,$e);
      }
      else super.start($a,$e);
   }      

   /** Override the Actor end.  Look for the end element
     * and process further
     */
   public void end(ActorState $a, EndTagEvent $e)
   {
      // closeUp runs only for the end tag the base class matches to this element.
      if (super.isEnd($a,$e)) 
      {
         try {
            closeUp();
         } catch (ConstraintViolationException _pe)
         {
            addException(_pe);
         }
      }
   }

   public void closeUp() throws ConstraintViolationException
   {
      // An empty list leaves setAllowOrCharge uncalled rather than setting a zero-length array.
      if ((AllowOrChargeListener0.getVector()).size() != 0)
      {
         // The array is sized to the entry count. For 3 collected children it has length 3, filled
         // at indexes 0 to 2 in the order they were collected.
         AllowOrCharge[] _tmp = new AllowOrCharge[AllowOrChargeListener0.getVector().size()];
         for (int i=0, l=AllowOrChargeListener0.getVector().size(); i<l; i++)
         {
           // Each entry is cast to AllowOrCharge, so an entry of another type throws
           // ClassCastException, which end does not catch.
           _tmp[i] = (AllowOrCharge) (AllowOrChargeListener0.getVector().elementAt(i));
         }
         curObj.setAllowOrCharge(_tmp);
      }
      // Reached even when no children arrived, so an empty element still yields an object.
      setDone();
   }


   public Object getContents()
   {
      if (!isDone()) curObj = null;
      // An early call returns null and drops the object under construction.
      return curObj;
   }

   public Object internalGetContents()
   {
      // Returns the object in any state, without the done check.
      return curObj;
   }
}
