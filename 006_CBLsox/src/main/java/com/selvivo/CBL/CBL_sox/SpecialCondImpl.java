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

/**
 * <b>Class for the 'SpecialCond' element (complexType). </b><br>
 *
 * This class implements a runtime API for working with 
 * 'SpecialCond' element instances of the 'CBL.sox' architectural
 * document type. <code>SpecialCondImpl</code> has methods
 * for <i>marshalling</i>, initializing, as well
 * as for accessing and modifying the Schema-defined
 * content model data that composes a 'SpecialCond' element
 * instance.<br>
 *
 */
public class SpecialCondImpl extends ElementTypeImpl implements SpecialCond {

    /*************************
     * variable declarations *
     *************************/

    private static SpecialCondDocument mdoc = null;
    
    /**
     * Required when marshalling; SpecialCondDocument.acceptVisitor throws EventNotDefinedException
     * while this is null.
     */
    private SpecialCondCode condCode = null;
    /**
     * Optional. It is written only when condCode is also set.
     */
    private String condCodeOther = null;
    /**
     * Created on the first addToNamespaceList call, so getNamespaceDecls returns null until
     * something has been added.
     */
    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    /**
     * When non-null, SpecialCondDocument.toStream(Writer) begins the document with this value
     * instead of getURN().
     */
    protected String _piUrn  = null;

    /**********************************
     * Attribute API mapping:
     **********************************/

    public SpecialCondAttributes getSpecialCondAttributes() {
        // The cast relies on _attr holding a SpecialCondAttributes, which every constructor
        // installs.
        return (SpecialCondAttributes)super._attr;
    }
    
    public Attributes getAttributes() {return super._attr;}


    /**********************************
     *      Element API mapping:
     **********************************/
    
    
    /**
     * Sets the value of the <code>'CondCode'</code> element
     * of this <code>SpecialCondImpl</code> object instance
     * to the value of the specified
     * <code>com.selvivo.CBL.CBL_sox.SpecialCondCode</code> object instance.
     *
     * When invoked, this method overrides any value assigned to the 'CondCode'
     * element of this object prior to the method invocation.
     *
     * @param value The 'CondCode' element content model data as a
     * <code>com.selvivo.CBL.CBL_sox.SpecialCondCode</code> object
     * instance.
     *
     */
    public void setCondCode(SpecialCondCode value) {
        this.condCode = value;
    }

    /**
     * Gets the value of the 'CondCode' element.
     *
     * @return The 'CondCode' element content model data from a
     * <code>com.selvivo.CBL.CBL_sox.SpecialCondCode</code> object
     * instance, or <code> null </code> if none has been assigned.
     *
     */
    public SpecialCondCode getCondCode() {return this.condCode;}

    /**
     * Sets the value of the <code>'CondCodeOther'</code> element
     * of this <code>SpecialCondImpl</code> object instance
     * to the value of the specified
     * <code>String</code> object instance.
     *
     * When invoked, this method overrides any value assigned to the 'CondCodeOther'
     * element of this object prior to the method invocation.
     *
     * @param value The 'CondCodeOther' element content model data as a
     * <code>String</code> object
     * instance.
     *
     */
    public void setCondCodeOther(String value) {
        this.condCodeOther = value;
    }

    /**
     * Gets the value of the 'CondCodeOther' element.
     *
     * @return The 'CondCodeOther' element content model data from a
     * <code>String</code> object
     * instance, or <code> null </code> if none has been assigned.
     *
     */
    public String getCondCodeOther() {return this.condCodeOther;}



    /***********************************************
     * MarshalDocument subclass for marshalling    *
     *     SpecialCondImpl object instances        *
     ***********************************************/

