/*
 * Represents a Measurement element. It holds a Decimal18_3 value and a MeasurementAttributesImpl
 * kept in the inherited _attr field, plus namespace declarations, a default namespace and an
 * optional PI URN used for the document header. Every constructor sets the same local type, URN
 * and package and attaches a new attribute object. Writing goes through MeasurementDocument, which
 * reads the URN fields and walks the value and attributes.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.Writer;
import java.util.Vector;

/* Implementation Class */
public class MeasurementImpl
        extends ElementTypeImpl
        implements Measurement {

  /**
   * One MeasurementDocument shared by all instances; it is created on the first getMarshalDocument
   * call and holds no element.
   */
  private static MeasurementDocument mdoc = null;


  /**
   * Content value; when null, the document walk leaves it out.
   */
  private Decimal18_3 Decimal18_30 = null;

  /**
   * Namespace declarations, created on the first addToNamespaceList call, so getNamespaceDecls
   * returns null until then.
   */
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, MeasurementDocument passes this to beginDocument in place of the URN.
   */
  protected String _piUrn = null;


  public MeasurementAttributes getMeasurementAttributes() {
    // The cast assumes _attr holds a MeasurementAttributes, which every constructor here sets.
    return (MeasurementAttributes) super._attr;
  }


    public Attributes getAttributes() { return (Attributes) super._attr; }


  public void setDecimal18_3(Decimal18_3 s) {
        Decimal18_30 = s;
  }

  public Decimal18_3 getDecimal18_3() {
    return Decimal18_30;
  }

  public void toStream(Writer w)
                 throws java.io.IOException,ConstraintViolationException {
 // Wraps this element in a new document with no instance name, so the element visits receive a
 // null name.
 MeasurementDocument pd = new  MeasurementDocument(this);
                pd.toStream(w);
  }


   public MarshalDocument getMarshalDocument() {
        // Creates the shared document on the first call and returns that same instance afterwards.
        if (mdoc==null) { mdoc = new MeasurementDocument(); };
          return mdoc; }


   public void addToNamespaceList(Object d) {
        if (_nsVector == null) { _nsVector = new Vector(); }
        _nsVector.addElement(d);
   }

   public void setDefaultNamespace(String ns) {_defaultNS = ns;}
   public void setPIUrn(String s) {_piUrn = s;}

   public Vector getNamespaceDecls() {return _nsVector;}
   public String getDefaultNamespace() {return _defaultNS;}
   public String getPIUrn() {return _piUrn;}

    public MeasurementImpl() {
        // Uses DOC_TYPE and a newly created Uuid as the identity.
        super(DOC_TYPE,Uuid.create());
        setLocalType("Measurement");
        setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
        setPackage("com.selvivo.CBL.CBL_sox");
        // Each instance gets its own attribute object, so attributes are not shared between
        // elements.
        super._attr = new MeasurementAttributesImpl();


    }



  public MeasurementImpl(QName doc_type,
               Identity _identity) {
    super(doc_type,_identity );
    setLocalType("Measurement");
    setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
    setPackage("com.selvivo.CBL.CBL_sox");
        super._attr = new MeasurementAttributesImpl();


    }



    public MeasurementImpl(QName doc_type,
               Identity _identity,
                 Decimal18_3 Decimal18_30) throws ConstraintViolationException {
       super(doc_type,_identity);
       setLocalType("Measurement");
       setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
       setPackage("com.selvivo.CBL.CBL_sox");
       super._attr = new MeasurementAttributesImpl();

        // Goes through the setter, so a null value is accepted and just leaves no content.
        this.setDecimal18_3(Decimal18_30);
    }
}
