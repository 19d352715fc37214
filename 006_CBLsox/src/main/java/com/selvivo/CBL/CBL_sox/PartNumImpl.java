package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.util.Vector;

/**
 * This class implements the PartNum
 *
 */

public class PartNumImpl
    extends ElementTypeImpl
    implements PartNum
{
  /**
   * One marshal document is shared by every PartNum instance. It can hold no element of its own,
   * because acceptVisitor receives the element as an argument.
   */
  private static PartNumDocument mdoc = null;
  /**
   *  PartNum_PartNumAttributes
   *  Used to define an attribute in PartNum
   *  @see PartNumAttributes 
   *  It is initialized in the constructors.
   */ 
  public PartNumAttributes getPartNumAttributes() 
  {
     // Every constructor sets _attr to a PartNumAttributesImpl, so this cast holds unless _attr is
     // replaced later.
     return (PartNumAttributes) _attr;
  }


  public com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes getAttributes()
  {
    // This returns the same object as getPartNumAttributes, typed as the generic Attributes.
    return _attr;
  }


   /**
    * Port for Agency
    *
    */
   private Agency Agency0 = null;
   

  //
  // Public methods
  //
   
  /**
    * Simple Type Port for PartID
    * 
    * 
    */
   private String PartIDstring = null;
   /**
    * Simple Type Port for PartIDExt
    * 
    * 
    */
   private String PartIDExtstring = null;


  /**
    * This is the set method for the Agency
    * 
    * @param agency objectref 
    *
    */
  public void setAgency(Agency agency) 
  {
     Agency0 = agency;
     
  } // end set method Agency

   
  /**
    * This is the get method for Agency
    *
    * @return Agency Object 
    */
  public Agency getAgency() 
  {
  
    return Agency0;
  
  } // end get method Agency

  /**
    * This is the set method for the Simple Type
    * PartID.
    * 
    * @param partID aString 
    *
    */
  public void setPartID(String partID) 
  {
    PartIDstring = partID;
  } // end set method PartID
  /**
    * This is the set method for the Simple Type
    * PartIDExt.
    * 
    * @param partIDExt aString 
    *
    */
  public void setPartIDExt(String partIDExt) 
  {
    PartIDExtstring = partIDExt;
  } // end set method PartIDExt

  /**
    * This is the get method for Simple Type
    * PartID, it returns a string.
    *
    * @return String aString 
    *
    */

  public String getPartID() 
  {
     return PartIDstring;
     
  } // end get method PartID
  /**
    * This is the get method for Simple Type
    * PartIDExt, it returns a string.
    *
    * @return String aString 
    *
    */

  public String getPartIDExt() 
  {
     return PartIDExtstring;
     
  } // end get method PartIDExt

  public void toStream (java.io.Writer w) throws java.io.IOException, ConstraintViolationException {
    // The element is wrapped in a fresh document, so the document's no-argument toStream has an
    // object to write.
    PartNumDocument pd = new PartNumDocument (this);
    pd.toStream (w);
  }

  public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument() {
    // The document is created on first request and reused afterwards.
    if (mdoc == null) mdoc = new PartNumDocument ();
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
   * When this is non-null, PartNumDocument.toStream opens the document with this URN instead of
   * the element URN.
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
  public PartNumImpl() 
  {
     // An element built without an identity gets a fresh Uuid.
     super(PartNum.DOC_TYPE,com.selvivo.util.identity.Uuid.create());
// 1. set up element information
    setLocalType("PartNum");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
// 2. Attributes
    super._attr = new PartNumAttributesImpl();
  }
  
  //Constructor taking in Doc_Type and identity.
  public PartNumImpl(QName doc_type,com.selvivo.util.identity.Identity _identity) 
  {
     super(doc_type,_identity);
// 1. set up element information
    setLocalType("PartNum");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
// 2. Attributes
    super._attr = new PartNumAttributesImpl();

  }
  
  /**
    * Constructor taking in Doc_Type, identity, an agency, a string partID
    * and a string PartIDExt.
    * 
    */
  public PartNumImpl(QName doc_type,com.selvivo.util.identity.Identity _identity,Agency Agency0,String PartIDstring,String PartIDExtstring) throws ConstraintViolationException 
  {
     super(doc_type,_identity);
  // 1. set up element information
    setLocalType("PartNum");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
  // 2. Attributes
    super._attr = new PartNumAttributesImpl();

     // Values are stored without checks. A null Agency or PartID is only reported at marshalling
     // time, as EventNotDefinedException.
     setAgency(Agency0);
     
     setPartID(PartIDstring);

     setPartIDExt(PartIDExtstring);

  }
  


} // end
