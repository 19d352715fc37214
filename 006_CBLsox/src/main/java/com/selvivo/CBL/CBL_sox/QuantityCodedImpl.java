/*
 * Implements the coded quantity element by adding the QtyQual child to the inherited Qty and
 * UnitOfMeasure and installing a coded attribute set. Each constructor sets the local type, URN
 * and package, then assigns a QuantityCodedAttributesImpl, which getQuantityCodedAttributes relies
 * on when it casts. Serialization goes through QuantityCodedDocument: toStream uses a fresh one
 * bound to this element, and getMarshalDocument returns one shared by the class. The namespace and
 * PI urn accessors work on fields inherited from the superclass, and QuantityCodedDocument reads
 * the PI urn when it opens a document.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

public class QuantityCodedImpl
    extends QuantityImpl
    implements QuantityCoded
{


    /**
     * Created by the first getMarshalDocument call, then shared by every QuantityCodedImpl.
     */
    private static QuantityCodedDocument mdoc = null;
    private QuantityQual qtyQual = null;

    public QuantityCodedAttributes getQuantityCodedAttributes()
    {
        // The cast holds because every constructor here stores a QuantityCodedAttributesImpl in
        // _attr after calling super.
        return (QuantityCodedAttributes) super._attr;
    }

    public Attributes getAttributes()
    {
        return super._attr;
    }

    public void setQtyQual(QuantityQual qtyQual)
    {
        this.qtyQual = qtyQual;
    }

    public QuantityQual getQtyQual()
    {
        return qtyQual;
    }

    public void toStream(Writer w)
        throws IOException, ConstraintViolationException
    {
        QuantityCodedDocument pd = new QuantityCodedDocument(this);
        pd.toStream(w);
    }


    public MarshalDocument getMarshalDocument()
    {
        if (mdoc == null) {
		mdoc = new QuantityCodedDocument();
	}

        return (MarshalDocument) mdoc;
    }

	/**
	 * Add a NamespaceDecl to the list.
	 * @param d The decl to add.
	 */

	public void addToNamespaceList (Object d)
	{
		// The vector is created on the first add, so getNamespaceDecls returns null until a
		// declaration is added.
		if (super._nsVector == null) {
			super._nsVector = new Vector();
		}
		super._nsVector.addElement(d);
	}

	/**
	 * Set the default namespace.
	 * @param ns The namespace URI.
	 */

	public void setDefaultNamespace (String ns) { super._defaultNS = ns; };

	/**
	 * Set the PI urn.
	 * @param s The PI urn.
	 */

	public void setPIUrn (String s) { super._piUrn = s; };

	/**
	 * Get the vector of Namespace declarations.
	 * @return Vector of declarations.
	 */

	public Vector getNamespaceDecls () { return super._nsVector; }

	/**
	 * Get the default namespace.
	 * @return Default namespace URI.
	 */

	public String getDefaultNamespace () { return super._defaultNS; }

	/**
	 * Get the PI urn.
	 * @return PI urn.
	 */

	public String getPIUrn () { return super._piUrn; }

    /**
     * Default Constructor
     */
    public QuantityCodedImpl()
    {
        super(QuantityCoded.DOC_TYPE, Uuid.create());

        super.setLocalType("QuantityCoded");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        // Assigned after super(...), so this coded set is the one kept, whatever the superclass
        // constructor stored.
        super._attr = new QuantityCodedAttributesImpl();
    }
    /**
     * Identity Constructor
     */
    public QuantityCodedImpl(QName doc_type, Identity _identity)
    {
        super(doc_type, _identity);
        super.setLocalType("QuantityCoded");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new QuantityCodedAttributesImpl();
    }
    /**
     * Elemental Constructor
     */
    public QuantityCodedImpl(QName doc_type, Identity _identity
    , Decimal15_3 qty
    , UnitOfMeasure unitOfMeasure
    , QuantityQual qtyQual)
        throws ConstraintViolationException
    {
        super(doc_type, _identity);
        super.setLocalType("QuantityCoded");
        super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new QuantityCodedAttributesImpl();
        // Nothing here checks for null: a missing qty, unit of measure or qualifier only fails
        // when QuantityCodedDocument walks the element.
        this.setQty(qty);
        this.setUnitOfMeasure(unitOfMeasure);
        this.setQtyQual(qtyQual);
    }
}
