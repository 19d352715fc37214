/*
 * Builds a Contract object from XML tag events. The first start tag creates a ContractImpl, and
 * setup pushes one ContentElement listener per child (ContractID, StartDate, EndDate) onto the
 * shared stack so that child content collects there. When the matching end tag arrives, closeUp
 * copies each listener's first value into the object and marks the work done. Attributes and
 * namespace declarations are written into curObj, so curObj must exist before processAttributes or
 * processNamespaceDecls runs.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jContract
    extends ElementUnmarshaller
    implements Actor

{

/* member data */

private ContentElement ContractIDListener = null;
private ContentElement StartDateListener = null;
private ContentElement EndDateListener = null;
/**
 * Object under construction. While it is null, start treats the next start tag as this element's
 * own and builds a new one.
 */
protected ContractImpl curObj = null;

/********** CREATE A LISTENER FOR EACH CHILD **********/
/*** a listener for each element is declared and instantiated
 * and are all declared together for easy viewing; these will
 * be also be explicitely instantiated in setup()
 ********************************************************/
public void setup()
{

// Listeners are pushed in reverse of the order closeUp reads them, so ContractID is pushed last.
EndDateListener = new ContentElement("EndDate","com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate",null,3,1,1,1,this);
getStack().push(EndDateListener);
StartDateListener = new ContentElement("StartDate","com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDate",null,3,1,1,1,this);
getStack().push(StartDateListener);
ContractIDListener = new ContentElement("ContractID","String",null,3,1,1,1,this);
getStack().push(ContractIDListener);
}

/**
 * No attributes are matched here, so processAttributes passes every attribute to storeAttribute.
 */
public boolean attribute( Attribute e) throws ConstraintViolationException{
        boolean isAttribute = false;


        return(isAttribute);
}

public void processAttributes(StartTagEvent e)
{
Enumeration atts = e.attributes();
// A ConstraintViolationException is recorded instead of thrown, and it ends the loop, so
// attributes after the failing one are skipped.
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
        curObj.addToNamespaceList(curdecl);
}
curObj.setDefaultNamespace(e.getDefaultNamespace());
}

public void clearAll(StartTagEvent e)
{
// Rebuilds all state for a new element and clears the done flag. Unlike start, it does not call
// setPIUrn or setTypeInfo.
curObj = new ContractImpl(e.getQualifiedName(),getIdentity());
setup();
processAttributes(e);
processNamespaceDecls(e);
resetDone();
}

public void start(ActorState s, StartTagEvent e) {
if(curObj == null)
{
curObj = new ContractImpl(e.getQualifiedName(),getIdentity());
setup();
processAttributes(e);
processNamespaceDecls(e);
setPIUrn(curObj);
     setTypeInfo(curObj,e);
}
else
    super.start(s, e);
}

public void end(ActorState s, EndTagEvent e) {
  // A constraint failure inside closeUp is recorded, and setDone is then never reached.
  if (super.isEnd(s,e))
     {try{closeUp();}catch(ConstraintViolationException pe){addException(pe);}
     }
}

public void closeUp() throws ConstraintViolationException {
// Each child contributes only its first collected value. For example, a Contract without EndDate
// never calls setEndDate.
if (ContractIDListener.getVector().size() != 0)
{curObj.setContractID(((SString)((ContentElement)ContractIDListener).getVector().firstElement()).getString());
}
if (StartDateListener.getVector().size() != 0)
{curObj.setStartDate(((SDate)((ContentElement)StartDateListener).getVector().firstElement()));
}
if (EndDateListener.getVector().size() != 0)
{curObj.setEndDate(((SDate)((ContentElement)EndDateListener).getVector().firstElement()));
}
setDone();
}
public Object getContents() { 
        // Before closeUp has finished, the partial object is dropped and null is returned, so the
        // next start builds a fresh one.
        if (!isDone())
                curObj = null;
        return curObj; }
public Object internalGetContents() { 
        return curObj; }
public X2jContract(){
}

public X2jContract(ElementUnmarshaller parent) {
        super(parent);
}

/**
 * Builds the object at once without setPIUrn or setTypeInfo. Because curObj is then set, a later
 * start goes to the superclass.
 */
public X2jContract(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj = new ContractImpl(e.getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
}
}
