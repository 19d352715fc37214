package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/** XDK java mapping utility.<p>
 *
 * Generation of com.selvivo.CBL.CBL_sox.X2jPartyCoded for com.selvivo.CBL.CBL_sox.PartyCoded
 * <p>
 *
 *
 */
public class X2jPartyCoded extends X2jParty implements Actor
{

    /// Content element holder for PartyRole
    private ContentElement PartyRoleListener = null;
    /// Content element holder for PartyRoleOther
    private ContentElement PartyRoleOtherListener = null;

    /// Registers the content element listeners
    public void setup() 
    {
        // Both listeners are created afresh here, so each call discards values collected for an
        // earlier element. PartyRole differs from PartyRoleOther only in the sixth constructor
        // argument.
        PartyRoleOtherListener = new ContentElement ("PartyRoleOther", "String", null,3,1,0,1,this); getStack().push(PartyRoleOtherListener);
        PartyRoleListener = new ContentElement ("PartyRole", "PartyRoleCode", null,3,1,1,1,this); getStack().push(PartyRoleListener);
        // This runs after this class's listeners are pushed, so the parent's listeners go onto the
        // stack after them.
        super.setup();
    }

    /**
     * Attempts to match the input attribute value against the
     * properties implied by this class.
     * @return true if the attribute was matched
     */
    public boolean attribute (Attribute e) throws ConstraintViolationException {
        boolean isAttribute = false;
        // isAttribute is always false, so every attribute is handed to the parent's matching.
        return isAttribute ? true : super.attribute(e);
    }

    public void processAttributes (StartTagEvent e)
    {
        Enumeration _atts = e.attributes();
        try {
            while (_atts.hasMoreElements()) {
                Attribute _curattr = (Attribute)_atts.nextElement();
                boolean _attrMatched = false;
                _attrMatched = attribute(_curattr);
                if (!_attrMatched) {
                    storeAttribute(_curattr);
                }
            }
        } catch (ConstraintViolationException _pe) {
            // The first violation ends the loop, so later attributes on the tag are neither
            // matched nor stored. The error is recorded instead of thrown.
            addException(_pe);
        }
    } /* end processAttributes */

    /**
     * Processess any namespace declarations.
     * @param e start tag event
     */
    public void processNamespaceDecls (StartTagEvent e) {
        NamespaceDecl _curdecl;

        /* Iterate through any namespace declarations and bind them. */
        for (Enumeration _nsdecls = e.namespaceDecls(); _nsdecls.hasMoreElements();) {
            // curObj is cast to PartyCodedImpl here. clearAll, start and the event constructor
            // assign that type before calling this method.
            _curdecl = (NamespaceDecl)_nsdecls.nextElement();
          ((PartyCodedImpl)curObj).addToNamespaceList(_curdecl);
        }

        /* Set the default namespace */
        ((PartyCodedImpl)curObj).setDefaultNamespace(e.getDefaultNamespace());
    }

    /**
     * Used during deserialization to clear up the
     * current object and construct a new one
     * derived from the input start tag event.
     *
     * @param e start tag event
     */
    public void clearAll (StartTagEvent e)
    {
        /* Instantiate an appropriate object for this tag */
        curObj = new PartyCodedImpl(e.getQualifiedName(),getIdentity());
        setup();


        /* Extract the attributes of this tag */
        processAttributes(e);

        /* Process namespace declarations */
        processNamespaceDecls(e);

        // Clears the done flag, so getContents returns null until closeUp runs again for the new
        // element.
        resetDone();
    }


    /**
     * Handles the start tag of an event.
     */
    public void start (ActorState s, StartTagEvent e)
    {
        ///Instantiate an appropriate object for this tag
        if (curObj == null) {
            curObj = new PartyCodedImpl(e.getQualifiedName(),getIdentity());
	    setup();


            //Extract the attributes of this tag
            processAttributes(e);

            //Process namespace declarations
            processNamespaceDecls(e);

            // Only this path sets the PI URN and type info; clearAll and the event constructor
            // skip both.
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        }
        else {
            super.start (s, e);
        }
    }

    public void end (ActorState s, EndTagEvent e) 
    {
        if (super.isEnd(s, e)) {
            try {
                closeUp();
            } catch (ConstraintViolationException _pe) {
              addException(_pe);
            }
        }
    } 

    public void closeUp() throws ConstraintViolationException  
    {
        super.closeUp();

           // Only the first collected value is used. Later ones are ignored, and an empty list
           // leaves the property unset.
           if (PartyRoleListener.getVector().size() != 0) {
                ((PartyCodedImpl)curObj).setPartyRole(new PartyRoleCode((SNMTOKEN)PartyRoleListener.getVector().firstElement(), 0));
            }
           if (PartyRoleOtherListener.getVector().size() != 0) {
                ((PartyCodedImpl)curObj).setPartyRoleOther(((SString)PartyRoleOtherListener.getVector().firstElement()).getString());
            }

            setDone();

    } /*end closeUp*/

    public  X2jPartyCoded()
    {
        super();
    }


    public  X2jPartyCoded(ElementUnmarshaller parent)
    {
        super(parent);
    }


    public X2jPartyCoded(ElementUnmarshaller parent,StartTagEvent e)
    {
        super(parent);
        curObj = new PartyCodedImpl(e.getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }

    /**
     * Get the contents of this filter.
     */
    public Object getContents ()
    {
        // Reading before closeUp has finished drops the object for good. internalGetContents
        // returns it without this check.
        if (!isDone()) {
            curObj = null;
        }
        return (Object)curObj;
     }
     /**
      * Get the contents of this filter.
      */
     public Object internalGetContents ()
     {
         return (Object)curObj;
     }


}/*end class X2jPartyCoded*/
