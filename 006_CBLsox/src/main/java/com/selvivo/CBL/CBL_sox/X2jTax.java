/*
 * Turns the events of one tax element into a TaxImpl. The start path creates curObj, registers six
 * ContentElement listeners on the stack, and routes attributes through attribute. That method sets
 * FuncQual, Category and Type on the tax attributes; any attribute it does not claim is stored
 * through storeAttribute. Namespace declarations are then added to the object. When isEnd reports
 * the element's end, closeUp copies the first value from each listener onto curObj, converting
 * decimals and strings, and sets the done flag. getContents returns the object only after that.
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
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jTax extends ElementUnmarshaller implements Actor
{
    /**
     * Holds TaxPercent values; closeUp reads its first entry as an SNumber and wraps it in
     * Decimal10_4.
     */
    private ContentElement TaxPercentListener = null;

    private ContentElement LocationListener = null;

    private ContentElement TaxIdListener = null;

    /**
     * TaxAmount and TaxableAmount both use the Decimal18_3 type, unlike TaxPercent.
     */
    private ContentElement TaxAmountListener = null;

    private ContentElement TaxableAmountListener = null;

    private ContentElement TaxCategoryOtherListener = null;


    protected TaxImpl curObj = null;
    
    
    /**
     * The listeners are pushed in the reverse of the order closeUp reads them: TaxCategoryOther
     * first and TaxPercent last. Each call creates empty listeners.
     */
    public void setup()
    {
        TaxCategoryOtherListener = new ContentElement("TaxCategoryOther", "String", null, 3, 1, 0, 1, this);
        getStack().push(TaxCategoryOtherListener);
        TaxableAmountListener = new ContentElement("TaxableAmount", "Decimal18_3", null, 3, 1, 1, 1, this);
        getStack().push(TaxableAmountListener);
        TaxAmountListener = new ContentElement("TaxAmount", "Decimal18_3", null, 3, 1, 1, 1, this);
        getStack().push(TaxAmountListener);
        TaxIdListener = new ContentElement("TaxId", "String", null, 3, 1, 0, 1, this);
        getStack().push(TaxIdListener);
        LocationListener = new ContentElement("Location", "String", null, 3, 1, 1, 1, this);
        getStack().push(LocationListener);
        TaxPercentListener = new ContentElement("TaxPercent", "Decimal10_4", null, 3, 1, 1, 1, this);
        getStack().push(TaxPercentListener);
    }

    public boolean attribute(Attribute e) throws ConstraintViolationException
    {
        boolean isAttribute = false;

        // Matching uses only the local name; an attribute is claimed only when its specification
        // is 0 and its data object is an SNMTOKEN.
        String _attrName = e.getName().getLocalName();

        // Example: Category with an SNMTOKEN value is claimed by the second block below. Category
        // with any other data object falls through all three blocks, returns false, and
        // processAttributes then stores it unchanged.
        if (_attrName.equals("FuncQual") && e.getSpecification() == 0)
        {
          // Each attribute is cast to NormalizedDataImpl, so an Attribute of any other class would
          // throw ClassCastException here.
          if (((NormalizedDataImpl)e).getDataObject() instanceof SNMTOKEN)
          {
             // Returning as soon as one name matches means each attribute sets at most one
             // property.
             curObj.getTaxAttributes().setFuncQual(new TaxFuncQual((SNMTOKEN) ((NormalizedDataImpl)e).getDataObject(), 0));
             isAttribute = true;
             return isAttribute;
          }
        }

        if (_attrName.equals("Category") && e.getSpecification() == 0)
        {
          if (((NormalizedDataImpl)e).getDataObject() instanceof SNMTOKEN)
          {
             curObj.getTaxAttributes().setCategory(new TaxCategory((SNMTOKEN) ((NormalizedDataImpl)e).getDataObject(), 0));
             isAttribute = true;
             return isAttribute;
          }
        }

        if (_attrName.equals("Type") && e.getSpecification() == 0)
        {
          if (((NormalizedDataImpl)e).getDataObject() instanceof SNMTOKEN)
          {
             curObj.getTaxAttributes().setType(new TaxType((SNMTOKEN) ((NormalizedDataImpl)e).getDataObject(), 0));
             isAttribute = true;
             return isAttribute;
          }
        }

        // Reached for unknown names, a specification other than 0, or a non-SNMTOKEN value.
        return isAttribute;
    }

    public void processAttributes(StartTagEvent e)
    {
       Enumeration _atts = e.attributes();
       // A ConstraintViolationException ends the loop and is recorded with addException;
       // attributes after it are neither matched nor stored.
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
       Enumeration _nsdecls = e.namespaceDecls();
       while (_nsdecls.hasMoreElements())
       {
          NamespaceDecl _curdecl = (NamespaceDecl) _nsdecls.nextElement();
          // Uses curObj, so the object must exist before namespace declarations are read.
          curObj.addToNamespaceList(_curdecl);
       }
       this.curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    public void clearAll(StartTagEvent e)
    {
       // Builds a new TaxImpl, then runs setup, attributes and namespaces in the same order as
       // start, and also clears the done flag.
       curObj = new TaxImpl(((TagEvent) e).getQualifiedName(), getIdentity());
       setup();
       processAttributes(e);
       processNamespaceDecls(e);
       resetDone();
    }

    public void start(ActorState s, StartTagEvent e)
    {
        // Only the first start tag creates the TaxImpl; once curObj exists, start events go to the
        // superclass.
        if (curObj == null)
        {
            curObj = new TaxImpl(((TagEvent) e).getQualifiedName(), getIdentity());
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
        // Finishing happens only when the superclass reports the end of this element; a failure in
        // closeUp is recorded instead of being thrown.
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

       // For each listener, only the first collected value is used, and an empty vector leaves
       // that field unset.
       if (TaxPercentListener.getVector().size() != 0)
               curObj.setTaxPercent(new Decimal10_4((SNumber) TaxPercentListener.getVector().firstElement()));

       // Location and TaxId values arrive as SString and are stored as plain strings.
       if (LocationListener.getVector().size() != 0)
               curObj.setLocation(((SString) LocationListener.getVector().firstElement()).getString());

       if (TaxIdListener.getVector().size() != 0)
               curObj.setTaxId(((SString) TaxIdListener.getVector().firstElement()).getString());

       if (TaxAmountListener.getVector().size() != 0)
               curObj.setTaxAmount(new Decimal18_3((SNumber) TaxAmountListener.getVector().firstElement()));

       if (TaxableAmountListener.getVector().size() != 0)
               curObj.setTaxableAmount(new Decimal18_3((SNumber) TaxableAmountListener.getVector().firstElement()));

       if (TaxCategoryOtherListener.getVector().size() != 0)
               curObj.setTaxCategoryOther(((SString) TaxCategoryOtherListener.getVector().firstElement()).getString());

        // Marks completion, which is what lets getContents return curObj.
        setDone();
    }

    public Object getContents()
    {
        // Called before closeUp finishes, this discards the partial object and returns null.
        if (!this.isDone())
        {
           this.curObj = null;
        }
        return this.curObj;
    }

    public Object internalGetContents()
    {
       // Gives the current object with no done check, even while it is still being filled.
       return this.curObj;
    }

    public X2jTax()
    {
        super();
    }

    public X2jTax(ElementUnmarshaller parent)
    {
        super(parent);
    }

    /**
     * Sets up curObj from the tag right away, so a later start goes to super.start; setPIUrn and
     * setTypeInfo are not applied here.
     */
    public X2jTax(ElementUnmarshaller parent, StartTagEvent e)
    {
        super(parent);
        this.curObj = new TaxImpl(((TagEvent) e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }


}
