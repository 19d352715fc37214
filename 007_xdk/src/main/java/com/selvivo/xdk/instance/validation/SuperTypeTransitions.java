/*
 * Records one definition's mangled name together with the chain made of itself and all its
 * ancestors. The constructor recurses up through getParent, builds a new instance for each parent
 * named by session.mangleName, and puts itself in front of the parent's chain.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.swi.soxt.ast.DefinitionType;

class SuperTypeTransitions {

	private String 	_mangledName;

	private SuperTypeTransitions [] _supertypes;
	
	public String toString() {
		return _mangledName;
		}

	protected SuperTypeTransitions(SchemaEventGenerator session, String mangledName, DefinitionType definition) {
		_mangledName = mangledName;
		DefinitionType parent = definition.getParent();
		if (parent != null) {
			SuperTypeTransitions supertype;
			supertype = new SuperTypeTransitions(session,session.mangleName(parent.getQType()),parent);
			SuperTypeTransitions [] superTrans = supertype.getTransitions();
			// Example: C with parent B with parent A gives C, B, A.
			_supertypes = new SuperTypeTransitions[superTrans.length+1];
			if (superTrans.length > 0) System.arraycopy(superTrans,0,_supertypes,1,superTrans.length);
			_supertypes[0]=this;
			}
		else {
			_supertypes = new SuperTypeTransitions[1];
			_supertypes[0]=this;
			}
		}
	
	public int hashCode() {
		return _mangledName.hashCode();
		}


	protected String getMangledName() {
		return _mangledName;
		}

	protected SuperTypeTransitions [] getTransitions() {
		return _supertypes;
		}
}
