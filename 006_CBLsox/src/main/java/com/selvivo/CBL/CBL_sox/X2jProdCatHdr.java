/*
 * Unmarshals a catalog header element into a ProdCatHdrImpl from streamed start and end tag
 * events. The first start tag creates curObj, processes its attributes and namespace declarations,
 * and calls setup to install twelve ContentElement listeners, one per child value: four dates, two
 * code values, a description list, a header reference, three parties and a coded party list. Later
 * start tags are passed to the superclass. On the element's own end tag closeUp copies the first
 * value gathered by each listener into curObj, converting the code values, and marks the object
 * done; only then does getContents return it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jProdCatHdr extends ElementUnmarshaller implements Actor {
                        
                /**
                 * Each of the four date listeners yields SDate values, which closeUp passes to
                 * curObj without conversion.
                 */
                private ContentElement DocumentDateListener = null;

                private ContentElement EarliestDeliveryDateListener = null;

                private ContentElement ValidStartDateListener = null;

                private ContentElement ValidEndDateListener = null;

                /**
                 * Collects SNMTOKEN values that closeUp wraps in a CurrencyCode;
                 * DefaultLanguageListener is handled the same way with LangCode.
                 */
                private ContentElement DefaultCurrencyListener = null;

                private ContentElement DefaultLanguageListener = null;

                 /**
                  * Public listeners are reachable from outside this class; the private ones are
                  * not.
                  */
                 public ContentElement ListOfDescriptionListener0 = null;

                 public ContentElement CatHdrRefListener0 = null;

                 /**
                  * SupplierParty, SupplierAgentParty and BuyerParty each get their own listener
                  * even though all three carry Party values, so closeUp can pass each to its own
                  * setter.
                  */
                 public ContentElement SupplierPartyListener = null;

                 public ContentElement SupplierAgentPartyListener = null;

                 public ContentElement BuyerPartyListener = null;

                 public ContentElement ListOfPartyCodedListener0 = null;

    
    /**
     * Pushes the twelve listeners in the reverse of the order closeUp reads them, so
     * DocumentDateListener is pushed last. ListOfPartyCoded, CatHdrRef and ListOfDescription are
     * built with a null first argument and their type name second, while the party listeners pass
     * an element name such as BuyerParty followed by the type Party.
     */
    public void setup()
    {
        
                      this.ListOfPartyCodedListener0 = new ContentElement(null, "ListOfPartyCoded", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
                      this.getStack().push(this.ListOfPartyCodedListener0);
                      this.BuyerPartyListener = new ContentElement("BuyerParty", "Party", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
                      this.getStack().push(this.BuyerPartyListener);
                      this.SupplierAgentPartyListener = new ContentElement("SupplierAgentParty", "Party", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
                      this.getStack().push(this.SupplierAgentPartyListener);
                      this.SupplierPartyListener = new ContentElement("SupplierParty", "Party", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
                      this.getStack().push(this.SupplierPartyListener);
                      this.CatHdrRefListener0 = new ContentElement(null, "CatHdrRef", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
                      this.getStack().push(this.CatHdrRefListener0);
                      this.ListOfDescriptionListener0 = new ContentElement(null, "ListOfDescription", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
                      this.getStack().push(this.ListOfDescriptionListener0);
                      this.DefaultLanguageListener = new ContentElement("DefaultLanguage", "LangCode", null, 3, 1, 1, 1, this);
                      this.getStack().push(this.DefaultLanguageListener);
                      this.DefaultCurrencyListener = new ContentElement("DefaultCurrency", "CurrencyCode", null, 3, 1, 1, 1, this);
                      this.getStack().push(this.DefaultCurrencyListener);
                      this.ValidEndDateListener = new ContentElement("ValidEndDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3, 1, 0, 1, this);
                      this.getStack().push(this.ValidEndDateListener);
                      this.ValidStartDateListener = new ContentElement("ValidStartDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3, 1, 0, 1, this);
                      this.getStack().push(this.ValidStartDateListener);
                      this.EarliestDeliveryDateListener = new ContentElement("EarliestDeliveryDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3, 1, 0, 1, this);
                      this.getStack().push(this.EarliestDeliveryDateListener);
                      this.DocumentDateListener = new ContentElement("DocumentDate", "com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate", null, 3, 1, 1, 1, this);
                      this.getStack().push(this.DocumentDateListener);
            
                }
    
    /**
     * Header being built; null until the first start tag or the event-taking constructor, and set
     * back to null by getContents when closeUp has not finished.
     */
    protected ProdCatHdrImpl curObj = null;
    
    
    /**
     * No attribute is matched and nothing is thrown, so processAttributes stores every attribute
     * through storeAttribute.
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
            // The try surrounds the whole loop, so a violation on one attribute leaves the
            // remaining ones unprocessed; the exception is kept via addException and not rethrown.
            this.addException(_pe);
        }
    }
    
    /**
     * Uses curObj without a null check; each caller creates curObj before calling this.
     * Declarations are added first, then the default namespace is set.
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
     * Prepares this instance for a new header element: fresh curObj and listeners, attributes and
     * namespaces processed, then resetDone so an earlier completion does not make getContents
     * return the new, unfinished object. setPIUrn and setTypeInfo are not called here.
     */
    public void clearAll(StartTagEvent e)
    {
        curObj = new ProdCatHdrImpl(((TagEvent) e).getQualifiedName(), this.getIdentity());
        this.setup();
        processAttributes(e);
        processNamespaceDecls(e);
        this.resetDone();
    }
    
    public void start(ActorState s, StartTagEvent e) 
    {
        // Distinguishes the header's own start tag, seen while curObj is null, from any later
        // start tag, which goes to super.start.
        if (curObj == null)
        {
            curObj = new ProdCatHdrImpl(((TagEvent) e).getQualifiedName(), this.getIdentity());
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

    /**
     * closeUp runs only when super.isEnd accepts the tag; any other end tag leaves curObj
     * unchanged.
     */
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
                // Recorded instead of thrown; setDone was skipped, so getContents returns null for
                // this element.
                this.addException(_pe);
            }
        }
    }

    /**
     * Each property takes only the first value of its listener's vector; for two BuyerParty
     * elements the vector has size 2 and only the first Party is set. An empty vector leaves the
     * property unset on curObj.
     */
    public void closeUp()throws ConstraintViolationException
    {
      
                if (this.DocumentDateListener.getVector().size() != 0)
                {
                    // A setter that throws ConstraintViolationException stops closeUp here, so
                    // later properties stay unset and setDone is not reached.
                    curObj.setDocumentDate((SDate)this.DocumentDateListener.getVector().firstElement());
                }
                

                if (this.EarliestDeliveryDateListener.getVector().size() != 0)
                {
                    curObj.setEarliestDeliveryDate((SDate)this.EarliestDeliveryDateListener.getVector().firstElement());
                }
                

                if (this.ValidStartDateListener.getVector().size() != 0)
                {
                    curObj.setValidStartDate((SDate)this.ValidStartDateListener.getVector().firstElement());
                }
                

                if (this.ValidEndDateListener.getVector().size() != 0)
                {
                    curObj.setValidEndDate((SDate)this.ValidEndDateListener.getVector().firstElement());
                }
                

                if (this.DefaultCurrencyListener.getVector().size() != 0)
                {
                    // The SNMTOKEN is wrapped in a CurrencyCode before being set; the language
                    // below is wrapped in LangCode the same way.
                    curObj.setDefaultCurrency((CurrencyCode)new CurrencyCode((SNMTOKEN)this.DefaultCurrencyListener.getVector().firstElement(), 0));
                }
                

                if (this.DefaultLanguageListener.getVector().size() != 0)
                {
                    curObj.setDefaultLanguage((LangCode)new LangCode((SNMTOKEN)this.DefaultLanguageListener.getVector().firstElement(), 0));
                }
                

                if (this.ListOfDescriptionListener0.getVector().size() != 0)
                {
                    // The list, reference and party values are cast directly to their types
                    // without conversion.
                    curObj.setListOfDescription((ListOfDescription)this.ListOfDescriptionListener0.getVector().firstElement());
                }
                

                if (this.CatHdrRefListener0.getVector().size() != 0)
                {
                    curObj.setCatHdrRef((CatHdrRef)this.CatHdrRefListener0.getVector().firstElement());
                }
                

                if (this.SupplierPartyListener.getVector().size() != 0)
                {
                    curObj.setSupplierParty((Party)this.SupplierPartyListener.getVector().firstElement());
                }
                

                if (this.SupplierAgentPartyListener.getVector().size() != 0)
                {
                    curObj.setSupplierAgentParty((Party)this.SupplierAgentPartyListener.getVector().firstElement());
                }
                

                if (this.BuyerPartyListener.getVector().size() != 0)
                {
                    curObj.setBuyerParty((Party)this.BuyerPartyListener.getVector().firstElement());
                }
                

                if (this.ListOfPartyCodedListener0.getVector().size() != 0)
                {
                    curObj.setListOfPartyCoded((ListOfPartyCoded)this.ListOfPartyCodedListener0.getVector().firstElement());
                }
                
        // Runs only when every setter above returned normally.
        this.setDone();
        
    }

    /**
     * When closeUp has not finished, curObj is cleared as well as returned as null, so a following
     * start tag is handled as the opening of a new header.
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
     * Returns curObj in whatever state it is, whether closeUp has run or not, without clearing it.
     */
    public Object internalGetContents()
    {
        return curObj;
    }

    
    public X2jProdCatHdr()
    {
    }
    
    public X2jProdCatHdr(ElementUnmarshaller parent)
    {
        super(parent);
    }
    
    /**
     * Builds curObj and the listeners immediately, so start sees curObj set and sends every start
     * tag, including the first, to super.start; setPIUrn and setTypeInfo are not called on this
     * path.
     */
    public X2jProdCatHdr(ElementUnmarshaller parent, StartTagEvent e)
    {
        super(parent);
        
        curObj = new ProdCatHdrImpl(((TagEvent) e).getQualifiedName(), this.getIdentity());
        this.setup();
        processAttributes(e);
        processNamespaceDecls(e);
        
    }
              
}
