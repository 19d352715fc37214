/*
 * Keeps two separate sets of allowed property keys, one checked by getPropertyAllowed and one by
 * setPropertyAllowed, while clear empties both.
 */
package com.selvivo.xpc.framework;

import java.util.HashSet;

public class XPCPropertiesPrototype {
	
	final private HashSet m_namedGetAllowed = new HashSet();
	//readonly list
	final private HashSet m_namedSetAllowed = new HashSet();
	//write list;

	public void addGetPropertyAllowed(String key){
		m_namedGetAllowed.add(key);
	}
	
	public void clear(){
		m_namedGetAllowed.clear();
		m_namedSetAllowed.clear();	
	}
	
	public void addSetPropertyAllowed(String key){
		m_namedSetAllowed.add(key);
	}
	
	/**
	 * True only once addGetPropertyAllowed has added this key; adding it twice changes nothing.
	 */
	public boolean getPropertyAllowed(String key){
		if (m_namedGetAllowed.contains(key))
			return true;
		return false;
	}
	
	public boolean setPropertyAllowed(String key){
		if (m_namedSetAllowed.contains(key))
			return true;
		return false;
	
	}
	

}
