/*
 * Turns the events of one element into an OrderStatusResultImpl with up to three children:
 * OrderStatusHeader, ListOfOrderStatusDetailResult and OrderStatusCheckSummary. Each child is
 * gathered by its own ContentElement listener, pushed in setup. start creates the object only
 * while curObj is null and hands every other start event to ElementUnmarshaller. end triggers
 * closeUp when ElementUnmarshaller judges that this element is closing. closeUp copies the first
 * gathered value of each child onto the object and sets the done flag. getContents returns the
 * object only after that point and nulls it otherwise.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

/**
 * @target CBL::CBL.sox.OrderStatusResult
 */
public class X2jOrderStatusResult extends ElementUnmarshaller
    implements com.selvivo.xdk.base.filter.Actor {

    public ContentElement  OrderStatusHeaderListener0 = null;
    public ContentElement  ListOfOrderStatusDetailResultListener0 = null;
    public ContentElement  OrderStatusCheckSummaryListener0 = null;
    protected OrderStatusResultImpl	 curObj = null;

    public void setup(){
        // The push order is summary, detail list, header, the reverse of the order in which
        // closeUp assigns them. Each call replaces the three fields with new listeners, so the
        // values come from the latest setup.
        OrderStatusCheckSummaryListener0 = new ContentElement(null, "OrderStatusCheckSummary", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(OrderStatusCheckSummaryListener0);
        ListOfOrderStatusDetailResultListener0 = new ContentElement(null, "ListOfOrderStatusDetailResult", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 0, 2, this);
        getStack().push(ListOfOrderStatusDetailResultListener0);
        OrderStatusHeaderListener0 = new ContentElement(null, "OrderStatusHeader", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 3, 1, 1, 2, this);
        getStack().push(OrderStatusHeaderListener0);
    }
    public boolean attribute(Attribute e) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // Always false, so the loop in processAttributes sends every attribute to storeAttribute.
        boolean isAttribute = false;
        return isAttribute;
    }

    public void processAttributes(StartTagEvent e){
        java.util.Enumeration attributes = e.attributes();
        // Because the try encloses the loop, the first ConstraintViolationException abandons any
        // attributes not yet read; it is then added to the unmarshaller's exceptions rather than
        // rethrown.
        try {
            while (attributes.hasMoreElements()){
                Attribute curAttr = (Attribute)attributes.nextElement();
                boolean attrMatched = false;
                attrMatched = attribute(curAttr);
                if(attrMatched == false){
                    storeAttribute(curAttr);
                }
            }
        }catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException jbexept){
            this.addException(jbexept);
        }
    }

    public void processNamespaceDecls(StartTagEvent e){
        // Each namespace declaration on the tag is added to the object's namespace list.
        // Afterwards the tag's default namespace is stored, even if it declared none.
        java.util.Enumeration namespaceDecls = e.namespaceDecls();
        while(namespaceDecls.hasMoreElements()){
            NamespaceDecl curDecl = (NamespaceDecl)namespaceDecls.nextElement();
            curObj.addToNamespaceList(curDecl);
        }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }

    public void	clearAll(StartTagEvent e){
        // Starts over with a new OrderStatusResultImpl and fresh listeners and clears the done
        // flag. The PI URN and type info that start sets are not applied here.
        curObj = new OrderStatusResultImpl(e.getQualifiedName(), this.getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
        resetDone();
    }

    public void start (ActorState s, StartTagEvent e){
        // The null check separates this element's own start tag, which builds the object, from
        // nested start tags, which ElementUnmarshaller routes to the pushed listeners.
        if (curObj == null) {
            curObj = new OrderStatusResultImpl(e.getQualifiedName(), this.getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        }
        else {
            super.start(s, e);
        }
    }

    public void end (ActorState s, EndTagEvent e){
        // When isEnd is false the event is ignored here. When it is true, a
        // ConstraintViolationException from closeUp is recorded, not propagated.
        if (super.isEnd(s ,e)){
            try{
                closeUp();
            }catch(com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException ex){
                this.addException(ex);
            }
        }
    }

    public void closeUp() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // For each child the listener's vector is checked for emptiness first, since firstElement
        // on an empty vector would throw. For example, a result with a header and a summary but no
        // detail list gets two setters called and leaves the detail list unset.
        if(OrderStatusHeaderListener0.getVector().size() != 0){
            curObj.setOrderStatusHeader((com.selvivo.CBL.CBL_sox.OrderStatusHeader)OrderStatusHeaderListener0.getVector().firstElement());
        }
        if(ListOfOrderStatusDetailResultListener0.getVector().size() != 0){
            curObj.setListOfOrderStatusDetailResult((com.selvivo.CBL.CBL_sox.ListOfOrderStatusDetailResult)ListOfOrderStatusDetailResultListener0.getVector().firstElement());
        }
        if(OrderStatusCheckSummaryListener0.getVector().size() != 0){
            curObj.setOrderStatusCheckSummary((com.selvivo.CBL.CBL_sox.OrderStatusCheckSummary)OrderStatusCheckSummaryListener0.getVector().firstElement());
        }
        setDone();
    }

    public java.lang.Object getContents(){
        // Return null unless unmarshalling has completed
        if(!this.isDone()){
            // Nulling curObj here means a caller who asks too early loses the partial result, and
            // the next start builds a new one.
            curObj=null;
        }
        return curObj;
    }

    public java.lang.Object internalGetContents(){
        // Returns curObj without the done check and without clearing it.
        return curObj;
    }

    public X2jOrderStatusResult(){
    }

    public X2jOrderStatusResult(ElementUnmarshaller parent){
        super(parent);
    }

    public X2jOrderStatusResult(ElementUnmarshaller parent, StartTagEvent e){
        super(parent);
        // Unlike start, this constructor neither stamps the PI URN and type info nor touches the
        // done flag.
        curObj = new OrderStatusResultImpl(e.getQualifiedName(), this.getIdentity());
        setup();
        processAttributes(e);
        processNamespaceDecls(e);
    }
}
