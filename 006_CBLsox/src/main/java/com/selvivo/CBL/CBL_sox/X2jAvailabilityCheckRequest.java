package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;

/**
 * Generated <code>ElementUnmarshaller</code> implementation for element:
 * <code>AVAILABILITYCHECKREQUEST</code>, created from an XML Schema.
 */
public class X2jAvailabilityCheckRequest  
    extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller
    implements com.selvivo.xdk.base.filter.Actor {

    /**
     * Both listeners are null until setup. closeUp uses them without a null check.
     */
    public ContentElement AvailabilityCheckHeaderListener0 = null;
    public ContentElement ListOfBaseItemDetailListener0 = null;

    /**
     * Null means no element is in progress. It is set by start or a constructor and cleared by
     * getContents when the element is incomplete.
     */
    protected AvailabilityCheckRequestImpl curObj = null;

    /**
     * Set up for processing a new element of type <code>AvailabilityCheckRequest</code>,
     * and set up mappings for subelements.
     */
    public void setup()  
    {
        // These listeners are built with a null first argument and the type name second. The push
        // order is the reverse of the order closeUp reads them. ListOfBaseItemDetail is the only
        // one built with 0 in the sixth argument.
        ListOfBaseItemDetailListener0   = new ContentElement(null,
                                                "ListOfBaseItemDetail", 
                                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                3,
                                                1,
                                                0,
                                                2,
                                                this);
        getStack().push(ListOfBaseItemDetailListener0);
        AvailabilityCheckHeaderListener0   = new ContentElement(null,
                                                "AvailabilityCheckHeader", 
                                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                3,
                                                1,
                                                1,
                                                2,
                                                this);
        getStack().push(AvailabilityCheckHeaderListener0);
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
        // Nothing is matched, so every attribute is passed to storeAttribute.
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
        // A constraint violation ends the loop early, and later attributes are not stored.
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
        // curObj must be non-null; every caller creates it first.
        java.util.Enumeration _nsdecls = e.namespaceDecls();
        while (_nsdecls.hasMoreElements())
        {
            com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl)_nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
        }
        // Runs even when no declarations exist.
        curObj.setDefaultNamespace(e.getDefaultNamespace());
        
    }
    
    /**
     * Clears all internal storage and resets state to process a root node
     * @param e the root node event
     */
    public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) 
    {
        // No setPIUrn or setTypeInfo on this path. resetDone runs last, so the object stays
        // incomplete until closeUp.
        curObj = new AvailabilityCheckRequestImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }

    /**
     * Processes a <code>StartTagEvent</code> for an element of type
     * <code>AVAILABILITYCHECKREQUEST</code>.
     * @param s the <code>ActorState</code> for this <code>Actor</code>
     * @param e the <code>StartTagEvent</code> to process
     */
    public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        // A null curObj means this tag opens the element. A non-null curObj means a nested tag for
        // the superclass.
        if (curObj == null)
        {
            // Created before attributes and namespaces are processed, because both write into
            // curObj.
            curObj = new AvailabilityCheckRequestImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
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
        // closeUp runs only for the end tag that isEnd accepts.
        if (super.isEnd(s, e)) 
        {
            try
            {
                closeUp();
            } 
            catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) 
            {
                // The violation is recorded, not rethrown. setDone was skipped, so getContents
                // will return null.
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
        // Only the first element of each vector is used, cast to the child type. An empty vector
        // leaves the field unset, and another type throws ClassCastException.
        if (AvailabilityCheckHeaderListener0.getVector().size() != 0) 
        {
            curObj.setAvailabilityCheckHeader((AvailabilityCheckHeader) AvailabilityCheckHeaderListener0.getVector().firstElement());
        }
        if (ListOfBaseItemDetailListener0.getVector().size() != 0) 
        {
            curObj.setListOfBaseItemDetail((ListOfBaseItemDetail) ListOfBaseItemDetailListener0.getVector().firstElement());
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
        // Side effect: an incomplete object is dropped, and later internalGetContents calls also
        // see null.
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
        // There is no isDone check, so a partly filled object may be returned.
        return curObj;
    }

    /**
     * Creates a new instance of <code>AVAILABILITYCHECKREQUEST</code>
     */
    public X2jAvailabilityCheckRequest()
    {
        super();
    }

    /**
     * Creates a new instance of <code>AVAILABILITYCHECKREQUEST</code>.  Sets parent as new
     * <code>ElementUnmarshaller</code> for this element.
     * @param parent <code>ElementUnmarshaller</code> to take as parent
     */
    public X2jAvailabilityCheckRequest(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent)
    {
        // curObj stays null, so the first start call builds it.
        super(parent);
    }

    /**
     * Used after setting new <code>ElementUnmarshaller</code> to unmarshall complex-type elements.
     * @param parent <code>ElementUnmarshaller</code> to take as parent
     * @param e <code>StartTagEvent</code> beginning this element
     */
    public X2jAvailabilityCheckRequest(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        super(parent);
        // Built immediately, so a later start goes to super.start. setPIUrn and setTypeInfo are
        // not called here.
        curObj = new AvailabilityCheckRequestImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

}
