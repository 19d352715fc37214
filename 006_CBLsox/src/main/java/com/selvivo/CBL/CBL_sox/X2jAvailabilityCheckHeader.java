package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;

/**
 * Generated <code>ElementUnmarshaller</code> implementation for element:
 * <code>AVAILABILITYCHECKHEADER</code>, created from an XML Schema.
 */
public class X2jAvailabilityCheckHeader  
    extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller
    implements com.selvivo.xdk.base.filter.Actor {

    /**
     * All three listeners are null until setup. closeUp dereferences them without a check, so
     * setup must come first.
     */
    public ContentElement SupplierIDListener = null;
    public ContentElement AccountCodeListener = null;
    public ContentElement AvailabilityShipToPartyListener = null;

    /**
     * Null means no element is in progress. start creates the object only in that case, and
     * getContents clears it when the element is incomplete.
     */
    protected AvailabilityCheckHeaderImpl curObj = null;

    /**
     * Set up for processing a new element of type <code>AvailabilityCheckHeader</code>,
     * and set up mappings for subelements.
     */
    public void setup()  
    {
        // The push order is the reverse of the order closeUp reads the listeners. All three share
        // the same namespace string. AvailabilityShipToParty is the only one built with 0 in the
        // sixth argument.
        AvailabilityShipToPartyListener   = new ContentElement("AvailabilityShipToParty",
                                                "Party", 
                                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                3,
                                                1,
                                                0,
                                                2,
                                                this);
        getStack().push(AvailabilityShipToPartyListener);
        AccountCodeListener   = new ContentElement("AccountCode",
                                                "Reference", 
                                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                3,
                                                1,
                                                1,
                                                2,
                                                this);
        getStack().push(AccountCodeListener);
        SupplierIDListener   = new ContentElement("SupplierID",
                                                "Reference", 
                                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                3,
                                                1,
                                                1,
                                                2,
                                                this);
        getStack().push(SupplierIDListener);
    }

    /**
     * Processes a single attribute based on its type and other info picked up
     * from the schema
     * @param e the attribute to be processed
     * @return true if this attribute was matched successfully, false otherwise
     */
    public boolean attribute(com.selvivo.xdk.base.event.Attribute e) 
        throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException 
    {
        // No attribute is ever matched, so every attribute is passed to storeAttribute.
        boolean isAttribute = false;
        return isAttribute;
    }

    /**
     * Process the attributes of a given element and store them in the attribute
     * holder class.
     * @param e the element to process
     */
    public void processAttributes(com.selvivo.xdk.base.event.StartTagEvent e)
    {
        java.util.Enumeration _atts = e.attributes();
        // A violation ends the loop, and attributes after it are not stored.
        try {
            while (_atts.hasMoreElements()) 
            {
                com.selvivo.xdk.base.event.Attribute _curattr = (com.selvivo.xdk.base.event.Attribute)_atts.nextElement();
                boolean _attrMatched = false; 
                    _attrMatched = attribute(_curattr);
                if (!_attrMatched)
                {
                    storeAttribute(_curattr);
                }
            } 
        } catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) {
            addException(_pe);
        }
    }

    /**
     * Process the namespace declarations in the <code>StartTagEvent</code>
     * and update <code>curObj</code>, the target object of this processing.
     * @param e the element to process
     */
    public void processNamespaceDecls(com.selvivo.xdk.base.event.StartTagEvent e)
    {
        // curObj must already exist; every caller creates it first.
        java.util.Enumeration _nsdecls = e.namespaceDecls();
        while (_nsdecls.hasMoreElements())
        {
            com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl)_nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
        }
        // Runs even with no declarations, so the default namespace always comes from this tag.
        curObj.setDefaultNamespace(e.getDefaultNamespace());
        
    }
    
    /**
     * Clears all internal storage and resets state to process a root node
     * @param e the root node event
     */
    public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) 
    {
        // This path does not call setPIUrn or setTypeInfo. resetDone runs last, so the object
        // stays incomplete until closeUp.
        curObj = new AvailabilityCheckHeaderImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }

    /**
     * Processes a <code>StartTagEvent</code> for an element of type
     * <code>AVAILABILITYCHECKHEADER</code>.
     * @param s the <code>ActorState</code> for this <code>Actor</code>
     * @param e the <code>StartTagEvent</code> to process
     */
    public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        // A null curObj means this tag opens the element. Otherwise the tag is nested and goes to
        // the superclass.
        if (curObj == null)
        {
            // The object must exist before processNamespaceDecls, which writes into it.
            curObj = new AvailabilityCheckHeaderImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);

            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        }
        else
        {
            super.start(s, e);
        }
    }

    /**
     * Process a closing tag to determine whether it is the tag for the current object.
     * If so, finish processing; constraint violations are recorded as exceptions.
     * @param s the tag's <code>ActorState</code>
     * @param e an <code>EndTagEvent</code> for any tag
     */
    public void end(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.EndTagEvent e)
    {
        // Only the end tag that isEnd accepts triggers closeUp.
        if (super.isEnd(s, e)) 
        {
            try
            {
                closeUp();
            } 
            catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) 
            {
                // The violation is recorded, not rethrown. setDone was not reached, so getContents
                // will discard the object.
                addException(_pe);
            }
        }
    }

    /**
     * Finish up processing of the current object, checking for constraint violations
     * and setting any values needed at the start of the closing tag
     */
    public void closeUp()
    throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {
        // Only the first collected value is used. An empty vector leaves the field unset.
        if (SupplierIDListener.getVector().size() != 0) 
        {
            // Vector elements must be Reference here and Party below; any other type throws
            // ClassCastException.
            curObj.setSupplierID((Reference) SupplierIDListener.getVector().firstElement());
        }
        if (AccountCodeListener.getVector().size() != 0) 
        {
            curObj.setAccountCode((Reference) AccountCodeListener.getVector().firstElement());
        }
        if (AvailabilityShipToPartyListener.getVector().size() != 0) 
        {
            curObj.setAvailabilityShipToParty((Party) AvailabilityShipToPartyListener.getVector().firstElement());
        }
        setDone();
    }
 
    /**
     * Returns the collected contents of the element.  If the element is not
     * complete yet, the contents are discarded and <code>null</code> is returned.
     * @return contents of the element, or <code>null</code> if none
     */
    public Object getContents() 
    {
        // Side effect: an incomplete object is discarded, so internalGetContents returns null
        // afterwards and the next start creates a new object.
        if (!isDone())
        {
            curObj = null;
        }
        return curObj;
    }

    /**
     * Returns the collected contents from beginning to end, without resetting them. 
     * May return null if no such contents exist.
     * @return contents of the current element, or <code>null</code> if none exist
     */
    public Object internalGetContents() 
    {
        // There is no isDone check, so the result may be partly filled.
        return curObj;
    }

    /**
     * Creates a new instance of <code>AVAILABILITYCHECKHEADER</code>
     */
    public X2jAvailabilityCheckHeader()
    {
        super();
    }

    /**
     * Creates a new instance of <code>AVAILABILITYCHECKHEADER</code>.  Sets parent as new
     * <code>ElementUnmarshaller</code> for this element.
     * @param parent <code>ElementUnmarshaller</code> to take as parent
     */
    public X2jAvailabilityCheckHeader(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent)
    {
        // curObj stays null until the first start call.
        super(parent);
    }

    /**
     * Used after setting new <code>ElementUnmarshaller</code> to unmarshall complex-type elements.
     * @param parent <code>ElementUnmarshaller</code> to take as parent
     * @param e <code>StartTagEvent</code> beginning this element
     */
    public X2jAvailabilityCheckHeader(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        super(parent);
        // The object is built immediately, so start then goes to super.start. This path never
        // calls setPIUrn or setTypeInfo.
        curObj = new AvailabilityCheckHeaderImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

}
