/*
 * Builds a PricingDataImpl from one element and its PricingType, UnitPriceInfo, ListPriceInfo and
 * PriceModifier children. The sequence matches X2jPriceResultItem: setup pushes one listener per
 * child, start or the two-argument constructor creates curObj and reads attributes and namespace
 * declarations, and closeUp runs when isEnd accepts the end tag. The two Money children are stored
 * as collected. PricingType arrives as an SString and is wrapped in PricingTypeOptions, and
 * PriceModifier arrives as an SDouble and is unwrapped to its value.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SDouble;
import com.selvivo.xdk.maplibs.jbschema.jbdatatypes.SString;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 *    Element PricingType
 *    Element UnitPriceInfo
 *    Element ListPriceInfo
 *    Element PriceModifier
 */
public class X2jPricingData extends ElementUnmarshaller implements Actor {
	
	private ContentElement	PricingTypeListener = null;
	public ContentElement UnitPriceInfoListener = null;
	public ContentElement ListPriceInfoListener = null;
	private ContentElement	PriceModifierListener = null;
	protected PricingDataImpl curObj = null;
	
	public X2jPricingData() {
	}


	/**
	 * PriceModifier and PricingType get a null namespace with the simple types double and
	 * PricingTypeOptions, while the two Money listeners use the CBL document namespace; the push
	 * order is the reverse of the class comment's order.
	 */
	public void setup() {
		PriceModifierListener = new ContentElement( "PriceModifier", "double", null , 3, 1, 1, 1, this);
		getStack().push( PriceModifierListener );
		ListPriceInfoListener = new ContentElement( "ListPriceInfo", "Money", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , 3, 1, 1, 2, this);
		getStack().push( ListPriceInfoListener );
		UnitPriceInfoListener = new ContentElement( "UnitPriceInfo", "Money", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , 3, 1, 1, 2, this);
		getStack().push( UnitPriceInfoListener );
		PricingTypeListener = new ContentElement( "PricingType", "PricingTypeOptions", null , 3, 1, 1, 1, this);
		getStack().push( PricingTypeListener );
	}
	
	/**
	 * Always returns false, so every attribute is passed on to storeAttribute.
	 */
	public boolean attribute( Attribute e ) throws ConstraintViolationException {
		boolean isAttribute=false;
		
		return isAttribute;
	}
	
	public void processAttributes(StartTagEvent e) {
		
		Enumeration _atts = e.attributes();
		try {
			while(_atts.hasMoreElements()) {
				Attribute _curattr = (Attribute)_atts.nextElement();
				boolean _attrMatched = false;
				_attrMatched = attribute( _curattr );
				if(!_attrMatched) {
					storeAttribute(_curattr);
				}
			}
		} catch (ConstraintViolationException _pe) {
			addException(_pe);
		}
	}
	
	public void processNamespaceDecls(StartTagEvent e) {
		
		Enumeration _nsdecls = e.namespaceDecls();
		while(_nsdecls.hasMoreElements()) {
			NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
			curObj.addToNamespaceList(_curdecl);
		}
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}
	
	/**
	 * Prepares for another element: a new object, new listeners, attributes and namespaces, then
	 * resetDone, so getContents returns null until closeUp runs again.
	 */
	public void clearAll(StartTagEvent e) {
		curObj = new PricingDataImpl(((TagEvent)e).getQualifiedName(), getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
		resetDone();
	}
	
	public X2jPricingData(ElementUnmarshaller parent) {
		super(parent);
	}
	
	/**
	 * Builds the object at once, but unlike start it does not call setPIUrn or setTypeInfo.
	 */
	public X2jPricingData(ElementUnmarshaller parent, StartTagEvent e ) {
		super(parent);
		curObj = new PricingDataImpl(((TagEvent)e).getQualifiedName(), getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
	}
	
	public void start(ActorState s,StartTagEvent e) {
		if( curObj == null ) {
			curObj = new PricingDataImpl(((TagEvent)e).getQualifiedName(), getIdentity());
			setup();
			processAttributes(e);
			processNamespaceDecls(e);
			setPIUrn( curObj );
			setTypeInfo( curObj, e );
		} else {
			super.start(s, e);
		}
	}
	
	public void end(ActorState s,EndTagEvent e) {
		if( super.isEnd(s,e) ) {
			try{ closeUp(); }
			catch (ConstraintViolationException _pe) {
				addException(_pe);
			}
		}
	}
	
	public void closeUp() throws ConstraintViolationException {
		if (PricingTypeListener.getVector().size() != 0 ) {
			// The first PricingType string is wrapped in a new PricingTypeOptions with a second
			// argument of 0.
			curObj.setPricingType( new PricingTypeOptions( ((SString)PricingTypeListener.getVector().firstElement()), 0) );
		}
		if (UnitPriceInfoListener.getVector().size() != 0 ) {
			curObj.setUnitPriceInfo( (Money)UnitPriceInfoListener.getVector().firstElement() );
		}
		if (ListPriceInfoListener.getVector().size() != 0 ) {
			curObj.setListPriceInfo( (Money)ListPriceInfoListener.getVector().firstElement() );
		}
		if (PriceModifierListener.getVector().size() != 0 ) {
			// getValue unwraps the SDouble for the setter; if no PriceModifier was collected,
			// setPriceModifier is never called.
			curObj.setPriceModifier( ((SDouble)PriceModifierListener.getVector().firstElement()).getValue() );
		}
		
		setDone();
	}
	
	/**
	 * Returns null and drops curObj unless closeUp has set done.
	 */
	public Object getContents() {
		if( isDone() == false ) {
			curObj = null;
		}
		return curObj;
	}
	public Object internalGetContents() {
		return curObj;
	}
	
}
