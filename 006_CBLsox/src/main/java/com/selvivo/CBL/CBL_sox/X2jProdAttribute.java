/*
 * Builds a ProdAttributeImpl from two choice groups. The first group holds the attribute name,
 * given as CodedAttribName or AttribName. The second holds the value, given as CodedAttribValue,
 * AttribValue or a Measurement. Unlike the sibling unmarshallers, setup gives each listener a null
 * element name and a list of name, type and namespace triples for the alternatives it accepts. The
 * object is created by start or the two-argument constructor, and at the closing tag closeUp
 * stores the first result of each group on curObj.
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
import java.util.Vector;

/**
 *    Choice:
 *    Element CodedAttribName
 *    Element AttribName
 *  followed by:
 *    Choice:
 *    Element CodedAttribValue
 *    Element AttribValue
 *    Measurement
 */
public class X2jProdAttribute extends ElementUnmarshaller implements Actor {
	
	public ContentElement ProdAttributeChoiceListener0 = null;
	public ContentElement ProdAttributeChoice_1Listener1 = null;
	protected ProdAttributeImpl curObj = null;
	
	public X2jProdAttribute() {
	}


	/**
	 * Each String array is an element name, a type name and a namespace, in that order; the value
	 * group is pushed first and the name group last, so the pushes run in reverse of document
	 * order.
	 */
	public void setup() {
		Vector matchVector = new Vector();
		String[] nameType;
		nameType = new String[]{"CodedAttribValue","CodedValue", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"};
		matchVector.addElement(nameType);
		nameType = new String[]{"AttribValue","LangString", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"};
		matchVector.addElement(nameType);
		// The Measurement alternative carries no element name, only a type and a namespace.
		nameType = new String[]{null, "Measurement", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"};
		matchVector.addElement(nameType);
		ProdAttributeChoice_1Listener1 = new ContentElement( null, "ProdAttributeChoice_1", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , 3, 1, 0, 4, this, matchVector);
		getStack().push( ProdAttributeChoice_1Listener1 );
		// A new Vector is started so that the name listener's list holds only the two name
		// alternatives.
		matchVector = new Vector();
		nameType = new String[]{"CodedAttribName","CodedValue", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"};
		matchVector.addElement(nameType);
		nameType = new String[]{"AttribName","LangString", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0"};
		matchVector.addElement(nameType);
		ProdAttributeChoiceListener0 = new ContentElement( null, "ProdAttributeChoice", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , 3, 1, 0, 4, this, matchVector);
		getStack().push( ProdAttributeChoiceListener0 );
	}
	
	/**
	 * Always returns false, so processAttributes stores every attribute through storeAttribute.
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
	
	public void clearAll(StartTagEvent e) {
		curObj = new ProdAttributeImpl(((TagEvent)e).getQualifiedName(), getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
		resetDone();
	}
	
	public X2jProdAttribute(ElementUnmarshaller parent) {
		super(parent);
	}
	
	public X2jProdAttribute(ElementUnmarshaller parent, StartTagEvent e ) {
		super(parent);
		curObj = new ProdAttributeImpl(((TagEvent)e).getQualifiedName(), getIdentity());
		setup();
		processAttributes(e);
		processNamespaceDecls(e);
	}
	
	/**
	 * Only a null curObj makes this start tag create the object and run setPIUrn and setTypeInfo;
	 * any other start tag, including a child inside either choice, goes to the superclass.
	 */
	public void start(ActorState s,StartTagEvent e) {
		if( curObj == null ) {
			curObj = new ProdAttributeImpl(((TagEvent)e).getQualifiedName(), getIdentity());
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
		// The casts expect the listeners to yield ProdAttributeChoice and ProdAttributeChoice_1
		// objects; only the first of each is kept, and an empty group leaves its field unset.
		if (ProdAttributeChoiceListener0.getVector().size() != 0 ) {
			curObj.setProdAttributeChoice( (ProdAttributeChoice)ProdAttributeChoiceListener0.getVector().firstElement() );
		}
		if (ProdAttributeChoice_1Listener1.getVector().size() != 0 ) {
			curObj.setProdAttributeChoice_11( (ProdAttributeChoice_1)ProdAttributeChoice_1Listener1.getVector().firstElement() );
		}
		
		setDone();
	}
	
	/**
	 * Returns null and clears curObj unless closeUp has set done.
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
