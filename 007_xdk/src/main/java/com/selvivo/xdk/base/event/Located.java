package com.selvivo.xdk.base.event;

/**
 * An interface exposing methods for determining the
 * column, line and systemId of the object under question.
 */
public interface Located {
	public String getSystemId();
	
	/**
	 * Implementations without a text location may return 0, as NamespaceDecl does.
	 */
	public int getLine();
	
	public int getColumn();
}
