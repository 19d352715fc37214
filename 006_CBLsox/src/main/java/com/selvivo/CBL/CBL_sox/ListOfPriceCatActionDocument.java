/*
 * Writes a ListOfPriceCatAction element tree through marshalling visitors, either as a whole
 * document or as a bare element. toStream(Writer) walks the tree twice: a
 * NamespaceImportMarshaller pass gathers namespaces, then a Marshaller begins the document with
 * them and writes the element. acceptVisitor emits the element start, its attributes, each
 * PriceCatAction child through that child's own marshal document, and the element end. The element
 * comes from the constructor, or, for the shared instance from
 * ListOfPriceCatActionImpl.getMarshalDocument, from the acceptVisitor argument.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

//------------------------------------------------------------------------------
//  Package = com.selvivo.CBL.CBL_sox;
//  Class   = ListOfPriceCatActionDocument;
//------------------------------------------------------------------------------

public class ListOfPriceCatActionDocument extends MarshalDocument
{
    /**
     * Stays null unless the two-argument constructor sets it; acceptVisitor passes it to the
     * element start and end visits.
     */
    private String instanceName = null;
    /**
     * get the instance name.
     *
     * @return instance name
     */
    public String getInstanceName() { return instanceName; }

    private ListOfPriceCatAction obj;

    public void toStream(Writer osw) throws
                    IOException,
                    ConstraintViolationException
    {
        // The namespace pass must run first, because beginDocument needs the collected namespaces
        // before any element is written.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,obj,getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // obj must be a ListOfPriceCatActionImpl or this cast fails; a URN set through setPIUrn
        // takes precedence over the element's own URN in the document header.
        if ((((ListOfPriceCatActionImpl)obj).getPIUrn()) != null) {
            v.beginDocument((((ListOfPriceCatActionImpl)obj).getPIUrn()),ns_visitor.getNamespaces());
        }
        else {
            v.beginDocument((((ListOfPriceCatActionImpl)obj).getURN()),ns_visitor.getNamespaces());
        }
        acceptVisitor(v,obj,getInstanceName());
    }

    /**
     * Marshall document element type.
     *
     * @param  osw  output stream writer
     * @param  obj  document element type
     */
    public void toStream(Writer osw,ListOfPriceCatAction obj)
                throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,obj,getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // Writes the element with no beginDocument call and no instance name.
        acceptVisitor(v,obj,null);
    }

    /**
     * Marshall document element type.
     *
     * @param  v  marshaller instance
     * @param  eobj  document element type instance
     * @param instanceName the name of the instance in the case of
     *        ambiguous structured values
     */
    public void acceptVisitor(MarshalVisitor v,ElementType eobj,
                                          String instanceName)
                   throws IOException, ConstraintViolationException
    {
        /*
         * unassigned elements will be ignored !!!
         */
        if (eobj == null)
               return;
        ListOfPriceCatAction obj = (ListOfPriceCatAction)eobj;
        // visit phases: 2 = element start, 4 = attributes, 3 = element end
        v.visit((ListOfPriceCatActionImpl) obj,instanceName,2);
        v.visit((ListOfPriceCatActionAttributesImpl)obj.getListOfPriceCatActionAttributes(),
                                                    null,4);
        PriceCatAction[] array = null;
        array = obj.getPriceCatAction();
        // An empty array gives start, attributes and end with no children; a null array throws
        // after the start and attributes have already been visited.
        if (array != null) {
            for (int i=0; i<array.length;i++) {
                // Null entries are skipped: for children a, null, c only a and c are written, in
                // that order.
                if (array[i] != null) {
                    ((PriceCatActionImpl)obj.getPriceCatAction()[i]).getMarshalDocument().acceptVisitor(v,array[i],null);				
		        }					
	        }
            v.visit((ListOfPriceCatActionImpl)obj,instanceName,3);
            return;
        } else {
            throw new EventNotDefinedException("getPriceCatAction: Required value is null","getPriceCatAction");
        }
		
    }

    public ListOfPriceCatActionDocument() {
        obj = null;
    }

    public ListOfPriceCatActionDocument(ListOfPriceCatAction obj) {
        this.obj = obj;
    }

    public ListOfPriceCatActionDocument(ListOfPriceCatAction obj, String nm) {
        this.obj = obj;
        this.instanceName = nm;
    }

}