    /**
     * Creates a new <code>com.selvivo.CBL.CBL_sox.SpecialCondDocument</code> document object
     * instance, with this <code>SpecialCondImpl<code> object
     * instance as the content model object instance, and prints
     * the contents of this object instance's content model on the
     * supplied <code>java.io.Writer<code> object.
     *
     * @param w The <code>java.io.Writer<code> that will be used to send
     * this object instance's content model data.
     *
     * @throws java.io.IOException Indicates that an I/O error has
     * occurred, preventing a successful <i>marshalling</i> of this
     * object instance.
     * @throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
     * Indicates that an attempt to <i>marshal</i> this object instance has
     * been made, without a satisfactory initialization of all
     * elements and attributes that are required according to
     * the Schema definition of this document type,
     * or when any other
     * Schema constraints have been violated.
     *
     * @see com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument
     * @see com.selvivo.CBL.CBL_sox.SpecialCondDocument
     */
    public void toStream(Writer w) throws IOException,
                                                  ConstraintViolationException {
        // A new document wrapper is made per call with no instance name, so the root is visited
        // with a null name.
        SpecialCondDocument pd = new SpecialCondDocument(this);
        pd.toStream(w);
    }
    
 
    /**
     * Returns the <code>MarshalDocument</code>
     * equivalent of <code>this</code> object instance.
     *
     * @return this obj as its MarshalDocument equivalent
     *
     * @see com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument
     * @see com.selvivo.CBL.CBL_sox.SpecialCondDocument
     */
    public MarshalDocument getMarshalDocument() {
        // One empty SpecialCondDocument is created on first use and shared by all instances. It
        // holds no element, so callers must pass the element to acceptVisitor themselves.
        if (mdoc == null)
            mdoc = new SpecialCondDocument();
        return mdoc;
    }

	public void addToNamespaceList(Object namespace) {
        if (this._nsVector == null)
            this._nsVector = new Vector();
        // Entries are appended as given; nothing checks for a duplicate.
        this._nsVector.addElement(namespace);
	}

	public void setDefaultNamespace(String ns) {
        this._defaultNS = ns;
	}

    public void setPIUrn(String value) {
        this._piUrn = value;
    }

	public Vector getNamespaceDecls() {
        return this._nsVector;
	}
	
	public String getDefaultNamespace(){
        return this._defaultNS;
	}

	public String getPIUrn(){
        return this._piUrn;
	}

    /**
     * Constructs a new <code>SpecialCondImpl</code> object
     * instance, having a new document instance identifier with the
     * Universally Unique Identifier (UUID) format.<br>
     * <br>
     *
     * @see com.selvivo.util.identity.Uuid
     */
    public SpecialCondImpl() {
        // Each instance built this way gets a fresh UUID identity and the SpecialCond doc type.
        super(SpecialCond.DOC_TYPE, Uuid.create());
        super.setLocalType("SpecialCond");
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		super.setPackage("com.selvivo.CBL.CBL_sox");
        // Every constructor installs a new attribute set, so getSpecialCondAttributes is non-null
        // right after construction.
        super._attr = new SpecialCondAttributesImpl();
    }

    /**
     * Constructs a new <code>SpecialCondImpl</code> object
     * instance, with given DocType and NID.
     */
    public SpecialCondImpl(QName doc_type, Identity _identity) {
        super(doc_type, _identity);
        super.setLocalType("SpecialCond");
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new SpecialCondAttributesImpl();
    }

    /**
     * Constructs a new <code>SpecialCondImpl</code> object
     * instance, with given DocType and NID and the given element values.<br>
     * <br>
     *
     * @param condCode The 'CondCode' element content model data.
     *
     * @param condCodeOther The 'CondCodeOther' element content model data.
     *
     * @throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
     * Indicates that Schema constraints have been violated.
     *
     */
    public SpecialCondImpl(QName doc_type,
                              Identity _identity,
                              SpecialCondCode condCode,
                              String condCodeOther) throws ConstraintViolationException {
        super(doc_type, _identity);
        super.setLocalType("SpecialCond");
		super.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		super.setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new SpecialCondAttributesImpl();
        // Values are stored as given, including null. Whether CondCode is present is checked only
        // when marshalling.
        setCondCode(condCode);
        setCondCodeOther(condCodeOther);
    }
}
