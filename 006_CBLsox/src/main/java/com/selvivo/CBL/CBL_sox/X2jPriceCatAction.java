/*
 * Builds a PriceCatActionImpl for a PriceCatAction element whose content is a choice between a
 * PriceCatDetail child and a CatalogDelete child. The element's own start tag creates the object,
 * pushes one listener for each alternative onto the stack, and stores the attributes and namespace
 * declarations. The closing tag triggers closeUp, which passes whichever alternative was collected
 * to setChoice and marks the object done. getContents returns the object only once it is done and
 * otherwise discards it.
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

/**
* X2jPriceCatAction class for PriceCatAction element.
*/

public class X2jPriceCatAction extends ElementUnmarshaller implements Actor {

    /**
     * Collects PriceCatDetail values; closeUp checks it first, so it wins when both listeners hold
     * values.
     */
    public ContentElement PriceCatDetailListener0;

    /**
     * Collects CatalogDelete values, which are used only when no PriceCatDetail was collected.
     */
    public ContentElement CatalogDeleteListener0;

    public X2jPriceCatAction()
    {
        PriceCatDetailListener0 = null;
        CatalogDeleteListener0 = null;
        curObj = null;
    }

    public X2jPriceCatAction(ElementUnmarshaller parent)
    {
        super(parent);
        PriceCatDetailListener0 = null;
        CatalogDeleteListener0 = null;
        curObj = null;
    }

    /**
     * Builds the object directly from the event, without the setPIUrn and setTypeInfo calls that
     * start makes.
     */
    public X2jPriceCatAction(ElementUnmarshaller parent, StartTagEvent e)
    {
        super(parent);
        PriceCatDetailListener0 = null;
        CatalogDeleteListener0 = null;
        curObj = null;
        curObj = new PriceCatActionImpl(((e)).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

    public void setup()
    {
        // Pushed before PriceCatDetail, the reverse of the order closeUp checks them; each call
        // builds new listeners and replaces the old ones.
        CatalogDeleteListener0 = new ContentElement(null, "CatalogDelete", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(CatalogDeleteListener0);
        PriceCatDetailListener0 = new ContentElement(null, "PriceCatDetail", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(PriceCatDetailListener0);
    }

    public boolean attribute(Attribute e)
        throws ConstraintViolationException
    {
        // No attributes are declared, so this returns false for each attribute and
        // processAttributes passes every one to storeAttribute.
        boolean isAttribute = false;
        return isAttribute;
    }

    /**
    * Iterate through the attributes and try to match them with the attributes
    * for this element type. Attributes that are not matched are stored.
    * A constraint violation is recorded and ends the iteration.
    *
    * @param e The event representing this start tag.
    */


    public void processAttributes(StartTagEvent e)
    {
        Attribute _curattr = null;
        Enumeration _atts;
        try
        {
            for(_atts = e.attributes(); _atts.hasMoreElements();)
            {
                _curattr = (Attribute)_atts.nextElement();
                boolean _attrMatched = false;
                _attrMatched = attribute(_curattr);
                if(!_attrMatched)
                {
                    storeAttribute(_curattr);
                }
            }
        }
        catch(ConstraintViolationException _pe)
        {
            addException(_pe);
        }
    }

    /**
    * Final namespace handling of the current object, including default namespace setting
    */

    public void processNamespaceDecls(StartTagEvent e)
    {
        NamespaceDecl _curdecl = null;
        Enumeration _nsdecls;
        // Needs curObj already set, which is why the constructor, start and clearAll all assign it
        // before calling this.
        for(_nsdecls = e.namespaceDecls(); _nsdecls.hasMoreElements(); curObj.addToNamespaceList(_curdecl))
            _curdecl = (NamespaceDecl)_nsdecls.nextElement();

        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    public void clearAll(StartTagEvent e)
    {
        // Starts over with a new object and new listeners, then clears the done flag so that
        // getContents returns null until closeUp runs.
        curObj = new PriceCatActionImpl(((e)).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }

    public void start(ActorState s, StartTagEvent e)
    {
        // Only a start tag that arrives with no object yet builds one; every other start tag is
        // handed to the base class.
        if(curObj == null)
        {
            curObj = new PriceCatActionImpl(((e)).getQualifiedName(), getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        } else
        {
            super.start(s, e);
        }
    }

    public void end(ActorState s, EndTagEvent e)
    {
        // Only an end tag that the base class accepts as closing this element finishes the object;
        // errors from closeUp are recorded, not thrown.
        if(super.isEnd(s, e))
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

    public void closeUp()
        throws ConstraintViolationException
    {
        // Example: if both a PriceCatDetail and a CatalogDelete were collected, setChoice gets the
        // PriceCatDetail; if neither was, the choice stays unset but the object is still marked
        // done.
        if(PriceCatDetailListener0.getVector().size() != 0)
        {
            curObj.setChoice((PriceCatDetail)PriceCatDetailListener0.getVector().firstElement());
            setDone();
        } else
        if(CatalogDeleteListener0.getVector().size() != 0)
        {
            curObj.setChoice((CatalogDelete)CatalogDeleteListener0.getVector().firstElement());
            setDone();
        } else
        {
            setDone();
        }
    }

    public Object getContents()
    {
        // An unfinished object is dropped here, so the next start tag goes through start's first
        // branch again.
        if(!isDone())
        {
            curObj = null;
        }
        return curObj;
    }
    public Object internalGetContents()
    {
        return curObj;
    }

    /**
     * Null means no object is being built, which is the state start and getContents both test or
     * create.
     */
    protected PriceCatActionImpl curObj = null;
}
