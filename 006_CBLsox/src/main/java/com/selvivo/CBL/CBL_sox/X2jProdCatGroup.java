/*
 * Turns one XML element, delivered as start and end tag events, into a ProdCatGroupImpl. The
 * opening tag creates curObj and calls setup, which installs new ContentElement listeners for
 * GroupType, GroupCode, Agency and GroupName and pushes them on the stack; nested start tags are
 * then handed to the superclass. When the superclass recognises the element's own end tag, closeUp
 * moves the first value from each listener into curObj and sets the done flag. getContents returns
 * the result only when that flag is set.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jProdCatGroup extends ElementUnmarshaller implements Actor {
                        
                /**
                 * Holds GroupType values as SNMTOKENs, which closeUp wraps in ProdCatGroupType.
                 */
                private ContentElement GroupTypeListener = null;

                private ContentElement GroupCodeListener = null;

                 /**
                  * The only public listener here, so it is reachable from outside the class; its
                  * first value is cast directly to Agency.
                  */
                 public ContentElement AgencyListener0 = null;

                private ContentElement GroupNameListener = null;

    
    /**
     * Creates new listeners and pushes them so that GroupType, the first one closeUp reads, is
     * pushed last. Each call replaces the fields, so after clearAll only the new listeners feed
     * closeUp.
     */
    public void setup()
    {
        
                      this.GroupNameListener = new ContentElement("GroupName", "String", null, 3, 1, 0, 1, this);
                      this.getStack().push(this.GroupNameListener);
                      this.AgencyListener0 = new ContentElement(null, "Agency", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
                      this.getStack().push(this.AgencyListener0);
                      this.GroupCodeListener = new ContentElement("GroupCode", "String", null, 3, 1, 0, 1, this);
                      this.getStack().push(this.GroupCodeListener);
                      this.GroupTypeListener = new ContentElement("GroupType", "ProdCatGroupType", null, 3, 1, 1, 1, this);
                      this.getStack().push(this.GroupTypeListener);
            
                }
    
    /**
     * Result being built; stays null until a start tag or the event-taking constructor creates it,
     * and is reset to null by getContents when the work is not done.
     */
    protected ProdCatGroupImpl curObj = null;
    
    
    /**
     * Always returns false without throwing, so every attribute ends up in storeAttribute.
     */
    public boolean attribute(Attribute e) throws ConstraintViolationException
    {
       boolean isAttribute = false;
       
       
       return isAttribute;
       
    }


    public void processAttributes(StartTagEvent e)
    {
        boolean _attrMatched;
        Attribute _curattr;
        Enumeration _atts = e.attributes();
        
        try
        {
            while (_atts.hasMoreElements())
            {
                _curattr = (Attribute) _atts.nextElement();
                
                _attrMatched = false;
                
                
                _attrMatched = this.attribute(_curattr);
                
                if (!_attrMatched)
                {
                    storeAttribute(_curattr);
                }
                
                
                
            }
        }
        catch (ConstraintViolationException _pe)
        {
            // Catching outside the loop means one violation skips all remaining attributes; it is
            // stored through addException instead of escaping to the caller.
            this.addException(_pe);
        }
    }
    
    /**
     * Dereferences curObj, so it must run after curObj is created; namespace declarations are
     * added one by one, then the default namespace is recorded.
     */
    public void processNamespaceDecls(StartTagEvent e)
    {
        NamespaceDecl _curdecl;
        Enumeration _nsdecls = e.namespaceDecls();
        while (_nsdecls.hasMoreElements())
        {
            _curdecl = (NamespaceDecl) _nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
        }

        curObj.setDefaultNamespace(e.getDefaultNamespace());
        
    }
  
    
    /**
     * Reuses this instance for another element: new curObj, new listeners, attributes and
     * namespaces reprocessed, then resetDone so the done flag from the previous element no longer
     * counts. setPIUrn and setTypeInfo are not applied here.
     */
    public void clearAll(StartTagEvent e)
    {
        curObj = new ProdCatGroupImpl(((TagEvent) e).getQualifiedName(), this.getIdentity());
        this.setup();
        processAttributes(e);
        processNamespaceDecls(e);
        this.resetDone();
    }
    
    public void start(ActorState s, StartTagEvent e) 
    {
        // Only the element's own start tag finds curObj null; start tags seen after it, while
        // curObj is set, are passed to super.start.
        if (curObj == null)
        {
            curObj = new ProdCatGroupImpl(((TagEvent) e).getQualifiedName(), this.getIdentity());
            this.setup();
            this.processAttributes(e);
            this.processNamespaceDecls(e);
            this.setPIUrn(curObj);
            this.setTypeInfo(curObj, e);

        }
        else
        {
            //call start on super
            super.start(s, e);
        }

    }

    public void end(ActorState s, EndTagEvent e) 
    {
        // If this end tag ends the element we're actually working on, then
        // copy the collected content into curObj.
        
        if(super.isEnd(s, e))
        {
            try
            {
                closeUp();
            }
            catch (ConstraintViolationException _pe)
            {
                // Stored rather than rethrown; because closeUp stopped early, setDone did not run
                // and getContents will yield null.
                this.addException(_pe);
            }
        }
    }

    /**
     * Reads only firstElement of each vector: if GroupCode occurred three times the vector has
     * size 3 and two values are dropped. A listener with an empty vector leaves its property
     * unset.
     */
    public void closeUp()throws ConstraintViolationException
    {
      
                if (this.GroupTypeListener.getVector().size() != 0)
                {
                    curObj.setGroupType((ProdCatGroupType)new ProdCatGroupType((SNMTOKEN)this.GroupTypeListener.getVector().firstElement(), 0));
                }
                

                if (this.GroupCodeListener.getVector().size() != 0)
                {
                    // GroupCode and GroupName come in as SString and are converted to String;
                    // Agency is cast without conversion.
                    curObj.setGroupCode((String)((SString)this.GroupCodeListener.getVector().firstElement()).getString());
                }
                

                if (this.AgencyListener0.getVector().size() != 0)
                {
                    curObj.setAgency((Agency)this.AgencyListener0.getVector().firstElement());
                }
                

                if (this.GroupNameListener.getVector().size() != 0)
                {
                    curObj.setGroupName((String)((SString)this.GroupNameListener.getVector().firstElement()).getString());
                }
                
        // Set only after every setter has succeeded.
        this.setDone();
        
    }

    /**
     * Returning null also sets curObj to null, so a later start tag takes the first branch of
     * start and builds a new object.
     */
    public Object getContents()
    {
        if (!this.isDone())
        {
            curObj = null;
        }
        return curObj;
    }

    /**
     * Gives back curObj as it stands, finished or not, and does not touch it.
     */
    public Object internalGetContents()
    {
        return curObj;
    }

    
    public X2jProdCatGroup()
    {
    }
    
    public X2jProdCatGroup(ElementUnmarshaller parent)
    {
        super(parent);
    }
    
    /**
     * curObj is ready after construction, so start treats every tag it sees as nested and calls
     * super.start; the PI URN and type info are not set on this path.
     */
    public X2jProdCatGroup(ElementUnmarshaller parent, StartTagEvent e)
    {
        super(parent);
        
        curObj = new ProdCatGroupImpl(((TagEvent) e).getQualifiedName(), this.getIdentity());
        this.setup();
        processAttributes(e);
        processNamespaceDecls(e);
        
    }
              
}
