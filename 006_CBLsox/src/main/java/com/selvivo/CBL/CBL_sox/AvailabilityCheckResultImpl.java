package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.util.Vector;

/**
 * Holds the three children plus namespace and processing instruction settings used when the result
 * is written as a document.
 */
public class AvailabilityCheckResultImpl 
 extends ElementTypeImpl 
 implements AvailabilityCheckResult {

    /**
     * One document object, created on first use, is shared by every instance. Callers therefore
     * pass the element to acceptVisitor.
     */
    private static MarshalDocument mdoc = null;

    private AvailabilityCheckHeader availabilityCheckHeader = null;
    private ListOfAvailabilityResultItem listOfAvailabilityResultItem = null;
    private AvailabilityCheckSummary availabilityCheckSummary = null;

    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

    /**
     * The constructors always set _attr, so this is non-null after construction.
     */
    public AvailabilityCheckResultAttributes getAvailabilityCheckResultAttributes() {
	return (AvailabilityCheckResultAttributes) super._attr;
    }
    public Attributes getAttributes() {
	return super._attr;
    }

    public void setAvailabilityCheckHeader (AvailabilityCheckHeader s) {
	this.availabilityCheckHeader = s;
    }
    public AvailabilityCheckHeader getAvailabilityCheckHeader () {
	return this.availabilityCheckHeader;
    }
    public void setListOfAvailabilityResultItem (ListOfAvailabilityResultItem s) {
	this.listOfAvailabilityResultItem = s;
    }
    public ListOfAvailabilityResultItem getListOfAvailabilityResultItem () {
	return this.listOfAvailabilityResultItem;
    }
    public void setAvailabilityCheckSummary (AvailabilityCheckSummary s) {
	this.availabilityCheckSummary = s;
    }
    public AvailabilityCheckSummary getAvailabilityCheckSummary () {
	return this.availabilityCheckSummary;
    }

    //
    //  Streaming and stream creation
    //
    public void toStream (java.io.Writer osw) 
	throws java.io.IOException, ConstraintViolationException {
	// A new document wraps this instance each call, so its PI URN and namespaces are read at write
	// time.
	AvailabilityCheckResultDocument pd = new AvailabilityCheckResultDocument (this);
	pd.toStream (osw);
    }

    //
    //  The MarshalDocument factory method
    //
    public MarshalDocument getMarshalDocument() {
	if (mdoc == null)
	    mdoc = new AvailabilityCheckResultDocument();

	return (MarshalDocument) mdoc;
    }

    /**
     * Add an entry to the namespace declaration list for this document.
     *
     * @param d The namespace declaration to apply to the document.
     */
    public void addToNamespaceList (Object d) {
      // The list is created on first add. Entries are not checked for duplicates.
      if (_nsVector == null)
        _nsVector = new Vector();
      _nsVector.addElement (d);
    }

    /**
     * Set the default namespace for the document.
     *
     * @param ns The default namespace uri.
     */
    public void setDefaultNamespace (String ns) {
      _defaultNS = ns;
    }

    /**
     * Set the processing instruction URN for the document.
     *
     * @param s The processing instruction URN.
     */
    public void setPIUrn (String s) {
      _piUrn = s;
    }

   /**
    * Get the namespace declarations for this document.
    *
    *  @return a Vector of namespace declarations
    */
    public Vector getNamespaceDecls() {
      // Returns null until addToNamespaceList is first called, and otherwise the live Vector
      // itself.
      return (_nsVector);
    }

    /**
     * Get the default namespace for the document.
     *
     * @return The default namespace uri.
     */
    public String getDefaultNamespace() {
      return (_defaultNS);
    }

    /**
     * Get the processing instruction URN set on this instance.
     *
     * @return The processing instruction URN.
     */
    public String getPIUrn() {
      return (_piUrn);
    }

    /**
     * Each call gets a fresh Uuid identity.
     */
    public AvailabilityCheckResultImpl () {
	super(AvailabilityCheckResult.DOC_TYPE, Uuid.create());
        setLocalType ("AvailabilityCheckResult");
        setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        super._attr = new AvailabilityCheckResultAttributesImpl();
    }

    public AvailabilityCheckResultImpl (QName qn,
		    Identity id) {
	super(qn, id);
        setLocalType ("AvailabilityCheckResult");
        setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");
        super._attr = new AvailabilityCheckResultAttributesImpl();
    }

    /**
     * Required children are not checked here. A null header or summary only fails when the result
     * is written.
     */
    public AvailabilityCheckResultImpl (QName qn,
	    Identity id,
	    AvailabilityCheckHeader availabilityCheckHeader,
	    ListOfAvailabilityResultItem listOfAvailabilityResultItem,
	    AvailabilityCheckSummary availabilityCheckSummary)
	throws ConstraintViolationException {

	super(qn, id);
        setLocalType ("AvailabilityCheckResult");
        setURN ("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage ("com.selvivo.CBL.CBL_sox");

        super._attr = new AvailabilityCheckResultAttributesImpl();

	this.setAvailabilityCheckHeader (availabilityCheckHeader);
	this.setListOfAvailabilityResultItem (listOfAvailabilityResultItem);
	this.setAvailabilityCheckSummary (availabilityCheckSummary);
    }
}
