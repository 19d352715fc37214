/*
 * Builds an AgencyImpl from parse events. The first start tag creates the object, copies the
 * AgencyID and AgencyOther attributes into its attribute set, hands any other attribute to
 * storeAttribute, and records namespace declarations. Later start tags are passed to the parent
 * unmarshaller. An end tag that isEnd accepts marks the parse done, and getContents yields the
 * object only once it is done.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jAgency extends ElementUnmarshaller implements Actor
{
    /**
     * Null until the first start tag arrives, unless clearAll or the three-argument constructor
     * has already created it; start uses this null check to tell the element's own tag from nested
     * ones.
     */
    protected AgencyImpl curObj = null;

    public void setup()
    {
    // handwrite setup code here
    }

    public boolean attribute(Attribute e)
                            throws ConstraintViolationException
    {
        boolean isAttribute = false;
        // Matching uses the local name only, so any namespace prefix is ignored.
        String attrName = ((Attribute)e).getName().getLocalName();

        // The parsed value must be a non-null SNMTOKEN; otherwise this branch is skipped,
        // attribute returns false, and the caller stores the attribute generically.
        if(attrName.equals("AgencyID") &&
             ((NormalizedDataImpl)e).getDataObject() != null &&
             ((NormalizedDataImpl)e).getDataObject() instanceof SNMTOKEN)
        {
            curObj.getAgencyAttributes().setAgencyID(
            new AgencyCode(((SNMTOKEN)((NormalizedDataImpl)e).getDataObject()), 0));
            // Returning true tells processAttributes that the attribute was consumed, so
            // storeAttribute is not called for it.
            isAttribute = true;
            return isAttribute;
        }

        if(attrName.equals("AgencyOther") &&
             ((NormalizedDataImpl)e).getDataObject() != null &&
             ((NormalizedDataImpl)e).getDataObject() instanceof SString)
        {
            // AgencyOther is stored as its plain string value, not as the SString wrapper.
            curObj.getAgencyAttributes().setAgencyOther(
            ((SString)((NormalizedDataImpl)e).getDataObject()).getString());
            isAttribute = true;
            return isAttribute;
        }

        return isAttribute;
    }

    public void processAttributes(StartTagEvent e)
    {
        Enumeration atts = ((StartTagEvent)e).attributes();
        // The try block wraps the whole loop, so the first ConstraintViolationException stops
        // processing of the remaining attributes; the exception is recorded with addException
        // instead of being thrown.
        try
        {
            while (atts.hasMoreElements())
            {
                Attribute curAttr = (Attribute)atts.nextElement();
                boolean attrMatched = false;

                attrMatched = attribute(curAttr);

                if(!attrMatched)
                {
                    // call store attribute
                    storeAttribute(curAttr);
                }
            }
        }
        catch (ConstraintViolationException pe)
        {
            // call add exception
            addException(pe);
        }
    }

    public void processNamespaceDecls(StartTagEvent e)
    {
        Enumeration nsDecls = e.namespaceDecls();

        while (nsDecls.hasMoreElements())
        {
            NamespaceDecl curDecl = (NamespaceDecl) nsDecls.nextElement();
            curObj.addToNamespaceList(curDecl);
        }
        // Set after the declarations are added, and replaced on each call.
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    public void clearAll(StartTagEvent e)
    {
        // Replaces any object built so far and resets the done flag. Unlike start, it does not
        // call setPIUrn or setTypeInfo.
        curObj = new AgencyImpl(((TagEvent)e).getQualifiedName(),
                                                            getIdentity());
        this.setup();
        processAttributes(e);
        processNamespaceDecls(e);
        this.resetDone();
    }

    public void start(ActorState s, StartTagEvent e)
    {
        // Only the first start tag creates the object; nested start tags go to
        // ElementUnmarshaller.start.
        if (curObj == null)
        {
            // new object
            curObj = new AgencyImpl(((TagEvent)e).getQualifiedName(),
                                  getIdentity());
            this.setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj,e);
        }
        else
        {
            super.start(s,e);
        }
    }

    public void end(ActorState s, EndTagEvent e)
    {
        // End tags that isEnd rejects are ignored here.
        if (super.isEnd(s,e))
        {
            try
            {
                // A constraint failure while closing is recorded with addException rather than
                // propagated.
                closeUp();
            }
            catch (ConstraintViolationException pe)
            {
                addException(pe);
            }
        }
    }

    public void closeUp() throws ConstraintViolationException
    {
        // Closing only marks the parse done; no required fields are checked.
        setDone();
    }

    public Object getContents()
    {
        // An unfinished parse discards the object, so this call returns null and later
        // internalGetContents calls also return null.
        if(!isDone())
        {
           // current document isn't done
           curObj = null;
        }
        return (Object) curObj;
    }

    public Object internalGetContents()
    {
        // Returns the object whatever the done state, without clearing it.
        return (Object) curObj;
    }

    public X2jAgency()
    {
        super();
    }

    public X2jAgency(ElementUnmarshaller parent)
    {
        super(parent);
    }

    public X2jAgency(ElementUnmarshaller parent, StartTagEvent e)
    {
        super(parent);
        // The object is built from this start tag at once, so a later start call takes the
        // parent-class branch; setPIUrn and setTypeInfo are not applied on this path.
        curObj = new AgencyImpl(((TagEvent)e).getQualifiedName(),
                                                        getIdentity());
        this.setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }
}
