/*
 * Turns the start tag, attributes, namespace declarations and child events of one element into an
 * IdentifierImpl. setup pushes two ContentElement listeners onto the unmarshaller's stack: one for
 * Ident text and one for a nested Agency. The first start tag creates curObj, and later start tags
 * go to the superclass. At the matching end tag, closeUp copies the first value from each listener
 * into curObj and marks it done. curObj must exist before namespace declarations are processed,
 * and getContents returns it only after closeUp.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

/**
 * Builds one IdentifierImpl from an element's start tag, attributes, namespace declarations and
 * child content. getContents hands the object out only after closeUp has finished.
 */
public class X2jIdentifier 
        extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller 
        implements com.selvivo.xdk.base.filter.Actor 
{
   
    /**
     * Collects nested Agency elements. Each setup call replaces it with a fresh listener.
     */
    public ContentElement AgencyListener0 = null;

    private ContentElement IdentListener = null;

    
    protected IdentifierImpl curObj = null;

    /**
     * Creates Ident first, then Agency, and pushes each onto the stack. After this the fields
     * point only at the new listeners, so closeUp reads values gathered after the latest setup.
     */
    public void setup()
    {
        IdentListener  = new ContentElement("Ident"
                                                   ,"String",null,3,1,1,1,this); 
        getStack().push(IdentListener);
        AgencyListener0  = new ContentElement(null,"Agency"
                                                   ,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,1,2,this);
        getStack().push(AgencyListener0);
    
    }
    // attribute processing callback
    public boolean attribute(com.selvivo.xdk.base.event.Attribute e)
      throws ConstraintViolationException
    {
        // No attribute is recognised here, so processAttributes passes every attribute to
        // storeAttribute.
        boolean isAttribute = false;
    
    return isAttribute;
    }
    // attribute processing driver
    public void processAttributes(com.selvivo.xdk.base.event.StartTagEvent e)
    {
        java.util.Enumeration _atts = e.attributes();
        // A ConstraintViolationException from any attribute ends the loop. It is recorded with
        // addException, and the tag's remaining attributes are not visited.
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
        // Dereferences curObj, so every caller assigns it first.
        java.util.Enumeration _nsdecls = e.namespaceDecls();
        while (_nsdecls.hasMoreElements()) {
           com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl)_nsdecls.nextElement();
           curObj.addToNamespaceList(_curdecl);
        }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }
    // module initialization routine
    public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) 
    {
        // Rebuilds the object for a new start tag without calling setPIUrn or setTypeInfo.
        // resetDone makes getContents return null until closeUp runs again.
        curObj = new IdentifierImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);

        processNamespaceDecls(e);
        resetDone();
    }


    

    public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        // Only a start tag that finds curObj null builds the object; every other start tag goes to
        // the superclass.
        if (curObj == null) {
            curObj = new IdentifierImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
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

        // closeUp runs only when isEnd reports this element's end. A constraint failure is
        // recorded rather than thrown, and setDone is then skipped.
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

         
          // Only the first collected value is used, and an empty listener leaves the field unset.
          // For example, an Ident listener holding one SString whose getString gives "A7" sets
          // ident to "A7".
          if (AgencyListener0.getVector().size() != 0) {
            curObj.setAgency((Agency)AgencyListener0.getVector().firstElement());
          }
     

         
          if (IdentListener.getVector().size() != 0) {
            curObj.setIdent(((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString)IdentListener.getVector().firstElement()).getString());
          }
     


        // Setting done is what lets getContents return the object.
        setDone();
    }


  public java.lang.Object getContents()
  {
    // When closeUp has not run, this clears curObj and returns null. Later internalGetContents
    // calls then also return null, and the next start tag builds a new object.
    if (!isDone()) curObj = null;
      
    return curObj;
  }

  public java.lang.Object internalGetContents()
  {
    return curObj;
  }


  // constructors
    public X2jIdentifier() {
        super();
    }

    public X2jIdentifier(ElementUnmarshaller parent) {
        super(parent);
    }

    public X2jIdentifier(ElementUnmarshaller parent,com.selvivo.xdk.base.event.StartTagEvent e) {
        super(parent);

         // Building the object here means start passes every later tag to the superclass. setPIUrn
         // and setTypeInfo are not called on this path.
         curObj = new IdentifierImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
          setup();
          processAttributes(e);
        
          processNamespaceDecls(e);
    }

}
