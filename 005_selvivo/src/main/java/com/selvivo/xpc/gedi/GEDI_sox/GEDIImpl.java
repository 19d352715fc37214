/*
 * Holds the data of one GEDI element: a transaction count with a flag that records whether it was
 * ever set, receiver and sender ids, EDI standard and sub-standard codes each with an "other"
 * text, an EDI version and a ListOfTransactionSet child. Each constructor sets the element's type,
 * identity, local type, URN and package in the ElementTypeImpl superclass and then gives it a
 * fresh GEDIAttributesImpl. The full constructor also routes every value through its setter.
 * toStream writes the element by wrapping it in a new GEDIDocument, while getMarshalDocument hands
 * out one GEDIDocument shared by all instances. Namespace declarations, a default namespace and a
 * processing-instruction URN are kept per instance.
 */
package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 *
 *  This class implements the GEDI interface.
 *
**/
public
class
GEDIImpl
extends
    ElementTypeImpl
implements
    com.selvivo.xpc.gedi.GEDI_sox.GEDI{

    
    /**
     * Builds an element with the GEDI interface's DOC_TYPE and a random Uuid as its identity; all
     * fields keep their null or zero defaults, and the count is reported as undefined.
     */
    public
    GEDIImpl(
    
        ){
        /*
         * Create a new document or element.
         */
        super( com.selvivo.xpc.gedi.GEDI_sox.GEDI.DOC_TYPE, com.selvivo.util.identity.Uuid.create() );//Create a random Uuid.
        /*
         * Set special fields in the superclass.
         */
        setLocalType( "GEDI" );
        // This URN string is the same as the SYSTEM_ID declared by ListOfTransactionSet and
        // TransactionSet, so all three element types carry one document URN.
        setURN( "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0" );
        setPackage( "com.selvivo.xpc.gedi.GEDI_sox" );

        /*
         * Create an empty attributes object.
         */
        this._attr = new com.selvivo.xpc.gedi.GEDI_sox.GEDIAttributesImpl();
        


        
    }//end no arg constructor

    /**
     * Takes the element type and identity from the caller instead of the defaults; the fields stay
     * unset, as with the no-arg constructor.
     */
    public
    GEDIImpl(
        final QName doc_type,
        final Identity docid
        ){
        /*
         * Create a new document or element.
         */
        super( doc_type, docid );
        /*
         * Set special fields in the superclass.
         */
        setLocalType( "GEDI" );
        setURN( "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0" );
        setPackage( "com.selvivo.xpc.gedi.GEDI_sox" );

        
        /*
         * Create an empty attributes object.
         */
        this._attr = new com.selvivo.xpc.gedi.GEDI_sox.GEDIAttributesImpl();
        

    }//end two arg constructor

    /**
     * Fills every field through its setter rather than by direct assignment, so
     * transactionCountDefined becomes true even when transactionCount is 0.
     */
    public
    GEDIImpl(
        final QName doc_type,
        final Identity docid,
        final int transactionCount,
        final gedistring receiverId,
        final gedistring senderId,
        final EDIStandardCode ediStandard,
        final gedistring ediStandardOther,
        final EDISubStandardCode ediSubStandard,
        final gedistring ediSubStandardOther,
        final gedistring ediVersion,
        final com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSet listOfTransactionSet
        ) throws ConstraintViolationException {
        /*
         * Create a new document or element.
         */
        super( doc_type, docid );
        /*
         * Set special fields in the superclass.
         */
        setLocalType( "GEDI" );
        setURN( "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0" );
        setPackage( "com.selvivo.xpc.gedi.GEDI_sox" );
        
        /*
         * Create an empty attributes object.
         */
        this._attr = new com.selvivo.xpc.gedi.GEDI_sox.GEDIAttributesImpl();
        

        setTransactionCount( transactionCount );
        setReceiverId( receiverId );
        setSenderId( senderId );
        setEDIStandard( ediStandard );
        setEDIStandardOther( ediStandardOther );
        setEDISubStandard( ediSubStandard );
        setEDISubStandardOther( ediSubStandardOther );
        setEDIVersion( ediVersion );
        // The list is stored by reference, and a null list is accepted at this point.
        setListOfTransactionSet( listOfTransactionSet );
        
    }//end full constructor

    
    public com.selvivo.xpc.gedi.GEDI_sox.GEDIAttributes getGEDIAttributes(
        ){
        // Returns the attributes object that a constructor placed in the inherited _attr field,
        // viewed through the GEDI-specific type; getAttributes returns the same object under the
        // generic Attributes type.
        return( (com.selvivo.xpc.gedi.GEDI_sox.GEDIAttributes) this._attr ); 
    }
    
    
    /**
     * Set the processing instruction URN.
     **/
    
    public void setPIUrn( final String piUrn ) {
        _piUrn = piUrn;

    }//end setPIUrn()

    /**
     * Set the default namespace.
     **/
    
    public void setDefaultNamespace( final String ns ) {
        _defaultNS = ns;

    }//end setDefaultNamespace()

    
    /**
     * Get the default namespace.
     **/
    
    public String getDefaultNamespace(
      ){
      return( _defaultNS );
    }//end getDefaultNamespace()
    
    /**
     * Get the processing instruction URN.
     **/
    
    public String getPIUrn(
      ){
      return( _piUrn );
    }//end getPIUrn()
    /**
     * Get the namespaces defined for this document.
     **/
    
    public Vector getNamespaceDecls(
      ){
      // Returns the live vector rather than a copy, and returns null until addToNamespaceList has
      // been called at least once.
      return( _nsVector );
    }//end getNamespaceDecls()


    /**
     * Add a declaration to the namespace vector.
     **/
    
    public void addToNamespaceList( Object decl ) {
      // The vector is created on the first declaration; entries are appended in call order, and
      // duplicates are not filtered out.
      if( _nsVector == null )
        _nsVector = new Vector();
    
      _nsVector.addElement( decl );
    }//end addToNamespaceList()

    
    /**
     * Write out the GEDI document.
     **/
    
    public void toStream( Writer w ) throws IOException, ConstraintViolationException {
        // A new GEDIDocument bound to this element is made on each call, unlike the shared
        // instance from getMarshalDocument, which is built without any element.
        GEDIDocument pd = new GEDIDocument(this);
        pd.toStream(w);
    }

    
    public
    Attributes
    getAttributes(){
        return( this._attr );

    }//end getAttributes


    
    
    public void
    setTransactionCount(
        final int transactionCount
    ) {
        this.transactionCount = transactionCount;
        // The flag lets callers tell an explicit count of 0 from the untouched default of 0;
        // nothing here clears it once it is set.
        transactionCountDefined = true;
    }//end GEDI::setTransactionCount()

    public int getTransactionCount(){
        return( this.transactionCount );
    }//end GEDI::getTransactionCount

    /**
     * Stays false after the no-arg or two-arg constructor until setTransactionCount is called; the
     * full constructor always sets it to true.
     */
    public boolean TransactionCountIsDefined(){
        return(transactionCountDefined);
    }
    
    public void
    setReceiverId(
        final gedistring receiverId
    ) {
        this.receiverId = receiverId;
    }//end GEDI::setReceiverId()

    public gedistring getReceiverId(){
        return( this.receiverId );
    }//end GEDI::getReceiverId

    public void
    setSenderId(
        final gedistring senderId
    ) {
        this.senderId = senderId;
    }//end GEDI::setSenderId()

    public gedistring getSenderId(){
        return( this.senderId );
    }//end GEDI::getSenderId

    public void
    setEDIStandard(
        final EDIStandardCode ediStandard
    ) {
        this.ediStandard = ediStandard;
    }//end GEDI::setEDIStandard()

    public EDIStandardCode getEDIStandard(){
        return( this.ediStandard );
    }//end GEDI::getEDIStandard

    public void
    setEDIStandardOther(
        final gedistring ediStandardOther
    ) {
        this.ediStandardOther = ediStandardOther;
    }//end GEDI::setEDIStandardOther()

    public gedistring getEDIStandardOther(){
        return( this.ediStandardOther );
    }//end GEDI::getEDIStandardOther

    public void
    setEDISubStandard(
        final EDISubStandardCode ediSubStandard
    ) {
        this.ediSubStandard = ediSubStandard;
    }//end GEDI::setEDISubStandard()

    public EDISubStandardCode getEDISubStandard(){
        return( this.ediSubStandard );
    }//end GEDI::getEDISubStandard

    public void
    setEDISubStandardOther(
        final gedistring ediSubStandardOther
    ) {
        this.ediSubStandardOther = ediSubStandardOther;
    }//end GEDI::setEDISubStandardOther()

    public gedistring getEDISubStandardOther(){
        return( this.ediSubStandardOther );
    }//end GEDI::getEDISubStandardOther

    public void
    setEDIVersion(
        final gedistring ediVersion
    ) {
        this.ediVersion = ediVersion;
    }//end GEDI::setEDIVersion()

    public gedistring getEDIVersion(){
        return( this.ediVersion );
    }//end GEDI::getEDIVersion

    public void
    setListOfTransactionSet(
        final com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSet listOfTransactionSet
    ) {
        this.listOfTransactionSet = listOfTransactionSet;
    }//end GEDI::setListOfTransactionSet()

    public com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSet getListOfTransactionSet(){
        return( this.listOfTransactionSet );
    }//end GEDI::getListOfTransactionSet

    

    
    /*************************************************************************
     *
     * Class data.
     *
     *************************************************************************/
    
    
    
    private int transactionCount = 0;
    
    
    private boolean transactionCountDefined = false;
    
    
    
    private gedistring receiverId = null;
    
    
    
    private gedistring senderId = null;
    
    
    private EDIStandardCode ediStandard = null;
    
    
    private gedistring ediStandardOther = null;
    
    
    private EDISubStandardCode ediSubStandard = null;
    
    
    private gedistring ediSubStandardOther = null;
    
    
    private gedistring ediVersion = null;
    
    
    private com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSet listOfTransactionSet = null;
    
    
    
    /**
     * Because this field is static, one GEDIDocument serves every GEDIImpl instance; it starts as
     * null and is filled by getMarshalDocument.
     */
    static
    private
    GEDIDocument
    mdoc = null;
    
    
    /* namespaces */
    
    protected Vector _nsVector = null;
    
    
    protected String _defaultNS = null;
    
    
    protected String _piUrn = null;
    
    
    /**
     * Creates the shared GEDIDocument with its no-arg constructor on the first call and returns
     * that same object afterwards. Callers then pass the element to it explicitly, in the way
     * ListOfTransactionSetDocument calls getMarshalDocument().acceptVisitor(v, child, null) on
     * each TransactionSet child.
     */
    public
    MarshalDocument
    getMarshalDocument() {
        if (mdoc == null)
            mdoc = new GEDIDocument();
        return mdoc;
    }
    
    
}
