package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNumber;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/** XDK java mapping utility.<p>
 *
 * Generation of com.selvivo.CBL.CBL_sox.X2jPayment for com.selvivo.CBL.CBL_sox.Payment
 * <p>
 *
 *
 */
public class X2jPayment extends ElementUnmarshaller implements Actor
{

    /// Content element holder for PaymentMean
    private ContentElement PaymentMeanListener = null;
    /// Content element holder for PaymentMeanOther
    private ContentElement PaymentMeanOtherListener = null;
    /// Content element holder for PaymentTerm
    private ContentElement PaymentTermListener = null;
    /// Content element holder for PaymentTermOther
    private ContentElement PaymentTermOtherListener = null;
    /// Content element holder for DiscountPercent
    private ContentElement DiscountPercentListener = null;
    /// Content element holder for DiscountDaysDue
    private ContentElement DiscountDaysDueListener = null;
    /// Content element holder for DiscountTimeRef
    private ContentElement DiscountTimeRefListener = null;
    /// Content element holder for DiscountTimeRefOther
    private ContentElement DiscountTimeRefOtherListener = null;
    /// Content element holder for DiscountDueDate
    private ContentElement DiscountDueDateListener = null;
    /// Content element holder for NetDaysDue
    private ContentElement NetDaysDueListener = null;
    /// Content element holder for NetTimeRef
    private ContentElement NetTimeRefListener = null;
    /// Content element holder for NetTimeRefOther
    private ContentElement NetTimeRefOtherListener = null;
    /// Content element holder for CardInfo
    public ContentElement CardInfoListener0 = null;
    /// The object instance constructed from this element tree.
    protected PaymentImpl curObj = null;

    /// Registers the content element listeners
    public void setup() 
    {
        // CardInfo is the only listener registered with no element name but with a type name and a
        // namespace. It is also the only one whose seventh argument is 2, and its field is public.
        CardInfoListener0 = new ContentElement (null, "CardInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this); getStack().push(CardInfoListener0);
        NetTimeRefOtherListener = new ContentElement ("NetTimeRefOther", "String", null,3,1,0,1,this); getStack().push(NetTimeRefOtherListener);
        NetTimeRefListener = new ContentElement ("NetTimeRef", "PaymentTimeReference", null,3,1,0,1,this); getStack().push(NetTimeRefListener);
        NetDaysDueListener = new ContentElement ("NetDaysDue", "int", null,3,1,0,1,this); getStack().push(NetDaysDueListener);
        DiscountDueDateListener = new ContentElement ("DiscountDueDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDateTime", null,3,1,0,1,this); getStack().push(DiscountDueDateListener);
        DiscountTimeRefOtherListener = new ContentElement ("DiscountTimeRefOther", "String", null,3,1,0,1,this); getStack().push(DiscountTimeRefOtherListener);
        DiscountTimeRefListener = new ContentElement ("DiscountTimeRef", "PaymentTimeReference", null,3,1,0,1,this); getStack().push(DiscountTimeRefListener);
        DiscountDaysDueListener = new ContentElement ("DiscountDaysDue", "int", null,3,1,0,1,this); getStack().push(DiscountDaysDueListener);
        DiscountPercentListener = new ContentElement ("DiscountPercent", "Decimal10_4", null,3,1,0,1,this); getStack().push(DiscountPercentListener);
        PaymentTermOtherListener = new ContentElement ("PaymentTermOther", "String", null,3,1,0,1,this); getStack().push(PaymentTermOtherListener);
        // PaymentTerm and PaymentMean are the only listeners here with a sixth argument of 1.
        PaymentTermListener = new ContentElement ("PaymentTerm", "PaymentTermCode", null,3,1,1,1,this); getStack().push(PaymentTermListener);
        PaymentMeanOtherListener = new ContentElement ("PaymentMeanOther", "String", null,3,1,0,1,this); getStack().push(PaymentMeanOtherListener);
        PaymentMeanListener = new ContentElement ("PaymentMean", "PaymentMeanCode", null,3,1,1,1,this); getStack().push(PaymentMeanListener);

    }

    /**
     * Attempts to match the input attribute value against the
     * properties implied by this class.
     * @return true if the attribute was matched
     */
    public boolean attribute (Attribute e) throws ConstraintViolationException {
        boolean isAttribute = false;
        // Always false, and there is no parent matching to fall back on, so every attribute ends
        // up in storeAttribute.
        return isAttribute ? true : false;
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
            // The first violation stops the loop and leaves the tag's remaining attributes
            // unprocessed. The error is recorded, not thrown.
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
          // curObj must already be set, or this line throws NullPointerException. Every caller
          // assigns it before calling this method.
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
        curObj = new PaymentImpl(e.getQualifiedName(),getIdentity());
        // Rebuilds every listener, discarding content gathered for a previous Payment element.
        setup();


        /* Extract the attributes of this tag */
        processAttributes(e);

        /* Process namespace declarations */
        processNamespaceDecls(e);

        // Clears the done flag, so getContents returns null until closeUp completes.
        resetDone();
    }


    /**
     * Handles the start tag of an event.
     */
     public void start (ActorState s, StartTagEvent e)
    {
        ///Instantiate an appropriate object for this tag
        if (curObj == null) {
            // Only the outermost start tag builds the object. While curObj is set, nested tags go
            // to super.start.
            curObj = new PaymentImpl(e.getQualifiedName(),getIdentity());
	    setup();


            //Extract the attributes of this tag
            processAttributes(e);

            //Process namespace declarations
            processNamespaceDecls(e);
            // The PI URN and type info are set only on this path, not by clearAll or the event
            // constructor.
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
                // closeUp runs only when isEnd reports the closing tag. A violation thrown there
                // skips setDone, so getContents then returns null.
                closeUp();
            } catch (ConstraintViolationException _pe) {
              addException(_pe);
            }
        }
    } 

