/*
 * Turns the parse events of one BaseItemDetail element into a BaseItemDetailImpl with twelve child
 * values. The first start tag creates the object and pushes one ContentElement listener per child.
 * The children are the line numbers, three part numbers, commodity code, description, two
 * quantities, final recipient, transport and an off-catalog flag. While the element is open,
 * nested start tags go to the superclass. The end tag runs closeUp, which unwraps simple values
 * from SInt, SString or SBoolean and casts complex ones to their generated types before setting
 * them. Only after closeUp sets done does getContents return the object.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SBoolean;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SInt;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

public class X2jBaseItemDetail extends ElementUnmarshaller implements Actor {
	/**
	 * Each listener is replaced by setup, so its value only lives from one start or clearAll call
	 * to the next closeUp.
	 */
	private ContentElement LineItemNumListener = null;
	private ContentElement SubLineItemNumListener = null;
	public ContentElement SupplierPartNumListener = null;
	public ContentElement BuyerPartNumListener = null;
	public ContentElement ManufacturerPartNumListener = null;
	private ContentElement CommodityCodeListener = null;
	private ContentElement ItemDescriptionListener = null;
	public ContentElement QuantityListener0 = null;
	public ContentElement MaxBackOrderQuantityListener = null;
	public ContentElement FinalRecipientListener = null;
	public ContentElement TransportListener0 = null;
	private ContentElement OffCatalogFlagListener = null;
	protected BaseItemDetailImpl curObj = null;
	
	public void setup() {
	   	// Push order runs from the last child to the first, the reverse of the order closeUp reads
	   	// them, so LineItemNum ends up pushed last.
	   	OffCatalogFlagListener = new ContentElement("OffCatalogFlag","boolean",null,3,1,0,1,this);
	   	getStack().push(OffCatalogFlagListener);
	   	
	   	// Unlike the named listeners, this one and QuantityListener0 are built with a null first
	   	// argument and only a type.
	   	TransportListener0 = new ContentElement(null,"Transport","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
	   	getStack().push(TransportListener0);
	   	
	   	FinalRecipientListener = new ContentElement("FinalRecipient","Party","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
	   	getStack().push(FinalRecipientListener);
	   	
	   	MaxBackOrderQuantityListener = new ContentElement("MaxBackOrderQuantity","Quantity","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
	   	getStack().push(MaxBackOrderQuantityListener);
	   	
	   	QuantityListener0 = new ContentElement(null,"Quantity","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
	   	getStack().push(QuantityListener0);
	   	
	   	ItemDescriptionListener = new ContentElement("ItemDescription","String",null,3,1,0,1,this);
	   	getStack().push(ItemDescriptionListener);
	   	
	   	CommodityCodeListener = new ContentElement("CommodityCode","String",null,3,1,0,1,this);
	   	getStack().push(CommodityCodeListener);
	   	
	   	ManufacturerPartNumListener = new ContentElement("ManufacturerPartNum","PartNum","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
	   	getStack().push(ManufacturerPartNumListener);
	   	
	   	BuyerPartNumListener = new ContentElement("BuyerPartNum","PartNum","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,0,2,this);
	   	getStack().push(BuyerPartNumListener);
	   	
	   	SupplierPartNumListener = new ContentElement("SupplierPartNum","PartNum","urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0",3,1,1,2,this);
	   	getStack().push(SupplierPartNumListener);
	   	
	   	SubLineItemNumListener = new ContentElement("SubLineItemNum","int",null,3,1,0,1,this);
	   	getStack().push(SubLineItemNumListener);
	   	
	   	LineItemNumListener = new ContentElement("LineItemNum","int",null,3,1,1,1,this);
	   	getStack().push(LineItemNumListener);
	   	
	}
	
	/**
	 * Always returns false, so every attribute of the tag is passed to storeAttribute.
	 */
	public boolean attribute(Attribute e) throws ConstraintViolationException {   
		boolean isAttribute = false; 
		return isAttribute; 
	}

	public void processAttributes(StartTagEvent e) {
	   	Enumeration _atts = e.attributes();
	   	// If attribute throws, the loop stops early, and any attributes not yet visited are
	   	// neither matched nor stored. The exception goes to addException.
	   	try {
		 while (_atts.hasMoreElements()) {
			Attribute _curattr = (Attribute)_atts.nextElement();
			boolean _attrMatched = false;
			_attrMatched = attribute(_curattr);
			if(!_attrMatched) this.storeAttribute(_curattr);
         	 }
	   	}
	   	catch (ConstraintViolationException _pe) {
	  		this.addException(_pe);
	   	}
	}

	/**
	 * Casts curObj, so it must be set first; each caller assigns it before calling this.
	 */
	public void processNamespaceDecls(StartTagEvent e) {
	   	Enumeration _nsdecls = e.namespaceDecls();
	   	while (_nsdecls.hasMoreElements()) {
			NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
			((BaseItemDetailImpl)curObj).addToNamespaceList(_curdecl);
	   	}

	   	((BaseItemDetailImpl)curObj).setDefaultNamespace(e.getDefaultNamespace());
	}

	/**
	 * Starts over for a new element with a new BaseItemDetailImpl and new listeners, so values
	 * collected for the previous element are not carried over. resetDone makes getContents return
	 * null until closeUp runs again.
	 */
	public void clearAll(StartTagEvent e) {
	   	curObj = new BaseItemDetailImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
	   	this.setup();
	   	processAttributes(e);
	  	processNamespaceDecls(e);
	   	this.resetDone();
	}

	/**
	 * A null curObj marks the opening tag of this element. When the object already exists, the tag
	 * belongs to a child and is handed to super.start.
	 */
	public void start(ActorState s, StartTagEvent e) {
	   	if(curObj == null) {
	     		curObj = new BaseItemDetailImpl(((TagEvent)e).getQualifiedName(), this.getIdentity());
	     		this.setup();
	     		processAttributes(e);
	     		processNamespaceDecls(e);
	     		this.setPIUrn(curObj);
	     		this.setTypeInfo(curObj, e);
	  	}
	   	else {
	      		super.start(s,e);
	  	}
	}

	/**
	 * Ignores end tags that isEnd does not report as this element's end. A
	 * ConstraintViolationException from closeUp is recorded, not rethrown.
	 */
	public void end(ActorState s, EndTagEvent e) {
	   	if (super.isEnd(s,e)) {
            		try {
	       			closeUp();
            		}
            		catch (ConstraintViolationException _pe) {
			 	this.addException(_pe);
            		}
         	}
	}

	public void closeUp() throws ConstraintViolationException {
	     		

		// For the int children, the SInt is unwrapped with getValue. If nothing was collected, the
		// setter is never called.
		if(LineItemNumListener.getVector().size() != 0) {
		   	curObj.setLineItemNum(((SInt)LineItemNumListener.getVector().firstElement()).getValue());
		}
	     		

		if(SubLineItemNumListener.getVector().size() != 0) {
		   	curObj.setSubLineItemNum(((SInt)SubLineItemNumListener.getVector().firstElement()).getValue());
		}
	     		

		if(SupplierPartNumListener.getVector().size() != 0) {
		   	curObj.setSupplierPartNum((PartNum)SupplierPartNumListener.getVector().firstElement());
		}
	     		

		if(BuyerPartNumListener.getVector().size() != 0) {
		   	curObj.setBuyerPartNum((PartNum)BuyerPartNumListener.getVector().firstElement());
		}
	     		

		if(ManufacturerPartNumListener.getVector().size() != 0) {
		   	curObj.setManufacturerPartNum((PartNum)ManufacturerPartNumListener.getVector().firstElement());
		}
	     		

		// String children are read through SString.getString, and only the first collected value
		// counts.
		if(CommodityCodeListener.getVector().size() != 0) {
		   	curObj.setCommodityCode(((SString)CommodityCodeListener.getVector().firstElement()).getString());
		}
	     		

		if(ItemDescriptionListener.getVector().size() != 0) {
		   	curObj.setItemDescription(((SString)ItemDescriptionListener.getVector().firstElement()).getString());
		}
	     		

		if(QuantityListener0.getVector().size() != 0) {
		   	curObj.setQuantity((Quantity)QuantityListener0.getVector().firstElement());
		}
	     		

		if(MaxBackOrderQuantityListener.getVector().size() != 0) {
		   	curObj.setMaxBackOrderQuantity((Quantity)MaxBackOrderQuantityListener.getVector().firstElement());
		}
	     		

		if(FinalRecipientListener.getVector().size() != 0) {
		   	curObj.setFinalRecipient((Party)FinalRecipientListener.getVector().firstElement());
		}
	     		

		if(TransportListener0.getVector().size() != 0) {
		   	curObj.setTransport((Transport)TransportListener0.getVector().firstElement());
		}
	     		

		// The flag is unwrapped from its SBoolean and set only when the element was present.
		if(OffCatalogFlagListener.getVector().size() != 0) {
		   	curObj.setOffCatalogFlag(((SBoolean)OffCatalogFlagListener.getVector().firstElement()).getValue());
		}
	   	// Not reached if an earlier setter throws, which leaves the object unreturnable through
	   	// getContents.
	   	this.setDone();
	}

	/**
	 * Calling this before closeUp completes clears curObj, so the partly filled object is lost and
	 * the next start creates a new one.
	 */
	public Object getContents() {
	   	if(!this.isDone()) 
	      	curObj=null;
	   	return(curObj);
	}

	/**
	 * Returns curObj whether or not closeUp has finished, so the result may be null or only partly
	 * filled.
	 */
	public Object internalGetContents() {
	   	return(curObj);
	}

	public X2jBaseItemDetail() {
		  super();
	}

	public X2jBaseItemDetail(ElementUnmarshaller parent) {
	   	super(parent);
	}

	/**
	 * Builds the object immediately from the given start tag. Because curObj is then non-null,
	 * start forwards all later tags to the superclass.
	 */
	public X2jBaseItemDetail(ElementUnmarshaller parent, StartTagEvent e) {
	   	super(parent);

	  	curObj = new BaseItemDetailImpl(((TagEvent)e).getQualifiedName(),this.getIdentity());
	  	this.setup();
	  	processAttributes(e);
	  	processNamespaceDecls(e);
	}
}
