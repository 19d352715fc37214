/*
 * Builds a PriceResultItemImpl from one element's events and fills its QuotedItem, ResultPrice and
 * PriceErrorInfo children from ContentElement listeners created in setup. The object is created
 * either by the two-argument constructor or by start when curObj is null; later start tags are
 * passed to the superclass. When isEnd accepts an end tag, closeUp copies what the listeners
 * collected into curObj and sets done, and getContents returns the object only after that.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 *    Element QuotedItem
 *    Element ResultPrice
 *    Element PriceErrorInfo
 */
public class X2jPriceResultItem extends ElementUnmarshaller implements Actor {
	
	public ContentElement QuotedItemListener = null;
	public ContentElement ResultPriceListener = null;
	public ContentElement PriceErrorInfoListener = null;
	protected PriceResultItemImpl curObj = null;
	
	public X2jPriceResultItem() {
	}


	/**
	 * Pushes the listeners in the reverse of the class comment's order, so QuotedItem is pushed
	 * last; each call replaces all three fields with new listeners.
	 */
	public void setup() {
		PriceErrorInfoListener = new ContentElement( "PriceErrorInfo", "ErrorInfo", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , 3, 1, 0, 2, this);
		getStack().push( PriceErrorInfoListener );
		ResultPriceListener = new ContentElement( "ResultPrice", "Price", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , 3, 1, 1, 2, this);
		getStack().push( ResultPriceListener );
		QuotedItemListener = new ContentElement( "QuotedItem", "BaseItemDetail", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , 3, 1, 1, 2, this);
		getStack().push( QuotedItemListener );
	}
	
	/**
	 * Recognises no attribute and always returns false, so processAttributes hands every attribute
	 * to storeAttribute.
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
			// The try encloses the whole loop, so an exception ends it and skips the remaining
			// attributes; the exception is kept by addException, not thrown.
			addException(_pe);
		}
	}
	
	/**
	 * Requires curObj to be set already, since every declaration and the default namespace are
	 * written onto it.
	 */
	public void processNamespaceDecls(StartTagEvent e) {
		
		Enumeration _nsdecls = e.namespaceDecls();
		while(_nsdecls.hasMoreElements()) {
			NamespaceDecl _curdecl = (NamespaceDecl)_nsdecls.nextElement();
			curObj.addToNamespaceList(_curdecl);
		}
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}
	
	public void clearAll(StartTagEvent e) {
		curObj = new PriceResultItemImpl(((TagEvent)e).getQualifiedName(), getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
		resetDone();
	}
	
	public X2jPriceResultItem(ElementUnmarshaller parent) {
		super(parent);
	}
	
	public X2jPriceResultItem(ElementUnmarshaller parent, StartTagEvent e ) {
		super(parent);
		curObj = new PriceResultItemImpl(((TagEvent)e).getQualifiedName(), getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
	}
	
	public void start(ActorState s,StartTagEvent e) {
		// A null curObj means nothing is being built, so this tag opens the element itself;
		// setPIUrn and setTypeInfo run only on this path, not in the two-argument constructor or
		// clearAll.
		if( curObj == null ) {
			curObj = new PriceResultItemImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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
		// Only the first collected value of each child is used, and an empty listener leaves that
		// field unset.
		if (QuotedItemListener.getVector().size() != 0 ) {
			curObj.setQuotedItem( (BaseItemDetail)QuotedItemListener.getVector().firstElement() );
		}
		if (ResultPriceListener.getVector().size() != 0 ) {
			curObj.setResultPrice( (Price)ResultPriceListener.getVector().firstElement() );
		}
		if (PriceErrorInfoListener.getVector().size() != 0 ) {
			curObj.setPriceErrorInfo( (ErrorInfo)PriceErrorInfoListener.getVector().firstElement() );
		}
		
		setDone();
	}
	
	public Object getContents() {
		// Before closeUp calls setDone, the partial object is discarded and null returned, so the
		// next start builds a fresh one; internalGetContents skips this check.
		if( isDone() == false ) {
			curObj = null;
		}
		return curObj;
	}
	public Object internalGetContents() {
		return curObj;
	}
	
}