    public void closeUp() throws ConstraintViolationException  
    {
           // Each property takes only the first collected value. Extra occurrences are ignored,
           // and an empty list leaves the property unset.
           if (PaymentMeanListener.getVector().size() != 0) {
                // Each cast relies on the listener holding the type given in setup. A mismatch
                // throws ClassCastException, which end does not catch.
                curObj.setPaymentMean(new PaymentMeanCode((SNMTOKEN)PaymentMeanListener.getVector().firstElement(), 0));
            }
           if (PaymentMeanOtherListener.getVector().size() != 0) {
                curObj.setPaymentMeanOther(((SString)PaymentMeanOtherListener.getVector().firstElement()).getString());
            }
           if (PaymentTermListener.getVector().size() != 0) {
                curObj.setPaymentTerm(new PaymentTermCode((SNMTOKEN)PaymentTermListener.getVector().firstElement(), 0));
            }
           if (PaymentTermOtherListener.getVector().size() != 0) {
                curObj.setPaymentTermOther(((SString)PaymentTermOtherListener.getVector().firstElement()).getString());
            }
           if (DiscountPercentListener.getVector().size() != 0) {
                // The SNumber is wrapped in Decimal10_4 rather than stored directly.
                // DiscountDueDate, by contrast, keeps the SDateTime as is.
                curObj.setDiscountPercent(new Decimal10_4((SNumber)DiscountPercentListener.getVector().firstElement()));
            }
           if (DiscountDaysDueListener.getVector().size() != 0) {
                curObj.setDiscountDaysDue(((SInt)DiscountDaysDueListener.getVector().firstElement()).getValue());
            }
           if (DiscountTimeRefListener.getVector().size() != 0) {
                curObj.setDiscountTimeRef(new PaymentTimeReference((SNMTOKEN)DiscountTimeRefListener.getVector().firstElement(), 0));
            }
           if (DiscountTimeRefOtherListener.getVector().size() != 0) {
                curObj.setDiscountTimeRefOther(((SString)DiscountTimeRefOtherListener.getVector().firstElement()).getString());
            }
           if (DiscountDueDateListener.getVector().size() != 0) {
                curObj.setDiscountDueDate((SDateTime)DiscountDueDateListener.getVector().firstElement());
            }
           if (NetDaysDueListener.getVector().size() != 0) {
                curObj.setNetDaysDue(((SInt)NetDaysDueListener.getVector().firstElement()).getValue());
            }
           if (NetTimeRefListener.getVector().size() != 0) {
                curObj.setNetTimeRef(new PaymentTimeReference((SNMTOKEN)NetTimeRefListener.getVector().firstElement(), 0));
            }
           if (NetTimeRefOtherListener.getVector().size() != 0) {
                curObj.setNetTimeRefOther(((SString)NetTimeRefOtherListener.getVector().firstElement()).getString());
            }
           if (CardInfoListener0.getVector().size() != 0) {
                curObj.setCardInfo((CardInfo)CardInfoListener0.getVector().firstElement());
            }

            // Marks the object complete; only after this does getContents hand it out.
            setDone();

    } /*end closeUp*/

    /**
     * Get the contents of this filter.
     */
    public Object getContents ()
    {
        // Calling this early throws away the partial object, and the next start tag then builds a
        // new one.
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
         // Returns curObj whatever the done state, including a partially filled object.
         return (Object)curObj;
     }

    /**
     * curObj stays null here until the first start tag or clearAll.
     */
    public  X2jPayment()
    {
        super();
    }


    public  X2jPayment(ElementUnmarshaller parent)
    {
        super(parent);
    }


    /**
     * Builds the object straight from the tag. It does not reset the done flag or set the PI URN
     * and type info.
     */
    public X2jPayment(ElementUnmarshaller parent,StartTagEvent e)
    {
        super(parent);
        curObj = new PaymentImpl(e.getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }


}/*end class X2jPayment*/
