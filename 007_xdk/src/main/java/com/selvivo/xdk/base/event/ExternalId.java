package com.selvivo.xdk.base.event;

import java.io.Serializable;

/**
 * Represents an Id for an external resource.  The resource may
 * have both a public id and a system id.
 */
public class ExternalId implements Serializable {
	/**
	 * Gets the system identifier.
	 */
	public Literal getSystemId() {
		return sysid;
	}
	
	public String toString() {
		// Without a public id the system id is required; a null system id here throws
		// NullPointerException. Literal.toString adds the delimiters, so output looks like PUBLIC
		// "p" "s".
		if (pubid == null)
			return "SYSTEM " + sysid.toString();
		else if (sysid == null)
			return "PUBLIC " + pubid.toString();
		else
			return "PUBLIC " + pubid.toString() + " " + sysid.toString();
	}
	
	/**
	 * Constructs an ExternalId with a public identifier and an accompanying system identifier. 
	 */
	public ExternalId(Literal pubid, Literal sysid) {
		this.pubid = pubid;
		this.sysid = sysid;
	}
	
	/**
	 * Constructs an ExternalId with a system identifier only.
	 */
	public ExternalId(Literal sysid) {
		this.pubid = null;
		this.sysid = sysid;
	}
	
	/**
	 * Gets the public identifier.
	 */
	public Literal getPublicId() {
		return pubid;
	}
	
	private final Literal pubid;
	private final Literal sysid;
}
