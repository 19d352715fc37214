/*
 * Builds a LineItemImpl in curObj from a LineItem element delivered as tag events. Setup registers
 * two content listeners on the shared stack, one typed String for ItemNum and one typed int for
 * LineItemNum. Attribute handling maps ItemNumType_a and stores the rest, and the namespace
 * declarations are copied onto the object. On the matching end tag, closeUp moves the first value
 * from each listener into the object, then sets the done flag that gates getContents.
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
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jLineItem extends ElementUnmarshaller implements Actor

{





   /**
    * Collects SInt values; closeUp passes the first one's getValue to setLineItemNum.
    */
   private ContentElement LineItemNumListener = null;
   /**
    * Collects SString values; closeUp passes the first one's string to setItemNum.
    */
   private ContentElement ItemNumListener = null;
   /**
    * Null until the first start event or the two-argument constructor; getContents nulls it again
    * if it is read before closeUp.
    */
   protected LineItemImpl curObj   = null;

   public X2jLineItem()
   {
   }
   
   public X2jLineItem (ElementUnmarshaller $parent)
   {
      super($parent);
   }
   
   public X2jLineItem (ElementUnmarshaller $parent, StartTagEvent $e)
   {
      super($parent);
      // Since the object exists after this constructor, the following start call goes to
      // super.start. setPIUrn and setTypeInfo are not called on this path.
      curObj = new LineItemImpl(((TagEvent)$e).getQualifiedName(),getIdentity());
      setup();
      processAttributes($e);
      processNamespaceDecls ($e);
   }

   public void setup()
   {
        ItemNumListener = new ContentElement("ItemNum", "String", null, 
                        3, 
                        1, 0,
                        1, this);
        // ItemNum's listener is pushed before LineItemNum's, so LineItemNum's sits on top of the
        // stack. The two are constructed with different fifth arguments, 0 and 1.
        getStack().push(ItemNumListener);
        LineItemNumListener = new ContentElement("LineItemNum", "int", null, 
                        3, 
                        1, 1,
                        1, this);
        getStack().push(LineItemNumListener);

   }

   public boolean attribute(Attribute $e) throws ConstraintViolationException
   {
      boolean isAttribute = false;
      String _attrName = $e.getName().getLocalName();
      // Only an SNMTOKEN value is mapped, wrapped in an ItemNumType with 0 as the second argument.
      // Any other value, or any other attribute name, is returned as unmatched.
      if (_attrName.equals("ItemNumType_a") && 
                        ((NormalizedDataImpl)$e).getDataObject() instanceof SNMTOKEN
         )
      {
         curObj.getLineItemAttributes().setItemNumType_a(new ItemNumType((SNMTOKEN)((NormalizedDataImpl)$e).getDataObject(),0));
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
            // Attributes that are not mapped are kept through storeAttribute.
            if (!_attrMatched) storeAttribute(_curattr);
         }
      } catch (ConstraintViolationException _pe)
      {
         // A thrown exception ends the scan, so attributes after the failing one are not handled;
         // it is recorded rather than propagated.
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
      curObj = new LineItemImpl(($e).getQualifiedName(),getIdentity());
      setup();
      processAttributes($e);
      processNamespaceDecls ($e);
      // The done flag is cleared along with the object replacement, so getContents returns null
      // until this new object is closed.
      resetDone();
   }

   /** Override the Actor start and look for contained elements
     */
   public void start(ActorState $a, StartTagEvent $e)
   {
      // Distinguishes the element's own start tag, which builds the object, from nested start
      // events, which the base class handles.
      if (curObj==null)
      {
         curObj = new LineItemImpl(($e).getQualifiedName(),getIdentity());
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
      // Only the end tag the base class ties to this element triggers closeUp.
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
      // Each field is filled independently. If, for example, only an ItemNum value arrived,
      // LineItemNum is left unset while ItemNum is still copied.
      if ((LineItemNumListener.getVector()).size() != 0)
      {
         curObj.setLineItemNum(((SInt)(LineItemNumListener.getVector()).firstElement()).getValue()
 );
      }
      // As with LineItemNum, extra collected values beyond the first are ignored.
      if ((ItemNumListener.getVector()).size() != 0)
      {
         curObj.setItemNum(
            ((SString)(ItemNumListener.getVector()).firstElement()).getString());
      }
      // Always reached unless a setter throws, in which case end records the exception and the
      // done flag stays unset.
      setDone();
   }


   public Object getContents()
   {
      // Before closeUp this returns null and permanently discards the partial object.
      if (!isDone()) curObj = null;
      return curObj;
   }

   public Object internalGetContents()
   {
      // No done check here: the object is returned as is.
      return curObj;
   }
}
