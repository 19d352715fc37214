package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/** XDK java mapping utility.<p>
 *
 * Generation of com.selvivo.CBL.CBL_sox.X2jPaymentCurrency for com.selvivo.CBL.CBL_sox.PaymentCurrency
 * <p>
 *
 *
 */
public class X2jPaymentCurrency extends ElementUnmarshaller implements Actor
{

    /// The object instance constructed from this element tree.
    protected PaymentCurrencyImpl curObj = null;

    /// No content elements to register
    public void setup() 
    {
    }

    /**
     * Attempts to match the input attribute value against the
     * properties implied by this class.
     * @return true if the attribute was matched
     */
    public boolean attribute (Attribute e) throws ConstraintViolationException {
        // Only the local name is compared, so the attribute's namespace prefix plays no part in
        // the match. The attribute is cast to NormalizedDataImpl before its data object is tested.
        boolean isAttribute = false;
        /* Retrieve the local name of the attribute */
        String _attrName = e.getName().getLocalName();

        /* Attempt to match this attribute with any known attributes for this element. */
            //attribute Currency
        if (_attrName.equals("Currency") && ((NormalizedDataImpl)e).getDataObject() instanceof SNMTOKEN) {
               // Reached only for a Currency attribute whose parsed value is an SNMTOKEN; anything
               // else returns false and is kept by storeAttribute. curObj must be assigned first.
               // A repeated Currency attribute calls setCurrency again for each occurrence.
               curObj.getPaymentCurrencyAttributes().setCurrency(new CurrencyCode((SNMTOKEN)((NormalizedDataImpl)e).getDataObject(), 0));
                isAttribute = true;
            }
        return isAttribute;
    }

    public void processAttributes (StartTagEvent e)
    {
        Enumeration _atts = e.attributes();
        try {
            while (_atts.hasMoreElements()) {
                Attribute _curattr = (Attribute)_atts.nextElement();
                boolean _attrMatched = false;
                _attrMatched = attribute(_curattr);
                if (!_attrMatched) {
                    storeAttribute(_curattr);
                }
            }
        } catch (ConstraintViolationException _pe) {
            // A violation ends the loop and is recorded. Attributes after it on the tag are
            // skipped.
            addException(_pe);
        }
    } /* end processAttributes */

    /**
     * Processess any namespace declarations.
     * @param e start tag event
     */
    public void processNamespaceDecls (StartTagEvent e) {
        NamespaceDecl _curdecl;

        /* Iterate through any namespace declarations and bind them. */
        for (Enumeration _nsdecls = e.namespaceDecls(); _nsdecls.hasMoreElements();) {
            _curdecl = (NamespaceDecl)_nsdecls.nextElement();
          curObj.addToNamespaceList(_curdecl);
        }

        /* Set the default namespace */
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    /**
     * Used during deserialization to clear up the
     * current object and construct a new one
     * derived from the input start tag event.
     *
     * @param e start tag event
     */
    public void clearAll (StartTagEvent e)
    {
        /* Instantiate an appropriate object for this tag */
        curObj = new PaymentCurrencyImpl(e.getQualifiedName(),getIdentity());
        setup();


        /* Extract the attributes of this tag */
        processAttributes(e);

        /* Process namespace declarations */
        processNamespaceDecls(e);

        // Clears the done flag, so getContents returns null until the matching end tag is handled.
        resetDone();
    }


    /**
     * Handles the start tag of an event.
     */
     public void start (ActorState s, StartTagEvent e)
    {
        ///Instantiate an appropriate object for this tag
        if (curObj == null) {
            // Only the outermost start tag creates the object; later ones go to super.start.
            curObj = new PaymentCurrencyImpl(e.getQualifiedName(),getIdentity());
	    setup();


            //Extract the attributes of this tag
            processAttributes(e);

            //Process namespace declarations
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        }
        else {
             super.start (s, e);
        }
    }


    public void end (ActorState s, EndTagEvent e) 
    {
        if (super.isEnd(s, e)) {
            try {
                closeUp();
            } catch (ConstraintViolationException _pe) {
              addException(_pe);
            }
        }
    } 

    public void closeUp() throws ConstraintViolationException  
    {
        // No child elements are collected, so closing only marks the object complete. The Currency
        // attribute was already applied at the start tag.
        setDone();

    } /*end closeUp*/

    /**
     * Get the contents of this filter.
     */
    public Object getContents ()
    {
        // Reading before closeUp drops the object; internalGetContents does not.
        if (!isDone()) {
            curObj = null;
        }
        return (Object)curObj;
     }
     /**
      * Get the contents of this filter.
      */
     public Object internalGetContents ()
     {
         return (Object)curObj;
     }

    public  X2jPaymentCurrency()
    {
        super();
    }


    public  X2jPaymentCurrency(ElementUnmarshaller parent)
    {
        super(parent);
    }


    public X2jPaymentCurrency(ElementUnmarshaller parent,StartTagEvent e)
    {
        super(parent);
        // Unlike start, this path leaves the PI URN, type info and done flag untouched.
        curObj = new PaymentCurrencyImpl(e.getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }


}/*end class X2jPaymentCurrency*/
