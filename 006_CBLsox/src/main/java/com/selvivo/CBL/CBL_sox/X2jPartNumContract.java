/*
 * Builds a PartNumContractImpl from a streamed element by extending the X2jContract unmarshaller.
 * It adds a listener for the PartIdent child, of type PartNum, on top of the listeners and
 * attribute handling the parent class provides. The object lives in the curObj field inherited
 * from X2jContract, so the parent's steps and this class's steps fill the same instance. As in the
 * other unmarshallers, the first start tag builds the object, the closing end tag runs closeUp,
 * and getContents returns the object only when it is done.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

public class X2jPartNumContract 
        extends X2jContract
      implements com.selvivo.xdk.base.filter.Actor 
{
   
    public ContentElement PartIdentListener = null;

    /**
     * PartIdent is pushed before super.setup() adds the parent's listeners. Every caller runs
     * setup only after curObj has been replaced with a PartNumContractImpl.
     */
    public void setup()
    {
        PartIdentListener  = new ContentElement("PartIdent"
                                                   ,"PartNum",
"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",
                                                   3,1,1,2,this);
        getStack().push(PartIdentListener);
     
      super.setup();
    }
    // attribute processing callback
    public boolean attribute(com.selvivo.xdk.base.event.Attribute e)
      throws ConstraintViolationException
    {
        // Mapping is left entirely to X2jContract; any attribute it doesn't claim is stored by
        // processAttributes.
        boolean isAttribute = super.attribute(e);
    
    return isAttribute;
    }
    // attribute processing driver
    public void processAttributes(com.selvivo.xdk.base.event.StartTagEvent e)
    {
        java.util.Enumeration _atts = e.attributes();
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
           // The casts hold because every path in this class that sets curObj creates a
           // PartNumContractImpl.
           com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl)_nsdecls.nextElement();
           ((PartNumContractImpl)super.curObj).addToNamespaceList(_curdecl);
        }
        ((PartNumContractImpl)super.curObj).setDefaultNamespace(e.getDefaultNamespace());
    }
    // module initialization routine
    public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) 
    {
        // Replaces the inherited object with the subtype before setup and attribute handling touch
        // it.
        super.curObj = new PartNumContractImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);

        processNamespaceDecls(e);
        resetDone();
    }


    

    public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        // While curObj is null, this tag is the element's own. Otherwise it belongs to a child and
        // is passed on to the start method of X2jContract.
        if (super.curObj == null) {
            super.curObj = new PartNumContractImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            //need to set the PI URN and type info
            setPIUrn(super.curObj);
            setTypeInfo(super.curObj, e);
        } else {
           super.start(s,e);
        }
    }



    public void end(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.EndTagEvent e)
    {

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
        // The inherited children are copied first, then PartIdent. Only the first collected
        // PartNum is kept.
        super.closeUp();

         
          if (PartIdentListener.getVector().size() != 0) {
            ((PartNumContractImpl)super.curObj).setPartIdent((PartNum)PartIdentListener.getVector().firstElement());
          }
     


        // Runs after both parts, and only if neither of them throws.
        setDone();
    }


  public java.lang.Object getContents()
  {
    // Unfinished contents are dropped and curObj is reset, so the next start tag creates a new
    // object.
    if (!isDone()) super.curObj = null;
      
    return super.curObj;
  }

  public java.lang.Object internalGetContents()
  {
    return super.curObj;
  }


  // constructors
    public X2jPartNumContract() {
        super();
    }

    public X2jPartNumContract(ElementUnmarshaller parent) {
        super(parent);
    }

    public X2jPartNumContract(ElementUnmarshaller parent,com.selvivo.xdk.base.event.StartTagEvent e) {
        super(parent);

        // Because the object is created here, a later start call is treated as a child tag.
        super.curObj = new PartNumContractImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);
        
        processNamespaceDecls(e);
    }

}
