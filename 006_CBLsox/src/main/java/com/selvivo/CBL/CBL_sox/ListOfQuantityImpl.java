/*
 * Holds one ListOfQuantity element: an attributes object, the Quantity children array, and
 * namespace and processing-instruction URN settings read when marshalling. Every constructor sets
 * the local type, URN and package and attaches a new ListOfQuantityAttributesImpl. toStream wraps
 * this element in a fresh ListOfQuantityDocument, while getMarshalDocument returns one shared
 * document that takes the element as an acceptVisitor argument.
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

public class ListOfQuantityImpl extends ElementTypeImpl implements ListOfQuantity {


  /**
   * One instance for all ListOfQuantityImpl objects, built on first request. It holds no element,
   * so it marshals only what acceptVisitor is passed.
   */
  private static ListOfQuantityDocument mdoc = null;


  /**
   * Children array, null until set; marshalling then throws EventNotDefinedException. Only the
   * caller who supplies the array decides its length.
   */
  private Quantity[] Quantity0 = null;


    protected Vector _nsVector = null;
    protected String _defaultNS = null;
    protected String _piUrn = null;

  public ListOfQuantityAttributes getListOfQuantityAttributes()  {
  // Casts the inherited attributes, which each constructor here sets to a
  // ListOfQuantityAttributesImpl.
  return (ListOfQuantityAttributes) super._attr;
  }

  public Attributes getAttributes() {
   return super._attr;
  }


  // List event property methods

    public void setQuantity(Quantity s, int index) throws EventIllegalValueException {
      // Accepts indexes 0 to length-1. For a 2-element array, 2 and -1 throw
      // EventIllegalValueException, as does any index while no array is set.
      if (Quantity0 == null || (index >= Quantity0.length || index < 0)) {
       throw new EventIllegalValueException("Array index "+index+"out of bounds.", "setQuantity", index);
      }
      Quantity0[index] = s;
    }

    public Quantity getQuantity(int index) throws EventIllegalValueException {
      if (Quantity0 == null || (index >= Quantity0.length || index < 0)) {
       throw new EventIllegalValueException("Array index "+index+"out of bounds.", "getQuantity", index);
      }
      return Quantity0[index];
    }

    /**
     * Null is rejected, so the array can never be reset to null. The caller's array is stored as
     * is, so changes made to it later are seen here.
     */
    public void setQuantity(Quantity[] s) throws EventIllegalValueException {
      if (s == null) throw new EventIllegalValueException("Array length out of bounds.", "setQuantity",
      "*", 1);
      Quantity0 = s;
    }

    /**
     * Returns the stored array itself, or null if none was set.
     */
    public Quantity[] getQuantity() {
      return Quantity0;
    }

  public void toStream(Writer w) throws IOException,ConstraintViolationException {
     // Builds a new document bound to this element, with no instance name, on every call.
     ListOfQuantityDocument pd = new ListOfQuantityDocument(this);
     pd.toStream(w);
  }

  public MarshalDocument getMarshalDocument() {
    // Every Implementation of a Complex Type must supply a
    //  Concrete MarshalDocument that "knows" how to take
    //  that type and marshall it to a Stream.
    if (mdoc == null) mdoc = (ListOfQuantityDocument) new ListOfQuantityDocument();
    return (MarshalDocument) mdoc;
  }

    public void addToNamespaceList(Object d) {
      // Created lazily, so getNamespaceDecls returns null until the first addition.
      if ( this._nsVector == null ) this._nsVector = new Vector();
      this._nsVector.addElement(d);
    }


    public void setDefaultNamespace(String ns) {
       this._defaultNS = ns;
    }

    public void setPIUrn(String s) {
       // If non-null, ListOfQuantityDocument.toStream begins the document with this value in place
       // of the URN.
       this._piUrn = s;
    }

    public Vector getNamespaceDecls() {
       return this._nsVector;
    }

    public String getDefaultNamespace() {
       return this._defaultNS;
    }

    public String getPIUrn() {
       return this._piUrn;
    }



  // Constructor methods

    public ListOfQuantityImpl() {

    // Uses the ListOfQuantity DOC_TYPE and a newly created Uuid as identity.
    super(ListOfQuantity.DOC_TYPE, Uuid.create());
    setLocalType("ListOfQuantity");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new ListOfQuantityAttributesImpl();
    }

    /**
     * Caller supplies type name and identity; the children array stays null.
     */
    public ListOfQuantityImpl(QName doc_type, Identity _identity) {
      super(doc_type, _identity);
      setLocalType("ListOfQuantity");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new ListOfQuantityAttributesImpl();
    }

    public ListOfQuantityImpl(QName doc_type, Identity _identity, Quantity[] Quantity0 ) throws ConstraintViolationException {

      super(doc_type, _identity);
      setLocalType("ListOfQuantity");
      setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
      setPackage("com.selvivo.CBL.CBL_sox");

      super._attr = new ListOfQuantityAttributesImpl();
      // Routed through the setter, so a null array makes this constructor throw
      // EventIllegalValueException.
      setQuantity(Quantity0);

    }

}
