/*
 * Builds a PartTreeNodeImpl from a streamed XML element. The opening tag creates the object, reads
 * its Relation attribute and namespace declarations, and registers listeners for the PartNum,
 * ListOfQuantity and ListOfProdAttribute children. Child tags go to the base unmarshaller while
 * those listeners collect values. The element's end tag runs closeUp, which copies the first value
 * of each child into the object and marks it done. Every method works on the shared curObj, so the
 * object must be created before attributes are mapped, and getContents returns null unless closeUp
 * has finished.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

public class X2jPartTreeNode 
        extends com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller 
        implements com.selvivo.xdk.base.filter.Actor 
{
   
    public ContentElement PartNumListener0 = null;

    public ContentElement ListOfQuantityListener0 = null;

    public ContentElement ListOfProdAttributeListener0 = null;

    
    /**
     * Null until an opening tag is seen, and set back to null by getContents when it is read
     * unfinished.
     */
    protected PartTreeNodeImpl curObj = null;

    /**
     * Creates new listeners on each call. closeUp reads them in the reverse of this push order, so
     * PartNum, pushed last, is read first.
     */
    public void setup()
    {
        ListOfProdAttributeListener0  = new ContentElement(null,"ListOfProdAttribute"
                                                   ,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
        getStack().push(ListOfProdAttributeListener0);
        ListOfQuantityListener0  = new ContentElement(null,"ListOfQuantity"
                                                   ,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
        getStack().push(ListOfQuantityListener0);
        PartNumListener0  = new ContentElement(null,"PartNum"
                                                   ,"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,1,2,this);
        getStack().push(PartNumListener0);
    
    }
    // attribute processing callback
    public boolean attribute(com.selvivo.xdk.base.event.Attribute e)
      throws ConstraintViolationException
    {
        boolean isAttribute = false;
    
      // Only the local name is compared, so the attribute's namespace prefix plays no part in
      // matching.
      String _attrName = e.getName().getLocalName();
      // The value must already be parsed as an SNMTOKEN. A Relation whose data object has another
      // type, or is null (instanceof is false for null), isn't claimed and is stored as a plain
      // attribute instead.
      if (_attrName.equals("Relation") &&
          ((NormalizedDataImpl)e).getDataObject() instanceof com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN) {

        // Writes into curObj's attribute holder, so curObj must exist before processAttributes
        // runs.
        curObj.getPartTreeNodeAttributes().setRelation(
          new ParentChild((com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SNMTOKEN)((NormalizedDataImpl)e).getDataObject(),0)
        );
        isAttribute = true;
      }

    return isAttribute;
    }
    // attribute processing driver
    public void processAttributes(com.selvivo.xdk.base.event.StartTagEvent e)
    {
        java.util.Enumeration _atts = e.attributes();
        // The first ConstraintViolationException stops the loop: the tag's remaining attributes
        // are skipped and the error is recorded through addException.
        try {
            while (_atts.hasMoreElements()) {
              com.selvivo.xdk.base.event.Attribute _curattr = (com.selvivo.xdk.base.event.Attribute)_atts.nextElement();
              boolean _attrMatched = false;
              _attrMatched = attribute(_curattr);
                    if (!_attrMatched) {
                storeAttribute(_curattr);
                    }
            }
        } catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) {
              addException(_pe);
        }
    }
    // namespace declaration processing driver
    public void processNamespaceDecls(com.selvivo.xdk.base.event.StartTagEvent e)
    {
        java.util.Enumeration _nsdecls = e.namespaceDecls();
        while (_nsdecls.hasMoreElements()) {
           com.selvivo.xdk.base.event.NamespaceDecl _curdecl = (com.selvivo.xdk.base.event.NamespaceDecl)_nsdecls.nextElement();
           curObj.addToNamespaceList(_curdecl);
        }
        curObj.setDefaultNamespace(e.getDefaultNamespace());
    }
    // module initialization routine
    public void clearAll(com.selvivo.xdk.base.event.StartTagEvent e) 
    {
        curObj = new PartTreeNodeImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
        setup();
        processAttributes(e);

        processNamespaceDecls(e);
        resetDone();
    }


    

    public void start(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.StartTagEvent e)
    {
        // The first opening tag builds the object and applies setPIUrn and setTypeInfo to it.
        // Later opening tags belong to children and go to super.start.
        if (curObj == null) {
            curObj = new PartTreeNodeImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
            setup();
            processAttributes(e);
            processNamespaceDecls(e);
            //need to set the PI URN and type info
            setPIUrn(curObj);
            setTypeInfo(curObj, e);
        } else {
           super.start(s,e);
        }
    }



    public void end(com.selvivo.xdk.base.filter.ActorState s, com.selvivo.xdk.base.event.EndTagEvent e)
    {

        // closeUp is triggered only by the end tag that the base class matches to this element.
        if (super.isEnd(s, e)) {
            try { 
        this.closeUp();
            } catch (com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException _pe) {
        addException(_pe);
            }
        }
    }

    public void closeUp() throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
    {

         
          // Each child contributes only its first collected value, and a missing child leaves its
          // field unset. With two ListOfQuantity elements, only the first reaches the object.
          if (PartNumListener0.getVector().size() != 0) {
            curObj.setPartNum((PartNum)PartNumListener0.getVector().firstElement());
          }
     

         
          if (ListOfQuantityListener0.getVector().size() != 0) {
            curObj.setListOfQuantity((ListOfQuantity)ListOfQuantityListener0.getVector().firstElement());
          }
     

         
          if (ListOfProdAttributeListener0.getVector().size() != 0) {
            curObj.setListOfProdAttribute((ListOfProdAttribute)ListOfProdAttributeListener0.getVector().firstElement());
          }
     


        // Skipped if any setter throws, so setDone is not called for this element.
        setDone();
    }


  public java.lang.Object getContents()
  {
    // Before closeUp completes, this returns null and drops the partial object.
    if (!isDone()) curObj = null;
      
    return curObj;
  }

  public java.lang.Object internalGetContents()
  {
    return curObj;
  }


  // constructors
    public X2jPartTreeNode() {
        super();
    }

    public X2jPartTreeNode(ElementUnmarshaller parent) {
        super(parent);
    }

    public X2jPartTreeNode(ElementUnmarshaller parent,com.selvivo.xdk.base.event.StartTagEvent e) {
        super(parent);

         // Because the object already exists, the first start call goes to super.start.
         curObj = new PartTreeNodeImpl(((com.selvivo.xdk.base.event.TagEvent)e).getQualifiedName(),getIdentity());
          setup();
          processAttributes(e);
        
          processNamespaceDecls(e);
    }

}
