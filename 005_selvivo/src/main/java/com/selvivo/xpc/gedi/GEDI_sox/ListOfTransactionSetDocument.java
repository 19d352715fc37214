package com.selvivo.xpc.gedi.GEDI_sox;

import com.selvivo.xdk.excp.soxt.EventNotDefinedException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.MarshalVisitor;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.Marshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.NamespaceImportMarshaller;

import java.io.IOException;
import java.io.Writer;

/**
 *
 *  Content handler class for the ListOfTransactionSetDocument document
 *
 *
 **/
public
class
ListOfTransactionSetDocument
extends
    MarshalDocument{
            
    /*-------------------------------------------------------------------------
     *
     * Marshalling Instance method - beginning of chain
     *
     *-------------------------------------------------------------------------*/
    

    public
    void
    toStream( Writer osw ) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
      /* first, determine list of namespaces */
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      // The first pass only collects namespaces, so they can be declared in beginDocument before
      // any element is written. The two passes must stay in this order.
      acceptVisitor( ns_visitor, obj, getInstanceName() );

      /* second, marshall the document */
	    MarshalVisitor v = new Marshaller( osw );
      // Requires obj to be a non-null ListOfTransactionSetImpl. A processing-instruction URN on
      // the element takes the place of the element's own URN in the document header.
      if(((ListOfTransactionSetImpl)obj).getPIUrn() != null){
        v.beginDocument( ((ListOfTransactionSetImpl)obj).getPIUrn(), ns_visitor.getNamespaces() );
      } else {
        v.beginDocument( ((ListOfTransactionSetImpl)obj).getURN(), ns_visitor.getNamespaces() );
      }
      acceptVisitor( v, obj, getInstanceName() );
    }

    
    /*-------------------------------------------------------------------------
     *
     * Marshalling method for a given object - beginning of chain
     *
     *-------------------------------------------------------------------------*/
    

    public
    void
    toStream( Writer osw, ListOfTransactionSet obj ) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
      /* first, determine list of namespaces */
      NamespaceImportMarshaller ns_visitor = new NamespaceImportMarshaller();
      // The obj parameter shadows the field, so this marshals the element given, not the bound
      // one. No beginDocument call is made, and the element is written with a null instance name.
      acceptVisitor( ns_visitor, obj, getInstanceName() );

      /* second, marshall the document */
	    MarshalVisitor v = new Marshaller( osw );
      acceptVisitor( v, obj, null );
    }//end toStream()
    
    /*-------------------------------------------------------------------------
     *
     * Instance variables
     *
     *-------------------------------------------------------------------------*/
    
    private
    ListOfTransactionSet
    obj = null;
    public
    ListOfTransactionSetDocument(){
    }//end no-arg constructor.

    public ListOfTransactionSetDocument( ListOfTransactionSet obj ){
        this.obj = obj;
        }
      
    /* instance name for document, default is "null" */
    private String instanceName = null;
    
    /*
     * Constructor with an instance name for the element.
     */
    public ListOfTransactionSetDocument( ListOfTransactionSet obj, String nm ){
        this.obj = obj;
        instanceName = nm;
    }//end Level 2 constructor
    
    /**
     * Null unless the constructor that takes a name was used.
     */
    public String getInstanceName(){
      return(instanceName);
    }//end getInstanceName()
    
    /*-------------------------------------------------------------------------
     *
     * Marshalling accept visitor method
     *
     *-------------------------------------------------------------------------*/
    
    public
    void
    acceptVisitor(
    final MarshalVisitor v, final ElementType element, final String instanceName
    ) throws IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException{
        // A null element writes nothing at all, not even the open and close events.
        if( element == null ){
            return;
        }
        ListOfTransactionSet obj = (ListOfTransactionSet)element;
        // The events go out in a fixed order: open, attributes, each child, then close.
        v.visit( (ListOfTransactionSetImpl) obj, instanceName, 2 ); // open element
        v.visit( (ListOfTransactionSetAttributesImpl) obj.getListOfTransactionSetAttributes(), null, 4 ); // attributes
      // loop over TransactionSet
      {

        TransactionSet transactionSets[] = obj.getTransactionSet();

        if( transactionSets != null )
        {

          for(int i=0; i < transactionSets.length ; i++)
          {
            // Null entries are skipped, so [a, null, b] writes a then b. Each child must be a
            // TransactionSetImpl and is written through its class's shared document.
            if( transactionSets[i] != null ) {
              /*
               * The TransactionSetImpl object knows how to get a document
               * for itself.
               */
              ((TransactionSetImpl)obj.getTransactionSet()[i]).getMarshalDocument().acceptVisitor( v, transactionSets[i], null );
            }
          }

        }
        else
        {
          // A null array counts as a missing required child. Marshalling stops here after the open
          // and attribute events have already reached the visitor.
          throw new EventNotDefinedException(
            "getTransactionSet: Required value is null",
            "getTransactionSet" );
        }
      } // end loop
        v.visit( (ListOfTransactionSetImpl) obj, instanceName, 3 ); // close element
    }//end acceptVisitor()
}//end class
