package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventIllegalValueException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 *
 *  This class implements the ListOfTransactionSet interface.
 *
**/
public
class
ListOfTransactionSetImpl
extends
  ElementTypeImpl
implements
  ListOfTransactionSet
{
    
    /**
     * Gives the element the fixed ListOfTransactionSet type and a freshly created identity. The
     * array stays null until one is set.
     */
    public
    ListOfTransactionSetImpl(

        ){
        /*
         * Create a new document or element.
         */
        super( com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSet.DOC_TYPE, com.selvivo.util.identity.Uuid.create() );//Create a random Uuid.
        /*
         * Set special fields in the superclass.
         */
        setLocalType( "ListOfTransactionSet" );
        setURN( "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0" );
        setPackage( "com.selvivo.xpc.gedi.GEDI_sox" );

        /*
         * Create an empty attributes object.
         */
        this._attr = new com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSetAttributesImpl();
        


        
    }//end no arg constructor

    public
    ListOfTransactionSetImpl(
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
        setLocalType( "ListOfTransactionSet" );
        setURN( "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0" );
        setPackage( "com.selvivo.xpc.gedi.GEDI_sox" );

        
        /*
         * Create an empty attributes object.
         */
        this._attr = new com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSetAttributesImpl();
        

    }//end two arg constructor

    /**
     * A null array makes setTransactionSet throw, so this constructor never returns an element
     * without an array.
     */
    public
    ListOfTransactionSetImpl(
        final QName doc_type,
        final Identity docid,
        final com.selvivo.xpc.gedi.GEDI_sox.TransactionSet[] transactionSets
        ) throws ConstraintViolationException {
        /*
         * Create a new document or element.
         */
        super( doc_type, docid );
        /*
         * Set special fields in the superclass.
         */
        setLocalType( "ListOfTransactionSet" );
        setURN( "urn:x-selvivo:document:com:selvivo:xpc:gedi:GEDI.sox$1.0" );
        setPackage( "com.selvivo.xpc.gedi.GEDI_sox" );

        /*
         * Create an empty attributes object.
         */
        this._attr = new com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSetAttributesImpl();
  
        setTransactionSet( transactionSets ); // Throws ConstraintViolationException.
        
    }//end full constructor

    
    /**
     * The cast relies on _attr implementing ListOfTransactionSetAttributes; every constructor
     * installs a ListOfTransactionSetAttributesImpl there.
     */
    public com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSetAttributes getListOfTransactionSetAttributes(
        ){
        return( (com.selvivo.xpc.gedi.GEDI_sox.ListOfTransactionSetAttributes) this._attr ); 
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
      // Returns the stored vector itself, not a copy. It is null until the first
      // addToNamespaceList call.
      return( _nsVector );
    }//end getNamespaceDecls()


    /**
     * Add a declaration to the namespace vector.
     **/
    
    public void addToNamespaceList( Object decl ) {
      if( _nsVector == null )
        _nsVector = new Vector();
    
      _nsVector.addElement( decl );
    }//end addToNamespaceList()

    
    /**
     * Write out the ListOfTransactionSet document.
     **/
    
    public void toStream( Writer w ) throws IOException, ConstraintViolationException {
        // Each call wraps this element in a new ListOfTransactionSetDocument instead of using the
        // shared one.
        ListOfTransactionSetDocument pd = new ListOfTransactionSetDocument(this);
        pd.toStream(w);
    }

    
    public
    Attributes
    getAttributes(){
        return( this._attr );

    }//end getAttributes
  
  
    
    public void
    setTransactionSet(
        final TransactionSet s,
        final int index 
    ) throws EventIllegalValueException{
  
      // The index must lie in 0..length-1 of the current array, which is never resized here; with
      // 3 entries, index 3 throws. Before any array is set, every index throws. Storing null is
      // allowed, and such entries are skipped when marshalling.
      if(
        (this.transactionSets != null) &&
        (index < this.transactionSets.length ) && 
        (index >= 0 ) )
        {
        this.transactionSets[index] = s;
      }else{
        throw new EventIllegalValueException(
          "Array index " + index + "out of bounds.",
          "setTransactionSet",
           index );
      }
      
    }// end ListOfTransactionSetImpl.setTransactionSet()


    public TransactionSet
    getTransactionSet(
      final int index
      ) throws EventIllegalValueException{
  
      // Only the failure branch does anything; a valid index falls through to the return.
      if(
        (this.transactionSets != null) &&
        (index < this.transactionSets.length ) && 
        (index >= 0 ) )
        {
      }else{
        throw new EventIllegalValueException(
          "Array index " + index + "out of bounds.",
          "getTransactionSet",
           index );
      }

      return( this.transactionSets[index] );
    }// end ListOfTransactionSetImpl.getTransactionSet()


    
    public void
    setTransactionSet(
        final TransactionSet[] s
    ) throws EventIllegalValueException{
      // Null is refused, but an empty array is accepted; marshalling then writes the open and
      // close events with no children. The array is stored as given, so later changes the caller
      // makes to it show up here.
      if( s == null ){
        /*
         * If the array accessed is null, then we throw an exception.
         */
        throw new EventIllegalValueException(
          "Array length out of bounds.",
          "setTransactionSet",
          "*", 
          1 );
        }
        this.transactionSets = s;
    }// end ListOfTransactionSetImpl.setTransactionSet()



    /**
     * Returns the stored array itself, so writes into it change this element. It is null only if
     * no array was ever set.
     */
    public TransactionSet[]
    getTransactionSet(
        ){
            return( this.transactionSets );
    }// end ListOfTransactionSetImpl.getTransactionSet()

    
  
    /*************************************************************************
     *
     * Class data.
     *
     *************************************************************************/
    
    
    
    private
    TransactionSet[]
    transactionSets = null;
    
    
    
    /**
     * Static, so one ListOfTransactionSetDocument is shared by every ListOfTransactionSetImpl. It
     * is created on the first getMarshalDocument call.
     */
    static
    private
    ListOfTransactionSetDocument
    mdoc = null;
    
    
    /* namespaces */
    
    protected Vector _nsVector = null;
    
    
    protected String _defaultNS = null;
    
    
    protected String _piUrn = null;
    
    
    /**
     * The shared document holds no element, so callers must pass one explicitly, as the child loop
     * in ListOfTransactionSetDocument does through acceptVisitor.
     */
    public
    MarshalDocument
    getMarshalDocument() {
        if (mdoc == null)
            mdoc = new ListOfTransactionSetDocument();
        return mdoc;
    }
    
    
}
