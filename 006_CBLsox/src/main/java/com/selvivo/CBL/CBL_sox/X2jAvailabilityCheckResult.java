package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;

/**
 * Generated <code>ElementUnmarshaller</code> implementation for element:
 * <code>AVAILABILITYCHECKRESULT</code>, created from an XML Schema.
 */
public class X2jAvailabilityCheckResult  
    extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller
    implements com.selvivo.xdk.base.filter.Actor {

    /**
     * The three listeners are null until setup. closeUp uses them without checking.
     */
    public ContentElement AvailabilityCheckHeaderListener0 = null;
    public ContentElement ListOfAvailabilityResultItemListener0 = null;
    public ContentElement AvailabilityCheckSummaryListener0 = null;

    /**
     * Null means no element is in progress. start builds the object only then, and getContents
     * clears it when the element is incomplete.
     */
    protected AvailabilityCheckResultImpl curObj = null;

    /**
     * Set up for processing a new element of type <code>AvailabilityCheckResult</code>,
     * and set up mappings for subelements.
     */
    public void setup()  
    {
        // The push order is the reverse of the order closeUp reads them, Summary first and Header
        // last. ListOfAvailabilityResultItem is the only one built with 0 in the sixth argument.
        AvailabilityCheckSummaryListener0   = new ContentElement(null,
                                                "AvailabilityCheckSummary", 
                                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                3,
                                                1,
                                                1,
                                                2,
                                                this);
        getStack().push(AvailabilityCheckSummaryListener0);
        ListOfAvailabilityResultItemListener0   = new ContentElement(null,
                                                "ListOfAvailabilityResultItem", 
                                                "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                3,
                                                1,
                                                0,
                                                2,
                                                this);
        getStack().push(ListOfAvailabilityResultItemListener0);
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
        // Nothing is matched here, so every attribute is passed to storeAttribute.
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
        // The try wraps the whole loop, so one violation stops processing of the remaining
        // attributes.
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
        // Requires curObj to exist; every caller creates it first.
        java.util.Enumeration _nsdecls = e.namespaceDecls();
        while (_nsdecls.hasMoreElements())
        {
            com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl)_nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
        }
        // Always set, even when the tag has no declarations.
        curObj.setDefaultNamespace(e.getDefaultNamespace());
        
    }
    
    /**
     * Clears all internal storage and resets state to process a root node
     * @param e the root node event
     */
    public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) 
    {
        // Does not call setPIUrn or setTypeInfo. resetDone runs last, so the object is incomplete
        // until closeUp succeeds.
        curObj = new AvailabilityCheckResultImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }

    /**
     * Processes a <code>StartTagEvent</code> for an element of type
     * <code>AVAILABILITYCHECKRESULT</code>.
     * @param s the <code>ActorState</code> for this <code>Actor</code>
     * @param e the <code>StartTagEvent</code> to process
     */
    public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        // A null curObj means this tag opens the element. Otherwise the tag is nested and is
        // passed to the superclass.
        if (curObj == null)
        {
            // Must precede processAttributes and processNamespaceDecls, which write into curObj.
            curObj = new AvailabilityCheckResultImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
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
        // Every end tag reaches here; only the one isEnd accepts finishes the object.
        if (super.isEnd(s, e)) 
        {
            try
            {
                closeUp();
            } 
            catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) 
            {
                // Recorded, not rethrown. Because setDone was skipped, getContents will discard
                // the object.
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
        // Each child takes the first element of its vector, and any extras are ignored. An empty
        // vector leaves the child unset, and an element of the wrong type throws
        // ClassCastException.
        if (AvailabilityCheckHeaderListener0.getVector().size() != 0) 
        {
            curObj.setAvailabilityCheckHeader((AvailabilityCheckHeader) AvailabilityCheckHeaderListener0.getVector().firstElement());
        }
        if (ListOfAvailabilityResultItemListener0.getVector().size() != 0) 
        {
            curObj.setListOfAvailabilityResultItem((ListOfAvailabilityResultItem) ListOfAvailabilityResultItemListener0.getVector().firstElement());
        }
        if (AvailabilityCheckSummaryListener0.getVector().size() != 0) 
        {
            curObj.setAvailabilityCheckSummary((AvailabilityCheckSummary) AvailabilityCheckSummaryListener0.getVector().firstElement());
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
        // Side effect: an incomplete object is discarded, so the next start builds a new one and
        // internalGetContents returns null.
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
        // There is no isDone check, so this may return a partly filled object.
        return curObj;
    }

    /**
     * Creates a new instance of <code>AVAILABILITYCHECKRESULT</code>
     */
    public X2jAvailabilityCheckResult()
    {
        super();
    }

    /**
     * Creates a new instance of <code>AVAILABILITYCHECKRESULT</code>.  Sets parent as new
     * <code>ElementUnmarshaller</code> for this element.
     * @param parent <code>ElementUnmarshaller</code> to take as parent
     */
    public X2jAvailabilityCheckResult(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent)
    {
        // curObj stays null, so the first start call builds it.
        super(parent);
    }

    /**
     * Used after setting new <code>ElementUnmarshaller</code> to unmarshall complex-type elements.
     * @param parent <code>ElementUnmarshaller</code> to take as parent
     * @param e <code>StartTagEvent</code> beginning this element
     */
    public X2jAvailabilityCheckResult(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        super(parent);
        // Built at once, so start then delegates to super.start. setPIUrn and setTypeInfo are
        // never called on this path.
        curObj = new AvailabilityCheckResultImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

}
