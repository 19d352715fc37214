/*
 * Builds a DescInfoImpl from XML tag events. When the first start tag creates the object, setup
 * registers five child listeners (AttribCode, AttribCodeOther, ValueCode, ValueOther, Agency) on
 * the shared stack. On the matching end tag, closeUp takes the first value from each non-empty
 * listener. The two code values arrive as SNMTOKEN and are wrapped in DescInfoAttribCode or
 * DescInfoValueCode, while the others are cast to LangString or Agency. Attributes and namespace
 * declarations are applied to curObj as soon as it exists.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jDescInfo
    extends ElementUnmarshaller
    implements Actor

{

/* member data */

private ContentElement AttribCodeListener = null;
public ContentElement AttribCodeOtherListener = null;
private ContentElement ValueCodeListener = null;
public ContentElement ValueOtherListener = null;
public ContentElement AgencyListener0 = null;
/**
 * Null until the first start tag. start uses this to tell this element's own start from later
 * events.
 */
protected DescInfoImpl curObj = null;

/********** CREATE A LISTENER FOR EACH CHILD **********/
/*** a listener for each element is declared and instantiated
 * and are all declared together for easy viewing; these will
 * be also be explicitely instantiated in setup()
 ********************************************************/
public void setup()
{

// Pushed in reverse of the order closeUp reads them: Agency first and AttribCode last.
AgencyListener0 = new ContentElement(null,"Agency","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
getStack().push(AgencyListener0);
ValueOtherListener = new ContentElement("ValueOther","LangString","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
getStack().push(ValueOtherListener);
ValueCodeListener = new ContentElement("ValueCode","DescInfoValueCode",null,3,1,1,1,this);
getStack().push(ValueCodeListener);
AttribCodeOtherListener = new ContentElement("AttribCodeOther","LangString","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
getStack().push(AttribCodeOtherListener);
AttribCodeListener = new ContentElement("AttribCode","DescInfoAttribCode",null,3,1,1,1,this);
getStack().push(AttribCodeListener);
}

/**
 * No attributes are matched, so every attribute goes to storeAttribute.
 */
public boolean attribute( Attribute e) throws ConstraintViolationException{
        boolean isAttribute = false;


        return(isAttribute);
}

public void processAttributes(StartTagEvent e)
{
Enumeration atts = e.attributes();
// The first ConstraintViolationException is recorded and ends the loop, so any remaining
// attributes are skipped.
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
// Unlike start, this rebuild does not call setPIUrn or setTypeInfo.
curObj = new DescInfoImpl(e.getQualifiedName(),getIdentity());
setup();
processAttributes(e);
processNamespaceDecls(e);
resetDone();
}

public void start(ActorState s, StartTagEvent e) {
// Only the first start tag builds the object. Every later one goes to ElementUnmarshaller.start.
if(curObj == null)
{
curObj = new DescInfoImpl(e.getQualifiedName(),getIdentity());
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
  // closeUp runs only when isEnd reports this element's end tag. Any constraint failure is
  // recorded rather than thrown.
  if (super.isEnd(s,e))
     {try{closeUp();}catch(ConstraintViolationException pe){addException(pe);}
     }
}

public void closeUp() throws ConstraintViolationException {
// Only present children are set. For example, if AttribCode and Agency arrived but ValueCode did
// not, setAttribCode and setAgency run and setValueCode is never called.
if (AttribCodeListener.getVector().size() != 0)
{curObj.setAttribCode(new DescInfoAttribCode(((SNMTOKEN)((ContentElement)AttribCodeListener).getVector().firstElement()),0));
}
if (AttribCodeOtherListener.getVector().size() != 0)
{curObj.setAttribCodeOther(((LangString)((ContentElement)AttribCodeOtherListener).getVector().firstElement()));
}
if (ValueCodeListener.getVector().size() != 0)
{curObj.setValueCode(new DescInfoValueCode(((SNMTOKEN)((ContentElement)ValueCodeListener).getVector().firstElement()),0));
}
if (ValueOtherListener.getVector().size() != 0)
{curObj.setValueOther(((LangString)((ContentElement)ValueOtherListener).getVector().firstElement()));
}
if (AgencyListener0.getVector().size() != 0)
{curObj.setAgency(((Agency)((ContentElement)AgencyListener0).getVector().firstElement()));
}
// Reached only if every setter above succeeded.
setDone();
}
public Object getContents() { 
        // An unfinished object is discarded, so callers get null until closeUp completes.
        if (!isDone())
                curObj = null;
        return curObj; }
public Object internalGetContents() { 
        return curObj; }
public X2jDescInfo(){
}

public X2jDescInfo(ElementUnmarshaller parent) {
        super(parent);
}

/**
 * Prepares the object and listeners immediately. A following start is then delegated because
 * curObj is already set.
 */
public X2jDescInfo(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj = new DescInfoImpl(e.getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
}
}
