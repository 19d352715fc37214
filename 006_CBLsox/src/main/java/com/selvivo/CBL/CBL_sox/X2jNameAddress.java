/*
 * Builds a NameAddressImpl from one NameAddress element. setup registers one ContentElement
 * listener per child on the shared stack. At the end tag, closeUp copies the first value in each
 * listener's vector into the object and marks it done. closeUp reads every listener field, so the
 * object must be created and setup run before it. getContents returns the object only after that,
 * and drops it otherwise.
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

public class X2jNameAddress extends ElementUnmarshaller implements Actor
{    
    /**
     * This field is public, unlike the other listeners, so code outside this class can reach the
     * Identifier listener directly.
     */
    public ContentElement           IdentifierListener0 = null;
    /**
     * Every call to setup assigns a new instance to each listener field, so closeUp sees only the
     * vectors of the listeners created for the current element.
     */
    private ContentElement           Name1Listener = null;
    private ContentElement           Name2Listener = null;
    private ContentElement           Name3Listener = null;
    private ContentElement           Address1Listener = null;
    private ContentElement           Address2Listener = null;
    private ContentElement           Address3Listener = null;
    private ContentElement           Address4Listener = null;
    private ContentElement           Address5Listener = null;
    private ContentElement           CityListener = null;
    private ContentElement           StateOrProvinceListener = null;
    private ContentElement           PostalCodeListener = null;
    private ContentElement           CountryListener = null;
    
    /**
     * Declared here, not inherited. Every creation path builds it from the start tag's qualified
     * name and getIdentity().
     */
    protected NameAddressImpl curObj = null;
    
    public void setup()
    {
   // Listeners are pushed from the last child, Country, back to the first, Identifier, so the
   // Identifier listener is pushed last. Country is typed CountryCode and the other named children
   // String. closeUp casts Country's value to SNMTOKEN and the String-typed values to SString, so
   // changing a type name here means changing the matching cast there.
   CountryListener = new ContentElement("Country", "CountryCode",
                                      null,
                                      3,
                                      1, 1, 1,
                                      this);
   getStack().push(CountryListener);   
   
   PostalCodeListener = new ContentElement("PostalCode", "String",
                                      null,
                                      3,
                                      1, 1, 1,
                                      this);
   getStack().push(PostalCodeListener);   
   
   StateOrProvinceListener = new ContentElement("StateOrProvince", "String",
                                      null,
                                      3,
                                      1, 1, 1,
                                      this);
   getStack().push(StateOrProvinceListener);   
   
   CityListener = new ContentElement("City", "String",
                                      null,
                                      3,
                                      1, 1, 1,
                                      this);
   getStack().push(CityListener);   
   
   // Among the String listeners, the only difference is the sixth argument. Address2 to Address5,
   // Name2 and Name3 pass 0, while Name1, Address1, City, StateOrProvince and PostalCode pass 1.
   Address5Listener = new ContentElement("Address5", "String",
                                      null,
                                      3,
                                      1, 0, 1,
                                      this);
   getStack().push(Address5Listener);   
   
   Address4Listener = new ContentElement("Address4", "String",
                                      null,
                                      3,
                                      1, 0, 1,
                                      this);
   getStack().push(Address4Listener);   
   
   Address3Listener = new ContentElement("Address3", "String",
                                      null,
                                      3,
                                      1, 0, 1,
                                      this);
   getStack().push(Address3Listener);   
   
   Address2Listener = new ContentElement("Address2", "String",
                                      null,
                                      3,
                                      1, 0, 1,
                                      this);
   getStack().push(Address2Listener);   
   
   Address1Listener = new ContentElement("Address1", "String",
                                      null,
                                      3,
                                      1, 1, 1,
                                      this);
   getStack().push(Address1Listener);   
   
   Name3Listener = new ContentElement("Name3", "String",
                                      null,
                                      3,
                                      1, 0, 1,
                                      this);
   getStack().push(Name3Listener);   
   
   Name2Listener = new ContentElement("Name2", "String",
                                      null,
                                      3,
                                      1, 0, 1,
                                      this);
   getStack().push(Name2Listener);   
   
   Name1Listener = new ContentElement("Name1", "String",
                                      null,
                                      3,
                                      1, 1, 1,
                                      this);
   getStack().push(Name1Listener);   
   
   // This is the only listener with no element name and an explicit namespace URN. It also passes
   // 2 rather than 1 as the seventh argument.
   IdentifierListener0 = new ContentElement(null, "Identifier",
                                      "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                      3,
                                      1, 0, 2,
                                      this);
   getStack().push(IdentifierListener0);   
   
    }
    
    public boolean attribute(Attribute attr) throws ConstraintViolationException
    {
        // No NameAddress attribute is interpreted, so every attribute goes to storeAttribute and
        // this method never throws.
        boolean recognized = false;
        return recognized;
    }
    
    public void processAttributes(StartTagEvent ste)
    {
        Enumeration eAttr = ste.attributes();
        // A ConstraintViolationException from inside the loop ends it. The exception is recorded
        // with addException and the remaining attributes are skipped.
        try
        {
            while(eAttr.hasMoreElements())
            {
                Attribute attr = (Attribute) eAttr.nextElement();
                boolean recognized = false;
                
                recognized = attribute(attr);
                if(!recognized)
                    storeAttribute(attr);
            }
        }
        catch(ConstraintViolationException cve)
        {
            addException(cve);
    }
    }
    
    public void processNamespaceDecls(StartTagEvent ste)
    {
        // curObj must already exist, because both lines below dereference it without a check.
        Enumeration eNS = ste.namespaceDecls();
        while(eNS.hasMoreElements())
        {
            NamespaceDecl nsd = (NamespaceDecl) eNS.nextElement();
            curObj.addToNamespaceList(nsd);
        }
        curObj.setDefaultNamespace(ste.getDefaultNamespace());
    }
    
    public void clearAll(StartTagEvent ste)
    {
        // Replaces the previous object and listeners for a new element, then resetDone marks the
        // result unfinished. setPIUrn and setTypeInfo are not called on this path.
        curObj = new NameAddressImpl(((TagEvent) ste).getQualifiedName(),
                                  getIdentity());
        setup();
        processAttributes(ste);
        processNamespaceDecls(ste);
        resetDone();
    }
    
    public void start(ActorState s, StartTagEvent ste)
    {
        // A null curObj means no object exists for this element yet, so it is built here together
        // with its listeners. Otherwise the event is left to the inherited start.
        if(curObj == null)
        {
            curObj = new NameAddressImpl(((TagEvent) ste).getQualifiedName(),
                                      getIdentity());
            setup();
            processAttributes(ste);
            processNamespaceDecls(ste);
            setPIUrn(curObj);
			setTypeInfo(curObj, ste); 
        }
        else
        {
            super.start(s, ste);
        }
    }
    
    /**
     * Delegate for end element events.
     *
     * @param  s       passive ActorState object for element.
     * @param  ete     close tag event for element
     */
    
    public void end(ActorState s, EndTagEvent ete)
    {
        // closeUp runs only when isEnd reports this element's end. A constraint failure is
        // recorded rather than rethrown, which leaves the object unfinished.
        if(super.isEnd(s, ete)) {
            try {
                
                closeUp();
                
            } catch(ConstraintViolationException cve) {
                addException(cve);
            }
        }
    }
    
    public void closeUp() throws ConstraintViolationException
    {
        // Each child is read the same way. An empty vector leaves that field of curObj unset, and
        // a vector with several values contributes only its first. For example, two City values
        // yield just the first City string.
        if((IdentifierListener0.getVector().size()) != 0 )
              curObj.setIdentifier((Identifier)IdentifierListener0.getVector().firstElement()) ;
      if((Name1Listener.getVector().size()) != 0 )
              curObj.setName1(((SString)Name1Listener.getVector().firstElement()).getString()) ;
      if((Name2Listener.getVector().size()) != 0 )
              curObj.setName2(((SString)Name2Listener.getVector().firstElement()).getString()) ;
      if((Name3Listener.getVector().size()) != 0 )
              curObj.setName3(((SString)Name3Listener.getVector().firstElement()).getString()) ;
      if((Address1Listener.getVector().size()) != 0 )
              curObj.setAddress1(((SString)Address1Listener.getVector().firstElement()).getString()) ;
      if((Address2Listener.getVector().size()) != 0 )
              curObj.setAddress2(((SString)Address2Listener.getVector().firstElement()).getString()) ;
      if((Address3Listener.getVector().size()) != 0 )
              curObj.setAddress3(((SString)Address3Listener.getVector().firstElement()).getString()) ;
      if((Address4Listener.getVector().size()) != 0 )
              curObj.setAddress4(((SString)Address4Listener.getVector().firstElement()).getString()) ;
      if((Address5Listener.getVector().size()) != 0 )
              curObj.setAddress5(((SString)Address5Listener.getVector().firstElement()).getString()) ;
      if((CityListener.getVector().size()) != 0 )
              curObj.setCity(((SString)CityListener.getVector().firstElement()).getString()) ;
      if((StateOrProvinceListener.getVector().size()) != 0 )
              curObj.setStateOrProvince(((SString)StateOrProvinceListener.getVector().firstElement()).getString()) ;
      if((PostalCodeListener.getVector().size()) != 0 )
              curObj.setPostalCode(((SString)PostalCodeListener.getVector().firstElement()).getString()) ;
      // Country is not stored as plain text: its SNMTOKEN is wrapped in a new CountryCode, with 0
      // as the second argument.
      if((CountryListener.getVector().size()) != 0 )
              curObj.setCountry(new CountryCode((SNMTOKEN)CountryListener.getVector().firstElement(), 0));
      // Reached only after every copy above has succeeded.
      setDone();
    }
    
    public Object getContents()
    {
      // If the end tag has not yet completed closeUp, curObj is cleared and null is returned.
      // Calling this early therefore loses the partly built object.
      if(!isDone()) curObj = null;
      return curObj;
    }

    public Object internalGetContents()
    {
      // Returns the object with no done check and no clearing.
      return curObj;
    }    
    
    public X2jNameAddress()
    {
        // Leaves curObj and every listener null until start runs.
        super();
    }
    
    public X2jNameAddress(ElementUnmarshaller parent)
    {
        super(parent);
    }
    
    public X2jNameAddress(ElementUnmarshaller parent, StartTagEvent ste)
    {
        super(parent);
        // Builds the object and listeners immediately from the given start tag, without setPIUrn
        // or setTypeInfo.
        curObj = new NameAddressImpl(((TagEvent) ste).getQualifiedName(),
                                  getIdentity());
        setup();
        processAttributes(ste);
        processNamespaceDecls(ste);
    }

}
