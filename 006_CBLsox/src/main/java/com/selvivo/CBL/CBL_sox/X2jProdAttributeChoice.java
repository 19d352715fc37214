/*
 * Resolves the choice between CodedAttribName and AttribName into a ProdAttributeChoiceImpl
 * holding one value. Unlike the element unmarshallers, it reads no attributes or namespace
 * declarations; it only creates curObj and pushes two listeners. At the end tag, closeUp picks the
 * first collected value, trying the coded name first.
 */
package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.TagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ChoiceUnmarshaller;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

/**
 *  Choice:
 *    Element CodedAttribName
 *    Element AttribName
 */
public class X2jProdAttributeChoice extends ChoiceUnmarshaller implements Actor {
	
	public ContentElement CodedAttribNameListener = null;
	public ContentElement AttribNameListener = null;
	protected ProdAttributeChoiceImpl curObj = null;
	
	/**
	 * The object is built at once without setPIUrn or setTypeInfo, so start only creates one when
	 * getContents has cleared curObj.
	 */
	public X2jProdAttributeChoice(ElementUnmarshaller parent, StartTagEvent e ) {
		super(parent);
		curObj = new ProdAttributeChoiceImpl(((TagEvent)e).getQualifiedName(), getIdentity());
		setup();
	}

	/**
	 * AttribName is pushed before CodedAttribName, the reverse of the class comment's order.
	 */
	public void setup() {
		AttribNameListener = new ContentElement( "AttribName", "LangString", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , 3, 1, 0, 2, this);
		getStack().push( AttribNameListener );
		CodedAttribNameListener = new ContentElement( "CodedAttribName", "CodedValue", "urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0" , 3, 1, 0, 2, this);
		getStack().push( CodedAttribNameListener );
	}
	
	public void clearAll(StartTagEvent e) {
		curObj = new ProdAttributeChoiceImpl(((TagEvent)e).getQualifiedName(), getIdentity());
		setup();
		resetDone();
	}
	
	public void start(ActorState s,StartTagEvent e) {
		if( curObj == null ) {
			curObj = new ProdAttributeChoiceImpl(((TagEvent)e).getQualifiedName(), getIdentity());
			setup();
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
		
		// If both listeners collected something, CodedAttribName wins and the AttribName value is
		// ignored.
		if( CodedAttribNameListener.getVector().size() != 0 ) {
			curObj.setChoice( ((CodedValue)CodedAttribNameListener.getVector().firstElement()) );
			setDone();
			return;
		}
		if( AttribNameListener.getVector().size() != 0 ) {
			curObj.setChoice( ((LangString)AttribNameListener.getVector().firstElement()) );
			setDone();
			return;
		}
		
		// With neither alternative present, setChoice is never called, but done is still set, so
		// getContents returns an object with no choice.
		setDone();
	}
	
	/**
	 * Returns null and discards curObj until closeUp has set done.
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
