/*
 * Builds a PriceImpl from a Price element's start tag, its attributes and its namespace
 * declarations. When the closing tag arrives, it fills that object from the child values gathered
 * by five ContentElement listeners. The start tag that arrives while curObj is null, the event
 * constructor and clearAll each create the object, call setup to push the listeners onto the
 * stack, and then handle attributes and namespace declarations, which both write into curObj. On
 * the matching end tag, closeUp copies the first value from each listener into the object and
 * marks it done. getContents hands the object out only after that.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
* X2jPrice class for Price element.
*/

public class X2jPrice extends ElementUnmarshaller implements Actor {

    /**
     * Collects UnitPrice child values; it is null until setup creates it, and closeUp reads only
     * its first element.
     */
    public ContentElement UnitPriceListener0;

    public ContentElement UnitOfMeasureListener0;

    /**
     * Collects StartDate values, which closeUp casts to SDate, the class named by the string
     * passed in setup.
     */
    private ContentElement StartDateListener;

    private ContentElement EndDateListener;

    public ContentElement QuantityRangeListener0;

    /**
     * Leaves every listener null, so setup must run before closeUp, which dereferences each
     * listener.
     */
    public X2jPrice()
    {
        UnitPriceListener0 = null;
        UnitOfMeasureListener0 = null;
        StartDateListener = null;
        EndDateListener = null;
        QuantityRangeListener0 = null;
        curObj = null;
    }

    public X2jPrice(ElementUnmarshaller parent)
    {
        super(parent);
        UnitPriceListener0 = null;
        UnitOfMeasureListener0 = null;
        StartDateListener = null;
        EndDateListener = null;
        QuantityRangeListener0 = null;
        curObj = null;
    }

    /**
     * Builds the object straight from the event, as start's first branch does, but without calling
     * setPIUrn or setTypeInfo.
     */
    public X2jPrice(ElementUnmarshaller parent, StartTagEvent e)
    {
        super(parent);
        UnitPriceListener0 = null;
        UnitOfMeasureListener0 = null;
        StartDateListener = null;
        EndDateListener = null;
        QuantityRangeListener0 = null;
        curObj = null;
        curObj = new PriceImpl(((e)).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

    /**
     * Creates new listeners on every call and pushes them in the reverse of the order closeUp
     * reads them, so UnitPrice is pushed last; a second call replaces the fields, and closeUp no
     * longer reads what the old listeners gathered.
     */
    public void setup()
    {
        QuantityRangeListener0 = new ContentElement(null, "QuantityRange", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(QuantityRangeListener0);
        EndDateListener = new ContentElement("EndDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3, 1, 0, 1, this);
        getStack().push(EndDateListener);
        StartDateListener = new ContentElement("StartDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3, 1, 0, 1, this);
        getStack().push(StartDateListener);
        UnitOfMeasureListener0 = new ContentElement(null, "UnitOfMeasure", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(UnitOfMeasureListener0);
        UnitPriceListener0 = new ContentElement(null, "UnitPrice", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(UnitPriceListener0);
    }

    public boolean attribute(Attribute e)
        throws ConstraintViolationException
    {
        // Price declares no attributes here, so this returns false for every attribute and
        // processAttributes stores each one.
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
        // The update clause adds each declaration right after it is read, so two declarations
        // reach the list in tag order; curObj must already be set, or the call throws
        // NullPointerException.
        for(_nsdecls = e.namespaceDecls(); _nsdecls.hasMoreElements(); curObj.addToNamespaceList(_curdecl))
            _curdecl = (NamespaceDecl)_nsdecls.nextElement();

        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    public void clearAll(StartTagEvent e)
    {
        // Replaces the object and the listeners and clears the done flag, so getContents returns
        // null until closeUp runs again.
        curObj = new PriceImpl(((e)).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }

    public void start(ActorState s, StartTagEvent e)
    {
        // A null curObj marks the element's own start tag; any start tag that arrives while an
        // object is being built goes to the base class.
        if(curObj == null)
        {
            curObj = new PriceImpl(((e)).getQualifiedName(), getIdentity());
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
        // closeUp runs only when the base class judges that this end tag closes the element, and a
        // ConstraintViolationException from it is recorded, not thrown.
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
        // Each child is optional: an empty vector leaves the field unset, and when a vector holds
        // two values only the first is kept.
        if(UnitPriceListener0.getVector().size() != 0)
        {
            curObj.setUnitPrice((UnitPrice)UnitPriceListener0.getVector().firstElement());
        }
        if(UnitOfMeasureListener0.getVector().size() != 0)
        {
            curObj.setUnitOfMeasure((UnitOfMeasure)UnitOfMeasureListener0.getVector().firstElement());
        }
        if(StartDateListener.getVector().size() != 0)
        {
            curObj.setStartDate((SDate)StartDateListener.getVector().firstElement());
        }
        if(EndDateListener.getVector().size() != 0)
        {
            curObj.setEndDate((SDate)EndDateListener.getVector().firstElement());
        }
        if(QuantityRangeListener0.getVector().size() != 0)
        {
            curObj.setQuantityRange((QuantityRange)QuantityRangeListener0.getVector().firstElement());
        }
        // Reached only if no setter threw; if one did, this call does not set the done flag.
        setDone();
    }

    public Object getContents()
    {
        // Discards an unfinished object, so the next start tag rebuilds it through start's first
        // branch.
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
     * The object under construction; it is null before the first start tag and after getContents
     * drops an unfinished one.
     */
    protected PriceImpl curObj = null;
}
