package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.util.Vector;

/**
 * This class implements the PartTreeNode
 *
 */

public class PartTreeNodeImpl
    extends ElementTypeImpl
    implements PartTreeNode
{
  /**
   * One marshal document is shared by every PartTreeNode instance. It holds no element, because
   * acceptVisitor receives the element as an argument.
   */
  private static PartTreeNodeDocument mdoc = null;
  /**
   *  PartTreeNode_PartTreeNodeAttributes
   *  Used to define an attribute in PartTreeNode
   *  @see PartTreeNodeAttributes 
   *  It is initialized in the constructors.
   */ 
  public PartTreeNodeAttributes getPartTreeNodeAttributes() 
  {
     // Every constructor sets _attr to a PartTreeNodeAttributesImpl, so this cast holds unless
     // _attr is replaced later. A new instance starts with Relation undefined, and marshalling
     // throws until it is set.
     return (PartTreeNodeAttributes) _attr;
  }


  public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes()
  {
    return _attr;
  }


   /**
    * Port for PartNum
    *
    */
   private PartNum PartNum0 = null;
   

   /**
    * Port for ListOfQuantity
    *
    */
   private ListOfQuantity ListOfQuantity0 = null;
   

   /**
    * Port for ListOfProdAttribute
    *
    */
   private ListOfProdAttribute ListOfProdAttribute0 = null;
   

  //
  // Public methods
  //
   
  /**
    * This is the set method for the PartNum
    * 
    * @param partNum objectref 
    *
    */
  public void setPartNum(PartNum partNum) 
  {
     // No check is made here. A null PartNum is only reported when the element is marshalled.
     PartNum0 = partNum;
     
  } // end set method PartNum

   
  /**
    * This is the get method for PartNum
    *
    * @return PartNum Object 
    */
  public PartNum getPartNum() 
  {
  
    return PartNum0;
  
  } // end get method PartNum

  /**
    * This is the set method for the ListOfQuantity
    * 
    * @param listOfQuantity objectref 
    *
    */
  public void setListOfQuantity(ListOfQuantity listOfQuantity) 
  {
     ListOfQuantity0 = listOfQuantity;
     
  } // end set method ListOfQuantity

   
  /**
    * This is the get method for ListOfQuantity
    *
    * @return ListOfQuantity Object 
    */
  public ListOfQuantity getListOfQuantity() 
  {
  
    return ListOfQuantity0;
  
  } // end get method ListOfQuantity

  /**
    * This is the set method for the ListOfProdAttribute
    * 
    * @param listOfProdAttribute objectref 
    *
    */
  public void setListOfProdAttribute(ListOfProdAttribute listOfProdAttribute) 
  {
     ListOfProdAttribute0 = listOfProdAttribute;
     
  } // end set method ListOfProdAttribute

   
  /**
    * This is the get method for ListOfProdAttribute
    *
    * @return ListOfProdAttribute Object 
    */
  public ListOfProdAttribute getListOfProdAttribute() 
  {
  
    return ListOfProdAttribute0;
  
  } // end get method ListOfProdAttribute

  public void toStream (java.io.Writer w) throws java.io.IOException, ConstraintViolationException {
    // The element is wrapped in a fresh document, so the document's no-argument toStream has an
    // object to write.
    PartTreeNodeDocument pd = new PartTreeNodeDocument (this);
    pd.toStream (w);
  }

  public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument() {
    // The document is created on first request and reused by all instances afterwards.
    if (mdoc == null) mdoc = new PartTreeNodeDocument ();
    return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument) mdoc;
  }

  protected Vector _nsVector = null;
  public void addToNamespaceList (Object namespace) {
    // The list is created on the first add, so getNamespaceDecls returns null until a namespace
    // has been added.
    if (_nsVector == null) {
      _nsVector = new Vector ();
    }
    _nsVector.addElement (namespace);
  }
  
  protected String _defaultNS = null;
  public void setDefaultNamespace (String ns) {
    _defaultNS = ns;
  }
  
  /**
   * This is used to indicate that the object is being read from
   * a processing instruction.
   */
  protected String _piUrn = null;
  /**
   * When this is non-null, PartTreeNodeDocument.toStream opens the document with this URN instead
   * of the element URN.
   */
  public void setPIUrn (String piUrn) {
    _piUrn = piUrn;
  }
  
  public Vector getNamespaceDecls () {
    return _nsVector;
  }
  
  public String getDefaultNamespace () {
    return _defaultNS;
  }

  public String getPIUrn () {
    return _piUrn;
  }
  
  /**
  * Constructor, sets up attribute objects.
  */
  public PartTreeNodeImpl() 
  {
     // An element built without an identity gets a fresh Uuid.
     super(PartTreeNode.DOC_TYPE,com.selvivo.util.identity.Uuid.create());
// 1. set up element information
    setLocalType("PartTreeNode");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
// 2. Attributes
    super._attr = new PartTreeNodeAttributesImpl();
  }
  
  //Constructor taking in Doc_Type and identity.
  public PartTreeNodeImpl(QName doc_type,com.selvivo.util.identity.Identity _identity) 
  {
     super(doc_type,_identity);
// 1. set up element information
    setLocalType("PartTreeNode");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
// 2. Attributes
    super._attr = new PartTreeNodeAttributesImpl();

  }
  
  /**
    * Constructor taking in Doc_Type, identity, a partNum, a listOfQuantity
    * and a listOfProdAttribute.
    * 
    */
  public PartTreeNodeImpl(QName doc_type,com.selvivo.util.identity.Identity _identity,PartNum PartNum0,ListOfQuantity ListOfQuantity0,ListOfProdAttribute ListOfProdAttribute0) throws ConstraintViolationException 
  {
     super(doc_type,_identity);
  // 1. set up element information
    setLocalType("PartTreeNode");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
  // 2. Attributes
    super._attr = new PartTreeNodeAttributesImpl();

     // Children are stored without checks. Null lists are allowed, but a null PartNum makes later
     // marshalling throw EventNotDefinedException.
     setPartNum(PartNum0);
     
     setListOfQuantity(ListOfQuantity0);
     
     setListOfProdAttribute(ListOfProdAttribute0);

  }
  


} // end
