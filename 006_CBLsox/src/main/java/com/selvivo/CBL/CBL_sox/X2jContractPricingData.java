/*
 * Builds a ContractPricingDataImpl from XML tag events by extending X2jPricingData and reusing its
 * curObj field. Every assignment in this class stores a ContractPricingDataImpl there, which keeps
 * the casts valid. setup adds a listener for a Contract child and then lets the parent add its
 * own. closeUp first lets the parent copy its fields and then adds the first collected Contract.
 * Attribute matching is left entirely to the parent.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jContractPricingData
    extends X2jPricingData
    implements Actor

{

/* member data */

public ContentElement ContractListener0 = null;

/********** CREATE A LISTENER FOR EACH CHILD **********/
/*** a listener for each element is declared and instantiated
 * and are all declared together for easy viewing; these will
 * be also be explicitely instantiated in setup()
 ********************************************************/
public void setup()
{

ContractListener0 = new ContentElement(null,"Contract","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,1,2,this);
getStack().push(ContractListener0);
// The Contract listener is pushed before the listeners from X2jPricingData.setup.
super.setup();
}

public boolean attribute( Attribute e) throws ConstraintViolationException{
        // Any attribute the parent does not match returns false and is stored by
        // processAttributes.
        boolean isAttribute = super.attribute( e);


        return(isAttribute);
}

public void processAttributes(StartTagEvent e)
{
Enumeration atts = e.attributes();
try {
while (atts.hasMoreElements())
{
        Attribute curattr = (Attribute)atts.nextElement();
        boolean attrMatched = false;
        attrMatched = attribute(curattr);
        if (!attrMatched)
        {
                storeAttribute(curattr);
        }
}
} catch(ConstraintViolationException pe)
{
        addException(pe);
}

return;
}

public void processNamespaceDecls(StartTagEvent e)
{
Enumeration nsdecls = e.namespaceDecls();
while (nsdecls.hasMoreElements())
{
        NamespaceDecl curdecl=(NamespaceDecl)nsdecls.nextElement();
        ((ContractPricingDataImpl)super.curObj).addToNamespaceList(curdecl);
}
((ContractPricingDataImpl)super.curObj).setDefaultNamespace(e.getDefaultNamespace());
}

public void clearAll(StartTagEvent e)
{
// Resets the shared field with a new object and clears the done flag, but skips setPIUrn and
// setTypeInfo.
super.curObj = new ContractPricingDataImpl(e.getQualifiedName(),getIdentity());
setup();
processAttributes(e);
processNamespaceDecls(e);
resetDone();
}

public void start(ActorState s, StartTagEvent e) {
// Overrides the parent's first-start handling so that a ContractPricingDataImpl is built. Later
// start events go to X2jPricingData.start.
if(super.curObj == null)
{
super.curObj = new ContractPricingDataImpl(e.getQualifiedName(),getIdentity());
setup();
processAttributes(e);
processNamespaceDecls(e);
setPIUrn(super.curObj);
     setTypeInfo(super.curObj,e);
}
else
    super.start(s, e);
}

public void end(ActorState s, EndTagEvent e) {
  if (super.isEnd(s,e))
     {try{closeUp();}catch(ConstraintViolationException pe){addException(pe);}
     }
}

public void closeUp() throws ConstraintViolationException {
// Parent fields are filled first. If that throws, the Contract is not set and setDone is not
// reached here.
super.closeUp();
if (ContractListener0.getVector().size() != 0)
{((ContractPricingDataImpl)super.curObj).setContract(((Contract)((ContentElement)ContractListener0).getVector().firstElement()));
}
setDone();
}
public Object getContents() { 
        // Nulling the unfinished result clears the field the parent also reads.
        if (!isDone())
                super.curObj = null;
        return super.curObj; }
public Object internalGetContents() { 
        return super.curObj; }
public X2jContractPricingData(){
}

public X2jContractPricingData(ElementUnmarshaller parent) {
        super(parent);
}

/**
 * curObj is set here, so the first start event after this constructor is delegated to the parent.
 */
public X2jContractPricingData(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        super.curObj = new ContractPricingDataImpl(e.getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
}
}
