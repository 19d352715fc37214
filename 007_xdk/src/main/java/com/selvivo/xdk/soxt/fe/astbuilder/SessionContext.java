package com.selvivo.xdk.soxt.fe.astbuilder;

import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.builder.ISessionContext;

import java.util.Hashtable;

/**
 * Session Context records the namespaces that have been processed
 * during a session.
 */
public class SessionContext implements ISessionContext{
	/**
	 * Keyed by the URI's string form, so two URI objects with equal text count as one namespace.
	 */
	private Hashtable _processed = new Hashtable();

	/**
	* Returns true if this schema has been processed into the session
	* context indicated
	*/
	public boolean isNamespaceProcessed(URI processed){
		// A null URI throws NullPointerException here.
		if (_processed.get(processed.toString()) != null){
			return true;
		}
		return false;
	}
	/**
	* allows a fronend to register schema existence with a session
	* context.
	*/
	public void addNamespaceProcessed( URI processed){
		// Adding the same namespace twice simply replaces the stored URI. It is not an error.
		_processed.put(processed.toString(), processed);
	}
}
