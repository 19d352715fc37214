/*
 * Holds the data of one Transport element: two enumerated values, a CarrierCode and five strings,
 * all optional and null until set. It also keeps an attributes object and namespace settings.
 * Every constructor stamps the same local type, URN and package and installs a fresh
 * TransportAttributesImpl. toStream hands the instance to a new TransportDocument, which reads
 * these getters to decide what to write.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;

import java.util.Vector;

public class TransportImpl extends ElementTypeImpl implements com.selvivo.CBL.CBL_sox.Transport{

  /**
   * One document shared by all instances, created on the first getMarshalDocument call; it holds
   * no element, so the element must be passed to its acceptVisitor or two-argument toStream.
   */
  private static TransportDocument mdoc = null;
  /**
   * For every child field, null means the child is left out when written; the setters store values
   * without any check.
   */
  private TransportMode mode = null;
  private String transportModeOther = null;
  private TransportMean mean = null;
  private String transportMeanOther = null;
  private CarrierCode carrier = null;
  private String carrierOther = null;
  private String custShippingContractNum = null;
  private String shippingInstruction = null;
  /**
   * Namespace declarations; created on the first addToNamespaceList call, so getNamespaceDecls
   * returns null before then.
   */
  protected Vector _nsVector = null;
  protected String _defaultNS = null;
  /**
   * When non-null, TransportDocument.toStream passes this to beginDocument in place of the element
   * URN.
   */
  protected String _piUrn = null;
  

  /**
   * The cast holds because each constructor sets _attr to a TransportAttributesImpl; another type
   * in _attr would make this cast and the marshaller's cast fail.
   */
  public TransportAttributes getTransportAttributes() {return (TransportAttributes) super._attr;}
    public Attributes getAttributes() { return super._attr; }
  public void setMode(TransportMode value) { this.mode = value; }
  public TransportMode getMode() { return this.mode; }
  public void setTransportModeOther(String value) { this.transportModeOther = value; }
  public String getTransportModeOther() { return this.transportModeOther; }
  public void setMean(TransportMean value) { this.mean = value; }
  public TransportMean getMean() { return this.mean; }
  public void setTransportMeanOther(String value) { this.transportMeanOther = value; }
  public String getTransportMeanOther() { return this.transportMeanOther; }
  public void setCarrier(CarrierCode value) { this.carrier = value; }
  public CarrierCode getCarrier() { return this.carrier; }
  public void setCarrierOther(String value) { this.carrierOther = value; }
  public String getCarrierOther() { return this.carrierOther; }
  public void setCustShippingContractNum(String value) { this.custShippingContractNum = value; }
  public String getCustShippingContractNum() { return this.custShippingContractNum; }
  public void setShippingInstruction(String value) { this.shippingInstruction = value; }
  public String getShippingInstruction() { return this.shippingInstruction; }

  /**
   * Builds a fresh document on each call with no instance name, so the element start is visited
   * with a null name.
   */
  public void toStream(java.io.Writer w) throws java.io.IOException, com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException
  {
    TransportDocument pd = new TransportDocument(this);
    pd.toStream(w);
  }

  public com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument getMarshalDocument()
  {
    if (mdoc == null)
    {
      mdoc = new TransportDocument();
    }
    return (com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument)mdoc;    
  }
  /**
   * Appends in call order, and the same object added twice appears twice.
   */
  public void addToNamespaceList(Object d) {
    if (_nsVector==null) _nsVector = new Vector();
    _nsVector.addElement(d);
  }
  public void setDefaultNamespace(String ns) {
    _defaultNS = ns;
  }
  public void setPIUrn(String s) {
    _piUrn = s;
  }
  public Vector getNamespaceDecls() {
    return _nsVector;
  }
  public String getDefaultNamespace() {
    return _defaultNS;
  }
  public String getPIUrn() {
    return _piUrn;
  }
  /**
   * Uses the Transport document type and a newly created Uuid, so each instance gets its own
   * identity.
   */
  public TransportImpl()
  {
    super(Transport.DOC_TYPE, Uuid.create());
    this.setLocalType("Transport");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
    this.setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new TransportAttributesImpl();
  }
 
  public TransportImpl(QName doc_type, Identity _identity)
  {
    super(doc_type, _identity);
    this.setLocalType("Transport");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
    this.setPackage("com.selvivo.CBL.CBL_sox");
    super._attr = new TransportAttributesImpl();
  }
	
  /**
   * Assigns through the plain setters, so any null argument leaves that child out of the written
   * element; no value is checked here.
   */
  public TransportImpl(QName doc_type, Identity _identity, TransportMode mode, String transportModeOther, TransportMean mean, String transportMeanOther, CarrierCode carrier, String carrierOther, String custShippingContractNum, String shippingInstruction) throws com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException

  {
    super(doc_type, _identity);
    this.setLocalType("Transport");
    this.setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"); 
    this.setPackage("com.selvivo.CBL.CBL_sox");
  super._attr = new TransportAttributesImpl();
    
    setMode(mode);
    setTransportModeOther(transportModeOther);
    setMean(mean);
    setTransportMeanOther(transportMeanOther);
    setCarrier(carrier);
    setCarrierOther(carrierOther);
    setCustShippingContractNum(custShippingContractNum);
    setShippingInstruction(shippingInstruction);
  }

}
