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

/** 
 * Please look at ListOfCategory for details about the semantics and classes.
 * See the abstract class Actor for details on the operations performed.
 */
public class X2jListOfCategory extends ElementUnmarshaller implements Actor {

    /**
     * closeUp reads only the listener held here, so replacing it drops the Category items the
     * previous one gathered.
     */
    public ContentElement CategoryListener0 = null;        /*  from Element Category  */

    protected ListOfCategoryImpl curObj = null;

    /** Sets up arrays, etc for elements and attributes */
    public void setup () {
        // Each call creates an empty listener, so start, clearAll and the parsing constructor all
        // begin with no collected items.
        CategoryListener0 = new ContentElement(null,"Category","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",2,1,1,2, this);
        getStack().push(CategoryListener0);

        return;
    }

    /** Attempts to place the given Attribute, returns if it was sucessful */
    public boolean attribute (Attribute e) throws ConstraintViolationException {
        // Never claims an attribute, so processAttributes passes every one to storeAttribute.
        boolean isAttribute = false;
        return (isAttribute);
    }
    
    /** Processes all attributes which pertain to this instance */
    public void processAttributes (StartTagEvent e) {
        Enumeration _atts = e.attributes();
        try {
            Attribute _curattr;
            while(_atts.hasMoreElements() ) {
                _curattr = (Attribute) _atts.nextElement();
                boolean _attrMatched = false;
                _attrMatched = attribute(_curattr);
                if (!_attrMatched){ 
                    storeAttribute(_curattr);
                }
            }
        } catch (ConstraintViolationException _pe ){
            // The first violation ends the loop; the remaining attributes are not stored.
            addException(_pe);
        }


        return;
    }

    /** Processes all namespace declarations which pertain to this instance */
    public void processNamespaceDecls (StartTagEvent e) {
        // curObj must already exist here; every caller builds it first.
        Enumeration _nsdecls = e.namespaceDecls();

        while (_nsdecls.hasMoreElements()) {
            NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
            curObj.addToNamespaceList(_curdecl);
        }
        
        curObj.setDefaultNamespace(e.getDefaultNamespace());
        return;
    }

    /** Clears out all the elements and attributes to ignore that belong to this instance */
    public void clearAll (StartTagEvent e) {
        // brute force: throw away everything and start over
        curObj = new ListOfCategoryImpl(((TagEvent)e).getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);

        resetDone();
    }

    public void start (ActorState s, StartTagEvent e){
        // Only a null curObj marks the root; type info and the PI urn are set on this path alone.
        if (curObj == null) {       // do the root of this doc type
            curObj = new ListOfCategoryImpl(((TagEvent)e).getQualifiedName(),getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);

            setPIUrn(curObj);               // check for pi urn
            setTypeInfo(curObj,e);            // cache element type info
        } else {
            super.start(s,e);
        }
        return;
    }

    public void end (ActorState s, EndTagEvent e){
        if (super.isEnd(s,e)) {
            try{
                closeUp();
            } catch (ConstraintViolationException _pe ){
                addException(_pe);
            }
        }
        return;
    }

    /** Closes up the object, validates the content, does any 
    fixups required and sets the done flag on */
    public void closeUp () 
        throws ConstraintViolationException {
        
        // try to add all the elements which belong to this object,
        // if they are present at all
        if (CategoryListener0.getVector().size() != 0) {
            // With no children setCategory is never called. Example: three collected items become
            // an array of length 3 in vector order.
            Category[] _tmp;
            _tmp = new Category[CategoryListener0.getVector().size()];
            int l = CategoryListener0.getVector().size();
            for (int i=0;i<l;i++){
                _tmp[i] = (Category) CategoryListener0.getVector().elementAt(i);
            }
            curObj.setCategory(_tmp);
        };


        // Set even with no children, so getContents still returns the object.
        setDone();
        return;
    }

    public Object getContents (){
        // Reading before done clears curObj, so the next start treats its tag as a new root.
        if (!isDone()) curObj = null;
        return(curObj);
    }

    public Object internalGetContents (){
        return(curObj);
    }

    /** For use with subclassing. Should not be called externally - used during construction */
    public X2jListOfCategory () { }

    /** For use as a standalone element type. Should not be called externally - used during construction */
    public X2jListOfCategory (ElementUnmarshaller parent) {
        // No setup here; closeUp before start or clearAll meets a null listener.
        super(parent);
    }



    /** For use as a standalone element type. Should not be called externally - used during construction */
    public X2jListOfCategory (ElementUnmarshaller parent,StartTagEvent e) {
        super(parent);
        // Unlike the root path of start, no PI urn or type info is set.
        curObj = new ListOfCategoryImpl(((TagEvent)e).getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);

    }

}
