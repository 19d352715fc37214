/*
 * Assembles a ListOfKeyValImpl from the start and end tag events of one XML element. The first
 * start tag builds the object and pushes a ContentElement listener for KeyVal children in the
 * CBL.sox namespace. The same step records the tag's attributes and namespace declarations.
 * Further start tags go to the base ElementUnmarshaller. At the element's end, closeUp copies the
 * collected KeyVal children into the object and marks it done; getContents returns the object only
 * after that.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jListOfKeyVal extends ElementUnmarshaller implements Actor {
    public   ContentElement    KeyValListener0  = null;    

   
    /**
     * A null value marks that the element's opening tag is still to come; start branches on it.
     */
    protected    ListOfKeyValImpl curObj = null;

    public void setup() { 
        KeyValListener0  = new ContentElement(null, "KeyVal", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 2, 1, 1, 2, this);
        // The listener goes onto the base-class stack; each setup call adds another, and closeUp
        // reads the one held in the field.
        getStack().push(KeyValListener0);    

    }          

    public boolean attribute(Attribute e) throws ConstraintViolationException
    {
        boolean isAttribute = false; 
        return isAttribute;
    }


    public void    processAttributes(StartTagEvent e) {
        Enumeration _atts = e.attributes();

        try {
            while (_atts.hasMoreElements()) {
                Attribute _curattr  = (Attribute)_atts.nextElement();
                boolean       _attrMatched                                     = false;
                _attrMatched                                                   = attribute(_curattr);

                // Always true, because attribute() returns false, so each attribute reaches
                // storeAttribute.
                if (!_attrMatched) {
                    storeAttribute(_curattr);
                }
            } 

        } catch (ConstraintViolationException _pe) {
            // The loop stops at the first failure; attributes after it are not stored.
            addException(_pe);
        }                      
    }

    public void processNamespaceDecls (StartTagEvent e) {
        Enumeration _nsdecls = e.namespaceDecls();

        while (_nsdecls.hasMoreElements()) {
            NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl); 
        }

        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }                            

    /**
     * Prepares reuse for a new element: a fresh object and listener, reprocessed attributes and
     * namespaces, and a cleared done flag; setPIUrn and setTypeInfo are not called here.
     */
    public void clearAll(StartTagEvent e ) {
        curObj  = new ListOfKeyValImpl ( ((TagEvent)e).getQualifiedName(), getIdentity());
        setup();

        processAttributes    (e);
        processNamespaceDecls(e);

        resetDone();
    }

    public void start(ActorState s, StartTagEvent e) {                                     

        if (curObj == null) {
            curObj  = new ListOfKeyValImpl ( ((TagEvent)e).getQualifiedName(), getIdentity());
            setup();

            processAttributes(e);

            processNamespaceDecls(e);

            setPIUrn(curObj);
            setTypeInfo(curObj, e);  
        } else {
            super.start(s, e);
        }
    }       

    public void end(ActorState s, EndTagEvent e) {                                       
        if (super.isEnd(s, e)) {
            try {
                closeUp();

            } catch (ConstraintViolationException _pe) {
                addException(_pe);
            }
        }
    }

    public void closeUp () throws ConstraintViolationException {

        // No children means setKeyVal is never called, though the object is still marked done;
        // four KeyVal children yield an array of length 4.
        if (KeyValListener0.getVector().size() != 0) {
            KeyVal _tmp[] = new KeyVal[KeyValListener0.getVector().size()];
            int l = KeyValListener0.getVector().size();
            for (int i=0 ; i < l ; i++) {    
                _tmp[i]  = (KeyVal) KeyValListener0.getVector().elementAt(i);
            }
            curObj.setKeyVal(_tmp);

        }           
        setDone();             
    }

    public Object getContents() {
        // A result is returned only after closeUp; otherwise the object is discarded and null
        // comes back.
        if (!isDone()) {
            curObj = null;
        }
        return curObj;    
    }

    public Object internalGetContents() {
        return curObj;
    }

    public X2jListOfKeyVal() {
    }

    public X2jListOfKeyVal(ElementUnmarshaller parent) {
        super(parent);
    }

    /**
     * Builds the object at once, so later start tags go to the base class and this element gets no
     * setPIUrn or setTypeInfo call.
     */
    public X2jListOfKeyVal(ElementUnmarshaller parent, StartTagEvent e) {
        super(parent);
        curObj  = new ListOfKeyValImpl ( ((TagEvent)e).getQualifiedName(), getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }
}
