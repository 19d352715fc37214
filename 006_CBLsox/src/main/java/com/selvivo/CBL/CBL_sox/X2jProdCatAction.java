/*
 * Unmarshals an element into a ProdCatActionImpl that holds either a ProdCatDetail or a
 * CatalogDelete. The start-tag constructor creates the object, registers both child listeners, and
 * then applies attributes and namespace declarations. The other two constructors leave curObj
 * null, so the first start call does that same work and also calls setPIUrn and setTypeInfo. On
 * the closing tag, closeUp stores the first listener that has content. getContents returns null
 * unless done was set.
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

public class X2jProdCatAction extends ElementUnmarshaller implements Actor {
    public ContentElement ProdCatDetailListener0 = null;
    public ContentElement CatalogDeleteListener0 = null;

    protected ProdCatActionImpl curObj = null;

    /* initial element */
    public X2jProdCatAction(ElementUnmarshaller parent, StartTagEvent data) {
        super(parent);
            // The object must exist before processNamespaceDecls runs, because that method writes
            // into curObj.
            curObj = new ProdCatActionImpl(data.getQualifiedName(), getIdentity());
            setup();
        processAttributes(data);
        processNamespaceDecls(data);
    }

    /* children constructor */
    public X2jProdCatAction(ElementUnmarshaller parent) {
        // Leaves curObj and both listeners null, so start must run before end or closeUp, or those
        // calls would dereference null.
        super(parent);
    }

    /* no-arg constructor */
    public X2jProdCatAction() {
    }

    public void setup() {
        /* Constructor for sub-elements */
        CatalogDeleteListener0 = new ContentElement(null,"CatalogDelete","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,1,2,this); 
        // CatalogDelete is pushed first and ProdCatDetail last.
        getStack().push(CatalogDeleteListener0);
        ProdCatDetailListener0 = new ContentElement(null,"ProdCatDetail","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,1,2,this); 
        getStack().push(ProdCatDetailListener0);
    }

    // You need to override this method, so it attempts to handle your attributes
    public boolean attribute(Attribute attr) throws ConstraintViolationException {
        // As shown, this returns false for every attribute, so processAttributes hands each one to
        // storeAttribute.
        boolean isAttribute = false;
            
        return isAttribute;
    }

    public void processAttributes(StartTagEvent data) {
        Enumeration e  = data.attributes();
        try {
            while (e.hasMoreElements()) {
                Attribute attr = (Attribute) e.nextElement();
                boolean mustAdd = false;
                // A true result means attribute() handled the attribute itself; false falls back
                // to generic storage. A ConstraintViolationException ends the loop, so the
                // remaining attributes are skipped and only the exception is recorded.
                mustAdd = attribute(attr);
                if (!mustAdd) {
                    storeAttribute(attr);
                }
            }
        } catch (ConstraintViolationException pe) {
            addException(pe);
        }
    }

    public void processNamespaceDecls(StartTagEvent data) {
        Enumeration e  = data.namespaceDecls();
        while (e.hasMoreElements()) {
            NamespaceDecl curDecl = (NamespaceDecl)e.nextElement();
            // Declarations are appended in enumeration order, and the default namespace is then
            // set once after the loop.
            curObj.addToNamespaceList(curDecl);
        }
        curObj.setDefaultNamespace(data.getDefaultNamespace());
    }

    public void clearAll(StartTagEvent data) {
        curObj = new ProdCatActionImpl(data.getQualifiedName(), getIdentity());
        setup();
        processAttributes(data);
        processNamespaceDecls(data);
        // This path repeats the constructor's steps but does not call setPIUrn or setTypeInfo,
        // which only start runs.
        resetDone();
    }

    public void start(ActorState current_state, StartTagEvent data) {
        if (curObj == null) {
            curObj = new ProdCatActionImpl(data.getQualifiedName(), getIdentity());
            setup();
            processAttributes(data);
            processNamespaceDecls(data);
            // setPIUrn and setTypeInfo are applied only here, when the object is built lazily on
            // start.
            setPIUrn(curObj);
            setTypeInfo(curObj, data);
        } else {
            super.start(current_state, data);
        }
    }

    public void end(ActorState current_state, EndTagEvent data) {
        // A ConstraintViolationException from closeUp is collected through addException, so end
        // itself never throws it.
        if (super.isEnd(current_state, data)) {
            try {
                closeUp();
            } catch (ConstraintViolationException pe) {
                addException(pe);
            }
        }
    }

    public void closeUp() throws ConstraintViolationException {
        // ProdCatDetail is checked before CatalogDelete, so if both collected entries, the delete
        // is ignored; only firstElement of the vector is used.
        if (ProdCatDetailListener0.getVector().size() != 0) {
            curObj.setChoice((com.selvivo.CBL.CBL_sox.ProdCatDetail)ProdCatDetailListener0.getVector().firstElement()); // no default
            setDone();
            return;
        }

        if (CatalogDeleteListener0.getVector().size() != 0) {
            curObj.setChoice((com.selvivo.CBL.CBL_sox.CatalogDelete)CatalogDeleteListener0.getVector().firstElement()); // no default
            setDone();
            return;
        }

        // no mandatory content; there may be optional content
        setDone();
    }

    public Object getContents() {
        // An element whose closeUp never ran yields null here, and curObj is cleared for the next
        // start.
        if (! isDone()) {
            curObj = null; // if it's not filled, it's empty
        }

        return curObj;
    }

    public Object internalGetContents() {
        // Returns curObj without checking done, so it may be an unfinished object.
        return curObj;
    }

}
