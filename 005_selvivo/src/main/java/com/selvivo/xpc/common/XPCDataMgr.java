package com.selvivo.xpc.common;

import com.selvivo.xpc.framework.XPCPropertiesPrototype;
import java.util.HashMap;
import java.util.Map;

/**
 * The data manager is used by the execution engine to store all the arguments
 * which are input to or output from a component. Each argument in the Data
 * Manager is stored as a <name, object> pair. The object's class should be a
 * subtype of the class value for this named argument as specified in the
 * component's ExecutionContract. This name-value pair is all that is stored in
 * the data manager.
 * 
 * The implementation of this class does no caching; the name-value pair is
 * stored in a hash table so it can be quickly retrieved.
 * 
 * The Data Manager exports functions which are used by the execution engine for
 * setting/getting arguments on behalf of a component.
 * 
 **/

public final class XPCDataMgr {
	private XPCPropertiesPrototype m_prototype;
	private final Map m_namedArgs = new HashMap();

	/**
	 * Returns the implementation object associated with the symbolic name.
	 * 
	 * @param key
	 *            - the name associated with the object
	 * @return the implementation object
	 * @pre key != null
	 */
	public Object get(String key) {
		// With no prototype every name is accepted. With one, a rejected name throws rather than
		// returning null. An allowed but never-set name returns null.
		if (m_prototype != null && !m_prototype.getPropertyAllowed(key))
			throw new IllegalArgumentException("No argument named " + key);
		return m_namedArgs.get(key);
	}

	/**
	 * Sets the implementation object associated with the symbolic name.
	 * 
	 * @param key
	 *            - the name associated with the object
	 * @param value
	 *            - the implementation object
	 * @pre key != null
	 */
	public void set(String key, Object value) {
		// Writes are checked apart from reads, so the prototype decides each separately.
		if (m_prototype != null && !m_prototype.setPropertyAllowed(key))
			throw new IllegalArgumentException("No argument named " + key);
		// Setting a name again replaces the earlier value.
		m_namedArgs.put(key, value);
	}

	/**
	 * Constructor
	 */
	public XPCDataMgr() {
		// Nothing to do; the class members do NOT require explicit initialization.
	}

	/**
	 * Constructs a Data Manager object with the specified
	 * {@link com.selvivo.xpc.framework.XPCPropertiesPrototype
	 * ExecutionPrototype}.
	 * 
	 * @param prototype
	 *            The prototype which validates set/get operations.
	 */
	public XPCDataMgr(XPCPropertiesPrototype prototype) {
		// A null prototype behaves like the no-argument constructor.
		m_prototype = prototype;
	}
}
