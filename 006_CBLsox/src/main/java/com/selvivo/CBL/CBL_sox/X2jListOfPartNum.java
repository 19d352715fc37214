package com.selvivo.CBL.CBL_sox;

import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.NamespaceDecl;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.filter.Actor;
import com.selvivo.xdk.base.filter.ActorState;
import com.selvivo.xdk.maplibs.jbschema.jbmapping.ConstraintViolationException;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ContentElement;
import com.selvivo.xdk.maplibs.jbschema.jbmarshalling.ElementUnmarshaller;

import java.util.Enumeration;

/**
 * Builds a ListOfPartNumImpl from one element's start tag and gathers its PartNum children through
 * a ContentElement. The result is handed out only after the matching end tag has been processed.
 */
public class X2jListOfPartNum extends ElementUnmarshaller implements Actor {
	
	//interface elems - start
	
	public ContentElement												 PartNumListener0 = null;
	
	//interface elems - end
	
	//content fields - start
	
	protected ListOfPartNumImpl          curObj = null;
	
	//content fields - end
	
	

		/**
		* Method setup
		* 
*/
		public	void setup() {
		
		
		//interface elems - start
		
		PartNumListener0 = new ContentElement (
								null, 
								"PartNum", 
								"urn:x-selvivo:document:com:selvivo:CBL:CBL.sox$1.0", 
								2, 1, 1, 2,
								this
							);
		// Each call makes a new listener and replaces the field, so closeUp reads only the
		// listener pushed by the latest setup.
		getStack().push(PartNumListener0);
		
		//interface elems - end
		
	}
	

		/**
		* Method attribute
		* 
@parm Attribute e
		* 
@throws ConstraintViolationException
	No attribute is handled here; every attribute is
	reported as unmatched and stored by processAttributes.
*/
		public	boolean attribute(Attribute  e) throws  ConstraintViolationException {
		
		boolean isAttribute = false;
		
		return isAttribute;
	}
	

		/**
		* Method processAttributes
		* 
@parm StartTagEvent e
		* 
*/
		public	void processAttributes(StartTagEvent  e) {
		
		Enumeration atts = e.attributes();

try {

		while (atts.hasMoreElements()) {
			
			Attribute curAttr = (Attribute) atts.nextElement();
			
			//now loop through all attributes
			
			boolean attrMatched = false;
			//default value
			
			attrMatched = this.attribute(curAttr);

			

			// attribute always returns false here, so every attribute reaches storeAttribute.
			if (attrMatched != true)
				storeAttribute(curAttr);
		}
		

		

}		 catch ( ConstraintViolationException pe )  {
					// The first failing attribute ends the loop. Later attributes are not stored,
					// and the error is recorded rather than thrown.
					this.addException(pe);
				}

	}
	

		/**
		* Method processNamespaceDecls
		* 
@parm StartTagEvent e
		* 
*/
		public	void processNamespaceDecls(StartTagEvent  e) {
		
		Enumeration nsDecls = e.namespaceDecls(); 
		
		while (nsDecls.hasMoreElements()){			

			NamespaceDecl curDecl = (NamespaceDecl) nsDecls.nextElement();
				
			curObj.addToNamespaceList(curDecl);
		}
		// Needs curObj already built; every caller creates it before this runs.
		curObj.setDefaultNamespace(e.getDefaultNamespace());
	}
	

		/**
		* Method clearAll
		* 
@parm StartTagEvent e
		* 
*/
		public	 void clearAll(StartTagEvent  e) {
		
		// Resets the instance for reuse with a new object and a new listener. resetDone makes
		// getContents yield null until closeUp runs again.
		curObj = new ListOfPartNumImpl (e.getQualifiedName(), this.getIdentity());

		
		//interface elems - start
		
			setup();
			
			//interface elems - end
			
			//attributes - start
		processAttributes(e);
		//attributes - end
		
		//namespace declarations - start
		processNamespaceDecls(e);
		//namespace declarations - end
		
		//interface reset - start
		
		this.resetDone();
		
		//interface reset - end
		
	}
	

