/*
 * Keeps a ListOfOrderStatusDetailRequest element in memory: an array of OrderStatusDetailRequest
 * children, an attributes object, namespace declarations, a default namespace and a PIUrn. The
 * index accessors check bounds against the current array, and the array setter swaps in a new one.
 * toStream writes a full document through a fresh ListOfOrderStatusDetailRequestDocument.
 * getMarshalDocument hands out one document shared by the class.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class
ListOfOrderStatusDetailRequestImpl
extends ElementTypeImpl
implements ListOfOrderStatusDetailRequest
{
    /**
     * A single instance for the whole class, made on the first getMarshalDocument call. It holds
     * no element, so its acceptVisitor acts on the element passed in.
     */
    private static ListOfOrderStatusDetailRequestDocument mdoc = null;

    /**
     * Null until the array setter or the three-argument constructor runs; while it is null, every
     * index access throws.
     */
    private OrderStatusDetailRequest[] orderStatusDetailRequests = null;

    /**
     * Created on the first addToNamespaceList call, so getNamespaceDecls returns null until then.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public ListOfOrderStatusDetailRequestAttributes
    getListOfOrderStatusDetailRequestAttributes()
    {
    	// Safe to cast because every constructor here assigns a
    	// ListOfOrderStatusDetailRequestAttributesImpl to _attr.
    	return (ListOfOrderStatusDetailRequestAttributes)_attr;
    }

    public Attributes
    getAttributes()
    {
        return _attr;
    }

    public void
    setOrderStatusDetailRequest( OrderStatusDetailRequest s,
                int index )
    throws EventIllegalValueException
    {
        // Example: for an array of length 2, indexes 0 and 1 are accepted, while 2 or any negative
        // index throw. A null array throws for every index. Growing the list needs a new array
        // through the array setter.
        if( (orderStatusDetailRequests == null) || (index >= orderStatusDetailRequests.length) || (index < 0) ) {
            throw new EventIllegalValueException( "Array index " + index + "out of bounds.", "setOrderStatusDetailRequest", index );
        }

        orderStatusDetailRequests[ index ] = s;
    }

    public OrderStatusDetailRequest
    getOrderStatusDetailRequest(int index)
    throws EventIllegalValueException
    {
        // Uses the same bounds rule as the index setter; an in-range slot can still return null.
        if( (orderStatusDetailRequests == null) || (index >= orderStatusDetailRequests.length) || (index < 0) ) {
            throw new EventIllegalValueException( "Array index " + index + "out of bounds.", "getOrderStatusDetailRequest", index );
        }

        return orderStatusDetailRequests[index];
    }

    public void
    setOrderStatusDetailRequest( OrderStatusDetailRequest[] s )
    throws EventIllegalValueException
    {
        // Only a null array is refused, and an empty one is kept. The caller's array object itself
        // is stored, so its later changes are visible here.
        if( s == null ) {
            throw new EventIllegalValueException( "Array length out of bounds.", "setOrderStatusDetailRequest", "*", 1 );
        }

        orderStatusDetailRequests = s;
    }

    public OrderStatusDetailRequest[]
    getOrderStatusDetailRequest()
    {
        return orderStatusDetailRequests;
    }

    public void
    toStream( Writer w )
      throws IOException, ConstraintViolationException
    {
    	// A new document is made on each call, holding this element and no instance name, so the
    	// output opens with beginDocument.
    	ListOfOrderStatusDetailRequestDocument pd = new ListOfOrderStatusDetailRequestDocument( this );
        pd.toStream( w );
    }

    public MarshalDocument
    getMarshalDocument()
    {
        if( mdoc == null )
        	mdoc = new ListOfOrderStatusDetailRequestDocument();

        return mdoc;
    }

    public void
    addToNamespaceList( Object d )
    {
        if( _nsVector == null )
            _nsVector = new Vector();

        _nsVector.addElement( d );
    }

    public void
    setDefaultNamespace( String ns )
    {
        _defaultNS = ns;
    }

    public void
    setPIUrn( String s )
    {
        // When this is non-null, the document's one-argument toStream begins with it in place of
        // the URN.
        _piUrn = s;
    }

    public Vector
    getNamespaceDecls()
    {
        return _nsVector;
    }

    public String
    getDefaultNamespace()
    {
        return _defaultNS;
    }

    public String
    getPIUrn()
    {
        return _piUrn;
    }

    public ListOfOrderStatusDetailRequestImpl()
    {
        // Uses DOC_TYPE and a fresh Uuid identity; the other two constructors take the type and
        // identity from the caller.
        super( ListOfOrderStatusDetailRequest.DOC_TYPE, Uuid.create() );
        setLocalType( "ListOfOrderStatusDetailRequest" );
        setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
        setPackage( "com.selvivo.CBL.CBL_sox" );
        // Each element owns a new attributes object, and
        // getListOfOrderStatusDetailRequestAttributes depends on its type.
        _attr = new ListOfOrderStatusDetailRequestAttributesImpl();

    }

    public ListOfOrderStatusDetailRequestImpl(QName doc_type, Identity _identity)
    {
        super( doc_type, _identity );
        setLocalType( "ListOfOrderStatusDetailRequest" );
        setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
        setPackage( "com.selvivo.CBL.CBL_sox" );
        _attr = new ListOfOrderStatusDetailRequestAttributesImpl();

    }
        

    public ListOfOrderStatusDetailRequestImpl(QName doc_type, Identity _identity, OrderStatusDetailRequest[] orderStatusDetailRequests) throws ConstraintViolationException 
    {
        super( doc_type, _identity );
        setLocalType( "ListOfOrderStatusDetailRequest" );
        setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
        setPackage( "com.selvivo.CBL.CBL_sox" );
        _attr = new ListOfOrderStatusDetailRequestAttributesImpl();

        // A null array makes the setter throw, so construction fails at this last step.
        setOrderStatusDetailRequest( orderStatusDetailRequests );
    }
        
}
