/*
 * Writes a ListOfOrderStatusDetailRequest element tree to a Writer with visitors. The one-argument
 * toStream walks the tree twice. A NamespaceImportMarshaller collects namespaces on the first
 * walk, and beginDocument receives them. A Marshaller then writes the content on the second walk.
 * acceptVisitor serves both walks: it visits the element, its attributes and each non-null child
 * through that child's own marshal document, then the element again.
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

public class
ListOfOrderStatusDetailRequestDocument
extends MarshalDocument
{
    /**
     * The element written by the one-argument toStream; it is null after the default constructor,
     * as in the shared instance from getMarshalDocument.
     */
    private ListOfOrderStatusDetailRequest obj;
    /**
     * Reaches the top-level visit calls only in the one-argument toStream; only the two-argument
     * constructor sets it.
     */
    private String instanceName = null;

    public String
    getInstanceName()
    {
        return instanceName;
    }

    public void
    toStream( Writer osw )
      throws IOException, ConstraintViolationException
    {
        // The namespace walk has to come first, because beginDocument needs the namespaces it
        // gathered.
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor( ns_visitor, obj, getInstanceName() );

        MarshalVisitor v = new Marshaller( osw );

        // The PIUrn is used when set, and otherwise the element's URN. obj must be a non-null
        // ListOfOrderStatusDetailRequestImpl, or this cast and call fail.
        if ( ( ( ListOfOrderStatusDetailRequestImpl ) obj ).getPIUrn()
           !=  null ) {
            v.beginDocument(
                ( ( ListOfOrderStatusDetailRequestImpl ) obj ).getPIUrn(),
                ns_visitor.getNamespaces() );
        } else {
            v.beginDocument(
                ( ( ListOfOrderStatusDetailRequestImpl ) obj ).getURN(),
                ns_visitor.getNamespaces() );
        }
        acceptVisitor( v, obj, getInstanceName() );
    }

    public void
    toStream( Writer osw,
              ListOfOrderStatusDetailRequest obj )
      throws IOException, ConstraintViolationException
    {
        NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
        acceptVisitor( ns_visitor, obj, getInstanceName() );

        MarshalVisitor v = new Marshaller( osw );

        // This form writes with a null instance name and never calls beginDocument.
        acceptVisitor( v, obj, null );
    }

    public void
    acceptVisitor( MarshalVisitor v,
                   ElementType eobj,
                   String instanceName )
      throws IOException, ConstraintViolationException
    {
        // A null element produces no visits.
        if ( eobj == null ) {
            return;
        }

        ListOfOrderStatusDetailRequest obj =  ( ListOfOrderStatusDetailRequest ) eobj;

        // Fixed visit order: code 2 for the element, code 4 for its attributes, then the children,
        // then code 3 for the element again.
        v.visit( ( ListOfOrderStatusDetailRequestImpl ) obj, instanceName,
            2 );
        v.visit( ( ListOfOrderStatusDetailRequestAttributesImpl )
            obj.getListOfOrderStatusDetailRequestAttributes(), null,
            4 );

// With a null child array, EventNotDefinedException is thrown after the code 2 and code 4 visits
// have already run. An empty array yields only the code 2 and code 3 visits. Example: {x, null}
// visits x and skips slot 1.
OrderStatusDetailRequest []_tmp = obj.getOrderStatusDetailRequest();
if (_tmp != null) {
 for ( int i = 0; i < _tmp.length; i++ ) {
// Each child is written by the marshal document its OrderStatusDetailRequestImpl returns, with a
// null instance name. Any other implementation fails the cast.
if (_tmp[i] != null) {
((OrderStatusDetailRequestImpl)obj.getOrderStatusDetailRequest()[ i ]).getMarshalDocument().acceptVisitor( v, _tmp[i], null );
}

}

        v.visit( ( ListOfOrderStatusDetailRequestImpl ) obj, instanceName, 3 );
} else {
        throw new EventNotDefinedException( "getOrderStatusDetailRequest: Required value is null", "getOrderStatusDetailRequest");
}    }

    public ListOfOrderStatusDetailRequestDocument()
    {
        obj = null;
    }

    public ListOfOrderStatusDetailRequestDocument( ListOfOrderStatusDetailRequest obj )
    {
        this.obj = obj;
    }

    public ListOfOrderStatusDetailRequestDocument( ListOfOrderStatusDetailRequest obj,
                                              String nm )
    {
        this.obj = obj;
        instanceName = nm;
    }
}