		/**
		* Method start
		* 
@parm ActorState s
		* 
@parm StartTagEvent e
		* 
*/
		public	void start(ActorState  s, StartTagEvent  e) {
		
		//set this elem as a listener

		if( curObj == null ){
			// A null curObj marks the first start tag this instance sees, and later start tags go
			// to super.start. The two-argument constructor sets curObj, so such an instance never
			// runs this branch.
			curObj = new ListOfPartNumImpl (e.getQualifiedName(), this.getIdentity()); 
			
			//init filters and set listeners
			
			//interface elems - start
			
			setup();
			
			//interface elems - end
			
			//attributes - start
			processAttributes(e);
			//attributes - end
			
			//namespace declarations - start
			processNamespaceDecls(e);
			//namespace declarations - end
			
			this.setPIUrn( curObj );
			this.setTypeInfo( curObj, e );
			
			


		}else 
		super.start (s, e);
	}
	

		/**
		* Method end
		* 
@parm ActorState s
		* 
@parm EndTagEvent e
		* 
*/
		public	 void end(ActorState  s, EndTagEvent  e) {
		
		if(  super.isEnd( s, e ) )
{
try{
		
		// Runs only when isEnd reports the end of this element. A ConstraintViolationException is
		// recorded, not passed on.
		closeUp();
		
		}
		catch ( ConstraintViolationException pe )  {
					this.addException( pe );
				}
	}
	
	}
	

		/**
		* Method closeUp
		* 
@throws ConstraintViolationException
*/
		public	void closeUp() throws ConstraintViolationException {
		
		//interface content elems - start
		
		//PartNum
			
		if (PartNumListener0.getVector().size() != 0){
			
			// Collected items are cast straight to PartNum, so two items give a two-element array.
			// An item of another type throws ClassCastException, which end does not catch. With
			// none collected, setPartNum is not called.
			PartNum[] tmp = new PartNum[PartNumListener0.getVector().size()];
			int count = PartNumListener0.getVector().size();
			
			for (int i = 0; i < count; i++) {
				//in case of generic, narrow the obj 
				
				tmp[i] = (PartNum) PartNumListener0.getVector().elementAt(i);
			}
			// setDone comes after this call, so if it throws, the element is never marked done and
			// getContents returns null.
			curObj.setPartNum(tmp);
			
		}
		


		//interface content elems - end
		
		
		//finished adding
		
		this.setDone();
		
		
		
	}
	

		/**
		* Method getContents
		* 
*/
		public	Object getContents() {
		
		// Called before closeUp has finished, this drops the partial object, so the next start tag
		// builds a fresh one.
		if( this.isDone() )
		return (Object)curObj;
		else {
			curObj = null;
			return (Object)curObj;
		}
	}
	

		/**
		* Method internalGetContents
		* 
*/
		public	Object internalGetContents() {
		
		// Returns curObj whether or not closeUp has finished.
		return (Object)curObj;
	}
	

		/**
		* Method X2jListOfPartNum
		* 
*/
		public	 X2jListOfPartNum() {
		
		
	}
	

		/**
		* Method X2jListOfPartNum
		* 
@parm ElementUnmarshaller  parent
		* 
*/
		public	 X2jListOfPartNum(ElementUnmarshaller  parent) {
		
		super(parent);
		
	}
	

		/**
		* Method X2jListOfPartNum
		* 
@parm ElementUnmarshaller  parent
		* 
@parm StartTagEvent e
		* 
*/
		public	 X2jListOfPartNum(ElementUnmarshaller  parent, StartTagEvent  e) {
		
		super(parent);
		// curObj is built before setup and the attribute and namespace steps, because
		// processNamespaceDecls writes into it.
		curObj = new ListOfPartNumImpl (e.getQualifiedName(), this.getIdentity()); 
			
			//init filters and set listeners
			
			//interface elems - start
			
			setup();
			
			//interface elems - end
			
			//attributes - start
			processAttributes(e);
			//attributes - end
			
			//namespace declarations - start
			processNamespaceDecls(e);
			//namespace declarations - end
			
		
	}
	
}
