/*
 * Builds a PartyImpl from a streamed XML element. The opening tag creates the object, maps the
 * PartyID, AgencyID and AgencyOther attributes into its attribute holder, and records namespace
 * declarations. It also registers listeners for six children: ListOfIdentifier, NameAddress, and
 * the order, receiving, shipping and other contacts. Child tags then pass to the base unmarshaller
 * while the listeners collect their values. The element's own end tag runs closeUp, which copies
 * the first value of each child into the object and marks it done. curObj is the state all methods
 * share; getContents returns it only when done and otherwise clears it.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

public class X2jParty 
        extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller 
        implements com.selvivo.xdk.base.filter.Actor 
{
   
    public ContentElement ListOfIdentifierListener0 = null;

    public ContentElement NameAddressListener0 = null;

    /**
     * OrderContact, ReceivingContact and ShippingContact all have the Contact type and differ only
     * in the element name each listener is created with.
     */
    public ContentElement OrderContactListener = null;

    public ContentElement ReceivingContactListener = null;

    public ContentElement ShippingContactListener = null;

    public ContentElement OtherContactsListener = null;

    
    protected PartyImpl curObj = null;

    /**
     * Creates new listeners for each element and pushes them in the reverse of closeUp's reading
     * order, with ListOfIdentifier pushed last.
     */
    public void setup()
    {
        OtherContactsListener  = new ContentElement("OtherContacts"
                                                   ,"ListOfContactCoded",
"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                   3,1,0,2,this);
        getStack().push(OtherContactsListener);
        ShippingContactListener  = new ContentElement("ShippingContact"
                                                   ,"Contact",
"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                   3,1,0,2,this);
        getStack().push(ShippingContactListener);
        ReceivingContactListener  = new ContentElement("ReceivingContact"
                                                   ,"Contact",
"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                   3,1,0,2,this);
        getStack().push(ReceivingContactListener);
        OrderContactListener  = new ContentElement("OrderContact"
                                                   ,"Contact",
"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                   3,1,0,2,this);
        getStack().push(OrderContactListener);
        NameAddressListener0  = new ContentElement(null,"NameAddress"
                                                   ,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
        getStack().push(NameAddressListener0);
        ListOfIdentifierListener0  = new ContentElement(null,"ListOfIdentifier"
                                                   ,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
        getStack().push(ListOfIdentifierListener0);
    
    }
    // attribute processing callback
    public boolean attribute(com.selvivo.xdk.base.event.Attribute e)
      throws ConstraintViolationException
    {
        boolean isAttribute = false;
    
      // Matching uses only the attribute's local name.
      String _attrName = e.getName().getLocalName();
      // The checks form one else-if chain, so at most one branch runs per attribute. Each branch
      // needs both the right name and the right parsed type: PartyID and AgencyOther need an
      // SString, AgencyID an SNMTOKEN. For example, an AgencyID parsed as an SString matches no
      // branch, returns false and is kept unchanged by storeAttribute.
      if (_attrName.equals("PartyID") &&
          ((NormalizedDataImpl)e).getDataObject() != null && 
           ((NormalizedDataImpl)e).getDataObject() instanceof com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString) {

        curObj.getPartyAttributes().setPartyID(
          ((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)((NormalizedDataImpl)e).getDataObject()).getString()
        );
        isAttribute = true;
      } else
      if (_attrName.equals("AgencyID") &&
          ((NormalizedDataImpl)e).getDataObject() != null && 
           ((NormalizedDataImpl)e).getDataObject() instanceof com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN) {

        // The token is wrapped in an AgencyCode before it is stored. The two string attributes are
        // stored as plain Java strings through getString instead.
        curObj.getPartyAttributes().setAgencyID(
          new AgencyCode((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)((NormalizedDataImpl)e).getDataObject(),0)
        );
        isAttribute = true;
      } else
      if (_attrName.equals("AgencyOther") &&
          ((NormalizedDataImpl)e).getDataObject() != null && 
           ((NormalizedDataImpl)e).getDataObject() instanceof com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString) {

        curObj.getPartyAttributes().setAgencyOther(
          ((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)((NormalizedDataImpl)e).getDataObject()).getString()
        );
        isAttribute = true;
      }

    return isAttribute;
    }
    // attribute processing driver
    public void processAttributes(com.selvivo.xdk.base.event.StartTagEvent e)
    {
        java.util.Enumeration _atts = e.attributes();
        // One ConstraintViolationException ends the loop, leaving the tag's remaining attributes
        // unmapped and unstored; the error goes to addException.
        try {
            while (_atts.hasMoreElements()) {
              com.selvivo.xdk.base.event.Attribute _curattr = (com.selvivo.xdk.base.event.Attribute)_atts.nextElement();
              boolean _attrMatched = false;
              _attrMatched = attribute(_curattr);
                    if (!_attrMatched) {
                storeAttribute(_curattr);
                    }
            }
        } catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) {
              addException(_pe);
        }
    }
    // namespace declaration processing driver
    public void processNamespaceDecls(com.selvivo.xdk.base.event.StartTagEvent e)
    {
        java.util.Enumeration _nsdecls = e.namespaceDecls();
        while (_nsdecls.hasMoreElements()) {
           com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl)_nsdecls.nextElement();
           curObj.addToNamespaceList(_curdecl);
        }
        // The default namespace is set after all explicit declarations have been added.
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }
    // module initialization routine
    public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) 
    {
        // Rebuilds the object for a new element. This path skips setPIUrn and setTypeInfo, which
        // only start applies.
        curObj = new PartyImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);

        processNamespaceDecls(e);
        resetDone();
    }


    

    public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        // A null curObj marks the element's own opening tag. When curObj is set, the tag belongs
        // to a child and goes to super.start for the listeners.
        if (curObj == null) {
            curObj = new PartyImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            //need to set the PI URN and type info
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        } else {
           super.start(s,e);
        }
    }



    public void end(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.EndTagEvent e)
    {

        // closeUp runs only for the end tag the base class matches to this element. A constraint
        // violation it throws is recorded, not propagated.
        if (super.isEnd(s, e)) {
            try { 
        this.closeUp();
            } catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) {
        addException(_pe);
            }
        }
    }

    public void closeUp() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {

         
          // Six independent copies follow, each taking only the first collected value. An empty
          // listener leaves its field unset, and a second OrderContact, for example, is ignored.
          if (ListOfIdentifierListener0.getVector().size() != 0) {
            curObj.setListOfIdentifier((ListOfIdentifier)ListOfIdentifierListener0.getVector().firstElement());
          }
     

         
          if (NameAddressListener0.getVector().size() != 0) {
            curObj.setNameAddress((NameAddress)NameAddressListener0.getVector().firstElement());
          }
     

         
          if (OrderContactListener.getVector().size() != 0) {
            curObj.setOrderContact((Contact)OrderContactListener.getVector().firstElement());
          }
     

         
          if (ReceivingContactListener.getVector().size() != 0) {
            curObj.setReceivingContact((Contact)ReceivingContactListener.getVector().firstElement());
          }
     

         
          if (ShippingContactListener.getVector().size() != 0) {
            curObj.setShippingContact((Contact)ShippingContactListener.getVector().firstElement());
          }
     

         
          // OtherContacts has the type ListOfContactCoded, so it holds a list rather than a single
          // Contact like the three listeners above.
          if (OtherContactsListener.getVector().size() != 0) {
            curObj.setOtherContacts((ListOfContactCoded)OtherContactsListener.getVector().firstElement());
          }
     


        // Reached only when every setter succeeds; otherwise setDone is not called and getContents
        // yields null.
        setDone();
    }


  public java.lang.Object getContents()
  {
    // Unfinished objects are discarded here, not just hidden: curObj becomes null and the next
    // opening tag starts over.
    if (!isDone()) curObj = null;
      
    return curObj;
  }

  public java.lang.Object internalGetContents()
  {
    // There is no done check, so callers can see a partly filled PartyImpl.
    return curObj;
  }


  // constructors
    public X2jParty() {
        super();
    }

    public X2jParty(ElementUnmarshaller parent) {
        super(parent);
    }

    public X2jParty(ElementUnmarshaller parent,com.selvivo.xdk.base.event.StartTagEvent e) {
        super(parent);

         // Creating the object here means the first start call is routed to super.start as a child
         // tag.
         curObj = new PartyImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
          setup();
          processAttributes(e);
        
          processNamespaceDecls(e);
    }

}
