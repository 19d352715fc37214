/*
 * Holds a ListOfOrderResponseDetail element in memory: an array of OrderResponseDetail children,
 * an attributes object, namespace declarations, a default namespace and a PIUrn string. The index
 * accessors check bounds against the stored array, while the array setter replaces it whole.
 * toStream wraps this object in a new ListOfOrderResponseDetailDocument to write a full document.
 * getMarshalDocument instead returns one document object shared by the whole class.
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
ListOfOrderResponseDetailImpl
extends ElementTypeImpl
implements ListOfOrderResponseDetail
{
    /**
     * Shared by every instance and created on the first getMarshalDocument call. It holds no
     * element of its own, so its acceptVisitor works on whatever element it is given.
     */
    private static ListOfOrderResponseDetailDocument mdoc = null;

    /**
     * Stays null until the array setter or the three-argument constructor assigns it; while it is
     * null, every index access throws.
     */
    private OrderResponseDetail[] orderResponseDetails = null;

    /**
     * Created on the first addToNamespaceList call, so getNamespaceDecls returns null until
     * something is added.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    public ListOfOrderResponseDetailAttributes
    getListOfOrderResponseDetailAttributes()
    {
        // The cast holds because every constructor here sets _attr to a
        // ListOfOrderResponseDetailAttributesImpl.
        return (ListOfOrderResponseDetailAttributes)_attr;
    }

    public Attributes
    getAttributes()
    {
        return _attr;
    }

    public void
    setOrderResponseDetail( OrderResponseDetail s,
                int index )
    throws EventIllegalValueException
    {
        // Example: with an array of length 3, indexes 0 to 2 are accepted, while 3 or -1 throw. A
        // null array throws for any index. The array never grows, so new slots need a new array
        // through the array setter.
        if( (orderResponseDetails == null) || (index >= orderResponseDetails.length) || (index < 0) ) {
            throw new EventIllegalValueException( "Array index " + index + "out of bounds.", "setOrderResponseDetail", index );
        }

        orderResponseDetails[ index ] = s;
    }

    public OrderResponseDetail
    getOrderResponseDetail(int index)
    throws EventIllegalValueException
    {
        // Uses the same bounds rule as the index setter; an in-range slot may still hold null.
        if( (orderResponseDetails == null) || (index >= orderResponseDetails.length) || (index < 0) ) {
            throw new EventIllegalValueException( "Array index " + index + "out of bounds.", "getOrderResponseDetail", index );
        }

        return orderResponseDetails[index];
    }

    public void
    setOrderResponseDetail( OrderResponseDetail[] s )
    throws EventIllegalValueException
    {
        // Only null is refused; an empty array is accepted. The given array itself is stored, so
        // later changes the caller makes to it show up here.
        if( s == null ) {
            throw new EventIllegalValueException( "Array length out of bounds.", "setOrderResponseDetail", "*", 1 );
        }

        orderResponseDetails = s;
    }

    public OrderResponseDetail[]
    getOrderResponseDetail()
    {
        return orderResponseDetails;
    }

    public void
    toStream( Writer w )
      throws IOException, ConstraintViolationException
    {
        // Builds a new document per call with this object and no instance name, so the output
        // starts with beginDocument using the PIUrn or the URN.
        ListOfOrderResponseDetailDocument pd = new ListOfOrderResponseDetailDocument( this );
        pd.toStream( w );
    }

    public MarshalDocument
    getMarshalDocument()
    {
        if( mdoc == null )
            mdoc = new ListOfOrderResponseDetailDocument();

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
        // When this is non-null, the document's one-argument toStream opens with this value
        // instead of the URN.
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

    public ListOfOrderResponseDetailImpl()
    {
        // A default-built element gets DOC_TYPE and a fresh identity from Uuid.create(); the other
        // constructors take both from the caller.
        super( ListOfOrderResponseDetail.DOC_TYPE, Uuid.create() );
        setLocalType( "ListOfOrderResponseDetail" );
        setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
        setPackage( "com.selvivo.CBL.CBL_sox" );
        // Each element gets its own new attributes object, whose type
        // getListOfOrderResponseDetailAttributes relies on.
        _attr = new ListOfOrderResponseDetailAttributesImpl();

    }

    public ListOfOrderResponseDetailImpl(QName doc_type, Identity _identity)
    {
        super( doc_type, _identity );
        setLocalType( "ListOfOrderResponseDetail" );
        setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
        setPackage( "com.selvivo.CBL.CBL_sox" );
        _attr = new ListOfOrderResponseDetailAttributesImpl();

    }
        

    public ListOfOrderResponseDetailImpl(QName doc_type, Identity _identity, OrderResponseDetail[] orderResponseDetails) throws ConstraintViolationException 
    {
        super( doc_type, _identity );
        setLocalType( "ListOfOrderResponseDetail" );
        setURN( "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" );
        setPackage( "com.selvivo.CBL.CBL_sox" );
        _attr = new ListOfOrderResponseDetailAttributesImpl();

        // A null array makes this constructor throw from the setter, after everything else has
        // been set up.
        setOrderResponseDetail( orderResponseDetails );
    }
        
}
