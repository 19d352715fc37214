/*
 * Builds a ProdCatDocImpl from one XML element that arrives as a stream of start and end tag
 * events. The first start tag creates curObj and, through setup, a fresh set of ContentElement
 * listeners that gather the DocName, DocNameOther, Agency and DocNum values; later start tags go
 * to the superclass. When the superclass reports the element's own end tag, closeUp copies the
 * first value held by each listener into curObj and marks the work done. getContents hands curObj
 * out only after that, so the end tag must have been seen first.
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

public class X2jProdCatDoc extends ElementUnmarshaller implements Actor {
                        
                /**
                 * Gathers DocName values as SNMTOKENs; closeUp wraps the first one in a
                 * DocumentCode.
                 */
                private ContentElement DocNameListener = null;

                private ContentElement DocNameOtherListener = null;

                 /**
                  * Public, unlike the other listeners, so code outside this class can reach it;
                  * closeUp casts its first value straight to Agency.
                  */
                 public ContentElement AgencyListener0 = null;

                private ContentElement DocNumListener = null;

    
    /**
     * Points all four listener fields at new instances and pushes each onto the stack, in the
     * reverse of the order closeUp reads them, so DocName is pushed last. Calling it again, as
     * clearAll does, means values gathered by the earlier listeners are no longer read by closeUp.
     */
    public void setup()
    {
        
                      this.DocNumListener = new ContentElement("DocNum", "String", null, 3, 1, 0, 1, this);
                      this.getStack().push(this.DocNumListener);
                      this.AgencyListener0 = new ContentElement(null, "Agency", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
                      this.getStack().push(this.AgencyListener0);
                      this.DocNameOtherListener = new ContentElement("DocNameOther", "String", null, 3, 1, 0, 1, this);
                      this.getStack().push(this.DocNameOtherListener);
                      this.DocNameListener = new ContentElement("DocName", "DocumentCode", null, 3, 1, 0, 1, this);
                      this.getStack().push(this.DocNameListener);
            
                }
    
    /**
     * Object under construction; null means no element has been started yet, which start uses to
     * tell the element's own opening tag from later ones.
     */
    protected ProdCatDocImpl curObj = null;
    
    
    /**
     * Matches no attribute and never throws here, so processAttributes hands every attribute to
     * storeAttribute.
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
            // A violation ends the loop, so attributes after the failing one are neither matched
            // nor stored; the error is recorded rather than thrown.
            this.addException(_pe);
        }
    }
    
    /**
     * Needs curObj already set, which every caller does first; each declaration is added to
     * curObj, then the event's default namespace is set on it.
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
     * Restarts this unmarshaller on a new element with a fresh curObj and listeners; resetDone
     * makes getContents return null again until closeUp runs. Unlike start, this path does not
     * call setPIUrn or setTypeInfo.
     */
    public void clearAll(StartTagEvent e)
    {
        curObj = new ProdCatDocImpl(((TagEvent) e).getQualifiedName(), this.getIdentity());
        this.setup();
        processAttributes(e);
        processNamespaceDecls(e);
        this.resetDone();
    }
    
    public void start(ActorState s, StartTagEvent e) 
    {
        // A null curObj marks the element's own start tag; once curObj exists, every later start
        // tag goes to super.start.
        if (curObj == null)
        {
            curObj = new ProdCatDocImpl(((TagEvent) e).getQualifiedName(), this.getIdentity());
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
                // The error is recorded, not thrown; setDone is then skipped, so getContents will
                // return null.
                this.addException(_pe);
            }
        }
    }

    /**
     * Each listener contributes only its first collected value: with two DocName elements the
     * vector has size 2 and the second is ignored. An empty vector leaves that property unset on
     * curObj.
     */
    public void closeUp()throws ConstraintViolationException
    {
      
                if (this.DocNameListener.getVector().size() != 0)
                {
                    curObj.setDocName((DocumentCode)new DocumentCode((SNMTOKEN)this.DocNameListener.getVector().firstElement(), 0));
                }
                

                if (this.DocNameOtherListener.getVector().size() != 0)
                {
                    // DocNameOther and DocNum arrive as SString and are unwrapped to a plain
                    // String before being set.
                    curObj.setDocNameOther((String)((SString)this.DocNameOtherListener.getVector().firstElement()).getString());
                }
                

                if (this.AgencyListener0.getVector().size() != 0)
                {
                    curObj.setAgency((Agency)this.AgencyListener0.getVector().firstElement());
                }
                

                if (this.DocNumListener.getVector().size() != 0)
                {
                    curObj.setDocNum((String)((SString)this.DocNumListener.getVector().firstElement()).getString());
                }
                
        // Reached only if no setter threw, so any failure leaves the object not done.
        this.setDone();
        
    }

    /**
     * Before closeUp has finished this returns null and also clears curObj, so the next start tag
     * is treated as the opening tag of a new element.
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
     * Unlike getContents, returns curObj whether or not closeUp has finished and never clears it.
     */
    public Object internalGetContents()
    {
        return curObj;
    }

    
    public X2jProdCatDoc()
    {
    }
    
    public X2jProdCatDoc(ElementUnmarshaller parent)
    {
        super(parent);
    }
    
    /**
     * Builds curObj and the listeners at once, so start finds curObj set and passes even the first
     * start tag it receives to super.start; setPIUrn and setTypeInfo are not called on this path.
     */
    public X2jProdCatDoc(ElementUnmarshaller parent, StartTagEvent e)
    {
        super(parent);
        
        curObj = new ProdCatDocImpl(((TagEvent) e).getQualifiedName(), this.getIdentity());
        this.setup();
        processAttributes(e);
        processNamespaceDecls(e);
        
    }
              
}
