/*
 * Builds a MoneyRangeImpl from the start and end tag events of one MoneyRange element, and adds
 * Currency attribute handling on top of what X2jRange does. The object is created from the start
 * tag in start, clearAll or the three-argument constructor. Attributes and namespace declarations
 * are then copied onto it. At the end tag, closeUp runs and marks the result done. getContents
 * hands out the object only once it is done, and discards it otherwise.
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
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Java unmarshalling class for MoneyRange.
 */
public class X2jMoneyRange extends X2jRange implements Actor {
    /**
     * Adds nothing of its own and defers wholly to X2jRange, so this subtype registers nothing
     * beyond what the superclass does.
     */
    public void setup()
    {
        super.setup();
    }
    
    public boolean attribute(Attribute attr) throws ConstraintViolationException
    {
        // The superclass sees every attribute first. Its answer is kept and can only be raised to
        // true here, so an attribute that either class recognizes is never passed on to
        // storeAttribute.
        boolean recognized = super.attribute(attr);
        
        String name = attr.getName().getLocalName();
        // Because of short-circuiting, the NormalizedDataImpl cast is reached only for an
        // attribute named Currency. Currency is applied only when its value is an SNMTOKEN; a
        // missing or differently typed value keeps the superclass's answer, so it may still go to
        // storeAttribute.
        if(name.equals("Currency") &&
           ((NormalizedDataImpl) attr).getDataObject() != null &&
           ((NormalizedDataImpl) attr).getDataObject() instanceof SNMTOKEN)
        {
            ((MoneyRangeImpl)curObj).getMoneyRangeAttributes().
            setCurrency(new CurrencyCode((SNMTOKEN)((NormalizedDataImpl) attr).getDataObject(), 0));
            recognized = true;
        }
        return recognized;
    }
    
    public void processAttributes(StartTagEvent ste)
    {
        Enumeration eAttr = ste.attributes();
        // The try encloses the whole loop. The first ConstraintViolationException is recorded with
        // addException, and the attributes after it are neither interpreted nor stored.
        try
        {
            while(eAttr.hasMoreElements())
            {
                Attribute attr = (Attribute) eAttr.nextElement();
                boolean recognized = false;
                
                recognized = attribute(attr);
                if(!recognized)
                    storeAttribute(attr);
            }
        }
        catch(ConstraintViolationException cve)
        {
            addException(cve);
    }
    }
    
    public void processNamespaceDecls(StartTagEvent ste)
    {
        // curObj must already exist here, and each caller creates it before calling this method.
        Enumeration eNS = ste.namespaceDecls();
        while(eNS.hasMoreElements())
        {
            NamespaceDecl nsd = (NamespaceDecl) eNS.nextElement();
            ((MoneyRangeImpl)curObj).addToNamespaceList(nsd);
        }
        ((MoneyRangeImpl)curObj).setDefaultNamespace(ste.getDefaultNamespace());
    }
    
    public void clearAll(StartTagEvent ste)
    {
        // Lets this unmarshaller be reused for a new element. A fresh object replaces the old one,
        // and resetDone follows so the new object counts as unfinished. Unlike start, this path
        // does not call setPIUrn or setTypeInfo.
        curObj = new MoneyRangeImpl(((TagEvent) ste).getQualifiedName(),
                                  getIdentity());
        setup();
        processAttributes(ste);
        processNamespaceDecls(ste);
        resetDone();
    }
    
    public void start(ActorState s, StartTagEvent ste)
    {
        // When curObj was already set by the three-argument constructor, by clearAll or by an
        // earlier start, the event goes to the inherited start instead of creating a second
        // object.
        if(curObj == null)
        {
            curObj = new MoneyRangeImpl(((TagEvent) ste).getQualifiedName(),
                                      getIdentity());
            setup();
            processAttributes(ste);
            processNamespaceDecls(ste);
            setPIUrn(curObj);
			setTypeInfo(curObj, ste); 
        }
        else
        {
            super.start(s, ste);
        }
    }
    
    /**
     * Delegate for end element events.
     *
     * @param  s       passive ActorState object for element.
     * @param  ete     close tag event for element
     */
    
    public void end(ActorState s, EndTagEvent ete)
    {
        if(super.isEnd(s, ete)) {
            try {
                
                closeUp();
                
            } catch(ConstraintViolationException cve) {
                addException(cve);
            }
        }
    }
    
    public void closeUp() throws ConstraintViolationException
    {
        super.closeUp();
        // setDone is reached only if super.closeUp returns normally. If it throws, end records the
        // exception and the object stays unfinished, so getContents yields null.
        setDone();
    }
    
    public Object getContents()
    {
      // This is destructive: an unfinished object is dropped, not just withheld, so a later start
      // builds a new one rather than continuing it.
      if(!isDone()) curObj = null;
      return curObj;
    }

    public Object internalGetContents()
    {
      // Returns the object in whatever state it is in, without the done check and without clearing
      // it.
      return curObj;
    }    
    
    public X2jMoneyRange()
    {
        // Leaves curObj null, so the first start tag creates the object.
        super();
    }
    
    public X2jMoneyRange(ElementUnmarshaller parent)
    {
        super(parent);
    }
    
    public X2jMoneyRange(ElementUnmarshaller parent, StartTagEvent ste)
    {
        super(parent);
        // Builds the object at once from the given start tag, but skips the setPIUrn and
        // setTypeInfo calls that start makes.
        curObj = new MoneyRangeImpl(((TagEvent) ste).getQualifiedName(),
                                  getIdentity());
        setup();
        processAttributes(ste);
        processNamespaceDecls(ste);
    }

}
