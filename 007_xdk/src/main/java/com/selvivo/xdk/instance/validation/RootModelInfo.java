package com.selvivo.xdk.instance.validation;

import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.swi.base.EventGenerator;

/**
 * Information used when compiling and evaluating a root element.
 * 
 * 
 * @exclude
 */
class RootModelInfo extends ModelInfo {

	/**
	 * whether we have seen the root yet
	 * 
	 * @serial
	 */
	private boolean hadRoot = false;
	
	/**
	 * the name of the root element
	 * 
	 * @serial
	 */
	private String _root;
	
	/**
	 * @see ModelInfo#isValidTransition
	 */
	protected boolean isValidTransition(String occurrance) throws LocatedEventException {

		// The root name is accepted only once; a repeat of it or any other name is rejected. A
		// null occurrance throws NullPointerException here.
		if (occurrance.equals(_root) && !hadRoot) {
			hadRoot = true;
			return true;
		} else {
			return false;
		}

	}
	
	/**
	 * @see ModelInfo#toString
	 */
	public String toString() {
		return (new StringBuffer()).append(getName()).append(": (").append(_root).append(")").toString();
	}

	/**
	 * @see ModelInfo#canTerminate
	 */
	protected boolean canTerminate() throws LocatedEventException {
		// The document may end only after the root element has been accepted.
		return hadRoot;
	}
	
	/**
	 * create a RootModelInfo root,
	 * @param session the session creating this ModelInfo
	 * @param alias a unique name for this ModelInfo
	 * @param root the name of the root element
	 */
	protected RootModelInfo(EventGenerator session, String alias, String root) {
		super(session, alias);
		this._root = root;
	}

}
