/*
 * Unmarshals one element into a StatusReasonImpl by handling start and end tag events. The start
 * path builds curObj, registers listeners for StatusReasonCodeElement and StatusReasonCodeOther on
 * the stack, and applies the tag's attributes and namespace declarations. At the matching end,
 * closeUp copies the first value gathered by each listener onto curObj and calls setDone.
 * getContents hands out curObj only once that has happened.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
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

public class X2jStatusReason extends ElementUnmarshaller implements Actor
{
    /**
     * Its first value is cast to SNMTOKEN and wrapped in a StatusReasonCode with a second argument
     * of 0.
     */
    private ContentElement StatusReasonCodeElementListener = null;

    private ContentElement StatusReasonCodeOtherListener = null;


    protected StatusReasonImpl curObj = null;
    
    
    /**
     * The Other listener is pushed first and the CodeElement listener second. Each call replaces
     * the previous listeners with empty ones.
     */
    public void setup()
    {
        StatusReasonCodeOtherListener = new ContentElement("StatusReasonCodeOther", "String", null, 3, 1, 0, 1, this);
        getStack().push(StatusReasonCodeOtherListener);
        StatusReasonCodeElementListener = new ContentElement("StatusReasonCodeElement", "StatusReasonCode", null, 3, 1, 1, 1, this);
        getStack().push(StatusReasonCodeElementListener);
    }

    /**
     * Always returns false, so every attribute of this element is kept through storeAttribute.
     */
    public boolean attribute(Attribute e) throws ConstraintViolationException
    {
        boolean isAttribute = false;

        return isAttribute;
    }

    public void processAttributes(StartTagEvent e)
    {
       Enumeration _atts = e.attributes();
       // The try covers the whole loop, so the first constraint violation is logged through
       // addException and stops processing of any attributes after it.
       try {
          while (_atts.hasMoreElements())
          {
              Attribute _curattr = (Attribute) _atts.nextElement();
              boolean _attrMatched = false;
              _attrMatched = attribute(_curattr);
              
              if (!_attrMatched)
              {
                 storeAttribute(_curattr);
              }
          }
       }
       catch (ConstraintViolationException _pe)
       {
           addException(_pe);
       }
    }

    public void processNamespaceDecls(StartTagEvent e)
    {
       // curObj must be non-null here; the constructor, start and clearAll all assign it before
       // calling this method.
       Enumeration _nsdecls = e.namespaceDecls();
       while (_nsdecls.hasMoreElements())
       {
          NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();
          curObj.addToNamespaceList(_curdecl);
       }
       this.curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    public void clearAll(StartTagEvent e)
    {
       // Rebuilds the object for a new start tag and clears the done state, so a later getContents
       // returns the new object only after another closeUp.
       curObj = new StatusReasonImpl(((TagEvent) e).getQualifiedName(), getIdentity());
       setup();
       processAttributes(e);
       processNamespaceDecls(e);
       resetDone();
    }

    public void start(ActorState s, StartTagEvent e)
    {
        // A start event while an object already exists is passed to the superclass instead of
        // replacing curObj.
        if (curObj == null)
        {
            curObj = new StatusReasonImpl(((TagEvent) e).getQualifiedName(), getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        }
        else
        super.start(s,e);
    }

    public void end(ActorState s, EndTagEvent e)
    {
        // closeUp runs only when the superclass confirms this end tag closes the element; a
        // violation there is recorded rather than thrown.
        if(super.isEnd(s,e))
        {
            try
            {
                closeUp();
            }
            catch(ConstraintViolationException _pe)
            {
                addException(_pe); 
            }
        }
    }

    public void closeUp() throws ConstraintViolationException
    {

       if (StatusReasonCodeElementListener.getVector().size() != 0)
               curObj.setStatusReasonCodeElement(new StatusReasonCode((SNMTOKEN) StatusReasonCodeElementListener.getVector().firstElement(), 0));

       // The Other value arrives as an SString and is stored as its plain string.
       if (StatusReasonCodeOtherListener.getVector().size() != 0)
               curObj.setStatusReasonCodeOther(((SString) StatusReasonCodeOtherListener.getVector().firstElement()).getString());

        setDone();
    }

    public Object getContents()
    {
        // If the element was not completed, curObj is discarded and null is returned.
        if (!this.isDone())
        {
           this.curObj = null;
        }
        return this.curObj;
    }

    public Object internalGetContents()
    {
       // Returns curObj whether or not closeUp has run, so it may be partly filled.
       return this.curObj;
    }

    public X2jStatusReason()
    {
        super();
    }

    public X2jStatusReason(ElementUnmarshaller parent)
    {
        super(parent);
    }

    /**
     * Prepares curObj from the given tag immediately, without setPIUrn or setTypeInfo.
     */
    public X2jStatusReason(ElementUnmarshaller parent, StartTagEvent e)
    {
        super(parent);
        this.curObj = new StatusReasonImpl(((TagEvent) e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }


}
