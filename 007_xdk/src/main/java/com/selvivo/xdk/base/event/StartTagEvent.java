package com.selvivo.xdk.base.event;

import com.selvivo.xdk.swi.base.EventController;

import java.util.Enumeration;
import java.util.Vector;

/**
  This class represents the event triggered when a start tag is 
  encountered in the document or stream. The event type is
  START_TAG_EVENT.
  The <i>source</i> of the event is the
  <code>EventController</code> that sent the event.
*/
/*================================*
 *    Class StartTagEvent         *
 *================================*/
public class StartTagEvent extends TagEvent {
    /**
     * Never null after construction, because a null argument is replaced by an empty Vector. A
     * non-null Vector is kept by reference, not copied, so the caller and addAttribute both change
     * the same list. Elements of the wrong type are skipped wherever the lists are read.
     */
    private Vector attributes;
    private Vector nsdecls;
    private boolean isEmpty;
    /**
     * Default namespace name, or null when none is declared. It is rendered separately from
     * nsdecls.
     */
    private String defaultns;

    /**
      Returns an <code>Enumeration</code> of all the 
      <code>Attribute</code> objects held by
      this <code>StartTagEvent</code>.
      @return the <code>Enumeration</code> of
        <code>Attribute</code> objects
      @see Attribute
    */
    public Enumeration attributes(){
        return attributes.elements();
    }

    /**
      Returns the <code>Attribute</code> object identified by it's 
      name.  If no attribute is found, the return value is null.  
      @param name The name of the attribute to be returned
      @return the <code>Attribute</code> that is identified by 
            <code>name</code> or null.
     */
    public Attribute getAttribute(QName name) {
        // A null name matches nothing.
        if (name == null)
            return null;
        Enumeration atts = attributes();
        while(atts.hasMoreElements()){
        	try{
            // The first attribute whose name equals the QName wins, so later duplicates are never
            // returned.
            Attribute att = (Attribute)atts.nextElement();
            if (att.getName().equals(name))
                return att;
            } catch (ClassCastException cce) {
            	// skip elements that are not attributes
            }
        }
        return null;
    }

    /**
      Returns the String representation of this tag.  This will not 
      include any text nodes that are children of this tag.
      @return The String representation
      */
    public String toString(){
        // Output order is fixed: prefix and local name, attributes, namespace declarations,
        // default namespace, then "/" for an empty element. For prefix "p", local name "a", no
        // attributes and isEmpty true, it gives "<p:a/>". A null qname fails here.
        StringBuffer contents = new StringBuffer("<");

        if ((getQualifiedName().getPrefix() != null)){
            contents.append(getQualifiedName().getPrefix());
            contents.append(":");
        }
        contents.append(getName());
        Enumeration atts = attributes();
        while(atts.hasMoreElements()){
        	try {
            Attribute att = (Attribute)atts.nextElement();
            contents.append(" ");
            contents.append(att.toString());
        	} catch (ClassCastException cce) {
        	}
        }
        Enumeration nsdecls = namespaceDecls();
        while(nsdecls.hasMoreElements()){
        	try {
            NamespaceDecl nsdecl = (NamespaceDecl)nsdecls.nextElement();
            contents.append(" ");
            contents.append(nsdecl.toString());
        	} catch (ClassCastException cce){
        		
        	}
        }
        if (defaultns != null) {
            // The default namespace value is written between single quotes with no escaping.
            contents.append(" xmlns='");
            contents.append(defaultns);
            contents.append("'");
        }
        if (isEmpty){
            contents.append("/");
        }
        contents.append(">");
        return contents.toString();
    }
    
    /**
      Constructs an StartTagEvent with the specified EventController,
      system ID, column and line information, an 
      <code>Vector</code> of <code>Attribute</code>&nbsp;s,
      a <code>Vector</code> of
      <code>NamespaceDecl</code>&nbsp;s and default 
      namespace name String, if defined.<br>
      @param source the EventController that produced this event
      @param sysid System entity where this event occurred
      @param column column number signaling the start position
                   of this event in the System entity
      @param line line number signaling the start position
      @param qname the QName of this event
      @param attributes the attributes associated with this event;
                       an empty list is used if <code>null</code>
      @param nsdecls the namespace declarations associated with this element;
                       an empty list is used if <code>null</code>
      @param defaultns namespace name: the default namespace name of this 
                       element or <code>null</code> if no default namespace
                       is defined.
      @param isEmpty <code>true</code> if the start tag is also the end tag.
            For instance in 
            <code>&lt;nom:empty-element/&gt;</code>, isEmpty will be
            <code>true</code>.
     */
    public StartTagEvent(EventController source, String sysid, int column, int line, QName qname, Vector attributes,
                         Vector nsdecls, String defaultns, boolean isEmpty) {
        super(source, START_TAG_EVENT, sysid, column, line, qname);
        if (attributes != null)
            this.attributes = attributes;
        else
            this.attributes = new Vector();
        if (nsdecls != null)
            this.nsdecls = nsdecls;
        else
            this.nsdecls = new Vector();
        this.isEmpty = isEmpty;
        this.defaultns = defaultns;
    }

