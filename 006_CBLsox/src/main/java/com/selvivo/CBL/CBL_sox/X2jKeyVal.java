/*
 * Builds a KeyValImpl in curObj from a KeyVal element that arrives as start and end tag events.
 * The object is created either on the first start event or in the two-argument constructor. setup
 * pushes a content listener onto the shared stack, processAttributes maps Lang and Keyword onto
 * the object and stores every other attribute, and the namespace declarations are copied across.
 * When the base class matches the element's end tag, closeUp copies the first collected string
 * into the object and marks it done. getContents hands out the object only after that point.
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

public class X2jKeyVal extends ElementUnmarshaller implements Actor

{





   /**
    * Collects the text content parsed for this element; closeUp reads only its first entry.
    */
   private ContentElement stringListener = null;
   /**
    * Holds the object under construction. It is null until the first start event or the
    * two-argument constructor, and getContents sets it back to null if it is read before closeUp.
    */
   protected KeyValImpl curObj   = null;

   public X2jKeyVal()
   {
   }
   
   public X2jKeyVal (ElementUnmarshaller $parent)
   {
      super($parent);
   }
   
   /**
    * Builds the object at once, so a later start call finds curObj already set and passes to
    * super.start. Unlike start, this constructor does not call setPIUrn or setTypeInfo.
    */
   public X2jKeyVal (ElementUnmarshaller $parent, StartTagEvent $e)
   {
      super($parent);
      curObj = new KeyValImpl(((TagEvent)$e).getQualifiedName(),getIdentity());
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
        // Each new object gets a fresh listener pushed onto the base class stack, and closeUp
        // later reads what that listener collected.
        getStack().push(stringListener);

   }

   public boolean attribute(Attribute $e) throws ConstraintViolationException
   {
      boolean isAttribute = false;
      String _attrName = $e.getName().getLocalName();
      // Lang is taken only when its normalized value is an SNMTOKEN; otherwise the attribute falls
      // through and is reported as unmatched.
      if (_attrName.equals("Lang") && ((NormalizedDataImpl)$e).getDataObject() != null
                     && ((NormalizedDataImpl)$e).getDataObject() instanceof SNMTOKEN
         )
      {
         curObj.getKeyValAttributes().setLang(new LangCode((SNMTOKEN)((NormalizedDataImpl)$e).getDataObject(),0));
         isAttribute = true;
      }
      else if (_attrName.equals("Keyword") && 
                        ((NormalizedDataImpl)$e).getDataObject() instanceof SString
        )
      {
         curObj.getKeyValAttributes().setKeyword( ((SString)((NormalizedDataImpl)$e).getDataObject()).getString());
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
            // Unmatched attributes are kept through storeAttribute rather than dropped.
            _attrMatched = attribute(_curattr);
            if (!_attrMatched) storeAttribute(_curattr);
         }
      } catch (ConstraintViolationException _pe)
      {
         // An exception ends the loop, so any later attributes in the same start tag are neither
         // mapped nor stored; the exception is recorded instead of thrown.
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
      curObj = new KeyValImpl(($e).getQualifiedName(),getIdentity());
      setup();
      processAttributes($e);
      processNamespaceDecls ($e);
      // Clears the done flag so the fresh object is not handed out before its own closeUp runs.
      // Like the constructor, this path does not call setPIUrn or setTypeInfo.
      resetDone();
   }

   /** Override the Actor start and look for contained elements
     */
   public void start(ActorState $a, StartTagEvent $e)
   {
      // A null curObj means this event is the element's own start tag. Once the object is set,
      // further start events belong to nested content and go to the base class.
      if (curObj==null)
      {
         curObj = new KeyValImpl(($e).getQualifiedName(),getIdentity());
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
      // closeUp runs only for the end tag that the base class matches to this element.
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
      // With no content the string stays unset. With several entries, say "a" then "b", only "a"
      // is used.
      if ((stringListener.getVector()).size() != 0)
      {
         curObj.setstring(
            ((SString)(stringListener.getVector()).firstElement()).getString());
      }
      // The object is marked done even when no content arrived, so getContents will then return
      // it.
      setDone();
   }


   public Object getContents()
   {
      // A read before closeUp discards the partial object: it returns null and leaves curObj null.
      if (!isDone()) curObj = null;
      return curObj;
   }

   public Object internalGetContents()
   {
      // Returns the object whatever its state, without clearing it.
      return curObj;
   }
}
