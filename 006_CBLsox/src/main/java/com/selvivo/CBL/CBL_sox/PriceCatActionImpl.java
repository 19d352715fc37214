/*
 * Holds a PriceCatAction instance: its attributes, its one current choice child, and optional
 * namespace and URN settings that PriceCatActionDocument reads when marshalling. Both constructors
 * set the same local type, URN and package and attach fresh attributes, so every instance starts
 * with no choice set. setChoice limits the choice to a PriceCatDetail or a CatalogDelete, and
 * toStream marshals through a new PriceCatActionDocument built around this instance.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.EventInvalidChoiceException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ChoiceImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 *  PriceCatActionImpl exists only for instance building. When marshalling
 *  please use PriceCatActionDocument, like this :
 *  ====
 *       PriceCatAction obj1 = new PriceCatActionImpl();
 *       PriceCatActionDocument doc = new PriceCatActionDocument(obj1);<br>
 *       doc.toStream(osw);
 *  ====
 *
 * @see com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementType
 */
public class PriceCatActionImpl extends ChoiceImpl implements PriceCatAction {

  /**
   * One marshal document is shared by every instance; it holds no object, since acceptVisitor
   * receives the instance to walk as an argument.
   */
  private static PriceCatActionDocument mdoc = null;

  public PriceCatActionAttributes getPriceCatActionAttributes() {
    return (PriceCatActionAttributes) this._attr;
  }

  public Attributes getAttributes() {return this._attr;}


  /**
   * Builds a fresh identity with Uuid.create() and uses the PriceCatAction.DOC_TYPE name; the
   * other constructor takes both from the caller.
   */
  public PriceCatActionImpl() {
    super(PriceCatAction.DOC_TYPE, Uuid.create());
    this.setLocalType("PriceCatAction");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    this._attr = new PriceCatActionAttributesImpl();
  }

  public PriceCatActionImpl(QName doc_type, Identity _identity) {
    super(doc_type, _identity);
    this.setLocalType("PriceCatAction");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    this.setPackage("com.selvivo.CBL.CBL_sox");
    this._attr = new PriceCatActionAttributesImpl();
  }

  // Choice implementation

  public Object getChoice() {
    return super._currChoice;
  }

 

  public String[] availableChoices() {
    return PriceCatAction.typenames;
  }
  /**
   * Each accepted type replaces any previous choice; any other type throws
   * EventInvalidChoiceException, and null throws NullPointerException at e.getClass().
   */
  public void setChoice(Object e) throws EventInvalidChoiceException {
  
    if (e instanceof PriceCatDetail) {super._currChoice = (PriceCatDetail) e; return;}
    
    if (e instanceof CatalogDelete) {super._currChoice = (CatalogDelete) e; return;}
    
    throw new com.selvivo.xdk.excp.soxt.EventInvalidChoiceException("Invalid type "+e.getClass().getName()+" argument to setChoice.","setChoice",e.getClass().getName());
  }
  /**
   * toStream(Writer)
   * <BR>Marshals this object to the stream
   * @param      osw stream to which the objects are marshalled
   */
  public void toStream (final Writer osw) throws IOException, ConstraintViolationException {
    PriceCatActionDocument pd = new PriceCatActionDocument(this);
    pd.toStream(osw);
  }

  /**
   * Lazily creates the shared document on the first call; later calls from any instance return
   * that same object.
   */
  public MarshalDocument getMarshalDocument() {
    if (mdoc==null) mdoc = new PriceCatActionDocument();
    return (MarshalDocument) mdoc;
  }

  // Namespace handling *

  public void addToNamespaceList (final Object ns) { if (_nsVector == null) _nsVector = new Vector(); _nsVector.addElement(ns); }


  public void setDefaultNamespace (final String ns) { _defaultNS = ns; }


  public void setPIUrn(final String s) { _piUrn = s; }

  /**
   * Returns null until addToNamespaceList has run, since the vector is only created on the first
   * add.
   */
  public Vector getNamespaceDecls() {  return _nsVector; }

  public String getDefaultNamespace() { return _defaultNS; }

  /**
   * When non-null, this URN replaces the constructor's URN as the one the document is opened with.
   */
  public String getPIUrn() { return _piUrn; }

  protected Vector _nsVector = null;

  protected String _defaultNS = null;

  protected String _piUrn = null;

}
