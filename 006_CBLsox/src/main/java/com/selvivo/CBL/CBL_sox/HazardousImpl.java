/*
 * Mutable Hazardous element: plain fields with setters and getters, attributes kept in the
 * inherited _attr, and namespace and PI URN state that HazardousDocument reads. toStream builds a
 * fresh HazardousDocument bound to this element. getMarshalDocument returns one shared document
 * that holds no element; parent walks call its acceptVisitor and pass the child explicitly. Every
 * constructor sets the local type, URN, package and a new attributes object; the full constructor
 * then applies each setter.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.util.identity.Identity;
import com.selvivo.util.identity.Uuid;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.Attributes;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ElementTypeImpl;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.MarshalDocument;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Needed because _nsVector is a raw Vector.
 */
@SuppressWarnings("unchecked")
public class HazardousImpl extends ElementTypeImpl implements Hazardous
{
	/**
	 * Shared by all instances and created lazily with no locking; since it holds no element, it is
	 * useful only through acceptVisitor with an explicit element.
	 */
	private static HazardousDocument mdoc = null;
	private  Agency  agency = null;
	private  String  hazardCode = null;
	private  String  codeExt = null;
	private  String  codeVer = null;
	private  ListOfLangString  hazardText = null;
	private  int  undgNum =  0;
		/**
		 * Stays false until setUNDGNum runs, so the default 0 is not serialized.
		 */
		private boolean undgNumDefined = false;
	private  Decimal8_2  flashpoint = null;
	private  HazardPackingCode  packingCode = null;
	private  String  emsNum = null;
	private  String  tremCardNum = null;
	protected Vector _nsVector = null;
	protected String _defaultNS = null;
	protected String _piUrn = null;
public HazardousAttributes getHazardousAttributes()
		{
			// This cast relies on every constructor storing a HazardousAttributesImpl in _attr.
			return (HazardousAttributes)super._attr;
		}
		public Attributes getAttributes()
		{	return super._attr;	}
	public  void  setAgency(Agency s)
	{
		agency = s;
	}
	public  Agency  getAgency  ( )
	{
		return agency;
	}
	public  void  setHazardCode(String s)
	{
		hazardCode = s;
	}
	public  String  getHazardCode  ( )
	{
		return hazardCode;
	}
	public  void  setCodeExt(String s)
	{
		codeExt = s;
	}
	public  String  getCodeExt  ( )
	{
		return codeExt;
	}
	public  void  setCodeVer(String s)
	{
		codeVer = s;
	}
	public  String  getCodeVer  ( )
	{
		return codeVer;
	}
	public  void  setHazardText(ListOfLangString s)
	{
		hazardText = s;
	}
	public  ListOfLangString  getHazardText  ( )
	{
		return hazardText;
	}
	public  void  setUNDGNum(int s)
	{
		undgNum = s;
		// No method clears this flag, so once a number is set it is always written.
		undgNumDefined = true;
	}
	public  int  getUNDGNum  ( )
	{
		return undgNum;
	}
	public  boolean  UNDGNumIsDefined  ( )
		{
			return undgNumDefined;
		}
	public  void  setFlashpoint(Decimal8_2 s)
	{
		flashpoint = s;
	}
	public  Decimal8_2  getFlashpoint  ( )
	{
		return flashpoint;
	}
	public  void  setPackingCode(HazardPackingCode s)
	{
		packingCode = s;
	}
	public  HazardPackingCode  getPackingCode  ( )
	{
		return packingCode;
	}
	public  void  setEMSNum(String s)
	{
		emsNum = s;
	}
	public  String  getEMSNum  ( )
	{
		return emsNum;
	}
	public  void  setTremCardNum(String s)
	{
		tremCardNum = s;
	}
	public  String  getTremCardNum  ( )
	{
		return tremCardNum;
	}
	public void toStream(Writer w) throws IOException, ConstraintViolationException
	{
  		HazardousDocument pd = new HazardousDocument(this);
  		pd.toStream(w);
	}
	public MarshalDocument getMarshalDocument(){
  		// The first caller creates the shared document; later calls return that same object.
  		if (mdoc == null)
  			mdoc = new HazardousDocument();
  		return (MarshalDocument)mdoc;
  	}
  	public void addToNamespaceList (Object d){
	// The list is created on first add, so getNamespaceDecls returns null until something is
	// added.
	if (_nsVector == null)
		_nsVector = new Vector();
	_nsVector.addElement(d);
  	}
	public void setDefaultNamespace(String ns){
		_defaultNS = ns;
	}
	/**
	 * HazardousDocument.toStream prefers this value over the URN when starting the document.
	 */
	public void setPIUrn (String s){  	_piUrn = s;  }
	public Vector getNamespaceDecls(){
		return _nsVector;
	}
	public String getDefaultNamespace(){
		return _defaultNS;
	}
	public String getPIUrn(){
		return _piUrn;
	}
	public HazardousImpl()
   	{
		// Each instance built this way gets a new Uuid identity.
		super(Hazardous.DOC_TYPE,Uuid.create());
		setLocalType("Hazardous");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr =  new HazardousAttributesImpl();


	}
	public HazardousImpl(QName doc_type, Identity _identity)
   	{
		super(doc_type,_identity);
		setLocalType("Hazardous");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr =  new HazardousAttributesImpl();
	}
	public HazardousImpl(QName   doc_type,
 Identity   _identity,
final Agency agency, final String hazardCode, final String codeExt, final String codeVer, final ListOfLangString hazardText,  final int undgnum, final Decimal8_2 flashpoint, final HazardPackingCode packingCode, final String emsNum, final String tremCardNum)
		throws ConstraintViolationException
	{
		super(doc_type,_identity);
		setLocalType("Hazardous");
		setURN("urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0");
		setPackage("com.selvivo.CBL.CBL_sox");
		super._attr =  new HazardousAttributesImpl();
		setAgency(agency);
		setHazardCode(hazardCode);
		setCodeExt(codeExt);
		setCodeVer(codeVer);
		setHazardText(hazardText);
		// Calling the setter marks the number as defined, so an undgnum of 0 is still serialized.
		setUNDGNum(undgnum);
		setFlashpoint(flashpoint);
		setPackingCode(packingCode);
		setEMSNum(emsNum);
		setTremCardNum(tremCardNum);
	}
}
