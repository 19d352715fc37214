/*
 * Builds a DescriptionImpl from XML tag events by collecting one text child named string through a
 * single listener and reading a Lang attribute. Because attribute writes into curObj's description
 * attributes, every path creates curObj before calling processAttributes. On the matching end tag,
 * closeUp copies the first collected string, if any, and marks the work done.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jDescription
    extends ElementUnmarshaller
    implements Actor

{

/* member data */

private ContentElement stringListener0 = null;
protected DescriptionImpl curObj = null;

/********** CREATE A LISTENER FOR EACH CHILD **********/
/*** a listener for each element is declared and instantiated
 * and are all declared together for easy viewing; these will
 * be also be explicitely instantiated in setup()
 ********************************************************/
public void setup()
{

stringListener0 = new ContentElement(null,"string","null",3,1,0,1,this);
getStack().push(stringListener0);
}

public boolean attribute( Attribute e) throws ConstraintViolationException{
        boolean isAttribute = false;
{
// Matching uses only the local name, so a namespaced Lang attribute is accepted too.
String attrName = e.getName().getLocalName();
// Lang is consumed only when its data object is a non-null SNMTOKEN. Any other Lang value falls
// through, returns false and is stored as unmatched.
if (attrName.equals("Lang") && ((NormalizedDataImpl)e).getDataObject() != null)
{
	if(((NormalizedDataImpl)e).getDataObject() instanceof SNMTOKEN)
	{
    // For example, Lang carrying an SNMTOKEN becomes a LangCode on the description attributes.
    // Returning true stops processAttributes from also storing it.
    curObj.getDescriptionAttributes().setLang(new LangCode(((SNMTOKEN)((NormalizedDataImpl)e).getDataObject()),0));
	isAttribute = true;
	return(isAttribute);
}
}}


        return(isAttribute);
}

public void processAttributes(StartTagEvent e)
{
Enumeration atts = e.attributes();
// A constraint failure is recorded and ends the loop, so any attributes after it are not handled.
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
// Rebuilds for a new element and clears the done flag, without setPIUrn or setTypeInfo.
curObj = new DescriptionImpl(e.getQualifiedName(),getIdentity());
setup();
processAttributes(e);
processNamespaceDecls(e);
resetDone();
}

public void start(ActorState s, StartTagEvent e) {
// Only the first start tag builds the object. Later events go to ElementUnmarshaller.start.
if(curObj == null)
{
curObj = new DescriptionImpl(e.getQualifiedName(),getIdentity());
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
  if (super.isEnd(s,e))
     {try{closeUp();}catch(ConstraintViolationException pe){addException(pe);}
     }
}

public void closeUp() throws ConstraintViolationException {
// Only the first collected string is used. With none, setstring is never called.
if (stringListener0.getVector().size() != 0)
{curObj.setstring(((SString)((ContentElement)stringListener0).getVector().firstElement()).getString());
}
setDone();
}
public Object getContents() { 
        // Until closeUp sets the done flag, the partial description is dropped and null is
        // returned.
        if (!isDone())
                curObj = null;
        return curObj; }
public Object internalGetContents() { 
        return curObj; }
public X2jDescription(){
}

public X2jDescription(ElementUnmarshaller parent) {
        super(parent);
}

/**
 * curObj is created before processAttributes because a Lang attribute is written into it.
 */
public X2jDescription(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj = new DescriptionImpl(e.getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
}
}
