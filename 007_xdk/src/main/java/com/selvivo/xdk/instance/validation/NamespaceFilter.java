/*
 * Converts between qualified names and mangled strings of the form localName:ordinal, using a
 * NamespaceOrdinalMap to number namespaces. mangleName assigns an ordinal the first time it sees a
 * namespace, while unmangleName and getOrdinal only look ordinals up. A string mangled through the
 * same map can therefore be turned back into its namespace. The namespace set by
 * setCurrentNamespace is checked first, before the map is consulted.
 */
package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.util.debug.Debug;
import com.selvivo.xdk.base.event.QName;

public class NamespaceFilter
{
	private NamespaceOrdinalMap _ordinalMap;
	private NamespaceOrdinal _curNamespaceOrdinal;
	private boolean _verbose = false;


	protected NamespaceFilter(NamespaceOrdinalMap map)
	{
		Contract.require(map != null);
		_ordinalMap = map;
	}



	protected void setCurrentNamespace(NamespaceOrdinal ordinal)
	{
		_curNamespaceOrdinal = ordinal;
	}



	protected QName unmangleName(String target)
	{
		Contract.require(target != null);
		int occurance;
		// Splits at the first colon; with no colon, a colon at the end, a non-numeric suffix or an
		// unknown ordinal, the whole string comes back as the local name with no namespace. For
		// example, "b:0" stays "b:0", because the map starts numbering at 1.
		if ((occurance = target.indexOf(':')) != -1) {
			if (occurance != target.length() - 1) {
				String token = target.substring(occurance + 1);
				try {
					Integer integer = Integer.decode(token);
					NamespaceOrdinal ordinal =
						_ordinalMap.getNamespaceOrdinal(integer);
					if (ordinal == null) {
						return new QName(null, null, target);
					}
					else {
						return new QName(
							null,
							ordinal.getNamespace(),
							target.substring(0, occurance));
					}
				}
				catch (NumberFormatException nfe) {
					return new QName(null,null,target);
				}
			}
		}
		return new QName(null, null, target);

	}



	protected void setVerbose(boolean value)
	{
		_verbose = value;
	}



	/**
	 * Parses the same way as unmangleName but returns only the ordinal, or null in any of those
	 * failing cases.
	 */
	protected NamespaceOrdinal getOrdinal(String target)
	{
		Contract.require(target != null);
		int occurance;
		if ((occurance = target.indexOf(':')) != -1) {
			if (occurance != target.length() - 1) {
				String token = target.substring(occurance + 1);
				try {
					Integer integer = Integer.decode(token);
					NamespaceOrdinal ordinal = _ordinalMap.getNamespaceOrdinal(integer);
					return ordinal;
				}
				catch (NumberFormatException nfe) {

				}
			}
		}
		return null;

	}



	protected String mangleName(QName name)
	{
		Contract.require(name != null);
		// A name without a namespace gets ordinal 0, which the map never assigns; local "x"
		// becomes "x:0".
		if (name.getNamespace() == null) {
			return name.getLocalName() + ":" + 0;
		}
		else if (_curNamespaceOrdinal != null && _curNamespaceOrdinal.getNamespace()
			.equals(name.getNamespace())) {
				return name.getLocalName()
					+ ":"
					+ _curNamespaceOrdinal.getOrdinal();
		}
		else {
			// An unknown namespace is added to the map here, so mangling can grow the shared map.
			NamespaceOrdinal ordinal =
				_ordinalMap.getNamespaceOrdinal(name.getNamespace());
			if (ordinal == null) {
				ordinal =
					_ordinalMap.addNamespace(name.getNamespace()); //flags a MISS!
				if (_verbose)
					Debug.log
						.info(ordinal);
			}
			return name.getLocalName() + ":" + ordinal.getOrdinal();
		}
	}
}
