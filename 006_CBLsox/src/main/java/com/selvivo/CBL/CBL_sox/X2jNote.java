/*
 * Builds a NoteImpl from one Note element, whose content is the text gathered by a single listener
 * registered in setup. The start tag creates the object and copies its attributes and namespace
 * declarations onto it. The end tag runs closeUp, which stores the first collected string and
 * marks the object done. getContents returns the NoteImpl only after that point.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jNote extends ElementUnmarshaller implements Actor
{    
    /**
     * Reassigned on every setup call, so it holds only values gathered for the current element.
     */
    private ContentElement           stringListener = null;
    
    protected NoteImpl curObj = null;
    
    public void setup()
    {
   // Registered with no element name and type "string". closeUp casts what it collects to SString,
   // so the two must stay in step.
   stringListener = new ContentElement(null, "string",
                                      "null",
                                      3,
                                      1, 0, 1,
                                      this);
   getStack().push(stringListener);   
   
    }
    
    public boolean attribute(Attribute attr) throws ConstraintViolationException
    {
        // Note has no attributes of its own, so every attribute is sent to storeAttribute.
        boolean recognized = false;
        return recognized;
    }
    
    public void processAttributes(StartTagEvent ste)
    {
        Enumeration eAttr = ste.attributes();
        // The try wraps the whole loop, so the first ConstraintViolationException is recorded and
        // ends attribute processing.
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
        // Depends on curObj having been created first, which every caller does.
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
        // Starts a new NoteImpl and listener for another element and clears the done flag. Unlike
        // start, it does not call setPIUrn or setTypeInfo.
        curObj = new NoteImpl(((TagEvent) ste).getQualifiedName(),
                                  getIdentity());
        setup();
        processAttributes(ste);
        processNamespaceDecls(ste);
        resetDone();
    }
    
    public void start(ActorState s, StartTagEvent ste)
    {
        // A null curObj means this is the element's opening tag, so the object and listener are
        // built here. Any other start event goes to the inherited handler.
        if(curObj == null)
        {
            curObj = new NoteImpl(((TagEvent) ste).getQualifiedName(),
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
        // A constraint failure in closeUp is recorded, and setDone is then not reached.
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
        // With an empty vector the note's string stays unset. With several values only the first
        // is kept; for example, two strings give just the first.
        if((stringListener.getVector().size()) != 0 )
              curObj.setstring(((SString)stringListener.getVector().firstElement()).getString()) ;
      setDone();
    }
    
    public Object getContents()
    {
      // An unfinished note is discarded here, so this should be called only after the end tag.
      if(!isDone()) curObj = null;
      return curObj;
    }

    public Object internalGetContents()
    {
      // Gives the current object regardless of the done flag and leaves it in place.
      return curObj;
    }    
    
    public X2jNote()
    {
        // curObj stays null until the first start tag arrives.
        super();
    }
    
    public X2jNote(ElementUnmarshaller parent)
    {
        super(parent);
    }
    
    public X2jNote(ElementUnmarshaller parent, StartTagEvent ste)
    {
        super(parent);
        // Builds the note immediately from the supplied start tag, skipping setPIUrn and
        // setTypeInfo.
        curObj = new NoteImpl(((TagEvent) ste).getQualifiedName(),
                                  getIdentity());
        setup();
        processAttributes(ste);
        processNamespaceDecls(ste);
    }

}
