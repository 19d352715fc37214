/*
 * In-memory ListOfParameter that holds the Parameter strings, an attribute object, and the
 * namespace and URN settings used when writing. Each constructor fixes the local type, URN and
 * package and creates its own attribute object. toStream wraps this object in a new
 * ListOfParameterDocument. getMarshalDocument returns one document shared by all instances for use
 * inside a parent's traversal.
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

/** ListOfParameter
 *
 */

public class ListOfParameterImpl
       extends ElementTypeImpl
       implements ListOfParameter
{
  /**
   * Static, so all instances share the one document made on the first getMarshalDocument call; its
   * obj field stays null.
   */
  private static ListOfParameterDocument mdoc = null;
  /**
   * Null until an array is set. Until then, the indexed accessors throw, and the document's
   * acceptVisitor throws EventNotDefinedException.
   */
  private String[] parameters = null;
  /**
   * Created on the first addToNamespaceList call, so getNamespaceDecls returns null before that.
   */
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, ListOfParameterDocument.toStream passes this to beginDocument instead of
   * getURN().
   */
  protected String _piUrn = null;

  public ListOfParameterImpl()
  {
    super(ListOfParameter.DOC_TYPE, Uuid.create());
    this.setLocalType("ListOfParameter");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

    // getListOfParameterAttributes casts this object back to the list-specific interface.
    _attr = new ListOfParameterAttributesImpl();
  }

  public ListOfParameterImpl(QName doc_type, Identity _identity)
  {
    super(doc_type, _identity);
    this.setLocalType("ListOfParameter");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

    _attr = new ListOfParameterAttributesImpl();
  }

  public ListOfParameterImpl(QName doc_type, Identity _identity, String[] parameters)
  throws ConstraintViolationException
  {
    super(doc_type, _identity);
    this.setLocalType("ListOfParameter");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");

    _attr = new ListOfParameterAttributesImpl();
    // A null array makes setParameter throw EventIllegalValueException out of this constructor.
    this.setParameter(parameters);
  }

  /**
  * Get an object to interface to attributes.
  */

  public ListOfParameterAttributes getListOfParameterAttributes()
  {
    return(ListOfParameterAttributes)_attr;
  }

  public Attributes getAttributes()
  {
    return _attr;
  }

  /**
   * Set Method for Parameter
   */

  public void setParameter(String parameter, int index)
  throws EventIllegalValueException
  {
    // Only indexes 0 to length-1 are accepted. With three strings, index 2 is replaced, while 3 or
    // -1 throws. The array size never changes here.
    if(this.parameters == null || index >= this.parameters.length || index < 0) {
      throw new EventIllegalValueException("Array index "+index+" out of bounds.","setParameter",index);
    }
    this.parameters[index] = parameter;
  }

  /**
   * Get Method for Parameter
   */

  public String getParameter(int index)
  throws EventIllegalValueException
  {
    if(this.parameters == null || index >= this.parameters.length || index < 0) {
      throw new EventIllegalValueException("Array index "+index+" out of bounds.","getParameter",index);
    }
    return this.parameters[index];
  }

  /**
   * Array Set Method for Parameter
   */

  public void setParameter(String[] parameters)
  throws EventIllegalValueException
  {
    // An empty array is accepted; only null is rejected.
    if(parameters == null ) {
      throw new EventIllegalValueException("Array length out of bounds.","setParameter","*", 1);
    }
    // The caller's array is kept by reference, so later edits to it appear in getParameter and in
    // the written output.
    this.parameters = parameters;
  }

  /**
   * Array Get Method for Parameter
   */

  public String[] getParameter()
  {
    // Returns the stored array itself rather than a copy.
    return this.parameters;
  }

  /**
   * To stream document using given output stream writer
   */

  public void toStream(Writer w)
  throws IOException, ConstraintViolationException
  {
    ListOfParameterDocument pd = new ListOfParameterDocument(this);
    pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument() {
    // this.mdoc is the static field, so whichever instance calls first creates the shared
    // document.
    if( this.mdoc == null )
      this.mdoc = new ListOfParameterDocument();

    return (MarshalDocument) this.mdoc;
  }

  public void addToNamespaceList( Object namespace )
  {
    if ( _nsVector == null ) {
      _nsVector = new Vector();
    }
    _nsVector.addElement( namespace );
  }


  public void setDefaultNamespace(String ns)
  {
    _defaultNS = ns;
  }

  public void setPIUrn(String piUrn)
  {
    _piUrn = piUrn;
  }

  public Vector getNamespaceDecls()
  {
    return _nsVector;
  }

  public String getDefaultNamespace()
  {
    return _defaultNS;
  }

  public String getPIUrn()
  {
    return _piUrn;
  }

}
