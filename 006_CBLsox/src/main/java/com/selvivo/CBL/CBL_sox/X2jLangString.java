/*
 * Builds a LangStringImpl in curObj from a LangString element that arrives as tag events. The
 * element's own start tag, or the two-argument constructor, creates the object. It then registers
 * a string content listener, maps a Lang attribute, stores all other attributes and copies the
 * namespace declarations. When the base class matches the end tag, closeUp moves the first
 * collected string into the object and sets the done flag that getContents checks before handing
 * the object out.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jLangString extends ElementUnmarshaller implements Actor

{





   /**
    * The first value in this listener's collected vector becomes the object's string in closeUp.
    */
   private ContentElement stringListener = null;
   /**
    * Stays null until the object is built. getContents resets it to null when called before
    * closeUp.
    */
   protected LangStringImpl curObj   = null;

   public X2jLangString()
   {
   }
   
   public X2jLangString (ElementUnmarshaller $parent)
   {
      super($parent);
   }
   
   /**
    * Because curObj is set here, the next start call is routed to super.start. This path skips
    * setPIUrn and setTypeInfo, which start calls.
    */
   public X2jLangString (ElementUnmarshaller $parent, StartTagEvent $e)
   {
      super($parent);
      curObj = new LangStringImpl(((TagEvent)$e).getQualifiedName(),getIdentity());
      setup();
      processAttributes($e);
      processNamespaceDecls ($e);
   }

   public void setup()
   {
        stringListener = new ContentElement(null, "string", "null", 
                        3, 
                        1, 0,
                        1, this);
        // A new listener is pushed on every setup, one for each object built.
        getStack().push(stringListener);

   }

   public boolean attribute(Attribute $e) throws ConstraintViolationException
   {
      boolean isAttribute = false;
      String _attrName = $e.getName().getLocalName();
      // Only an SNMTOKEN value is accepted, wrapped in a LangCode with 0 as its second argument.
      // Any other Lang value, and every other attribute name, returns false.
      if (_attrName.equals("Lang") && ((NormalizedDataImpl)$e).getDataObject() != null
                     && ((NormalizedDataImpl)$e).getDataObject() instanceof SNMTOKEN
         )
      {
         curObj.getLangStringAttributes().setLang(new LangCode((SNMTOKEN)((NormalizedDataImpl)$e).getDataObject(),0));
         isAttribute = true;
      }
      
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
            // Returns false from attribute here for anything other than a usable Lang, so it is
            // kept through storeAttribute.
            if (!_attrMatched) storeAttribute(_curattr);
         }
      } catch (ConstraintViolationException _pe)
      {
         // The first exception stops the scan, leaving the remaining attributes unprocessed, and
         // is recorded rather than thrown.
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
      curObj = new LangStringImpl(($e).getQualifiedName(),getIdentity());
      setup();
      processAttributes($e);
      processNamespaceDecls ($e);
      // Resets the done flag so the replacement object is withheld until its end tag is processed.
      resetDone();
   }

   /** Override the Actor start and look for contained elements
     */
   public void start(ActorState $a, StartTagEvent $e)
   {
      // Only the first start event, seen while curObj is null, builds the object; later ones are
      // delegated.
      if (curObj==null)
      {
         curObj = new LangStringImpl(($e).getQualifiedName(),getIdentity());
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
      // Ignores end tags that the base class does not match to this element.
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
      // If nothing was collected, the string is left unset; if, say, two values arrived, the
      // second is ignored.
      if ((stringListener.getVector()).size() != 0)
      {
         curObj.setstring(
            ((SString)(stringListener.getVector()).firstElement()).getString());
      }
      // Set unconditionally, so an element without content still yields an object.
      setDone();
   }


   public Object getContents()
   {
      // An early call returns null and drops the unfinished object for good.
      if (!isDone()) curObj = null;
      return curObj;
   }

   public Object internalGetContents()
   {
      // Gives the current object even before closeUp, leaving curObj untouched.
      return curObj;
   }
}
