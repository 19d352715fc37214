package com.selvivo.xdk.base.event;

import java.io.Serializable;

/**
 * A namespace declaration, consisting of a prefix and the namespace
 * value, with its text location.
 */
public class NamespaceDecl implements Located, Serializable {
	public String getSystemId() {
		return sysid;
	}
	
	/**
	 * @return	the line at which this declaration is defined
	 */
	public int getLine() {
		return line;
	}
	
	public Literal getValue() {
		return value;
	}
	
	public String toString() {
		if (getPrefix() != null) {
			// A null prefix means the default namespace, written as xmlns=. The value must be
			// non-null, and the quote characters come from the Literal's own delimiter.
			return "xmlns:" + getPrefix() + "=" + value.toQuotedString();
		}
		else {
			return "xmlns=" + value.toQuotedString();
		}
	}
	
	/**
	 * Constructs a namespace declaration.
	 */
	public NamespaceDecl(String sysid, int col, int line, String nsprefix,  Literal value) {
		this.sysid = sysid;
		this.col = col;
		this.line = line;
		
		this.nsprefix = nsprefix;
		this.value = value;
	}
	
	/**
	 * Constructs a namespace declaration without text location.
	 */
	public NamespaceDecl(String nsprefix, Literal value) {
		// A declaration made without a location has a null system id and column and line of 0.
		this(null, 0, 0, nsprefix, value);
	}
	
	/**
	 * Copies the strings and the Literal; a null prefix, system id or value stays null.
	 */
	protected NamespaceDecl deepClone() {
		String newSysid = (sysid == null) ? null : new String(sysid);
		int newCol = col;
		int newLine = line;
		String newPrefix = (nsprefix == null) ? null : new String(nsprefix);
		Literal newLiteral = (value == null) ? null : value.deepClone();
		return new NamespaceDecl(newSysid, newCol, newLine, newPrefix, newLiteral);
	}
	
	/**
	 * Gets the prefix to which the NamespaceDecl applies.  Returns null in the
	 * case of the default namespace.
	 */
	public String getPrefix() {
		return nsprefix;
	}
	
	public int getColumn() {
		return col;
	}
	
	private String nsprefix;
	private Literal value;
	private String sysid;
	private int col;
	private int line;
}
