/*
 * Models a purchase order response element with three child parts: a header, a list of detail
 * lines and a summary. It also carries an attribute set, plus namespace and PI urn settings that
 * are consulted when it is written out. Each constructor tags the base element with the same local
 * type, URN and package and installs a fresh PurchaseOrderResponseAttributesImpl, so the attribute
 * getters can rely on that type. Writing goes through PurchaseOrderResponseDocument: toStream
 * wraps this instance in a new one, while getMarshalDocument returns a single lazily built
 * instance shared by the whole class.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class PurchaseOrderResponseImpl
    extends ElementTypeImpl
    implements PurchaseOrderResponse
{

    /**
     * Created by the first getMarshalDocument call with the no-argument constructor, then reused
     * by every instance of this class.
     */
    private static PurchaseOrderResponseDocument mdoc = null;
    /**
     * The three child parts are plain references; the setters accept null and nothing in this
     * class checks them.
     */
    private OrderResponseHeader orderResponseHeader = null;

    private ListOfOrderResponseDetail listOfOrderResponseDetail = null;

    private OrderResponseSummary orderResponseSummary = null;

    public PurchaseOrderResponseAttributes getPurchaseOrderResponseAttributes()
    {
        // The cast holds because every constructor stores a PurchaseOrderResponseAttributesImpl in
        // _attr after calling super.
        return (PurchaseOrderResponseAttributes) super._attr;
    }

    public Attributes getAttributes()
    {
        return super._attr;
    }

    public void setOrderResponseHeader(OrderResponseHeader orderResponseHeader)
    {
        this.orderResponseHeader = orderResponseHeader;
    }

    public OrderResponseHeader getOrderResponseHeader()
    {
        return orderResponseHeader;
    }

    public void setListOfOrderResponseDetail(ListOfOrderResponseDetail listOfOrderResponseDetail)
    {
        this.listOfOrderResponseDetail = listOfOrderResponseDetail;
    }

    public ListOfOrderResponseDetail getListOfOrderResponseDetail()
    {
        return listOfOrderResponseDetail;
    }

    public void setOrderResponseSummary(OrderResponseSummary orderResponseSummary)
    {
        this.orderResponseSummary = orderResponseSummary;
    }

    public OrderResponseSummary getOrderResponseSummary()
    {
        return orderResponseSummary;
    }

    public void toStream(Writer w)
        throws IOException, ConstraintViolationException
    {
        // A new document is built on each call and bound to this element, unlike the shared one
        // from getMarshalDocument.
        PurchaseOrderResponseDocument pd = new PurchaseOrderResponseDocument(this);
        pd.toStream(w);
    }


    public MarshalDocument getMarshalDocument()
    {
        // Lazy creation: the first caller builds the document, and later callers on any instance
        // get that same object.
        if (mdoc == null) {
		mdoc = new PurchaseOrderResponseDocument();
	}

        return (MarshalDocument) mdoc;
    }

	/**
	 * Namespace vector.
	 */
	protected java.util.Vector _nsVector = null;

	/**
	 * Default name space for the instance.
	 */
	protected String _defaultNS = null;

	/**
	 * PI urn for this instance.
	 */
	protected String _piUrn = null;

	/**
	 * Add a NamespaceDecl to the list.
	 * @param d The decl to add.
	 */

	public void addToNamespaceList (Object d)
	{
		// The vector is created on the first add, so getNamespaceDecls returns null rather than an
		// empty vector until a declaration is added.
		if (_nsVector == null) {
			_nsVector = new Vector();
		}
		_nsVector.addElement(d);
	}

	/**
	 * Set the default namespace.
	 * @param ns The namespace URI.
	 */

	public void setDefaultNamespace (String ns) { _defaultNS = ns; };

	/**
	 * Set the PI urn.
	 * @param s The PI urn.
	 */

	public void setPIUrn (String s) { _piUrn = s; };

	/**
	 * Get the vector of Namespace declarations.
	 * @return Vector of declarations.
	 */

	public Vector getNamespaceDecls () { return _nsVector; }

	/**
	 * Get the default namespace.
	 * @return Default namespace URI.
	 */

	public String getDefaultNamespace () { return _defaultNS; }

	/**
	 * Get the PI urn.
	 * @return PI urn.
	 */

	public String getPIUrn () { return _piUrn; }

    /**
     * Default Constructor
     */
    public PurchaseOrderResponseImpl()
    {
        // The default constructor uses the interface's DOC_TYPE and a newly created Uuid as the
        // identity.
        super(PurchaseOrderResponse.DOC_TYPE, Uuid.create());

        super.setLocalType("PurchaseOrderResponse");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        // Assigned after the base constructor, so the attribute set kept is the type that the
        // casting getter expects.
        super._attr = new PurchaseOrderResponseAttributesImpl();
    }
    /**
     * Identity Constructor
     */
    public PurchaseOrderResponseImpl(QName doc_type, Identity _identity)
    {
        // Lets the caller supply both the document type and the identity instead of the defaults.
        super(doc_type, _identity);
        super.setLocalType("PurchaseOrderResponse");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new PurchaseOrderResponseAttributesImpl();
    }
    /**
     * Elemental Constructor
     */
    public PurchaseOrderResponseImpl(QName doc_type, Identity _identity
    , OrderResponseHeader orderResponseHeader
    , ListOfOrderResponseDetail listOfOrderResponseDetail
    , OrderResponseSummary orderResponseSummary)
        throws ConstraintViolationException
    {
        super(doc_type, _identity);
        super.setLocalType("PurchaseOrderResponse");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new PurchaseOrderResponseAttributesImpl();
        // Children are stored through the setters exactly as given, including null.
        this.setOrderResponseHeader(orderResponseHeader);
        this.setListOfOrderResponseDetail(listOfOrderResponseDetail);
        this.setOrderResponseSummary(orderResponseSummary);
    }
}