    /**
      Constructs an StartTagEvent with the specified EventController,
      an <code>Vector</code> of
      <code>Attribute</code>&nbsp;s and
      a <code>Vector</code> of
      <code>NamespaceDecl</code>&nbsp;s with a defined default
      namespace String
    */
    public StartTagEvent(EventController source, QName qname, Vector attributes,
                         Vector nsdecls, String defaultns, boolean isEmpty) {
        // Positions default to a null system ID and 0, the same values the XMLEvent two-argument
        // constructor uses.
        this(source, null, 0, 0, qname, attributes, nsdecls, defaultns, isEmpty);
    }
    
    /**
     * The clone gets its own copies of attributes, namespace declarations, strings and QName, so
     * changing one event's lists does not touch the other. The EventController is shared, and the
     * clone starts unconsumed. Elements of the wrong type are dropped from the copies.
     */
    public StartTagEvent deepClone() {
        Vector newAttributes = null;
        if (attributes != null) {
            newAttributes = new Vector();
            Enumeration attrEnum = attributes.elements();
            while(attrEnum.hasMoreElements()) {
                try{
                    Attribute currAttribute = (Attribute)attrEnum.nextElement();
                    newAttributes.addElement(currAttribute.deepClone());
                }catch (ClassCastException cce) {
                    // skip elements that are not attributes
                }
            }
        }
        Vector newNamespaces = null;
        if (nsdecls != null) {
            newNamespaces = new Vector();
            Enumeration nsEnum = nsdecls.elements();
            while(nsEnum.hasMoreElements()) {
                try{
                    NamespaceDecl currNs = (NamespaceDecl)nsEnum.nextElement();
                    newNamespaces.addElement(currNs.deepClone());
                }catch (ClassCastException cce) {
                    // skip elements that are not namespace declarations
                }
            }
        }
        String newDefaultNs = (defaultns == null) ? null : new String(defaultns);
        String newSystemId = (getSystemId() == null) ? null : new String(getSystemId());
        QName newName = (getQualifiedName() == null) ? null : getQualifiedName().deepClone(); 
        // Column and line go through the same constructor that built this event, so they keep
        // their places.
        return new StartTagEvent(getEventController(), newSystemId, getColumn(), getLine(), 
                        newName , newAttributes, newNamespaces, newDefaultNs, isEmpty);
    }
    
    /**
     * Appends to the Vector given at construction when one was given. No duplicate check is made.
     */
    public void addAttribute (Attribute attr){
        attributes.addElement(attr);
    }

    /**
      Returns an <code>Enumeration</code> of all the namespace declarations
      objects (<code>NamespaceDecl</code>&nbsp;s) held by
      this <code>StartTagEvent</code>.
      @return the <code>Enumeration</code> of
        <code>NamespaceDecl</code> objects
      @see NamespaceDecl
    */
    public Enumeration namespaceDecls(){
        return nsdecls.elements();
    }

    /**
      This function returns true if this <code>StartTagEvent</code>
      contains some <code>Attribute</code>s otherwise false.
      
      @return <code>true</code> if this
            <code>StartTagEvent</code>
            has some <code>Attribute</code> objects
            otherwise <code>false</code>
      @see Attribute
     */
    public boolean hasAttributes(){ 
        // True as soon as the Vector holds any element, even one that is not an Attribute.
        if (attributes.size() == 0)
            return false;
        return true;
    } 
    
    public String getDefaultNamespace() {
        return defaultns;
    }

    /**
      Returns true if this <code>StartTagEvent</code> is also equivalent
      to a <code>EndTagEvent</code>.
      
      @return <code>true</code> if this 
        is an empty element tag
            otherwise <code>false</code>
       */
    public boolean isEmpty(){
        return isEmpty;
    }
}
/*----------------------------------------*
 *     End of class   StartTagEvent       *
 *----------------------------------------*/
