/*
 * Writes a ListOfPrice element tree through marshalling visitors, as a whole document or as a bare
 * element. toStream(Writer) first walks the tree with a NamespaceImportMarshaller to collect
 * namespaces, then begins the document with them and walks it again with a Marshaller.
 * acceptVisitor visits the element start, its attributes, every non-null Price child through that
 * child's marshal document, then the element end. The shared instance from
 * ListOfPriceImpl.getMarshalDocument has no element of its own and only marshals what
 * acceptVisitor receives.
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
//  Class   = ListOfPriceDocument;
//------------------------------------------------------------------------------

public class ListOfPriceDocument extends MarshalDocument
{
    /**
     * Null unless set by the two-argument constructor; used as the instance name of the element
     * start and end visits.
     */
    private String instanceName = null;
    /**
     * get the instance name.
     *
     * @return instance name
     */
    public String getInstanceName() { return instanceName; }

    private ListOfPrice obj;

    public void toStream(Writer osw) throws
                    IOException,
                    ConstraintViolationException
    {
        // Runs before the Marshaller exists, since beginDocument takes the namespaces this pass
        // collects.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,obj,getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // Requires obj to be a ListOfPriceImpl; a processing-instruction URN, when set, replaces
        // the element URN in the document header.
        if ((((ListOfPriceImpl)obj).getPIUrn()) != null) {
            v.beginDocument((((ListOfPriceImpl)obj).getPIUrn()),ns_visitor.getNamespaces());
        }
        else {
            v.beginDocument((((ListOfPriceImpl)obj).getURN()),ns_visitor.getNamespaces());
        }
        acceptVisitor(v,obj,getInstanceName());
    }

    /**
     * Marshall document element type.
     *
     * @param  osw  output stream writer
     * @param  obj  document element type
     */
    public void toStream(Writer osw,ListOfPrice obj)
                throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor(ns_visitor,obj,getInstanceName());
        MarshalVisitor v = new Marshaller(osw);
        // Emits only the element, without beginDocument and with a null instance name.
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
        ListOfPrice obj = (ListOfPrice)eobj;
        // visit phases: 2 = element start, 4 = attributes, 3 = element end
        v.visit((ListOfPriceImpl) obj,instanceName,2);
        v.visit((ListOfPriceAttributesImpl)obj.getListOfPriceAttributes(),
                                                    null,4);
        Price[] array = null;
        array = obj.getPrice();
        // With zero prices the output is start, attributes, end; with a null array an
        // EventNotDefinedException follows the start and attributes visits.
        if (array != null) {
            for (int i=0; i<array.length;i++) {
                // Null slots are passed over, so prices p, null, q write p then q.
                if (array[i] != null) {
                    ((PriceImpl)obj.getPrice()[i]).getMarshalDocument().acceptVisitor(v,array[i],null);				
		        }					
	        }
            v.visit((ListOfPriceImpl)obj,instanceName,3);
            return;
        } else {
            throw new EventNotDefinedException("getPrice: Required value is null","getPrice");
        }
		
    }

    public ListOfPriceDocument() {
        obj = null;
    }

    public ListOfPriceDocument(ListOfPrice obj) {
        this.obj = obj;
    }

    public ListOfPriceDocument(ListOfPrice obj, String nm) {
        this.obj = obj;
        this.instanceName = nm;
    }

}
