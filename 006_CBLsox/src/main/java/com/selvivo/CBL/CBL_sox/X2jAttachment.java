package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;

/**
 * Generated <code>ElementUnmarshaller</code> implementation for element:
 * <code>ATTACHMENT</code>, created from an XML Schema.
 */
public class X2jAttachment 
    extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller
    implements com.selvivo.xdk.base.filter.Actor {

    /**
     * The four listeners stay null until setup runs. closeUp reads them without a null check, so
     * setup must run before any end tag is handled.
     */
    private ContentElement PurposeListener    = null;
    private ContentElement FileNameListener    = null;
    private ContentElement TitleListener    = null;
    private ContentElement LanguageListener    = null;

    /**
     * Null means no element is in progress. start builds a new object only in that case, and
     * getContents sets it back to null when the element is incomplete.
     */
    protected AttachmentImpl curObj = null;

    /**
     * Set up for processing a new element of type <code>Attachment</code>,
     * and set up mappings for subelements.
     */
    public void setup()  
    {
        // Listeners are pushed in the reverse of the order closeUp reads them: Language first,
        // Purpose last. Purpose is the only one built with 1 in the sixth argument; the other
        // three use 0.
        LanguageListener   = new ContentElement("Language",
                                                "LangCode", 
                                                null,    /* no namespace */
                                                3,
                                                1,
                                                0,
                                                1,
                                                this);
        getStack().push(LanguageListener);
        TitleListener   = new ContentElement("Title",
                                                "String", 
                                                null,    /* no namespace */
                                                3,
                                                1,
                                                0,
                                                1,
                                                this);
        getStack().push(TitleListener);
        FileNameListener   = new ContentElement("FileName",
                                                "String", 
                                                null,    /* no namespace */
                                                3,
                                                1,
                                                0,
                                                1,
                                                this);
        getStack().push(FileNameListener);
        PurposeListener   = new ContentElement("Purpose",
                                                "String", 
                                                null,    /* no namespace */
                                                3,
                                                1,
                                                1,
                                                1,
                                                this);
        getStack().push(PurposeListener);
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
        boolean isAttribute = false;
        // Only the local name is compared, so a prefixed Attachment attribute matches the same as
        // an unprefixed one.
        String _attrName = e.getName().getLocalName();
        // The cast to NormalizedDataImpl comes before the instanceof test, so an attribute of
        // another class throws ClassCastException. An Attachment value that is not an SURI is
        // returned as unmatched.
        if ((_attrName.equals("Attachment")) && (((com.selvivo.xdk.base.event.NormalizedDataImpl) e).getDataObject() instanceof com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SURI))
        {
            curObj.getAttachmentAttributes().setAttachment((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SURI) ((com.selvivo.xdk.base.event.NormalizedDataImpl) e).getDataObject() );
            isAttribute = true;
            return isAttribute;
        }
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
        // The try wraps the whole loop. After the first constraint violation, the remaining
        // attributes are neither matched nor stored.
        try {
            while (_atts.hasMoreElements()) 
            {
                com.selvivo.xdk.base.event.Attribute _curattr = (com.selvivo.xdk.base.event.Attribute)_atts.nextElement();
                boolean _attrMatched = false; 
                    _attrMatched = attribute(_curattr);
                if (!_attrMatched)
                {
                    // Unmatched attributes are kept here instead of being dropped. This includes
                    // an Attachment attribute with a non-SURI value.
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
        // curObj must already exist; every caller creates it before this call.
        java.util.Enumeration _nsdecls = e.namespaceDecls();
        while (_nsdecls.hasMoreElements())
        {
            com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl)_nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
        }
        // Runs even when there are no declarations, so the default namespace always comes from
        // this start tag.
        curObj.setDefaultNamespace(e.getDefaultNamespace());
        
    }
    
    /**
     * Clears all internal storage and resets state to process a root node
     * @param e the root node event
     */
    public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) 
    {
        // Unlike start, this path does not call setPIUrn or setTypeInfo. resetDone runs last, so
        // the new object counts as incomplete until closeUp finishes.
        curObj = new AttachmentImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }

    /**
     * Processes a <code>StartTagEvent</code> for an element of type
     * <code>ATTACHMENT</code>.
     * @param s the <code>ActorState</code> for this <code>Actor</code>
     * @param e the <code>StartTagEvent</code> to process
     */
    public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        // A null curObj means this tag opens the element. A non-null curObj means a nested tag,
        // which the superclass handles.
        if (curObj == null)
        {
            // The object is created before processAttributes because attribute writes into curObj.
            curObj = new AttachmentImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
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
        // Every end tag arrives here, but only one that isEnd accepts finishes the object.
        if (super.isEnd(s, e)) 
        {
            try
            {
                closeUp();
            } 
            catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) 
            {
                // The violation is recorded, not rethrown. Because closeUp stopped before setDone,
                // getContents will return null.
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
        // Only the first collected value is used; later ones in the vector are ignored. An empty
        // vector leaves the property unset.
        if (PurposeListener.getVector().size() != 0) 
        {
            curObj.setPurpose(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString) PurposeListener.getVector().firstElement()).getString());
        }
        if (FileNameListener.getVector().size() != 0) 
        {
            curObj.setFileName(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString) FileNameListener.getVector().firstElement()).getString());
        }
        if (TitleListener.getVector().size() != 0) 
        {
            curObj.setTitle(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString) TitleListener.getVector().firstElement()).getString());
        }
        if (LanguageListener.getVector().size() != 0) 
        {
            // Language is wrapped in a LangCode, while the other three become plain strings. A
            // vector element of any other type throws ClassCastException.
            curObj.setLanguage(new LangCode(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN) LanguageListener.getVector().firstElement()), 0));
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
        // Side effect: an incomplete object is discarded, so internalGetContents also returns null
        // afterwards and the next start builds a new object.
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
        // There is no isDone check, so this can return a partly filled object.
        return curObj;
    }

    /**
     * Creates a new instance of <code>ATTACHMENT</code>
     */
    public X2jAttachment()
    {
        super();
    }

    /**
     * Creates a new instance of <code>ATTACHMENT</code>.  Sets parent as new
     * <code>ElementUnmarshaller</code> for this element.
     * @param parent <code>ElementUnmarshaller</code> to take as parent
     */
    public X2jAttachment(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent)
    {
        // curObj stays null, so the first start call builds it.
        super(parent);
    }

    /**
     * Used after setting new <code>ElementUnmarshaller</code> to unmarshall complex-type elements.
     * @param parent <code>ElementUnmarshaller</code> to take as parent
     * @param e <code>StartTagEvent</code> beginning this element
     */
    public X2jAttachment(com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller parent, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        super(parent);
        // The object is built at once, so a later start call goes to super.start. setPIUrn and
        // setTypeInfo are never called on this path.
        curObj = new AttachmentImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

}
